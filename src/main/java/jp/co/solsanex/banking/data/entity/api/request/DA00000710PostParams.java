/*
 * Sets the code DA00000710 and fills input from a DA00000710RequestData built from the single
 * value argument.
 */
package jp.co.solsanex.banking.data.entity.api.request;

public class DA00000710PostParams extends BasePostParams {

    public DA00000710PostParams(String value) {
        super("DA00000710");
        DA00000710RequestData requestData = new DA00000710RequestData(value);
        this.input = requestData.transToJson();
    }
}
