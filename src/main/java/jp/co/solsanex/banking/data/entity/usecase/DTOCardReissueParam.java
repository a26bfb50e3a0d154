/*
 * Collects the inputs for a cash card PIN reset: the main branch and account numbers, the PIN, a
 * phone number, and a birth date split into year, month and day strings. It has only a no-argument
 * constructor, so every value is filled in through the setters or the public fields.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;

/*
 * キャッシュカード暗証番号再設定　入力
 */
public class DTOCardReissueParam implements Serializable {
    /*
     * メイン店番
     */
    public String ｍainBrnchNo;

    /*
     * メイン口座番号
     */
    public String mainAccNo;

    /*
     * 暗証番号
     */
    public String firstPwd;

    /*
     * 電話番号
     */
    public String telNo;

    /*
     * 生年月日‐年
     */
    public String birthdayYear;

    /*
     * 生年月日‐月
     */
    public String birthdayMnth;

    /*
     * 生年月日‐日
     */
    public String birthdayDay;

    /*
     * 引数なしのコンストラクタ
     */
    public DTOCardReissueParam() {
        super();

        // All seven fields start as empty strings; the main branch field's name begins with a
        // full-width letter, and every reference to it must use that exact character.
        this.ｍainBrnchNo = "";
        this.mainAccNo = "";
        this.firstPwd = "";
        this.telNo = "";
        // The birth date parts are separate strings with no format or range check, so a month of
        // 13 or a non-numeric day is stored as given.
        this.birthdayYear = "";
        this.birthdayMnth = "";
        this.birthdayDay = "";
    }

    /*
     * Getter
     */
    public String getBirthdayDay() {
        return birthdayDay;
    }

    public String getBirthdayMnth() {
        return birthdayMnth;
    }

    public String getBirthdayYear() {
        return birthdayYear;
    }

    public String getFirstPwd() {
        return firstPwd;
    }

    public String getMainAccNo() {
        return mainAccNo;
    }

    public String getTelNo() {
        return telNo;
    }

    public String getＭainBrnchNo() {
        return ｍainBrnchNo;
    }

    /*
     * Setter
     */
    public void setBirthdayDay(String birthdayDay) {
        this.birthdayDay = birthdayDay;
    }

    public void setBirthdayMnth(String birthdayMnth) {
        this.birthdayMnth = birthdayMnth;
    }

    public void setBirthdayYear(String birthdayYear) {
        this.birthdayYear = birthdayYear;
    }

    public void setFirstPwd(String firstPwd) {
        this.firstPwd = firstPwd;
    }

    public void setMainAccNo(String mainAccNo) {
        this.mainAccNo = mainAccNo;
    }

    public void setTelNo(String telNo) {
        this.telNo = telNo;
    }

    public void setＭainBrnchNo(String ｍainBrnchNo) {
        this.ｍainBrnchNo = ｍainBrnchNo;
    }
}
