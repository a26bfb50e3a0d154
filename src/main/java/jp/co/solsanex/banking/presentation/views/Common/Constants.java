/*
 * Holds the fixed values that the presentation views share: scene-transition and init-page codes,
 * result and status codes, keys for stored flags, and Japanese display or matching text. Every
 * field is a String or int literal grouped under short comment headers, and the class has no
 * methods, only these fields and two nested annotation types. Fields that are static final with
 * literal initializers are compile-time constants, so Java copies their values into each class
 * that uses them, and changing one means recompiling those classes. Many numbers repeat across
 * groups, so an int is only meaningful next to the constant group it was compared against.
 */
package jp.co.solsanex.banking.presentation.views.Common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This Class provide some constants used in the application.
 */
public class Constants {

    /**
     * Account types are digit strings rather than ints, so text from elsewhere, such as parsed
     * input, has to be compared with equals against these values.
     */
    public static final String ACCOUNT_TYPE_9 = "9";
    public static final String ACCOUNT_TYPE_2 = "2";

    /**
     * 振込種別　振込
     */
    public static final String ACCOUNT_TYPE_1 = "1";

    // CashCard trade flag.
    public static final int TRADE_TIME_FLAG_NORMAL = 0;
    /**
     * Trade-time flags run from 0 to 7, giving eight distinct values, so a switch over them has no
     * gaps and no duplicates.
     */
    public static final int TRADE_TIME_FLAG_CASH_CARD = 1;
    public static final int TRADE_TIME_FLAG_EQUALIZE = 2;
    public static final int TRADE_TIME_FLAG_MILEAGE = 3;
    public static final int TRADE_TIME_FLAG_OPERATION = 4;
    public static final int TRADE_TIME_FLAG_ADDRESS_CHANGE = 5;
    public static final int TRADE_TIME_FLAG_PRODUCT_SERVICE = 6;
    public static final int TRADE_TIME_FLAG_LOTTERY = 7;

    // CashCard history debit.
    public static final String CASH_CARD_EXPENDITURE = "-";
    // CashCard history credit.
    public static final String CASH_CARD_INCOME = "+";

    // CashCard payment password setting scene init type.
    public static final int PASS_CODE_SETTING_SCENE_FROM_CONFIRM = 1;
    /**
     * キャッシュカードのログイン画面
     */
    public static final int PASS_CODE_SETTING_SCENE_FROM_CASH_CARD = 2;

    // PassCode flag.
    public static final String PASS_CODE_QUICKACTION_CUSTOMER = "QuickAcktionCustomerSelection";
    /**
     * Pass-code flags are compared as exact text, so the spelling and case of each literal must
     * stay as written for stored or passed values to keep matching.
     */
    public static final String PASS_CODE_SPLASH_SHORTCUT = "SplashSceneShortcut";
    public static final String PASS_CODE_SPLASH_URL = "SplashSceneURL";
    public static final String PASS_CODE_LOGIN_SCENE_4PEN = "4pin";
    public static final String PASS_CODE_CUSTOMER_MENU_TOP = "CustomermenuTopScene";
    public static final String PASS_CODE_LOGIN_SCENE_6PEN = "6pin";
    public static final String PASS_CODE_SMS_SEND_MODAL = "SMSSendAgainSceneModal";

    // CashCard login scene init page
    public static final int CASH_CARD_LOGIN_SCENE_INIT_PAGE_FROM_PASS_CODE = 1;

    // CashCard home scene init page
    public static final int CASH_CARD_HOME_SCENE_INIT_PAGE_TO_HOME = 0;
    /**
     * Cash-card home init pages use the same numbers (0, 2, 5, 8) as the home-scene constants with
     * the same suffixes below, so one int can be read by either group.
     */
    public static final int CASH_CARD_HOME_SCENE_INIT_PAGE_TO_CUSTOMER_MENU_TOP = 2;
    public static final int CASH_CARD_HOME_SCENE_INIT_PAGE_FROM_SET_MEMO = 5;
    public static final int CASH_CARD_HOME_SCENE_INIT_PAGE_TO_RELOAD = 8;

    // Splash scene init page
    public static final int SPLASH_SCENE_INIT_PAGE_FROM_BG = 1;
    /**
     * Splash init pages are not declared in numeric order: the values are 1, 2, 3, 10 and 9, and
     * no splash constant uses 4 to 8.
     */
    public static final int SPLASH_SCENE_INIT_PAGE_FROM_BG_TO_LAST_TIME = 2;
    public static final int SPLASH_SCENE_INIT_PAGE_FROM_BG_TO_FINISH = 3;
    public static final int SPLASH_SCENE_INIT_PAGE_FROM_ADD_AUTHENTICATION_RISKM = 10;
    public static final int SPLASH_SCENE_INIT_PAGE_FROM_NOTIFICATION = 9;


