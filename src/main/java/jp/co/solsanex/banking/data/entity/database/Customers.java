package jp.co.solsanex.banking.data.entity.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.solsanex.banking.shared.helper.typeConverter.TypeConverterHelper03;
import jp.co.solsanex.banking.shared.helper.typeConverter.TypeConverterHelper19;

/**
 * Customers
 */
@Entity(tableName = "customers",
        indices = {@Index(value = "hashed_customer_number", unique = true)}
)
public class Customers implements Serializable {

    /**
     * customer_id
     */
    @SerializedName("customer_id")
    @ColumnInfo(name = "customer_id")
    @PrimaryKey(autoGenerate = true)
    public int customerId = 0;

    /**
     * masked_keiyaku_number
     */
    @SerializedName("masked_keiyaku_number")
    @ColumnInfo(name = "masked_keiyaku_number")
    public String maskedKeiyakuNumber = "";

    /**
     * fido_flag
     */
    @SerializedName("fido_flag")
    @ColumnInfo(name = "fido_flag")
    public String fidoFlag = "0";

    /**
     * device_id
     */
    @SerializedName("device_id")
    @ColumnInfo(name = "device_id")
    public String deviceId = "";

    /**
     * bank_account_type
     */
    @SerializedName("bank_account_type")
    @ColumnInfo(name = "bank_account_type")
    public String bankAccountType = "";

    /**
     * credentials
     */
    @SerializedName("credentials")
    @ColumnInfo(name = "credentials")
    public String credentials = "";

    /**
     * time_stamp
     */
    @SerializedName("time_stamp")
    @ColumnInfo(name = "time_stamp")
    @TypeConverters({TypeConverterHelper03.class})
    public java.util.Date timeStamp = new java.util.Date(0);

    /**
     * main_customer_flag
     */
    @SerializedName("main_customer_flag")
    @ColumnInfo(name = "main_customer_flag")
    public int mainCustomerFlag = 0;

    /**
     * fido_dialog_flag
     */
    @SerializedName("fido_dialog_flag")
    @ColumnInfo(name = "fido_dialog_flag")
    public int fidoDialogFlag = 0;

    /**
     * custmer_number_indicate_flag
     */
    @SerializedName("custmer_number_indicate_flag")
    @ColumnInfo(name = "custmer_number_indicate_flag")
    public String custmerNumberIndicateFlag = "";

    /**
     * hashed_customer_number
     */
    @SerializedName("hashed_customer_number")
    @ColumnInfo(name = "hashed_customer_number")
    public String hashedCustomerNumber = "";

    /**
     * crypt_keiyaku_number
     */
    @SerializedName("crypt_keiyaku_number")
    @ColumnInfo(name = "crypt_keiyaku_number")
    public String cryptKeiyakuNumber = "";

    /**
     * secret_word_submitted_flag
     */
    @SerializedName("secret_word_submitted_flag")
    @ColumnInfo(name = "secret_word_submitted_flag")
    public String secretWordSubmittedFlag = "";

    /**
     * bank_account_infomations
     */
    @SerializedName("bank_account_infomations")
    @ColumnInfo(name = "bank_account_infomations")
    public String bankAccountInfomations = "";

    /**
     * last_login_datetime
     */
    @SerializedName("last_login_datetime")
    @ColumnInfo(name = "last_login_datetime")
    @TypeConverters({TypeConverterHelper03.class})
    public java.util.Date lastLoginDatetime = new java.util.Date(0);

    /**
     * login_datetime
     */
    @SerializedName("login_datetime")
    @ColumnInfo(name = "login_datetime")
    @TypeConverters({TypeConverterHelper03.class})
    public java.util.Date loginDatetime = new java.util.Date(0);

    /**
     * skip_password_policy
     */
    @SerializedName("skip_password_policy")
    @ColumnInfo(name = "skip_password_policy")
    public String skipPasswordPolicy = "";

    /**
     * password
     */
    @SerializedName("password")
    @ColumnInfo(name = "password")
    public String password = "";

    /**
     * app_fail_count
     */
    @SerializedName("app_fail_count")
    @ColumnInfo(name = "app_fail_count")
    public String appFailCount = "";

