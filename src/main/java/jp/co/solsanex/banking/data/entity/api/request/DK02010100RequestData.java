/*
 * Request data for DK02010100 with no input parameters of its own.
 */
package jp.co.solsanex.banking.data.entity.api.request;

/**
 * DK02010100 请求数据
 *
 */
public class DK02010100RequestData extends BaseRequestData {

    public DK02010100RequestData() {
        super("DK02010100");
    }
}
