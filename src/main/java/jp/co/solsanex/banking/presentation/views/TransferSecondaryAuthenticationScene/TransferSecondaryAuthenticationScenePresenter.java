/*
 * Runs the secondary authentication step of a transfer. It sends the request through the model; a
 * result that carries an error keeps the user on this screen, while a success may first refresh
 * two badge counts and then asks the view to move on. A failure reported through the error
 * callback opens the customer error screen instead. The navigation helpers build intents for the
 * completed screen or the confirmation screen and finish the current activity. initView must run
 * before anything else, because it creates the model and the LaunchWorker that the badge fetches
 * depend on.
 */
package jp.co.solsanex.banking.presentation.views.TransferSecondaryAuthenticationScene;

import android.content.Intent;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferPasswordResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferTargetInfoResult;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.Common.Constants;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.InTroubleScene.InTroubleSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferCompletedScene.TransferCompletedSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferDetailsConfirmationScene.TransferDetailsConfirmationSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.SharedPreferencesHelper;
import jp.co.solsanex.banking.shared.worker.LaunchWorker;

import unnamed.CommonHelper;

public class TransferSecondaryAuthenticationScenePresenter extends BasePresenter<TransferSecondaryAuthenticationSceneActivity> {

    /**
     * Created in initView and null until then.
     */
    public TransferSecondaryAuthenticationSceneModel model;
    /**
     * The application object cast to LaunchWorker in initView; the cast throws ClassCastException
     * if the application is of another class.
     */
    public LaunchWorker launchWorker;

    /**
     * Read once when the presenter is constructed, so a later change to GlobalVariable.customerId
     * does not reach the badge fetches.
     */
    public String customerId = String.valueOf(GlobalVariable.customerId);

    @Override
    public void initView(TransferSecondaryAuthenticationSceneActivity baseView) {
        super.initView(baseView);
        model = new TransferSecondaryAuthenticationSceneModel(baseView.getContext());
        launchWorker = (LaunchWorker) baseView.getApplication();
    }

    /**
     * Opens the trouble screen with type 1 and an upward fade-in. This activity is not finished,
     * so going back returns here.
     */
    public void moveToHelpScene() {

        Intent intent = new Intent(baseView.getContext(), InTroubleSceneActivity.class);
        intent.putExtra(IntentName.IN_TROUBLE_SCENE_TYPE_KEY, 1);
        baseView.moveToNextPage(intent);
        baseView.overridePendingTransition(R.anim.up_fade_in, 0);
    }


    /**
     * Sends a DTOTransferParam down the model's registered-transfer path. confirmationType is not
     * read here; it is passed unchanged to the view when it navigates.
     */
    public void checkPasswordFromMHTouchTransferUseCaseInit(DTOTransferParam dto, String confirmationType) {
        baseView.showLoading();
        model.checkPasswordFromMHRegisteredTransferUseCase(
                dto,
                (DTOTransferResult resultDTO) -> {
                    baseView.hideLoading();
                    // An error inside the result is distinct from the error callback. It leaves
                    // the user on this screen and recolours text through setTextColorFromTransfer,
                    // whereas the callback opens the customer error screen.
                    if (resultDTO.getError() != null) {
                        baseView.setTextColorFromTransfer(resultDTO);
                    } else {
                        // A reminder id of 0 skips the badge refresh. Otherwise navigation waits
                        // until both badge fetches end; a failure in either still navigates.
                        if (dto.getReminderId() != 0) {
                            // Loading was hidden just above, so it is shown again for the badge
                            // fetches, and each branch below hides it exactly once before
                            // navigating.
                            baseView.showLoading();
                            fetchBadgeNumber(
                                    (Integer numberReminder) -> {
                                        SharedPreferencesHelper.saveData(baseView.getContext(),
                                                "BADGE_NUMBER_TRANSFER", numberReminder.intValue());
                                        // The icon badge is fetched only after the reminder badge
                                        // succeeds, so if the first fetch fails the icon count is
                                        // not refreshed at all.
                                        fetchIconBadgeNumber(
                                                (Integer numberIcon) -> {
                                                    baseView.hideLoading();
                                                    baseView.moveToTransferFromSecondTransferScene(
                                                            resultDTO, confirmationType);
                                                },
                                                (CustomError e) -> {
                                                    baseView.hideLoading();
                                                    baseView.moveToTransferFromSecondTransferScene(resultDTO, confirmationType);
                                                }
                                        );
                                    },
                                    (CustomError e) -> {
                                        baseView.hideLoading();
                                        baseView.moveToTransferFromSecondTransferScene(resultDTO, confirmationType);
                                    }
                            );
                        } else {
                            baseView.moveToTransferFromSecondTransferScene(resultDTO, confirmationType);
                        }
                    }
                },
                (CustomError err) -> {
                    baseView.hideLoading();
                    showCustomerError(err);
                });
    }

