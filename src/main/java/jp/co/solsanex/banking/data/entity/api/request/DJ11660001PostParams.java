/*
 * Builds DJ11660001 POST parameters: contract number, transaction id and issue time form
 * DJ11660001RequestData, whose JSON is stored as input and then signed with the given key. The
 * converted signature goes out under the plain key signature, unlike the __90_ prefixed uiid.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import jp.co.solsanex.banking.data.network.APIField;
import jp.co.solsanex.banking.shared.helper.RsaSignAsymmetricKey;
import jp.co.solsanex.banking.shared.helper.StringHelper;

/**
 * DJ11660001
 *
 */
public class DJ11660001PostParams extends BasePostParams {

    @APIField(key = "__90_uiid")
    public String uiid;

    /** 契約情報電子署名 */
    @APIField(key = "signature")
    public String signature;

    public DJ11660001PostParams(String uiid, String signKey, String keiyakuNo, String transId, String issuedAt) {
        super("DJ11660001");

        this.uiid = uiid;

        DJ11660001RequestData requestData = new DJ11660001RequestData(keiyakuNo, transId, issuedAt);
        this.input = requestData.transToJson();

        // Must run after input is set, because the signature is computed over that exact JSON
        // string.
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
