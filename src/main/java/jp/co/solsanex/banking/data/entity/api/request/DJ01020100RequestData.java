/*
 * Request data that only passes the identifier DJ01020100 to the base class.
 */
package jp.co.solsanex.banking.data.entity.api.request;

/**
 * トークン検証のリクエストデータ
 *
 */
public class DJ01020100RequestData extends BaseRequestData {

    public DJ01020100RequestData() {
        super("DJ01020100");
    }
}
