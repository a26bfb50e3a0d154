/*
 * Builds DJ03020100 POST parameters: the Authorization value goes into a new header map as passed,
 * and the request data JSON built from the flag becomes the input.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import java.util.HashMap;

/**
 * DJ03020100 POST 参数
 */
public class DJ03020100PostParams extends BasePostParams {

    public DJ03020100PostParams(String authorization, String transactionPushSendFlg){
        super("DJ03020100");

        specialHeaders = new HashMap<>();
        specialHeaders.put("Authorization", authorization);

        DJ03020100RequestData requestData = new DJ03020100RequestData(transactionPushSendFlg);
        input = requestData.transToJson();
    }
}
