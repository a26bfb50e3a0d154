/*
 * Post for DA00000065 whose input is the JSON of a request carrying no input parameters.
 */
package jp.co.solsanex.banking.data.entity.api.request;

public class DA00000065PostParams extends BasePostParams {

    public DA00000065PostParams() {
        super("DA00000065");
        DA00000065RequestData requestData = new DA00000065RequestData();
        this.setInput(requestData.transToJson());
    }
}
