/*
 * Builds POST parameters for DJ01020100 with a request body that has no parameters and a new
 * specialHeaders map holding one Authorization header. For example, the token "abc" gives the
 * header value "Bearer abc".
 */
package jp.co.solsanex.banking.data.entity.api.request;

import java.util.HashMap;

/**
 * トークン検証APIのポストパラメーター
 *
 */
public class DJ01020100PostParams extends BasePostParams {

    public DJ01020100PostParams(String token) {
        super("DJ01020100");
        // ヘッダーのtokenをアップデート
        this.specialHeaders = new HashMap<>();
        this.specialHeaders.put
                (
                        "Authorization",
                        "Bearer " + token
                );
        // リクエスト情報をJSONに変換
        DJ01020100RequestData requestData = new DJ01020100RequestData();
        this.input = requestData.transToJson();
    }
}
