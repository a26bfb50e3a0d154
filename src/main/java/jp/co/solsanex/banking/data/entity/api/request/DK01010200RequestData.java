/*
 * Request data for DK01010200 with no input parameters of its own.
 */
package jp.co.solsanex.banking.data.entity.api.request;

/**
 * DK01010200
 *
 */
public class DK01010200RequestData extends BaseRequestData {

    public DK01010200RequestData() {
        super("DK01010200");
    }
}
