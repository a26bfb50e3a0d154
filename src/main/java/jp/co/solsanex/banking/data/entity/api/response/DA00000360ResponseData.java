/*
 * Gson-mapped result for one API response: a flat set of string fields filled from JSON keys
 * through @SerializedName, then read or replaced with plain getters and setters. DA360Result is
 * the type argument given to BaseResponseInfo, so it is the result class the response is bound to.
 * Every field starts as "", so a key missing from the JSON leaves an empty string rather than
 * null.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.SerializedName;

public class DA00000360ResponseData extends BaseResponseInfo<DA00000360ResponseData.DA360Result> {
    public static class DA360Result extends BaseResultInfo {
        @SerializedName("rskAns1")
        public String rskAns1 = "";
        @SerializedName("rskAns2")
        public String rskAns2 = "";
        @SerializedName("rskAns3")
        public String rskAns3 = "";
        /**
         * These three JSON keys begin with a capital R while the fields do not. The annotation
         * string decides the match, not the field name, and Gson matches keys case-sensitively.
         */
        @SerializedName("RskCQSelect1")
        public String rskCQSelect1 = "";
        @SerializedName("RskCQSelect2")
        public String rskCQSelect2 = "";
        @SerializedName("RskCQSelect3")
        public String rskCQSelect3 = "";
        /**
         * The image arrives as a String in whatever form the server sends it. Nothing here decodes
         * it, and its file name comes in the next field.
         */
        @SerializedName("customerImage")
        public String customerImage = "";
        @SerializedName("customerImageFileName")
        public String customerImageFileName = "";
        /**
         * The key ends in upper-case CHK while the field uses Chk. Renaming the field is harmless,
         * but the annotation must keep the server's spelling.
         */
        @SerializedName("rskPCResistCHK")
        public String rskPCResistChk = "";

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
    }
}