    /**
     * lock_flag
     */
    @SerializedName("lock_flag")
    @ColumnInfo(name = "lock_flag")
    public String lockFlag = "";

    /**
     * design_image
     */
    @SerializedName("design_image")
    @ColumnInfo(name = "design_image")
    public String designImage = "";

    /**
     * show_flag
     */
    @SerializedName("show_flag")
    @ColumnInfo(name = "show_flag")
    public String showFlag = "";

    /**
     * push_setting_success_flag
     */
    @SerializedName("push_setting_success_flag")
    @ColumnInfo(name = "push_setting_success_flag")
    public String pushSettingSuccessFlag = "02";

    /**
     * push_dtoken_success_flag
     */
    @SerializedName("push_dtoken_success_flag")
    @ColumnInfo(name = "push_dtoken_success_flag")
    public String pushDtokenSuccessFlag = "False";

    /**
     * show_keiyaku_no
     */
    @SerializedName("show_keiyaku_no")
    @ColumnInfo(name = "show_keiyaku_no")
    public String showKeiyakuNo = "";

    /**
     * fido_keiyaku_no
     */
    @SerializedName("fido_keiyaku_no")
    @ColumnInfo(name = "fido_keiyaku_no")
    public String fidoKeiyakuNo = "";

    /**
     * biometric
     */
    @SerializedName("biometric")
    @ColumnInfo(name = "biometric")
    public String biometric = "";

    /**
     * rsa_public_key
     */
    @SerializedName("rsa_public_key")
    @ColumnInfo(name = "rsa_public_key")
    public String rsaPublicKey = "";

    /**
     * rsa_private_key
     */
    @SerializedName("rsa_private_key")
    @ColumnInfo(name = "rsa_private_key")
    public String rsaPrivateKey = "";

    /**
     * push_device_id
     */
    @SerializedName("push_device_id")
    @ColumnInfo(name = "push_device_id")
    public String pushDeviceId = "";

    /**
     * returned_trans_no
     */
    @SerializedName("returned_trans_no")
    @ColumnInfo(name = "returned_trans_no")
    public String returnedTransNo = "";

    /**
     * returned_account_trans_no
     */
    @SerializedName("returned_account_trans_no")
    @ColumnInfo(name = "returned_account_trans_no")
    public String returnedAccountTransNo = "";

    /**
     * spare_item1
     */
    @SerializedName("spare_item1")
    @ColumnInfo(name = "spare_item1")
    @TypeConverters({TypeConverterHelper19.class})
    public java.util.Date spareItem1 = new java.util.Date(0);

    /**
     * spare_item2
     */
    @SerializedName("spare_item2")
    @ColumnInfo(name = "spare_item2")
    @TypeConverters({TypeConverterHelper19.class})
    public java.util.Date spareItem2 = new java.util.Date(0);

    /**
     * delete_flag
     */
    @SerializedName("delete_flag")
    @ColumnInfo(name = "delete_flag")
    public int deleteFlag = 0;

    /**
     * created_date
     */
    @SerializedName("created_date")
    @ColumnInfo(name = "created_date")
    public String createdDate = "";

    /**
     * update_date
     */
    @SerializedName("update_date")
    @ColumnInfo(name = "update_date")
    public String updateDate = "";

    /**
     * spare_item3
     */
    @SerializedName("spare_item3")
    @ColumnInfo(name = "spare_item3")
    public String spareItem3 = "";

    /**
     * spare_item4
     */
    @SerializedName("spare_item4")
    @ColumnInfo(name = "spare_item4")
    public String spareItem4 = "";

    /**
     * spare_item5
     */
    @SerializedName("spare_item5")
    @ColumnInfo(name = "spare_item5")
    public String spareItem5 = "";

    /**
     * spare_item6
     */
    @SerializedName("spare_item6")
    @ColumnInfo(name = "spare_item6")
    public String spareItem6 = "";

    /**
     * spare_item7
     */
    @SerializedName("spare_item7")
    @ColumnInfo(name = "spare_item7")
    public String spareItem7 = "";

