/*
 * Presenter for the promotion screen. Its one action opens an app through a deep link when the
 * check reports a match on the device, and otherwise opens the app's download page. baseView is
 * the activity passed to initView, so initView must run before startUpWebClient.
 */
package jp.co.solsanex.banking.presentation.views.ChangeContactScene;

import android.content.Intent;
import android.net.Uri;

import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.utilties.PackageUtils;

import unnamed.CommonHelper;

public class ChangeContactScenePresenter extends BasePresenter<ChangeContactSceneActivity> {

    @Override
    public void initView(ChangeContactSceneActivity changeContactSceneActivity) {
        super.initView(changeContactSceneActivity);
    }

    public void startUpWebClient(String url, String downloadUrl) {
        Intent intent = CommonHelper.createIntentWithAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // The check receives the same VIEW intent that will be started; when it returns false, the
        // download URL is opened instead.
        if (PackageUtils.isPackageInstalled(baseView, intent)) {
            LogHelper.e("webClient--url--", url);
            // NEW_TASK starts the target app in its own task instead of stacking it on this
            // activity's task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            baseView.startActivity(intent);
        } else {
            // A separate intent is built for the download page, without the NEW_TASK flag.
            Intent downloadIntent = CommonHelper.createIntentWithAction(Intent.ACTION_VIEW);
            downloadIntent.setData(Uri.parse(downloadUrl));
            LogHelper.e("webClient--url--", downloadUrl);
            baseView.startActivity(downloadIntent);
        }
    }

}
