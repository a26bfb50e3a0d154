/*
 * Sets the code DA00000410 and fills input from request data carrying the locationHeader string
 * and the given Cookie object.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import jp.co.solsanex.banking.data.entity.api.Cookie;

public class DA00000410PostParams extends BasePostParams {

    public DA00000410PostParams(String locationHeader, Cookie cookie) {
        super("DA00000410");
        DA00000410RequestData data = new DA00000410RequestData(locationHeader, cookie);
        this.input = data.transToJson();
    }

}
