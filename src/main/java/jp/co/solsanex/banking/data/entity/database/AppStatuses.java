/*
 * Holds one row of the app_statuses Room table, also mapped to JSON, with each public field tied
 * to a column and a JSON key of the same name. The fields are named for a UUID, an APNS token, a
 * six-digit PIN hash with its failure count and lock flag, an app password PIN with its own
 * failure count, several boot and reminder flags, and created and updated dates. Room creates rows
 * through the no-argument constructor, which leaves every field at its declared default. The
 * 25-argument constructor is marked @Ignore and serves code that sets every value at once. The
 * getters and setters only read and write fields; no method here compares PINs, counts failures or
 * sets locks.
 */
package jp.co.solsanex.banking.data.entity.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * アプリステータス Entity
 *
 */
@Entity(tableName = "app_statuses")
public class AppStatuses implements Serializable {


// region AppStatuses メンバ
    /**
     * id
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    @SerializedName("id")
    public int id = 0;

    /**
     * UUID
     */
    @ColumnInfo(name = "uuid")
    @SerializedName("uuid")
    public String uuid = "";

    /**
     * APNSトークン
     */
    @ColumnInfo(name = "apns_token")
    @SerializedName("apns_token")
    public String apnsToken = "";

    /**
     * 6桁PINハッシュ値
     */
    @ColumnInfo(name = "six_pin_hash")
    @SerializedName("six_pin_hash")
    public String sixPinHash = "";

    /**
     * 6桁PIN失敗回数
     */
    @ColumnInfo(name = "six_pin_fail_count")
    @SerializedName("six_pin_fail_count")
    public int sixPinFailCount = 0;

    /**
     * 6桁PIN ロックフラグ
     */
    @ColumnInfo(name = "six_pin_lock_flag")
    @SerializedName("six_pin_lock_flag")
    public String sixPinLockFlag = "0";

    /**
     * アプリパスワードPIN
     */
    @ColumnInfo(name = "app_pwd_pin")
    @SerializedName("app_pwd_pin")
    public String appPwdPin = "";

    /**
     * アプリパスワードPIN失敗回数
     */
    @ColumnInfo(name = "apppwd_failcount")
    @SerializedName("apppwd_failcount")
    public String apppwdFailCount = "0";

    /**
     * 初回起動フラグ
     */
    @ColumnInfo(name = "first_boot_flag")
    @SerializedName("first_boot_flag")
    public int firstBootFlag = 0;

    /**
     * ロック画面解除済みフラグ
     */
    @ColumnInfo(name = "boot_lock_end_flag")
    @SerializedName("boot_lock_end_flag")
    public int bootLockEndFlag = 0;

    /**
     * ブートロック画面生体認証実行済みフラグ
     */
    @ColumnInfo(name = "boot_lock_biometric_flag")
    @SerializedName("boot_lock_biometric_flag")
    public int bootLockBiometricFlag = 0;

    /**
     * リマインダーアラートフラグ
     */
    @ColumnInfo(name = "reminder_alert_flag")
    @SerializedName("reminder_alert_flag")
    public int reminderAlertFlag = 1;

    /**
     * 削除フラグ
     */
    @ColumnInfo(name = "delete_flag")
    @SerializedName("delete_flag")
    public int deleteFlag = 0;

    /**
     * 作成日
     */
    @ColumnInfo(name = "created_date")
    @SerializedName("created_date")
    public String createdDate = "";

    /**
     * 更新日
     */
    @ColumnInfo(name = "update_date")
    @SerializedName("update_date")
    public String updateDate = "";

    /**
     * The ten spare_item columns are given no meaning by this class: each is a String defaulting
     * to the empty string, stored and returned unchanged. Renaming a Java field keeps the column
     * and JSON key, because both are fixed by the annotation strings, but editing those strings
     * changes the table schema Room expects.
     */
    @ColumnInfo(name = "spare_item1")
    @SerializedName("spare_item1")
    public String spareItem1 = "";
    @ColumnInfo(name = "spare_item2")
    @SerializedName("spare_item2")
    public String spareItem2 = "";
    @ColumnInfo(name = "spare_item3")
    @SerializedName("spare_item3")
    public String spareItem3 = "";
    @ColumnInfo(name = "spare_item4")
    @SerializedName("spare_item4")
    public String spareItem4 = "";
    @ColumnInfo(name = "spare_item5")
    @SerializedName("spare_item5")
    public String spareItem5 = "";
    @ColumnInfo(name = "spare_item6")
    @SerializedName("spare_item6")
    public String spareItem6 = "";
    @ColumnInfo(name = "spare_item7")
    @SerializedName("spare_item7")
    public String spareItem7 = "";
    @ColumnInfo(name = "spare_item8")
    @SerializedName("spare_item8")
    public String spareItem8 = "";
    @ColumnInfo(name = "spare_item9")
    @SerializedName("spare_item9")
    public String spareItem9 = "";
    @ColumnInfo(name = "spare_item10")
    @SerializedName("spare_item10")
    public String spareItem10 = "";
// endregion AppStatuses メンバ


// region AppStatuses メソッド

