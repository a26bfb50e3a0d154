/*
 * Post for DA00000010 where the caller supplies KeiyakuNo_kbn, uiid and an app token as top-level
 * fields, unlike DA00000005, which fixes KeiyakuNo_kbn at 10. The keiyakuNo argument goes only
 * into the JSON input, URL-encoded by DA00000010RequestData.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import jp.co.solsanex.banking.data.network.APIField;

public class DA00000010PostParams extends BasePostParams {

    @APIField(key = "__90_KeiyakuNo_kbn")
    public String keiyakuNoKbn;
    @APIField(key = "__90_uiid")
    public String uiid;
    @APIField(key = "MASK_app_token")
    public String maskAppToken;

    public DA00000010PostParams(String itKeiyakuNoKbn, String itUiid,
                                String itAppToken, String itKeiyakuNo) {
        super("DA00000010");
        keiyakuNoKbn = itKeiyakuNoKbn;
        uiid = itUiid;
        maskAppToken = itAppToken;
        DA00000010RequestData requestData = new DA00000010RequestData(itKeiyakuNo);
        this.setInput(requestData.transToJson());
    }
}
