/*
 * Request data that only passes the identifier DA00000860 to the base class.
 */
package jp.co.solsanex.banking.data.entity.api.request;

/**
 * ネクスト日次明細照会のリクエストデータ
 *
 */
public class DA00000860RequestData extends BaseRequestData {

    public DA00000860RequestData() {
        super("DA00000860");
    }
}
