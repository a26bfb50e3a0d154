/*
 * Sets the code DA00000360 and fills input from a DA00000360RequestData that carries no
 * parameters.
 */
package jp.co.solsanex.banking.data.entity.api.request;

public class DA00000360PostParams extends BasePostParams {

    public DA00000360PostParams() {
        super("DA00000360");
        DA00000360RequestData data = new DA00000360RequestData();
        this.input = data.transToJson();
    }
}
