/*
 * Drives the transfer completion screen. Each action shows the activity's loading indicator, asks
 * the model for data, hides the indicator in the callback, then opens the home, transaction
 * details, reminder creation or customer error screen. The home actions chain two requests, a
 * target-account lookup followed by a reminder fetch, and navigate only when both succeed.
 * Transfer registration instead publishes its result through registerStatus, which the activity
 * observes. initView must run before any action, because it creates the model they all use.
 */
package jp.co.solsanex.banking.presentation.views.TransferCompletedScene;

import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferTargetResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOGetOwnTargetAccountResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOPtOwnTargetAccountInfoResult;
import jp.co.solsanex.banking.data.entity.usecase.DTORegisterTransAccountResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOReminder;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferResult;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CreateReminderScene.CreateReminderSceneActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransactionDetailsScene.TransactionDetailsSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.IntentName;

/**
 * 振込完了画面 Presenter
 */
public class TransferCompletedScenePresenter extends BasePresenter<TransferCompletedSceneActivity> {

    public TransferCompletedSceneModel model;
    /**
     * Written only by registerTransfer's success callback. The activity reads it through
     * registerStatus, a read-only LiveData view of the same object.
     */
    public final MutableLiveData<DTORegisterTransAccountResult> registerResult = new MutableLiveData<>();
    public LiveData<DTORegisterTransAccountResult> registerStatus = registerResult;

    /**
     * トップ画面へ遷移する
     */
    public void getAccountTransferTarget(int customerId) {
        // The indicator stays up across both requests and is hidden only in the final success
        // callback or in whichever error callback fires.
        baseView.showLoading();
        model.getAccountTransferTarget(customerId, executeResult -> {
            // The reminder fetch starts only after the target lookup succeeds, because the home
            // intent needs both results; a failure in either step leads to the same error screen.
            model.getReminderData(customerId, reminderData -> {
                baseView.hideLoading();
                gotoMainTransferSceneTo(executeResult, reminderData);
            }, error -> {
                baseView.hideLoading();
                ErrorInformation errorInformation = new ErrorInformation();
                errorInformation.setCustomError(error);
                errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                // Every error path here uses frame id "0R" and the customer number from
                // CustomErrorFactory, so only the CustomError differs from one failed request to
                // another.
                errorInformation.setFrameId("0R");
                Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                intent.putExtra("errorInformation", errorInformation);
                baseView.startActivity(intent);
            });
        }, error -> {
            baseView.hideLoading();
            ErrorInformation errorInformation = new ErrorInformation();
            errorInformation.setCustomError(error);
            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            errorInformation.setFrameId("0R");
            Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
            intent.putExtra("errorInformation", errorInformation);
            baseView.startActivity(intent);
        });
    }

