/*
 * Collects the form fields for a POST, together with its path, domain, cookie and any extra
 * headers. The constructor copies the cookie and seven hidden form values from a PostParameter;
 * every other form field stays null until a caller sets it. Each form field carries an @APIField
 * key naming the form input it fills. postPath, postDomain, cookie and specialHeaders carry no
 * such key, so they sit outside the keyed form values. Getters and setters do nothing beyond
 * reading and writing the public fields.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import java.util.Map;

import jp.co.solsanex.banking.data.entity.api.Cookie;
import jp.co.solsanex.banking.data.network.APIField;
import jp.co.solsanex.banking.data.network.PostParameter;

public class PostRequestInfo {

    /**
     * This field and the six below it, through postKey, are copied from the PostParameter in the
     * constructor; calling their setters afterwards replaces the copied values.
     */
    @APIField(key = "_FRAMEID")
    public String frameID;

    @APIField(key = "_TARGETID")
    public String targetID;

    @APIField(key = "_LUID")
    public String luid;

    /**
     * Filled from postParameter.getToken() in the constructor under the _TOKEN key; setToken
     * replaces that value.
     */
    @APIField(key = "_TOKEN")
    public String token;

    /**
     * The field is named fromID while its key is _FORMID; the getter and setter follow the field
     * name.
     */
    @APIField(key = "_FORMID")
    public String fromID;

    @APIField(key = "_SUBINDEX")
    public String subIndex;

    @APIField(key = "POSTKEY")
    public String postKey;

    /**
     * Not filled by the constructor, unlike the hidden fields above it; it stays null unless
     * setPmFp is called.
     */
    @APIField(key = "pm_fp")
    public String pmFp;

    /**
     * 口座番号
     */
    @APIField(key = "txbMainAccNo")
    public String accountNumber;

    /**
     * 支店番号
     */
    @APIField(key = "txbMainBrnchNo")
    public String branchCode;

    /**
     * メールアドレス
     */
    @APIField(key = "txbMailAddr")
    public String mail;

    /**
     * Confirmation copy of the mail address, held under its own key; nothing in this class checks
     * that it equals mail.
     */
    @APIField(key = "txbMailAddrConfInput")
    public String mailConfirm;

    /**
     * 電話番号
     */
    @APIField(key = "txbTelNo")
    public String telNo;
    /**
     * お客様番号
     */
    @APIField(key = "txbCustNo")
    public String customerNum;
    /**
     * 認証方式
     */
    @APIField(key = "authFlag")
    public String authFlag;

    /**
     * ログインパスワードの利用規程に同意する
     */
    @APIField(key = "chkAgree")
    public String chkAgree;

    /**
     * The birthday is split into three separate string fields, one per key, rather than held as a
     * Date as in DUC0100000PostParams, so callers must supply each part as a ready string.
     */
    @APIField(key = "lstBdayYear")
    public String birthdayYear;

    @APIField(key = "lstBdayMnth")
    public String birthdayMonth;

    @APIField(key = "lstBdayDay")
    public String birthdayDay;

    /**
     * Nothing here fills any password field; each remains null until its setter is called.
     */
    @APIField(key = "PASSWD_FrstPwd")
    public String firstPassword;

    /**
     * Four numbered second-password fields, each under its own key from PASSWD_ScndPwd1 to
     * PASSWD_ScndPwd4.
     */
    @APIField(key = "PASSWD_ScndPwd1")
    public String secondPassword1;

    @APIField(key = "PASSWD_ScndPwd2")
    public String secondPassword2;

    @APIField(key = "PASSWD_ScndPwd3")
    public String secondPassword3;

    @APIField(key = "PASSWD_ScndPwd4")
    public String secondPassword4;

    /**
     * The login password's input and confirmation values sit under separate keys, and the class
     * does not compare them.
     */
    @APIField(key = "PASSWD_LoginPwdInput")
    public String loginPasswordInput;

    @APIField(key = "PASSWD_LoginPwdConfInput")
    public String loginPasswordConfirm;

    @APIField(key = "PASSWD_LoginPwd")
    public String loginPassword;

    /**
     * One-time password field; like the other credential fields, it starts null.
     */
    @APIField(key = "PASSWD_OtpwdInput")
    public String oneTimePassword;

    @APIField(key = "PASSWD_RlsIdNo")
    public String resetAtuhCode;

    /**
     * postPath and postDomain are stored exactly as passed to the constructor; nothing here joins
     * or checks them.
     */
    public String postPath;
    public String postDomain;
    public Cookie cookie;
    /**
     * Never set by the constructor, so it is null unless setSpecialHeaders is called, and callers
     * reading it must allow for null.
     */
    public Map<String, String> specialHeaders;

    /**
     * postParameter must not be null, since its getters are called on it directly. The object
     * returned by getCookie is kept as a reference, so later changes to that Cookie show up here.
     */
    public PostRequestInfo(String postPath, String postDomain, PostParameter postParameter) {
        this.postPath = postPath;
        this.postDomain = postDomain;

        this.cookie = postParameter.getCookie();
        this.frameID = postParameter.getFrameID();
        this.targetID = postParameter.getTargetID();
        this.luid = postParameter.getLuid();
        this.token = postParameter.getToken();
        this.fromID = postParameter.getFromID();
        this.subIndex = postParameter.getSubIndex();
        this.postKey = postParameter.getPostKey();
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAuthFlag() {
        return authFlag;
    }

    public String getBirthdayDay() {
        return birthdayDay;
    }

    public String getBirthdayMonth() {
        return birthdayMonth;
    }

    public String getBirthdayYear() {
        return birthdayYear;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getChkAgree() {
        return chkAgree;
    }

    /**
     * Returns the same Cookie object that the constructor or setCookie stored.
     */
    public Cookie getCookie() {
        return cookie;
    }

    public String getCustomerNum() {
        return customerNum;
    }

    public String getFirstPassword() {
        return firstPassword;
    }

    public String getFrameID() {
        return frameID;
    }

    public String getFromID() {
        return fromID;
    }

    public String getLoginPassword() {
        return loginPassword;
    }

    public String getLoginPasswordConfirm() {
        return loginPasswordConfirm;
    }

    public String getLoginPasswordInput() {
        return loginPasswordInput;
    }

    public String getLuid() {
        return luid;
    }

    public String getMail() {
        return mail;
    }

    public String getMailConfirm() {
        return mailConfirm;
    }

    public String getOneTimePassword() {
        return oneTimePassword;
    }

    public String getPmFp() {
        return pmFp;
    }

    public String getPostDomain() {
        return postDomain;
    }

    public String getPostKey() {
        return postKey;
    }

    public String getPostPath() {
        return postPath;
    }

    public String getResetAtuhCode() {
        return resetAtuhCode;
    }

    public String getSecondPassword1() {
        return secondPassword1;
    }

    public String getSecondPassword2() {
        return secondPassword2;
    }

    public String getSecondPassword3() {
        return secondPassword3;
    }

    public String getSecondPassword4() {
        return secondPassword4;
    }

    /**
     * Can return null, as specialHeaders has no default.
     */
    public Map<String, String> getSpecialHeaders() {
        return specialHeaders;
    }

    public String getSubIndex() {
        return subIndex;
    }

    public String getTargetID() {
        return targetID;
    }

    public String getTelNo() {
        return telNo;
    }

    public String getToken() {
        return token;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAuthFlag(String authFlag) {
        this.authFlag = authFlag;
    }

    public void setBirthdayDay(String birthdayDay) {
        this.birthdayDay = birthdayDay;
    }

    public void setBirthdayMonth(String birthdayMonth) {
        this.birthdayMonth = birthdayMonth;
    }

    public void setBirthdayYear(String birthdayYear) {
        this.birthdayYear = birthdayYear;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setChkAgree(String chkAgree) {
        this.chkAgree = chkAgree;
    }

    public void setCookie(Cookie cookie) {
        this.cookie = cookie;
    }

    public void setCustomerNum(String customerNum) {
        this.customerNum = customerNum;
    }

    public void setFirstPassword(String firstPassword) {
        this.firstPassword = firstPassword;
    }

    public void setFrameID(String frameID) {
        this.frameID = frameID;
    }

    public void setFromID(String fromID) {
        this.fromID = fromID;
    }

    public void setLoginPassword(String loginPassword) {
        this.loginPassword = loginPassword;
    }

    public void setLoginPasswordConfirm(String loginPasswordConfirm) {
        this.loginPasswordConfirm = loginPasswordConfirm;
    }

    public void setLoginPasswordInput(String loginPasswordInput) {
        this.loginPasswordInput = loginPasswordInput;
    }

    public void setLuid(String luid) {
        this.luid = luid;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setMailConfirm(String mailConfirm) {
        this.mailConfirm = mailConfirm;
    }

    public void setOneTimePassword(String oneTimePassword) {
        this.oneTimePassword = oneTimePassword;
    }

    public void setPmFp(String pmFp) {
        this.pmFp = pmFp;
    }

    public void setPostDomain(String postDomain) {
        this.postDomain = postDomain;
    }

    public void setPostKey(String postKey) {
        this.postKey = postKey;
    }

    public void setPostPath(String postPath) {
        this.postPath = postPath;
    }

    public void setResetAtuhCode(String resetAtuhCode) {
        this.resetAtuhCode = resetAtuhCode;
    }

    public void setSecondPassword1(String secondPassword1) {
        this.secondPassword1 = secondPassword1;
    }

    public void setSecondPassword2(String secondPassword2) {
        this.secondPassword2 = secondPassword2;
    }

    public void setSecondPassword3(String secondPassword3) {
        this.secondPassword3 = secondPassword3;
    }

    public void setSecondPassword4(String secondPassword4) {
        this.secondPassword4 = secondPassword4;
    }

    /**
     * Stores the map reference itself, so entries the caller adds to it later appear here too.
     */
    public void setSpecialHeaders(Map<String, String> specialHeaders) {
        this.specialHeaders = specialHeaders;
    }

    public void setSubIndex(String subIndex) {
        this.subIndex = subIndex;
    }

    public void setTargetID(String targetID) {
        this.targetID = targetID;
    }

    public void setTelNo(String telNo) {
        this.telNo = telNo;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
