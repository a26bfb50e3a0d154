/*
 * Holds the request data for DA00000700 as a one-entry list with a DA700InputParam of four
 * strings, which Gson writes under capitalised names such as OutknKzBox. Only outknCustNm goes
 * through StringHelper.getURLEncoderString in the constructor; the other three are stored as
 * given.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import jp.co.solsanex.banking.shared.helper.StringHelper;

public class DA00000700RequestData extends BaseRequestData<DA00000700RequestData.DA700InputParam> {

    public static class DA700InputParam {
        /**
         * The Gson names start with a capital letter while the Java names do not, so the tag, not
         * the field name, decides the JSON key.
         */
        @SerializedName("OutknKzBox")
        public String outknKzBox = "";

        @SerializedName("OutknCustNmUmu")
        public String outknCustNmUmu = "";

        @SerializedName("OutknCustNm")
        public String outknCustNm = "";

        @SerializedName("InknKzRadio")
        public String inknKzRadio = "";

        public DA700InputParam(String outknKzBox, String outknCustNmUmu, String outknCustNm, String inknKzRadio) {
            this.outknKzBox = outknKzBox;
            this.outknCustNmUmu = outknCustNmUmu;
            // This is the only field passed through the helper. The matching setter stores its
            // argument unchanged, so a name set later does not get this treatment.
            this.outknCustNm = StringHelper.getURLEncoderString(outknCustNm);
            this.inknKzRadio = inknKzRadio;
        }

        public String getInknKzRadio() {
            return inknKzRadio;
        }

        public String getOutknCustNm() {
            return outknCustNm;
        }

        public String getOutknCustNmUmu() {
            return outknCustNmUmu;
        }

        public String getOutknKzBox() {
            return outknKzBox;
        }

        public void setInknKzRadio(String inknKzRadio) {
            this.inknKzRadio = inknKzRadio;
        }

        public void setOutknCustNm(String outknCustNm) {
            this.outknCustNm = outknCustNm;
        }

        public void setOutknCustNmUmu(String outknCustNmUmu) {
            this.outknCustNmUmu = outknCustNmUmu;
        }

        public void setOutknKzBox(String outknKzBox) {
            this.outknKzBox = outknKzBox;
        }
    }

    public DA00000700RequestData(String outknKzBox, String outknCustNmUmu, String outknCustNm, String inknKzRadio) {
        super("DA00000700");
        // A fresh list replaces any previous inputParam, so exactly one DA700InputParam is
        // carried.
        this.inputParam = new ArrayList<>();
        this.inputParam.add(new DA700InputParam(outknKzBox, outknCustNmUmu, outknCustNm, inknKzRadio));
    }
}
