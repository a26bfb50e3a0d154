/*
 * Drives the transfer-details confirmation screen. initViewByIntent reads the reminder id,
 * reminder, transfer and password DTOs and an optional mail-OTP result from the launching intent,
 * folds the OTP result into the transfer DTO, and passes everything to the view's getSTS001View.
 * The stored fields then feed the navigation methods, which forward the same data to the OTP,
 * secondary-authentication or second-password screens. callGetDirectCardRegistered picks among
 * these with an asynchronous card check. Other methods send the user back to the entry,
 * recipient-name, home or reminder screens. initView must run before any method that uses model,
 * because it creates that model.
 */
package jp.co.solsanex.banking.presentation.views.TransferDetailsConfirmationScene;

import android.content.Intent;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferPasswordResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOCommonHeaderResult;
import jp.co.solsanex.banking.data.entity.usecase.DTODA195Result;
import jp.co.solsanex.banking.data.entity.usecase.DTOMailOptAuthenticationResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOReminder;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferTargetInfoResult;
import jp.co.solsanex.banking.data.entity.usecase.ForceUpdate;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.Common.Constants;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.OTPAuthenticationScene.OTPAuthenticationSceneActivity;
import jp.co.solsanex.banking.presentation.views.OTPConfirmationScene.OTPConfirmationSceneActivity;
import jp.co.solsanex.banking.presentation.views.RecipientNameEntryScene.RecipientNameEntrySceneActivity;
import jp.co.solsanex.banking.presentation.views.ScndPwdConfirmationScene.ScndPwdConfirmationSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferDetailsEntryScene.TransferDetailsEntrySceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferFromReminderScene.TransferFromReminderSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferSecondaryAuthenticationScene.TransferSecondaryAuthenticationSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.base.IntentName;

import unnamed.TransferDetailsErrorCallBack2;
import unnamed.TransferDetailsErrorCallBack3;

public class TransferDetailsConfirmationScenePresenter extends BasePresenter<TransferDetailsConfirmationSceneActivity> {

    /**
     * Read from the intent in initViewByIntent and set to 0 when the extra is absent. It is
     * forwarded on the transfer-in and account paths but not on the every-transfer paths.
     */
    public int reminderId;
    /**
     * Null unless the intent carried it or a mail-OTP result was merged. In the merge case it is
     * the object returned by mergeMailOtpResult.
     */
    public DTOTransferTargetInfoResult transferTargetInfo;
    /**
     * Forwarded only by the account-password navigation methods and by the second-password screen
     * when the type is the password type.
     */
    public DTOAccountTransferPasswordResult accountTransferPasswordResult;
    /**
     * A non-null value here makes initViewByIntent merge it into transferTargetInfo before the
     * view is rendered.
     */
    public DTOMailOptAuthenticationResult mailOtpResult;
    /**
     * Created in initView from the view's context. callGetDirectCardRegistered and
     * callBackFromDetailsConfirmation dereference it, so calling either one before initView throws
     * a NullPointerException.
     */
    public TransferDetailsConfirmationSceneModel model;

    // 振り込みタッチ
    public String confirmationInType = Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_IN;
    // 口座認証タッチ
    public String confirmationPasswordType = Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_PASSWORD;

    /**
     * Only moveToTransferFromReminderScene uses it, and it forwards the value exactly as read from
     * the intent, which may be null.
     */
    public DTOReminder reminder;

    /**
     * Defaults to false when the extra is missing. It is forwarded only on the transfer-in paths,
     * including the second-password screen when the type is the transfer-in type.
     */
    public boolean transferCompletedNeedCreateReminder;

    @Override
    public void initView(TransferDetailsConfirmationSceneActivity view) {
        super.initView(view);
        // Built after the base initialisation, so the model gets the context of the view passed
        // in.
        model = new TransferDetailsConfirmationSceneModel(view.getContext());
    }