    /**
     * spare_item8
     */
    @SerializedName("spare_item8")
    @ColumnInfo(name = "spare_item8")
    public String spareItem8 = "";

    /**
     * spare_item9
     */
    @SerializedName("spare_item9")
    @ColumnInfo(name = "spare_item9")
    public String spareItem9 = "";

    /**
     * spare_item10
     */
    @SerializedName("spare_item10")
    @ColumnInfo(name = "spare_item10")
    public String spareItem10 = "";

    /**
     * Constructor
     */
    public Customers() {
    }

    /**
     * Method to get customer_id
     *
     * @return Customer ID
     */
    public int getCustomerId() {
        // customer_id is autoGenerate, so while it is 0 Room treats it as unset on insert and
        // SQLite assigns the next row id. Room does not write that id back into this object, so
        // the caller has to take it from the insert result.
        return customerId;
    }

    /**
     * Method to get masked_keiyaku_number
     *
     * @return Masked keiyaku number
     */
    public String getMaskedKeiyakuNumber() {
        // Gson builds this class through the no-arg constructor, so a JSON key missing from the
        // input leaves the field at its initializer value. An explicit JSON null replaces that
        // value with null.
        return maskedKeiyakuNumber;
    }

    /**
     * Method to get fido_flag
     *
     * @return Fido flag
     */
    public String getFidoFlag() {
        // fidoFlag starts as "0" while most String fields start as "". A freshly built object and
        // a row written with "" therefore hold different text for the same column.
        return fidoFlag;
    }

    /**
     * Method to get device_id
     *
     * @return Device ID
     */
    public String getDeviceId() {
        // No serialVersionUID is declared, so Java serialization derives one from the class shape.
        // Adding, removing or retyping a field makes instances serialized before the change fail
        // to deserialize.
        return deviceId;
    }

    /**
     * Method to get bank_account_type
     *
     * @return bank account type
     */
    public String getBankAccountType() {
        return bankAccountType;
    }

    /**
     * Method to get credentials
     *
     * @return credentials
     */
    public String getCredentials() {
        return credentials;
    }

    /**
     * Method to get time_stamp
     *
     * @return Time stamp
     */
    public java.util.Date getTimeStamp() {
        // Every Date field defaults to new Date(0), epoch millisecond 0, rather than null, so a
        // null check cannot tell an unset time from one that was stored. The getter returns the
        // stored instance itself, so mutating the returned Date changes this entity.
        return timeStamp;
    }

    /**
     * Method to get main_customer_flag
     *
     * @return Main customer flag
     */
    public int getMainCustomerFlag() {
        // mainCustomerFlag is a primitive int, so Room declares the column NOT NULL and it always
        // reads as a number. This differs from the String flags, which can hold null.
        return mainCustomerFlag;
    }

    /**
     * Method to get fido_dialog_flag
     *
     * @return Fido dialog flag
     */
    public int getFidoDialogFlag() {
        return fidoDialogFlag;
    }

    /**
     * Method to get custmer_number_indicate_flag
     *
     * @return Custmer number indicate flag
     */
    public String getCustmerNumberIndicateFlag() {
        // The column name and the JSON key are both spelled "custmer_number_indicate_flag".
        // Changing that spelling changes the stored schema, which needs a Room migration, and the
        // key Gson reads and writes.
        return custmerNumberIndicateFlag;
    }

    /**
     * Method to get hashed_customer_number
     *
     * @return Hashed customer number
     */
    public String getHashedCustomerNumber() {
        // hashed_customer_number carries a unique index, so inserting a second row with the same
        // value is a conflict. The field defaults to "", so two rows left at the default also
        // collide. SQLite lets several NULLs coexist in a unique index, but not equal strings.
        return hashedCustomerNumber;
    }

    /**
     * Method to get crypt_keiyaku_number
     *
     * @return Crypt keiyaku number
     */
    public String getCryptKeiyakuNumber() {
        return cryptKeiyakuNumber;
    }

    /**
     * Method to get secret_word_submitted_flag
     *
     * @return Secret word submitted flag
     */
    public String getSecretWordSubmittedFlag() {
        return secretWordSubmittedFlag;
    }