    //START
    public static final String START_REGISTRATION_SCENE_STS002 = "STS002";
    /**
     * Start keys are single-digit strings "1", "0" and "7", while the constant above holds the
     * text "STS002" itself rather than a digit.
     */
    public static final String START_REGISTRATION_SCENE_START_KEY_ONE = "1";
    public static final String START_REGISTRATION_SCENE_START_KEY_NORMAL = "0";
    public static final String START_REGISTRATION_SCENE_START_KEY_SEVEN = "7";



    // Splash Scene Start From.
    public static final String SPLASH_SCENE_FROM_SHORTCUT = "shortcut";
    public static final String SPLASH_SCENE_FROM_SHORTCUT_QR = "shortcut_qr";

    /**
     * These are pairs of extra keys and expected values for a splash restart: "restart" and "uri"
     * read as values or keys beside the longer key names.
     */
    public static final String SPLASH_SCENE_START_FROM_SHORTCUT = "startFromShortCut";
    public static final String SPLASH_SCENE_START_FROM_SHORTCUT_RESTART = "restart";
    public static final String SPLASH_SCENE_RESTART_FROM_URL = "reStartFromUrl";
    public static final String SPLASH_SCENE_RESTART_URL = "uri";

    // init page for TransferCompleteScene
    public static final String TRANSFER_COMPLETE_SCENE_TRANSFER = "1";
    /**
     * Transfer-complete init pages are the strings "1" to "3", not ints, unlike the home-scene
     * init pages that follow.
     */
    public static final String TRANSFER_COMPLETE_SCENE_ACCOUNT_TRANSFER = "2";
    public static final String TRANSFER_COMPLETE_SCENE_NEW_TRANSFER = "3";

    // init page for HomeControlScene
    public static final int HOME_SCENE_INIT_PAGE_TO_HOME = 0;
    /**
     * Home init pages take 0, 2, 3, 4, 5 and 8, leaving 1, 6 and 7 unused in this group. The
     * in/out report scene uses 6 for its set-memo return, where the home scene uses 5.
     */
    public static final int HOME_SCENE_INIT_PAGE_TO_TRANSACTIONS = 2;
    public static final int HOME_SCENE_INIT_PAGE_TO_REPORT = 3;
    public static final int HOME_SCENE_INIT_PAGE_TO_ACCOUNT = 4;
    public static final int HOME_SCENE_INIT_PAGE_FROM_SET_MEMO = 5;
    public static final int HOME_SCENE_INIT_PAGE_TO_RELOAD = 8;

    // init type for MemoEditScene.
    public static final String SET_MEMO_SCENE_TYPE_1 = "1";
    /**
     * Memo-edit types are the strings "1" to "3", with one constant for each.
     */
    public static final String SET_MEMO_SCENE_TYPE_2 = "2";
    public static final String SET_MEMO_SCENE_TYPE_3 = "3";

    // sign account code
    public static final String BANK_NAME_MIZUHO = "サンプルバンク";
    /**
     * Bank names are full Japanese literals, so a match needs the exact characters, including
     * width and spacing.
     */
    public static final String BANK_NAME_YUUCHO = "ゆうちょ銀行";
    /**
     * The separator is a two-character space string, and the selection marker is the string "-1",
     * not an int, so it has to be compared with equals.
     */
    public static final String SPACE_OF_TYPE_AND_CODE = "  ";
    public static final String PM_SEL = "-1";

    // account type
    public static final String TYPE_NORMAL = "普通";
    /**
     * The text 当座 appears both here and as the additional-account deposit type, so a label equal
     * to one constant also equals the other.
     */
    public static final String TYPE_CURRENT = "当座";
    public static final String TYPE_SAVING = "貯蓄";

