/*
 * Drives the confirm screen's two actions. backupDownload shows the loading indicator and asks the
 * model for the backup. Each callback hides the indicator before leaving: success opens the
 * recovery screen, failure opens the error screen with frame ID 2N. goBack finishes the activity.
 * initView must run first, since it stores the view and creates the model that backupDownload
 * uses.
 */
package jp.co.solsanex.banking.presentation.views.DataRecoveryConfirmScene;

import android.content.Intent;

import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.DataRecoveryScene.DataRecoverySceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class DataRecoveryConfirmScenePresenter extends BasePresenter<DataRecoveryConfirmSceneActivity> {

    public DataRecoveryConfirmSceneModel model;

    @Override
    public void initView(DataRecoveryConfirmSceneActivity view) {
        super.initView(view);
        model = new DataRecoveryConfirmSceneModel(view.getContext());
    }

    public void backupDownload(){
        baseView.showLoading();
        model.backupDownload(new DataCallBack() {
            @Override
            public void success(Object data) {
                // Any success opens the recovery screen, and the delivered Boolean does not choose
                // a different path. This activity is not finished, so it stays beneath the new
                // screen.
                Boolean result = (Boolean) data;
                baseView.hideLoading();
                Intent intent = new Intent();
                intent.setClass(baseView, DataRecoverySceneActivity.class);
                baseView.startActivity(intent);
            }
        }, new ErrorCallBack() {
            @Override
            public void error(CustomError customError) {
                baseView.hideLoading();
                ErrorInformation errorInformation = new ErrorInformation();
                errorInformation.setCustomError(customError);
                // The error screen receives the failure together with the customer number read
                // from the context. It is started through moveToNextPage.
                errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                errorInformation.setFrameId("2N");
                Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                intent.putExtra("errorInformation", errorInformation);
                baseView.moveToNextPage(intent);
            }
        });
    }

    public void goBack(){
        baseView.finish();
    }
}