    /**
     * Method to get bank_account_infomations
     *
     * @return Bank account infomations
     */
    public String getBankAccountInfomations() {
        return bankAccountInfomations;
    }

    /**
     * Method to get last_login_datetime
     *
     * @return Last login datetime
     */
    public java.util.Date getLastLoginDatetime() {
        // lastLoginDatetime, loginDatetime and timeStamp all go through TypeConverterHelper03.
        // Whatever that converter stores is what existing rows hold, so switching a field to
        // another converter changes how new values in that column are written.
        return lastLoginDatetime;
    }

    /**
     * Method to get login_datetime
     *
     * @return login datetime
     */
    public java.util.Date getLoginDatetime() {
        return loginDatetime;
    }

    /**
     * Method to get skip_password_policy
     *
     * @return Skip password policy
     */
    public String getSkipPasswordPolicy() {
        return skipPasswordPolicy;
    }

    /**
     * Method to get password
     *
     * @return Password
     */
    public String getPassword() {
        // No field is transient, so password, credentials and both RSA key strings are included
        // whenever this object goes through Gson or Java serialization.
        return password;
    }

    /**
     * Method to get app_fail_count
     *
     * @return App fail count
     */
    public String getAppFailCount() {
        // appFailCount is stored as text with default "". Integer.parseInt("") throws
        // NumberFormatException, so a count read from a fresh or default row must be checked for
        // empty before parsing.
        return appFailCount;
    }

    /**
     * Method to get lock_flag
     *
     * @return Lock flag
     */
    public String getLockFlag() {
        return lockFlag;
    }

    /**
     * Method to get design_image
     *
     * @return Design image
     */
    public String getDesignImage() {
        return designImage;
    }

    /**
     * Method to get show_flag
     *
     * @return Show flag
     */
    public String getShowFlag() {
        return showFlag;
    }

    /**
     * Method to get push_setting_success_flag
     *
     * @return Push setting success flag
     */
    public String getPushSettingSuccessFlag() {
        // The default is the two-character text "02". Comparisons on this field are exact string
        // matches, so "2" and "02" are different values.
        return pushSettingSuccessFlag;
    }

    /**
     * Method to get push_dtoken_success_flag
     *
     * @return Push dtoken success flag
     */
    public String getPushDtokenSuccessFlag() {
        // The default is the text "False", not a boolean. Boolean.parseBoolean is case-insensitive
        // and reads it as false, but equals("false") does not match it.
        return pushDtokenSuccessFlag;
    }

    /**
     * Method to get show_keiyaku_no
     *
     * @return Show keiyaku no
     */
    public String getShowKeiyakuNo() {
        return showKeiyakuNo;
    }

    /**
     * Method to get fido_keiyaku_no
     *
     * @return Fido keiyaku no
     */
    public String getFidoKeiyakuNo() {
        return fidoKeiyakuNo;
    }

    /**
     * Method to get biometric
     *
     * @return Biometric
     */
    public String getBiometric() {
        return biometric;
    }

    /**
     * Method to get rsa_public_key
     *
     * @return Rsa public key
     */
    public String getRsaPublicKey() {
        return rsaPublicKey;
    }

    /**
     * Method to get rsa_private_key
     *
     * @return Rsa private key
     */
    public String getRsaPrivateKey() {
        return rsaPrivateKey;
    }

    /**
     * Method to get push_device_id
     *
     * @return Push device id
     */
    public String getPushDeviceId() {
        return pushDeviceId;
    }

    /**
     * Method to get returned_trans_no
     *
     * @return Returned trans no
     */
    public String getReturnedTransNo() {
        return returnedTransNo;
    }

    /**
     * Method to get returned_account_trans_no
     *
     * @return Returned account trans no
     */
    public String getReturnedAccountTransNo() {
        return returnedAccountTransNo;
    }

    /**
     * Method to get spare_item1
     *
     * @return Spare item1
     */
    public java.util.Date getSpareItem1() {
        // spareItem1 and spareItem2 are Dates converted by TypeConverterHelper19, not
        // TypeConverterHelper03 like the login times. A value moved between these columns goes
        // through a different converter on write.
        return spareItem1;
    }

