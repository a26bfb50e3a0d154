package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 振込＿暗証番号チェックパラメータ。
 */
@NoArgsConstructor
@AllArgsConstructor
public class DTOAccountTransferPasswordParam implements Serializable {

    /**
     * ハッシュ済お客様番号
     */
    @Getter
    @Setter
    public String hashedCustomerNumber = "";

    /**
     * 前提手続参照ボックス
     */
    @Getter
    @Setter
    public String outknKzBox = "";

    /**
     * 振込手続参照ボックス
     */
    @Getter
    @Setter
    public String inknKzBox = "";

    /**
     * 入力された暗証番号
     */
    @Getter
    @Setter
    public String inputThrKn = "";
}
