/*
 * Holds one customer record as flat public fields, each tagged with a Room column name. Room can
 * fill it from a query row through the no-argument constructor, and application code can build one
 * in a single call through the positional constructor. The getters and setters read and write the
 * same public fields directly, with no checks or conversions, so field access and accessor calls
 * are interchangeable. It implements Serializable, and every field type (Long, String, Date, int)
 * is serializable, so a whole record can pass through Java serialization.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import androidx.room.ColumnInfo;
import androidx.room.Ignore;

import java.io.Serializable;
import java.util.Date;

public class DTOCustomersData implements Serializable {
    /**
     * This is the only field whose default is null, and it is a boxed Long. A record built by the
     * no-argument constructor has no id until Room or setCustomerId supplies one. Unboxing it to
     * long on such a record throws NullPointerException.
     */
    @ColumnInfo(name = "customer_id")
    public Long customerId = null;
    @ColumnInfo(name = "masked_keiyaku_number")
    public String maskedKeiyakuNumber = "";
    @ColumnInfo(name = "fido_flag")
    public String fidoFlag = "";
    @ColumnInfo(name = "device_id")
    public String deviceId = "";
    @ColumnInfo(name = "bank_account_type")
    public String bankAccountType = "";
    @ColumnInfo(name = "credentials")
    public String credentials = "";
    /**
     * Each Date field defaults to new Date(0L), the Unix epoch (time value 0), rather than null.
     * An unset time therefore reads as the epoch, and comparing against it needs getTime() == 0,
     * not a null check.
     */
    @ColumnInfo(name = "time_stamp")
    public Date timeStamp = new Date(0L);
    /**
     * The flags mainCustomerFlag, fidoDialogFlag and deleteFlag are int and default to 0, while
     * the other flags are Strings. Checks must use the matching type: an int flag compares with 0,
     * a String flag with a string such as "0", and the two never compare equal to each other.
     */
    @ColumnInfo(name = "main_customer_flag")
    public int mainCustomerFlag = 0;
    @ColumnInfo(name = "fido_dialog_flag")
    public int fidoDialogFlag = 0;
    @ColumnInfo(name = "custmer_number_indicate_flag")
    public String custmerNumberIndicateFlag = "";
    @ColumnInfo(name = "hashed_customer_number")
    public String hashedCustomerNumber = "";
    @ColumnInfo(name = "crypt_keiyaku_number")
    public String cryptKeiyakuNumber = "";
    @ColumnInfo(name = "secret_word_submitted_flag")
    public String secretWordSubmittedFlag = "";
    @ColumnInfo(name = "bank_account_infomations")
    public String bankAccountInfomations = "";
    @ColumnInfo(name = "last_login_datetime")
    public Date lastLoginDatetime = new Date(0L);
    @ColumnInfo(name = "login_datetime")
    public Date loginDatetime = new Date(0L);
    @ColumnInfo(name = "skip_password_policy")
    public String skipPasswordPolicy = "";
    @ColumnInfo(name = "password")
    public String password = "";
    /**
     * This is held as a String although named a count. Changing it means parsing and re-formatting
     * it. Its no-argument default "" makes Integer.parseInt throw NumberFormatException, so a
     * fresh record needs an empty-string case before any arithmetic.
     */
    @ColumnInfo(name = "app_fail_count")
    public String appFailCount = "";
	@ColumnInfo(name = "lock_flag")
	public String lockFlag = "";
    @ColumnInfo(name = "design_image")
    public String designImage = "";
    @ColumnInfo(name = "show_flag")
    public String showFlag = "";
    /**
     * These two push flags are the only String fields with a non-empty default, "02" and "False".
     * A record from the no-argument constructor starts with these values, whereas DTOCustomersInfo
     * starts both at "".
     */
    @ColumnInfo(name = "push_setting_success_flag")
    public String pushSettingSuccessFlag = "02";
    /**
     * This is a String, not a boolean. "False".equals(s) is case-sensitive, while
     * Boolean.parseBoolean(s) ignores case, so the two checks disagree for a value such as
     * "FALSE".
     */
    @ColumnInfo(name = "push_dtoken_success_flag")
    public String pushDtokenSuccessFlag = "False";
    @ColumnInfo(name = "show_keiyaku_no")
    public String showKeiyakuNo = "";
    @ColumnInfo(name = "fido_keiyaku_no")
    public String fidoKeiyakuNo = "";
    @ColumnInfo(name = "biometric")
    public String biometric = "";
    @ColumnInfo(name = "rsa_public_key")
    public String rsaPublicKey = "";
    @ColumnInfo(name = "rsa_private_key")
    public String rsaPrivateKey = "";
    @ColumnInfo(name = "push_device_id")
    public String pushDeviceId = "";
    @ColumnInfo(name = "returned_trans_no")
    public String returnedTransNo = "";
    @ColumnInfo(name = "returned_account_trans_no")
    public String returnedAccountTransNo = "";
    @ColumnInfo(name = "delete_flag")
    public int deleteFlag = 0;
    /**
     * createdDate and updateDate are Strings, unlike timeStamp and the login times, which are
     * Date. Their format is whatever the writer supplies, and they only sort or compare as times
     * if that format does.
     */
    @ColumnInfo(name = "created_date")
    public String createdDate = "";
    @ColumnInfo(name = "update_date")
    public String updateDate = "";

    public DTOCustomersData() {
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

    public String getCryptKeiyakuNumber() {
        return cryptKeiyakuNumber;
    }

    public String getCustmerNumberIndicateFlag() {
        return custmerNumberIndicateFlag;
    }

    /**
     * Returns the boxed value as stored, which is null on a record that has not yet been given an
     * id.
     */
    public Long getCustomerId() {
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

    public String getHashedCustomerNumber() {
        return hashedCustomerNumber;
    }

    /**
     * Returns the Date object held in the field, not a copy. Calling setTime on the result changes
     * this record too, and the same holds for getTimeStamp and getLoginDatetime.
     */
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

    public String getMaskedKeiyakuNumber() {
        return maskedKeiyakuNumber;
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

    public void setCryptKeiyakuNumber(String cryptKeiyakuNumber) {
        this.cryptKeiyakuNumber = cryptKeiyakuNumber;
    }

    public void setCustmerNumberIndicateFlag(String custmerNumberIndicateFlag) {
        this.custmerNumberIndicateFlag = custmerNumberIndicateFlag;
    }

    public void setCustomerId(Long customerId) {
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

    public void setHashedCustomerNumber(String hashedCustomerNumber) {
        this.hashedCustomerNumber = hashedCustomerNumber;
    }

    /**
     * Setters store the argument as given, with no null check. For example,
     * setLastLoginDatetime(null) replaces the epoch default with null, and the same applies to
     * every reference-type setter here.
     */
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

    public void setMaskedKeiyakuNumber(String maskedKeiyakuNumber) {
        this.maskedKeiyakuNumber = maskedKeiyakuNumber;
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

    @Ignore
    public DTOCustomersData(Long customerId,
                            String maskedKeiyakuNumber,
                            String fidoFlag,
                            String deviceId,
                            String bankAccountType,
                            String credentials,
                            Date timeStamp,
                            int mainCustomerFlag,
                            int fidoDialogFlag,
                            String custmerNumberIndicateFlag,
                            String hashedCustomerNumber,
                            String cryptKeiyakuNumber,
                            String secretWordSubmittedFlag,
                            String bankAccountInfomations,
                            Date lastLoginDatetime,
                            Date loginDatetime,
                            String skipPasswordPolicy,
                            String password,
                            String appFailCount,
							String lockFlag,
                            String designImage,
                            String showFlag,
                            String pushSettingSuccessFlag,
                            String pushDtokenSuccessFlag,
                            String showKeiyakuNo,
                            String fidoKeiyakuNo,
                            String biometric,
                            String rsaPublicKey,
                            String rsaPrivateKey,
                            String pushDeviceId,
                            String returnedTransNo,
                            String returnedAccountTransNo,
                            int deleteFlag,
                            String createdDate,
                            String updateDate) {

        // Each argument is assigned as passed. Null arguments stay null and override the declared
        // defaults, including the "02" and "False" push defaults.
        this.customerId = customerId;
        this.maskedKeiyakuNumber = maskedKeiyakuNumber;
        this.fidoFlag = fidoFlag;
        this.deviceId = deviceId;
        this.bankAccountType = bankAccountType;
        this.credentials = credentials;
        // Date arguments are stored by reference, so a later setTime on the caller's Date object
        // also changes this record.
        this.timeStamp = timeStamp;
        this.mainCustomerFlag = mainCustomerFlag;
        this.fidoDialogFlag = fidoDialogFlag;
        this.custmerNumberIndicateFlag = custmerNumberIndicateFlag;
        this.hashedCustomerNumber = hashedCustomerNumber;
        this.cryptKeiyakuNumber = cryptKeiyakuNumber;
        this.secretWordSubmittedFlag = secretWordSubmittedFlag;
        this.bankAccountInfomations = bankAccountInfomations;
        this.lastLoginDatetime = lastLoginDatetime;
        this.loginDatetime = loginDatetime;
        this.skipPasswordPolicy = skipPasswordPolicy;
        this.password = password;
        this.appFailCount = appFailCount;
		this.lockFlag = lockFlag;
        this.designImage = designImage;
        this.showFlag = showFlag;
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

    }
}