    /**
     * Method to get spare_item2
     *
     * @return Spare item2
     */
    public java.util.Date getSpareItem2() {
        return spareItem2;
    }

    /**
     * Method to get delete_flag
     *
     * @return Delete flag
     */
    public int getDeleteFlag() {
        // deleteFlag is a primitive int defaulting to 0, so its column is NOT NULL and it can
        // never be null.
        return deleteFlag;
    }

    /**
     * Method to get created_date
     *
     * @return Created date
     */
    public String getCreatedDate() {
        // createdDate and updateDate are plain Strings, unlike the converted Date columns. Sorting
        // or comparing them in SQL uses text order, which matches time order only if every value
        // uses the same fixed-width format.
        return createdDate;
    }

    /**
     * Method to get update_date
     *
     * @return Update date
     */
    public String getUpdateDate() {
        return updateDate;
    }

    /**
     * Method to get spare_item3
     *
     * @return Spare item3
     */
    public String getSpareItem3() {
        return spareItem3;
    }

    /**
     * Method to get spare_item4
     *
     * @return Spare item4
     */
    public String getSpareItem4() {
        return spareItem4;
    }

    /**
     * Method to get spare_item5
     *
     * @return Spare item5
     */
    public String getSpareItem5() {
        return spareItem5;
    }

    /**
     * Method to get spare_item6
     *
     * @return Spare item6
     */
    public String getSpareItem6() {
        return spareItem6;
    }

    /**
     * Method to get spare_item7
     *
     * @return Spare item7
     */
    public String getSpareItem7() {
        return spareItem7;
    }

    /**
     * Method to get spare_item8
     *
     * @return Spare item8
     */
    public String getSpareItem8() {
        return spareItem8;
    }

    /**
     * Method to get spare_item9
     *
     * @return Spare item9
     */
    public String getSpareItem9() {
        return spareItem9;
    }

    /**
     * Method to get spare_item10
     *
     * @return Spare item10
     */
    public String getSpareItem10() {
        return spareItem10;
    }

    /**
     * Method to set customer_id
     *
     * @param customerId Customer id
     */
    public void setCustomerId(int customerId) {
        // Setters store the argument as given, with no check. Passing null to a String or Date
        // setter replaces the initializer default, so any getter of an object type may return
        // null.
        this.customerId = customerId;
    }

    /**
     * Method to set masked_keiyaku_number
     *
     * @param maskedKeiyakuNumber Masked keiyaku number
     */
    public void setMaskedKeiyakuNumber(String maskedKeiyakuNumber) {
        this.maskedKeiyakuNumber = maskedKeiyakuNumber;
    }

    /**
     * Method to set fido_flag
     *
     * @param fidoFlag Fido flag
     */
    public void setFidoFlag(String fidoFlag) {
        this.fidoFlag = fidoFlag;
    }

    /**
     * Method to set device_id
     *
     * @param deviceId Device id
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Method to set bank_account_type
     *
     * @param bankAccountType Bank account type
     */
    public void setBankAccountType(String bankAccountType) {
        this.bankAccountType = bankAccountType;
    }

    /**
     * Method to set credentials
     *
     * @param credentials Credentials
     */
    public void setCredentials(String credentials) {
        this.credentials = credentials;
    }

    /**
     * Method to set time_stamp
     *
     * @param timeStamp Time stamp
     */
    public void setTimeStamp(java.util.Date timeStamp) {
        // The caller's Date instance is kept, not copied, so later changes the caller makes to it
        // show up in this entity.
        this.timeStamp = timeStamp;
    }

    /**
     * Method to set main_customer_flag
     *
     * @param mainCustomerFlag Main customer flag
     */
    public void setMainCustomerFlag(int mainCustomerFlag) {
        this.mainCustomerFlag = mainCustomerFlag;
    }

    /**
     * Method to set fido_dialog_flag
     *
     * @param fidoDialogFlag Fido dialog flag
     */
    public void setFidoDialogFlag(int fidoDialogFlag) {
        this.fidoDialogFlag = fidoDialogFlag;
    }

