/*
 * Reports the login-information result: a flag for whether password control and image registration
 * are set, an int pattern for the first-or-second login decision, and the customer and cash-card
 * login info lists. Both lists start as empty ArrayLists, pinSettingFlg as false and pattern as 0.
 * The four-argument constructor replaces all four values, and the setters replace them one at a
 * time.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DTOLoginInformationResult implements Serializable {

    /**
     * パスワード制御情報と画像登録情報の設定・登録フラグ
     */
    public boolean pinSettingFlg = false;

    /**
     * 画像確認処理とOTP発行データ送信処理の利用顧客の初回ログイン/二回ログイン判定
     */
    public int pattern = 0;

    /**
     * 顧客ログイン情報
     */
    public List<DTOCustomerLoginInfo> customerLoginInfos = new ArrayList<>();

    /**
     * CashCard画面ログイン情報
     */
    public List<DTOCashCardLoginInfo> cashCardLoginInfos = new ArrayList<>();

    /** コンストラクタ */
    public DTOLoginInformationResult() {

    }

    /** コンストラクタ */
    public DTOLoginInformationResult(boolean pinSettingFlg, int pattern,
                                     List<DTOCustomerLoginInfo> customerLoginInfos, List<DTOCashCardLoginInfo> cashCardLoginInfos) {
        this.pinSettingFlg = pinSettingFlg;
        this.pattern = pattern;
        // Both lists are stored as given: null replaces the empty default, and a list passed in
        // stays shared with the caller.
        this.customerLoginInfos = customerLoginInfos;
        this.cashCardLoginInfos = cashCardLoginInfos;
    }

    /** setter method */
    public void setPinSettingFlg(boolean pinSettingFlg) {
        this.pinSettingFlg = pinSettingFlg;
    }

    /** setter method */
    public void setPattern(int pattern) {
        // No check ties pattern to particular values; any int is stored.
        this.pattern = pattern;
    }

    /** setter method */
    public void setCustomerLoginInfos(List<DTOCustomerLoginInfo> customerLoginInfos) {
        this.customerLoginInfos = customerLoginInfos;
    }

    /** setter method */
    public void setCashCardLoginInfos(List<DTOCashCardLoginInfo> cashCardLoginInfos) {
        this.cashCardLoginInfos = cashCardLoginInfos;
    }

    /** getter method */
    public boolean isPinSettingFlg() {
        // The is- prefix for this boolean means bean-style tools see a property named
        // pinSettingFlg.
        return this.pinSettingFlg;
    }

    /** getter method */
    public int getPattern() {
        return this.pattern;
    }

    /** getter method */
    public List<DTOCustomerLoginInfo> getCustomerLoginInfos() {
        // Returns the live list, so changes the caller makes show up in this result.
        return this.customerLoginInfos;
    }

    /** getter method */
    public List<DTOCashCardLoginInfo> getCashCardLoginInfos() {
        return this.cashCardLoginInfos;
    }

}
