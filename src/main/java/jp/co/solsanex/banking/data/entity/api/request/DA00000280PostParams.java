/*
 * Sends DA00000280. It passes its three arguments, unchanged and in the same order, to
 * DA00000280RequestData and stores the JSON in input.
 */
package jp.co.solsanex.banking.data.entity.api.request;

public class DA00000280PostParams extends BasePostParams {
    public DA00000280PostParams(String outknKzBox, String inknKzBox, String inputThrKn) {
        super("DA00000280");

        input = new DA00000280RequestData(outknKzBox, inknKzBox, inputThrKn).transToJson();
    }
}
