/*
 * Sets the code DA00000405 and fills input from request data that carries the given locationHeader
 * string.
 */
package jp.co.solsanex.banking.data.entity.api.request;

public class DA00000405PostParams extends BasePostParams {

    public DA00000405PostParams(String locationHeader) {
        super("DA00000405");
        DA00000405RequestData data = new DA00000405RequestData(locationHeader);
        this.input = data.transToJson();
    }

}
