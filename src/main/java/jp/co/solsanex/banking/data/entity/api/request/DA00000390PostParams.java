/*
 * Sets the code DA00000390 and fills input from a DA00000390RequestData that carries no
 * parameters.
 */
package jp.co.solsanex.banking.data.entity.api.request;

public class DA00000390PostParams extends BasePostParams {

    public DA00000390PostParams() {
        super("DA00000390");
        DA00000390RequestData data = new DA00000390RequestData();
        this.input = data.transToJson();
    }

}
