/*
 * Drives the two exits of the urgent-notice screen. goNext stores the user's display choice on the
 * application-wide LaunchWorker and closes the activity. toDetail hands the notice's link to
 * whichever app can view it.
 */
package jp.co.solsanex.banking.presentation.views.UrgentNoticeScene;

import android.content.Intent;
import android.net.Uri;

import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.helper.LogHelper;

public class UrgentNoticePresenter extends BasePresenter<UrgentNoticeSceneActivity> {

    @Override
    public void initView(UrgentNoticeSceneActivity baseView) {
        super.initView(baseView);
    }

    /*
   画面の遷移処理を実行する
   */
    public void goNext(int displayFlg) {
        // The flag comes from the activity's checkbox: 1 keeps showing the notice and 0 suppresses
        // it. It is stored before finish() so the value is in place when the screen closes.
        mLaunchWorker.setUrgentNoticeDisplayFlg(displayFlg);
        baseView.finish();
    }

    public void toDetail(String urlString) {
        // The intent names no component, so the system chooses an app able to view the URI,
        // typically a browser for an http or https link.
        Intent intent = new Intent();
        Uri uri = Uri.parse(urlString);
        intent.setData(uri);
        intent.setAction(Intent.ACTION_VIEW);
        LogHelper.e("webClient--url--", urlString);
        baseView.startActivity(intent);
    }
}
