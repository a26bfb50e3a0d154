/*
 * Presenter for the address-change screen that connects the activity to the SSO model and launches
 * external apps for it. getSSOWebUrl shows a loading indicator, asks the model for a URL under
 * client code "18", and on success logs an event and hands the URI to the view. On failure it
 * opens the customer error screen instead. startUpWebClient picks between an installed app and its
 * store page. initView must be called first, because it creates the model.
 */
package jp.co.solsanex.banking.presentation.views.ChangeAddressScene;

import android.content.Intent;
import android.net.Uri;

import jp.co.solsanex.banking.data.entity.usecase.DTOSSOResult;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.utilties.PackageUtils;

import unnamed.CommonHelper;

/**
 * ChangeAddressScenePresenter
 *
 */
public class ChangeAddressScenePresenter extends BasePresenter<ChangeAddressSceneActivity> {

    /**
     * Stays null until initView runs, so calling getSSOWebUrl earlier throws NullPointerException.
     */
    public ChangeAddressSceneModel model;

    public void getSSOWebUrl(){
        baseView.showLoading();
        model.getSSOWebUrl("18", new DataCallBack() {
            @Override
            public void success(Object data) {
                // The raw callback delivers an Object, so the model must pass a DTOSSOResult here
                // or the cast fails.
                DTOSSOResult dtoSsoResult = (DTOSSOResult) data;
                sendFirebaseEvent(FirebaseHelper.EventID.ChangeAddressLNK);
                // Loading is hidden on both paths before leaving the screen, so the indicator does
                // not stay up.
                baseView.hideLoading();
                baseView.goWebClient(dtoSsoResult.getUri());
            }
        }, new ErrorCallBack() {
            @Override
            public void error(CustomError customError) {
                baseView.hideLoading();
                //お客様エラー画面の遷移に必要な項目情報
                ErrorInformation errorInformation = new ErrorInformation();
                // エラーコードとメッセージアセンブルする
                errorInformation.setCustomError(customError);
                // Besides the error itself, the error screen gets the stored customer number and
                // the frame id "4P", all packed into one extra.
                errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                errorInformation.setFrameId("4P");
                //Intent
                Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                intent.putExtra("errorInformation", errorInformation);
                baseView.startActivity(intent);
            }
        });
    }

    public void startUpWebClient(String url_App, String url_google){
        Intent intent = CommonHelper.createIntentWithAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url_App));
        // When the check reports that nothing can handle the app URI, the store URL opens instead.
        // Only the app branch adds FLAG_ACTIVITY_NEW_TASK.
        if(!PackageUtils.isPackageInstalled(baseView, intent)){
            Intent googlePlayIntent = CommonHelper.createIntentWithAction(Intent.ACTION_VIEW);
            googlePlayIntent.setData(Uri.parse(url_google));
            LogHelper.e("webClient--url--", url_google);
            baseView.startActivity(googlePlayIntent);
        }else{
            LogHelper.e("webClient--url--", url_App);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            baseView.startActivity(intent);
        }
    }

    @Override
    public void initView(ChangeAddressSceneActivity view) {
        super.initView(view);
        model = new ChangeAddressSceneModel(view.getContext());
    }
}
