/*
 * Post for DA00000003 whose input is the JSON of a request carrying no input parameters.
 */
package jp.co.solsanex.banking.data.entity.api.request;

public class DA00000003PostParams extends BasePostParams {

    public DA00000003PostParams() {
        super("DA00000003");
        DA00000003RequestData requestData = new DA00000003RequestData();
        this.setInput(requestData.transToJson());
    }
}
