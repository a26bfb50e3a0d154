/*
 * Request data that only passes the identifier DA00000810 to the base class.
 */
package jp.co.solsanex.banking.data.entity.api.request;

/**
 * ユニバーサル月次明細照会リクエストデータ
 *
 */
public class DA00000810RequestData extends BaseRequestData {

    public DA00000810RequestData() {
        super("DA00000810");
    }
}
