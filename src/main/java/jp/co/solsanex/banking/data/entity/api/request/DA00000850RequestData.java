/*
 * Request data that only passes the identifier DA00000850 to the base class.
 */
package jp.co.solsanex.banking.data.entity.api.request;

/**
 * ユニバーサル日次明細照会のリクエストデータ
 *
 */
public class DA00000850RequestData extends BaseRequestData {

    public DA00000850RequestData() {
        super("DA00000850");
    }
}
