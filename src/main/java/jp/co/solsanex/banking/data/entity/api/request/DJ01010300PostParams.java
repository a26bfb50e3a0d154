/*
 * Builds POST parameters for DJ01010300. The uiid is kept in a field marked for the key __90_uiid,
 * and the code goes into a DJ01010300RequestData whose JSON becomes input, so the two values
 * travel through separate channels.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import jp.co.solsanex.banking.data.network.APIField;

/**
 * QRコードアップロードAPIのPostパラメータ
 *
 */
public class DJ01010300PostParams extends BasePostParams {

    @APIField(key = "__90_uiid")
    public String uiid = "";

    public DJ01010300PostParams(String uiid, String code) {
        super("DJ01010300");
        this.uiid = uiid;
        // リクエスト情報をJSONに変換
        DJ01010300RequestData requestData = new DJ01010300RequestData(code);
        this.input = requestData.transToJson();
    }

    public String getUiid() {
        return this.uiid;
    }

    public void setUiid(String uiid) {
        this.uiid = uiid;
    }
}
