package jp.co.solsanex.banking.shared.dataMigration.dataprocess;

/**
 * 定义Other表的操作方法。
 */
public interface ISonotaDataManager {

    /**
     * 获取表other中对应数据。
     * @return 密码字符串
     */
    String getAppPassword(IAsynResultListener listener);

    /**
     * 获取表other中对应数据ソフトウェアトークン間違いした回数
     * @return 密码错误回数
     */
    String getAppPasswordErrorTimes(IAsynResultListener listener);

    /**
     * 获取表other中ソフトウェアトークンロック状態
     * @return ロック状態
     */
    String getSWtokenLockStatus();

    /**
     * 抛弃表other中對应數據：ソフトウェアトークンパスワード、ソフトウェアトークンパスワード誤入力回数
     * @return 执行结果
     */
    boolean deleteAppPassword(IAsynResultListener listener);
}
