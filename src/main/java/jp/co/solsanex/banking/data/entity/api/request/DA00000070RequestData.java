/*
 * Body for DA00000070 with an empty input_param list, using the raw base type.
 */
package jp.co.solsanex.banking.data.entity.api.request;

public class DA00000070RequestData extends BaseRequestData {

    public DA00000070RequestData() {
        super("DA00000070");
    }

}
