/*
 * Builds DK01020100 POST parameters whose header map holds only Authorization, set to Bearer plus
 * the token (abc becomes Bearer abc), with a parameterless request body.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import java.util.HashMap;

/**
 * DK01020100 POST 参数
 *
 */
public class DK01020100PostParams extends BasePostParams {

    public DK01020100PostParams(String token){
        super("DK01020100");

        specialHeaders = new HashMap<>();
        specialHeaders.put("Authorization","Bearer " + token);

        DK01020100RequestData requestData = new DK01020100RequestData();
        input = requestData.transToJson();
    }
}
