/*
 * Request data for DJ02040100 with no input parameters of its own.
 */
package jp.co.solsanex.banking.data.entity.api.request;

/**
 * DJ02040100 请求数据
 *
 */
public class DJ02040100RequestData extends BaseRequestData {

    public DJ02040100RequestData() {
        super("DJ02040100");
    }
}