    // deposit info
    public static final String ADDITIONAL_ACCOUNT_TYPE_TOU_ZA = "当座";
    /**
     * The currency codes inside these labels are full-width letters, so a comparison with
     * half-width text such as "USD" will not match.
     */
    public static final String ADDITIONAL_ACCOUNT_TYPE_GK_USD = "外貨定期(ＵＳＤ)";
    public static final String ADDITIONAL_ACCOUNT_TYPE_GK_EUR = "外貨定期(ＥＵＲ)";
    public static final String ADDITIONAL_ACCOUNT_TYPE_GK_GBP = "外貨定期(ＧＢＰ)";
    public static final String ADDITIONAL_ACCOUNT_TYPE_GK_CHF = "外貨定期(ＣＨＦ)";
    public static final String ADDITIONAL_ACCOUNT_TYPE_GK_CARD_LOAN = "カードローン";
    public static final String ADDITIONAL_ACCOUNT_TYPE_GLOBAL = "グローバル口座";
    public static final String ADDITIONAL_ACCOUNT_TYPE_TSU_MI_TATE = "積立";
    public static final String ADDITIONAL_ACCOUNT_TYPE_TEI_KI = "定期";
    /**
     * Account-number page kinds are the strings "1" to "3". The transfer flag string "1" has the
     * same text as the first of them.
     */
    public static final String ACCOUNT_NUMBER_PAGE_KIND_1 = "1";
    public static final String ACCOUNT_NUMBER_PAGE_KIND_2 = "2";
    public static final String ACCOUNT_NUMBER_PAGE_KIND_3 = "3";
    public static final String EACH_TRANSFER_FLG_1 = "1";


    // searchBranch view flag
    public static final String SEARCH_BRANCH_PAGE_KIND_1 = "1";
    /**
     * Branch-search page kinds are the strings "1" and "2", the same text as the first two
     * account-number page kinds.
     */
    public static final String SEARCH_BRANCH_PAGE_KIND_2 = "2";

    //　for branch account number view
    public static final int BRANCH_ACCOUNT_NUMBER_SCENE_FROM_ACCOUNT = 1;
    /**
     * In this pair the account entry is 1 and the branch entry is 0, so 0 is a real route here and
     * not an unset value.
     */
    public static final int BRANCH_ACCOUNT_NUMBER_SCENE_FROM_BRANCH = 0;

    // Transition flags
    public static final int FROM_INFO_INPUT = 2;
    /**
     * Transition flags: customer-number issue is 1 and info input is 2.
     */
    public static final int FROM_CUSTOMER_NUM_ISSUE = 1;

    // Customer number entry
    public static final int CUSTOMER_NUMBER_ENTRY_SCENE_FROM_INPUT = 1;
    /**
     * Customer-number entry origins are 1 for input and 2 for the account list.
     */
    public static final int CUSTOMER_NUMBER_ENTRY_SCENE_FROM_ACCOUNT_LIST = 2;

    // init extra key
    public static final int LOGIN_PATTERN_1 = 1;
    /**
     * Login patterns are declared as 1, 2, 0, and together they cover 0 to 2.
     */
    public static final int LOGIN_PATTERN_2 = 2;
    public static final int LOGIN_PATTERN_0 = 0;


    // start registration scene
    public static final int ERROR = -1;
    /**
     * Registration results: -1 is an error, 1 is OK, and 9 and 20 are cookie errors, so a result
     * of 0 matches none of these constants.
     */
    public static final int OK = 1;
    public static final int COOKIE_ERROR_9 = 9;
    public static final int COOKIE_ERROR_20 = 20;
    /**
     * The login-details statuses are digit strings ("9", "1", "3", and "8", "5" further down),
     * while the STS constants further down are ints. Going from one form to the other needs
     * String.valueOf or Integer.parseInt.
     */
    public static final String LOGIN_DETAILS_ENTRY_SCENE_STS009 = "9";
    public static final String LOGIN_DETAILS_ENTRY_SCENE_STS001 = "1";
    public static final String LOGIN_DETAILS_ENTRY_SCENE_STS003 = "3";
    public static String TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_IN = "1";
    public static String TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_PASSWORD = "2";
    public static String TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_EVERY_TRANS = "3";
    /**
     * Five page kinds, "1" to "5", are declared out of order. Each is a string, so it has to be
     * compared with equals.
     */
    public static final String PAGE_KIND_1 = "1";
    public static final String PAGE_KIND_3 = "3";
    public static final String PAGE_KIND_4 = "4";
    public static final String PAGE_KIND_5 = "5";
    public static final String PAGE_KIND_2 = "2";
    public static final int LOGIN_DETAILS_ENTRY_INSERT_KEY = 0;
    public static final String LOGIN_DETAILS_ENTRY_SCENE_STS008 = "8";
    public static final String LOGIN_DETAILS_ENTRY_SCENE_STS005 = "5";
    public static final int REQ_CONF_FOR_REISSUE_SECOND_FLG = 1;


