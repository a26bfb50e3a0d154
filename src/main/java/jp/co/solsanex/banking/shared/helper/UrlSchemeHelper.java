/*
 * Holds in static fields how the app was opened. setUrlScheme fills this state from the launch
 * Intent or a tapped reminder. reset clears it, and isUrlScheme reports whether a special launch
 * is pending. The elapsed-time category is passed in by the caller and only stored and logged
 * here.
 */
package jp.co.solsanex.banking.shared.helper;

import android.content.Intent;

import jp.co.solsanex.banking.data.entity.worker.DTONotiContByReminidData;
import jp.co.solsanex.banking.shared.base.GlobalVariable;

import unnamed.CommonHelper;

/**
 * UrlSchemeHelper
 * UrlSchemeを管理クラス
 */
public class UrlSchemeHelper {
    public static final String urlScheme = "jp.co.solsanex.banking";
    public static final String KEY_OTP_ISSUE = "otp";
    public static final String KEY_OTP_TRANSACTION = "otp-trn";

    /**
     * Launch kind: setUrlScheme sets 1 for an OTP link or 2 for a reminder tap, and reset sets 0.
     */
    public static int type = 0;
    /**
     * "otp" or "otp-trn" after an OTP link with this app's scheme; reset sets it back to empty.
     */
    public static String host="";
    public static boolean homeActivityExists = false;
    public static boolean cashCardHomeActivityExists = false;
    public static boolean needReset = false;
    //経過時間区分
    public static int bgTime = 0;
    public static DTONotiContByReminidData dtoNotiContByReminidData = null;

    public static boolean isHomeActivityExists() {
        return homeActivityExists;
    }

    public static void setHomeActivityExists(boolean homeActivityExists) {
        UrlSchemeHelper.homeActivityExists = homeActivityExists;
    }

    public static boolean isCashCardHomeActivityExists() {
        return cashCardHomeActivityExists;
    }

    public static void setCashCardHomeActivityExists(boolean cashCardHomeActivityExists) {
        UrlSchemeHelper.cashCardHomeActivityExists = cashCardHomeActivityExists;
    }

    public static boolean isNeedReset() {
        return needReset;
    }

    public static void setNeedReset(boolean needReset) {
        UrlSchemeHelper.needReset = needReset;
    }

    public static int getType() {
        return type;
    }

    public static void setType(int type) {
        LogHelper.d("-----splash-----","-----spe-----UrlSchemeType-----"+ type + "-----1:OTP_2:NOTIFICATION_3:CRECO-----");
        UrlSchemeHelper.type = type;
    }

    public static int getBgTime() {
        return bgTime;
    }

    /**
     * Logs the known categories: 4 is app launch, 3 is under one minute elapsed, 2 is one minute
     * elapsed and 1 is ten minutes elapsed. Other values, including 0 from reset, are stored
     * without a log line.
     */
    public static void setBgTime(int bgTime) {
        UrlSchemeHelper.bgTime = bgTime;
        if(bgTime == 4) {
            LogHelper.d("-----splash-----","-----spe-----APP起動-----");
        } else if (bgTime == 3){
            LogHelper.d("-----splash-----","-----spe-----1分未経過時-----");
        } else if (bgTime == 2){
            LogHelper.d("-----splash-----","-----spe-----1分経過-----");
        } else if(bgTime == 1){
            LogHelper.d("-----splash-----","-----spe-----10分経過-----");
        }
    }

    public static String getHost() {
        return host;
    }

    public static void setHost(String host) {
        UrlSchemeHelper.host = host;
    }

    public static DTONotiContByReminidData getDtoNotiContByReminidData() {
        return dtoNotiContByReminidData;
    }

    public static void setDtoNotiContByReminidData(DTONotiContByReminidData dtoNotiContByReminidData) {
        UrlSchemeHelper.dtoNotiContByReminidData = dtoNotiContByReminidData;
    }

    /**
     * Clears the launch fields through the setters, so setType also logs type 0.
     * homeActivityExists and cashCardHomeActivityExists are not touched.
     */
    public static void reset() {
        setType(0);
        setHost("");
        setDtoNotiContByReminidData(null);
        setBgTime(0);
        setNeedReset(false);
        LogHelper.d("-----splash-----","-----spe-----reset-----");
    }

    /**
     * True for both OTP links and reminder taps, since any non-zero type counts.
     */
    public static boolean isUrlScheme(){
        return getType() != 0;
    }

    public static void setUrlScheme(Intent intent,int workerType, int bgTime,DTONotiContByReminidData dtoNotiContByReminidData) {
        // workerType 9 marks a tapped local notification; any other value is treated as a possible
        // URL-scheme launch.
        if (workerType != 9) {
            // An Intent without a scheme clears all launch state. With any scheme, bgTime is
            // recorded. If the scheme belongs to another app or the host is not an OTP host, type
            // and host keep their earlier values.
            if (intent.getScheme() != null && !intent.getScheme().isEmpty()) {
                if (urlScheme.equals(intent.getScheme())){
                    String otpType = intent.getData().getHost();
                    if (KEY_OTP_ISSUE.equals(otpType) || KEY_OTP_TRANSACTION.equals(otpType)) {
                        LogHelper.d("-----splash-----", CommonHelper.newBuilder(
                                "-----spe-----urlSchemeOTP-----")
                                .append(intent.getScheme()).toString());
                        setHost(otpType);
                        setType(1);
                    }
                }
                setBgTime(bgTime);
            } else {
                reset();
            }
        } else {
            LogHelper.d("-----splash-----","-----spe-----ローカル通知タップ-----");
            // The reminder is stored only when it has a non-empty reminder ID; otherwise nothing
            // changes, not even bgTime.
            if(dtoNotiContByReminidData != null && dtoNotiContByReminidData.getReminderId() != null && !"".equals(dtoNotiContByReminidData.getReminderId())){
                setDtoNotiContByReminidData(dtoNotiContByReminidData);
                setType(2);
                setBgTime(bgTime);
            }
        }
    }

    /**
     * Logs the OTP info and customer number from GlobalVariable, with the text "null" for absent
     * values. Steps 1 to 5 add the label of the tapped button; any other step adds none.
     */
    public static void otpLog(int step){
        String otpInfoStr = GlobalVariable.otpInfo != null ? GlobalVariable.otpInfo : "null";
        String custNoStr = GlobalVariable.custNo != null ? GlobalVariable.custNo : "null";
        String stepStr = "";
        switch (step){
            case 1:
                stepStr = "-----「振込・振替」をタップする";
                break;
            case 2:
                stepStr = "-----「この内容で振り込む」或いは、「この内容で振替」をタップする";
                break;
            case 3:
                stepStr = "-----「ワンタイムパスワードを入力」をタップする";
                break;
            case 4:
                stepStr = "-----「ワンタイムパスワード」をタップする";
                break;
            case 5:
                stepStr = "-----「一覧を見る」をタップする";
                break;
        }
        String stringBuildString = new StringBuilder("-----set-otpInfo->")
                .append(otpInfoStr).append(
                "-----custNo->").append(
                custNoStr).append(
                stepStr).toString();
        LogHelper.d("-----otp-----", stringBuildString);
    }
}
