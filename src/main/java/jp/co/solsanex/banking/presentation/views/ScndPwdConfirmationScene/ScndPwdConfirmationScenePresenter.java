/*
 * Runs the second-password step of a money transfer. It asks the model to check the customer's
 * second PIN, then either builds transfer parameters from chosen PIN characters or offers to
 * resend an SMS. The main entry is moveToTransferCompletedFromhashedCustomerIdParam, whose success
 * result is kept in the shared fields. processPasswordResult then routes on flag and entranceFlag
 * to one of two model checks. Those checks open the transfer completed scene or the customer error
 * scene. initView must run first, because it creates the model that every server call goes
 * through.
 */
package jp.co.solsanex.banking.presentation.views.ScndPwdConfirmationScene;

import android.content.Intent;
import android.view.View;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferPasswordResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOGetSecondPINResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferTargetInfoResult;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.Common.Constants;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.SMSendAgainSceneModal.SMSendAgainSceneModalActivity;
import jp.co.solsanex.banking.presentation.views.TransferCompletedScene.TransferCompletedSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.DialogHelper;
import jp.co.solsanex.banking.shared.helper.StringHelper;

import unnamed.CommonHelper;

// Presenter of the second password confirmation scene.
public class ScndPwdConfirmationScenePresenter extends BasePresenter<ScndPwdConfirmationSceneActivity> {
    /**
     * Set only in initView. Every other method calls through it, so calling any of them before
     * initView throws NullPointerException.
     */
    public ScndPwdConfirmationSceneModel model;

    /**
     * The CustomError built here is not stored anywhere.
     */
    public ScndPwdConfirmationScenePresenter() {
        new CustomError();
    }
    /**
     * Reused across calls on this presenter. processPasswordResult only overwrites mask fields
     * whose label matches, so values from an earlier call stay in place when a later label is
     * unmatched.
     */
    public DTOTransferParam transferParam = new DTOTransferParam();
    /**
     * Counterpart of transferParam for the path that ends in
     * checkPasswordFromMHTouchTransferUseCase. It keeps its values in the same way.
     */
    public DTOAccountTransferParam accountTransferParam = new DTOAccountTransferParam();
    /**
     * Copied from the PIN check result on success. Only "001" continues the transfer; "002" and
     * "003" lead to the SMS dialog.
     */
    public String status = "";
    public String secondPassword = "";
    /**
     * Filled by the PIN check success callback. doSendSMS reads it later, so SMS sending depends
     * on that check having succeeded first.
     */
    public String phoneNumber = "";
    public String customerId = "";
    /**
     * Assigned at the start of moveToTransferCompletedFromhashedCustomerIdParam. The error
     * callbacks of every later model call read it.
     */
    public String hashedCustomerId = "";

    /**
     * reset the custom error, then move to the customer error scene
     * @param customerID
     * @param customError
     */
    public final void showCustomError(String customerID, CustomError customError) {
        // Both outcomes of resetCustomError lead to the same result: error information tagged with
        // the stored customer number and frame id "3C", opened in CustomerErrorActivity. The
        // success branch uses the error passed back as data, while the failure branch uses the
        // reset's own error.
        CustomErrorFactory.resetCustomError(baseView.getContext(), customError, customerID, new DataCallBack() {
            @Override
            public void success(Object data) {
                // get the error information
                ErrorInformation errorInfo = CommonHelper.errorInformationOf((CustomError) data);
                errorInfo.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                errorInfo.setFrameId("3C");

                // move to the customer error scene
                Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                intent.putExtra("errorInformation", errorInfo);
                // The error activity is started before finish(), so this scene is removed and back
                // navigation does not return to it.
                baseView.startActivity(intent);
                baseView.finish();
            }
        }, new ErrorCallBack() {
            @Override
            public void error(CustomError error) {
                // get the error information
                ErrorInformation errorInfo = CommonHelper.errorInformationOf(error);
                errorInfo.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                errorInfo.setFrameId("3C");

                // move to the customer error scene
                Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                intent.putExtra("errorInformation", errorInfo);
                baseView.startActivity(intent);
                baseView.finish();
            }
        });
    }

