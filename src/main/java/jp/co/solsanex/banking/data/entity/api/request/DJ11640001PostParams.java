/*
 * Builds DJ11640001 POST parameters: uiid and the converted public key become APIField entries,
 * while user name and register type go into DJ11640001RequestData, whose JSON is stored as input.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import jp.co.solsanex.banking.data.network.APIField;
import jp.co.solsanex.banking.shared.helper.StringHelper;

/**
 * DJ11640001
 *
 */
public class DJ11640001PostParams extends BasePostParams {

    @APIField(key = "__90_uiid")
    public String uiid;

    @APIField(key = "MASK_Pub_Key")
    public String maskPubKey;

    public DJ11640001PostParams(String uiid, String maskPubKey, String userName, String registerType) {
        super("DJ11640001");

        this.uiid = uiid;
        // The key is converted by StringHelper.getURLEncoderString here, but setMaskPubKey stores
        // its argument without that conversion.
        this.maskPubKey = StringHelper.getURLEncoderString(maskPubKey);

        DJ11640001RequestData requestData = new DJ11640001RequestData(userName,registerType);
        this.input = requestData.transToJson();
    }

    public String getMaskPubKey() {
        return maskPubKey;
    }

    public String getUiid() {
        return uiid;
    }

    public void setMaskPubKey(String maskPubKey) {
        this.maskPubKey = maskPubKey;
    }

    public void setUiid(String uiid) {
        this.uiid = uiid;
    }
}
