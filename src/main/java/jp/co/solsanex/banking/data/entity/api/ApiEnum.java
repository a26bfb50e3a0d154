/*
 * Holds the string codes and labels that the banking API entities exchange, grouped by the kind of
 * field they belong to. Each group pairs public String constants with an @interface annotated with
 * @StringDef. Android lint uses that annotation to check that a field, parameter or return value
 * marked with it only takes one of the listed constants. Every annotation has source retention, so
 * nothing is checked or kept at runtime and reflection cannot see it. Some values repeat across
 * constants, so equal strings can stand for more than one name.
 */
package jp.co.solsanex.banking.data.entity.api;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Only static constants and nested annotations live here, and being abstract the class cannot be
 * instantiated; the constants are compile-time constants, so they can serve as switch case labels
 * and are inlined into the code that reads them.
 */
public abstract class ApiEnum{
    @StringDef(AccountNameEditorScene)
    @Retention(RetentionPolicy.SOURCE)
    public @interface ActivityId{}

    /**
     * Scene codes are two-character strings, not numbers, so they must be compared with equals
     * rather than parsed; codes in this block run "01" to "28" and later ones mix a digit with a
     * letter.
     */
    public static final String HomeScene = "01";
    public static final String TransactionListScene = "02";
    public static final String SetMemoScene = "03";
    public static final String AccountListScene = "04";
    public static final String PasscodeLoginScene_6PIN = "05";
    public static final String PasscodeLoginScene_4PIN = "06";
    public static final String PasscodeSetScene = "07";
    public static final String ReauthenticationScene = "08";
    public static final String MainTransferScene = "09";
    public static final String LoginDetailsEntryScene = "10";
    public static final String SecondaryPinAuthScene = "11";
    public static final String AuthenticationScenes = "12";
    public static final String SetupLoginImageScene = "13";
    public static final String StartLoginImageRegistrationScene = "14";
    public static final String LoginImageSelectionScene = "15";
    public static final String SecurityQuestionEntryScene = "16";
    public static final String ContentsOfTermsOfUseScene = "17";
    public static final String OtpLoginScene = "18";
    public static final String LoginPwSettingScene = "19";
    public static final String CashcardSelectAccount2Scene = "20";
    public static final String CashcardServiceScene = "21";
    public static final String CashcardAllInOneScene = "22";
    public static final String CashcardHomeScene = "23";
    public static final String CashcardTransactionListScene = "24";
    public static final String NoticeListScene = "25";
    public static final String NoticeDetailsScene = "26";
    public static final String InExReportTopScene = "27";
    public static final String SelectTargetAccountScene = "28";
    /**
     * From here on the codes mix digits and capital letters and are not declared in sorted order,
     * so adding a scene means checking the whole list for a free code rather than taking the next
     * one in sequence.
     */
    public static final String Tutorial1Scene = "2B";
    public static final String Tutorial2Scene = "2C";
    public static final String Tutorial3Scene = "2D";
    public static final String CoachScene = "2E";
    public static final String NotifSettingGuidelinesScene = "2F";
    public static final String RevokeScene = "2G";
    public static final String AdditionalApplicationScene = "2H";
    public static final String OSSettingGuidanceScene = "2I";
    public static final String ChatScene = "2J";
    public static final String InTroubleScene = "2A";
    public static final String DataBackupScene = "2K";
    public static final String DataBackupPasswordSettingScene = "2L";
    public static final String DataBackupFinshScene = "2M";
    public static final String DataRecoveryConfirmScene = "2N";
    public static final String DataRecoveryScene = "2O";
    public static final String DataRecoveryPasswordInputScene = "2P";
    public static final String DataRecoveryFinshScene = "2Q";
    public static final String PossessionConfirmationScene = "2R";
    public static final String CooperationGuidanceScene = "2S";
    public static final String InforInputNoCustomerScene = "2T";
    public static final String InputPostcardPwScene = "1I";
    public static final String InforInputScene = "2U";
    public static final String InputBranchNumberScene = "2V";
    public static final String InputBirthScene = "2Y";
    public static final String CustomerNumberIssueScene = "2Z";
    public static final String AgreeToTermsOfUseScene = "0Z";
    public static final String InputFirstPINScene = "2X";
    public static final String InputTransferAccountScene = "1K";
    public static final String IssueOtpScene = "1J";
    public static final String IssuedOtpScene = "1L";
    public static final String IssuedQrCordScene = "1M";
    public static final String SelectCustomerIDScene = "1N";
    public static final String ServiceScene = "1O";
    public static final String CustomerMenuTopScene = "1G";
    public static final String MailSettingScene = "1A";
    public static final String SecretQuestionSettingScene = "1B";
    public static final String SelectTransferBankScene = "3N";
    public static final String TutorialInvestmentScene = "3M";
    public static final String SelectTransferBranchScene = "3J";
    public static final String SelectOthersTransferBankScene = "3I";
    public static final String TransferAccountNumberEntryScene = "3K";
    public static final String ChangeAddressScene = "4P";
    public static final String ChangeContactScene = "4Q";

