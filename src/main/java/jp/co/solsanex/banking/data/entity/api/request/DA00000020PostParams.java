/*
 * Post for DA00000020 carrying a masked answer as the top-level MASK_rskAns field, URL-encoded
 * through StringHelper, and a second answer value placed unencoded in the JSON input.
 * setMaskRskAns stores its argument without the encoding the constructor applies.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import jp.co.solsanex.banking.data.network.APIField;
import jp.co.solsanex.banking.shared.helper.StringHelper;

public class DA00000020PostParams extends BasePostParams {

    @APIField(key = "MASK_rskAns")
    public String maskRskAns = "";

    public DA00000020PostParams(String itMaskRskAns, String itRskAns) {
        super("DA00000020");
        maskRskAns = StringHelper.getURLEncoderString(itMaskRskAns);
        DA00000020RequestData requestData = new DA00000020RequestData(itRskAns);
        this.setInput(requestData.transToJson());
    }

    public String getMaskRskAns() {
        return maskRskAns;
    }

    public void setMaskRskAns(String maskRskAns) {
        this.maskRskAns = maskRskAns;
    }
}
