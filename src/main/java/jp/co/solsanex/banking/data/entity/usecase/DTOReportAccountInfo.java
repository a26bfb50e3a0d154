package jp.co.solsanex.banking.data.entity.usecase;

import androidx.room.Ignore;

import java.io.Serializable;

/**
 * 家計簿表示_口座情報_DTOクラス
 */
public class DTOReportAccountInfo implements Serializable {

    /**口座情報*/
    public DTOBankAccountInfo accountInfo = null;
    /**表示対象フラグ*/
    public Boolean reportFlg = true;

    /**
     * コンストラクタ
     */
    public DTOReportAccountInfo() {
    }

    /**
     * コンストラクタ
     * @param accountInfo
     *        口座情報
     * @param reportTaegetFlag 
     *        表示対象フラグ
     */
    @Ignore
    public DTOReportAccountInfo(DTOBankAccountInfo accountInfo, Boolean reportTaegetFlag) {
        // Room skips this constructor because of @Ignore and uses the empty one. A null flag is
        // stored as given, replacing the default true.
        this.accountInfo = accountInfo;
        this.reportFlg = reportTaegetFlag;
    }

    /**
     * 口座情報取得
     * @return accountInfo - 口座情報
     */
    public DTOBankAccountInfo getAccountInfo() {
        return accountInfo;
    }

    /**
     * 表示対象フラグ取得
     * @return reportFlg - 表示対象フラグ
     */
    public Boolean getReportFlg() {
        // Boxed Boolean that may be null after the constructor or setter. Unboxing null throws
        // NullPointerException.
        return reportFlg;
    }

    /**
     * 口座情報設定
     * @param accountInfo 口座情報
     */
    public void setAccountInfo(DTOBankAccountInfo accountInfo) {
        this.accountInfo = accountInfo;
    }

    /**
     * 表示対象フラグ設定
     * @param reportFlg 表示対象フラグ
     */
    public void setReportFlg(Boolean reportFlg) {
        this.reportFlg = reportFlg;
    }
}