    /**
     * STS001画面初期化処理
     *
     */
    public void initViewByIntent() {
        // Any exception while reading extras is caught and only hides the loading indicator,
        // leaving the screen unrendered. Examples are getExtras() returning null for an intent
        // with no extras, or a cast failure when an extra has an unexpected type.
        try {
            Intent intent = baseView.getIntent();
            // A missing id reads as 0, the value close() treats as "opened from the entry screen".
            reminderId = intent.getIntExtra(IntentName.REMINDER_ID_TYPE_KEY, 0);
            transferCompletedNeedCreateReminder = intent.getBooleanExtra(
                    IntentName.TRANSFER_COMPLETED_NEED_CREATE_REMINDER_FLAG, false);
            // May be null; it is passed to the view without a check.
            String nickName = intent.getStringExtra("TRANSFER_DETAILS_CONFIRMATION_SCENE_NICK_NAME");
            String type = intent.getStringExtra(IntentName.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATIONTYPE);
            reminder = (DTOReminder) intent.getExtras().get(IntentName.REMINDER_SCENE_INTENT_DTO);
            transferTargetInfo = (DTOTransferTargetInfoResult) intent.getExtras().get(IntentName.TRANSFER_DETAILS_CONFIRMATION_SCENE_INTO_DTO);
            accountTransferPasswordResult = (DTOAccountTransferPasswordResult) intent.getExtras().get(IntentName.TRANSFER_DETAILS_CONFIRMATION_SCENE_DTO);
            mailOtpResult = (DTOMailOptAuthenticationResult) intent.getExtras().get("TRANSFER_DETAILS_CONFIRMATION_SCENE_MAIL_OTP_DTO");

            // メールOTPからの場合、ここでtransferTargetInfoに値を詰め替え
            if (mailOtpResult != null) {
                // The merge runs before the null check below. A mail-OTP launch with no transfer
                // DTO therefore still renders, because mergeMailOtpResult creates a fresh DTO.
                transferTargetInfo = mergeMailOtpResult(transferTargetInfo, mailOtpResult);
            }

            // Rendering stops only when the type is missing, or when it is "TransferIn" or
            // "TransferOut" without a transfer DTO. Any other type value goes on to render even if
            // transferTargetInfo is null.
            if (type == null
                    || ("TransferIn".equals(type) && transferTargetInfo == null)
                    || ("TransferOut".equals(type) && transferTargetInfo == null)) {
                baseView.hideLoading();
                return;
            }

            // Loading is hidden in this method only on the early-return and exception paths. On
            // this path the view receives all five values as they are.
            baseView.getSTS001View(type,transferTargetInfo, accountTransferPasswordResult, reminderId,nickName);
        } catch (Exception e) {
            baseView.hideLoading();
        }
    }

