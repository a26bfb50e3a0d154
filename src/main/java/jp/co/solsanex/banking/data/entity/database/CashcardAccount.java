package jp.co.solsanex.banking.data.entity.database;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

import jp.co.solsanex.banking.shared.helper.typeConverter.TypeConverterHelper03;

/**
 *　キャッシュカード（銀行）情報（Room Entity）
 *
 *
 *   magic number 説明
 *   なし
 */
@Entity(tableName = "cashcard_account")
public class CashcardAccount implements Serializable {

    //region properties

        /**
         * 口座ID
         */
        @ColumnInfo(name = "cashcard_account_id")
        @PrimaryKey
        @NonNull
        @SerializedName("cashcard_account_id")
        public String cashcardAccountId = "";

        /**
         * ソート項目
         */
        @ColumnInfo(name = "sort_key")
        @SerializedName("sort_key")
        public int sortKey = 0;

        /**
         * タイムスタンプ
         */
        @ColumnInfo(name = "time_stamp")
        @SerializedName("time_stamp")
        @TypeConverters({TypeConverterHelper03.class})
        public Date timeStamp = new Date(0);

        /**
         * 最終タイムスタンプ
         */
        @ColumnInfo(name = "last_time_stamp")
        @SerializedName("last_time_stamp")
        @TypeConverters({TypeConverterHelper03.class})
        public Date lastTimeStamp = new Date(0);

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
         * 予備項目1
         */
        @ColumnInfo(name = "spare_item1")
        @SerializedName("spare_item1")
        public String spareItem1 = "";

        /**
         * 予備項目2
         */
        @ColumnInfo(name = "spare_item2")
        @SerializedName("spare_item2")
        public String spareItem2 = "";

        /**
         * 予備項目3
         */
        @ColumnInfo(name = "spare_item3")
        @SerializedName("spare_item3")
        public String spareItem3 = "";

        /**
         * 予備項目4
         */
        @ColumnInfo(name = "spare_item4")
        @SerializedName("spare_item4")
        public String spareItem4 = "";

        /**
         * 予備項目5
         */
        @ColumnInfo(name = "spare_item5")
        @SerializedName("spare_item5")
        public String spareItem5 = "";

        /**
         * 予備項目6
         */
        @ColumnInfo(name = "spare_item6")
        @SerializedName("spare_item6")
        public String spareItem6 = "";

        /**
         * 予備項目7
         */
        @ColumnInfo(name = "spare_item7")
        @SerializedName("spare_item7")
        public String spareItem7 = "";

        /**
         * 予備項目8
         */
        @ColumnInfo(name = "spare_item8")
        @SerializedName("spare_item8")
        public String spareItem8 = "";

        /**
         * 予備項目9
         */
        @ColumnInfo(name = "spare_item9")
        @SerializedName("spare_item9")
        public String spareItem9 = "";

        /**
         * 予備項目10
         */
        @ColumnInfo(name = "spare_item10")
        @SerializedName("spare_item10")
        public String spareItem10 = "";
        //endregion

    /**
     * コンストラクタ
     */
    public CashcardAccount() {
    }

        //region getter/setter

        @NonNull
        public String getCashcardAccountId() {
            // The @NonNull annotation and the empty-string default keep this from starting out
            // null, but as the primary key, two instances left at the default would claim the same
            // row.
            return cashcardAccountId;
        }

        /**
         * Plain text with no format check; it is never filled in automatically.
         */
        public String getCreatedDate() {
            return createdDate;
        }

        /**
         * An int with no range check; the meaning of its values is set by the code that queries
         * this column.
         */
        public int getDeleteFlag() {
            return deleteFlag;
        }

        /**
         * Returns the stored Date reference itself, not a copy; it holds new Date(0), the epoch,
         * until set.
         */
        public Date getLastTimeStamp() {
            return lastTimeStamp;
        }

