/*
 * Builds POST parameters for DJ02020100. The constructor creates specialHeaders holding
 * Authorization, built from "Bearer " plus headers.getAuthorization(); a fixed X-API-Key; and an
 * interaction id taken from getXFapiInteractionId for fapiId. It then passes the six query values,
 * in the same order, to DJ02020100RequestData and stores its JSON in input.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import java.util.Date;
import java.util.HashMap;

import jp.co.solsanex.banking.data.entity.api.response.BankingApiPostParams;

import unnamed.CommonHelper;

/**
 * 目標別入出金明細照会APIのPostパラメータ
 *
 */
public class DJ02020100PostParams extends BasePostParams implements BankingApiPostParams {

    public DJ02020100PostParams(
            DJ02020100RequestHeaders headers,
            String accountId,
            Date fromDate,
            Date toDate,
            String sortOrder,
            String count,
            String nextInfo,
            String fapiId
    ) {
        super("DJ02020100");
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
        DJ02020100RequestData requestData = new DJ02020100RequestData(accountId, fromDate, toDate, sortOrder, count, nextInfo);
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
