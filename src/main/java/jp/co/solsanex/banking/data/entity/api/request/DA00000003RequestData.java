/*
 * Body for DA00000003 with an empty input_param list, using the raw base type.
 */
package jp.co.solsanex.banking.data.entity.api.request;

public class DA00000003RequestData extends BaseRequestData {

    public DA00000003RequestData() {
        super("DA00000003");
    }
}
