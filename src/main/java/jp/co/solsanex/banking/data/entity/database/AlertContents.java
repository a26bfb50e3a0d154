/*
 * Holds one row of the alert_contents Room table and the same record in JSON form: each public
 * field is bound to a column by @ColumnInfo and to a JSON key by @SerializedName, and both use the
 * same name. Room builds instances through the no-argument constructor and fills the public
 * fields. The 29-argument constructor is marked @Ignore and serves only code that assembles a full
 * row by hand. The two Date fields pass through the type converter classes named on them, while
 * every other field is a plain String or int column. Every field starts with a non-null default,
 * so an instance made by the default constructor, or by Gson from JSON missing some keys, has no
 * null field until a setter or the full constructor stores one.
 */
package jp.co.solsanex.banking.data.entity.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

import jp.co.solsanex.banking.shared.helper.typeConverter.TypeConverterHelper03;
import jp.co.solsanex.banking.shared.helper.typeConverter.TypeConverterHelper10;

/**
 * アラートコンテンツ Entity
 *
 */
@Entity(tableName = "alert_contents")
public class AlertContents implements Serializable {


// region AlertContents メンバ
    /**
     * アラートコンテンツID
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "alert_contents_id")
    @SerializedName("alert_contents_id")
    public int alertContentsId = 0;

    /**
     * アプリ内アラートID
     */
    @ColumnInfo(name = "alert_id")
    @SerializedName("alert_id")
    public String alertId = "";

    /**
     * アラート受信日時
     */
    @ColumnInfo(name = "date")
    @TypeConverters({TypeConverterHelper03.class})
    @SerializedName("date")
    public Date date = new Date(0);

    /**
     * 顧客番号（ハッシュ）
     */
    @ColumnInfo(name = "hashed_customer_number")
    @SerializedName("hashed_customer_number")
    public String hashedCustomerNumber = "";

    /**
     * キャッシュカードアラートフラグ
     */
    @ColumnInfo(name = "cashcard_notification_flag")
    @SerializedName("cashcard_notification_flag")
    public String cashcardNotificationFlag = "";

    /**
     * メイン見出しテキスト
     */
    @ColumnInfo(name = "main_heading_text")
    @SerializedName("main_heading_text")
    public String mainHeadingText = "";

    /**
     * メインテキスト
     */
    @ColumnInfo(name = "main_text")
    @SerializedName("main_text")
    public String mainText = "";

    /**
     * サブ見出しテキスト
     */
    @ColumnInfo(name = "sub_heading_text")
    @SerializedName("sub_heading_text")
    public String subHeadingText = "";

    /**
     * サブテキスト
     */
    @ColumnInfo(name = "sub_text")
    @SerializedName("sub_text")
    public String subText = "";

    /**
     * ボタンテキスト
     */
    @ColumnInfo(name = "button_text")
    @SerializedName("button_text")
    public String buttonText = "";

    /**
     * カテゴリ
     */
    @ColumnInfo(name = "category")
    @SerializedName("category")
    public String category = "";

    /**
     * リンクURL
     */
    @ColumnInfo(name = "link_url")
    @SerializedName("link_url")
    public String linkUrl = "";

    /**
     * パターンID
     */
    @ColumnInfo(name = "patern_id")
    @SerializedName("patern_id")
    public int paternId = 0;

    /**
     * 期限日
     */
    @ColumnInfo(name = "limit_date")
    @TypeConverters({TypeConverterHelper10.class})
    @SerializedName("limit_date")
    public Date limitDate = new Date(0);

    /**
     * 期限日展開フラグ
     */
    @ColumnInfo(name = "limit_date_expand_flag")
    @SerializedName("limit_date_expand_flag")
    public int limitDateExpandFlag = 0;

    /**
     * 既読フラグ
     */
    @ColumnInfo(name = "read_flag")
    @SerializedName("read_flag")
    public int readFlag = 0;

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
     * The ten spare_item columns, spareItem1 to spareItem10, are given no meaning by this class:
     * each is a String column and JSON key defaulting to the empty string, reached only through
     * its getter, its setter, the full constructor or the public field. Their names are fixed by
     * the annotation strings, so renaming a Java field keeps the schema, but changing an
     * annotation string changes both the table Room expects and the JSON key.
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
// endregion AlertContents メンバ


// region AlertContents メソッド

    /**
     * アラートコンテンツIDの取得
     *
     * @return alertContentsId
     */
    public int getAlertContentsId() {

        return alertContentsId;
    }

    /**
     * アプリ内アラートIDの取得
     *
     * @return alertId
     */
    public String getAlertId() {

        return alertId;
    }

