/*
 * Submits the transfer for the confirmation activity and routes the outcome. The activity calls
 * one of the two moveToTransferCompletedParam methods, and the model submits the transfer. When
 * the reply arrives, the presenter may refresh badge counts first. It then either asks the
 * activity to open the completion screen, or finishes the activity and opens the error screen. The
 * three intent builders differ only in the scene-type value and the extras they put. Badge fetches
 * go through the application's LaunchWorker, and each count is stored in shared preferences before
 * it is passed on.
 */
package jp.co.solsanex.banking.presentation.views.OTPConfirmationScene;

import android.content.Intent;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferResult;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.TransferCompletedScene.TransferCompletedSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.SharedPreferencesHelper;
import jp.co.solsanex.banking.shared.worker.LaunchWorker;

import unnamed.CommonHelper;

public class OTPConfirmationScenePresenter extends BasePresenter<OTPConfirmationSceneActivity> {

    public OTPConfirmationSceneModel sceneModel;

    /**
     * Read once when the presenter is created, so a later change to GlobalVariable.customerId is
     * not seen by the badge fetches.
     */
    public String customerId = String.valueOf(GlobalVariable.customerId);

    public LaunchWorker launchWorker;

    @Override
    public void initView(OTPConfirmationSceneActivity baseView) {
        super.initView(baseView);
        // Must run before any transfer call, since the model and worker are null until then; the
        // cast requires the application object to be a LaunchWorker.
        sceneModel = new OTPConfirmationSceneModel(baseView.getContext());
        launchWorker = (LaunchWorker) baseView.getApplication();

    }


    /**
     * With a nonzero reminderId, the badge count and icon badge are refreshed before the transfer
     * result is even checked. If either fetch fails, the transfer result is still routed.
     */
    public void moveToTransferCompletedParamFromAccount(DTOTransferParam dtoTransferParam, int reminderId) {
        // A failure of the use-case call itself opens the error screen without finishing the
        // activity, unlike an error carried inside the result, which routeTransferResult handles
        // by finishing first.
        sceneModel.checkPasswordFromMHRegisteredTransferUseCase(dtoTransferParam, dtoTransferResult -> {
            if (reminderId != 0) {
                // Routing waits until both fetches have replied, so the completion screen opens
                // only after the second callback arrives.
                fetchBadgeNumber(integer -> {
                    SharedPreferencesHelper.saveData(baseView.getContext(), "BADGE_NUMBER_TRANSFER", integer.intValue());
                    fetchIconBadgeNumber(integer1 -> routeTransferResult(dtoTransferResult),
                            error -> routeTransferResult(dtoTransferResult));
                }, error -> routeTransferResult(dtoTransferResult));

            } else {
                routeTransferResult(dtoTransferResult);
            }

        }, this::showCustomError);
    }

    private void routeTransferResult(DTOTransferResult dtoTransferResult) {
        // A result with no error counts as success; otherwise the activity is finished before the
        // error screen starts, so going back from it does not return to this spinner.
        if (dtoTransferResult.getError() == null) {
            baseView.moveToTransferCompletedFromAuthentication(dtoTransferResult);
        } else {
            baseView.finish();
            showCustomError(dtoTransferResult.getError());
        }
    }

    private void routeAccountTransferResult(DTOAccountTransferResult dtoAccountTransferResult) {
        // Same split as routeTransferResult, for the own-account result type.
        if (dtoAccountTransferResult.getError() == null) {
            baseView.moveToAccountCompletedFromAuthentication(dtoAccountTransferResult);
        } else {
            baseView.finish();
            showCustomError(dtoAccountTransferResult.getError());
        }
    }

