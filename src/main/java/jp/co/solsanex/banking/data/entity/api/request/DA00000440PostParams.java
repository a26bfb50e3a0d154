/*
 * Sets the code DA00000440 and fills input from a DA00000440RequestData that carries no
 * parameters.
 */
package jp.co.solsanex.banking.data.entity.api.request;

public class DA00000440PostParams extends BasePostParams {

    public DA00000440PostParams() {
        super("DA00000440");
        DA00000440RequestData requestData = new DA00000440RequestData();
        this.input = requestData.transToJson();
    }
}