    /**
     * Codes such as "0X", "0V" and "0U" follow the same two-character form; the ordering within
     * this group does not follow the code values.
     */
    public static final String SplashScreen = "0X";
    public static final String StartRegistrationScene = "0V";
    public static final String InputAccountNumberScene = "2W";
    public static final String InputPwTeleBirthdayScene = "1V";
    public static final String RequestCompletedScene = "1W";
    public static final String LoginSecene = "0U";
    public static final String CustomerNumberEntryScene = "0W";
    /**
     * CustomerNumberEntryScene and CustomerNumberInputScene share "0W", so a received "0W" cannot
     * tell them apart, and both cannot appear as case labels in one switch because Java rejects
     * duplicate case labels.
     */
    public static final String CustomerNumberInputScene = "0W";
    public static final String ScrapeLoginCommon = "0Y";
    public static final String BranchAccountNumberScene = "1U";
    public static final String ReqConfForReissueScene = "1T";

    public static final String OTPAuthenticationScene = "0T";
    public static final String OTPConfirmationScene = "0S";
    public static final String TransferCompletedScene = "0R";
    public static final String TransferSecondaryAuthenticationScene = "0Q";
    public static final String TransferDetailsConfirmationScene = "0P";
    public static final String TransferAmountInputScene = "0O";
    public static final String TransferDetailsEntryScene = "0N";
    public static final String SwitchTransferAccountScene = "0M";
    public static final String TransferHistoryScene = "0K";
    public static final String TransactionDetailsScene = "0L";
    public static final String SwitchTransferRecipientScene = "0J";
    public static final String RecipientNameListScene = "0I";
    public static final String RecipientNameEntryScene = "3L";
    public static final String ReceiversListScene = "0G";
    public static final String SelectPayeeScene = "0F";
    public static final String TransferFromReminderScene = "0E";
    public static final String SelectReminderDateScene = "0C";
    public static final String CreateReminderScene = "0B";
    public static final String ReminderScene = "0A";
    public static final String AccountNameEditorScene = "0H";
    public static final String ReminderCreatedScene = "0D";

    /**
     * Codes "30" to "3E" make up this group; "3A" to "3E" follow "39", so the letters carry on
     * after the digits within the "3" prefix.
     */
    public static final String AuthenticationCodeInputScene = "31";
    public static final String SMSSendAgainScene = "32";
    public static final String ScndPwdConfirmationScene = "3C";
    public static final String SMSSendAgainSceneModal = "3D";
    public static final String NeedPINAgainScene = "3E";
    public static final String QuickAcktionCustomerSelection = "3A";
    public static final String MailOneTimePasswordScene = "3B";
    public static final String ResumeRegistrationScene = "39";
    public static final String FirstPINAuthenticationScene = "38";
    public static final String SecondPwdSixDigitsScene = "36";
    public static final String AddAuthenticationRiskH = "35";
    public static final String AddAuthenticationRiskMPushOver = "34";
    public static final String AddAuthenticationRiskMPush = "33";
    public static final String PhoneNumberSelectionScene = "30";
    public static final String SecondPwdFourDigitsScene = "37";