        /**
         * Plain int that defaults to 0; nothing in this class assigns distinct values, so rows
         * never given a key all tie at 0 when sorted on this column.
         */
        public int getSortKey() {
            return sortKey;
        }

        /**
         * The ten spare columns are plain strings with no meaning attached in this class, each
         * empty by default.
         */
        public String getSpareItem1() {
            return spareItem1;
        }

        public String getSpareItem10() {
            return spareItem10;
        }

        public String getSpareItem2() {
            return spareItem2;
        }

        public String getSpareItem3() {
            return spareItem3;
        }

        public String getSpareItem4() {
            return spareItem4;
        }

        public String getSpareItem5() {
            return spareItem5;
        }

        public String getSpareItem6() {
            return spareItem6;
        }

        public String getSpareItem7() {
            return spareItem7;
        }

        public String getSpareItem8() {
            return spareItem8;
        }

        public String getSpareItem9() {
            return spareItem9;
        }

        /**
         * Returns the same Date instance that Room filled in through TypeConverterHelper03, so
         * mutating it changes this entity.
         */
        public Date getTimeStamp() {
            return timeStamp;
        }

        /**
         * Free text that the caller must write on each change; no setter stamps it.
         */
        public String getUpdateDate() {
            return updateDate;
        }

        public void setCashcardAccountId(@NonNull String cashcardAccountId) {
            this.cashcardAccountId = cashcardAccountId;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public void setDeleteFlag(int deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        public void setLastTimeStamp(Date lastTimeStamp) {
            this.lastTimeStamp = lastTimeStamp;
        }

        /**
         * Any int is accepted, including negatives and duplicates; ties are left to whatever
         * secondary order a query applies.
         */
        public void setSortKey(int sortKey) {
            this.sortKey = sortKey;
        }

        public void setSpareItem1(String spareItem1) {
            this.spareItem1 = spareItem1;
        }

        public void setSpareItem10(String spareItem10) {
            this.spareItem10 = spareItem10;
        }

        public void setSpareItem2(String spareItem2) {
            this.spareItem2 = spareItem2;
        }

        public void setSpareItem3(String spareItem3) {
            this.spareItem3 = spareItem3;
        }

        public void setSpareItem4(String spareItem4) {
            this.spareItem4 = spareItem4;
        }

        public void setSpareItem5(String spareItem5) {
            this.spareItem5 = spareItem5;
        }

        public void setSpareItem6(String spareItem6) {
            this.spareItem6 = spareItem6;
        }

        public void setSpareItem7(String spareItem7) {
            this.spareItem7 = spareItem7;
        }

        public void setSpareItem8(String spareItem8) {
            this.spareItem8 = spareItem8;
        }

        public void setSpareItem9(String spareItem9) {
            this.spareItem9 = spareItem9;
        }

        /**
         * Stores the given reference without copying; passing null replaces the epoch default with
         * null.
         */
        public void setTimeStamp(Date timeStamp) {
            this.timeStamp = timeStamp;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }
        //endregion
        //region Constructor
        @Ignore
        public CashcardAccount(@NonNull String cashcardAccountId, int sortKey, Date timeStamp, Date lastTimeStamp, int deleteFlag, String createdDate, String updateDate, String spareItem1, String spareItem2, String spareItem3, String spareItem4, String spareItem5, String spareItem6, String spareItem7, String spareItem8, String spareItem9, String spareItem10) {
            // Room never calls this constructor because of @Ignore; it copies each argument
            // exactly as passed, so the caller chooses the primary key here and is responsible for
            // keeping it unique.
            this.cashcardAccountId = cashcardAccountId;
            this.sortKey = sortKey;
            this.timeStamp = timeStamp;
            // Both timestamps are taken as given, and nothing checks their order against each
            // other, so lastTimeStamp may be earlier than timeStamp.
            this.lastTimeStamp = lastTimeStamp;
            this.deleteFlag = deleteFlag;
            this.createdDate = createdDate;
            this.updateDate = updateDate;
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
        //endregion

}