    /**
     * send the SMS, then move to SMS send again scene modal
     */
    public void doSendSMS(String statusFrom, String flag, String entranceFlag, DTOTransferTargetInfoResult transferTargetInfoResult, DTOAccountTransferPasswordResult accountTransferPasswordResult) {
        // Sends to the phoneNumber field rather than a parameter. On success it passes
        // GlobalVariable.hashedCustomerNumber on, not the hashedCustomerId field.
        model.doSendSMS(phoneNumber, GlobalVariable.hashedCustomerNumber, new DataCallBack() {
            @Override
            public void success(Object data) {
                // The flags and both DTOs are forwarded unchanged, so the SMS modal can later
                // rebuild the same transfer path.
                moveToSMSSendAgainScene(GlobalVariable.hashedCustomerNumber, phoneNumber, statusFrom, flag, entranceFlag, transferTargetInfoResult, accountTransferPasswordResult);
            }
        }, new ErrorCallBack() {
            @Override
            public void error(CustomError customError) {
                // Whatever was passed as statusFrom becomes the customerID argument of
                // showCustomError.
                showCustomError(statusFrom, customError);
            }
        });
    }

    /**
     * get the second password, and form the transfer parameter, the account transfer parameter
     * @param result
     * @param flag
     * @param entranceFlag
     * @param transferTargetInfoResult
     * @param accountTransferPasswordResult
     * @param reminderId
     */
    public final void processPasswordResult(DTOGetSecondPINResult result, String flag, String entranceFlag, DTOTransferTargetInfoResult transferTargetInfoResult, DTOAccountTransferPasswordResult accountTransferPasswordResult, int reminderId) {
        // get the second password, form the transfer parameter
        transferParam.setAuthFlag("0");
        // When transferTargetInfoResult is null, no DTOTransferParam masks are touched; only the
        // auth flag and reminder id are set.
        if (transferTargetInfoResult != null) {
            // Each label selects one character of the second password: the six labels map, in
            // order, to indices 0 to 5. For example, with password "482915" and label "3番目",
            // substring(2, 3) gives "2". An unrecognised label leaves the field as it was. A null
            // label throws NullPointerException in the switch. A password too short for the chosen
            // index throws StringIndexOutOfBoundsException.
            switch (transferTargetInfoResult.getAnshu2Msg1()) {
                case "1番目":
                    transferParam.setMaskAnshu2(result.getSecondPassword().substring(0, 1));
                    break;
                case "2番目":
                    transferParam.setMaskAnshu2(result.getSecondPassword().substring(1, 2));
                    break;
                case "3番目":
                    transferParam.setMaskAnshu2(result.getSecondPassword().substring(2, 3));
                    break;
                case "4番目":
                    transferParam.setMaskAnshu2(result.getSecondPassword().substring(3, 4));
                    break;
                case "5番目":
                    transferParam.setMaskAnshu2(result.getSecondPassword().substring(4, 5));
                    break;
                case "6番目":
                    // substring(5) runs from index 5 to the end. For a six-character password that
                    // is exactly the last character, for example "5" from "482915".
                    transferParam.setMaskAnshu2(result.getSecondPassword().substring(5));
                    break;
                default:
                    break;
            }
            // Same label-to-index mapping, filling the second masked character from the second
            // label.
            switch (transferTargetInfoResult.getAnshu2Msg2()) {
                case "1番目":
                    transferParam.setMaskAnshu2_2(result.getSecondPassword().substring(0, 1));
                    break;
                case "2番目":
                    transferParam.setMaskAnshu2_2(result.getSecondPassword().substring(1, 2));
                    break;
                case "3番目":
                    transferParam.setMaskAnshu2_2(result.getSecondPassword().substring(2, 3));
                    break;
                case "4番目":
                    transferParam.setMaskAnshu2_2(result.getSecondPassword().substring(3, 4));
                    break;
                case "5番目":
                    transferParam.setMaskAnshu2_2(result.getSecondPassword().substring(4, 5));
                    break;
                case "6番目":
                    transferParam.setMaskAnshu2_2(result.getSecondPassword().substring(5));
                    break;
                default:
                    break;
            }
            // Same mapping again, for the third label and the third masked character.
            switch (transferTargetInfoResult.getAnshu2Msg3()) {
                case "1番目":
                    transferParam.setMaskAnshu2_3(result.getSecondPassword().substring(0, 1));
                    break;
                case "2番目":
                    transferParam.setMaskAnshu2_3(result.getSecondPassword().substring(1, 2));
                    break;
                case "3番目":
                    transferParam.setMaskAnshu2_3(result.getSecondPassword().substring(2, 3));
                    break;
                case "4番目":
                    transferParam.setMaskAnshu2_3(result.getSecondPassword().substring(3, 4));
                    break;
                case "5番目":
                    transferParam.setMaskAnshu2_3(result.getSecondPassword().substring(4, 5));
                    break;
                case "6番目":
                    transferParam.setMaskAnshu2_3(result.getSecondPassword().substring(5));
                    break;
                default:
                    break;
            }
            // Same mapping for the fourth label. Each of the four labels is read independently, so
            // two labels may point at the same index.
            switch (transferTargetInfoResult.getAnshu2Msg4()) {
                case "1番目":
                    transferParam.setMaskAnshu2_4(result.getSecondPassword().substring(0, 1));
                    break;
                case "2番目":
                    transferParam.setMaskAnshu2_4(result.getSecondPassword().substring(1, 2));
                    break;
                case "3番目":
                    transferParam.setMaskAnshu2_4(result.getSecondPassword().substring(2, 3));
                    break;
                case "4番目":
                    transferParam.setMaskAnshu2_4(result.getSecondPassword().substring(3, 4));
                    break;
                case "5番目":
                    transferParam.setMaskAnshu2_4(result.getSecondPassword().substring(4, 5));
                    break;
                case "6番目":
                    transferParam.setMaskAnshu2_4(result.getSecondPassword().substring(5));
                    break;
                default:
                    break;
            }
        }
        // Set even when transferTargetInfoResult is null, so the reminder id always reaches the
        // parameter.
        transferParam.setReminderId(reminderId);

        accountTransferParam.setAuthFlag("0");
        // The same four-label extraction, but driven by accountTransferPasswordResult and written
        // to DTOAccountTransferParam fields. It is skipped entirely when that result is null.
        if (accountTransferPasswordResult != null) {
            switch (accountTransferPasswordResult.getAnshu2Msg1()) {
                case "1番目":
                    accountTransferParam.setAnshu2(result.getSecondPassword().substring(0, 1));
                    break;
                case "2番目":
                    accountTransferParam.setAnshu2(result.getSecondPassword().substring(1, 2));
                    break;
                case "3番目":
                    accountTransferParam.setAnshu2(result.getSecondPassword().substring(2, 3));
                    break;
                case "4番目":
                    accountTransferParam.setAnshu2(result.getSecondPassword().substring(3, 4));
                    break;
                case "5番目":
                    accountTransferParam.setAnshu2(result.getSecondPassword().substring(4, 5));
                    break;
                case "6番目":
                    accountTransferParam.setAnshu2(result.getSecondPassword().substring(5));
                    break;
                default:
                    break;
            }
            switch (accountTransferPasswordResult.getAnshu2Msg2()) {
                case "1番目":
                    accountTransferParam.setAnshu2_2(result.getSecondPassword().substring(0, 1));
                    break;
                case "2番目":
                    accountTransferParam.setAnshu2_2(result.getSecondPassword().substring(1, 2));
                    break;
                case "3番目":
                    accountTransferParam.setAnshu2_2(result.getSecondPassword().substring(2, 3));
                    break;
                case "4番目":
                    accountTransferParam.setAnshu2_2(result.getSecondPassword().substring(3, 4));
                    break;
                case "5番目":
                    accountTransferParam.setAnshu2_2(result.getSecondPassword().substring(4, 5));
                    break;
                case "6番目":
                    accountTransferParam.setAnshu2_2(result.getSecondPassword().substring(5));
                    break;
                default:
                    break;
            }
            switch (accountTransferPasswordResult.getAnshu2Msg3()) {
                case "1番目":
                    accountTransferParam.setAnshu2_3(result.getSecondPassword().substring(0, 1));
                    break;
                case "2番目":
                    accountTransferParam.setAnshu2_3(result.getSecondPassword().substring(1, 2));
                    break;
                case "3番目":
                    accountTransferParam.setAnshu2_3(result.getSecondPassword().substring(2, 3));
                    break;
                case "4番目":
                    accountTransferParam.setAnshu2_3(result.getSecondPassword().substring(3, 4));
                    break;
                case "5番目":
                    accountTransferParam.setAnshu2_3(result.getSecondPassword().substring(4, 5));
                    break;
                case "6番目":
                    accountTransferParam.setAnshu2_3(result.getSecondPassword().substring(5));
                    break;
                default:
                    break;
            }
            switch (accountTransferPasswordResult.getAnshu2Msg4()) {
                case "1番目":
                    accountTransferParam.setAnshu2_4(result.getSecondPassword().substring(0, 1));
                    break;
                case "2番目":
                    accountTransferParam.setAnshu2_4(result.getSecondPassword().substring(1, 2));
                    break;
                case "3番目":
                    accountTransferParam.setAnshu2_4(result.getSecondPassword().substring(2, 3));
                    break;
                case "4番目":
                    accountTransferParam.setAnshu2_4(result.getSecondPassword().substring(3, 4));
                    break;
                case "5番目":
                    accountTransferParam.setAnshu2_4(result.getSecondPassword().substring(4, 5));
                    break;
                case "6番目":
                    accountTransferParam.setAnshu2_4(result.getSecondPassword().substring(5));
                    break;
                default:
                    break;
            }
        }
        accountTransferParam.setReminderId(reminderId);

        // Each branch tests flag first and then entranceFlag; the first branch that matches wins.
        // For example, flag "3" with entranceFlag matching the PASSWORD constant takes the "3"
        // path. When nothing matches, no request is sent and the screen stays as it is.
        if (Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_IN.equals(flag)
                || Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_IN.equals(entranceFlag)) {
            moveToTransferCompletedParamFromAccount(transferParam, reminderId);
        } else if ("3".equals(flag)
                || "3".equals(entranceFlag)) {
            // Only the "3" path sets this flag. It is set on the shared transferParam, so it
            // persists into later calls.
            transferParam.setEachTransferFlg("1");
            moveToTransferCompletedParamFromNewTransfer(transferParam);
        } else if (Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_PASSWORD.equals(flag)
                || Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_PASSWORD.equals(entranceFlag)) {
            moveToTransferCompletedParamFromTransfer(accountTransferParam, reminderId);
        }
    }

