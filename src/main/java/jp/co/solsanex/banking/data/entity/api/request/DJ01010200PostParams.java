/*
 * Builds POST parameters for DJ01010200. The refresh token is kept in a field marked for the key
 * refresh_token, while input holds the JSON of a DJ01010200RequestData with no parameters.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import jp.co.solsanex.banking.data.network.APIField;

/**
 * trusted-token取得apiのPostパラメータ
 *
 */
public class DJ01010200PostParams extends BasePostParams {

    /** リフレッシュトークン */
    @APIField(key = "refresh_token")
    public String refreshToken;

    public DJ01010200PostParams(String refreshToken) {
        super("DJ01010200");
        this.refreshToken = refreshToken;
        // リクエスト情報をJSONに変換
        DJ01010200RequestData requestData = new DJ01010200RequestData();
        this.input = requestData.transToJson();
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    /**
     * Changing the token later affects only this field, because input was built without it.
     */
    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
