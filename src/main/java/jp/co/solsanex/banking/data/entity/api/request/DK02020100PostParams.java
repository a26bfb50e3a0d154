/*
 * Builds DK02020100 POST parameters: a header map with bearer Authorization, a fixed X-API-Key and
 * an interaction id, plus a body from DK02020100RequestData built from a date range, a count
 * string and next info. resetAccessToken swaps only Authorization.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import java.util.Date;
import java.util.HashMap;

import jp.co.solsanex.banking.data.entity.api.response.BankingApiPostParams;

/**
 * DK02020100 POST 参数
 *
 */
public class DK02020100PostParams extends BasePostParams implements BankingApiPostParams {

    public DK02020100PostParams(DK02020100RequestHeaders headerData, Date fromDate, Date toDate, String count, String nextInfo, String interactionId){
        super("DK02020100");

        specialHeaders = new HashMap<>();
        specialHeaders.put("Authorization",new StringBuilder("Bearer ").append(headerData.getAuthorization()).toString());
        specialHeaders.put("X-API-Key","YOUR_X_API_KEY");
        specialHeaders.put("x-fapi-interaction-id",getXFapiInteractionId(interactionId));

        // count stays a String here; parsing to int happens in the request data and throws if the
        // text is not a number.
        DK02020100RequestData requestData = new DK02020100RequestData(fromDate, toDate, count, nextInfo);
        input = requestData.transToJson();
    }

    @Override
    public void resetAccessToken(String token) {
        specialHeaders.remove("Authorization");
        specialHeaders.put("Authorization", "Bearer " + token);
    }
}
