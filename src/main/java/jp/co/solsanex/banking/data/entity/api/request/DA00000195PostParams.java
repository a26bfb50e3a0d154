/*
 * Sends DA00000195 with an empty request body as input. The maskAnshuNinsho value sits in its own
 * field tagged with the APIField key MASK_anshu_ninsho, not inside that JSON.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import jp.co.solsanex.banking.data.network.APIField;

public class DA00000195PostParams extends BasePostParams {

    @APIField(key = "MASK_anshu_ninsho")
    public String maskAnshuNinsho ="";

    public DA00000195PostParams(String maskAnshuNinsho) {
        super("DA00000195");
        this.maskAnshuNinsho = maskAnshuNinsho;
        input = new DA00000195RequestData().transToJson();
    }
}