    /**
     * トップ画面へ遷移する
     */
    public void getOwnTargetAccount(int customerId) {
        // Same two-step chain as getAccountTransferTarget, but it starts from the
        // own-target-account lookup and ends in gotoMainTransferSceneFrom.
        baseView.showLoading();
        model.getOwnTargetAccount(customerId, executeResult -> {
            model.getReminderData(customerId, reminderData -> {
                baseView.hideLoading();
                gotoMainTransferSceneFrom(executeResult, reminderData);
            }, error -> {
                baseView.hideLoading();
                ErrorInformation errorInformation = new ErrorInformation();
                errorInformation.setCustomError(error);
                errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                errorInformation.setFrameId("0R");
                Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                intent.putExtra("errorInformation", errorInformation);
                baseView.startActivity(intent);
            });
        }, error -> {
            baseView.hideLoading();
            ErrorInformation errorInformation = new ErrorInformation();
            errorInformation.setCustomError(error);
            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            errorInformation.setFrameId("0R");
            Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
            intent.putExtra("errorInformation", errorInformation);
            baseView.startActivity(intent);
        });
    }
    /**
     * 取引明細画面へ遷移する
     */
    public void getOwnedAccountTransferTargetAccount(int customerId, String transNo) {
        // Fetches the history detail for transNo through getTransHistoryDetail. This method takes
        // the customer id first, while the model call takes the transaction number first.
        baseView.showLoading();
        model.getTransHistoryDetail(transNo, customerId, result -> {
            baseView.hideLoading();
            Intent intent = new Intent(baseView.getContext(), TransactionDetailsSceneActivity.class);
            intent.putExtra(IntentName.TRANSACTION_DETAILS_TRANS_HISTORY_DETAIL, result);
            intent.putExtra(IntentName.TRANSFER_TYPE_INTENT_KEY, "1");
            baseView.moveToNextPage(intent);
            // Called right after startActivity so that the slide animation applies to that
            // transition.
            baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
        }, error -> {
            baseView.hideLoading();
            ErrorInformation errorInformation = new ErrorInformation();
            errorInformation.setCustomError(error);
            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            errorInformation.setFrameId("0R");
            Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
            intent.putExtra("errorInformation", errorInformation);
            baseView.startActivity(intent);
        });
    }
    /**
     * トップ画面へ遷移する
     */
    public void gotoMainTransferSceneFrom(DTOGetOwnTargetAccountResult dto, List<DTOReminder> reminderDTO) {
        Intent intent = new Intent(baseView.getContext(), HomeSceneActivity.class);
        // データを格納
        intent.putExtra(IntentName.HOME_SCENE_INTENT_DTO, dto);
        // The cast requires the reminder list to be an ArrayList and makes putExtra store it as a
        // Serializable; gotoMainTransferSceneTo casts to Serializable instead.
        intent.putExtra(IntentName.HOME_SCENE_INTENT_REMINDER_DTO, (ArrayList<DTOReminder>)reminderDTO);
        intent.putExtra(IntentName.HOME_SCENE_INIT_PAGE, 2);
        // With CLEAR_TOP and SINGLE_TOP, if HomeSceneActivity is already in the task, every
        // activity above it, this screen included, is finished, and the existing home instance
        // receives the intent in onNewIntent instead of being recreated.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        baseView.moveToNextPage(intent);
    }
    /**
     * トップ画面へ遷移する
     */
    public void gotoMainTransferSceneTo(DTOAccountTransferTargetResult dto, List<DTOReminder> reminderDTO) {
        Intent intent = new Intent(baseView.getContext(), HomeSceneActivity.class);
        // データを格納
        intent.putExtra(IntentName.HOME_SCENE_INTENT_DTO, dto);
        intent.putExtra(IntentName.HOME_SCENE_INTENT_REMINDER_DTO, (Serializable) reminderDTO);
        intent.putExtra(IntentName.HOME_SCENE_INIT_PAGE, 2);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        baseView.moveToNextPage(intent);
    }

    /**
     * 振込登録
     */
    public void registerTransfer() {
        baseView.showLoading();
        // registerResult::setValue is the success callback, and MutableLiveData.setValue requires
        // the main thread; failures go to handleError.
        model.registerTransAccount(registerResult::setValue, this::handleError);
    }

    public void createReminder(int customerId, DTOTransferResult transferData) {
        baseView.showLoading();
        // The reminder target account is loaded first because gotoCreateReminder sends it to the
        // reminder screen together with the transfer result.
        model.getEditPtOwnTargetAccount(customerId, target -> {
            baseView.hideLoading();
            gotoCreateReminder(target, transferData);
        }, this::handleError);
    }

    /**
     * Shared failure handler that hides loading and opens CustomerErrorActivity. Unlike the inline
     * handlers, it uses the activity itself as the Context.
     */
    public final void handleError(CustomError error) {
        baseView.hideLoading();
        ErrorInformation information = new ErrorInformation();
        information.setCustomError(error);
        information.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView));
        information.setFrameId("0R");
        Intent intent = new Intent(baseView, CustomerErrorActivity.class);
        intent.putExtra("errorInformation", information);
        baseView.startActivity(intent);
    }

    public final void gotoCreateReminder(DTOPtOwnTargetAccountInfoResult reminderTargetAccount, DTOTransferResult transferData) {
        Intent intent = new Intent();
        intent.setClass(baseView.getContext(), CreateReminderSceneActivity.class);
        // データを格納
        intent.putExtra(IntentName.REMINDER_SCENE_INTENT_TARGET_ACCOUNT_DTO, reminderTargetAccount);
        intent.putExtra(IntentName.TRANSFER_RESULT_DTO, transferData);
        intent.putExtra(IntentName.CREATE_REMINDER_SCENE_TYPE_KEY, "4");
        // Started through the context rather than moveToNextPage, then given the same slide
        // animation as the details screen.
        baseView.getContext().startActivity(intent);
        baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }

    @Override
    public void initView(TransferCompletedSceneActivity baseView) {
        super.initView(baseView);
        // Every other method depends on this model, so initView must come first; the activity
        // calls it right after creating the presenter.
        model = new TransferCompletedSceneModel(baseView.getContext());
    }

}
