package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;
import java.util.Date;

import jp.co.solsanex.banking.data.error.CustomError;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 振込＿情報選択結果転送オブジェクト。
 */
@NoArgsConstructor
@AllArgsConstructor
public class DTOAccountTransferResult implements Serializable {

    /**
     * 振込識別番号
     */
    @Getter
    @Setter
    public String accountTransNo = "";

    /**
     * 振込元店舗名
     */
    @Getter
    @Setter
    public String accountTransBranchFrom = "";

    /**
     * 振込元預金種別
     */
    @Getter
    @Setter
    public String accountTransAccountTypeFrom = "";

    /**
     * 振込元口座番号
     */
    @Getter
    @Setter
    public String accountTransAccountNoFrom = "";

    /**
     * 振込元口座残高
     */
    @Getter
    @Setter
    public String accountTransBalanceFrom = "";

    /**
     * 振込元口座出金可能額
     */
    @Getter
    @Setter
    public String accountTransAvailableBalanceFrom = "";

    /**
     * 振込先店舗名
     */
    @Getter
    @Setter
    public String accountTransBranchTo = "";

    /**
     * 振込先預金種別
     */
    @Getter
    @Setter
    public String accountTransAccountTypeTo = "";

    /**
     * 振込先口座番号
     */
    @Getter
    @Setter
    public String accountTransAccountNoTo = "";

    /**
     * 振込金額
     */
    @Getter
    @Setter
    public String accountTransPrice = "";

    /**
     * お振込予約日日付(日)
     */
    @Getter
    @Setter
    public Date accountTransFixedDate = new Date(0);

    /**
     * 即時振込可否
     */
    @Getter
    @Setter
    public String authFlag = "";

    /**
     * 警告配列1
     */
    @Getter
    @Setter
    public String anshu2Msg1 = "";

    /**
     * 警告配列2
     */
    @Getter
    @Setter
    public String anshu2Msg2 = "";

    /**
     * 警告配列3
     */
    @Getter
    @Setter
    public String anshu2Msg3 = "";

    /**
     * 警告配列4
     */
    @Getter
    @Setter
    public String anshu2Msg4 = "";

    /**
     * エラー
     */
    @Getter
    @Setter
    public CustomError error = null;

    /**
     * 強制アップデート情報
     */
    @Getter
    @Setter
    public ForceUpdate forceUpdate = null;
}
