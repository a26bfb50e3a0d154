/*
 * Post for DA00000070 whose input is the JSON of a request carrying no input parameters.
 */
package jp.co.solsanex.banking.data.entity.api.request;

public class DA00000070PostParams extends BasePostParams {

    public DA00000070PostParams() {
        super("DA00000070");
        DA00000070RequestData requestData = new DA00000070RequestData();
        this.setInput(requestData.transToJson());
    }
}
