/*
 * Builds DK02010100 POST parameters: a new header map gets a bearer Authorization value from the
 * header data, a fixed X-API-Key and an interaction id, and the JSON of a parameterless request
 * data becomes input.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import java.util.HashMap;

import jp.co.solsanex.banking.data.entity.api.response.BankingApiPostParams;

/**
 * DK02010100 POST 参数
 *
 */
public class DK02010100PostParams extends BasePostParams implements BankingApiPostParams {

    public DK02010100PostParams(DK02010100RequestHeaders headerData, String interactionId){
        super("DK02010100");

        specialHeaders = new HashMap<>();
        specialHeaders.put("Authorization",new StringBuilder("Bearer ").append(headerData.getAuthorization()).toString());
        specialHeaders.put("X-API-Key","YOUR_X_API_KEY");
        specialHeaders.put("x-fapi-interaction-id",getXFapiInteractionId(interactionId));

        DK02010100RequestData requestData = new DK02010100RequestData();
        input = requestData.transToJson();
    }

    /**
     * Replaces only the Authorization entry, e.g. token xyz gives Bearer xyz; X-API-Key and the
     * interaction id stay as built.
     */
    @Override
    public void resetAccessToken(String token) {
        specialHeaders.remove("Authorization");
        specialHeaders.put("Authorization", "Bearer " + token);
    }
}