    /**
     * Method to set custmer_number_indicate_flag
     *
     * @param custmerNumberIndicateFlag Custmer number indicate flag
     */
    public void setCustmerNumberIndicateFlag(String custmerNumberIndicateFlag) {
        this.custmerNumberIndicateFlag = custmerNumberIndicateFlag;
    }

    /**
     * Method to set hashed_customer_number
     *
     * @param hashedCustomerNumber Hashed customer number
     */
    public void setHashedCustomerNumber(String hashedCustomerNumber) {
        // Updating a stored row with a hashedCustomerNumber that another row already holds
        // conflicts with the unique index on that column.
        this.hashedCustomerNumber = hashedCustomerNumber;
    }

    /**
     * Method to set crypt_keiyaku_number
     *
     * @param cryptKeiyakuNumber Crypt keiyaku number
     */
    public void setCryptKeiyakuNumber(String cryptKeiyakuNumber) {
        this.cryptKeiyakuNumber = cryptKeiyakuNumber;
    }

    /**
     * Method to set secret_word_submitted_flag
     *
     * @param secretWordSubmittedFlag Secret word submitted flag
     */
    public void setSecretWordSubmittedFlag(String secretWordSubmittedFlag) {
        this.secretWordSubmittedFlag = secretWordSubmittedFlag;
    }

    /**
     * Method to set bank_account_infomations
     *
     * @param bankAccountInfomations bank account information
     */
    public void setBankAccountInfomations(String bankAccountInfomations) {
        this.bankAccountInfomations = bankAccountInfomations;
    }

    /**
     * Method to set last_login_datetime
     *
     * @param lastLoginDatetime last login datetime
     */
    public void setLastLoginDatetime(java.util.Date lastLoginDatetime) {
        this.lastLoginDatetime = lastLoginDatetime;
    }

    /**
     * Method to set login_datetime
     *
     * @param loginDatetime Login datetime
     */
    public void setLoginDatetime(java.util.Date loginDatetime) {
        this.loginDatetime = loginDatetime;
    }

    /**
     * Method to set skip_password_policy
     *
     * @param skipPasswordPolicy Skip password policy
     */
    public void setSkipPasswordPolicy(String skipPasswordPolicy) {
        this.skipPasswordPolicy = skipPasswordPolicy;
    }

    /**
     * Method to set password
     *
     * @param password Password
     */
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Method to set app_fail_count
     *
     * @param appFailCount App fail count
     */
    public void setAppFailCount(String appFailCount) {
        this.appFailCount = appFailCount;
    }

    /**
     * Method to set lock_flag
     *
     * @param lockFlag Lock flag
     */
    public void setLockFlag(String lockFlag) {
        this.lockFlag = lockFlag;
    }

    /**
     * Method to set design_image
     *
     * @param designImage Design image
     */
    public void setDesignImage(String designImage) {
        this.designImage = designImage;
    }

    /**
     * Method to set show_flag
     *
     * @param showFlag Show flag
     */
    public void setShowFlag(String showFlag) {
        this.showFlag = showFlag;
    }

    /**
     * Method to set push_setting_success_flag
     *
     * @param pushSettingSuccessFlag Push setting success flag
     */
    public void setPushSettingSuccessFlag(String pushSettingSuccessFlag) {
        this.pushSettingSuccessFlag = pushSettingSuccessFlag;
    }

    /**
     * Method to set push_dtoken_success_flag
     *
     * @param pushDtokenSuccessFlag Push dtoken success flag
     */
    public void setPushDtokenSuccessFlag(String pushDtokenSuccessFlag) {
        this.pushDtokenSuccessFlag = pushDtokenSuccessFlag;
    }

    /**
     * Method to set show_keiyaku_no
     *
     * @param showKeiyakuNo Show keiyaku no
     */
    public void setShowKeiyakuNo(String showKeiyakuNo) {
        this.showKeiyakuNo = showKeiyakuNo;
    }

    /**
     * Method to set fido_keiyaku_no
     *
     * @param fidoKeiyakuNo Fido keiyaku no
     */
    public void setFidoKeiyakuNo(String fidoKeiyakuNo) {
        this.fidoKeiyakuNo = fidoKeiyakuNo;
    }