    /**
     * check the password from MH DTOTransferParam, the move to the transfer completed Activity
     * @param parameter
     */
    public void moveToTransferCompletedParamFromAccount(DTOTransferParam parameter, int reminderId) {
        // Uses the registered-transfer check. On success it opens the completed scene with scene
        // type "1" and the reminder flag. The reminderId argument is not read here, because
        // processPasswordResult already put it in the parameter.
        model.checkPasswordFromMHRegisteredTransferUseCase(parameter, new DataCallBack() {
            @Override
            public void success(Object data) {
                DTOTransferResult result = (DTOTransferResult) data;
                // A reply can succeed at the network level yet carry an error. In that case this
                // scene finishes first, and showCustomerError then opens the error scene without a
                // reset.
                if (result.getError() == null) {
                    moveToTransferCompletedFromTransfer(result);
                } else {
                    baseView.finish();
                    showCustomerError(result.getError());
                }
            }
        }, new ErrorCallBack() {
            @Override
            public void error(CustomError error) {
                // Network or server failures go through the reset path using the hashed customer
                // id stored by the entry method.
                showCustomError(hashedCustomerId, error);
            }
        });
    }

    /**
     * check the password from MH DTOTransferParam, the move to the transfer completed Activity
     * @param parameter
     */
    public void moveToTransferCompletedParamFromNewTransfer(DTOTransferParam parameter) {
        // Same registered-transfer check as the account path, but success opens the completed
        // scene with scene type "3" and no reminder flag.
        model.checkPasswordFromMHRegisteredTransferUseCase(parameter, new DataCallBack() {
            @Override
            public void success(Object data) {
                DTOTransferResult result = (DTOTransferResult) data;
                if (result.getError() == null) {
                    moveToTransferCompletedFromNewTransfer(result);
                } else {
                    baseView.finish();
                    // Finishing happens before the error scene starts, because showCustomerError
                    // itself does not finish this activity.
                    showCustomerError(result.getError());
                }
            }
        }, new ErrorCallBack() {
            @Override
            public void error(CustomError error) {
                showCustomError(hashedCustomerId, error);
            }
        });
    }

