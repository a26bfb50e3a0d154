/*
 * Maps another API response whose static result class, DA100Result, has the same scalar fields as
 * DA090Result under the same JSON keys: rskAns1–3, RskCQSelect1–3, the customer image strings and
 * rskPCResistChk. It has no lists and no pageKind. Every field starts as an empty string and is
 * read or replaced only through its plain getter and setter.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.SerializedName;

public class DA00000100ResponseData extends BaseResponseInfo<DA00000100ResponseData.DA100Result> {

    /**
     * Static nested, unlike DA090Result, so it can be constructed without an enclosing response,
     * and its empty-string initializers run on plain construction.
     */
    public static class DA100Result extends BaseResultInfo {
        public String getCustomerImage() {
            return customerImage;
        }

        public String getCustomerImageFileName() {
            return customerImageFileName;
        }

        public String getRskAns1() {
            return rskAns1;
        }

        public String getRskAns2() {
            return rskAns2;
        }

        public String getRskAns3() {
            return rskAns3;
        }

        public String getRskCQSelect1() {
            return rskCQSelect1;
        }

        public String getRskCQSelect2() {
            return rskCQSelect2;
        }

        public String getRskCQSelect3() {
            return rskCQSelect3;
        }

        public String getRskPCResistChk() {
            return rskPCResistChk;
        }

        public void setCustomerImage(String customerImage) {
            this.customerImage = customerImage;
        }

        public void setCustomerImageFileName(String customerImageFileName) {
            this.customerImageFileName = customerImageFileName;
        }

        public void setRskAns1(String rskAns1) {
            this.rskAns1 = rskAns1;
        }

        public void setRskAns2(String rskAns2) {
            this.rskAns2 = rskAns2;
        }

        public void setRskAns3(String rskAns3) {
            this.rskAns3 = rskAns3;
        }

        public void setRskCQSelect1(String rskCQSelect1) {
            this.rskCQSelect1 = rskCQSelect1;
        }

        public void setRskCQSelect2(String rskCQSelect2) {
            this.rskCQSelect2 = rskCQSelect2;
        }

        public void setRskCQSelect3(String rskCQSelect3) {
            this.rskCQSelect3 = rskCQSelect3;
        }

        public void setRskPCResistChk(String rskPCResistChk) {
            this.rskPCResistChk = rskPCResistChk;
        }

        @SerializedName("rskAns1")
        public String rskAns1 = "";
        @SerializedName("rskAns2")
        public String rskAns2 = "";
        @SerializedName("rskAns3")
        public String rskAns3 = "";
        /**
         * These three keys begin with an uppercase R, unlike the rskAns keys above, so the exact
         * spelling must be kept for Gson to match them.
         */
        @SerializedName("RskCQSelect1")
        public String rskCQSelect1 = "";
        @SerializedName("RskCQSelect2")
        public String rskCQSelect2 = "";
        @SerializedName("RskCQSelect3")
        public String rskCQSelect3 = "";
        @SerializedName("customerImage")
        public String customerImage = "";
        @SerializedName("customerImageFileName")
        public String customerImageFileName = "";
        /**
         * The key has uppercase CHK and the field has Chk; Gson reads the annotation value, so
         * renaming the field alone keeps the same JSON key.
         */
        @SerializedName("rskPCResistCHK")
        public String rskPCResistChk = "";
    }
}
