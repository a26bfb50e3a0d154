/*
 * Drives the account-selection screen by calling the model or the application's LaunchWorker,
 * showing and hiding the view's loading dialog around list fetches and deletions, and handing
 * results to the view's update methods. initView must run first, because it creates the model that
 * the delete, login-information and main-account calls use. Each failure handler packs the error
 * into an ErrorInformation with the customer number and frame id "20" and opens
 * CustomerErrorActivity. Choosing an account chains two calls: the main account is stored, then
 * the login information decides which scene opens next.
 */
package jp.co.solsanex.banking.presentation.views.CashcardSelectAccount2Scene;

import android.content.Intent;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTODeleteCashCardAccountResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOLoginInformationResult;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CashcardFirstLoginScene.CashcardFirstLoginSceneActivity;
import jp.co.solsanex.banking.presentation.views.CashcardLoginScene.CashcardLoginSceneActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.ReauthenticationScene.ReauthenticationSceneActivity;
import jp.co.solsanex.banking.presentation.views.StartRegistrationScene.StartRegistrationSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.worker.LaunchWorker;

import unnamed.CommonHelper;

public class CashcardSelectAccount2ScenePresenter extends BasePresenter<CashcardSelectAccount2SceneActivity> {

    /**
     * Null until initView runs; it is built from the view's context.
     */
    public CashcardSelectAccount2SceneModel model;

    @Override
    public void initView(CashcardSelectAccount2SceneActivity v) {
        super.initView(v);
        model = new CashcardSelectAccount2SceneModel(v.getContext());
    }


    public void deleteCashcardNumberList(String cashCard) {

        // Loading is shown before the request and hidden in both the success and the error
        // callback, so the dialog closes whichever way the call ends.
        baseView.showLoading();
        model.deleteCashcardNumberList(cashCard, new DataCallBack() {
            @Override
            public void success(Object data) {
                DTODeleteCashCardAccountResult result = (DTODeleteCashCardAccountResult) data;

                baseView.hideLoading();
                // The view is told which card was removed using the same string passed in, not
                // data read from the result.
                baseView.deleteAfterView(cashCard);

            }
        }, new ErrorCallBack() {
            @Override
            public void error(CustomError err) {
                // Hides the loading dialog, then builds the error-screen payload from the error,
                // the customer number read from the view's context and frame id "20", and passes
                // it under the "errorInformation" extra. The same block recurs in the other
                // failure handlers of this class.
                baseView.hideLoading();
                ErrorInformation errInfo = new ErrorInformation();
                errInfo.setCustomError(err);
                String cusNum = CustomErrorFactory.getCustomerNumber(baseView.getContext());
                errInfo.setCustomerNum(cusNum);
                errInfo.setFrameId("20");
                Intent intent = new Intent(baseView, CustomerErrorActivity.class);
                intent.putExtra("errorInformation", errInfo);
                baseView.startActivity(intent);
            }
        });
    }


    /**
     * Re-fetches the full cash-card number list after a deletion and gives it to
     * deleteAfterViewUpData, so the view rebuilds from the current list rather than from the
     * single card removed.
     */
    public void deleteCashcardNumberListAfterUpData(LaunchWorker mLaunchWorker) {
        baseView.showLoading();

        mLaunchWorker.fetchCashcardrNumberList(
                (data) -> {
                    baseView.hideLoading();

                    baseView.deleteAfterViewUpData(data.getCashcardNumberList());
                },
                (err) -> {
                    baseView.hideLoading();
                    ErrorInformation errInfo = new ErrorInformation();
                    errInfo.setCustomError(err);
                    String cusNum = CustomErrorFactory.getCustomerNumber(baseView.getContext());
                    errInfo.setCustomerNum(cusNum);
                    errInfo.setFrameId("20");
                    Intent intent = new Intent(baseView, CustomerErrorActivity.class);
                    intent.putExtra("errorInformation", errInfo);
                    baseView.startActivity(intent);
                }
        );
    }


