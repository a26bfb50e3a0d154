/*
 * Process-wide mutable state kept in public static fields: login lists, customer identifiers,
 * cookies, tokens, passwords, flags and timers that screens share without passing them around.
 * getGlobalInfo copies the current value of most fields into a new DTOGlobalInfo in a fixed
 * positional order. sessionId, needToSplash, getHomeFirstCallFlag and
 * seconds_until_auto_updating_homeview are left out. All values last only as long as the process.
 */
package jp.co.solsanex.banking.shared.base;

import java.util.List;

import jp.co.solsanex.banking.data.entity.api.Cookie;
import jp.co.solsanex.banking.data.entity.usecase.DTOAuthenticationResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOCashCardLoginInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOCustomerLoginInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOCustomersData;
import jp.co.solsanex.banking.data.entity.usecase.DTOGlobalInfo;
import jp.co.solsanex.banking.data.entity.usecase.TmpCustomInfo;

public class GlobalVariable {
    public static List<DTOCustomerLoginInfo> customerLoginInfos;
    public static List<DTOCashCardLoginInfo> cashCardLoginInfos;
    public static boolean isReAuthLogin;
    public static boolean isCashCard;
    /**
     * otpInfo and BROADCAST_ID start as "", while the other String fields start as null.
     */
    public static String otpInfo = "";
    public static DTOCustomersData dtoCustomersData;
    public static int customerId;
    public static String hashedCustomerNumber;
    /** session id of the transfer in progress (set by the transfer use cases, read by TransferDetailsEntry) */
    public static String sessionId;
    public static String cashcardAccountId;
    public static String maskedKeiyakuNumber;
    public static boolean isFinbee;
    public static String custNo;
    public static long nextTokenTimer;
    public static int cookieErrorCode;
    /**
     * tmpCustomInfo starts as an empty instance rather than null, so readers can call into it
     * before anything assigns it.
     */
    public static TmpCustomInfo tmpCustomInfo = new TmpCustomInfo();
    public static String loginTime;
    public static String transRegistMsg;
    public static boolean needCreateHome = false;
    public static String firebaseToken;
    public static boolean dataBaseMigratedFlag = false;
    public static Cookie mCookie = null;
    public static DTOAuthenticationResult fatf2WorkerResultDTO;
    public static String BROADCAST_ID = "";
    public static String firstPassword;
    public static String secondPassword;
    public static boolean storeReviewPopFlag = false;
    public static Double storeReviewPopRate = 0.0;
    public static String statusFrom;
    public static String hashedCustomerId;

    public static int tokenIssueFlag = 1;
    /**
     * needToSplash and getHomeFirstCallFlag start true; every other boolean flag here starts
     * false.
     */
    public static boolean needToSplash = true;
    public static boolean getHomeFirstCallFlag = true;
    public static double seconds_until_auto_updating_homeview = -1;
    public static DTOGlobalInfo getGlobalInfo() {
        // The arguments are positional and must follow DTOGlobalInfo's constructor order.
        // Neighbours often share a type, such as isReAuthLogin and isCashCard or the many Strings,
        // so a swapped pair would still compile. Reassigning a field later does not change a DTO
        // that was already built.
        return new DTOGlobalInfo(customerLoginInfos,
                cashCardLoginInfos,
                isReAuthLogin,
                isCashCard,
                otpInfo,
                dtoCustomersData,
                customerId,
                hashedCustomerNumber,
                cashcardAccountId,
                maskedKeiyakuNumber,
                isFinbee,
                custNo,
                nextTokenTimer,
                cookieErrorCode,
                tmpCustomInfo,
                loginTime,
                transRegistMsg,
                needCreateHome,
                firebaseToken,
                dataBaseMigratedFlag,
                mCookie,
                fatf2WorkerResultDTO,
                BROADCAST_ID,
                firstPassword,
                secondPassword,
                statusFrom,
                hashedCustomerId,
                storeReviewPopFlag,
                storeReviewPopRate,
                tokenIssueFlag
        );
    }

    /**
     * A constant key name, separate from the mutable firebaseToken value. It is not part of
     * getGlobalInfo.
     */
    public final static String firebaseDeviceToken = "FCM_DeviceToken";
    /**
     * Returns a boxed Boolean that is true once fatf2WorkerResultDTO has been given a non-null
     * value.
     */
    public static Boolean hasFatf2WorkerResultDTO() {
        return fatf2WorkerResultDTO != null;
    }
}
