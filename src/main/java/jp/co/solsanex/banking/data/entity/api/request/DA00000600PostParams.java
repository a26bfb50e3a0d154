/*
 * Sets the code DA00000600 and fills input from a DA00000600RequestData that carries no
 * parameters.
 */
package jp.co.solsanex.banking.data.entity.api.request;

public class DA00000600PostParams extends BasePostParams {

    public DA00000600PostParams() {
        super("DA00000600");
        DA00000600RequestData data = new DA00000600RequestData();
        this.input = data.transToJson();
    }
}