    // Scend LoginQuestion Answer Init type.
    public static final int ANSWER_SETTING_SCENE_INIT_FIRST_OCCASION = 1;
    /**
     * Answer and question init occasions both run 1 to 3. The question-scene origin flags reuse 0
     * and 1, so an origin value of 1 equals the first-occasion value.
     */
    public static final int ANSWER_SETTING_SCENE_INIT_SECOND_OCCASION = 2;
    public static final int ANSWER_SETTING_SCENE_INIT_THIRD_OCCASION = 3;
    public static final int QUESTION_SETTING_SCENE_INIT_FIRST_OCCASION = 1;
    public static final int QUESTION_SETTING_SCENE_INIT_SECOND_OCCASION = 2;
    public static final int QUESTION_SETTING_SCENE_INIT_THIRD_OCCASION = 3;
    public static final int QUESTION_SETTING_SCENE_FROM_SECRET = 0;
    public static final int QUESTION_SETTING_SCENE_FROM_ANSWER = 1;

    // splash flag
    public static final String SPLASH_SCENE_START_FROM_SHORTCUT_RESTART_APP = "app";
    public static final String SPLASH_SCENE_GORIYOUCARD = "Goriyoucard";
    /**
     * The second-password confirmation types "1" to "4" are in the same order as the SMS modal
     * ints 1 to 4 further down (from, to, new transfer, six-digit password). For example, type "3"
     * goes with SMS_SEND_AGAIN_SCENE_MODAL_NEW_TRANSFER through Integer.parseInt.
     */
    public static final String SCND_PWD_CONFIRMATION_SCENE_TYPE_FROM = "1";
    public static final String SCND_PWD_CONFIRMATION_SCENE_TYPE_To = "2";
    public static final String SCND_PWD_CONFIRMATION_SCENE_TYPE_NEW_TRANSFER = "3";
    public static final String SCND_PWD_CONFIRMATION_SCENE_TYPE_SMSS = "4";

    // trancation type flag.
    public static final int TRANSACTION_DETAILS_ENTRY_MODEL_CLOSE = 1;
    /**
     * Registration status labels are shown as Japanese text, one for pending and one for
     * registered.
     */
    public static final String TRANS_REGIST_MSG_FROM = "登録受付中";
    public static final String TRANS_REGIST_MSG_TO = "登録済";

    public static final int FIRST_PIN_AUTHENTICATION_SCENE_FROM_SCRAP = 1;
    /**
     * Login-scene origins use each value from 1 to 9 exactly once, though they are not declared in
     * numeric order, so any of these ints names a single origin.
     */
    public static final int LOGIN_SCENE_FROM_CUSTOMER_NUMBER_ENTRY = 1;
    public static final int LOGIN_SCENE_FROM_SCRAP = 2;
    public static final int LOGIN_SCENE_FROM_REVOKE = 4;
    public static final int LOGIN_SCENE_FROM_REAUTHENTICATION = 3;
    public static final int LOGIN_SCENE_FROM_SPLASH = 7;
    public static final int LOGIN_SCENE_FROM_PASSCODE_LOGIN_4PIN = 5;
    public static final int LOGIN_SCENE_FROM_PASSCODE_LOGIN_6PIN = 6;
    public static final int LOGIN_SCENE_FROM_RESUME_REGISTRATION = 9;
    public static final int LOGIN_SCENE_FROM_SMS_SEND_AGAIN = 8;
    public static final String TRANSFER_TYPE_FROM = "1";
    public static final String TRANSFER_TYPE_TO = "2";
    /**
     * SMS resend statuses are 1 and 2. The modal case, 3, is declared under the Transfer header.
     */
    public static final int SMS_SEND_AGAIN_SCENE_ST002 = 2;
    public static final int SMS_SEND_AGAIN_SCENE_ST001 = 1;
    public static final int CONSULTATION_MENU_SCENE_FROM_IN_TROUBLE_SCENE_STS001 = 1;
    public static final int CONSULTATION_MENU_SCENE_FROM_IN_TROUBLE_SCENE_STS005 = 2;

    // start registration scene set transitionType flag.
    public static final int SETUP_LOGIN_IMAGE_REGISTRATION = 1;
    public static final int SETUP_LOGIN_IMAGE_SELECTION = 2;
    public static final int TRANSFER_DETAILS_ENTRY_SCENE = 1;
    public static final int REPORT_TOP_TYPE_ENTER = 0;
    public static final int REPORT_TOP_TYPE_REFRESH = 1;

