/*
 * Sets the code DA00000400 and fills input from a DA00000400RequestData that carries no
 * parameters.
 */
package jp.co.solsanex.banking.data.entity.api.request;

public class DA00000400PostParams extends BasePostParams {

    public DA00000400PostParams() {
        super("DA00000400");
        DA00000400RequestData data = new DA00000400RequestData();
        this.input = data.transToJson();
    }
}