    /**
     * Account-transfer version of the flow above. It sends a DTOAccountTransferParam through the
     * model's touch-transfer path, recolours through setTextColorFromAccount when the result
     * carries an error, and takes no confirmation type.
     */
    public void checkPasswordFromMHRegisteredTransferUseCaseInit(DTOAccountTransferParam dto) {
        baseView.showLoading();
        model.checkPasswordFromMHTouchTransferUseCase(
                dto,
                (DTOAccountTransferResult resultDTO) -> {
                    baseView.hideLoading();
                    if (resultDTO.getError() != null) {
                        baseView.setTextColorFromAccount(resultDTO);
                    } else {
                        // The same reminder-id rule applies here: 0 navigates at once, and any
                        // other value waits for both badge fetches, with a failure in either still
                        // navigating.
                        if (dto.getReminderId() != 0) {
                            baseView.showLoading();
                            fetchBadgeNumber(
                                    (Integer numberReminder) -> {
                                        SharedPreferencesHelper.saveData(baseView.getContext(),
                                                "BADGE_NUMBER_TRANSFER", numberReminder.intValue());
                                        fetchIconBadgeNumber(
                                                (Integer numberIcon) -> {
                                                    baseView.hideLoading();
                                                    baseView.moveToTransferFromSecondAccountScene(resultDTO);
                                                },
                                                (CustomError e) -> {
                                                    baseView.hideLoading();
                                                    baseView.moveToTransferFromSecondAccountScene(resultDTO);
                                                }
                                        );
                                    },
                                    (CustomError e) -> {
                                        baseView.hideLoading();
                                        baseView.moveToTransferFromSecondAccountScene(resultDTO);
                                    }
                            );
                        } else {
                            baseView.moveToTransferFromSecondAccountScene(resultDTO);
                        }
                    }
                },
                (CustomError err) -> {
                    baseView.hideLoading();
                    showCustomerError(err);
                });
    }
    /**
     * Opens the completed screen with a type key chosen from confirmationType. CONFIRMATION_IN
     * sends "1" plus the view's reminder flag, and CONFIRMATION_EVERY_TRANS sends "3". Because
     * equals is called on the constants, any other value, null included, falls through and no type
     * key or flag is added.
     */
    public void moveToTransferCompletedSceneDTOTransferResult(DTOTransferResult resultDTO, String confirmationType){
        Intent intent = new Intent(baseView.getContext(), TransferCompletedSceneActivity.class);
        if (Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_IN.equals(confirmationType)) {
            intent.putExtra(IntentName.TRANSFER_SECONDARY_AUTHENTICATION_SCENE_TYPE_KEY, "1");
            intent.putExtra(IntentName.TRANSFER_COMPLETED_NEED_CREATE_REMINDER_FLAG, baseView.getFlag());
        } else if (Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_EVERY_TRANS.equals(confirmationType)) {
            intent.putExtra(IntentName.TRANSFER_SECONDARY_AUTHENTICATION_SCENE_TYPE_KEY, "3");
        }
        intent.putExtra(IntentName.TRANSFER_RESULT_DTO, resultDTO);
        baseView.moveToNextPage(intent);
        // Finishing after the next screen starts removes this screen from the back stack. The
        // transition call that follows sets its exit animation.
        baseView.finish();
        baseView.overridePendingTransition(0, R.anim.down_fade_out);
    }