    /**
     * Create-reminder types are the strings "1", "2" and "4", while the type key beside them is
     * the int 3, so the key and the types live in different forms.
     */
    public static final String CREATE_REMINDER_SCENE_TYPE_SIGN = "1";
    public static final String CREATE_REMINDER_SCENE_TYPE_EDIT = "2";
    public static final int CREATE_REMINDER_SCENE_TYPE_KEY = 3;
    public static final int RECIPIENT_NAME_ENTRY_MODEL_CLOSE = 2;
    public static final String CREATE_REMINDER_SCENE_TYPE_FROM_COMPLETED = "4";

    public static final int SWITCH_TRANSFER_RECIPIENT_SCENE_TYPE_1 = 1;
    /**
     * Most three-digit scene types group by their hundreds digit (switch-recipient 601, 602, 604;
     * switch-account 501, 502, 503). The value 501 is also used by four constants in other groups,
     * so the constant name has to supply the context.
     */
    public static final int SWITCH_TRANSFER_RECIPIENT_SCENE_TYPE_TRANSFER_DETAILS_ENTRY_TO = 604;
    public static final int SWITCH_TRANSFER_ACCOUNT_SCENE_TYPE_RECIPIEN_NAME_LIST_TO = 502;
    public static final int SWITCH_TRANSFER_ACCOUNT_SCENE_TYPE_TRANSFER_DETAILS_ENTRY_TO = 503;
    public static final int SWITCH_TRANSFER_ACCOUNT_SCENE_TYPE_CREATE_REMINDER = 501;
    public static final int SELECT_PAYEE_SCENE_TYPE_TRANSFER_DETAILS_ENTRY = 301;
    public static final String TRANSACTION_DETAILS_ENTRY_NEXT_FLG_0 = "0";
    public static final int ACCOUNT_NAME_EDITOR_SCENE_TYPE_0 = 0;
    public static final int SELECT_TRANSFER_BRANCH_SCENE = 0;
    /**
     * These string values serve as key names for stored flags and badge counts, and each value is
     * the same text as its constant name.
     */
    public static final String USER_GUIDE_A_READ_FLAG = "USER_GUIDE_A_READ_FLAG";
    public static final String USER_GUIDE_B_READ_FLAG = "USER_GUIDE_B_READ_FLAG";
    public static final String BADGE_NUMBER_TRANSFER =  "BADGE_NUMBER_TRANSFER";
    public static final String BADGE_NUMBER_REMINDER = "BADGE_NUMBER_REMINDER";

    // Transfer
    public static final int SMS_SEND_AGAIN_SCENE_MODAL = 3;
    public static final int ACCOUNT_NAME_EDITOR_SCENE_TYPE_1 = 1;
    public static final String TRANSFER_HISTORY_TYPE_MAIN_TRANSFER_FROM = "2";
    public static final String TRANSFER_HISTORY_TYPE_SELECT_PAYEE = "1";
    public static final int SWITCH_TRANSFER_ACCOUNT_SCENE_TYPE_1 = 1;

    public static final String TRANSACTION_TYPE_1 = "1";
    public static final String TRANSACTION_TYPE_2 = "2";

    /**
     * For the update flags, success is "0" and failure is "1". Code that treats "1" as true would
     * invert the result.
     */
    public static final String  TRANSACTION_UPDATE_FLG_SUCCESS  = "0";
    public static final String  TRANSACTION_UPDATE_FLG_FAILED  = "1";
    public static final String TRANSACTION_DETAILS_ENTRY_ACCOUNT_FLG_0 = "0";
    public static final String TRANSACTION_DETAILS_ENTRY_ACCOUNT_FLG_1 = "1";
    public static final String TRANSACTION_DETAILS_ENTRY_VALUE_1 = "1";
    public static final String TRANSACTION_DETAILS_ENTRY_ORIGIN_FLG_1 = "1";
    public static final String TRANSACTION_DETAILS_ENTRY_ORIGIN_FLG_0 = "0";
    public static final String TRANSACTION_DETAILS_ENTRY_NEXT_FLG_1 = "1";

