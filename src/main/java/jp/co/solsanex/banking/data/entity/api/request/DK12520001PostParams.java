/*
 * Builds DK12520001 POST parameters with uiid under the key uiid, and the JSON of
 * DK12520001RequestData, built from the given DPI number, as input.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import jp.co.solsanex.banking.data.network.APIField;

/**
 * DK12520001 POST 参数
 *
 */
public class DK12520001PostParams extends BasePostParams {

    @APIField(key = "uiid")
    public String uiid;

    public DK12520001PostParams(String uiid, String dpiNumber){
        super("DK12520001");

        this.uiid = uiid;

        DK12520001RequestData requestData = new DK12520001RequestData(dpiNumber);
        input = requestData.transToJson();
    }
}