    /**
     * APNSトークンの取得
     *
     * @return apnsToken
     */
    public String getApnsToken() {

        // Returns the token exactly as stored; this class neither checks nor refreshes it.
        return apnsToken;
    }

    /**
     * アプリパスワードPINの取得
     *
     * @return appPwdPin
     */
    public String getAppPwdPin() {

        return appPwdPin;
    }

    /**
     * アプリパスワードPIN失敗回数の取得
     *
     * @return apppwdFailCount
     */
    public String getApppwdFailCount() {

        // The app password failure count is kept as a String defaulting to "0", unlike
        // sixPinFailCount, which is an int. Arithmetic therefore needs parsing: "0" parses to 0,
        // adding one gives 1, and that is stored back as "1". A value that is not a number makes
        // Integer.parseInt throw NumberFormatException.
        return apppwdFailCount;
    }

    /**
     * ブートロック画面生体認証実行済みフラグの取得
     *
     * @return bootLockBiometricFlag
     */
    public int getBootLockBiometricFlag() {

        return bootLockBiometricFlag;
    }

    /**
     * ロック画面解除済みフラグの取得
     *
     * @return bootLockEndFlag
     */
    public int getBootLockEndFlag() {

        return bootLockEndFlag;
    }

    /**
     * 作成日の取得
     *
     * @return createdDate
     */
    public String getCreatedDate() {

        return createdDate;
    }

    /**
     * 削除フラグの取得
     *
     * @return deleteFlag
     */
    public int getDeleteFlag() {

        return deleteFlag;
    }

    /**
     * 初回起動フラグの取得
     *
     * @return firstBootFlag
     */
    public int getFirstBootFlag() {

        return firstBootFlag;
    }

    /**
     * idの取得
     *
     * @return id
     */
    public int getId() {

        return id;
    }

    /**
     * リマインダーアラートフラグの取得
     *
     * @return reminderAlertFlag
     */
    public int getReminderAlertFlag() {

        // reminderAlertFlag is the only flag here whose default is 1. firstBootFlag,
        // bootLockEndFlag, bootLockBiometricFlag and deleteFlag all start at 0, so a freshly built
        // instance holds 1 here and 0 in the others.
        return reminderAlertFlag;
    }

    /**
     * 6桁PIN失敗回数の取得
     *
     * @return sixPinFailCount
     */
    public int getSixPinFailCount() {

        // The count is an int starting at 0. Its setter stores any value, negative numbers
        // included, so resetting the count or capping it at a limit is left to callers.
        return sixPinFailCount;
    }

    /**
     * 6桁PINハッシュ値の取得
     *
     * @return sixPinHash
     */
    public String getSixPinHash() {

        // Returns the stored text unchanged. This class does no hashing or verification, so the
        // value is whatever was passed to setSixPinHash or the constructor.
        return sixPinHash;
    }

    /**
     * 6桁PIN ロックフラグの取得
     *
     * @return sixPinLockFlag
     */
    public String getSixPinLockFlag() {

        // The lock flag is a String with default "0", not an int like the boot flags, so it must
        // be compared as text, for example "0".equals(getSixPinLockFlag()); using == would compare
        // object identity instead.
        return sixPinLockFlag;
    }

    /**
     * @return spareItem1
     */
    public String getSpareItem1() {

        return spareItem1;
    }

    /**
     * @return spareItem10
     */
    public String getSpareItem10() {

        return spareItem10;
    }

    /**
     * @return spareItem2
     */
    public String getSpareItem2() {

        return spareItem2;
    }

    /**
     * @return spareItem3
     */
    public String getSpareItem3() {

        return spareItem3;
    }

