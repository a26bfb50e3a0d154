/*
 * Holds the result of an authentication step in one mutable, Serializable value object. Each field
 * is public and also has a getter and a setter that read or replace it directly, with no checks or
 * conversion. An instance is filled either by the twelve-argument constructor, which assigns each
 * argument straight to its field, or by the no-argument constructor plus setters; any field left
 * unset keeps its initializer value. No field is derived from another, so values such as error and
 * pageKind are only as consistent as the caller makes them.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.solsanex.banking.data.error.CustomError;

/**
 * Java serialization of an instance works only if every non-null object it references, including
 * list elements, the error and the forceUpdate object, is itself Serializable; no serialVersionUID
 * is declared, so the runtime computes one from the class shape and changing the fields changes
 * it.
 */
public class DTOAuthenticationResult implements Serializable {

    //========================================================================================
    // プロパティ
    //========================================================================================
    public String            pageKind            = "";                         //画面分岐区分
    /**
     * The String fields start as empty strings rather than null, so a new instance can be read
     * without null checks; the full constructor and the setters can still store null.
     */
    public String            accountName         = "";                         //顧客名
    /**
     * Starts at the instant 0 milliseconds from the epoch rather than null or the current time;
     * Date is mutable and the getter returns this same object.
     */
    public Date              lastLogon           = new Date(0);                //前回ログイン日時
    public String            mailAddr            = "";                         //メールアドレス
    /**
     * Starts as an empty list rather than null; the setter and the constructor keep the caller's
     * list reference itself, so later changes the caller makes to that list show up here.
     */
    public List<DTOAccountDataInfo> accountList  = new ArrayList<>();          //口座一覧
    public String            information         = "";                         //インフォメーション
    public String            informationHighlight= "";                         //インフォメーションハイライト
    public List<DTOImageInfo>       imageList    = new ArrayList<>();          //画像一覧
    public String            otpInfo             = "";                         //OTP情報
    public String            custNo              = "";                         //契約者番号
    /**
     * Null means no error object is attached; error and forceUpdate are the only fields that start
     * as null.
     */
    public CustomError       error               = null;                       //エラー
    public ForceUpdate       forceUpdate         = null;                       //アプリ強制アップデート情報
    //========================================================================================
    // getter
    //========================================================================================
    public List<DTOAccountDataInfo> getAccountList() { return accountList; }
    public String getAccountName() { return accountName; }
    public String getCustNo() { return custNo; }
    public CustomError getError() { return error; }
    public ForceUpdate getForceUpdate() { return forceUpdate; }
    public List<DTOImageInfo> getImageList() { return imageList; }
    public String getInformation() { return information; }
    public String getInformationHighlight() { return informationHighlight; }
    public Date getLastLogon() { return lastLogon; }
    public String getMailAddr() { return mailAddr; }
    public String getOtpInfo() { return otpInfo; }
    public String getPageKind() { return pageKind; }

    //========================================================================================
    // end getter
    //========================================================================================


    //========================================================================================
    // setter
    //========================================================================================
    public void setAccountList(List<DTOAccountDataInfo> accountList) { this.accountList = accountList; }
    public void setAccountName(String accountName) { this.accountName = accountName; }
    public void setCustNo(String custNo) { this.custNo = custNo; }
    public void setError(CustomError error) { this.error = error; }
    public void setForceUpdate(ForceUpdate forceUpdate) { this.forceUpdate = forceUpdate; }
    public void setImageList(List<DTOImageInfo> imageList) { this.imageList = imageList; }
    public void setInformation(String information) { this.information = information; }
    public void setInformationHighlight(String informationHighlight) {
        this.informationHighlight = informationHighlight;
    }
    public void setLastLogon(Date lastLogon) { this.lastLogon = lastLogon; }
    public void setMailAddr(String mailAddr) { this.mailAddr = mailAddr; }
    public void setOtpInfo(String otpInfo) { this.otpInfo = otpInfo; }
    public void setPageKind(String pageKind) { this.pageKind = pageKind; }

    //========================================================================================
    // end setter
    //========================================================================================


    //========================================================================================
    // コンストラクタ
    //========================================================================================
    public DTOAuthenticationResult() {}

    /**
     * Assigns each argument to the field of the same name with no null checks or copies, so a null
     * argument replaces the non-null default; several String and List parameters sit next to each
     * other, so a swapped argument of the same type still compiles.
     */
    public DTOAuthenticationResult(
        String pageKind,
        String accountName,
        Date lastLogon,
        String mailAddr,
        List<DTOAccountDataInfo> accountList,
        String information,
        String informationHighlight,
        List<DTOImageInfo> imageList,
        String otpInfo,
        String custNo,
        CustomError error,
        ForceUpdate forceUpdate
    ) {
        this.pageKind = pageKind;
        this.accountName = accountName;
        this.lastLogon = lastLogon;
        this.mailAddr = mailAddr;
        this.accountList = accountList;
        this.information = information;
        this.informationHighlight = informationHighlight;
        this.imageList = imageList;
        this.otpInfo = otpInfo;
        this.custNo = custNo;
        this.error = error;
        this.forceUpdate = forceUpdate;
    }



}
