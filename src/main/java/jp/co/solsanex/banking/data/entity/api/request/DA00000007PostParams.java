/*
 * Post for DA00000007 whose only extra data is a location header passed into the JSON input.
 */
package jp.co.solsanex.banking.data.entity.api.request;

public class DA00000007PostParams extends BasePostParams {

    public DA00000007PostParams(String locationHeader) {
        super("DA00000007");
        DA00000007RequestData requestData = new DA00000007RequestData(locationHeader);
        this.setInput(requestData.transToJson());
    }
}
