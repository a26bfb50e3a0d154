/*
 * Request data for DK01020100 with no input parameters of its own.
 */
package jp.co.solsanex.banking.data.entity.api.request;

/**
 * DK01020100 请求数据
 *
 */
public class DK01020100RequestData extends BaseRequestData {

    public DK01020100RequestData() {
        super("DK01020100");
    }
}
