/*
 * Wraps a single DA330InputParam holding linkNo, which Gson writes under the name linkNo, as the
 * request data for DA00000330.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DA00000330RequestData extends BaseRequestData<DA00000330RequestData.DA330InputParam> {

    public static class DA330InputParam {

        @SerializedName("linkNo")
        public String linkNo = "";

        public DA330InputParam(String linkNo) {
            this.linkNo = linkNo;
        }

        public String getLinkNo() {
            return linkNo;
        }

        public void setLinkNo(String linkNo) {
            this.linkNo = linkNo;
        }
    }

    public DA00000330RequestData(String linkNo) {
        super("DA00000330");
        this.inputParam = new ArrayList<>();
        // inputParam is replaced with a fresh one-entry list. The linkNo is stored unchanged, so a
        // null argument stays null despite the "" default.
        this.inputParam.add(new DA330InputParam(linkNo));
    }

}