    /**
     * The account path always tags the completed screen with type "2" and passes the result under
     * the account-specific key.
     */
    public void moveToTransferCompletedSceneFromDTOAccountTransferResult(DTOAccountTransferResult dto){
        Intent intent = new Intent(baseView.getContext(), TransferCompletedSceneActivity.class);
        intent.putExtra(IntentName.TRANSFER_SECONDARY_AUTHENTICATION_SCENE_TYPE_KEY, "2");
        intent.putExtra(IntentName.ACCOUNT_TRANSFER_RESULT_DTO, dto);
        baseView.moveToNextPage(intent);
        baseView.finish();
        baseView.overridePendingTransition(0, R.anim.down_fade_out);
    }

    /**
     * Returns to the confirmation screen in password mode, carrying the account result so that
     * screen can be rebuilt.
     */
    public void moveBackToAccountFromSecondScene(DTOAccountTransferPasswordResult dtoResult) {
        Intent intent = new Intent(baseView.getContext(), TransferDetailsConfirmationSceneActivity.class);
        intent.putExtra(IntentName.TRANSFER_DETAILS_CONFIRMATION_SCENE_DTO, dtoResult);
        intent.putExtra(IntentName.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATIONTYPE,
                Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_PASSWORD);
        baseView.moveToNextPage(intent);
        baseView.finish();
        baseView.overridePendingTransition(0, R.anim.down_fade_out);
    }
    /**
     * Returns to the confirmation screen with the target info, the caller's confirmation type and
     * the view's reminder flag, then finishes this screen.
     */
    public void moveBackToTransferFromSecondScene(DTOTransferTargetInfoResult resultDTO, String confirmationType) {
        Intent intent = new Intent(baseView.getContext(), TransferDetailsConfirmationSceneActivity.class);
        intent.putExtra(IntentName.TRANSFER_DETAILS_CONFIRMATION_SCENE_INTO_DTO, resultDTO);
        intent.putExtra(IntentName.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATIONTYPE,
                confirmationType);
        intent.putExtra(IntentName.TRANSFER_COMPLETED_NEED_CREATE_REMINDER_FLAG, baseView.getFlag());
        baseView.moveToNextPage(intent);
        baseView.finish();
        baseView.overridePendingTransition(0, R.anim.down_fade_out);

    }

    /**
     * Asks LaunchWorker for the reminder badge count of customerId. The count is stored under
     * BADGE_NUMBER_TRANSFER before it is handed to cb, so the stored value is already current when
     * the callback runs. Errors are forwarded unchanged to err.
     */
    public final void fetchBadgeNumber(
            final DataCallBack<Integer> cb,
            final ErrorCallBack err
    ) {
        launchWorker.fetchBadgeNumber(
                customerId,
                (Integer numberReminder) -> {
                    SharedPreferencesHelper.saveData(baseView.getContext(), "BADGE_NUMBER_TRANSFER",
                            numberReminder.intValue());
                    cb.success(numberReminder);
                },
                customError -> {
                    err.error(customError);
                }
        );
    }

    /**
     * Asks LaunchWorker for the icon badge count of customerId and stores it under
     * BADGE_NUMBER_ICON before calling cb. Errors are forwarded unchanged.
     */
    public final void fetchIconBadgeNumber(
            final DataCallBack<Integer> cb,
            final ErrorCallBack err
    ) {
        launchWorker.fetchIconBadgeNumber(
                customerId,
                false,
                (Integer numberIcon) -> {
                    SharedPreferencesHelper.saveData(baseView.getContext(), "BADGE_NUMBER_ICON",
                            numberIcon.intValue());
                    cb.success(numberIcon);
                },
                customError -> {
                    err.error(customError);
                }
        );
    }

    // Opens the customer error screen for the given error
    public final void showCustomerError(CustomError customError) {
        // The error details get the customer number and the frame id "0Q" added. The error screen
        // is started without finishing this one, so this screen stays beneath it.
        ErrorInformation errorInformation = CommonHelper.errorInformationOf(customError);
        errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
        errorInformation.setFrameId("0Q");

        Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
        intent.putExtra("errorInformation", errorInformation);
        baseView.startActivity(intent);
    }
}
