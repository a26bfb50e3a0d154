/*
 * Sets the code DA00000395 and fills input from request data that carries the given locationHeader
 * string.
 */
package jp.co.solsanex.banking.data.entity.api.request;

public class DA00000395PostParams extends BasePostParams {

    public DA00000395PostParams(String locationHeader) {
        super("DA00000395");
        DA00000395RequestData data = new DA00000395RequestData(locationHeader);
        this.input = data.transToJson();
    }

}
