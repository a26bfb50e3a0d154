/*
 * Runs the finish screen's two remote steps. doWorkers, called from onCreate, fetches the customer
 * number list through mLaunchWorker and hands it to the activity. doNext, called from the next
 * button, reads login information through the model and routes by its pattern to registration,
 * cash card login or reauthentication. Both show the loading indicator first and hide it in every
 * callback, and each failure opens the error screen with frame ID 2Q. initView must run before
 * either, since it stores the view and creates the model.
 */
package jp.co.solsanex.banking.presentation.views.DataRecoveryFinshScene;

import android.content.Intent;

import jp.co.solsanex.banking.data.entity.usecase.DTOLoginInformationResult;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CashcardLoginScene.CashcardLoginSceneActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.ReauthenticationScene.ReauthenticationSceneActivity;
import jp.co.solsanex.banking.presentation.views.StartRegistrationScene.StartRegistrationSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.worker.LaunchWorker;

public class DataRecoveryFinishScenePresenter extends BasePresenter<DataRecoveryFinishSceneActivity> {

    public DataRecoveryFinishSceneModel model;

    @Override
    public void initView(DataRecoveryFinishSceneActivity view) {
        super.initView(view);
        model = new DataRecoveryFinishSceneModel(view.getContext());
    }

    public void doWorkers() {
        baseView.showLoading();
        mLaunchWorker.fetchCustomerNumberList(new DataCallBack<LaunchWorker.CustomerNumberListResult>() {
            @Override
            public void success(LaunchWorker.CustomerNumberListResult data) {
                // The list is handed over before the indicator is hidden, so the rows are already
                // in place when loading ends.
                baseView.initAdapterDatas(data.getNumberList());
                baseView.hideLoading();
            }
        }, new ErrorCallBack() {
            @Override
            public void error(CustomError customError) {
                baseView.hideLoading();
                ErrorInformation errorInformation = new ErrorInformation();
                errorInformation.setCustomError(customError);
                errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                errorInformation.setFrameId("2Q");
                Intent intent = new Intent(baseView, CustomerErrorActivity.class);
                intent.putExtra("errorInformation", errorInformation);
                // Unlike the confirm screen, this error path uses startActivity directly rather
                // than moveToNextPage.
                baseView.startActivity(intent);
            }
        });
    }

    public void doNext(){
        baseView.showLoading();
        model.getLoginInformation(new DataCallBack<DTOLoginInformationResult>() {
            @Override
            public void success(DTOLoginInformationResult result) {
                baseView.hideLoading();
                // A pattern other than 0, 1 or 2 only hides the indicator and leaves the user on
                // this screen.
                if (result.getPattern() == 0){
                    //没有登陆历史，直接去开始登陆界面
                    Intent intent = null;
                    intent = new Intent(baseView.getContext(), StartRegistrationSceneActivity.class);
                    // CLEAR_TOP alone finishes any activities above an existing registration
                    // screen in the task, then recreates that screen.
                    intent.setFlags (Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    baseView.moveToNextPage(intent);
                }else if (result.getPattern() == 1){
                    //cashCard登陆用户
                    Intent intent = null;
                    intent = new Intent(baseView.getContext(), CashcardLoginSceneActivity.class);
                    // Adding SINGLE_TOP keeps an existing instance on top and delivers the intent
                    // through onNewIntent instead of recreating it.
                    intent.setFlags (Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    baseView.moveToNextPage(intent);
                }else if (result.getPattern() == 2){
                    //密码登陆用户
                    Intent intent = null;
                    intent = new Intent(baseView.getContext(), ReauthenticationSceneActivity.class);
                    intent.setFlags (Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    baseView.moveToNextPage(intent);
                }
            }
        }, new ErrorCallBack() {
            @Override
            public void error(CustomError customError) {
                baseView.hideLoading();
                ErrorInformation errorInformation = new ErrorInformation();
                errorInformation.setCustomError(customError);
                errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                errorInformation.setFrameId("2Q");
                Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                intent.putExtra("errorInformation", errorInformation);
                // This builds the same error information as doWorkers, differing only in the
                // context passed to the Intent.
                baseView.startActivity(intent);
            }
        });
    }

}