    /**
     * error information, get the customer error information and move to the customer error scene
     * @param error
     */
    public final void showCustomerError(CustomError error) {
        // get the error information
        ErrorInformation errorInfo= CommonHelper.errorInformationOf(error);
        errorInfo.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
        // Uses the same frame id as showCustomError, so both error routes report this scene alike.
        errorInfo.setFrameId("3C");

        // move to the customer error scene
        Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
        intent.putExtra("errorInformation", errorInfo);
        baseView.startActivity(intent);
    }

    /**
     * check the password from MH DTOAccountTransferParam, the move to the transfer completed Activity
     * @param parameter
     */
    public void moveToTransferCompletedParamFromTransfer(DTOAccountTransferParam parameter, int reminderId) {
        // Uses the touch-transfer check with the account parameter. Its result type is
        // DTOAccountTransferResult, which is why it ends in moveToTransferCompletedFromAccount.
        model.checkPasswordFromMHTouchTransferUseCase(parameter, new DataCallBack() {
            @Override
            public void success(Object data) {
                DTOAccountTransferResult result = (DTOAccountTransferResult) data;
                if (result.getError() == null) {
                    moveToTransferCompletedFromAccount(result);
                } else {
                    baseView.finish();
                    showCustomerError(result.getError());
                }
            }
        }, new ErrorCallBack() {
            @Override
            public void error(CustomError error) {
                showCustomError(hashedCustomerId, error);
            }
        });
    }


