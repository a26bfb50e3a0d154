/*
 * Request body for DA00000180. The constructor puts five values into one DA180InputParam, which
 * becomes the only entry of inputParam. The record runs outknCustNm through
 * StringHelper.getURLEncoderString when it is built. The other four values are stored as given.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import jp.co.solsanex.banking.shared.helper.StringHelper;

public class DA00000180RequestData extends BaseRequestData<DA00000180RequestData.DA180InputParam> {

    public DA00000180RequestData(String outknKzBox, String outknCustNmUmu, String outknCustNm, String inknKzRadio, String inputThrKn) {
        super("DA00000180");

        inputParam = new ArrayList<>();
        inputParam.add(new DA180InputParam(outknKzBox, outknCustNmUmu, outknCustNm, inknKzRadio, inputThrKn));
    }

    /**
     * Every JSON key here starts with a capital letter, for example OutknKzBox, while the Java
     * fields start lowercase. The annotations keep the two apart.
     */
    public static class DA180InputParam {

        @SerializedName("OutknKzBox")
        public String outknKzBox = "";

        @SerializedName("OutknCustNmUmu")
        public String outknCustNmUmu = "";

        @SerializedName("OutknCustNm")
        public String outknCustNm ="";

        @SerializedName("InknKzRadio")
        public String inknKzRadio ="";

        @SerializedName("InputThrKn")
        public String inputThrKn ="";

        public DA180InputParam(String outknKzBox, String outknCustNmUmu, String outknCustNm, String inknKzRadio, String inputThrKn) {
            this.outknKzBox = outknKzBox;
            this.outknCustNmUmu = outknCustNmUmu;
            // Only this constructor applies the encoding helper. setOutknCustNm stores its
            // argument unchanged, so a value set later must already be in the form the helper
            // produces.
            this.outknCustNm = StringHelper.getURLEncoderString(outknCustNm); //URL-encoded

            this.inknKzRadio = inknKzRadio;
            this.inputThrKn = inputThrKn;

        }
        public String getInknKzRadio() {
            return inknKzRadio;
        }

        public String getInputThrKn() {
            return inputThrKn;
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

        public void setInputThrKn(String inputThrKn) {
            this.inputThrKn = inputThrKn;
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
}
