/*
 * Request data that only passes the identifier DA00000840 to the base class.
 */
package jp.co.solsanex.banking.data.entity.api.request;

/**
 * ネクストコース明細のリクエストデータ
 *
 */
public class DA00000840RequestData extends BaseRequestData {

    public DA00000840RequestData() {
        super("DA00000840");
    }
}
