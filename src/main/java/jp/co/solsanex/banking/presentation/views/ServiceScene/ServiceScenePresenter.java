/*
 * Handles the activity's navigation work: opening an external app by URI, or its store page when
 * none is installed, and running the SSO request through ServiceSceneModel. On success the browser
 * opens the returned URI; on failure it goes to CustomerErrorActivity. initView must run first,
 * because it sets the model and context both paths use.
 */
package jp.co.solsanex.banking.presentation.views.ServiceScene;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.utilties.PackageUtils;

import unnamed.CommonHelper;

public class ServiceScenePresenter extends BasePresenter<ServiceSceneActivity> {
    public ServiceSceneModel model;
    public Context context;

    @Override
    public void initView(ServiceSceneActivity baseView) {
        super.initView(baseView);
        // Both fields come from the same view context; startUpWebClient passes this context to the
        // install check.
        context = baseView.getContext();
        model = new ServiceSceneModel(baseView.getContext());
    }

    /**
     * Shows the loading indicator, and each callback hides it before navigating, so it stays up
     * until the request finishes either way.
     */
    public void moveToSSOGetUrl(){
        baseView.showLoading();

        // Frame ID "20" goes to the SSO request, while the error path below records "1O" in the
        // error details; each is passed on as is.
        model.serviceMoveToMHSSOLogin("20",
                (result) -> {
                    //firebase
                    sendFirebaseEvent(FirebaseHelper.EventID.PayEasyBTN);

                    baseView.hideLoading();
                    // result.getUri() becomes the data of a plain ACTION_VIEW intent, so whichever
                    // app handles that URI opens it.
                    Uri uri = Uri.parse(result.getUri());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    LogHelper.e("webClient--url--",result.getUri());
                    baseView.startActivity(intent);
                },
                (error) -> {
                    baseView.hideLoading();
                    // The error screen gets the error, the customer number from CustomErrorFactory
                    // and a frame ID, bundled under the "errorInformation" extra key.
                    ErrorInformation errorInformation = new ErrorInformation();
                    errorInformation.setCustomError(error);

                    String customerNum = CustomErrorFactory.getCustomerNumber(baseView.getContext());
                    errorInformation.setCustomerNum(customerNum);
                    errorInformation.setFrameId("1O");

                    Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                    intent.putExtra("errorInformation",errorInformation);
                    baseView.startActivity(intent);
                });
    }

    /**
     * Asks PackageUtils whether the deep-link intent can be handled. If so, it starts that intent
     * with FLAG_ACTIVITY_NEW_TASK; otherwise it opens fallbackUri in a separate VIEW intent
     * without that flag.
     */
    public void startUpWebClient(String uri, String fallbackUri){
        Intent intent = CommonHelper.createIntentWithAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(uri));

        if (PackageUtils.isPackageInstalled(context, intent)) {
            LogHelper.e("webClient--url--",uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            baseView.startActivity(intent);
        } else {
            Intent appStoreIntent = CommonHelper.createIntentWithAction(Intent.ACTION_VIEW);
            appStoreIntent.setData(Uri.parse(fallbackUri));
            LogHelper.e("webClient--url--",fallbackUri);
            baseView.startActivity(appStoreIntent);
        }
    }

}
