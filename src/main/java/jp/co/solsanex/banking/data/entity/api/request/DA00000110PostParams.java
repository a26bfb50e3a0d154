/*
 * Sends DA00000110 by turning a one-field DA00000110RequestData into JSON and storing it in input.
 */
package jp.co.solsanex.banking.data.entity.api.request;

public class DA00000110PostParams extends BasePostParams {
    public DA00000110PostParams(String rskPCResistChk) {
        super("DA00000110");

        input = new DA00000110RequestData(rskPCResistChk).transToJson();
    }
}