    /**
     * Copies the transfer fields of the first DA195 entry into sourceDto and returns that same
     * instance. It creates a new DTO only when sourceDto is null, and entries after the first are
     * ignored. If the result list is null or empty, sourceDto comes back untouched, with no page
     * kind set. mailOtpResult itself must be non-null, since getResult() is called on it directly.
     */
    public final DTOTransferTargetInfoResult mergeMailOtpResult(DTOTransferTargetInfoResult sourceDto, DTOMailOptAuthenticationResult mailOtpResult) {
        if (sourceDto == null) sourceDto = new DTOTransferTargetInfoResult();

        if ((mailOtpResult.getResult() == null) || (mailOtpResult.getResult().size() <= 0)) return sourceDto;

        DTODA195Result outDA195 = mailOtpResult.getResult().get(0);

        sourceDto.setTransBranchFrom(outDA195.getTransBranchFrom());
        sourceDto.setTransAccountTypeFrom(outDA195.getTransAccountTypeFrom());
        sourceDto.setTransAccountNoFrom(outDA195.getTransAccountNoFrom());
        sourceDto.setTransBalanceFrom(outDA195.getTransBalanceFrom());
        sourceDto.setTransAvailableBalanceFrom(outDA195.getTransAvailableBalanceFrom());
        sourceDto.setTransNameFrom(outDA195.getTransNameFrom());
        sourceDto.setTransBankNameTo(outDA195.getTransBankNameTo());
        sourceDto.setTransBranchTo(outDA195.getTransBranchTo());
        sourceDto.setTransAccountTypeTo(outDA195.getTransAccountTypeTo());
        sourceDto.setTransAccountNoTo(outDA195.getTransAccountNoTo());
        sourceDto.setTransNameTo(outDA195.getTransNameTo());
        sourceDto.setTransPrice(outDA195.getTransPrice());
        sourceDto.setTransCharge(outDA195.getTransCharge());
        sourceDto.setTransOutPrice(outDA195.getTransOutPrice());
        sourceDto.setTransFixedDate(outDA195.getTransFixedDate());
        sourceDto.setAuthFlag(outDA195.getAuthFlag());
        sourceDto.setAnshu2Msg1(outDA195.getAnshu2Msg1());
        sourceDto.setAnshu2Msg2(outDA195.getAnshu2Msg2());
        sourceDto.setAnshu2Msg3(outDA195.getAnshu2Msg3());
        sourceDto.setAnshu2Msg4(outDA195.getAnshu2Msg4());
        sourceDto.setPrefTreatMsg(outDA195.getPrefTreatMsg());
        sourceDto.setOutknKzBox(outDA195.getOutknKzBox());
        sourceDto.setOutknCustNmUmu(outDA195.getOutknCustNmUmu());
        sourceDto.setOutknCustNm(outDA195.getOutknCustNm());
        sourceDto.setInknKzRadio(outDA195.getInknKzRadio());
        sourceDto.setTransInfoMsg(outDA195.getTransInfoMsg());
        sourceDto.setAtmTransNameTo(outDA195.getAtmTransNameTo());
        sourceDto.setAtmTransNameToNum(outDA195.getAtmTransNameToNum());
        sourceDto.setDirectTransNameTo(outDA195.getDirectTransNameTo());
        sourceDto.setDirectTransNameToNum(outDA195.getDirectTransNameToNum());
        // Set on every merge that reaches this point, replacing any page kind already on
        // sourceDto.
        sourceDto.setPageKind("3");

        // If the header list is missing or empty, any forceUpdate already on sourceDto is left as
        // it was. Only the first header is read.
        if (mailOtpResult.getCommonHeader() != null && mailOtpResult.getCommonHeader().size() > 0)
            sourceDto.setForceUpdate(new ForceUpdate(mailOtpResult.getCommonHeader().get(0).getAndroidLink(), mailOtpResult.getCommonHeader().get(0).getAndroidForceUpdateFlag()));

        return sourceDto;
    }

    /**
     * Sends the transfer-in type, reminder id, reminder flag and transfer DTO to OTP
     * authentication. The new screen slides up with a fade and the current screen gets no exit
     * animation.
     */
    public void goOTPAuthenticationSceneTransfer() {
        Intent intent = new Intent();
        intent.setClass(baseView.getContext(), OTPAuthenticationSceneActivity.class);
        intent.putExtra(IntentName.OTP_CONFIRMATION_SCENE_TYPE_KEY, confirmationInType);
        intent.putExtra(IntentName.REMINDER_ID_TYPE_KEY, reminderId);
        intent.putExtra(IntentName.TRANSFER_COMPLETED_NEED_CREATE_REMINDER_FLAG, transferCompletedNeedCreateReminder);

        intent.putExtra(IntentName.TRANSFER_TARGET_INFO_RESULT_DTO,transferTargetInfo);

        baseView.getContext().startActivity(intent);
        baseView.overridePendingTransition(R.anim.up_fade_in, 0);
    }

