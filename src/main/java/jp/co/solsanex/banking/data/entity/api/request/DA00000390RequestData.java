/*
 * Request data for DA00000390; it passes only its code to the base.
 */
package jp.co.solsanex.banking.data.entity.api.request;

public class DA00000390RequestData extends BaseRequestData {

    public DA00000390RequestData() {
        super("DA00000390");
    }

}
