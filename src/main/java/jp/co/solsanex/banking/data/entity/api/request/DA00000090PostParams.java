/*
 * Post for DA00000090 passing one RskPMSel value into the JSON input, with no extra top-level
 * fields.
 */
package jp.co.solsanex.banking.data.entity.api.request;

public class DA00000090PostParams extends BasePostParams {

    public DA00000090PostParams(String itRskPMSel) {
        super("DA00000090");
        DA00000090RequestData requestData = new DA00000090RequestData(itRskPMSel);
        this.setInput(requestData.transToJson());
    }
}
