/*
 * Post for DA00000060 whose input is the JSON of a request carrying no input parameters.
 */
package jp.co.solsanex.banking.data.entity.api.request;

public class DA00000060PostParams extends BasePostParams {

    public DA00000060PostParams() {
        super("DA00000060");
        DA00000060RequestData requestData = new DA00000060RequestData();
        this.setInput(requestData.transToJson());
    }

}
