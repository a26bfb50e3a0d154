/*
 * Defines a Room table that keeps one serial-number string per uiid value, with the uiid itself as
 * the key and the same names used as Gson JSON keys. Room builds rows through the four-argument
 * constructor, because the empty one is marked @Ignore.
 */
package jp.co.solsanex.banking.data.entity.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

@Entity(tableName = "uiid_serial_numbering")
public class UiidSerialNumbering implements Serializable {

    /**
     * The key is not generated, so callers must set it; two rows left at the default "" share one
     * key and cannot both be stored.
     */
    @ColumnInfo(name = "uiid")
    @PrimaryKey(autoGenerate = false)
    @SerializedName("uiid")
    @NotNull
    public String uiid = "";
    /**
     * Text, not a number, so any increment is the caller's work; new objects start at "001".
     */
    @ColumnInfo(name = "uiid_serial_number")
    @SerializedName("uiid_serial_number")
    public String uiidSerialNumber = "001";
    @ColumnInfo(name = "created_date")
    @SerializedName("created_date")
    public String createdDate = "";
    @ColumnInfo(name = "update_date")
    @SerializedName("update_date")
    public String updateDate = "";

    @Ignore
    public UiidSerialNumbering() {
    }

    /**
     * Room maps each parameter to the field of the same name, so renaming one without the other
     * breaks the mapping.
     */
    public UiidSerialNumbering(String uiid, String uiidSerialNumber, String createdDate, String updateDate) {
        this.uiid = uiid;
        this.uiidSerialNumber = uiidSerialNumber;
        this.createdDate = createdDate;
        this.updateDate = updateDate;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getUiid() {
        return uiid;
    }

    public String getUiidSerialNumber() {
        return uiidSerialNumber;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setUiid(String uiid) {
        this.uiid = uiid;
    }

    public void setUiidSerialNumber(String uiidSerialNumber) {
        this.uiidSerialNumber = uiidSerialNumber;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * Lists all four fields, each wrapped in single quotes.
     */
    @Override
    public String toString() {
        return "UiidSerialNumbering{" +
                "uiid='" + uiid + '\'' +
                ", uiidSerialNumber='" + uiidSerialNumber + '\'' +
                ", createdDate='" + createdDate + '\'' +
                ", updateDate='" + updateDate + '\'' +
                '}';
    }
}