    /**
     * Same ordering as the registered transfer path. If either badge fetch fails, the transfer
     * result is still routed.
     */
    public void moveToTransferCompletedParamFromTransfer(DTOAccountTransferParam dtoAccountTransferParam, int reminderId) {
        sceneModel.checkPasswordFromMHTouchTransferUseCase(dtoAccountTransferParam, dtoAccountTransferResult -> {
            if (reminderId != 0) {
                fetchBadgeNumber(integer -> {
                    SharedPreferencesHelper.saveData(baseView.getContext(), "BADGE_NUMBER_TRANSFER", integer.intValue());
                    fetchIconBadgeNumber(integer1 -> routeAccountTransferResult(dtoAccountTransferResult),
                            error -> routeAccountTransferResult(dtoAccountTransferResult));
                }, error -> routeAccountTransferResult(dtoAccountTransferResult));
            } else {
                routeAccountTransferResult(dtoAccountTransferResult);
            }
        }, this::showCustomError);

    }

    public void moveToTransferCompletedFromTransfer(DTOTransferResult dtoTransferResult, boolean isNeedCreateReminderFlag){
        Intent intent = new Intent(baseView.getContext(), TransferCompletedSceneActivity.class);
        // Scene type "1" marks the normal kind and is the only builder that forwards the
        // reminder-creation flag.
        intent.putExtra(IntentName.TRANSFER_SECONDARY_AUTHENTICATION_SCENE_TYPE_KEY, "1");
        intent.putExtra(IntentName.TRANSFER_COMPLETED_NEED_CREATE_REMINDER_FLAG, isNeedCreateReminderFlag);
        intent.putExtra(IntentName.TRANSFER_RESULT_DTO, dtoTransferResult);
        baseView.moveToNextPage(intent);
        // Applied right after starting the activity so that the slide animation replaces the
        // default transition.
        baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }

    public void moveToTransferCompletedFromEvery(DTOTransferResult dtoTransferResult) {
        Intent intent = new Intent(baseView.getContext(), TransferCompletedSceneActivity.class);
        // Scene type "3" marks the recurring kind and uses the same result extra key as type "1".
        intent.putExtra(IntentName.TRANSFER_SECONDARY_AUTHENTICATION_SCENE_TYPE_KEY, "3");
        intent.putExtra(IntentName.TRANSFER_RESULT_DTO, dtoTransferResult);
        baseView.moveToNextPage(intent);
        baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }

    public void moveToTransferCompletedFromAccount(DTOAccountTransferResult dtoAccountTransferResult) {
        Intent intent = new Intent(baseView.getContext(), TransferCompletedSceneActivity.class);
        // Scene type "2" marks the own-account kind, which uses a separate result extra key.
        intent.putExtra(IntentName.TRANSFER_SECONDARY_AUTHENTICATION_SCENE_TYPE_KEY, "2");
        intent.putExtra(IntentName.ACCOUNT_TRANSFER_RESULT_DTO, dtoAccountTransferResult);
        baseView.moveToNextPage(intent);
        baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }

    public final void showCustomError(CustomError customError) {
        // Turns the error into display information and adds the customer number and the fixed
        // frame id "0S" before opening the error screen. This method does not finish the activity
        // itself.
        ErrorInformation errorInformation = CommonHelper.errorInformationOf(customError);
        errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
        errorInformation.setFrameId("0S");
        Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
        intent.putExtra("errorInformation", errorInformation);
        baseView.startActivity(intent);
    }

    public final void fetchBadgeNumber(DataCallBack<Integer> callback, ErrorCallBack errorCallback) {
        // Stores the count under BADGE_NUMBER_TRANSFER before the caller's callback runs; errors
        // are passed through unchanged.
        launchWorker.fetchBadgeNumber(customerId,
                integer -> {
                    SharedPreferencesHelper.saveData(baseView.getContext(), "BADGE_NUMBER_TRANSFER", integer.intValue());
                    callback.success(integer);
                },
                errorCallback::error);
    }

    public final void fetchIconBadgeNumber(DataCallBack<Integer> callback, ErrorCallBack errorCallback) {
        // Passes false through as is and stores the count under BADGE_NUMBER_ICON before the
        // caller's callback runs.
        launchWorker.fetchIconBadgeNumber(customerId, false,
                integer -> {
                    SharedPreferencesHelper.saveData(baseView.getContext(), "BADGE_NUMBER_ICON", integer.intValue());
                    callback.success(integer);
                },
                errorCallback::error);
    }
}
