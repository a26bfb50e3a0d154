/*
 * Builds DK01010200 POST parameters carrying the refresh token as the refresh_token APIField, with
 * the JSON of a parameterless DK01010200RequestData as input; no header map is set here.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import jp.co.solsanex.banking.data.network.APIField;

/**
 * DK01010200
 *
 */
public class DK01010200PostParams extends BasePostParams {

    @APIField(key = "refresh_token")
    public String refreshToken = "";

    public DK01010200PostParams(String refreshToken) {
        super("DK01010200");

        this.refreshToken = refreshToken;

        DK01010200RequestData requestData = new DK01010200RequestData();
        this.input = requestData.transToJson();
    }
}
