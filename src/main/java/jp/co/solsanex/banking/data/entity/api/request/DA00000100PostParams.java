/*
 * Post for DA00000100 splitting ten answers: the first three go URL-encoded into the top-level
 * MASK_rskAns1 to MASK_rskAns3 fields, and the fourth to tenth are handed in order to
 * DA00000100RequestData, whose JSON becomes the input.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import jp.co.solsanex.banking.data.network.APIField;
import jp.co.solsanex.banking.shared.helper.StringHelper;

public class DA00000100PostParams extends BasePostParams {

    @APIField(key = "MASK_rskAns1")
    public String maskRskAns1 = "";
    @APIField(key = "MASK_rskAns2")
    public String maskRskAns2 = "";
    @APIField(key = "MASK_rskAns3")
    public String maskRskAns3 = "";

    public DA00000100PostParams(String itMaskRskAns1, String itMaskRskAns2, String itMaskRskAns3,
                                String itRskAns4, String itRskAns5, String itRskAns6,
                                String itRskAns7, String itRskAns8, String itRskAns9,
                                String itRskAns10) {
        super("DA00000100");
        // Each masked answer is encoded on its own, after super has already set apiId, lang and
        // aplType.
        maskRskAns1 = StringHelper.getURLEncoderString(itMaskRskAns1);
        maskRskAns2 = StringHelper.getURLEncoderString(itMaskRskAns2);
        maskRskAns3 = StringHelper.getURLEncoderString(itMaskRskAns3);
        // Only answers four to ten reach the request body; the first three never enter the JSON
        // input.
        DA00000100RequestData requestData = new DA00000100RequestData(itRskAns4, itRskAns5, itRskAns6,
                itRskAns7, itRskAns8, itRskAns9, itRskAns10);
        this.setInput(requestData.transToJson());
    }

    public String getMaskRskAns1() {
        return maskRskAns1;
    }

    public String getMaskRskAns2() {
        return maskRskAns2;
    }

    public String getMaskRskAns3() {
        return maskRskAns3;
    }

    /**
     * The setters store values as given, without the URL encoding the constructor applies.
     */
    public void setMaskRskAns1(String maskRskAns1) {
        this.maskRskAns1 = maskRskAns1;
    }

    public void setMaskRskAns2(String maskRskAns2) {
        this.maskRskAns2 = maskRskAns2;
    }

    public void setMaskRskAns3(String maskRskAns3) {
        this.maskRskAns3 = maskRskAns3;
    }
}