    /**
     * @return spareItem4
     */
    public String getSpareItem4() {

        return spareItem4;
    }

    /**
     * @return spareItem5
     */
    public String getSpareItem5() {

        return spareItem5;
    }

    /**
     * @return spareItem6
     */
    public String getSpareItem6() {

        return spareItem6;
    }

    /**
     * @return spareItem7
     */
    public String getSpareItem7() {

        return spareItem7;
    }

    /**
     * @return spareItem8
     */
    public String getSpareItem8() {

        return spareItem8;
    }

    /**
     * @return spareItem9
     */
    public String getSpareItem9() {

        return spareItem9;
    }

    /**
     * 更新日の取得
     *
     * @return updateDate
     */
    public String getUpdateDate() {

        return updateDate;
    }

    /**
     * UUIDの取得
     *
     * @return uuid
     */
    public String getUuid() {

        return uuid;
    }

    /**
     * APNSトークンのセット
     *
     * @param apnsToken
     */
    public void setApnsToken(String apnsToken) {

        this.apnsToken = apnsToken;
    }

    /**
     * アプリパスワードPINのセット
     *
     * @param appPwdPin
     */
    public void setAppPwdPin(String appPwdPin) {

        // Stored unchanged in the app_pwd_pin column; this class transforms nothing on the way in.
        this.appPwdPin = appPwdPin;
    }

    /**
     * アプリパスワードPIN失敗回数のセット
     *
     * @param apppwdFailCount
     */
    public void setApppwdFailCount(String apppwdFailCount) {

        this.apppwdFailCount = apppwdFailCount;
    }

    /**
     * ブートロック画面生体認証実行済みフラグのセット
     *
     * @param bootLockBiometricFlag
     */
    public void setBootLockBiometricFlag(int bootLockBiometricFlag) {

        this.bootLockBiometricFlag = bootLockBiometricFlag;
    }

    /**
     * ロック画面解除済みフラグのセット
     *
     * @param bootLockEndFlag
     */
    public void setBootLockEndFlag(int bootLockEndFlag) {

        this.bootLockEndFlag = bootLockEndFlag;
    }

    /**
     * 作成日のセット
     *
     * @param createdDate
     */
    public void setCreatedDate(String createdDate) {

        this.createdDate = createdDate;
    }

    /**
     * 削除フラグのセット
     *
     * @param deleteFlag
     */
    public void setDeleteFlag(int deleteFlag) {

        this.deleteFlag = deleteFlag;
    }

    /**
     * 初回起動フラグのセット
     *
     * @param firstBootFlag
     */
    public void setFirstBootFlag(int firstBootFlag) {

        this.firstBootFlag = firstBootFlag;
    }

    /**
     * idのセット
     *
     * @param id
     */
    public void setId(int id) {

        // A non-zero id set before insert is used as the key instead of a generated one. What
        // happens if that key already exists is decided by the insert call's conflict strategy.
        this.id = id;
    }

    /**
     * リマインダーアラートフラグのセット
     *
     * @param reminderAlertFlag
     */
    public void setReminderAlertFlag(int reminderAlertFlag) {

        this.reminderAlertFlag = reminderAlertFlag;
    }

    /**
     * 6桁PIN失敗回数のセット
     *
     * @param sixPinFailCount
     */
    public void setSixPinFailCount(int sixPinFailCount) {

        this.sixPinFailCount = sixPinFailCount;
    }

    /**
     * 6桁PINハッシュ値のセット
     *
     * @param sixPinHash
     */
    public void setSixPinHash(String sixPinHash) {

        this.sixPinHash = sixPinHash;
    }

    /**
     * 6桁PIN ロックフラグのセット
     *
     * @param sixPinLockFlag
     */
    public void setSixPinLockFlag(String sixPinLockFlag) {

        this.sixPinLockFlag = sixPinLockFlag;
    }

    /**
     * @param spareItem1
     */
    public void setSpareItem1(String spareItem1) {

        this.spareItem1 = spareItem1;
    }

    /**
     * @param spareItem10
     */
    public void setSpareItem10(String spareItem10) {

        this.spareItem10 = spareItem10;
    }

    /**
     * @param spareItem2
     */
    public void setSpareItem2(String spareItem2) {

        this.spareItem2 = spareItem2;
    }

    /**
     * @param spareItem3
     */
    public void setSpareItem3(String spareItem3) {

        this.spareItem3 = spareItem3;
    }

