/*
 * Builds the DJ03010100 POST parameters from an Authorization value and a device type and token;
 * the device values go into DJ03010100RequestData, whose JSON becomes the input.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import java.util.HashMap;

import jp.co.solsanex.banking.data.entity.api.response.BankingApiPostParams;

/**
 * DJ03010100 POST 参数
 *
 */
public class DJ03010100PostParams extends BasePostParams implements BankingApiPostParams {

    public DJ03010100PostParams(String authorization, String deviceType, String deviceToken){
        super("DJ03010100");

        specialHeaders = new HashMap<>();
        // Stored exactly as passed, with no Bearer prefix added here, unlike resetAccessToken,
        // which prefixes it.
        specialHeaders.put("Authorization", authorization);

        DJ03010100RequestData requestData = new DJ03010100RequestData(deviceType, deviceToken);
        input = requestData.transToJson();
    }

    @Override
    public void resetAccessToken(String token) {
        specialHeaders.remove("Authorization");
        specialHeaders.put("Authorization", "Bearer " + token);
    }
}
