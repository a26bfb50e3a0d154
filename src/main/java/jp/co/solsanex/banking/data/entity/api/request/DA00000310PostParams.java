/*
 * Sets the code DA00000310 and fills input from a DA00000310RequestData that carries no
 * parameters.
 */
package jp.co.solsanex.banking.data.entity.api.request;

public class DA00000310PostParams extends BasePostParams {

    public DA00000310PostParams() {
        super("DA00000310");
        DA00000310RequestData data = new DA00000310RequestData();
        this.input = data.transToJson();
    }
}
