/*
 * Post for DA00000009 that sends maskAnshu1No as the top-level MASK_Anshu1No field and puts the
 * location header and cookie into the JSON input. maskAnshu1No is stored unencoded, unlike the
 * MASK_rskAns values in DA00000020 and DA00000030.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import jp.co.solsanex.banking.data.entity.api.Cookie;
import jp.co.solsanex.banking.data.network.APIField;

public class DA00000009PostParams extends BasePostParams {

    @APIField(key = "MASK_Anshu1No")
    public String maskAnshu1No;

    public DA00000009PostParams(String itMaskAnshu1No, String itLocationHeader, Cookie itCookie) {
        super("DA00000009");
        maskAnshu1No = itMaskAnshu1No;
        DA00000009RequestData requestData = new DA00000009RequestData(itLocationHeader, itCookie);
        this.setInput(requestData.transToJson());
    }

    public String getMaskAnshu1No() {
        return maskAnshu1No;
    }

    public void setMaskAnshu1No(String maskAnshu1No) {
        this.maskAnshu1No = maskAnshu1No;
    }
}
