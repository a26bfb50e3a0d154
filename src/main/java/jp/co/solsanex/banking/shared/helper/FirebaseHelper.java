/*
 * Holds two lookup tables that turn screen and event enum names into the names reported to
 * Firebase, and keeps the FCM device token. getFirebaseDeviceToken fetches a token and hands it to
 * sendFirebaseDeviceToken, which stores it in GlobalVariable and SharedPreferences. When a
 * customer is registered, sendFirebaseDeviceToken then reads that customer's stored credentials
 * and reports the token to the bank through DJ03010100. The two maps are shared static state and
 * stay empty until something fills them.
 */
package jp.co.solsanex.banking.shared.helper;

import android.content.Context;
import java.util.HashMap;
import jp.co.solsanex.banking.data.datastore.MHActivateDirectLoginTokenDataStore;
import jp.co.solsanex.banking.shared.base.GlobalVariable;

import com.google.firebase.iid.FirebaseInstanceId;

/**
 * Firebase ids of the screens and events the app reports, the names they are reported under
 * (filled by LaunchWorker from R.array.firebase_Activity and R.array.firebase_event), and the
 * FCM device token kept in SharedPreferences ("FCM_DeviceToken").
 */
public class FirebaseHelper {

    /** Screen id (enum name) to the screen name sent. */
    public static HashMap<String, String> ActivityMap = new HashMap<>();

    /** Event id (enum name) to the item name sent. */
    public static HashMap<String, String> eventMap = new HashMap<>();

    /**
     * Each constant stands for one reported screen; only its name() is used as a key, so renaming
     * a constant changes the key looked up in ActivityMap.
     */
    public enum ScreenID {
        /**
         * A lookup for a constant whose name the map lacks returns null, as HashMap.get does.
         */
        AccountListScene, AccountNameEditorScene, AddAuthenticationRiskH, AddAuthenticationRiskMPush, AddAuthenticationRiskMPushOver, AdditionalApplicationScene, AgreeToTermsOfUseScene, AnswerSettingScene, AuthenticationCodeInputScene, AuthenticationScenes, BiometricsSettingScene, CashcardAllInOneScene, CashcardFirstLoginScene, CashcardHomeScene, CashcardLoginScene, CashcardSelectAccount1Scene, CashcardSelectAccount2Scene, CashcardServiceScene, CashcardTransactionListScene, ChangeAddressScene, ChangeContactScene, ChatScene, CoachScene, ConfirmChangeSettingScene, ConsultationMenuScene, ContentsOfTermsOfUseScene, CooperationGuidanceScene, CreateReminderScene, CustomerMenuTopScene, CustomerNumberEntryScene, CustomerNumberInputScene, CustomerNumberIssueScene, DataBackupFinshScene, DataBackupPasswordSettingScene, DataBackupScene, DataRecoveryConfirmScene, DataRecoveryFinshScene, DataRecoveryPasswordInputScene, DataRecoveryScene, FirstPINAuthenticationScene, HomeScene, InExReportTopScene, InTroubleScene, InforInputNoCustomerScene, InforInputScene, InputAccountNumberScene, InputBirthScene, InputBranchNumberScene, InputFirstPINScene, InputPostcardPwScene, InputTransferAccountScene, IssueOtpScene, IssuedOtpScene, LoginDetailsEntryScene, LoginImageSelectionScene, LoginModalSecene, LoginPwSettingScene, LoginSecene, MailOneTimePasswordScene, MailSettingScene, MainTransferScene, NeedPINAgainScene, NoticeDetailsScene, NoticeListScene, NotifSettingGuidelinesScene, OSSettingGuidanceScene, OTPAuthenticationScene, OTPConfirmationScene, OTPLoginScene, OtpUsageSettingScene, PasscodeLoginScene4Pin, PasscodeLoginScene6Pin, PasscodeSetScene, PhoneNumberSelectionScene, PossessionConfirmationScene, QaRegDescriptionScene, QuestionSettingScene, QuickAcktionCustomerSelection, ReauthenticationScene, ReceiversListScene, RecipientNameEntryScene, RecipientNameListScene, ReminderCreatedScene, ReminderScene, ResumeRegistrationScene, SMSSendAgainScene, SMSSendAgainSceneModal, ScndPwdConfirmationScene, SecondPwdFourDigitsScene, SecondPwdSixDigitsScene, SecondaryPinAuthScene, SecretQuestionSettingScene, SecurityQuestionEntryScene, SelectCustomerIDScene, SelectOthersTransferBankScene, SelectPayeeScene, SelectReminderDateScene, SelectTargetAccountScene, SelectTransferBankScene, SelectTransferBranchScene, ServiceScene, SetMemoScene, SetupLoginImageScene, SplashScreen, StartLoginImageRegistrationScene, StartRegistrationScene, SwitchTransferAccountScene, SwitchTransferRecipientScene, TermsMenuScene, TradeTimeScene, TransactionDetailsScene, TransactionListScene, TransferAccountNumberEntryScene, TransferAmountInputScene, TransferCompletedScene, TransferDetailsConfirmationScene, TransferDetailsEntryScene, TransferFromReminderScene, TransferHistoryScene, TransferSecondaryAuthenticationScene, Tutorial1Scene, Tutorial2Scene, Tutorial3Scene, TutorialInvestmentScene
    }

