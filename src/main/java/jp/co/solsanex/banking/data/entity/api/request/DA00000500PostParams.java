/*
 * Sets the code DA00000500 and fills input from a DA00000500RequestData that carries no
 * parameters.
 */
package jp.co.solsanex.banking.data.entity.api.request;

public class DA00000500PostParams extends BasePostParams {

    public DA00000500PostParams() {
        super("DA00000500");
        DA00000500RequestData data = new DA00000500RequestData();
        this.input = data.transToJson();
    }
}
