/*
 * Sends DA00000170, with input set to the JSON of a request body that has no parameters.
 */
package jp.co.solsanex.banking.data.entity.api.request;

public class DA00000170PostParams extends BasePostParams {
    public DA00000170PostParams () {
        super("DA00000170");

        input = new DA00000170RequestData().transToJson();
    }
}
