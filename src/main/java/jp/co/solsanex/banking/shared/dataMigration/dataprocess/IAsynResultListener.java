package jp.co.solsanex.banking.shared.dataMigration.dataprocess;

/**
 * 目的：定义获取异步线程获取数据的回调接口。
 */
public interface IAsynResultListener {

    /**
     *
     * @param obj 传回数据
     */
    void getResult(Object obj);
}
