/*
 * Request data that only passes the identifier DA00000870 to the base class.
 */
package jp.co.solsanex.banking.data.entity.api.request;

/**
 * カード利用明細照会のリクエストデータ
 *
 */
public class DA00000870RequestData extends BaseRequestData {

    public DA00000870RequestData() {
        super("DA00000870");
    }
}
