package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 振込＿対象取得結果転送オブジェクト。
 */
@NoArgsConstructor
@AllArgsConstructor
public class DTOAccountTransferTargetResult implements Serializable {

    /**
     * 口座リストFrom
     */
    @Getter
    @Setter
    public List<DTOAccountInfo> accountFromList = new ArrayList<>();

    /**
     * 口座リストTo
     */
    @Getter
    @Setter
    public List<DTOAccountInfo> accountToList = new ArrayList<>();

    /**
     * 振込履歴情報リスト
     */
    @Getter
    @Setter
    public List<DTOAccountTransHistoryInfo> accountTransHistoryList = new ArrayList<>();

    /**
     * 振込識別番号
     */
    @Getter
    @Setter
    public String returnedTransNo = "";

    /**
     * 取得日時
     */
    @Getter
    @Setter
    public Date accountTransHistoryDate = new Date(0);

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
     * 強制アップデート情報
     */
    @Getter
    @Setter
    public ForceUpdate forceUpdate = null;
}
