/*
 * Body for DA00000025 with an empty input_param list, using the raw base type.
 */
package jp.co.solsanex.banking.data.entity.api.request;

public class DA00000025RequestData extends BaseRequestData {

    public DA00000025RequestData() {
        super("DA00000025");
    }

}
