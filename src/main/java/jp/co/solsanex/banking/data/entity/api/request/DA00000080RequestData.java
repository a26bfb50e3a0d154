/*
 * Body for DA00000080 with an empty input_param list, using the raw base type.
 */
package jp.co.solsanex.banking.data.entity.api.request;

public class DA00000080RequestData extends BaseRequestData {

    public DA00000080RequestData() {
        super("DA00000080");
    }
}
