/*
 * Holds a customer record as plain public fields, with getters and setters that read and write
 * them directly, plus one extra field of type ForceUpdate. The fields largely mirror
 * DTOCustomersData, with these differences: a userId is added, customerId is an int rather than a
 * nullable Long, the two contract-number fields end in String, no Room column annotations are
 * present, and both push flags default to "". A record can be built empty and filled through
 * setters, or built in one call through a 37-argument positional constructor. Java serialization
 * of a whole record succeeds only if the ForceUpdate value it holds is null or itself
 * serializable.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;
import java.util.Date;

public class DTOCustomersInfo implements Serializable {
    /**
     * userId has no counterpart in DTOCustomersData, so code that fills this type from one of
     * those records must supply it separately.
     */
    public String userId = "";
    /**
     * customerId is a primitive int defaulting to 0, so it can never be null. Copying a null Long
     * into it by auto-unboxing throws NullPointerException. A Long above 2147483647 only fits
     * through an explicit cast, which wraps: for example, (int) 2147483648L is -2147483648.
     */
    public int customerId = 0;
    public String maskedKeiyakuNumberString = "";  //契約番号 マスク済み
    public String fidoFlag = "";
    public String deviceId = "";//デバイス番号
    public String bankAccountType = "";
    public String credentials = "";
    /**
     * Date fields start at new Date(0L), time value 0, rather than null. Their getters return the
     * stored object itself, so a caller's setTime on the result changes this record.
     */
    public Date timeStamp = new Date(0L); //日時
    public int mainCustomerFlag = 0;
    public int fidoDialogFlag = 0;
    public String custmerNumberIndicateFlag = "";           //顧客番号表示フラグ
    public String hashedCustomerNumber = "";  //顧客番号 ハッシュ値
    public String cryptKeiyakuNumberString = "";//契約番号 暗号化済み
    public String secretWordSubmittedFlag = "";
    public String bankAccountInfomations = "";//口座情報
    public Date lastLoginDatetime = new Date(0L);//最終ログイン
    public Date loginDatetime = new Date(0L);//ログイン日時
    public String skipPasswordPolicy = "";
    public String password = "";//暗証番号
    /**
     * This is held as a String. Its default "" makes Integer.parseInt throw NumberFormatException,
     * so arithmetic on it needs an empty-string case first.
     */
    public String appFailCount = "";
    public String lockFlag = "";

    public String designImage = "";		//デザイン画像
    public String showFlag= "";

    //プッシュ通知関連
    public String pushSettingSuccessFlag = "";
    /**
     * Both push flags default to "" here, whereas DTOCustomersData defaults them to "02" and
     * "False". An unset record of each type therefore reads differently through these two fields.
     */
    public String pushDtokenSuccessFlag = "";

    public String showKeiyakuNo= "";
    public String fidoKeiyakuNo= "";

    public String biometric= "";

    public String rsaPublicKey= "";
    public String rsaPrivateKey= "";

    public String pushDeviceId= "";
    public String returnedTransNo= "";
    public String returnedAccountTransNo= "";

    /**
     * deleteFlag, mainCustomerFlag and fidoDialogFlag are int and start at 0, while every other
     * flag field in this class is a String starting at "". The two kinds compare differently, for
     * example 0 versus "0".
     */
    public int deleteFlag = 0;
    /**
     * createdDate and updateDate are free-form Strings, unlike the Date-typed time fields, so any
     * ordering of them depends on the format the writer used.
     */
    public String createdDate = "";
    public String updateDate = "";

    //本クラス独自フィールド
    public ForceUpdate ForceUpdate = null;

    /**
     * Leaves every field at its declared default. Strings are "", ints are 0, Dates are time value
     * 0, and ForceUpdate is null, so no getter returns null on a fresh record except
     * getForceUpdate.
     */
    public DTOCustomersInfo() {
    }

    public String getAppFailCount() {
        return appFailCount;
    }

    public String getBankAccountInfomations() {
        return bankAccountInfomations;
    }

    public String getBankAccountType() {
        return bankAccountType;
    }

    public String getBiometric() {
        return biometric;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getCredentials() {
        return credentials;
    }

    public String getCryptKeiyakuNumberString() {
        return cryptKeiyakuNumberString;
    }

    public String getCustmerNumberIndicateFlag() {
        return custmerNumberIndicateFlag;
    }

    /**
     * On a fresh record this returns 0, which cannot be told apart from a real id of 0.
     */
    public int getCustomerId() {
        return customerId;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public String getDesignImage() {
        return designImage;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getFidoDialogFlag() {
        return fidoDialogFlag;
    }

    public String getFidoFlag() {
        return fidoFlag;
    }

    public String getFidoKeiyakuNo() {
        return fidoKeiyakuNo;
    }

    /**
     * The field shares its name with its type. Inside this class, where a bare name could mean
     * either, Java picks the field, so a static member of ForceUpdate has to be reached through
     * its qualified name here. The getter returns null on a record made by the no-argument
     * constructor.
     */
    public ForceUpdate getForceUpdate() {
        return ForceUpdate;
    }

    public String getHashedCustomerNumber() {
        return hashedCustomerNumber;
    }

    public Date getLastLoginDatetime() {
        return lastLoginDatetime;
    }

    public String getLockFlag() {
        return lockFlag;
    }

    public Date getLoginDatetime() {
        return loginDatetime;
    }

    public int getMainCustomerFlag() {
        return mainCustomerFlag;
    }

    public String getMaskedKeiyakuNumberString() {
        return maskedKeiyakuNumberString;
    }

    public String getPassword() {
        return password;
    }

    public String getPushDeviceId() {
        return pushDeviceId;
    }

    public String getPushDtokenSuccessFlag() {
        return pushDtokenSuccessFlag;
    }

    public String getPushSettingSuccessFlag() {
        return pushSettingSuccessFlag;
    }

    public String getReturnedAccountTransNo() {
        return returnedAccountTransNo;
    }

    public String getReturnedTransNo() {
        return returnedTransNo;
    }

    public String getRsaPrivateKey() {
        return rsaPrivateKey;
    }

    public String getRsaPublicKey() {
        return rsaPublicKey;
    }

    public String getSecretWordSubmittedFlag() {
        return secretWordSubmittedFlag;
    }

    public String getShowFlag() {
        return showFlag;
    }

    public String getShowKeiyakuNo() {
        return showKeiyakuNo;
    }

    public String getSkipPasswordPolicy() {
        return skipPasswordPolicy;
    }

    public Date getTimeStamp() {
        return timeStamp;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getUserId() {
        return userId;
    }

    public void setAppFailCount(String appFailCount) {
        this.appFailCount = appFailCount;
    }

    public void setBankAccountInfomations(String bankAccountInfomations) {
        this.bankAccountInfomations = bankAccountInfomations;
    }

    public void setBankAccountType(String bankAccountType) {
        this.bankAccountType = bankAccountType;
    }

    public void setBiometric(String biometric) {
        this.biometric = biometric;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setCredentials(String credentials) {
        this.credentials = credentials;
    }

    public void setCryptKeiyakuNumberString(String cryptKeiyakuNumberString) {
        this.cryptKeiyakuNumberString = cryptKeiyakuNumberString;
    }

    public void setCustmerNumberIndicateFlag(String custmerNumberIndicateFlag) {
        this.custmerNumberIndicateFlag = custmerNumberIndicateFlag;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setDesignImage(String designImage) {
        this.designImage = designImage;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setFidoDialogFlag(int fidoDialogFlag) {
        this.fidoDialogFlag = fidoDialogFlag;
    }

    public void setFidoFlag(String fidoFlag) {
        this.fidoFlag = fidoFlag;
    }

    public void setFidoKeiyakuNo(String fidoKeiyakuNo) {
        this.fidoKeiyakuNo = fidoKeiyakuNo;
    }

    /**
     * Stores the reference as given, null included, so the caller and this record share one
     * ForceUpdate object afterwards.
     */
    public void setForceUpdate(ForceUpdate ForceUpdate) {
        this.ForceUpdate = ForceUpdate;
    }

    public void setHashedCustomerNumber(String hashedCustomerNumber) {
        this.hashedCustomerNumber = hashedCustomerNumber;
    }

    public void setLastLoginDatetime(Date lastLoginDatetime) {
        this.lastLoginDatetime = lastLoginDatetime;
    }

    public void setLockFlag(String lockFlag) {
        this.lockFlag = lockFlag;
    }

    public void setLoginDatetime(Date loginDatetime) {
        this.loginDatetime = loginDatetime;
    }

    public void setMainCustomerFlag(int mainCustomerFlag) {
        this.mainCustomerFlag = mainCustomerFlag;
    }

    public void setMaskedKeiyakuNumberString(String maskedKeiyakuNumberString) {
        this.maskedKeiyakuNumberString = maskedKeiyakuNumberString;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPushDeviceId(String pushDeviceId) {
        this.pushDeviceId = pushDeviceId;
    }

    public void setPushDtokenSuccessFlag(String pushDtokenSuccessFlag) {
        this.pushDtokenSuccessFlag = pushDtokenSuccessFlag;
    }

    public void setPushSettingSuccessFlag(String pushSettingSuccessFlag) {
        this.pushSettingSuccessFlag = pushSettingSuccessFlag;
    }

    public void setReturnedAccountTransNo(String returnedAccountTransNo) {
        this.returnedAccountTransNo = returnedAccountTransNo;
    }

    public void setReturnedTransNo(String returnedTransNo) {
        this.returnedTransNo = returnedTransNo;
    }

    public void setRsaPrivateKey(String rsaPrivateKey) {
        this.rsaPrivateKey = rsaPrivateKey;
    }

    public void setRsaPublicKey(String rsaPublicKey) {
        this.rsaPublicKey = rsaPublicKey;
    }

    public void setSecretWordSubmittedFlag(String secretWordSubmittedFlag) {
        this.secretWordSubmittedFlag = secretWordSubmittedFlag;
    }

    public void setShowFlag(String showFlag) {
        this.showFlag = showFlag;
    }

    public void setShowKeiyakuNo(String showKeiyakuNo) {
        this.showKeiyakuNo = showKeiyakuNo;
    }

    public void setSkipPasswordPolicy(String skipPasswordPolicy) {
        this.skipPasswordPolicy = skipPasswordPolicy;
    }

    public void setTimeStamp(Date timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The 37 parameters are positional and follow the field declaration order, with userId first
     * and ForceUpdate last. Many adjacent ones are Strings, so swapping two arguments still
     * compiles and silently fills the wrong fields.
     */
    public DTOCustomersInfo(final String userId,
                            final int customerId,
                            final String maskedKeiyakuNumberString,  //契約番号 マスク済み
                            final String fidoFlag,
                            final String deviceId,
                            final String bankAccountType,
                            final String credentials,
                            final Date timeStamp,
                            final int mainCustomerFlag,
                            final int fidoDialogFlag,
                            final String custmerNumberIndicateFlag,
                            final String hashedCustomerNumber,  //顧客番号 ハッシュ値
                            final String cryptKeiyakuNumberString,//契約番号 暗号化済み
                            final String secretWordSubmittedFlag,
                            final String bankAccountInfomations,//口座情報
                            final Date lastLoginDatetime,//最終ログイン
                            final Date loginDatetime,//ログイン日時
                            final String skipPasswordPolicy,
                            final String password,//暗証番号
                            final String appFailCount,
                            final String lockFlag,
                            //デザイン画像
                            final String designImage,
                            final String showFlag,
                            //プッシュ通知関連
                            final String pushSettingSuccessFlag,
                            final String pushDtokenSuccessFlag,
                            final String showKeiyakuNo,
                            final String fidoKeiyakuNo,
                            final String biometric,
                            final String rsaPublicKey,
                            final String rsaPrivateKey,
                            final String pushDeviceId,
                            final String returnedTransNo,
                            final String returnedAccountTransNo,
                            final int deleteFlag,
                            final String createdDate,
                            final String updateDate,
                            final ForceUpdate ForceUpdate) {

        // Each argument is assigned as passed, so null arguments stay null and override the
        // declared defaults. After this constructor the String and Date getters can return null,
        // which the no-argument path never does for them.
        this.userId = userId;
        this.customerId = customerId;
        this.maskedKeiyakuNumberString = maskedKeiyakuNumberString;
        this.fidoFlag = fidoFlag;
        this.deviceId = deviceId;
        this.bankAccountType = bankAccountType;
        this.credentials = credentials;
        this.timeStamp = timeStamp;
        this.mainCustomerFlag = mainCustomerFlag;
        this.fidoDialogFlag = fidoDialogFlag;
        this.custmerNumberIndicateFlag = custmerNumberIndicateFlag;
        this.hashedCustomerNumber = hashedCustomerNumber;
        this.cryptKeiyakuNumberString = cryptKeiyakuNumberString;
        this.secretWordSubmittedFlag = secretWordSubmittedFlag;
        this.bankAccountInfomations = bankAccountInfomations;
        // Date arguments are stored by reference, not copied, so a later change to the caller's
        // Date object shows up in this record.
        this.lastLoginDatetime = lastLoginDatetime;
        this.loginDatetime = loginDatetime;
        this.skipPasswordPolicy = skipPasswordPolicy;
        this.password = password;
        this.appFailCount = appFailCount;
        this.lockFlag = lockFlag;
        //デザイン画像
        this.designImage = designImage;
        this.showFlag = showFlag;
        //プッシュ通知関連
        this.pushSettingSuccessFlag = pushSettingSuccessFlag;
        this.pushDtokenSuccessFlag = pushDtokenSuccessFlag;
        this.showKeiyakuNo = showKeiyakuNo;
        this.fidoKeiyakuNo = fidoKeiyakuNo;
        this.biometric = biometric;
        this.rsaPublicKey = rsaPublicKey;
        this.rsaPrivateKey = rsaPrivateKey;
        this.pushDeviceId = pushDeviceId;
        this.returnedTransNo = returnedTransNo;
        this.returnedAccountTransNo = returnedAccountTransNo;
        this.deleteFlag = deleteFlag;
        this.createdDate = createdDate;
        this.updateDate = updateDate;
        // The parameter has the same name as the field, so this. is required. Without it the
        // parameter would be assigned to itself and the field would stay null.
        this.ForceUpdate = ForceUpdate;
    }
}