    /**
     * Uses the same scheme for tapped buttons and links, keyed into eventMap by name().
     */
    public enum EventID {
        AdditionalApplicationBTN, CashCardLoginBTN, ChangeAddressLNK, ChangeEmailLNK, ChangeLoginPWDLNK, ChangeTransferMaxLNK, ChokinAppBTN, DepositWithdraw1BTN, DepositWithdraw2BTN, DepositWithdraw3BTN, ForeignCurrencyDepositLNK, HousingLoanLNK, IDecoBTN, InvestmentTrust2LNK, InvestmentTrustLNK, JCoinBTN, MHWalletBTN, NISABTN, OpenAccount2BTN, OpenAccount3BTN, OpenAccountBTN, OtsuriAppLNK, PWDLoginBTN, PayBBTN, PayEasyBTN, PaymentTaxesUtilitiesLNK, ReserveFixedtermLNK, TakarakujiBTN, TokutenBTN, TransactionHistoryBTN, TransferMyselfBTN, TransferRegisteredBTN, TransferUnregisteredBTN, TutorialDisplayOffBTN, TutorialDisplayOnBTN, TutorialIReturnBTN, TutorialInvestmentBTN
    }

    /** Asks for the FCM token and keeps it as the device token. */
    public static void getFirebaseDeviceToken(Context context) {
        // Any failure of the token request is caught here, so callers never see it and no token is
        // kept.
        try {
            // FirebaseInstanceId.getToken with a sender id and a scope is a blocking call, so this
            // method waits on the network.
            sendFirebaseDeviceToken(context, FirebaseInstanceId.getInstance().getToken("YOUR_FCM_SENDER_ID", "FCM"));
        } catch (Exception e) {
            // Only the message is logged; for an exception without one, String.valueOf in
            // LogHelper writes "null".
            LogHelper.e("-----FCMDeviceToken-----", e.getMessage());
        }
    }

    /**
     * Keeps a new FCM token and sends it to the bank (push registration, DJ03010100) with the access token of the
     * registered customer, when there is one with a token.
     */
    public static void sendFirebaseDeviceToken(Context context, String token) {
        // A null or empty token stops here before anything is stored, leaving any earlier token in
        // place.
        if (token == null || token.isEmpty()) {
            return;
        }
        // The token is kept in memory and on disk before any server call, so it stays saved even
        // if the report below fails.
        GlobalVariable.firebaseToken = token;
        SharedPreferencesHelper.saveData(context, GlobalVariable.firebaseDeviceToken, token);
        // No hashed customer number means there is no registered customer yet; the token stays
        // stored locally and is not sent.
        String hashedCustomerNumber = SharedPreferencesHelper.getStringData(context, "hashedCustomerNumber");
        if (hashedCustomerNumber == null || hashedCustomerNumber.isEmpty()) {
            return;
        }
        MHActivateDirectLoginTokenDataStore dataStore = new MHActivateDirectLoginTokenDataStore(context);
        // The rest of the work runs in this callback, whenever the data store answers.
        dataStore.selectCredentialsByHashedCustomerNumber(hashedCustomerNumber, credentials -> {
            // Only the first credentials row is used; if there is no row or it has no access
            // token, the report is skipped without logging.
            if (credentials == null || credentials.isEmpty() || credentials.get(0).getAccessToken() == null) {
                return;
            }
            // The Authorization value is the token type, a space, then the access token, e.g. type
            // "Bearer" and token "abc" give "Bearer abc". Success only logs the returned error
            // code and failure only logs, so nothing is retried.
            dataStore.callDJ03010100DataStore(credentials.get(0).getTokenType() + " " + credentials.get(0).getAccessToken(), "02", token,
                    result -> LogHelper.d("-----FCMDeviceToken-----", "DJ03010100 " + result.getErrorCode()),
                    error -> LogHelper.e("-----FCMDeviceToken-----", "DJ03010100 not sent"));
        }, error -> LogHelper.e("-----FCMDeviceToken-----", "no credentials"));
    }
}
