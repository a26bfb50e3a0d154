/*
 * Sends DA00000260. It wraps the one transNo value in a request body and stores its JSON in input.
 */
package jp.co.solsanex.banking.data.entity.api.request;

public class DA00000260PostParams extends BasePostParams {
    public DA00000260PostParams(String transNo) {
        super("DA00000260");

        input = new DA00000260RequestData(transNo).transToJson();
    }
}
