package jp.co.solsanex.banking.shared.helper;

import android.content.Context;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.HashMap;
import java.util.Map;

import jp.co.solsanex.banking.shared.base.GlobalVariable;

/**
 * Firebase ids and the names sent with them, and the FCM device token.
 * LaunchWorker fills ActivityMap (R.array.firebase_Activity) and eventMap (R.array.firebase_event)
 * with "id:name" pairs; an id without a name is sent under its own name.
 */
public class FirebaseHelper {

    /** ScreenID name -> screen name sent with screen_view. */
    public static Map<String, String> ActivityMap = new HashMap<>();

    /** EventID name -> item name sent with select_content. */
    public static Map<String, String> eventMap = new HashMap<>();

    public enum ScreenID {
        AccountListScene,
        AccountNameEditorScene,
        AddAuthenticationRiskH,
        AddAuthenticationRiskMPush,
        AddAuthenticationRiskMPushOver,
        AdditionalApplicationScene,
        AgreeToTermsOfUseScene,
        AnswerSettingScene,
        AuthenticationCodeInputScene,
        AuthenticationScenes,
        BiometricsSettingScene,
        CashcardAllInOneScene,
        CashcardFirstLoginScene,
        CashcardHomeScene,
        CashcardLoginScene,
        CashcardSelectAccount1Scene,
        CashcardSelectAccount2Scene,
        CashcardServiceScene,
        CashcardTransactionListScene,
        ChangeAddressScene,
        ChangeContactScene,
        ChatScene,
        CoachScene,
        ConfirmChangeSettingScene,
        ConsultationMenuScene,
        ContentsOfTermsOfUseScene,
        CooperationGuidanceScene,
        CreateReminderScene,
        CustomerMenuTopScene,
        CustomerNumberEntryScene,
        CustomerNumberInputScene,
        CustomerNumberIssueScene,
        DataBackupFinshScene,
        DataBackupPasswordSettingScene,
        DataBackupScene,
        DataRecoveryConfirmScene,
        DataRecoveryFinshScene,
        DataRecoveryPasswordInputScene,
        DataRecoveryScene,
        FirstPINAuthenticationScene,
        HomeScene,
        InExReportTopScene,
        InTroubleScene,
        InforInputNoCustomerScene,
        InforInputScene,
        InputAccountNumberScene,
        InputBirthScene,
        InputBranchNumberScene,
        InputFirstPINScene,
        InputPostcardPwScene,
        InputTransferAccountScene,
        IssueOtpScene,
        IssuedOtpScene,
        LoginDetailsEntryScene,
        LoginImageSelectionScene,
        LoginModalSecene,
        LoginPwSettingScene,
        LoginSecene,
        MailOneTimePasswordScene,
        MailSettingScene,
        MainTransferScene,
        NeedPINAgainScene,
        NoticeDetailsScene,
        NoticeListScene,
        NotifSettingGuidelinesScene,
        OSSettingGuidanceScene,
        OTPAuthenticationScene,
        OTPConfirmationScene,
        OTPLoginScene,
        OtpUsageSettingScene,
        PasscodeLoginScene4Pin,
        PasscodeLoginScene6Pin,
        PasscodeSetScene,
        PhoneNumberSelectionScene,
        PossessionConfirmationScene,
        QaRegDescriptionScene,
        QuestionSettingScene,
        QuickAcktionCustomerSelection,
        ReauthenticationScene,
        ReceiversListScene,
        RecipientNameEntryScene,
        RecipientNameListScene,
        ReminderCreatedScene,
        ReminderScene,
        ResumeRegistrationScene,
        SMSSendAgainScene,
        SMSSendAgainSceneModal,
        ScndPwdConfirmationScene,
        SecondPwdFourDigitsScene,
        SecondPwdSixDigitsScene,
        SecondaryPinAuthScene,
        SecretQuestionSettingScene,
        SecurityQuestionEntryScene,
        SelectCustomerIDScene,
        SelectOthersTransferBankScene,
        SelectPayeeScene,
        SelectReminderDateScene,
        SelectTargetAccountScene,
        SelectTransferBankScene,
        SelectTransferBranchScene,
        ServiceScene,
        SetMemoScene,
        SetupLoginImageScene,
        SplashScreen,
        StartLoginImageRegistrationScene,
        StartRegistrationScene,
        SwitchTransferAccountScene,
        SwitchTransferRecipientScene,
        TermsMenuScene,
        TradeTimeScene,
        TransactionDetailsScene,
        TransactionListScene,
        TransferAccountNumberEntryScene,
        TransferAmountInputScene,
        TransferCompletedScene,
        TransferDetailsConfirmationScene,
        TransferDetailsEntryScene,
        TransferFromReminderScene,
        TransferHistoryScene,
        TransferSecondaryAuthenticationScene,
        Tutorial1Scene,
        Tutorial2Scene,
        Tutorial3Scene,
        TutorialInvestmentScene
    }

    public enum EventID {
        AdditionalApplicationBTN,
        CashCardLoginBTN,
        ChangeAddressLNK,
        ChangeEmailLNK,
        ChangeLoginPWDLNK,
        ChangeTransferMaxLNK,
        ChokinAppBTN,
        DepositWithdraw1BTN,
        DepositWithdraw2BTN,
        DepositWithdraw3BTN,
        ForeignCurrencyDepositLNK,
        HousingLoanLNK,
        IDecoBTN,
        InvestmentTrust2LNK,
        InvestmentTrustLNK,
        JCoinBTN,
        MHWalletBTN,
        NISABTN,
        OpenAccount2BTN,
        OpenAccount3BTN,
        OpenAccountBTN,
        OtsuriAppLNK,
        PWDLoginBTN,
        PayBBTN,
        PayEasyBTN,
        PaymentTaxesUtilitiesLNK,
        ReserveFixedtermLNK,
        TakarakujiBTN,
        TokutenBTN,
        TransactionHistoryBTN,
        TransferMyselfBTN,
        TransferRegisteredBTN,
        TransferUnregisteredBTN,
        TutorialDisplayOffBTN,
        TutorialDisplayOnBTN,
        TutorialIReturnBTN,
        TutorialInvestmentBTN
    }

    /**
     * Requests the device token and keeps it (SharedPreferences "FCM_DeviceToken" and
     * GlobalVariable.firebaseToken). Blocks, so it is called off the main thread.
     */
    public static void getFirebaseDeviceToken(Context context) {
        try {
            String token = FirebaseInstanceId.getInstance().getToken();
            if (token != null && !token.isEmpty()) {
                sendFirebaseDeviceToken(context, token);
            }
        } catch (Exception e) {
            LogHelper.e("-----FCMDeviceToken-----", e.toString());
        }
    }

    /**
     * Keeps a new device token where the app reads it: the token registration call
     * (MHActivateDirectLoginTokenUseCase) sends GlobalVariable.firebaseToken to the server.
     */
    public static void sendFirebaseDeviceToken(Context context, String token) {
        LogHelper.d("-----FCMDeviceToken-----", token);
        GlobalVariable.firebaseToken = token;
        SharedPreferencesHelper.saveData(context, GlobalVariable.firebaseDeviceToken, token);
    }
}
