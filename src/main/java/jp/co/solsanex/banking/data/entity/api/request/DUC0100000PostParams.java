/*
 * Holds the request body for the DUC0100000 call: branch and account number, first password, date
 * of birth, mail address, the UIID with its serial number, and OS and device details. The
 * constructor passes the API id to DUCBasePostParams, which also fills in the headers and app
 * version, and then stores each argument over the field defaults. Each field carries the same key
 * in @APIField and @SerializedName, so the JSON name and the @APIField key agree. Only the date
 * field names its own Gson adapter, TypeAdapterHelperWrite10. Getters and setters read and write
 * the public fields directly, with no checks.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

import jp.co.solsanex.banking.data.network.APIField;
import jp.co.solsanex.banking.shared.helper.typeAdapter.TypeAdapterHelperWrite10;

/**
 * DUC0100000 パラメータ
 *
 */
public class DUC0100000PostParams extends DUCBasePostParams {

    //支店番号
    @APIField(key = "branchNumber")
    @SerializedName("branchNumber")
    public String branchNumber = "";

    //口座番号
    @APIField(key = "accountNumber")
    @SerializedName("accountNumber")
    public String accountNumber = "";

    //初回パスワード
    @APIField(key = "firstPassword")
    @SerializedName("firstPassword")
    public String firstPassword = "";

    //生年月日
    @APIField(key = "dateOfBirth")
    @JsonAdapter(TypeAdapterHelperWrite10.class)
    @SerializedName("dateOfBirth")
    public Date dateOfBirth = new Date(0);

    //登録メールアドレス
    @APIField(key = "mailAddress")
    @SerializedName("mailAddress")
    public String mailAddress = "";

    //UIID
    @APIField(key = "uiid")
    @SerializedName("uiid")
    public String uiid = "";

    // UIID 生成時のシリアル番号
    @APIField(key = "uiidSerialNumber")
    @SerializedName("uiidSerialNumber")
    public String uiidSerialNumber = "";

    //OS情報
    @APIField(key = "osInfo")
    @SerializedName("osInfo")
    public String osInfo = "";

    //登録する端末の情報
    @APIField(key = "deviceInfo")
    @SerializedName("deviceInfo")
    public String deviceInfo = "";

    /**
     * super runs first, so apiId, ducHeaders and aplVersion are set before this class's field
     * initializers and before the assignments below. The initial "" and new Date(0) values are
     * then replaced by the arguments, so a null argument leaves that field null rather than at its
     * default.
     */
    public DUC0100000PostParams(String branchNumber, String accountNumber, String firstPassword, Date dateOfBirth, String mailAddress, String uiid, String uiidSerialNumber, String osInfo, String deviceInfo) {
        super("DUC0100000");
        this.branchNumber = branchNumber;
        this.accountNumber = accountNumber;
        this.firstPassword = firstPassword;
        this.dateOfBirth = dateOfBirth;
        this.mailAddress = mailAddress;
        this.uiid = uiid;
        this.uiidSerialNumber = uiidSerialNumber;
        this.osInfo = osInfo;
        this.deviceInfo = deviceInfo;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getBranchNumber() {
        return branchNumber;
    }

    /**
     * Returns the stored Date object itself, so changing it through the returned reference changes
     * this request's date as well.
     */
    public Date getDateOfBirth() {
        return dateOfBirth;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public String getFirstPassword() {
        return firstPassword;
    }

    public String getMailAddress() {
        return mailAddress;
    }

    public String getOsInfo() {
        return osInfo;
    }

    public String getUiid() {
        return uiid;
    }

    public String getUiidSerialNumber() {
        return uiidSerialNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setBranchNumber(String branchNumber) {
        this.branchNumber = branchNumber;
    }

    /**
     * Stores the reference given; a caller that later changes that Date changes this request too.
     */
    public void setDateOfBirth(Date dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setFirstPassword(String firstPassword) {
        this.firstPassword = firstPassword;
    }

    public void setMailAddress(String mailAddress) {
        this.mailAddress = mailAddress;
    }

    public void setOsInfo(String osInfo) {
        this.osInfo = osInfo;
    }

    public void setUiid(String uiid) {
        this.uiid = uiid;
    }

    public void setUiidSerialNumber(String uiidSerialNumber) {
        this.uiidSerialNumber = uiidSerialNumber;
    }
}
