/*
 * Post for DA00000080 whose input is the JSON of a request carrying no input parameters.
 */
package jp.co.solsanex.banking.data.entity.api.request;

public class DA00000080PostParams extends BasePostParams {

    public DA00000080PostParams() {
        super("DA00000080");
        DA00000080RequestData requestData = new DA00000080RequestData();
        this.setInput(requestData.transToJson());
    }
}
