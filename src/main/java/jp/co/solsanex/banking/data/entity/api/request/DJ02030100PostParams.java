/*
 * Builds POST parameters for DJ02030100. The constructor creates specialHeaders holding
 * Authorization, built from "Bearer " plus headers.getAuthorization(); a fixed X-API-Key; and an
 * interaction id taken from getXFapiInteractionId for fapiId. It then serialises a
 * DJ02030100RequestData built from targetId into input. resetAccessToken later changes only the
 * Authorization value.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import java.util.HashMap;

import jp.co.solsanex.banking.data.entity.api.response.BankingApiPostParams;

import unnamed.CommonHelper;

/**
 * 目標詳細取得APIのPostパラメータ
 *
 */
public class DJ02030100PostParams extends BasePostParams implements BankingApiPostParams {

    public DJ02030100PostParams(DJ02030100RequestHeaders headers, String targetId, String fapiId) {
        super("DJ02030100");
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
        this.specialHeaders.put(
                "x-fapi-interaction-id",
                getXFapiInteractionId(fapiId)
        );
        // リクエスト情報をJSONに変換
        DJ02030100RequestData requestData = new DJ02030100RequestData(targetId);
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