    // notification type flag
    public static final String TRANSACTION_DETAILS_TYPE_TRANSFER_COMPLETED = "3";
    /**
     * Transaction-detail types are the strings "1" to "4", declared out of order: history is 1,
     * main transfer 2, completed 3 and select payee 4.
     */
    public static final String TRANSACTION_DETAILS_TYPE_TRANSFER_HISTORY = "1";
    public static final String TRANSACTION_DETAILS_TYPE_MAIN_TRANSFER = "2";
    public static final String TRANSACTION_DETAILS_TYPE_SELECT_PAYEE   = "4";
    public static final String TRANSACTION_DETAILS_ENTRY_VALUE_2 = "2";
    public static final String TRANSFER_HISTORY_TYPE_MAIN_TRANSFER_TO = "3";
    public static final int ACCOUNT_NAME_EDITOR_SCENE_TYPE_TRANSFER_DETAILS_ENTRY_2 = 203;
    public static final String TRANSACTION_DETAILS_ENTRY_VALUE_3 = "3";
    public static final String TRANSACTION_DETAILS_ENTRY_VALUE_4 = "4";
    public static final String TRANSACTION_DETAILS_ENTRY_VALUE_5 = "5";
    public static final String TRANSACTION_DETAILS_ENTRY_VALUE_6 = "6";
    public static final String TRANSACTION_DETAILS_ENTRY_VALUE_7 = "7";
    public static final String TRANSACTION_DETAILS_ENTRY_VALUE_8 = "8";
    public static final int ACCOUNT_NAME_EDITOR_SCENE_TYPE_TRANSFER_DETAILS_ENTRY_1 = 202;
    public static final int SWITCH_TRANSFER_ACCOUNT_SCENE_TYPE_2 = 2;

    public static final int ACCOUNT_LIST_SCENE_FROM_REAUTHENTICATION_SCENE = 1;
    public static final int REAUTHENTICATION_SCENE_INIT_PAGE_FROM_PASS_CODE = 1;
    /**
     * The SMS modal transfer types are 1 to 4 and line up one to one with the second-password
     * confirmation type strings.
     */
    public static final int SMS_SEND_AGAIN_SCENE_MODAL_TRANSFER_FROM = 1;
    public static final int SMS_SEND_AGAIN_SCENE_MODAL_TRANSFER_TO = 2;
    public static final int SMS_SEND_AGAIN_SCENE_MODAL_NEW_TRANSFER = 3;
    public static final int SMS_SEND_AGAIN_SCENE_MODAL_SECOND_PWD_SIX_DIGITS = 4;
    public static final int SWITCH_TRANSFER_ACCOUNT_SCENE_TYPE_3 = 3;
    public static final int SWITCH_TRANSFER_ACCOUNT_SCENE_TYPE_4 = 4;
    public static final int ACCOUNT_NAME_EDITOR_SCENE_TYPE_3 = 3;
    /**
     * Both this constant and the reminder-date constant after it equal 501, so an int of 501
     * cannot tell them apart by itself.
     */
    public static final int ACCOUNT_NAME_EDITOR_SCENE_TYPE_AMOUNT_INPUT = 501;
    public static final int SELECT_REMINDER_DATE_SCENE_TYPE_ACCOUNT_NAME_EDITOR = 501;
    public static final int SELECT_REMINDER_DATE_SCENE_TYPE_CREATE_REMINDER = 401;
    /**
     * The value 102 falls within the amount-input range 101, 103 and 106 declared below, although
     * its name puts it with the account-name-editor side.
     */
    public static final int AMOUNT_INPUT_SCENE_TYPE_ACCOUNT_NAME_EDITOR = 102;
    public static final String ADD_AUTHENTICATION_PAGE_KIND_1 = "1";
    public static final String ADD_AUTHENTICATION_PAGE_KIND_2 = "2";

    public static final int AMOUNT_INPUT_SCENE_TYPE_1 = 1;
    public static final int AMOUNT_INPUT_SCENE_TYPE_2 = 2;
    public static final int AMOUNT_INPUT_SCENE_TYPE_3 = 3;
    public static final int SMS_IS_FROM_SCND_PWD_CONFIRMATION = 4;
    /**
     * Amount-input origins include 101, 103 and 106 alongside 501, while the plain types 1 to 3
     * cover the simple cases. The value 4 is taken by the SMS second-password constant above this
     * line.
     */
    public static final int AMOUNT_INPUT_SCENE_TYPE_CREATE_REMINDER = 101;
    public static final int AMOUNT_INPUT_SCENE_TYPE_RECIPIEN_NAME_LIST = 501;
    public static final int AMOUNT_INPUT_SCENE_TYPE_TRANSFER_DETAILS_ENTRY = 106;
    public static final int AMOUNT_INPUT_SCENE_TYPE_RECEIVER_LIST = 103;
    /**
     * The STS ints are declared out of order and cover 7 to 14 together. Elsewhere the same codes
     * appear as strings such as "9".
     */
    public static final int STS007 = 7;