    /**
     * No loading dialog is shown or hidden around this call.
     */
    public void getLoginInformation() {


        model.getLoginInformation(new DataCallBack<DTOLoginInformationResult>() {

            @Override
            public void success(DTOLoginInformationResult dtoLoginInformationResult) {

                // needCreateHome is set before routing for every pattern, including values the
                // switch below does not handle.
                GlobalVariable.needCreateHome = true;
                int loginPattern = dtoLoginInformationResult.getPattern();
                // Patterns 0, 1 and 2 each open one scene; any other value opens nothing and
                // leaves the user on this screen.
                switch (loginPattern) {
                    case 0: {
                        // 開始画面に遷移
                        moveToStartRegistrationScene();
                        break;
                    }
                    case 1: {
                        //キャッシュカードログイン画面に遷移
                        moveToCashcardLoginScen();
                        break;
                    }
                    case 2: {
                        //再認証されます。
                        moveToReauthenticationScene();
                        break;
                    }
                }
            }
        }, new ErrorCallBack() {

            @Override
            public void error(CustomError error) {
                // Unlike the other error handlers, the ErrorInformation comes from
                // CommonHelper.errorInformationOf rather than being built and filled through
                // setCustomError, and no dialog is hidden because none was shown.
                ErrorInformation errInfo = CommonHelper.errorInformationOf(error);
                String cusNum = CustomErrorFactory.getCustomerNumber(baseView.getContext());

                errInfo.setCustomerNum(cusNum);
                errInfo.setFrameId("20");
                Intent intent = new Intent(baseView, CustomerErrorActivity.class);
                intent.putExtra("errorInformation", errInfo);
                baseView.startActivity(intent);
            }
        });
    }

    /**
     * Starts the first-login scene with FLAG_ACTIVITY_CLEAR_TOP, then applies the right-to-left
     * animations; overridePendingTransition has to follow startActivity to affect that launch.
     */
    public void moveToCashcardFirstLoginScene() {
        Intent intent = new Intent(baseView.getContext(), CashcardFirstLoginSceneActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        baseView.getContext().startActivity(intent);

        baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);

    }

    public void moveToStartRegistrationScene() {
        Intent intent = new Intent(baseView.getContext(), StartRegistrationSceneActivity.class);
        // 開始画面に遷移
        intent.putExtra(IntentName.START_REGISTRATION_SCENE_START_KEY, "0");
        baseView.getContext().startActivity(intent);
    }

    /**
     * No flags are set and nothing is finished, so the current activity stays beneath the
     * reauthentication scene.
     */
    public void moveToReauthenticationScene() {
        Intent intent = new Intent(baseView.getContext(), ReauthenticationSceneActivity.class);
        baseView.getContext().startActivity(intent);
    }

    public void moveToCashcardLoginScen() {
        Intent intent = new Intent(baseView.getContext(), CashcardLoginSceneActivity.class);

        // With CLEAR_TOP, if a login scene is already in the task, the activities above it are
        // removed instead of a second copy being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        baseView.getContext().startActivity(intent);
    }

    /**
     * Stores the chosen card as the main account first and, only on success, calls
     * getLoginInformation, whose pattern picks the next scene; for example pattern 1 ends on the
     * cash-card login scene launched with CLEAR_TOP.
     */
    public void moveToCashcardLoginScen(String cashCard) {


        model.setMainCashCardAccount(cashCard, new DataCallBack<Boolean>() {

            @Override
            public void success(Boolean aBoolean) {
                getLoginInformation();

            }
        }, new ErrorCallBack() {

            @Override
            public void error(CustomError error) {
                ErrorInformation errInfo = new ErrorInformation();
                errInfo.setCustomError(error);
                String cusNum = CustomErrorFactory.getCustomerNumber(baseView.getContext());
                errInfo.setCustomerNum(cusNum);
                errInfo.setFrameId("20");
                Intent intent = new Intent(baseView, CustomerErrorActivity.class);
                intent.putExtra("errorInformation", errInfo);
                baseView.startActivity(intent);
            }
        });
    }

    /**
     * First load of the list: initHover receives the list size before initView receives the list
     * itself, each read separately from data.getCashcardNumberList().
     */
    public void initViewByIntent(LaunchWorker mLaunchWorker) {
        baseView.showLoading();

        mLaunchWorker.fetchCashcardrNumberList(
                (data) -> {
                    baseView.hideLoading();
                    baseView.initHover(data.getCashcardNumberList().size());
                    baseView.initView(data.getCashcardNumberList());
                },
                (err) -> {
                    baseView.hideLoading();
                    ErrorInformation errInfo = new ErrorInformation();
                    errInfo.setCustomError(err);
                    String cusNum = CustomErrorFactory.getCustomerNumber(baseView.getContext());
                    errInfo.setCustomerNum(cusNum);
                    errInfo.setFrameId("20");
                    Intent intent = new Intent(baseView, CustomerErrorActivity.class);
                    intent.putExtra("errorInformation", errInfo);
                    baseView.startActivity(intent);
                }
        );
    }

}
