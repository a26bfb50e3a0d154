/*
 * Presenter for the cash card all-in-one fragment. Its only action starts
 * StartRegistrationSceneActivity with the start key set to "0".
 */
package jp.co.solsanex.banking.presentation.views.CashcardAllInOneScene;

import android.content.Intent;

import jp.co.solsanex.banking.presentation.views.StartRegistrationScene.StartRegistrationSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.IntentName;

/**
 * キャッシュカードAllInOneSceneに接続する
 */
public class CashcardAllInOneScenePresenter extends BasePresenter<CashcardAllInOneSceneFragment> {


    @Override
    public void initView(CashcardAllInOneSceneFragment view) {
        super.initView(view);
        view.getContext();
    }

    /**
     * ログイン（新規利用登録）画面へ遷移
     */
    public void goStartRegistrationScene(){
        //StartRegistrationSceneActivityに遷移します。
        Intent intent = new Intent();
        intent.putExtra(IntentName.START_REGISTRATION_SCENE_START_KEY, "0");
        intent.setClass(baseView.getContext(), StartRegistrationSceneActivity.class);
        // The activity is started from the fragment's context rather than through
        // baseView.moveToNextPage, which the fragment leaves empty.
        baseView.getContext().startActivity(intent);
    }
}
