/*
 * Request data that only passes the identifier DA00000820 to the base class.
 */
package jp.co.solsanex.banking.data.entity.api.request;

/**
 * ユニバーサルカード明細のリクエストデータ
 *
 */
public class DA00000820RequestData extends BaseRequestData {

    public DA00000820RequestData() {
        super("DA00000820");
    }
}
