/*
 * Request data that only passes the identifier DI00000001 to the base class.
 */
package jp.co.solsanex.banking.data.entity.api.request;

/**
 * ＦＡＱログインのリクエストデータ
 *
 */
public class DI00000001RequestData extends BaseRequestData {

    public DI00000001RequestData() {
        super("DI00000001");
    }
}
