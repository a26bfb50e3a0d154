/*
 * Sets the code DA00000340 and fills input from a DA00000340RequestData that carries no
 * parameters.
 */
package jp.co.solsanex.banking.data.entity.api.request;

public class DA00000340PostParams extends BasePostParams {

    public DA00000340PostParams() {
        super("DA00000340");
        DA00000340RequestData data = new DA00000340RequestData();
        this.input = data.transToJson();
    }
}
