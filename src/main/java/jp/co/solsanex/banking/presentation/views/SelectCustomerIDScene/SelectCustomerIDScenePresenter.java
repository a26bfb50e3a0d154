/*
 * Runs the customer-ID selection screen. Each call wraps a model or launch-worker request between
 * showLoading and hideLoading, then tells the activity what to draw or which screen to open.
 * Choosing a customer first sets the main customer. It then fetches login information, and the
 * pattern in that result picks the next screen. Deleting an entry makes two server calls in a
 * fixed order, the customer-number delete and then the direct card delete, before the activity
 * removes the row. Every failure path builds an ErrorInformation with frame ID "1N" and the stored
 * customer number, and opens CustomerErrorActivity.
 */
package jp.co.solsanex.banking.presentation.views.SelectCustomerIDScene;

import android.content.Intent;

import java.util.ArrayList;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTODeleteCustomerResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOLoginInformationResult;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.ApiAccess;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CashcardLoginScene.CashcardLoginSceneActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.PossessionConfirmationScene.PossessionConfirmationSceneActivity;
import jp.co.solsanex.banking.presentation.views.ReauthenticationScene.ReauthenticationSceneActivity;
import jp.co.solsanex.banking.presentation.views.StartRegistrationScene.StartRegistrationSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.worker.LaunchWorker;

import unnamed.CommonHelper;

public class SelectCustomerIDScenePresenter extends BasePresenter<SelectCustomerIDSceneActivity> {

    /**
     * Created in initView, so it is null until initView has run and every other method depends on
     * that call.
     */
    public SelectCustomerIDSceneModel model;

    @Override
    public void initView(SelectCustomerIDSceneActivity view) {
        super.initView(view);
        // Built from the attached view's context, so super.initView must run first to set
        // baseView.
        this.model = new SelectCustomerIDSceneModel(view.getContext());
    }

    /**
     * 選択した顧客IDで主顧客を設定
     * @param customerIndex 選択した顧客ID
     */
    public void moveToReauthenticationScene(int customerIndex){
        // The loader is hidden in both callbacks before moving on, and getLoginInformation does
        // not show it again.
        baseView.showLoading();
        model.setMainCustomer(customerIndex, new DataCallBack<Boolean>() {
            @Override
            public void success(Boolean data) {
                baseView.hideLoading();
                // Runs only after the main customer is set, because the login information it
                // fetches depends on that choice.
                getLoginInformation();
            }
        }, new ErrorCallBack() {
            @Override
            public void error(CustomError error) {
                baseView.hideLoading();
                // The raw error is stored directly here, while getLoginInformation converts its
                // error through CommonHelper.errorInformationOf.
                ErrorInformation errorInfo = new ErrorInformation();
                errorInfo.setCustomError(error);
                errorInfo.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                errorInfo.setFrameId("1N");
                Intent intent = new Intent(baseView, CustomerErrorActivity.class);
                intent.putExtra("errorInformation", errorInfo);
                baseView.startActivity(intent);
            }
        });
    }

    /**
     * ログイン情報取得
     * パターン値を取得し、次に表示する画面を決定する。
     */
    public void getLoginInformation(){
        // The pattern picks the next screen: 0 opens registration, 1 opens cash-card login and 2
        // opens reauthentication. Any other value leaves the user on this screen.
        model.getLoginInformation((DTOLoginInformationResult loginInformation) -> {
                           // Set on every successful result, including a pattern that matches no
                           // case.
                           GlobalVariable.needCreateHome = true;
                    switch (loginInformation.getPattern()) {
                        case 0:
                            moveToStartRegistrationScene();
                            break;
                        case 1:
                            moveToCashcardLoginScene();
                            break;
                        case 2:
                            moveToReauthenticationScene();
                            break;
                    }
                },
                error -> {
                    ErrorInformation errorInfo = CommonHelper.errorInformationOf(error);
                    errorInfo.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                    errorInfo.setFrameId("1N");
                    Intent intent = new Intent(baseView, CustomerErrorActivity.class);
                    intent.putExtra("errorInformation", errorInfo);
                    baseView.startActivity(intent);
                });
    }

    public void moveToStartRegistrationScene() {
        Intent intent = new Intent(baseView.getContext(), StartRegistrationSceneActivity.class);
        baseView.getContext().startActivity(intent);
    }

    public void moveToCashcardLoginScene() {
        Intent intent = new Intent(baseView.getContext(), CashcardLoginSceneActivity.class);
        baseView.getContext().startActivity(intent);
    }

    /**
     * This no-argument overload only navigates, unlike moveToReauthenticationScene(int), which
     * first sets the main customer.
     */
    public void moveToReauthenticationScene() {
        // The cookies and the stored login time are cleared, so the reauthentication screen does
        // not start with the previous session's values.
        ApiAccess.clearCookies();
        GlobalVariable.loginTime = "";
        Intent intent = new Intent(baseView.getContext(), ReauthenticationSceneActivity.class);
        // If a reauthentication activity is already in the task, the activities above it are
        // finished instead of a second instance being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        baseView.getContext().startActivity(intent);
    }