    /**
     * Cash card screens in this group use "1X", "1Y" and "1Z".
     */
    public static final String CashcardLoginScene = "1Y";
    public static final String CashcardFirstLoginScene = "1X";
    public static final String CashcardSelectAccount1Scene = "1Z";

    /**
     * Codes in the "1" prefix with a letter second character; "1C" to "1H" and "1P" to "1S" are
     * spread over this block and the ones above.
     */
    public static final String QaRegDescriptionScene = "1C";
    public static final String QuestionSettingScene = "1D";
    public static final String OtpUsageSettingScene = "1H";
    public static final String TradeTimeScene = "1R";
    public static final String ConsultationMenuScene = "1Q";
    public static final String TermsMenuScene = "1S";
    public static final String ConfirmChangeSettingScene = "1P";
    public static final String BiometricsSettingScene = "1F";
    public static final String AnswerSettingScene = "1E";

    /**
     * These single-character flags are plain strings, so "1" here equals SECRETWORD1 and other "1"
     * constants below; only the field they are stored in tells them apart.
     */
    public static final String RISKCERTNOREG = "1";
    public static final String RISKCERTREG = "2";
    /**
     * The three secret word indexes "1" to "3" hold the same values as RISKCERTNOREG and
     * RISKCERTREG for the first two.
     */
    public static final String SECRETWORD1 = "1";
    public static final String SECRETWORD2 = "2";
    public static final String SECRETWORD3 = "3";

    /**
     * Japanese status labels are matched as whole strings, so any difference in spacing or
     * character width makes a comparison fail.
     */
    public static final String ACCEPTING = "受付中";
    public static final String CANNOTREG = "登録不可";
    public static final String NUMREGACCEXCE = "登録口座数超過";
    /**
     * NOWRITE is an ASCII marker string, unlike the Japanese labels around it.
     */
    public static final String NOWRITE = "NO_WRITE";

    /**
     * CASETRANEACHTIME holds Japanese text while REGTRANDESTINATION and CONFSCR hold digits, so
     * the constants in this block do not share one format.
     */
    public static final String CASETRANEACHTIME = "登録する";
    public static final String NOCASETRANEACHTIME = "";
    public static final String REGTRANDESTINATION = "1";
    public static final String NEWTRANDESTINATION = "";
    public static final String COULDNOHANDLE = "お取り扱いできませんでした";
    /**
     * CONFSCR has the value "2", the same as RISKCERTREG, SECRETWORD2 and other "2" constants.
     */
    public static final String CONFSCR = "2";
    @PayAccRegEnum
    public static final String REGACC = "この口座を登録";
    @PayAccRegEnum
    public static final String REGBEINGACC = "登録受付中";
    @PayAccRegEnum
    public static final String NOAPPACC = "該当口座なし";
    @StringDef({REGACC,REGBEINGACC,NOAPPACC})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PayAccRegEnum{}