    /**
     * ボタンテキストの取得
     *
     * @return buttonText
     */
    public String getButtonText() {

        return buttonText;
    }

    /**
     * キャッシュカードアラートフラグの取得
     *
     * @return cashcardNotificationFlag
     */
    public String getCashcardNotificationFlag() {

        // Unlike readFlag and deleteFlag, this flag is a String column, so it must be compared as
        // text, and an unset value is the empty-string default rather than a number.
        return cashcardNotificationFlag;
    }

    /**
     * カテゴリの取得
     *
     * @return category
     */
    public String getCategory() {

        return category;
    }

    /**
     * 作成日の取得
     *
     * @return createdDate
     */
    public String getCreatedDate() {

        // Unlike date and limitDate, the created and updated dates are plain String columns with
        // no type converter, so their text format is whatever the writer stored; nothing in this
        // class parses or checks it.
        return createdDate;
    }

    /**
     * アラート受信日時の取得
     *
     * @return date
     */
    public Date getDate() {

        // Returns the stored Date object itself, not a copy, so calling setTime on the result also
        // changes this entity's date. An instance never assigned a date returns new Date(0), the
        // epoch instant, rather than null.
        return date;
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
     * 顧客番号（ハッシュ）の取得
     *
     * @return hashedCustomerNumber
     */
    public String getHashedCustomerNumber() {

        return hashedCustomerNumber;
    }

    /**
     * 期限日の取得
     *
     * @return limitDate
     */
    public Date getLimitDate() {

        // Like getDate, this returns the mutable Date itself. Its default is also the epoch
        // instant, so a null check cannot tell an unset limit date from one set to the epoch. The
        // column is converted by TypeConverterHelper10, a different class from the one used for
        // date, so a change to either converter affects only its own column.
        return limitDate;
    }

    /**
     * 期限日展開フラグの取得
     *
     * @return limitDateExpandFlag
     */
    public int getLimitDateExpandFlag() {

        return limitDateExpandFlag;
    }

    /**
     * リンクURLの取得
     *
     * @return linkUrl
     */
    public String getLinkUrl() {

        return linkUrl;
    }

    /**
     * メイン見出しテキストの取得
     *
     * @return mainHeadingText
     */
    public String getMainHeadingText() {

        return mainHeadingText;
    }

    /**
     * メインテキストの取得
     *
     * @return mainText
     */
    public String getMainText() {

        return mainText;
    }

    /**
     * パターンIDの取得
     *
     * @return paternId
     */
    public int getPaternId() {

        return paternId;
    }

    /**
     * 既読フラグの取得
     *
     * @return readFlag
     */
    public int getReadFlag() {

        return readFlag;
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
     * サブ見出しテキストの取得
     *
     * @return subHeadingText
     */
    public String getSubHeadingText() {

        return subHeadingText;
    }

    /**
     * サブテキストの取得
     *
     * @return subText
     */
    public String getSubText() {

        return subText;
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
     * アラートコンテンツIDのセット
     *
     * @param alertContentsId
     */
    public void setAlertContentsId(int alertContentsId) {

        // A non-zero id set before insert is written as the key instead of a generated one. What
        // happens when that key already exists is decided by the insert call's conflict strategy,
        // not by this entity.
        this.alertContentsId = alertContentsId;
    }

    /**
     * アプリ内アラートIDのセット
     *
     * @param alertId
     */
    public void setAlertId(String alertId) {

        this.alertId = alertId;
    }

    /**
     * ボタンテキストのセット
     *
     * @param buttonText
     */
    public void setButtonText(String buttonText) {

        this.buttonText = buttonText;
    }

    /**
     * キャッシュカードアラートフラグのセット
     *
     * @param cashcardNotificationFlag
     */
    public void setCashcardNotificationFlag(String cashcardNotificationFlag) {

        this.cashcardNotificationFlag = cashcardNotificationFlag;
    }

    /**
     * カテゴリのセット
     *
     * @param category
     */
    public void setCategory(String category) {

        this.category = category;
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
     * アラート受信日時のセット
     *
     * @param date
     */
    public void setDate(Date date) {

        // Stores the given reference as is. Passing null replaces the non-null default, and how
        // that null is then written is left to TypeConverterHelper03 when Room saves the row.
        this.date = date;
    }

    /**
     * 削除フラグのセット
     *
     * @param deleteFlag
     */
    public void setDeleteFlag(int deleteFlag) {

        // The int flags deleteFlag, readFlag and limitDateExpandFlag start at 0, and their setters
        // store any int without a range check, so callers decide which values are valid.
        this.deleteFlag = deleteFlag;
    }

    /**
     * 顧客番号（ハッシュ）のセット
     *
     * @param hashedCustomerNumber
     */
    public void setHashedCustomerNumber(String hashedCustomerNumber) {

        this.hashedCustomerNumber = hashedCustomerNumber;
    }

    /**
     * 期限日のセット
     *
     * @param limitDate
     */
    public void setLimitDate(Date limitDate) {

        this.limitDate = limitDate;
    }

    /**
     * 期限日展開フラグのセット
     *
     * @param limitDateExpandFlag
     */
    public void setLimitDateExpandFlag(int limitDateExpandFlag) {

        this.limitDateExpandFlag = limitDateExpandFlag;
    }

    /**
     * リンクURLのセット
     *
     * @param linkUrl
     */
    public void setLinkUrl(String linkUrl) {

        // No format check is made: any string, null included, is stored and later written to the
        // link_url column exactly as given.
        this.linkUrl = linkUrl;
    }

    /**
     * メイン見出しテキストのセット
     *
     * @param mainHeadingText
     */
    public void setMainHeadingText(String mainHeadingText) {

        this.mainHeadingText = mainHeadingText;
    }

    /**
     * メインテキストのセット
     *
     * @param mainText
     */
    public void setMainText(String mainText) {

        this.mainText = mainText;
    }

    /**
     * パターンIDのセット
     *
     * @param paternId
     */
    public void setPaternId(int paternId) {

        this.paternId = paternId;
    }

    /**
     * 既読フラグのセット
     *
     * @param readFlag
     */
    public void setReadFlag(int readFlag) {

        this.readFlag = readFlag;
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
     * サブ見出しテキストのセット
     *
     * @param subHeadingText
     */
    public void setSubHeadingText(String subHeadingText) {

        this.subHeadingText = subHeadingText;
    }

    /**
     * サブテキストのセット
     *
     * @param subText
     */
    public void setSubText(String subText) {

        this.subText = subText;
    }

    /**
     * 更新日のセット
     *
     * @param updateDate
     */
    public void setUpdateDate(String updateDate) {

        this.updateDate = updateDate;
    }
// endregion AlertContents メソッド


// region AlertContents コンストラクタ 

    /**
     * デフォルトコンストラクタ
     */
    public AlertContents() {
    }

    /**
     * コンストラクタ
     *
     * @param alertContentsId
     * @param alertId
     * @param date
     * @param hashedCustomerNumber
     * @param cashcardNotificationFlag
     * @param mainHeadingText
     * @param mainText
     * @param subHeadingText
     * @param subText
     * @param buttonText
     * @param category
     * @param linkUrl
     * @param paternId
     * @param limitDate
     * @param limitDateExpandFlag
     * @param readFlag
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
    public AlertContents(int alertContentsId, String alertId, Date date, String hashedCustomerNumber, String cashcardNotificationFlag, String mainHeadingText, String mainText, String subHeadingText, String subText, String buttonText, String category, String linkUrl, int paternId, Date limitDate, int limitDateExpandFlag, int readFlag, int deleteFlag, String createdDate, String updateDate, String spareItem1, String spareItem2, String spareItem3, String spareItem4, String spareItem5, String spareItem6, String spareItem7, String spareItem8, String spareItem9, String spareItem10) {
        // Copies every one of the 29 parameters straight to its field without checks, so a null
        // argument replaces that field's non-null default. The parameter order follows the field
        // declaration order, not the alphabetical order of the getters. Most neighbouring
        // parameters are String, so two swapped String arguments still compile. Passing 0 as
        // alertContentsId lets Room generate the key when the row is inserted.
        this.alertContentsId = alertContentsId;
        this.alertId = alertId;
        this.date = date;
        this.hashedCustomerNumber = hashedCustomerNumber;
        this.cashcardNotificationFlag = cashcardNotificationFlag;
        this.mainHeadingText = mainHeadingText;
        this.mainText = mainText;
        this.subHeadingText = subHeadingText;
        this.subText = subText;
        this.buttonText = buttonText;
        this.category = category;
        this.linkUrl = linkUrl;
        this.paternId = paternId;
        // limitDate is the 14th parameter, between the int parameters paternId and
        // limitDateExpandFlag. The Date is taken as given without copying, so the caller and this
        // entity share one Date object.
        this.limitDate = limitDate;
        this.limitDateExpandFlag = limitDateExpandFlag;
        this.readFlag = readFlag;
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
// endregion AlertContents コンストラクタ 
}
