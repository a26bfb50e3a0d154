/*
 * Builds DM00000001 POST parameters: uiid as the __90_uiid APIField, a header map whose
 * Authorization is Bearer plus the token, and the JSON of DM00000001RequestData for the contract
 * number as input.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import java.util.HashMap;

import jp.co.solsanex.banking.data.network.APIField;

/**
 * DM00000001
 *
 */
public class DM00000001PostParams extends BasePostParams {

    @APIField(key = "__90_uiid")
    public String uiid;

    public DM00000001PostParams(String token, String uiid, String keiyakuNo) {
        super("DM00000001");

        this.uiid = uiid;

        specialHeaders = new HashMap<>();
        specialHeaders.put("Authorization","Bearer " + token);

        DM00000001RequestData requestData = new DM00000001RequestData(keiyakuNo);
        this.input = requestData.transToJson();
    }
}
