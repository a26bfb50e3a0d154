/*
 * Request data for DA00000320; it passes only its code to the base.
 */
package jp.co.solsanex.banking.data.entity.api.request;

public class DA00000320RequestData extends BaseRequestData {

    public DA00000320RequestData() {
        super("DA00000320");
    }
}
