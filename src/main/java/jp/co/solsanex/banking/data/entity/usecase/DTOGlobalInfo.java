/*
 * Captures the app-wide login and session state as one Serializable object, and pushes it back
 * into the static fields of GlobalVariable. A caller builds it through the single 30-argument
 * constructor, which overwrites every mutable field. Later, setGlobal copies those same 30 values
 * into the matching GlobalVariable fields. Every copy is a plain assignment, so reference-typed
 * values become shared between this object and GlobalVariable rather than duplicated: the login
 * info lists, dtoCustomersData, tmpCustomInfo, mCookie and fatf2WorkerResultDTO. The final
 * firebaseDeviceToken key is the only field that neither the constructor nor setGlobal touches.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;
import java.util.List;

import jp.co.solsanex.banking.data.entity.api.Cookie;
import jp.co.solsanex.banking.shared.base.GlobalVariable;

/**
 * [ユースケース共通]データ転送オブジェクト
 */
public class DTOGlobalInfo implements Serializable {

    /**
     * FCM_DeviceToken
     */
    public final String firebaseDeviceToken = "FCM_DeviceToken";

    /**
     * 顧客ログイン情報
     */
    public List<DTOCustomerLoginInfo> customerLoginInfos;

    /**
     * CashCard画面ログイン情報
     */
    public List<DTOCashCardLoginInfo> cashCardLoginInfos;

    /**
     * 再ログイン時フラグ
     */
    public boolean isReAuthLogin = false;

    /**
     * キャッシュカードログイン時フラグ
     */
    public boolean isCashCard = false;

    /**
     * AppleWatchOTP情報
     */
    public String otpInfo = "";

    /**
     * [ユースケース共通]顧客データ情報DTO: DTOCustomersData
     */
    public DTOCustomersData dtoCustomersData;

    /**
     * [ユースケース共通]下記4項目を暗号化したハッシュ値のID：
     * custNo(顧客番号)
     * root(POST送信用)
     * caChecked(JavaScriptにて画像の置き換え処理が未実施する場合'0'以外をセット)
     * caEtracked(JavaScriptにてキーストローク処理が未実施する場合'0'以外をセット)
     */
    public int customerId;

    /**
     * [ユースケース共通]ハッシュ化したキャッシュカード口座ID
     */
    public String hashedCustomerNumber;

    /**
     * [ユースケース共通]キャッシュカード口座IDの後6桁 + 指定の文字列
     */
    public String cashcardAccountId;

    /**
     * [ユースケース共通]キャッシュカードの契約番号
     */
    public String maskedKeiyakuNumber;

    /**
     * ログイン時フラグ
     */
    public boolean isFinbee = false;

    /**
     * [ユースケース共通]契約番号
     */
    public String custNo;

    /**
     * [ユースケース共通]トークン発行時のタイムカウント
     */
    public long nextTokenTimer;

    /**
     * クッキーエラーコード
     */
    public int cookieErrorCode;

    /**
     * 一時顧客情報
     */
    public TmpCustomInfo tmpCustomInfo = new TmpCustomInfo();

    /**
     * ログイン時間
     */
    public String loginTime;

    /**
     * トラン詳細登録失敗メッセージ
     */
    public String transRegistMsg;

    /**
     * 再作成HOME画面フラグ
     */
    public boolean needCreateHome = false;

    /**
     * Firebaseのデバイストークンの取得
     */
    public String firebaseToken;

    /**
     * データベースマイグレーションを行ったかチェックする
     */
    public boolean dataBaseMigratedFlag = false;

    /**
     * 認証証Cookie
     */
    public Cookie mCookie = null;

    /**
     * f@tf2リトライ処理オブジェクト
     */
    public DTOAuthenticationResult fatf2WorkerResultDTO;

    /**
     * 初回ログイン制御パスワード
     */
    public String firstPassword;

    /**
     * 二回ログイン制御パスワード
     */
    public String secondPassword;
    /**
     * 画面遷移元
     */
    public String statusFrom;

    /**
     * [ユースケース共通]ハッシュ化したお客様口座ID
     */
    public String hashedCustomerId;
    /**
     * The empty-string default matters only while the field initializers run. The sole constructor
     * always replaces it with its broadcastId argument, which may be null.
     */
    public String BROADCAST_ID = "";

