package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 振込_暗証＿振込確定結果。
 */
@NoArgsConstructor
@AllArgsConstructor
public class DTOAccountTransferPasswordResult implements Serializable {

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
     * 振込手数料
     */
    @Getter
    @Setter
    public String accountTransCharge = "";

    /**
     * 振込＿金額
     */
    @Getter
    @Setter
    public String accountTransOutPrice = "";

    /**
     * 振込取引後残高
     */
    @Getter
    @Setter
    public String accountTransBalanceAfter = "";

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
     * 強制アップデート情報
     */
    @Getter
    @Setter
    public ForceUpdate forceUpdate = null;
}
