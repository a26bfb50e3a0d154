/*
 * Body for DA00000060 with an empty input_param list, using the raw base type.
 */
package jp.co.solsanex.banking.data.entity.api.request;

public class DA00000060RequestData extends BaseRequestData {

    public DA00000060RequestData() {
        super("DA00000060");
    }

}
