/*
 * Body for DA00000008 with an empty input_param list, using the raw base type.
 */
package jp.co.solsanex.banking.data.entity.api.request;

public class DA00000008RequestData extends BaseRequestData {

    public DA00000008RequestData() {
        super("DA00000008");
    }
}
