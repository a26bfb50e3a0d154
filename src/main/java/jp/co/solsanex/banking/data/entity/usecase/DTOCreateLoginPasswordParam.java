/*
 * Carries the inputs for setting or changing the login password: the customer number, the new
 * password and its confirmation, two PINs, a one-time password, and a mail address with its
 * confirmation. It only stores values; nothing here checks that each confirmation matches its
 * pair, so that check falls to the caller. Every field starts as "".
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;

/**
 * ログインパスワード設定/変更　入力パラメータ
 */
public class DTOCreateLoginPasswordParam implements Serializable {

    // お客さま番号
    public String customerId = "";

    public String getCustomerId() { return customerId; }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }


    // パスワード
    public String loginPassword = "";

    /**
     * The password and its confirmation are separate fields with separate setters; setting one
     * leaves the other unchanged.
     */
    public String getLoginPassword() { return loginPassword; }

    public void setLoginPassword(String loginPassword) {
        this.loginPassword = loginPassword;
    }


    // パスワード(確認用)
    public String loginPasswordConf = "";

    public String getLoginPasswordConf() { return loginPasswordConf; }

    public void setLoginPasswordConf(String loginPasswordConf) {
        this.loginPasswordConf = loginPasswordConf;
    }


    // 暗証番号1
    public String ansyouNo1 = "";

    /**
     * PINs are held as Strings, so leading zeros, as in 0123, are kept as typed.
     */
    public String getAnsyouNo1() { return ansyouNo1; }

    public void setAnsyouNo1(String ansyouNo1) {
        this.ansyouNo1 = ansyouNo1;
    }


    // 暗証番号2
    public String ansyouNo2 = "";

    public String getAnsyouNo2() { return ansyouNo2; }

    public void setAnsyouNo2(String ansyouNo2) {
        this.ansyouNo2 = ansyouNo2;
    }


    // ワンタイムパスワード
    public String oneTimePassword = "";

    public String getOneTimePassword() { return oneTimePassword; }

    public void setOneTimePassword(String oneTimePassword) {
        this.oneTimePassword = oneTimePassword;
    }


    // メールアドレス
    public String mailAddr = "";

    /**
     * The mail address and its confirmation are held apart; this class neither compares nor
     * validates them.
     */
    public String getMailAddr() { return mailAddr; }

    public void setMailAddr(String mailAddr) {
        this.mailAddr = mailAddr;
    }


    // メールアドレス(確認用)
    public String mailAddrConf = "";

    public String getMailAddrConf() { return mailAddrConf; }

    public void setMailAddrConf(String mailAddrConf) {
        this.mailAddrConf = mailAddrConf;
    }


    /**
     * Stores all eight arguments as given, in the order listed, including null.
     */
    public DTOCreateLoginPasswordParam(String customerId,
                                       String loginPassword,
                                       String loginPasswordConf,
                                       String ansyouNo1,
                                       String ansyouNo2,
                                       String oneTimePassword,
                                       String mailAddr,
                                       String mailAddrConf) {
        this.customerId = customerId;
        this.loginPassword = loginPassword;
        this.loginPasswordConf = loginPasswordConf;
        this.ansyouNo1 = ansyouNo1;
        this.ansyouNo2 = ansyouNo2;
        this.oneTimePassword = oneTimePassword;
        this.mailAddr = mailAddr;
        this.mailAddrConf = mailAddrConf;
    }

    /**
     * Leaves every field at its "" default so the setters can fill it.
     */
    public DTOCreateLoginPasswordParam() {
    }

}
