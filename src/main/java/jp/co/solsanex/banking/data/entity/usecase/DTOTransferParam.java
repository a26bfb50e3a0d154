/*
 * Carries the parameters used inside the transfer selection screen. These are an auth flag, four
 * masked PIN values, a masked confirmation password, a reminder ID and a consecutive-transfer
 * flag. Strings default to empty and reminderId defaults to 0. The accessors and the full
 * constructor read and write the public fields directly.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;

/**
 *
 * 振込み・振替選択画面 内パラメータ DTO(データ受け渡し用オブジェクト）
 *
 */
public class DTOTransferParam implements Serializable {

    public String authFlag = "";           // 認証方式
    /**
     * Values arrive already masked; this class stores them as given and does no masking itself.
     */
    public String maskAnshu2 = "";         // マスキング済み暗証（１回目）
    public String maskAnshu2_2 = "";       // マスキング済み暗証（２回目）
    public String maskAnshu2_3 = "";       // マスキング済み暗証（３回目）
    public String maskAnshu2_4 = "";       // マスキング済み暗証（４回目）
    public String maskAnshuPass = "";      // マスキング済み確認用パスワード
    /**
     * An int here, while DTOTransactionNotificationInfo holds reminderId as a string; 0 is both
     * the default and a settable value.
     */
    public int reminderId = 0;             // リマインダＩＤ
    public String eachTransferFlg = "";    // 連続振込み区分


    public String getAuthFlag() {
        return authFlag;
    }

    public String getEachTransferFlg() {
        return eachTransferFlg;
    }

    public String getMaskAnshu2() {
        return maskAnshu2;
    }

    public String getMaskAnshu2_2() {
        return maskAnshu2_2;
    }

    public String getMaskAnshu2_3() {
        return maskAnshu2_3;
    }

    public String getMaskAnshu2_4() {
        return maskAnshu2_4;
    }

    public String getMaskAnshuPass() {
        return maskAnshuPass;
    }

    public int getReminderId() {
        return reminderId;
    }

    public void setAuthFlag(String authFlag) {
        this.authFlag = authFlag;
    }

    public void setEachTransferFlg(String eachTransferFlg) {
        this.eachTransferFlg = eachTransferFlg;
    }

    public void setMaskAnshu2(String maskAnshu2) {
        this.maskAnshu2 = maskAnshu2;
    }

    public void setMaskAnshu2_2(String maskAnshu2_2) {
        this.maskAnshu2_2 = maskAnshu2_2;
    }

    public void setMaskAnshu2_3(String maskAnshu2_3) {
        this.maskAnshu2_3 = maskAnshu2_3;
    }

    public void setMaskAnshu2_4(String maskAnshu2_4) {
        this.maskAnshu2_4 = maskAnshu2_4;
    }

    public void setMaskAnshuPass(String maskAnshuPass) {
        this.maskAnshuPass = maskAnshuPass;
    }

    public void setReminderId(int reminderId) {
        this.reminderId = reminderId;
    }

    /**
     * 引数を受け取らないコンストラクタ
     */
    public DTOTransferParam() {
    }

    /**
     * 引数を受け取る場合のコンストラクタ
     */
    public DTOTransferParam( String authFlag,
                             String maskAnshu2,
                             String maskAnshu2_2,
                             String maskAnshu2_3,
                             String maskAnshu2_4,
                             String maskAnshuPass,
                             int reminderId,
                             String eachTransferFlg ) {

        // The eight arguments map to fields in declaration order. The five masked values are all
        // strings, so passing them in the wrong order still compiles.
        this.authFlag = authFlag;
        this.maskAnshu2 = maskAnshu2;
        this.maskAnshu2_2 = maskAnshu2_2;
        this.maskAnshu2_3 = maskAnshu2_3;
        this.maskAnshu2_4 = maskAnshu2_4;
        this.maskAnshuPass = maskAnshuPass;
        this.reminderId = reminderId;
        this.eachTransferFlg = eachTransferFlg;
    }

}
