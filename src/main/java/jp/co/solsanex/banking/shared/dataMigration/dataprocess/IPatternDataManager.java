package jp.co.solsanex.banking.shared.dataMigration.dataprocess;

import java.util.List;

import jp.co.solsanex.banking.shared.dataMigration.dbInfos.PatternDbInfo;

/**
 * 定义PatternTABLE的操作方法。
 */
public interface IPatternDataManager {

    /**
     * 获取Pattern信息。
     * @return Pattern信息列表
     */
    List<PatternDbInfo> getAllPatternData(IAsynResultListener listener);

    /**
     * 抛弃Pattern表所有数据
     */
    boolean deletePattern(IAsynResultListener listener);
}