    /**
     * Like every initializer in this class, false is replaced by the constructor's
     * storeReviewPopFlag argument, so the effective value is whatever the caller passed.
     */
    public boolean storeReviewPopFlag = false;
    /**
     * This field is a boxed Double, unlike its primitive neighbours. It holds null if the caller
     * passes null, and setGlobal forwards that value as is.
     */
    public Double storeReviewPopRate = 0.0;

    /**
     * トークン発行フラグ
     * 初回発行　　：1
     * 連続発行 　：2
     * 期間超過　　；3
     */
    public int tokenIssueFlag = 1;

    /**
     * DTOGlobalInfo<br>
     * コンストラクタ
     * @param customerLoginInfos                    顧客ログイン情報
     * @param cashCardLoginInfos                    CashCard画面ログイン情報
     * @param isReAuthLogin                         再ログイン時フラグ
     * @param isCashCard                            キャッシュカードログイン時フラグ
     * @param otpInfo                               AppleWatchOTP情報
     * @param dtoCustomersData                      [ユースケース共通]顧客データ情報DTO: DTOCustomersData
     * @param customerId                            [ユースケース共通]下記4項目を暗号化したハッシュ値のID：
     *                                              custNo(顧客番号)
     *                                              root(POST送信用)
     *                                              caChecked(JavaScriptにて画像の置き換え処理が未実施する場合'0'以外をセット)
     *                                              caEtracked(JavaScriptにてキーストローク処理が未実施する場合'0'以外をセット)
     * @param hashedCustomerNumber                  [ユースケース共通]ハッシュ化したキャッシュカード口座ID
     * @param cashcardAccountId                     [ユースケース共通]キャッシュカード口座IDの後6桁 + 指定の文字列
     * @param maskedKeiyakuNumber                   [ユースケース共通]キャッシュカードの契約番号
     * @param isFinbee                              ログイン時フラグ
     * @param custNo                                [ユースケース共通]契約番号
     * @param nextTokenTimer                        [ユースケース共通]トークン発行時のタイムカウント
     * @param cookieErrorCode                       クッキーエラーコード
     * @param tmpCustomInfo                         一時顧客情報
     * @param loginTime                             ログイン時間
     * @param transRegistMsg                        トラン詳細登録失敗メッセージ
     * @param needCreateHome                        再作成HOME画面フラ
     * @param firebaseToken                         Firebaseのデバイストークンの取得
     * @param dataBaseMigratedFlag                  データベースマイグレーションを行ったかチェックする
     * @param mCookie                               認証証明Cookie
     * @param fatf2WorkerResultDTO                  f@tf2リトライ処理オブジェクト
     */
    public DTOGlobalInfo(List<DTOCustomerLoginInfo> customerLoginInfos,
                         List<DTOCashCardLoginInfo> cashCardLoginInfos,
                         boolean isReAuthLogin,
                         boolean isCashCard,
                         String otpInfo,
                         DTOCustomersData dtoCustomersData,
                         int customerId,
                         String hashedCustomerNumber,
                         String cashcardAccountId,
                         String maskedKeiyakuNumber,
                         boolean isFinbee,
                         String custNo,
                         long nextTokenTimer,
                         int cookieErrorCode,
                         TmpCustomInfo tmpCustomInfo,
                         String loginTime, String transRegistMsg,
                         boolean needCreateHome,
                         String firebaseToken,
                         boolean dataBaseMigratedFlag,
                         Cookie mCookie,
                         DTOAuthenticationResult fatf2WorkerResultDTO,
                         String broadcastId,
                         String firstPassword,
                         String secondPassword,
                         String statusFrom,
                         String hashedCustomerId,

                         boolean storeReviewPopFlag,
                         Double storeReviewPopRate
                         ,int tokenIssueFlag

    ) {

        // Each assignment stores its argument directly, so no field initializer above survives
        // construction. For example, passing null for tmpCustomInfo leaves the field null even
        // though it is declared as new TmpCustomInfo(). Lists and objects are kept by reference,
        // so later changes made by the caller show through here.
        this.customerLoginInfos = customerLoginInfos;
        this.cashCardLoginInfos = cashCardLoginInfos;
        this.isReAuthLogin = isReAuthLogin;
        this.isCashCard = isCashCard;
        this.otpInfo = otpInfo;
        this.dtoCustomersData = dtoCustomersData;
        this.customerId = customerId;
        this.hashedCustomerNumber = hashedCustomerNumber;
        this.cashcardAccountId = cashcardAccountId;
        this.maskedKeiyakuNumber = maskedKeiyakuNumber;
        this.isFinbee = isFinbee;
        this.custNo = custNo;
        this.nextTokenTimer = nextTokenTimer;
        this.cookieErrorCode = cookieErrorCode;
        // The constructor receives the TmpCustomInfo instance the caller built; the default
        // instance created by the initializer is discarded at this point.
        this.tmpCustomInfo = tmpCustomInfo;
        this.loginTime = loginTime;
        this.transRegistMsg = transRegistMsg;
        this.needCreateHome = needCreateHome;
        this.firebaseToken = firebaseToken;
        this.dataBaseMigratedFlag = dataBaseMigratedFlag;
        this.mCookie = mCookie;
        this.fatf2WorkerResultDTO = fatf2WorkerResultDTO;
        // broadcastId is the 23rd parameter, placed after fatf2WorkerResultDTO rather than in
        // field order. Parameters 23 to 27 are all Strings, so a misordered call still compiles
        // and lands values in the wrong fields.
        this.BROADCAST_ID = broadcastId;
        this.firstPassword = firstPassword;
        this.secondPassword = secondPassword;
        this.statusFrom = statusFrom;
        this.hashedCustomerId = hashedCustomerId;
        this.storeReviewPopFlag = storeReviewPopFlag;
        this.storeReviewPopRate = storeReviewPopRate;
        // Any int is accepted here; nothing limits it to the 1, 2 or 3 listed on the field.
        this.tokenIssueFlag = tokenIssueFlag;
    }