    /**
     * A "1"/"0" flag pair; the strings are not booleans, so each check has to compare against
     * REPRESENTATIVEACC or NOREPRESENTATIVEACC.
     */
    @RepresentAccFlgEnum
    public static final String REPRESENTATIVEACC = "1";
    @RepresentAccFlgEnum
    public static final String NOREPRESENTATIVEACC = "0";
    @StringDef({REPRESENTATIVEACC,NOREPRESENTATIVEACC})
    @Retention(RetentionPolicy.SOURCE)
    public @interface RepresentAccFlgEnum{}
    /**
     * Foreign currency deposit labels use full-width Latin letters for the currency codes, so an
     * ASCII "USD" inside a received string will not match these constants.
     */
    @PayRegEnum
    public static final String FORCURRUSD = "外貨普通(米ドル/ＵＳＤ)";
    @PayRegEnum
    public static final String FORCURREUR = "外貨普通(ユーロ/ＥＵＲ)";
    @PayRegEnum
    public static final String FORCURRGBP = "外貨普通(英ポンド/ＧＢＰ)";
    @PayRegEnum
    public static final String FORCURRCHF = "外貨普通(スイスフラン/ＣＨＦ)";
    @PayRegEnum
    public static final String FORCURRNZD = "外貨普通(ニュージーランドドル/ＮＺＤ)";
    @PayRegEnum
    public static final String FORCURRFIXTERMUSD = "外貨定期(米ドル/ＵＳＤ)";
    @PayRegEnum
    public static final String FORCURRAUD = "外貨普通(オーストラリアドル/ＡＵＤ)";
    @PayRegEnum
    public static final String FORCURRFIXTERMEUR = "外貨定期(ユーロ/ＥＵＲ)";
    @PayRegEnum
    public static final String FORCURRFIXTERMGBP = "外貨定期(英ポンド/ＧＢＰ)";
    @PayRegEnum
    public static final String FORCURRFIXTERMCHF = "外貨定期(スイスフラン/ＣＨＦ)";
    /**
     * Ten currency labels form this set; TranTypeDownPayDetaEnum below lists the same ten plus
     * REG, so a change to one list may be needed in the other.
     */
    @StringDef({FORCURRUSD,FORCURREUR,FORCURRGBP,FORCURRCHF,FORCURRNZD,FORCURRFIXTERMUSD,FORCURRAUD,FORCURRFIXTERMEUR,FORCURRFIXTERMGBP,FORCURRFIXTERMCHF})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PayRegEnum{}

