/*
 * Holds the DUC0200000 request body: a telephone number plus the UIID and the serial number it was
 * made with. The constructor tags the object with its API id through DUCBasePostParams and then
 * overwrites the empty-string defaults with its arguments. toString lists only the three fields
 * declared here, not the inherited API id, headers or app version.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import com.google.gson.annotations.SerializedName;

import jp.co.solsanex.banking.data.network.APIField;

/**
 * DUC0200000 パラメータ
 *
 */

public class DUC0200000PostParams extends DUCBasePostParams {
    //登録する電話番号
    @APIField(key = "telNumber")
    @SerializedName("telNumber")
    public String telNumber = "";

    //UIID
    @APIField(key = "uiid")
    @SerializedName("uiid")
    public String uiid = "";

    // UIID 生成時のシリアル番号
    @APIField(key = "uiidSerialNumber")
    @SerializedName("uiidSerialNumber")
    public String uiidSerialNumber = "";

    /**
     * Arguments are stored as given, with no trimming or format check on the telephone number.
     */
    public DUC0200000PostParams(String telNumber, String uiid, String uiidSerialNumber) {
        super("DUC0200000");
        this.telNumber = telNumber;
        this.uiid = uiid;
        this.uiidSerialNumber = uiidSerialNumber;
    }

    public String getTelNumber() {
        return telNumber;
    }

    public String getUiid() {
        return uiid;
    }

    public String getUiidSerialNumber() {
        return uiidSerialNumber;
    }

    public void setTelNumber(String telNumber) {
        this.telNumber = telNumber;
    }

    public void setUiid(String uiid) {
        this.uiid = uiid;
    }

    public void setUiidSerialNumber(String uiidSerialNumber) {
        this.uiidSerialNumber = uiidSerialNumber;
    }

    @Override
    public String toString() {
        return "DUC0200000PostParams{" +
                "telNumber='" + telNumber + '\'' +
                ", uiid='" + uiid + '\'' +
                ", uiidSerialNumber='" + uiidSerialNumber + '\'' +
                '}';
    }
}
