/*
 * Builds the post parameters for the DA00000290 request. The five masked values are kept as fields
 * tagged with @APIField keys. The flag and the five unmasked values go only into a
 * DA00000290RequestData, and its transToJson result is stored in input.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import jp.co.solsanex.banking.data.network.APIField;

public class DA00000290PostParams extends BasePostParams {

    @APIField(key = "MASK_anshu2")
    public String maskAnshu2;

    @APIField(key = "MASK_anshu2_2")
    public String maskAnshu2_2;

    @APIField(key = "MASK_anshu2_3")
    public String maskAnshu2_3;

    @APIField(key = "MASK_anshu2_4")
    public String maskAnshu2_4;

    @APIField(key = "MASK_anshu_pass")
    public String maskAnshuPass;

    public String getMaskAnshu2() {
        return maskAnshu2;
    }

    public String getMaskAnshu2_2() {
        return maskAnshu2_2;
    }

    public String getMaskAnshu2_3() {
        return maskAnshu2_3;
    }

    public String getMaskAnshu2_4() {
        return maskAnshu2_4;
    }

    public String getMaskAnshuPass() {
        return maskAnshuPass;
    }

    public void setMaskAnshu2(String maskAnshu2) {
        this.maskAnshu2 = maskAnshu2;
    }

    public void setMaskAnshu2_2(String maskAnshu2_2) {
        this.maskAnshu2_2 = maskAnshu2_2;
    }

    public void setMaskAnshu2_3(String maskAnshu2_3) {
        this.maskAnshu2_3 = maskAnshu2_3;
    }

    public void setMaskAnshu2_4(String maskAnshu2_4) {
        this.maskAnshu2_4 = maskAnshu2_4;
    }

    public void setMaskAnshuPass(String maskAnshuPass) {
        this.maskAnshuPass = maskAnshuPass;
    }

    public DA00000290PostParams(String maskAnshu2, String maskAnshu2_2, String maskAnshu2_3, String maskAnshu2_4, String maskAnshuPass,
                                String authFlag, String anshu2, String anshu2_2, String anshu2_3, String anshu2_4, String anshuPass) {
        super("DA00000290");
        this.maskAnshu2 = maskAnshu2;
        this.maskAnshu2_2 = maskAnshu2_2;
        this.maskAnshu2_3 = maskAnshu2_3;
        this.maskAnshu2_4 = maskAnshu2_4;
        this.maskAnshuPass = maskAnshuPass;
        // The request data object is not kept, only its transToJson result. The unmasked values
        // therefore live only in input, and later setter calls on this object do not change input.
        DA00000290RequestData requestData = new DA00000290RequestData(authFlag, anshu2, anshu2_2, anshu2_3, anshu2_4, anshuPass);
        this.input = requestData.transToJson();
    }
}
