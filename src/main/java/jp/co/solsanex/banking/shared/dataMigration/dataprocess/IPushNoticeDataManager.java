package jp.co.solsanex.banking.shared.dataMigration.dataprocess;

/**
 * define operating methods of push_notice table
 */
public interface IPushNoticeDataManager {

    /**
     * 设定Push信设定标识
     * @return 设定结果
     */
    boolean updatePushNotice(IAsynResultListener listener);
}