    public static final int REQ_CONF_FOR_REISSUE_SCENE_PHONE = 0;

    public static final int IN_EX_REPORT_TOP_SCENE_INIT_PAGE_FROM_SET_MEMO = 6;

    public static final int STS009 = 9;

    public static final int STS012 = 12;
    public static final int STS014 = 14;
    public static final int STS011 = 11;
    public static final int STS008 = 8;
    public static final int STS013 = 13;
    public static final int STS010 = 10;

    public static final int REQ_CONF_FOR_REISSUE_SCENE_BIRTHDAY = 1;
    public static final int FROM_SELECT_OTHERS_TRANSFER_BANK_SCENE = 1;
    public static final int FROM_TRANSFER_ACCOUNT_NUMBER_ENTRY_SCENE = 2;
    public static final int FROM_SELECT_TRANSFER_BRANCH_SCENE = 1;
    public static final int FROM_SELECT_TRANSFER_BANK_SCENE = 0;
    /**
     * Currency code literal in the three-letter upper-case form.
     */
    public static final String JPY = "JPY";
    public static final String CREATE_REMINDER_TRANSACTION_FLG = "0";
    /**
     * The receivers-list origin is 0 for the main transfer and 1 for select payee.
     */
    public static final int RECEIVERS_LIST_SCENE_MAIN_TRANSFER = 0;
    public static final int RECEIVERS_LIST_SCENE_SELECT_PAYEE = 1;


    public static final int SWITCH_TRANSFER_ACCOUNT_SCENE_TYPE_5 = 5;
    /**
     * Switch-recipient codes are 601, 602 and 604, with 603 unused. Its switch-account origin
     * reuses the shared 501.
     */
    public static final int SWITCH_TRANSFER_RECIPIENT_SCENE_TYPE_AMOUNT_INPUT = 602;
    public static final int SWITCH_TRANSFER_RECIPIENT_SCENE_TYPE_SWITCH_TRANSFER_ACCOUNT = 501;
    public static final int SWITCH_TRANSFER_RECIPIENT_SCENE_TYPE_CREATE_REMINDER = 601;
    public static final int SWITCH_TRANSFER_RECIPIENT_SCENE_TYPE_2 = 2;
    public static final int SWITCH_TRANSFER_ACCOUNT_SCENE_TYPE_6 = 6;
    public static final int AUTHENTICATION_SCENE_FROM_LOGIN_DETAILS_ENTRY = 1;
    public static final int AUTHENTICATION_SCENE_FROM_REQ_CONF_FOR_REISSUE = 0;
    /**
     * Store-review keys are camel-case strings, unlike the upper-case badge keys.
     */
    public static final String STORE_REVIEW_POP_FLAG = "storeReviewPopFlag";
    public static final String STORE_REVIEW_POP_RATE = "storeReviewPopRate";

    //バッジ番号
    public static final String BADGE_NUMBER_IMPORTANT = "BADGE_NUMBER_IMPORTANT";
    public static final String BADGE_NUMBER_ICON = "BADGE_NUMBER_ICON";

    public static final String COOKIE = "COOKIE";

    /**
     * These messages and error codes are matched as exact text, so any change to spacing,
     * punctuation or width breaks the match.
     */
    public static final String SPECIFIC_ALERT_MSG_DA170 = "お振込サービスをご利用いただけません";
    public static final String SPECIFIC_ERROR_MESSAGE_EMFk07 = "EMFk07";
    public static final String SPECIFIC_ERROR_MESSAGE_50010 = "SERVICE unavailable: 50010";
    public static final String SPECIFIC_ERROR_MESSAGE_MAINTENANCE = "現在メンテナンス中です。";

    /**
     * A stored-preference key name in camel case.
     */
    public static final String Transaction_PreMonths = "transactionPreMonths";
    public static final String DATA_RECOVERY_PROCESS_FLG = "dataRecoveryProcessFlg";

    /**
     * Unlike the other key strings, this one ends in an underscore, so any suffix joined onto it
     * gives keys of the form balance_tip_query_date_ followed by that suffix.
     */
    public static final String BALANCE_TIP_QUERY_DATE = "balance_tip_query_date_";

    /**
     * Notice details take statuses 0 and 1, and the local-notification statuses below take 2 and
     * 3, so all four values are distinct.
     */
    public static final int NOTICE_DETAILS_STATUS_DETAILS = 0;
    public static final int NOTICE_DETAILS_STATUS_IMPORTANT_DETAILS = 1;

