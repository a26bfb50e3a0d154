package jp.co.solsanex.banking.data.entity.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * DirectCardErrorInfo
 */
@Entity(tableName = "direct_card_error_info")
public class DirectCardErrorInfo implements Serializable {

    /**
     * id
     */
    @SerializedName("id")
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    public int id = 0;

    /**
     * screen_id
     */
    @SerializedName("screen_id")
    @ColumnInfo(name = "screen_id")
    public String screen_id = "";

    /**
     * status_from
     */
    @SerializedName("status_from")
    @ColumnInfo(name = "status_from")
    public String status_from = "";

    /**
     * api_id
     */
    @SerializedName("api_id")
    @ColumnInfo(name = "api_id")
    public String api_id = "";

    /**
     * error_id
     */
    @SerializedName("error_id")
    @ColumnInfo(name = "error_id")
    public String error_id = "";

    /**
     * error_code
     */
    @SerializedName("error_code")
    @ColumnInfo(name = "error_code")
    public String error_code = "";

    /**
     * app_version
     */
    @SerializedName("app_version")
    @ColumnInfo(name = "app_version")
    public String app_version = "";

    /**
     * reserved1
     */
    @SerializedName("reserved1")
    @ColumnInfo(name = "reserved1")
    public String reserved1 = "";

    /**
     * reserved2
     */
    @SerializedName("reserved2")
    @ColumnInfo(name = "reserved2")
    public String reserved2 = "";

    /**
     * reserved3
     */
    @SerializedName("reserved3")
    @ColumnInfo(name = "reserved3")
    public String reserved3 = "";

    /**
     * reserved4
     */
    @SerializedName("reserved4")
    @ColumnInfo(name = "reserved4")
    public String reserved4 = "";

    /**
     * reserved5
     */
    @SerializedName("reserved5")
    @ColumnInfo(name = "reserved5")
    public String reserved5 = "";

    /**
     * delete_flag
     */
    @SerializedName("delete_flag")
    @ColumnInfo(name = "delete_flag")
    public Integer delete_flag = 0;

    /**
     * created_date
     */
    @SerializedName("created_date")
    @ColumnInfo(name = "created_date")
    public String created_date = "";

    /**
     * update_date
     */
    @SerializedName("update_date")
    @ColumnInfo(name = "update_date")
    public String update_date = "";

    /**
     * Constructor
     */
    @Ignore
    public DirectCardErrorInfo() {
    }

    /**
     * Method to get id
     *
     * @return Id
     */
    public int getId() {
        // id is autoGenerate. While it is 0 Room treats it as unset on insert and SQLite assigns
        // the row id. The assigned id is not written back into this object.
        return id;
    }

    /**
     * Method to get screen_id
     *
     * @return Screen id
     */
    public String getScreen_id() {
        return screen_id;
    }

    /**
     * Method to get status_from
     *
     * @return Status from
     */
    public String getStatus_from() {
        return status_from;
    }

    /**
     * Method to get api_id
     *
     * @return Api id
     */
    public String getApi_id() {
        return api_id;
    }

    /**
     * Method to get error_id
     *
     * @return Error id
     */
    public String getError_id() {
        return error_id;
    }

    /**
     * Method to get error_code
     *
     * @return Error code
     */
    public String getError_code() {
        return error_code;
    }

    /**
     * Method to get app_version
     *
     * @return App version
     */
    public String getApp_version() {
        return app_version;
    }

    /**
     * Method to get reserved1
     *
     * @return Reserved1
     */
    public String getReserved1() {
        return reserved1;
    }

    /**
     * Method to get reserved2
     *
     * @return Reserved2
     */
    public String getReserved2() {
        return reserved2;
    }

    /**
     * Method to get reserved3
     *
     * @return Reserved3
     */
    public String getReserved3() {
        return reserved3;
    }

    /**
     * Method to get reserved4
     *
     * @return Reserved4
     */
    public String getReserved4() {
        return reserved4;
    }

    /**
     * Method to get reserved5
     *
     * @return Reserved5
     */
    public String getReserved5() {
        return reserved5;
    }

    /**
     * Method to get delete_flag
     *
     * @return Delete flag
     */
    public Integer getDelete_flag() {
        // delete_flag is a boxed Integer, so Room leaves the column nullable and this getter can
        // return null. Assigning the result to an int then throws NullPointerException.
        return delete_flag;
    }

    /**
     * Method to get created_date
     *
     * @return Created date
     */
    public String getCreated_date() {
        return created_date;
    }

    /**
     * Method to get update_date
     *
     * @return Update date
     */
    public String getUpdate_date() {
        return update_date;
    }

    /**
     * Method to set id
     *
     * @param id Id
     */
    public void setId(int id) {
        // A nonzero id is inserted as given instead of being assigned, so it can match an existing
        // row's primary key and hit a conflict.
        this.id = id;
    }