    /** 保持している値をGlobalVariableへ反映する */
    public void setGlobal() {

        // Copies the 30 values in constructor order. Each is a reference assignment, so
        // GlobalVariable ends up holding the same list, DTO, cookie and TmpCustomInfo instances as
        // this object. Mutating one of them through either side affects both.
        GlobalVariable.customerLoginInfos = this.customerLoginInfos;
        GlobalVariable.cashCardLoginInfos = this.cashCardLoginInfos;
        GlobalVariable.isReAuthLogin = this.isReAuthLogin;
        GlobalVariable.isCashCard = this.isCashCard;
        GlobalVariable.otpInfo = this.otpInfo;
        // dtoCustomersData is shared, not cloned, so edits made later through GlobalVariable also
        // appear in this object.
        GlobalVariable.dtoCustomersData = this.dtoCustomersData;
        GlobalVariable.customerId = this.customerId;
        GlobalVariable.hashedCustomerNumber = this.hashedCustomerNumber;
        GlobalVariable.cashcardAccountId = this.cashcardAccountId;
        GlobalVariable.maskedKeiyakuNumber = this.maskedKeiyakuNumber;
        GlobalVariable.isFinbee = this.isFinbee;
        GlobalVariable.custNo = this.custNo;
        // nextTokenTimer is passed over unchanged; this method neither computes nor refreshes it.
        GlobalVariable.nextTokenTimer = this.nextTokenTimer;
        GlobalVariable.cookieErrorCode = this.cookieErrorCode;
        GlobalVariable.tmpCustomInfo = this.tmpCustomInfo;
        GlobalVariable.loginTime = this.loginTime;
        GlobalVariable.transRegistMsg = this.transRegistMsg;
        GlobalVariable.needCreateHome = this.needCreateHome;
        GlobalVariable.firebaseToken = this.firebaseToken;
        GlobalVariable.dataBaseMigratedFlag = this.dataBaseMigratedFlag;
        // mCookie starts null and may still be null if the caller passed null; it is forwarded
        // without a check.
        GlobalVariable.mCookie = this.mCookie;
        GlobalVariable.fatf2WorkerResultDTO = this.fatf2WorkerResultDTO;
        // BROADCAST_ID carries whatever broadcastId the constructor received, which is possibly
        // null rather than the empty-string initializer.
        GlobalVariable.BROADCAST_ID = this.BROADCAST_ID;
        // Both password strings go across as the same String references that were given to the
        // constructor.
        GlobalVariable.firstPassword = this.firstPassword;
        GlobalVariable.secondPassword = this.secondPassword;
        GlobalVariable.statusFrom = this.statusFrom;
        GlobalVariable.hashedCustomerId = this.hashedCustomerId;
        GlobalVariable.storeReviewPopFlag = this.storeReviewPopFlag;
        GlobalVariable.storeReviewPopRate = this.storeReviewPopRate;
        // tokenIssueFlag is copied last, alongside nextTokenTimer copied earlier, so
        // GlobalVariable takes both exactly as captured.
        GlobalVariable.tokenIssueFlag = this.tokenIssueFlag;
    }
}
