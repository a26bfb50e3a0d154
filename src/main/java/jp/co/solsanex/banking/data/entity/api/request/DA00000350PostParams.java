/*
 * Sets the code DA00000350 and fills input from a DA00000350RequestData that carries no
 * parameters.
 */
package jp.co.solsanex.banking.data.entity.api.request;

public class DA00000350PostParams extends BasePostParams {

    public DA00000350PostParams() {
        super("DA00000350");
        DA00000350RequestData data = new DA00000350RequestData();
        this.input = data.transToJson();
    }
}
