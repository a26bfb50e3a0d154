/*
 * Builds DK01010100 POST parameters: uiid, code and app token become APIField entries, while
 * branch, account type, account number and redirect URI go into DK01010100RequestData, whose JSON
 * is stored as input.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import jp.co.solsanex.banking.data.network.APIField;

/**
 * DK01010100
 *
 */
public class DK01010100PostParams extends BasePostParams {

    @APIField(key = "__90_uiid")
    public String uiid;

    @APIField(key = "code")
    public String code;

    @APIField(key = "app_token")
    public String appToken;

    public DK01010100PostParams(String uiid, String code,String appToken, String branchNumber, String accountType, String accountNumber, String redirectUri) {
        super("DK01010100");
        this.uiid = uiid;
        this.code = code;
        this.appToken = appToken;

        // The four account values are passed by position: branch, type, number, then redirect URI.
        DK01010100RequestData requestData = new DK01010100RequestData(branchNumber,accountType,accountNumber,redirectUri);
        this.input = requestData.transToJson();
    }
}
