package jp.co.solsanex.banking.shared.dataMigration.dataprocess;

import java.util.List;

import jp.co.solsanex.banking.shared.dataMigration.dbInfos.KeiyakuDbInfo;

/**
 * 定义KeiyakuTABLE的操作方法
 */
public interface IKeiyakuDataManager {

    /**
     * 获取总户标识信息
     * @return 信息列表
     */
    List<KeiyakuDbInfo> getAllCustomersInfoOnOff(IAsynResultListener listener);

    /**
     * 抛弃顧客番号情報
     * @return boolean 抛弃成功
     */
    boolean deleteCustomerNumberInfo(IAsynResultListener listener);

}
