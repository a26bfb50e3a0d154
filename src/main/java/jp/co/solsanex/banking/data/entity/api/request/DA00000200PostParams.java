/*
 * Sends DA00000200. It keeps five MASK_ values in fields tagged with APIField keys and builds the
 * JSON input from the other seven constructor arguments. The masked values never enter the JSON
 * body; only the APIField-tagged fields of this object hold them.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import jp.co.solsanex.banking.data.network.APIField;

public class DA00000200PostParams extends BasePostParams {

    /**
     * Unlike the request records, these fields have no initializer. They hold whatever the
     * constructor received, including null.
     */
    @APIField(key = "MASK_anshu2")
    public String maskAnshu2;

    @APIField(key = "MASK_anshu2_2")
    public String maskAnshu2_2;

    @APIField(key = "MASK_anshu2_3")
    public String maskAnshu2_3;

    @APIField(key = "MASK_anshu2_4")
    public String maskAnshu2_4;

    @APIField(key = "MASK_anshu_pass")
    public String maskAnshu_pass;

    /**
     * The argument order differs from DA00000200RequestData. Here tsudoFlag comes first and
     * authFlag second, while the request body takes authFlag first and tsudoFlag last. A call with
     * positional arguments must follow this signature, not the request body's.
     */
    public DA00000200PostParams(String maskAnshu2, String maskAnshu2_2, String maskAnshu2_3, String maskAnshu2_4, String maskAnshu_pass,
                                String tsudoFlag, String authFlag, String anshu2,  String anshu2_2, String anshu2_3, String anshu2_4, String anshuPass) {

        super("DA00000200");

        this.maskAnshu2 = maskAnshu2;

        this.maskAnshu2_2 = maskAnshu2_2;

        this.maskAnshu2_3 = maskAnshu2_3;

        this.maskAnshu2_4 = maskAnshu2_4;

        this.maskAnshu_pass = maskAnshu_pass;

        // Reorders the arguments for the request body. authFlag goes first, then the four anshu2
        // values and anshuPass, then tsudoFlag at the end.
        input = new DA00000200RequestData(authFlag, anshu2, anshu2_2, anshu2_3, anshu2_4, anshuPass, tsudoFlag).transToJson();
    }

    public String getMaskAnshu2() {
        return maskAnshu2;
    }

    public String getMaskAnshu2_4() {
        return maskAnshu2_4;
    }

    /**
     * The getters and setters for the _2, _3 and pass fields use a Mask_ prefix, while the others
     * use MaskAnshu. Callers must use these exact names.
     */
    public String getMask_anshu2_2() {
        return maskAnshu2_2;
    }

    public String getMask_anshu2_3() {
        return maskAnshu2_3;
    }

    public String getMask_anshu_pass() {
        return maskAnshu_pass;
    }

    public void setMaskAnshu2(String maskAnshu2) {
        this.maskAnshu2 = maskAnshu2;
    }

    public void setMaskAnshu2_4(String maskAnshu2_4) {
        this.maskAnshu2_4 = maskAnshu2_4;
    }

    public void setMask_anshu2_2(String maskAnshu2_2) {
        this.maskAnshu2_2 = maskAnshu2_2;
    }

    public void setMask_anshu2_3(String maskAnshu2_3) {
        this.maskAnshu2_3 = maskAnshu2_3;
    }

    public void setMask_anshu_pass(String maskAnshu_pass) {
        this.maskAnshu_pass = maskAnshu_pass;
    }
}
