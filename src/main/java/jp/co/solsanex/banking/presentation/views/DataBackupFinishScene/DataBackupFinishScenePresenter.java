/*
 * Presenter for the finish screen. initView attaches the activity, and goBack leaves the backup
 * flow by reopening the home screen and closing this activity.
 */
package jp.co.solsanex.banking.presentation.views.DataBackupFinishScene;

import android.content.Intent;

import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.IntentName;

public class DataBackupFinishScenePresenter extends BasePresenter<DataBackupFinishSceneActivity> {
    @Override
    public void initView(DataBackupFinishSceneActivity dataBackupFinishSceneActivity) {
        super.initView(dataBackupFinishSceneActivity);
        // The model instance is created and discarded at once; it holds no state and nothing later
        // uses it.
        new DataBackupFinishSceneModel(dataBackupFinishSceneActivity.getContext());
    }

    /**
     * 戻る
     */
    public void goBack() {
        Intent intent = new Intent();
        intent.setClass(baseView , HomeSceneActivity.class);
        // CLEAR_TOP with SINGLE_TOP removes every screen above an existing home activity and
        // reuses that instance rather than creating a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // Same initial-page value of 4 that the backup screen's back and cancel buttons send, so
        // both exits land on the same home page.
        intent.putExtra(IntentName.HOME_SCENE_INIT_PAGE , 4);
        baseView.startActivity(intent);
        baseView.finish();
    }
}