    // move to SMS send again scene modal
    public void moveToSMSSendAgainScene(String hashedCustomerIdParam, String phoneNumberParam, String statusFrom, String flag, String entranceFlag, DTOTransferTargetInfoResult transferTargetInfoResult, DTOAccountTransferPasswordResult accountTransferPasswordResult) {
        // The target modal receives the hashed id, phone number and origin status, plus extras
        // that depend on the flags. The constant 4 is passed under
        // IS_FROM_SCND_PWD_CONFIRMATION_SCENE.
        Intent intent = new Intent(baseView.getContext(), SMSendAgainSceneModalActivity.class);
        intent.putExtra("HASHED_CUSTOMER_ID", hashedCustomerIdParam);
        intent.putExtra("IS_FROM_SCND_PWD_CONFIRMATION_SCENE", 4);
        intent.putExtra("PHONE_NUMBER", phoneNumberParam);
        intent.putExtra("STATUS_FROM", statusFrom);
        // These three checks are separate ifs, not else-ifs, so more than one can apply. For
        // example, flag matching the IN constant and entranceFlag "3" ends with key 3, and both
        // the reminder flag and the target info are included.
        if (Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_IN.equals(flag)
                || Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_IN.equals(entranceFlag)) {
            intent.putExtra("SMS_SEND_AGAIN_SCENE_MODAL_KEY", 1);
            intent.putExtra(IntentName.TRANSFER_COMPLETED_NEED_CREATE_REMINDER_FLAG, baseView.getFlag());
            intent.putExtra(IntentName.TRANSFER_TARGET_INFO_RESULT_DTO, transferTargetInfoResult);
        }
        if ("3".equals(flag)
                || "3".equals(entranceFlag)) {
            intent.putExtra("SMS_SEND_AGAIN_SCENE_MODAL_KEY", 3);
            intent.putExtra(IntentName.TRANSFER_TARGET_INFO_RESULT_DTO, transferTargetInfoResult);
        }
        if (Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_PASSWORD.equals(flag)
                || Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_PASSWORD.equals(entranceFlag)) {
            intent.putExtra("SMS_SEND_AGAIN_SCENE_MODAL_KEY", 2);
            intent.putExtra(IntentName.ACCOUNT_TRANSFER_PASSWORD_RESULT_DTO, accountTransferPasswordResult);
        }
        // The modal replaces this scene, which is finished straight after.
        baseView.moveToNextPage(intent);
        baseView.finish();
    }


    /**
     * move to transfer completed Activity with the account transfer result
     * @param dto
     */
    public void moveToTransferCompletedFromAccount(DTOAccountTransferResult dto) {
        // Scene type "2" tells the completed scene to read ACCOUNT_TRANSFER_RESULT_DTO instead of
        // TRANSFER_RESULT_DTO.
        Intent intent = new Intent(baseView.getContext(), TransferCompletedSceneActivity.class);
        intent.putExtra(IntentName.TRANSFER_SECONDARY_AUTHENTICATION_SCENE_TYPE_KEY, "2");
        intent.putExtra(IntentName.ACCOUNT_TRANSFER_RESULT_DTO, dto);
        baseView.moveToNextPage(intent);
        baseView.finish();
        // Called after finish() so the right-to-left slide replaces the default transition for
        // this switch.
        baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }

    /**
     * move to transfer completed Activity with the new transfer result
     * @param dto
     */
    public void moveToTransferCompletedFromNewTransfer(DTOTransferResult dto) {
        // Scene type "3" with TRANSFER_RESULT_DTO. Unlike type "1", no reminder flag is added.
        Intent intent = new Intent(baseView.getContext(), TransferCompletedSceneActivity.class);
        intent.putExtra(IntentName.TRANSFER_SECONDARY_AUTHENTICATION_SCENE_TYPE_KEY, "3");
        intent.putExtra(IntentName.TRANSFER_RESULT_DTO, dto);
        baseView.moveToNextPage(intent);
        baseView.finish();
        baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }

    /**
     * move to transfer completed Activity with the transfer result
     * @param dto
     */
    public void moveToTransferCompletedFromTransfer(DTOTransferResult dto) {
        // Scene type "1" also carries the view's reminder flag, so the completed scene can decide
        // whether to create a reminder.
        Intent intent = new Intent(baseView.getContext(), TransferCompletedSceneActivity.class);
        intent.putExtra(IntentName.TRANSFER_SECONDARY_AUTHENTICATION_SCENE_TYPE_KEY, "1");
        intent.putExtra(IntentName.TRANSFER_COMPLETED_NEED_CREATE_REMINDER_FLAG, baseView.getFlag());
        intent.putExtra(IntentName.TRANSFER_RESULT_DTO, dto);
        baseView.moveToNextPage(intent);
        baseView.finish();
        baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }

    /**
     * check the second password, then move on to the transfer completed Activity or ask for sending the SMS
     * @param statusFrom
     * @param hashedCustomerIdParam
     */
    public void moveToTransferCompletedFromhashedCustomerIdParam(final String statusFrom, String hashedCustomerIdParam, final String flag, final String entranceFlag, final DTOTransferTargetInfoResult transferTargetInfoResult, DTOAccountTransferPasswordResult accountTransferPasswordResult, final int reminderId) {
        // Stored before the asynchronous check so that the error callbacks here and in later steps
        // have the id available.
        hashedCustomerId = hashedCustomerIdParam;
        // The result is read as a DTOGetSecondPINResult, and all four of its fields are kept on
        // the presenter.
        model.checkPasswordFromMHDirectCardUseCase(statusFrom, hashedCustomerIdParam, new DataCallBack() {
            @Override
            public void success(Object data) {
                DTOGetSecondPINResult dto = (DTOGetSecondPINResult) data;
                status = dto.getStatus();
                // Kept in a field, but processPasswordResult reads the password from the dto
                // passed in, not from this field.
                secondPassword = dto.getSecondPassword();
                phoneNumber = dto.getPhoneNumber();
                customerId = dto.getCustomerId();
                // Status "001" continues straight to parameter building. "002" or "003" show a
                // confirmation dialog. Any other status does nothing, leaving the user on this
                // scene.
                if ("001".equals(status)) {
                    processPasswordResult(dto, flag, entranceFlag, transferTargetInfoResult, accountTransferPasswordResult, reminderId);
                } else if ("002".equals(status)
                        || "003".equals(status)) {
                    // Replaces the literal placeholder in the string resource with the masked
                    // version of the phone number returned by the check.
                    String message = baseView.getString(R.string.activity_scndpwd_confirmation_text_01).replace("090-1234-****", StringHelper.maskTel(phoneNumber));
                    new DialogHelper(baseView.getContext())
                            .setMsg(message)
                            .setPositiveButton("OK", new View.OnClickListener(){
                                @Override
                                public void onClick(View v) {
                                    // move to SMS send again scene modal
                                    doSendSMS(hashedCustomerId, flag, entranceFlag, transferTargetInfoResult, accountTransferPasswordResult);
                                }
                            }).show();
                }
            }
        }, new ErrorCallBack() {
            @Override
            public void error(CustomError error) {
                // A failed PIN check goes through the reset-and-report path using the id stored at
                // the start.
                showCustomError(hashedCustomerId, error);
            }
        });
    }


    /**
     * initialize the model
     * @param view
     */
    @Override
    public void initView(ScndPwdConfirmationSceneActivity view) {
        // super.initView runs first so baseView is set before anything uses it. The model is then
        // built with the view's context.
        super.initView(view);
        model = new ScndPwdConfirmationSceneModel(view.getContext());
    }
}