    public void moveToCustomerNumberEntryScene() {
        Intent intent = new Intent(baseView.getContext(), PossessionConfirmationSceneActivity.class);
        // Sent as a string extra, so the receiving screen has to read it with the same key and as
        // a string.
        intent.putExtra("POSSESSION_STATUSFROM", "04");

        baseView.getContext().startActivity(intent);
        // This screen is finished, so going back from the next screen does not return here.
        baseView.finish();

        // Called after startActivity and finish, so the slide animation applies to this
        // transition.
        baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }


    /**
     *  顧客ID選択画面の各IDの削除確認ボタンのタップ
     */

    public void deleteCashcardNumberList(int select, String cardNumber, int position){
        baseView.showLoading();
        model.deleteCustomerNumberList(select, new DataCallBack() {
            @Override
            public void success(Object data) {
                DTODeleteCustomerResult deleteCustomerResult = (DTODeleteCustomerResult) data;
                // The card number and row position are passed on unchanged, so the second call can
                // delete the card and the activity can remove the matching row.
                directCardDelete(cardNumber, position);
            }
        }, new ErrorCallBack() {
            @Override
            public void error(CustomError error) {
                baseView.hideLoading();
                ErrorInformation errorInfo = new ErrorInformation();
                errorInfo.setCustomError(error);
                errorInfo.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                errorInfo.setFrameId("1N");
                Intent intent = new Intent(baseView, CustomerErrorActivity.class);
                intent.putExtra("errorInformation", errorInfo);
                baseView.startActivity(intent);
            }
        });
    }


    /**
     *顧客ID選択画面の各顧客IDの削除確認ボタンのタップ(1)
     */
    public void directCardDelete(String cardNumbe, int position){
       baseView.showLoading();
       model.directCardDelete(cardNumbe, new DataCallBack() {
           @Override
           public void success(Object data) {
               Boolean deleteCardResult = (Boolean) data;
               baseView.hideLoading();
               // The row is removed locally by position and the list is not fetched again.
               baseView.deleteAfterView(position);

           }
       }, new ErrorCallBack() {
           @Override
           public void error(CustomError error) {
               baseView.hideLoading();
               CustomErrorFactory.resetCustomError(baseView.getContext(), error, "", new DataCallBack<CustomError>() {
                   @Override
                   public void success(CustomError data) {
                       ErrorInformation errorInformation = CommonHelper.errorInformationOf(data);
                       errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                       errorInformation.setFrameId("1N");

                       Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                       intent.putExtra("errorInformation", errorInformation);
                       baseView.startActivity(intent);
                   }
               }, new ErrorCallBack() {
                   @Override
                   public void error(CustomError error) {
                       ErrorInformation errorInformation = CommonHelper.errorInformationOf(error);
                       errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                       errorInformation.setFrameId("1N");

                       Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                       intent.putExtra("errorInformation", errorInformation);
                       baseView.startActivity(intent);
                   }
               });



           }
       } );
    }


    /**
     * 顧客ID選択画面表示
     */
    public void getCustomerNumberListData(LaunchWorker launchWorker,boolean deleteAfter){
        // Filled inside the success callback, so it is empty until the worker responds.
        ArrayList numberList = new ArrayList<>();
        baseView.showLoading();
        launchWorker.fetchCustomerNumberList(new DataCallBack() {
            @Override
            public void success(Object data) {
                LaunchWorker.CustomerNumberListResult customerNumberListResult = (LaunchWorker.CustomerNumberListResult) data;
                baseView.hideLoading();
                numberList.addAll(customerNumberListResult.getNumberList());
                // After a delete, the existing list is redrawn through deleteAfterViewUpData.
                // Otherwise the sidebar is built sized to the entry count, and then the full view
                // is built.
                if (deleteAfter) {
                    baseView.deleteAfterViewUpData(numberList);
                } else {
                    // サイドバーの生成
                    baseView.initHover(numberList.size());
                    // 画面表示
                    baseView.initView(numberList);
                }
            }
        }, new ErrorCallBack() {
            @Override
            public void error(CustomError error) {
                baseView.hideLoading();
                // エラーオブジェクトの生成
                ErrorInformation errorInfo = new ErrorInformation();
                // エラーオブジェクトにエラーオブジェクトを設定
                errorInfo.setCustomError(error);
                // エラーオブジェクトに顧客番号を設定
                errorInfo.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                // エラーオブジェクトに画面IDを設定
                errorInfo.setFrameId("1N");
                // エラー表示画面へ遷移
                Intent intent = new Intent(baseView, CustomerErrorActivity.class);
                intent.putExtra("errorInformation", errorInfo);
                baseView.startActivity(intent);

            }
        });
    }


}
