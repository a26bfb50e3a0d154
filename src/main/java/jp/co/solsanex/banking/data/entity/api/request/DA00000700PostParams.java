/*
 * Sets the code DA00000700 and fills input from request data built from outknKzBox,
 * outknCustNmUmu, outknCustNm and inknKzRadio, passed in that order.
 */
package jp.co.solsanex.banking.data.entity.api.request;

public class DA00000700PostParams extends BasePostParams {

    public DA00000700PostParams(String outknKzBox, String outknCustNmUmu, String outknCustNm, String inknKzRadio) {
        super("DA00000700");
        DA00000700RequestData requestData = new DA00000700RequestData(outknKzBox, outknCustNmUmu, outknCustNm, inknKzRadio);
        this.input = requestData.transToJson();
    }
}