    /**
     * @param spareItem4
     */
    public void setSpareItem4(String spareItem4) {

        this.spareItem4 = spareItem4;
    }

    /**
     * @param spareItem5
     */
    public void setSpareItem5(String spareItem5) {

        this.spareItem5 = spareItem5;
    }

    /**
     * @param spareItem6
     */
    public void setSpareItem6(String spareItem6) {

        this.spareItem6 = spareItem6;
    }

    /**
     * @param spareItem7
     */
    public void setSpareItem7(String spareItem7) {

        this.spareItem7 = spareItem7;
    }

    /**
     * @param spareItem8
     */
    public void setSpareItem8(String spareItem8) {

        this.spareItem8 = spareItem8;
    }

    /**
     * @param spareItem9
     */
    public void setSpareItem9(String spareItem9) {

        this.spareItem9 = spareItem9;
    }

    /**
     * 更新日のセット
     *
     * @param updateDate
     */
    public void setUpdateDate(String updateDate) {

        this.updateDate = updateDate;
    }

    /**
     * UUIDのセット
     *
     * @param uuid
     */
    public void setUuid(String uuid) {

        this.uuid = uuid;
    }
// endregion AppStatuses メソッド


// region AppStatuses コンストラクタ

    /**
     * デフォルトコンストラクタ
     */
    public AppStatuses() {
    }

    /**
     * コンストラクタ
     *
     * @param id
     * @param uuid
     * @param apnsToken
     * @param sixPinHash
     * @param sixPinFailCount
     * @param sixPinLockFlag
     * @param appPwdPin
     * @param apppwdFailCount
     * @param firstBootFlag
     * @param bootLockEndFlag
     * @param bootLockBiometricFlag
     * @param reminderAlertFlag
     * @param deleteFlag
     * @param createdDate
     * @param updateDate
     * @param spareItem1
     * @param spareItem2
     * @param spareItem3
     * @param spareItem4
     * @param spareItem5
     * @param spareItem6
     * @param spareItem7
     * @param spareItem8
     * @param spareItem9
     * @param spareItem10
     */
    @Ignore
    public AppStatuses(int id, String uuid, String apnsToken, String sixPinHash, int sixPinFailCount, String sixPinLockFlag, String appPwdPin, String apppwdFailCount, int firstBootFlag, int bootLockEndFlag, int bootLockBiometricFlag, int reminderAlertFlag, int deleteFlag, String createdDate, String updateDate, String spareItem1, String spareItem2, String spareItem3, String spareItem4, String spareItem5, String spareItem6, String spareItem7, String spareItem8, String spareItem9, String spareItem10) {
        // Copies all 25 arguments to their fields without checks, so a null String replaces the
        // declared default. The six-digit PIN failure count is an int in fifth place and the app
        // password count is a String in eighth place, so mixing those two up does not compile, but
        // swapping two neighbouring String arguments does.
        this.id = id;
        this.uuid = uuid;
        this.apnsToken = apnsToken;
        this.sixPinHash = sixPinHash;
        this.sixPinFailCount = sixPinFailCount;
        this.sixPinLockFlag = sixPinLockFlag;
        this.appPwdPin = appPwdPin;
        this.apppwdFailCount = apppwdFailCount;
        this.firstBootFlag = firstBootFlag;
        this.bootLockEndFlag = bootLockEndFlag;
        this.bootLockBiometricFlag = bootLockBiometricFlag;
        // The constructor does not keep the default of 1 for reminderAlertFlag; whatever int is
        // passed, 0 included, is stored.
        this.reminderAlertFlag = reminderAlertFlag;
        this.deleteFlag = deleteFlag;
        this.createdDate = createdDate;
        this.updateDate = updateDate;
        // The ten spare items come last, in numeric order from 1 to 10, whereas the getters and
        // setters place spareItem10 directly after spareItem1.
        this.spareItem1 = spareItem1;
        this.spareItem2 = spareItem2;
        this.spareItem3 = spareItem3;
        this.spareItem4 = spareItem4;
        this.spareItem5 = spareItem5;
        this.spareItem6 = spareItem6;
        this.spareItem7 = spareItem7;
        this.spareItem8 = spareItem8;
        this.spareItem9 = spareItem9;
        this.spareItem10 = spareItem10;
    }
// endregion AppStatuses コンストラクタ
}
