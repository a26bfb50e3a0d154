/*
 * Sends DA00000180. It passes its five arguments, in the same order, to DA00000180RequestData and
 * keeps the resulting JSON in input.
 */
package jp.co.solsanex.banking.data.entity.api.request;

public class DA00000180PostParams extends BasePostParams {
    public DA00000180PostParams(String outknKzBox, String outknCustNmUmu, String outknCustNm, String inknKzRadio, String inputThrKn) {
        super("DA00000180");

        input = new DA00000180RequestData(outknKzBox, outknCustNmUmu, outknCustNm, inknKzRadio, inputThrKn).transToJson();
    }
}