    /**
     * Method to set biometric
     *
     * @param biometric Biometric
     */
    public void setBiometric(String biometric) {
        this.biometric = biometric;
    }

    /**
     * Method to set rsa_public_key
     *
     * @param rsaPublicKey Rsa public key
     */
    public void setRsaPublicKey(String rsaPublicKey) {
        this.rsaPublicKey = rsaPublicKey;
    }

    /**
     * Method to set rsa_private_key
     *
     * @param rsaPrivateKey Rsa private key
     */
    public void setRsaPrivateKey(String rsaPrivateKey) {
        this.rsaPrivateKey = rsaPrivateKey;
    }

    /**
     * Method to set push_device_id
     *
     * @param pushDeviceId Push device id
     */
    public void setPushDeviceId(String pushDeviceId) {
        this.pushDeviceId = pushDeviceId;
    }

    /**
     * Method to set returned_trans_no
     *
     * @param returnedTransNo Returned trans no
     */
    public void setReturnedTransNo(String returnedTransNo) {
        this.returnedTransNo = returnedTransNo;
    }

    /**
     * Method to set returned_account_trans_no
     *
     * @param returnedAccountTransNo Returned account trans no
     */
    public void setReturnedAccountTransNo(String returnedAccountTransNo) {
        this.returnedAccountTransNo = returnedAccountTransNo;
    }

    /**
     * Method to set spare_item1
     *
     * @param spareItem1 Spare item1
     */
    public void setSpareItem1(java.util.Date spareItem1) {
        this.spareItem1 = spareItem1;
    }

    /**
     * Method to set spare_item2
     *
     * @param spareItem2 Spare item2
     */
    public void setSpareItem2(java.util.Date spareItem2) {
        this.spareItem2 = spareItem2;
    }

    /**
     * Method to set delete_flag
     *
     * @param deleteFlag Delete flag
     */
    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    /**
     * Method to set created_date
     *
     * @param createdDate created date
     */
    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * Method to set update_date
     *
     * @param updateDate update date
     */
    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * Method to set spare_item3
     *
     * @param spareItem3 Spare item3
     */
    public void setSpareItem3(String spareItem3) {
        this.spareItem3 = spareItem3;
    }

    /**
     * Method to set spare_item4
     *
     * @param spareItem4 Spare item4
     */
    public void setSpareItem4(String spareItem4) {
        this.spareItem4 = spareItem4;
    }

    /**
     * Method to set spare_item5
     *
     * @param spareItem5 Spare item5
     */
    public void setSpareItem5(String spareItem5) {
        this.spareItem5 = spareItem5;
    }

    /**
     * Method to set spare_item6
     *
     * @param spareItem6 Spare item6
     */
    public void setSpareItem6(String spareItem6) {
        this.spareItem6 = spareItem6;
    }

    /**
     * Method to set spare_item7
     *
     * @param spareItem7 Spare item7
     */
    public void setSpareItem7(String spareItem7) {
        this.spareItem7 = spareItem7;
    }

    /**
     * Method to set spare_item8
     *
     * @param spareItem8 Spare item8
     */
    public void setSpareItem8(String spareItem8) {
        this.spareItem8 = spareItem8;
    }

    /**
     * Method to set spare_item9
     *
     * @param spareItem9 Spare item9
     */
    public void setSpareItem9(String spareItem9) {
        this.spareItem9 = spareItem9;
    }

    /**
     * Method to set spare_item10
     *
     * @param spareItem10 Spare item10
     */
    public void setSpareItem10(String spareItem10) {
        this.spareItem10 = spareItem10;
    }

