/*
 * Builds POST parameters for DJ02010100. The constructor creates specialHeaders with three
 * entries: Authorization, built from "Bearer " plus headers.getAuthorization(); a fixed X-API-Key;
 * and x-fapi-interaction-id, taken from the inherited getXFapiInteractionId for fapiId. It then
 * serialises a DJ02010100RequestData built from targetName into input.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import java.util.HashMap;

import jp.co.solsanex.banking.data.entity.api.response.BankingApiPostParams;

import unnamed.CommonHelper;

/**
 * 目標登録APIのPostパラメータ
 *
 */
public class DJ02010100PostParams extends BasePostParams implements BankingApiPostParams {

    public DJ02010100PostParams(
            DJ02010100RequestHeaders headers,
            String targetName,
            String fapiId
    ) {
        super("DJ02010100");
        // ヘッダの情報を取得
        this.specialHeaders = new HashMap<>();
        this.specialHeaders.put
                (
                        "Authorization",
                        CommonHelper.newBuilder("Bearer ")
                                .append(headers.getAuthorization())
                                .toString()
                );
        this.specialHeaders.put
                (
                        "X-API-Key",
                        "YOUR_API_KEY"
                );
        this.specialHeaders.put
                (
                        "x-fapi-interaction-id",
                        getXFapiInteractionId(fapiId)
                );
        // リクエスト情報をJSONに変換
        DJ02010100RequestData requestData = new DJ02010100RequestData(targetName);
        this.input = requestData.transToJson();
    }

    @Override
    public void resetAccessToken(String token) {
        this.specialHeaders.remove("Authorization");
        this.specialHeaders.put
                (
                        "Authorization",
                        "Bearer " + token
                );
    }
}
