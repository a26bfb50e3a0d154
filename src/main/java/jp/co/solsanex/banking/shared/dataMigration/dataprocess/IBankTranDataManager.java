package jp.co.solsanex.banking.shared.dataMigration.dataprocess;

import java.util.List;

import jp.co.solsanex.banking.shared.dataMigration.dbInfos.BankTranDbInfo;
import jp.co.solsanex.banking.shared.dataMigration.dbInfos.DownloadPushDbInfo;

/**
 * 定义BankTran表的方法。
 */
public interface IBankTranDataManager {

    /**
     * 抛弃銀行口座取引TABLE
     * @param listener 回调
     * @return 执行结果
     */
    boolean deleteBankTran(IAsynResultListener listener);

    /**
     * 获取BankTran表信息。
     * @return List<BankTranDbInfo> 信息列表
     */
    List<BankTranDbInfo> getBankTrans(IAsynResultListener listener);

    /**
     * 获取DownloadPush数据
     * @return List<DownloadPushDbInfo> 数据列表
     */
    List<DownloadPushDbInfo> getDownloadPushInfo(IAsynResultListener listener);
}
