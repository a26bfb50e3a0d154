/*
 * Maps one row of the download_span_data table to an object that Gson can read and write under the
 * same snake_case names, so the database and JSON forms share one field list. Rows are keyed by a
 * caller-supplied String id instead of a generated number, and sequence_number must also be unique
 * across rows. Room fills instances through the no-argument constructor and then sets the public
 * fields directly; the full constructor lets callers set every value at once. The two Date columns
 * share one field-level converter.
 */
package jp.co.solsanex.banking.data.entity.database;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

import jp.co.solsanex.banking.shared.helper.typeConverter.TypeConverterHelper03;

/**
 * The unique index makes any write that repeats an existing sequence_number fail, replace or be
 * skipped, according to the DAO's conflict strategy; two instances left at the default "0" collide
 * on this index.
 */
@Entity(tableName = "download_span_data",
        indices = {@Index(value = "sequence_number", unique = true)}
)
public class DownloadSpanData implements Serializable {
    // Room requires a String primary key to be non-null, which @NonNull declares; with no
    // autoGenerate, the caller must set a distinct id before insert, because every new instance
    // starts with "0".
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "download_span_data_id")
    @SerializedName(value = "download_span_data_id")
    public String downloadSpanDataId = "0";

    // Kept as text, so SQL ordering on this column is lexical: "10" sorts before "9" unless values
    // are padded to equal length.
    @ColumnInfo(name = "sequence_number")
    @SerializedName(value = "sequence_number")
    public String sequenceNumber = "0";

    // Both span dates go through the same converter class and hold 0 ms since the epoch until set;
    // nothing here checks that the start is not after the end.
    @ColumnInfo(name = "download_start_date")
    @TypeConverters(TypeConverterHelper03.class)
    @SerializedName(value = "download_start_date")
    public Date downloadStartDate = new Date(0L);

    @ColumnInfo(name = "download_end_date")
    @TypeConverters(TypeConverterHelper03.class)
    @SerializedName(value = "download_end_date")
    public Date downloadEndDate = new Date(0L);

    // A primitive int maps to a NOT NULL column, so the flag is always read back as a number.
    @ColumnInfo(name = "delete_flag")
    @SerializedName(value = "delete_flag")
    public int deleteFlag = 0;

    // Both date-stamp fields are plain text with no converter, stored and compared exactly as
    // callers format them.
    @ColumnInfo(name = "created_date")
    @SerializedName(value = "created_date")
    public String createdDate = "";

    @ColumnInfo(name = "update_date")
    @SerializedName(value = "update_date")
    public String updateDate = "";

    // The ten spare_item columns are nullable text that defaults to the empty string; nothing in
    // this class gives any of them a meaning.
    @ColumnInfo(name = "spare_item1")
    @SerializedName(value = "spare_item1")
    public String spareItem1 = "";

    @ColumnInfo(name = "spare_item2")
    @SerializedName(value = "spare_item2")
    public String spareItem2 = "";

    @ColumnInfo(name = "spare_item3")
    @SerializedName(value = "spare_item3")
    public String spareItem3 = "";

    @ColumnInfo(name = "spare_item4")
    @SerializedName(value = "spare_item4")
    public String spareItem4 = "";

    @ColumnInfo(name = "spare_item5")
    @SerializedName(value = "spare_item5")
    public String spareItem5 = "";

    @ColumnInfo(name = "spare_item6")
    @SerializedName(value = "spare_item6")
    public String spareItem6 = "";

    @ColumnInfo(name = "spare_item7")
    @SerializedName(value = "spare_item7")
    public String spareItem7 = "";

    @ColumnInfo(name = "spare_item8")
    @SerializedName(value = "spare_item8")
    public String spareItem8 = "";

    @ColumnInfo(name = "spare_item9")
    @SerializedName(value = "spare_item9")
    public String spareItem9 = "";

    @ColumnInfo(name = "spare_item10")
    @SerializedName(value = "spare_item10")
    public String spareItem10 = "";

    // Room uses this constructor because the other one is marked @Ignore, then assigns each column
    // to the public field of the same name, so field defaults apply only to columns it does not
    // set.
    public DownloadSpanData() {
    }

    // Hidden from Room; it copies every argument without checks, so the caller must keep
    // downloadSpanDataId non-null to honor the @NonNull column and keep sequenceNumber distinct
    // for the unique index.
    @Ignore
    public DownloadSpanData(String downloadSpanDataId, String sequenceNumber, Date downloadStartDate, Date downloadEndDate,
                            int deleteFlag, String createdDate, String updateDate, String spareItem1, String spareItem2,
                            String spareItem3, String spareItem4, String spareItem5, String spareItem6, String spareItem7, String spareItem8,
                            String spareItem9, String spareItem10) {
        this.downloadSpanDataId = downloadSpanDataId;
        this.sequenceNumber = sequenceNumber;
        this.downloadStartDate = downloadStartDate;
        this.downloadEndDate = downloadEndDate;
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

    public String getDownloadSpanDataId() {
        return downloadSpanDataId;
    }

    // Room matches updates by primary key, so after the id changes a later update targets the row
    // with the new id, not the one this object was read from.
    public void setDownloadSpanDataId(String downloadSpanDataId) {
        this.downloadSpanDataId = downloadSpanDataId;
    }

    public String getSequenceNumber() {
        return sequenceNumber;
    }

    // The new value must not match another row's sequence number, or the unique index rejects the
    // write.
    public void setSequenceNumber(String sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    // Returns the stored Date object itself, not a copy, so mutating it changes this entity.
    public Date getDownloadStartDate() {
        return downloadStartDate;
    }

    public void setDownloadStartDate(Date downloadStartDate) {
        this.downloadStartDate = downloadStartDate;
    }

    public Date getDownloadEndDate() {
        return downloadEndDate;
    }

    // Keeps the caller's Date reference, so later changes to that object show up in this field.
    public void setDownloadEndDate(Date downloadEndDate) {
        this.downloadEndDate = downloadEndDate;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getSpareItem1() {
        return spareItem1;
    }

    public void setSpareItem1(String spareItem1) {
        this.spareItem1 = spareItem1;
    }

    public String getSpareItem2() {
        return spareItem2;
    }

    public void setSpareItem2(String spareItem2) {
        this.spareItem2 = spareItem2;
    }

    public String getSpareItem3() {
        return spareItem3;
    }

    public void setSpareItem3(String spareItem3) {
        this.spareItem3 = spareItem3;
    }

    public String getSpareItem4() {
        return spareItem4;
    }

    public void setSpareItem4(String spareItem4) {
        this.spareItem4 = spareItem4;
    }

    public String getSpareItem5() {
        return spareItem5;
    }

    public void setSpareItem5(String spareItem5) {
        this.spareItem5 = spareItem5;
    }

    public String getSpareItem6() {
        return spareItem6;
    }

    public void setSpareItem6(String spareItem6) {
        this.spareItem6 = spareItem6;
    }

    public String getSpareItem7() {
        return spareItem7;
    }

    public void setSpareItem7(String spareItem7) {
        this.spareItem7 = spareItem7;
    }

    public String getSpareItem8() {
        return spareItem8;
    }

    public void setSpareItem8(String spareItem8) {
        this.spareItem8 = spareItem8;
    }

    public String getSpareItem9() {
        return spareItem9;
    }

    public void setSpareItem9(String spareItem9) {
        this.spareItem9 = spareItem9;
    }

    public String getSpareItem10() {
        return spareItem10;
    }

    // Like the other spare setters, stores the value as given, null included, and a null is
    // written as SQL NULL.
    public void setSpareItem10(String spareItem10) {
        this.spareItem10 = spareItem10;
    }
}
