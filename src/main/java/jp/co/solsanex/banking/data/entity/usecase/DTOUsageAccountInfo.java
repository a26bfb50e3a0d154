/*
 * Holds one user's account-usage form data as plain text fields, plus an optional ForceUpdate
 * object, so it can travel as a Serializable value. Every field is public and also reachable
 * through a getter and setter pair, and both routes read and write the same storage. Text fields
 * start as empty strings and forceUpdate starts as null. Neither the setters nor the full
 * constructor check their arguments, so a null passed in is kept as is and later reads return it.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;

/**
 * 利用口座情報を格納するクラス
 */
public class DTOUsageAccountInfo implements Serializable {

    /**
     * 郵便番号1
     */
    public String postNum1 = "";

    /**
     * 郵便番号2
     */
    public String postNum2 = "";

    /**
     * 住所
     */
    public String address = "";

    /**
     * 電話番号1
     */
    public String telNum1 = "";
    /**
     * 電話番号2
     */
    public String telNum2 = "";
    /**
     * 電話番号3
     */
    public String telNum3 = "";

    /**
     * トークン
     */
    public String token = "";

    /**
     * チェックボックス
     */
    public String checkBox = "";

    /**
     * 確定用
     */
    public String submit = "";
    /**
     * 氏名（漢字）／姓
     */
    public String familyName = "";
    /**
     * 氏名（漢字）／名
     */
    public String frontName = "";
    /**
     * Eメールアドレス
     */
    public String mailAddress = "";
    /**
     * 店名
     */
    public String tenName = "";
    /**
     * 預金者番号
     */
    public String yokinNo = "";

    /**
     * 強制アップデート
     */
    public ForceUpdate forceUpdate = null;

    public String getAddress() {
        return address;
    }

    public String getCheckBox() {
        return checkBox;
    }

    public String getFamilyName() {
        return familyName;
    }

    /**
     * Returns null unless a ForceUpdate was supplied through the setter, the full constructor or a
     * direct field write, so callers must check for null before reading its link or flag.
     */
    public ForceUpdate getForceUpdate() {
        return forceUpdate;
    }

    public String getFrontName() {
        return frontName;
    }

    public String getMailAddress() {
        return mailAddress;
    }

    public String getPostNum1() {
        return postNum1;
    }

    public String getPostNum2() {
        return postNum2;
    }

    public String getSubmit() {
        return submit;
    }

    public String getTelNum1() {
        return telNum1;
    }

    public String getTelNum2() {
        return telNum2;
    }

    public String getTelNum3() {
        return telNum3;
    }

    public String getTenName() {
        return tenName;
    }

    public String getToken() {
        return token;
    }

    public String getYokinNo() {
        return yokinNo;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCheckBox(String checkBox) {
        this.checkBox = checkBox;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    /**
     * Stores the reference as given, so the ForceUpdate object is shared with the caller and later
     * changes to it show through here.
     */
    public void setForceUpdate(ForceUpdate forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setFrontName(String frontName) {
        this.frontName = frontName;
    }

    public void setMailAddress(String mailAddress) {
        this.mailAddress = mailAddress;
    }

    public void setPostNum1(String postNum1) {
        this.postNum1 = postNum1;
    }

    public void setPostNum2(String postNum2) {
        this.postNum2 = postNum2;
    }

    public void setSubmit(String submit) {
        this.submit = submit;
    }

    public void setTelNum1(String telNum1) {
        this.telNum1 = telNum1;
    }

    public void setTelNum2(String telNum2) {
        this.telNum2 = telNum2;
    }

    public void setTelNum3(String telNum3) {
        this.telNum3 = telNum3;
    }

    public void setTenName(String tenName) {
        this.tenName = tenName;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setYokinNo(String yokinNo) {
        this.yokinNo = yokinNo;
    }

    /**
     * Assigns all fifteen values by position. Fourteen of them are Strings in a row, so swapping
     * two arguments, for example token and checkBox, still compiles and silently puts data in the
     * wrong field.
     */
    public DTOUsageAccountInfo(
            String postNum1,
            String postNum2,
            String address,
            String telNum1,
            String telNum2,
            String telNum3,
            String token,
            String checkBox,
            String submit,
            String familyName,
            String frontName,
            String mailAddress,
            String tenName,
            String yokinNo,
            ForceUpdate forceUpdate) {
        this.postNum1 = postNum1;
        this.postNum2 = postNum2;
        this.address = address;
        this.telNum1 = telNum1;
        this.telNum2 = telNum2;
        this.telNum3 = telNum3;
        this.token = token;
        this.checkBox = checkBox;
        this.submit = submit;
        this.familyName = familyName;
        this.frontName = frontName;
        this.mailAddress = mailAddress;
        this.tenName = tenName;
        this.yokinNo = yokinNo;
        this.forceUpdate = forceUpdate;
    }

    /**
     * Leaves every text field at its empty-string default and forceUpdate at null, so a freshly
     * built instance reads as a blank form.
     */
    public DTOUsageAccountInfo() {
    }
}
