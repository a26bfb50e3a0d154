/*
 * Post for DA00000008 whose input is the JSON of a request carrying no input parameters.
 */
package jp.co.solsanex.banking.data.entity.api.request;

public class DA00000008PostParams extends BasePostParams {

    public DA00000008PostParams() {
        super("DA00000008");
        DA00000008RequestData requestData = new DA00000008RequestData();
        this.setInput(requestData.transToJson());
    }
}
