/*
 * Decides where the app goes after the notification guidance screen closes. initView must run
 * first, because it builds the model from the view's context. moveToBiometricsSettingScene then
 * shows a loading indicator and asks the model for the biometric value. Depending on the result,
 * it opens the biometric setting screen, signals the home screen through a broadcast, or opens the
 * customer error screen.
 */
package jp.co.solsanex.banking.presentation.views.NotifSettingGuidelinesScene;

import android.content.Intent;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.BiometricsSettingScene.BiometricsSettingSceneActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.worker.LaunchWorker;

/**
 * 通知設定ガイドラインPresenter用クラス
 */
public class NotifSettingGuidelinesScenePresenter extends BasePresenter<NotifSettingGuidelinesSceneActivity> {

    public NotifSettingGuidelinesSceneModel model;

    @Override
    public void initView(NotifSettingGuidelinesSceneActivity baseView) {
        super.initView(baseView);
        this.model = new NotifSettingGuidelinesSceneModel(baseView.getContext());
    }

    /**
     * 指紋セッテイングAtivityへ戻る
     */
    public void moveToBiometricsSettingScene(){
        baseView.showLoading(2);
        model.getBiometricInfo( dData->{
                    baseView.hideLoading();
                    LaunchWorker  application = (LaunchWorker) baseView.getApplication();
                    // Only a result of 0, with the display version still at 0, opens the biometric
                    // setting screen. A result of 1, or a version already set to 1, takes the else
                    // branch.
                    if(dData == 0 && application.getBiometricsDisplayVersion() == 0){
                        Intent intent = new Intent(baseView.getContext(), BiometricsSettingSceneActivity.class);
                        intent.putExtra(IntentName.FIRST_LOAD_ACTION,IntentName.HOME_FIRST_LOAD_ACTION);
                        baseView.moveToNextPage(intent);
                        baseView.overridePendingTransition(R.anim.up_fade_in, 0);
                    }else{
                        // Once the version is 1, this check no longer opens the biometric screen
                        // while the value stays 1.
                        application.setBiometricsDisplayVersion(1);
                        Intent intent=new Intent(IntentName.HOME_FIRST_LOAD_ACTION);
                        baseView.sendBroadcast(intent);
                    }
                }
                ,error->{
                    // Every failure ends here: the error, the customer number and frame id "07"
                    // are passed to CustomerErrorActivity.
                    baseView.hideLoading();
                    ErrorInformation errorInformation = new ErrorInformation();
                    errorInformation.setCustomError(error);
                    errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                    errorInformation.setFrameId("07");
                    Intent intent = new Intent(baseView, CustomerErrorActivity.class);
                    intent.putExtra("errorInformation", errorInformation);
                    baseView.startActivity(intent);
                });
    }
}