    /**
     * Constructor
     *
     * @param customerId                  Customer ID
     * @param maskedKeiyakuNumber         Masked keiyaku number
     * @param fidoFlag                    Fido flag
     * @param deviceId                    Device ID
     * @param bankAccountType             Bank account type
     * @param credentials                 Credentials
     * @param timeStamp                   Time stamp
     * @param mainCustomerFlag            Main customer flag
     * @param fidoDialogFlag              Fido dialog flag
     * @param custmerNumberIndicateFlag   Custmer number indicate flag
     * @param hashedCustomerNumber        Hashed customer number
     * @param cryptKeiyakuNumber          Crypt keiyaku number
     * @param secretWordSubmittedFlag     Secret word submitted flag
     * @param bankAccountInfomations      Bank account infomations
     * @param lastLoginDatetime           Last login datetime
     * @param loginDatetime               Login datetime
     * @param skipPasswordPolicy          Skip password policy
     * @param password                    Password
     * @param appFailCount                App fail count
     * @param lockFlag                    Lock flag
     * @param designImage                 Design image
     * @param showFlag                    Show flag
     * @param pushSettingSuccessFlag      Push setting success flag
     * @param pushDtokenSuccessFlag       Push dtoken success flag
     * @param showKeiyakuNo               Show keiyaku no
     * @param fidoKeiyakuNo               Fido keiyaku no
     * @param biometric                   Biometric
     * @param rsaPublicKey                Rsa public key
     * @param rsaPrivateKey               Rsa private key
     * @param pushDeviceId                Push device id
     * @param returnedTransNo             Returned trans no
     * @param returnedAccountTransNo      Returned account trans no
     * @param spareItem1                  Spare item1
     * @param spareItem2                  Spare item2
     * @param deleteFlag                  Delete flag
     * @param createdDate                 Created date
     * @param updateDate                  Update date
     * @param spareItem3                  Spare item3
     * @param spareItem4                  Spare item4
     * @param spareItem5                  Spare item5
     * @param spareItem6                  Spare item6
     * @param spareItem7                  Spare item7
     * @param spareItem8                  Spare item8
     * @param spareItem9                  Spare item9
     * @param spareItem10                 Spare item10
     */
    @Ignore
    public Customers(int customerId, String maskedKeiyakuNumber, String fidoFlag, String deviceId, String bankAccountType, String credentials, java.util.Date timeStamp, int mainCustomerFlag, int fidoDialogFlag, String custmerNumberIndicateFlag, String hashedCustomerNumber, String cryptKeiyakuNumber, String secretWordSubmittedFlag, String bankAccountInfomations, java.util.Date lastLoginDatetime, java.util.Date loginDatetime, String skipPasswordPolicy, String password, String appFailCount, String lockFlag, String designImage, String showFlag, String pushSettingSuccessFlag, String pushDtokenSuccessFlag, String showKeiyakuNo, String fidoKeiyakuNo, String biometric, String rsaPublicKey, String rsaPrivateKey, String pushDeviceId, String returnedTransNo, String returnedAccountTransNo, java.util.Date spareItem1, java.util.Date spareItem2, int deleteFlag, String createdDate, String updateDate, String spareItem3, String spareItem4, String spareItem5, String spareItem6, String spareItem7, String spareItem8, String spareItem9, String spareItem10) {
        // This constructor is @Ignore, so Room builds rows with the no-arg constructor and assigns
        // the public fields directly. This one is only for application code. Its 45 positional
        // arguments follow field order, and many neighbours share a type, so swapped String or
        // Date arguments still compile. Null arguments bypass the field defaults.
        this.customerId = customerId;
        this.maskedKeiyakuNumber = maskedKeiyakuNumber;
        this.fidoFlag = fidoFlag;
        this.deviceId = deviceId;
        this.bankAccountType = bankAccountType;
        this.credentials = credentials;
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
        // Positions 33 and 34 are Dates, but the later spare items 3 to 10 are Strings. The spare
        // items are therefore not interchangeable by position.
        this.spareItem1 = spareItem1;
        this.spareItem2 = spareItem2;
        this.deleteFlag = deleteFlag;
        this.createdDate = createdDate;
        this.updateDate = updateDate;
        this.spareItem3 = spareItem3;
        this.spareItem4 = spareItem4;
        this.spareItem5 = spareItem5;
        this.spareItem6 = spareItem6;
        this.spareItem7 = spareItem7;
        this.spareItem8 = spareItem8;
        this.spareItem9 = spareItem9;
        this.spareItem10 = spareItem10;
    }
}