    /**
     * Carries the same extras as the OTP-authentication transfer path, but under the
     * secondary-authentication type key. callGetDirectCardRegistered reaches it when the card is
     * not registered and the type is transfer-in.
     */
    public void goTransferSecondaryAuthenticationSceneTransfer() {
        Intent intent = new Intent();
        intent.setClass(baseView.getContext(), TransferSecondaryAuthenticationSceneActivity.class);
        intent.putExtra(IntentName.TRANSFER_SECONDARY_AUTHENTICATION_SCENE_TYPE_KEY, confirmationInType);
        intent.putExtra(IntentName.REMINDER_ID_TYPE_KEY, reminderId);
        intent.putExtra(IntentName.TRANSFER_COMPLETED_NEED_CREATE_REMINDER_FLAG, transferCompletedNeedCreateReminder);

        intent.putExtra(IntentName.TRANSFER_TARGET_INFO_RESULT_DTO,transferTargetInfo);
        baseView.getContext().startActivity(intent);
        baseView.overridePendingTransition(R.anim.up_fade_in, 0);
    }

    /**
     * Carries the same extras as the OTP-authentication transfer path but leaves out the
     * transition override, so the platform's default animation is used.
     */
    public void goOTPConfirmationSceneTransfer() {
        Intent intent = new Intent();
        intent.setClass(baseView.getContext(), OTPConfirmationSceneActivity.class);
        intent.putExtra(IntentName.OTP_CONFIRMATION_SCENE_TYPE_KEY, confirmationInType);
        intent.putExtra(IntentName.REMINDER_ID_TYPE_KEY, reminderId);
        intent.putExtra(IntentName.TRANSFER_COMPLETED_NEED_CREATE_REMINDER_FLAG, transferCompletedNeedCreateReminder);

        intent.putExtra(IntentName.TRANSFER_TARGET_INFO_RESULT_DTO,transferTargetInfo);
        baseView.getContext().startActivity(intent);
    }


    /**
     * The account path sends the password result instead of the transfer DTO and drops the
     * reminder flag.
     */
    public void goOTPAuthenticationSceneAccount() {
        Intent intent = new Intent();
        intent.setClass(baseView.getContext(), OTPAuthenticationSceneActivity.class);
        intent.putExtra(IntentName.OTP_CONFIRMATION_SCENE_TYPE_KEY, confirmationPasswordType);
        intent.putExtra(IntentName.REMINDER_ID_TYPE_KEY, reminderId);

        intent.putExtra(IntentName.ACCOUNT_TRANSFER_PASSWORD_RESULT_DTO, accountTransferPasswordResult);
        baseView.getContext().startActivity(intent);
        baseView.overridePendingTransition(R.anim.up_fade_in, 0);
    }

    /**
     * Account counterpart of the secondary-authentication transfer path, with the password result
     * and without the reminder flag.
     */
    public void goTransferSecondaryAuthenticationSceneAccount() {
        Intent intent = new Intent();
        intent.setClass(baseView.getContext(), TransferSecondaryAuthenticationSceneActivity.class);
        intent.putExtra(IntentName.TRANSFER_SECONDARY_AUTHENTICATION_SCENE_TYPE_KEY, confirmationPasswordType);
        intent.putExtra(IntentName.REMINDER_ID_TYPE_KEY, reminderId);

        intent.putExtra(IntentName.ACCOUNT_TRANSFER_PASSWORD_RESULT_DTO, accountTransferPasswordResult);
        baseView.getContext().startActivity(intent);
        baseView.overridePendingTransition(R.anim.up_fade_in, 0);
    }


    /**
     * Account version of the OTP confirmation path, also without a custom transition.
     */
    public void  goOTPConfirmationSceneAccount() {
        Intent intent = new Intent();
        intent.setClass(baseView.getContext(), OTPConfirmationSceneActivity.class);
        intent.putExtra(IntentName.OTP_CONFIRMATION_SCENE_TYPE_KEY, confirmationPasswordType);
        intent.putExtra(IntentName.REMINDER_ID_TYPE_KEY, reminderId);

        intent.putExtra(IntentName.ACCOUNT_TRANSFER_PASSWORD_RESULT_DTO, accountTransferPasswordResult);
        baseView.getContext().startActivity(intent);
    }

