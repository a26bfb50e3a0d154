/*
 * Sets the code DA00000330 and fills input from request data carrying the given linkNo.
 */
package jp.co.solsanex.banking.data.entity.api.request;

public class DA00000330PostParams extends BasePostParams {

    public DA00000330PostParams(String linkNo) {
        super("DA00000330");
        DA00000330RequestData data = new DA00000330RequestData(linkNo);
        this.input = data.transToJson();
    }

}
