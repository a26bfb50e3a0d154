/*
 * Sends DA00000270, with input set to the JSON of a request body that has no parameters.
 */
package jp.co.solsanex.banking.data.entity.api.request;

public class DA00000270PostParams extends BasePostParams {
    public DA00000270PostParams() {
        super("DA00000270");

        input = new DA00000270RequestData().transToJson();
    }
}