    /**
     * The every-transfer variants carry only the transfer DTO and the every-transfer type, with no
     * reminder id or flag.
     */
    public void goOTPAuthenticationSceneEveryTransfer() {
        Intent intent = new Intent();
        intent.setClass(baseView.getContext(), OTPAuthenticationSceneActivity.class);
        intent.putExtra(IntentName.TRANSFER_TARGET_INFO_RESULT_DTO,transferTargetInfo);
        intent.putExtra(IntentName.OTP_CONFIRMATION_SCENE_TYPE_KEY,
                Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_EVERY_TRANS);
        baseView.getContext().startActivity(intent);
        baseView.overridePendingTransition(R.anim.up_fade_in, 0);
    }

    /**
     * callGetDirectCardRegistered reaches this for an unregistered card when the type is the
     * every-transfer type.
     */
    public void goTransferSecondaryAuthenticationSceneEveryTransfer() {
        Intent intent = new Intent();
        intent.setClass(baseView.getContext(), TransferSecondaryAuthenticationSceneActivity.class);
        intent.putExtra(IntentName.TRANSFER_TARGET_INFO_RESULT_DTO,transferTargetInfo);
        intent.putExtra(IntentName.TRANSFER_SECONDARY_AUTHENTICATION_SCENE_TYPE_KEY,
                Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_EVERY_TRANS);
        baseView.getContext().startActivity(intent);
        baseView.overridePendingTransition(R.anim.up_fade_in, 0);
    }

    /**
     * Every-transfer OTP confirmation, started with the default transition.
     */
    public void  goOTPConfirmationSceneEveryTransfer() {
        Intent intent = new Intent();
        intent.setClass(baseView.getContext(), OTPConfirmationSceneActivity.class);
        intent.putExtra(IntentName.TRANSFER_TARGET_INFO_RESULT_DTO,transferTargetInfo);
        intent.putExtra(IntentName.OTP_CONFIRMATION_SCENE_TYPE_KEY,
                Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_EVERY_TRANS);
        baseView.getContext().startActivity(intent);
    }

    /**
     * Shows loading, then asks the model whether a direct card is registered for the hashed
     * customer number; both callbacks hide loading first. If registered, the second-password
     * screen opens with the same type. If not, the secondary-authentication screen matching the
     * type opens. A type outside the three constants only hides loading. Errors go to
     * CustomErrorFactory with two callbacks bound to this presenter.
     */
    public void callGetDirectCardRegistered(final String type) {
        String customerNumberHashed = GlobalVariable.hashedCustomerNumber;
        baseView.showLoading();
        model.callGetDirectCardRegistered(customerNumberHashed, result -> {
            baseView.hideLoading();
            if (result) {
                // 登録済みの場合はセカンドパスワード確認画面
                startScndPwdConfirmationScene(type);
            } else {
                // 未登録の場合　画面切り替え
                if (Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_IN.equals(type)) {
                    // 二次認証画面
                    goTransferSecondaryAuthenticationSceneTransfer();
                } else if (Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_PASSWORD.equals(type)) {
                    // 二次認証画面
                    goTransferSecondaryAuthenticationSceneAccount();
                } else if (Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_EVERY_TRANS.equals(type)) {
                    // 二次認証画面
                    goTransferSecondaryAuthenticationSceneEveryTransfer();
                }
            }
        }, error -> {
            baseView.hideLoading();
            CustomErrorFactory.resetCustomError(baseView.getContext(), error, "", new TransferDetailsErrorCallBack2(this), new TransferDetailsErrorCallBack3(this));
        });
    }

    public final void startScndPwdConfirmationScene(final String type) {
        Intent intent = new Intent();
        // baseView itself serves as the context, and the type is forwarded so the second-password
        // screen receives it along with the matching data.
        intent.setClass(baseView, ScndPwdConfirmationSceneActivity.class);
        intent.putExtra("STATUS_FROM", "06");
        intent.putExtra(IntentName.REMINDER_ID_TYPE_KEY, reminderId);
        intent.putExtra("SCND_PWD_CONFIRMATION_SCENE_TYPE_KEY", type);
        // The extras depend on the type. Transfer-in gets the transfer DTO and the reminder flag,
        // the password type gets the password DTO, and every-transfer gets the transfer DTO alone.
        // Any other type sends only the status, reminder id and type.
        if (Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_IN.equals(type)) {
            intent.putExtra(IntentName.TRANSFER_TARGET_INFO_RESULT_DTO,transferTargetInfo);
            intent.putExtra(IntentName.TRANSFER_COMPLETED_NEED_CREATE_REMINDER_FLAG, transferCompletedNeedCreateReminder);
        } else if (Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_PASSWORD.equals(type)) {
            intent.putExtra(IntentName.ACCOUNT_TRANSFER_PASSWORD_RESULT_DTO, accountTransferPasswordResult);
        } else if (Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_EVERY_TRANS.equals(type)) {
            intent.putExtra(IntentName.TRANSFER_TARGET_INFO_RESULT_DTO,transferTargetInfo);
        }
        baseView.startActivity(intent);
    }

