/*
 * Sets the code DA00000420 and fills input from a DA00000420RequestData that carries no
 * parameters.
 */
package jp.co.solsanex.banking.data.entity.api.request;

public class DA00000420PostParams extends BasePostParams {

    public DA00000420PostParams() {
        super("DA00000420");
        DA00000420RequestData data = new DA00000420RequestData();
        this.input = data.transToJson();
    }
}
