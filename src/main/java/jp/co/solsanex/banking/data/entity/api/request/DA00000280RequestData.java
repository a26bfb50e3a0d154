/*
 * Request body for DA00000280. The constructor wraps three strings in one D280InputParam, which
 * becomes the only element of inputParam. No value is encoded.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DA00000280RequestData extends BaseRequestData<DA00000280RequestData.D280InputParam> {
    public DA00000280RequestData(String outknKzBox, String inknKzBox, String inputThrKn) {
        super("DA00000280");

        inputParam = new ArrayList<>();
        inputParam.add(new D280InputParam(outknKzBox, inknKzBox, inputThrKn));
    }

    /**
     * One input record for DA00000280. Its nested class name starts with D280, not DA280 like the
     * other request records. Each JSON key starts with a capital letter, for example OutknKzBox.
     */
    public static class D280InputParam {
        @SerializedName("OutknKzBox")
        public String outknKzBox = "";

        @SerializedName("InknKzBox")
        public String inknKzBox = "";

        @SerializedName("InputThrKn")
        public String inputThrKn = "";

        /**
         * The empty-string defaults are always overwritten here, so a null argument stays null in
         * the record.
         */
        public D280InputParam(String outknKzBox, String inknKzBox, String inputThrKn) {
            this.outknKzBox = outknKzBox;
            this.inknKzBox = inknKzBox;
            this.inputThrKn = inputThrKn;
        }

        public String getInknKzBox() {
            return inknKzBox;
        }

        public String getInputThrKn() {
            return inputThrKn;
        }

        public String getOutknKzBox() {
            return outknKzBox;
        }

        public void setOutknKzBox(String outknKzBox) {
            this.outknKzBox = outknKzBox;
        }

        public void setInknKzBox(String inknKzBox) {
            this.inknKzBox = inknKzBox;
        }

        public void setInputThrKn(String inputThrKn) {
            this.inputThrKn = inputThrKn;
        }
    }
}