    /**
     * Sends the DTO to the model and routes on the page kind it returns. "1" reopens the existing
     * entry screen and "2" opens recipient-name entry with the every-transfer type; both finish
     * this screen. Any other page kind, including null, only hides loading.
     */
    public void callBackFromDetailsConfirmation(DTOTransferTargetInfoResult dto) {
        baseView.showLoading();
        model.callBackFromDetailsConfirmation(dto, callBackResult -> {
            baseView.hideLoading();
            // The constant-first equals makes a null page kind fall through instead of throwing.
            if ("1".equals(callBackResult.getPageKind())) {
                Intent intent = new Intent(baseView.getContext(), TransferDetailsEntrySceneActivity.class);
                // An existing instance is reused and everything above it is closed. The same
                // flags are used below.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_ORIGIN_FLG, "1");
                intent.putExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_DTO_TARGETINFO, callBackResult.getTransferTargetInfo());
                intent.putExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_TYPE, "7");
                baseView.startActivity(intent);
                baseView.finish();
            } else if ("2".equals(callBackResult.getPageKind())) {
                Intent intent = new Intent(baseView.getContext(), RecipientNameEntrySceneActivity.class);
                intent.putExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_DTO_TARGETINFO, callBackResult.getTransferTargetInfo());
                intent.putExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_TRANSFER_TYPE, Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_EVERY_TRANS);
                baseView.startActivity(intent);
                baseView.finish();
            }
        }, error -> {
            baseView.hideLoading();
            ErrorInformation errorInformation = new ErrorInformation();
            errorInformation.setCustomError(error);
            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            errorInformation.setFrameId("0P");
            Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
            intent.putExtra("errorInformation", errorInformation);
            baseView.moveToNextPage(intent);
        });
    }

    /**
     * Opens home on initial page 2. With CLEAR_TOP, this screen is closed if home is already lower
     * in the task; otherwise it stays.
     */
    public void moveToMainTransferScene() {
        Intent intent = new Intent(baseView.getContext(), HomeSceneActivity.class);
        intent.putExtra(IntentName.HOME_SCENE_INIT_PAGE, 2);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        baseView.startActivity(intent);
    }

    public void moveToTransferFromReminderScene() {
        Intent intent = new Intent(baseView.getContext(), TransferFromReminderSceneActivity.class);
        // Reuses the reminder read at initialisation, so the reminder screen gets the same DTO
        // that opened this one.
        intent.putExtra(IntentName.REMINDER_SCENE_INTENT_DTO, reminder);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        baseView.startActivity(intent);
    }

    public void close() {
        // Reads the intent again instead of the public reminderId field, so a later change to that
        // field does not alter the target. For example, 0 returns to
        // TransferDetailsEntrySceneActivity, while 5 returns to TransferFromReminderSceneActivity.
        int comeFrom = baseView.getIntent().getIntExtra(IntentName.REMINDER_ID_TYPE_KEY, 0);
        Intent intent = new Intent();
        if (comeFrom == 0)
            //  Intent is come from Entry page
            intent.setClass(baseView.getContext(), TransferDetailsEntrySceneActivity.class);
        else
            //  Intent is come from reminder page and ID!=0
            intent.setClass(baseView.getContext(), TransferFromReminderSceneActivity.class);

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        baseView.startActivity(intent);
        baseView.overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
    }
}
