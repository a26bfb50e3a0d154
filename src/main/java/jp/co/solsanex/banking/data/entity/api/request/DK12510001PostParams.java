/*
 * Builds DK12510001 POST parameters with uiid sent under the unprefixed key uiid, and the JSON of
 * DK12510001RequestData, built from user name and usage flag, as input.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import jp.co.solsanex.banking.data.network.APIField;

/**
 * DK12510001 POST参数
 *
 */
public class DK12510001PostParams extends BasePostParams {

    @APIField(key = "uiid")
    public String uiid;

    public DK12510001PostParams(String uiid, String userName, String usageFlg){
        super("DK12510001");

        this.uiid = uiid;

        DK12510001RequestData requestData = new DK12510001RequestData(userName, usageFlg);
        input = requestData.transToJson();
    }
}