    /**
     * CHECKED has the value "CHECK", the same string as the CHECK transaction type below, so the
     * annotation type, not the value, tells the two uses apart.
     */
    @ReceptionStatusEnum
    public static final String CHECKED = "CHECK";
    @ReceptionStatusEnum
    public static final String NOCHECKED = "";
    @StringDef({CHECKED,NOCHECKED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ReceptionStatusEnum{}

    /**
     * The two balance labels are full Japanese strings; which one is shown has to be chosen by the
     * calling code, since nothing here links a label to an account type.
     */
    @DrawAbleBalanLabEnum
    public static final String DRAWABLENOBALANCE = "お借入可能残高";
    @DrawAbleBalanLabEnum
    public static final String DRAWABLEBALANCE = "お引出可能残高";
    @StringDef({DRAWABLENOBALANCE,DRAWABLEBALANCE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DrawAbleBalanLabEnum{}

    @CurrentBalanceLabEnum
    public static final String CURRENTBALANCE = "現在残高";
    @CurrentBalanceLabEnum
    public static final String CURRENTNOBALANCE = "現在お借入残高";
    @StringDef({CURRENTBALANCE,CURRENTNOBALANCE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CurrentBalanceLabEnum{}

    /**
     * Transaction type codes are mostly uppercase ASCII ("INT", "POS", "XFER" and so on) and are
     * compared as exact case-sensitive strings.
     */
    @TranTypeEnum
    public static final String INTERESTEARNEDPAID = "INT";
    @TranTypeEnum
    public static final String POINTSALEDEBITCREDIT = "POS";
    @TranTypeEnum
    public static final String SERVICECHARGE = "SRVCHG";
    @TranTypeEnum
    public static final String DIVIDEND = "DIV";
    @TranTypeEnum
    public static final String TRANSFER = "XFER";
    @TranTypeEnum
    public static final String ELECTRONICPAYMENT = "PAYMENT";
    @TranTypeEnum
    public static final String CASHWITHDRAWAL = "CASH";
    @TranTypeEnum
    public static final String ATMDEBITORCREDIT = "ATM";
    @TranTypeEnum
    public static final String CHECK = "CHECK";
    @TranTypeEnum
    public static final String GENERICDEBIT = "DEBIT";
    @TranTypeEnum
    public static final String FIFEE = "FEE";
    @TranTypeEnum
    public static final String GENERICCREDIT = "CREDIT";
    @TranTypeEnum
    public static final String DIRECTDEPOSIT = "DIRECTDEP";
    @TranTypeEnum
    public static final String MERCHANTINITIATEDDEBIT = "DIRECTDEBIT";
    @TranTypeEnum
    public static final String REPPAYSTANDORDER = "REPEATPMT";
    @TranTypeEnum
    public static final String OTHER = "OTHER";
    /**
     * The last two transaction types are Japanese text rather than ASCII codes, so this set mixes
     * two formats.
     */
    @TranTypeEnum
    public static final String INSUFFICIENTFUNDS = "残高不足";
    @TranTypeEnum
    public static final String CARDLOAN = "カードローン";

    @StringDef({INTERESTEARNEDPAID,POINTSALEDEBITCREDIT,SERVICECHARGE,DIVIDEND,
            TRANSFER,ELECTRONICPAYMENT,CASHWITHDRAWAL,ATMDEBITORCREDIT,
            CHECK,FIFEE,GENERICDEBIT,GENERICCREDIT,DIRECTDEPOSIT,MERCHANTINITIATEDDEBIT,REPPAYSTANDORDER,
            OTHER,INSUFFICIENTFUNDS,CARDLOAN})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TranTypeEnum{}

    @Retention(RetentionPolicy.SOURCE)
    public @interface RiskAuthentSetStatusEnum{}

    /**
     * Screen ids for password re-entry are single digits but not unique: "3" is shared by
     * PASSENTRYSCR and LOGINPASSCHANSCR, and "4" by LOGINPASSINPSCR and EMAILADDCHANSCR.
     */
    @PassReEntryIDEnum
    public static final String PASSREGSCR = "1";
    @PassReEntryIDEnum
    public static final String PASSENTRYSCR = "3";
    @PassReEntryIDEnum
    public static final String SECYINFOREGEXPSCR = "2";
    @PassReEntryIDEnum
    public static final String FIRSTPININPSCR = "5";
    @PassReEntryIDEnum
    public static final String LOGINPASSINPSCR = "4";
    @PassReEntryIDEnum
    public static final String LOGINPASSCHANSCR = "3";
    @PassReEntryIDEnum
    public static final String EMAILADDCHANSCR = "4";
    @StringDef({PASSREGSCR,PASSENTRYSCR,SECYINFOREGEXPSCR,FIRSTPININPSCR,LOGINPASSINPSCR,LOGINPASSCHANSCR,EMAILADDCHANSCR})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PassReEntryIDEnum{}

    @TranDesTranTypeEnum
    public static final String ORDINARYDEPOSIT = "普通";
    @TranDesTranTypeEnum
    public static final String TIMEDEPOSIT = "定期";
    @TranDesTranTypeEnum
    public static final String SAVINGSDEPOSIT = "貯蓄";
    @TranDesTranTypeEnum
    public static final String RESERVEDEPOSIT = "積立";
    @StringDef({ORDINARYDEPOSIT,TIMEDEPOSIT,SAVINGSDEPOSIT,RESERVEDEPOSIT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TranDesTranTypeEnum{}

    @PayAccTranTypeEnum
    @WithDraAccTranTypeEnum
    public static final String CURRENTACCOUNT = "当座";
    @StringDef({CURRENTACCOUNT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PayAccTranTypeEnum{}

    /**
     * CURRENTACC has the same text as CURRENTACCOUNT, so either constant gives an equal string.
     */
    @WithDraAccTranTypeEnum
    public static final String CURRENTACC = "当座";
    @StringDef({CURRENTACC})
    @Retention(RetentionPolicy.SOURCE)
    public @interface WithDraAccTranTypeEnum{}

    /**
     * Values "5" and "6" for the payment account screen flag; no other constant in this set
     * exists.
     */
    @PayAccEnum
    public static final String APPXWEBDISTSCRNORESTR = "5";
    @PayAccEnum
    public static final String APPXWEBDISTSCRRESTR = "6";
    @StringDef({APPXWEBDISTSCRNORESTR,APPXWEBDISTSCRRESTR})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PayAccEnum{}

    /**
     * Lowercase "yes"/"no" strings, compared case-sensitively, so "YES" does not match GOINGCHAN.
     */
    @ChangeOwnershipEnum
    public static final String GOINGCHAN = "yes";
    @ChangeOwnershipEnum
    public static final String NOGOINGCHAN = "no";
    @StringDef({GOINGCHAN,NOGOINGCHAN})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ChangeOwnershipEnum{}

    /**
     * Month selectors are uppercase tokens joined with underscores; BEFORELASTMONTH's value is
     * "BEFORE_LASTMONTH", with no underscore between LAST and MONTH.
     */
    @DetaAcquiMonthTypeEnum
    public static final String THISMONTH = "THIS_MONTH";
    @DetaAcquiMonthTypeEnum
    public static final String PREVMONTH = "PREV_MONTH";
    @DetaAcquiMonthTypeEnum
    public static final String BEFORELASTMONTH = "BEFORE_LASTMONTH";
    @StringDef({THISMONTH,PREVMONTH,BEFORELASTMONTH})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DetaAcquiMonthTypeEnum{}

    /**
     * Paging flag: "1" means NEXTPAGE and "0" NONEXTPAGE, compared as strings.
     */
    @ExistenceNextPageEnum
    public static final String NEXTPAGE = "1";
    @ExistenceNextPageEnum
    public static final String NONEXTPAGE = "0";
    @StringDef({NEXTPAGE,NONEXTPAGE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ExistenceNextPageEnum{}

    @TranTypeDownPayDetaEnum
    public static final String REG = "登録済";
    @StringDef({FORCURRUSD,FORCURREUR,FORCURRGBP,FORCURRCHF,FORCURRNZD,FORCURRFIXTERMUSD,FORCURRAUD,
            FORCURRFIXTERMEUR,FORCURRFIXTERMGBP,FORCURRFIXTERMCHF,REG})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TranTypeDownPayDetaEnum{}

    @TranTypeDepoWithDetaEnum
    public static final String DEPOSIT = "DEP";
    @TranTypeDepoWithDetaEnum
    public static final String FATF2Common = "FATF2Common";
    @StringDef({DIRECTDEPOSIT,DEPOSIT,TRANSFER,ELECTRONICPAYMENT,SERVICECHARGE,ATMDEBITORCREDIT,
            DIVIDEND,POINTSALEDEBITCREDIT,INTERESTEARNEDPAID,CASHWITHDRAWAL,FIFEE,MERCHANTINITIATEDDEBIT,
            REPPAYSTANDORDER,REPPAYSTANDORDER,RERNFROMTRANBANK,OTHER,INSUFFICIENTFUNDS,FATF2Common})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TranTypeDepoWithDetaEnum{}

    /**
     * Login terms flags use "2" and "1"; the names differ in spelling (FTIME and FITIME) but both
     * belong to the same set.
     */
    @LoginTermRegAvoidFlgEnum
    public static final String FTIMEUSEREGSCROT = "2";
    @LoginTermRegAvoidFlgEnum
    public static final String FITIMEUSEREGSCRSN = "1";
    @StringDef({FTIMEUSEREGSCROT,FITIMEUSEREGSCRSN})
    @Retention(RetentionPolicy.SOURCE)
    public @interface LoginTermRegAvoidFlgEnum{}

    @Retention(RetentionPolicy.SOURCE)
    public @interface ResultScreenIDEnum{}

    /**
     * Authentication method flags overlap in value: "1" is both USEHARDTOKEN and USEONETIMEPASS,
     * and "0" is both USE2NDPIN and NOUSEONETIMEPASS, so the meaning of a received value depends
     * on which field it came from.
     */
    @AuthentiMethodFlgEnum
    public static final String USESOFTTOKEN = "2";
    @AuthentiMethodFlgEnum
    public static final String USEHARDTOKEN = "1";
    @AuthentiMethodFlgEnum
    public static final String USE2NDPIN = "0";
    @AuthentiMethodFlgEnum
    public static final String USEONETIMEPASS = "1";
    @AuthentiMethodFlgEnum
    public static final String NOUSEONETIMEPASS = "0";
    @StringDef({USESOFTTOKEN,USEHARDTOKEN,USE2NDPIN,USEONETIMEPASS,NOUSEONETIMEPASS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AuthentiMethodFlgEnum{}

    /**
     * A "1"/"0" pair for the transfer source account flag, of the same shape as the other binary
     * flags.
     */
    @TranSourceAccFlgEnum
    public static final String TRANSOURACC = "1";
    @TranSourceAccFlgEnum
    public static final String NOTRANSOURACC = "0";
    @StringDef({TRANSOURACC,NOTRANSOURACC})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TranSourceAccFlgEnum{}

    @SourceAccFlgEnum
    public static final String REPUSEACCSCR = "1";
    @StringDef({REPUSEACCSCR})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceAccFlgEnum{}

    /**
     * Display flag pair: SHOW is "1" and NOSHOW is "0".
     */
    @DetaDispEnabDisabFlgEnum
    public static final String SHOW = "1";
    @DetaDispEnabDisabFlgEnum
    public static final String NOSHOW = "0";
    @StringDef({SHOW,NOSHOW})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DetaDispEnabDisabFlgEnum{}

    @DealingsTypeEnum
    public static final String TRANLINEDIFF = "取引種目（科目）相違";
    @DealingsTypeEnum
    public static final String TRANCLOSE = "取引成立";
    @DealingsTypeEnum
    public static final String RERNFROMTRANBANK = "振込先銀行より返却";
    @DealingsTypeEnum
    public static final String RECIPIENTNAMEDIFF = "受取人名相違";
    @DealingsTypeEnum
    public static final String ACCNUMDIFF = "口座番号相違";
    @StringDef({TRANLINEDIFF,TRANCLOSE,RERNFROMTRANBANK,RECIPIENTNAMEDIFF,ACCNUMDIFF})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DealingsTypeEnum{}

    @Retention(RetentionPolicy.SOURCE)
    public @interface PassInpDispScrIDEnum{}

    /**
     * Skip flag uses lowercase "y" and "n", unlike the "1"/"0" and "yes"/"no" flags elsewhere in
     * this class.
     */
    @PassInpSkipFlgEnum
    public static final String SKIP = "y";
    @PassInpSkipFlgEnum
    public static final String NOSKIP = "n";
    @StringDef({SKIP,NOSKIP})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PassInpSkipFlgEnum{}

    @Retention(RetentionPolicy.SOURCE)
    public @interface CusNumInpDispScrIDEnum{}

    @Retention(RetentionPolicy.SOURCE)
    public @interface OneTimePassInfoEnum{}

    /**
     * Language codes "en" and "ja" in lowercase, the usual two-letter form.
     */
    @LanguageEnum
    public static final String ENGLISH = "en";
    @LanguageEnum
    public static final String JAPANESE = "ja";
    @StringDef({ENGLISH,JAPANESE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface LanguageEnum{}

    /**
     * Error category codes run "1" to "9" in declaration order, and the set also admits BLANK.
     */
    @ErrorCodeEnum
    public static final String SCRAPEAPIERROR = "1";
    @ErrorCodeEnum
    public static final String BANKINGAPIERROR = "2";
    @ErrorCodeEnum
    public static final String CASHCARDAPIERROR = "3";
    @ErrorCodeEnum
    public static final String INTERSYSTEMERROR = "4";
    @ErrorCodeEnum
    public static final String OUTERSYSTEMERROR = "5";
    @ErrorCodeEnum
    public static final String BUSINESSERROR = "6";
    @ErrorCodeEnum
    public static final String OTHERERROR = "7";
    @ErrorCodeEnum
    public static final String DIRECTCARDAPIERROR = "8";
    @ErrorCodeEnum
    public static final String UNKNOW = "9";
    @ErrorCodeEnum
    public static final String BLANK = "";
    @StringDef({SCRAPEAPIERROR,BANKINGAPIERROR,CASHCARDAPIERROR,INTERSYSTEMERROR,OUTERSYSTEMERROR,
            BUSINESSERROR,OTHERERROR,DIRECTCARDAPIERROR,UNKNOW,BLANK})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ErrorCodeEnum{}
}