    /**
     * Method to set screen_id
     *
     * @param screen_id Screen id
     */
    public void setScreen_id(String screen_id) {
        this.screen_id = screen_id;
    }

    /**
     * Method to set status_from
     *
     * @param status_from status from
     */
    public void setStatus_from(String status_from) {
        this.status_from = status_from;
    }

    /**
     * Method to set api_id
     *
     * @param api_id Api id
     */
    public void setApi_id(String api_id) {
        this.api_id = api_id;
    }

    /**
     * Method to set error_id
     *
     * @param error_id Error id
     */
    public void setError_id(String error_id) {
        this.error_id = error_id;
    }

    /**
     * Method to set error_code
     *
     * @param error_code Error code
     */
    public void setError_code(String error_code) {
        this.error_code = error_code;
    }

    /**
     * Method to set app_version
     *
     * @param app_version App version
     */
    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    /**
     * Method to set reserved1
     *
     * @param reserved1 Reserved1
     */
    public void setReserved1(String reserved1) {
        this.reserved1 = reserved1;
    }

    /**
     * Method to set reserved2
     *
     * @param reserved2 Reserved2
     */
    public void setReserved2(String reserved2) {
        this.reserved2 = reserved2;
    }

    /**
     * Method to set reserved3
     *
     * @param reserved3 Reserved3
     */
    public void setReserved3(String reserved3) {
        this.reserved3 = reserved3;
    }

    /**
     * Method to set reserved4
     *
     * @param reserved4 Reserved4
     */
    public void setReserved4(String reserved4) {
        this.reserved4 = reserved4;
    }

    /**
     * Method to set reserved5
     *
     * @param reserved5 Reserved5
     */
    public void setReserved5(String reserved5) {
        this.reserved5 = reserved5;
    }

    /**
     * Method to set delete_flag
     *
     * @param delete_flag Delete flag
     */
    public void setDelete_flag(Integer delete_flag) {
        // null is accepted here and stored as a NULL column value, replacing the default 0.
        this.delete_flag = delete_flag;
    }

    /**
     * Method to set created_date
     *
     * @param created_date Created date
     */
    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    /**
     * Method to set update_date
     *
     * @param update_date Update date
     */
    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    /**
     * Method to get toString
     *
     * @return String
     */
    @Override
    public String toString() {
        // Every field is printed, and String fields are wrapped in single quotes. A null String
        // prints as 'null', which looks the same as the text "null".
        return "DirectCardErrorInfo{" +
                "id=" + id +
                ", screen_id='" + screen_id + '\'' +
                ", status_from='" + status_from + '\'' +
                ", api_id='" + api_id + '\'' +
                ", error_id='" + error_id + '\'' +
                ", error_code='" + error_code + '\'' +
                ", app_version='" + app_version + '\'' +
                ", reserved1='" + reserved1 + '\'' +
                ", reserved2='" + reserved2 + '\'' +
                ", reserved3='" + reserved3 + '\'' +
                ", reserved4='" + reserved4 + '\'' +
                ", reserved5='" + reserved5 + '\'' +
                ", delete_flag=" + delete_flag +
                ", created_date='" + created_date + '\'' +
                ", update_date='" + update_date + '\'' +
                '}';
    }

    /**
     * Constructor
     *
     * @param id            Id
     * @param screen_id     Screen id
     * @param status_from   status from
     * @param api_id        Api id
     * @param error_id      Error id
     * @param error_code    Error code
     * @param app_version   App version
     * @param reserved1     Reserved1
     * @param reserved2     Reserved2
     * @param reserved3     Reserved3
     * @param reserved4     Reserved4
     * @param reserved5     Reserved5
     * @param delete_flag   Delete flag
     * @param created_date  Created date
     * @param update_date   Update date
     */
    public DirectCardErrorInfo(int id, String screen_id, String status_from, String api_id, String error_id, String error_code, String app_version, String reserved1, String reserved2, String reserved3, String reserved4, String reserved5, Integer delete_flag, String created_date, String update_date) {
        // The no-arg constructor is @Ignore, so Room reads rows through this constructor and
        // matches its parameters to fields by name. Renaming a parameter or field without the
        // other breaks that match at build time. Gson ignores the Room annotation and still uses
        // the no-arg constructor, so absent JSON keys keep their initializer values. No
        // serialVersionUID is declared, so changing the field set breaks deserialization of
        // instances serialized earlier.
        this.id = id;
        this.screen_id = screen_id;
        this.status_from = status_from;
        this.api_id = api_id;
        this.error_id = error_id;
        this.error_code = error_code;
        this.app_version = app_version;
        this.reserved1 = reserved1;
        this.reserved2 = reserved2;
        this.reserved3 = reserved3;
        this.reserved4 = reserved4;
        this.reserved5 = reserved5;
        // delete_flag is boxed, so a null argument is kept as null rather than becoming 0.
        this.delete_flag = delete_flag;
        this.created_date = created_date;
        this.update_date = update_date;
    }
}
