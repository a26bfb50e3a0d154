/*
 * Body for DA00000065 with an empty input_param list, using the raw base type.
 */
package jp.co.solsanex.banking.data.entity.api.request;

public class DA00000065RequestData extends BaseRequestData {

    public DA00000065RequestData() {
        super("DA00000065");
    }
}
