/*
 * Request data that only passes the identifier DA00000830 to the base class.
 */
package jp.co.solsanex.banking.data.entity.api.request;

/**
 * ユニバーサルローン明細のリクエストデータ
 *
 */
public class DA00000830RequestData extends BaseRequestData {

    public DA00000830RequestData() {
        super("DA00000830");
    }
}
