/*
 * Builds DJ11650001 POST parameters: the contract number goes into DJ11650001RequestData, its JSON
 * becomes input, and that exact input string is then signed with the given key to fill the
 * signature field.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import jp.co.solsanex.banking.data.network.APIField;
import jp.co.solsanex.banking.shared.helper.RsaSignAsymmetricKey;
import jp.co.solsanex.banking.shared.helper.StringHelper;

/**
 * DJ11650001
 *
 */
public class DJ11650001PostParams extends BasePostParams {

    @APIField(key = "__90_uiid")
    public String uiid = "";

    @APIField(key = "__90_signature")
    public String signature = "";

    public DJ11650001PostParams(String uiid, String signKey, String keiyakuNo) {
        super("DJ11650001");

        this.uiid = uiid;

        DJ11650001RequestData requestData = new DJ11650001RequestData(keiyakuNo);
        this.input = requestData.transToJson();

        // Signing must follow the assignment of input, since the signature covers that JSON;
        // changing input afterwards would no longer match the signature.
        String signature = RsaSignAsymmetricKey.sign(this.input, signKey);
        this.signature = StringHelper.getURLEncoderString(signature);
    }

    public String getSignature() {
        return signature;
    }

    public String getUiid() {
        return uiid;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setUiid(String uiid) {
        this.uiid = uiid;
    }
}
