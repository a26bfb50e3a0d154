/*
 * Sets the code DA00000320 and fills input from a DA00000320RequestData that carries no
 * parameters.
 */
package jp.co.solsanex.banking.data.entity.api.request;

public class DA00000320PostParams extends BasePostParams {

    public DA00000320PostParams() {
        super("DA00000320");
        DA00000320RequestData data = new DA00000320RequestData();
        this.input = data.transToJson();
    }
}
