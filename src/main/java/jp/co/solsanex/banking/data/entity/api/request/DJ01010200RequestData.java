/*
 * Request data that only passes the identifier DJ01010200 to the base class.
 */
package jp.co.solsanex.banking.data.entity.api.request;

/**
 * トークン取得APIのリクエストデータ
 *
 */
public class DJ01010200RequestData extends BaseRequestData {

    public DJ01010200RequestData() {
        super("DJ01010200");
    }
}