    // status
    public static final String CONTENTS_GO_RI_YOU = "Goriyou";
    public static final String CONTENTS_TERMS_OF_USE = "TermOfUse";
    public static final String CONTENTS_PRIVACY = "Privacy";
    public static final int STATUS_LOCAL_NOTIFICATION_DETAILS = 2;
    public static final int STATUS_LOCAL_NOTIFICATION_IMPORTANT_DETAILS = 3;

    public static final String REMINDER_DATA_UPDATE_FLG = "reminderDataUpdateFlg";

    /**
     * The three password patterns together use 0, 1 and 2, declared out of order.
     */
    public static final int DA00000060_LOGIN_PW_SET_PATTERN = 0;
    public static final int DA00000045_LOGIN_PW_INPUT_PATTERN = 2;
    public static final int DA00000110_SECURITY_INFORMATION_PATTERN = 1;

    /**
     * Two OTP mode strings.
     */
    public static final String OTP_DEFAULT = "otp_default";
    public static final String OTP_TRANSACTION = "otp_transaction";

    public static final String CUSTOMER_MENU_TOP = "CUSTOMER_MENU_TOP";

    /**
     * NONE is 0, so a 0 in a field using these codes reads as NONE. The login-scene origin in this
     * group is 6.
     */
    public static final int NONE = 0;
    public static final int FROM_LOGIN_SCENE = 6;

    // Reminder Notification
    public static final int REMINDER_BACK_FLG = 1;

    /**
     * The not-found codes are 0, 1, 4 and 5, with no constant for 2 or 3.
     */
    public static final int HOME_NOT_FOUND = 4;
    public static final int CARD_NOT_FOUND = 1;
    public static final int PASSWORD_NOT_FOUND = 0;
    public static final int CASH_CARD_NOT_FOUND = 5;

    /**
     * Consultation init pages use 11 to 17, matching the digits in each name.
     */
    public static final int CONSULTATION_MENU_SCENE_INIT_PAGE_TO_STS011 = 11;
    public static final int CONSULTATION_MENU_SCENE_INIT_PAGE_TO_STS012 = 12;
    public static final int CONSULTATION_MENU_SCENE_INIT_PAGE_TO_STS013 = 13;
    public static final int CONSULTATION_MENU_SCENE_INIT_PAGE_TO_STS014 = 14;
    public static final int CONSULTATION_MENU_SCENE_INIT_PAGE_TO_STS015 = 15;
    public static final int CONSULTATION_MENU_SCENE_INIT_PAGE_TO_STS016 = 16;
    public static final int CONSULTATION_MENU_SCENE_INIT_PAGE_TO_STS017 = 17;

    public static final int CONSULTATION_MENU_SCENE_FROM_CUSTOMER_MENUTOP_SCENE = 3;

    /**
     * The fee variants are ten times their base pages: 16 becomes 160 and 11 becomes 110.
     */
    public static final int CONSULTATION_MENU_SCENE_INIT_PAGE_TO_STS016_FEE = 160;
    public static final int CONSULTATION_MENU_SCENE_INIT_PAGE_TO_STS011_FEE = 110;

    /**
     * This close value, 1, equals the transaction-details close value, while the recipient-name
     * close value is 2.
     */
    public static final int TRANSFER_DETAILS_ENTRY_MODEL_CLOSE = 1;

    //PATTERN
    public static final int PATTERN_1 = 1;
    /**
     * Six contiguous pattern values, 1 to 6.
     */
    public static final int PATTERN_2 = 2;
    public static final int PATTERN_3 = 3;
    public static final int PATTERN_4 = 4;
    public static final int PATTERN_5 = 5;
    public static final int PATTERN_6 = 6;

    //URLスキームタイプ
    public static final int URL_SCHEME_OTP = 1;
    /**
     * URL scheme types are 1 to 3, one for each scheme named.
     */
    public static final int URL_SCHEME_NOTIFICATION = 2;
    public static final int URL_SCHEME_CRECO = 3;

    /**
     * Account-name-editor codes in this range are 202, 203 and 204.
     */
    public static final int ACCOUNT_NAME_EDITOR_SCENE_TYPE_CREATE_REMINDER = 204;

    /**
     * Because its retention is SOURCE, this marker annotation is discarded at compile time and
     * cannot be seen through reflection at run time. It declares no members.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TransferType {}

    /**
     * Same SOURCE retention as the marker above. It also has no members, so it carries no values
     * of its own.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TransitionScene {}
}
