/*
 * Post for DA00000025 sending maskAnshu1No unencoded under MASK_Anshu1No, with a JSON input whose
 * input_param list is empty.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import jp.co.solsanex.banking.data.network.APIField;

public class DA00000025PostParams extends BasePostParams {

    @APIField(key = "MASK_Anshu1No")
    public String maskAnshu1No = "";

    public DA00000025PostParams(String itMaskAnshu1No) {
        super("DA00000025");
        maskAnshu1No = itMaskAnshu1No;
        DA00000025RequestData requestData = new DA00000025RequestData();
        this.setInput(requestData.transToJson());
    }
}
