/*
 * Post for DA00000005 sending a caller-given uiid and a KeiyakuNo_kbn of 10 as top-level fields,
 * while keiyakuNo goes only into the JSON input.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import jp.co.solsanex.banking.data.network.APIField;

public class DA00000005PostParams extends BasePostParams {
    @APIField(key = "__90_KeiyakuNo_kbn")
    public String keiyakuNoKbn = "10";
    @APIField(key = "__90_uiid")
    public String uiid;

    public DA00000005PostParams(String itUiid, String itKeiyakuNo) {
        super("DA00000005");
        keiyakuNoKbn = "10";
        uiid = itUiid;
        DA00000005RequestData requestData = new DA00000005RequestData(itKeiyakuNo);
        this.setInput(requestData.transToJson());
    }
}
