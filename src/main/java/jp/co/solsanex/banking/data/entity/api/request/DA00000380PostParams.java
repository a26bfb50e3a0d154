/*
 * Sets the code DA00000380 and fills input from a DA00000380RequestData that carries no
 * parameters.
 */
package jp.co.solsanex.banking.data.entity.api.request;

public class DA00000380PostParams extends BasePostParams {

    public DA00000380PostParams() {
        super("DA00000380");
        DA00000380RequestData data = new DA00000380RequestData();
        this.input = data.transToJson();
    }
}
