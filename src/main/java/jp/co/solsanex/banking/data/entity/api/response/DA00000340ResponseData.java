/*
 * Holds the DA00000340 response. Its DA340Result has three rskAns strings, three RskCQSelect
 * strings, a customerImage string with its file name, and an rskPCResistCHK string. All nine
 * fields are plain strings mapped by @SerializedName, and each defaults to an empty string, so an
 * absent key never leaves one null.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.SerializedName;

public class DA00000340ResponseData extends BaseResponseInfo<DA00000340ResponseData.DA340Result> {

    public DA00000340ResponseData() {
    }

    public static class DA340Result extends BaseResultInfo {

        /**
         * rskAns1 to rskAns3 are three separate fields, not a list. They line up with RskCQSelect1
         * to RskCQSelect3 by number only, and nothing in the class ties an answer to its
         * selection.
         */
        @SerializedName("rskAns1")
        public String rskAns1 = "";
        @SerializedName("rskAns2")
        public String rskAns2 = "";
        @SerializedName("rskAns3")
        public String rskAns3 = "";
        /**
         * The JSON keys RskCQSelect1 to RskCQSelect3 start with an upper-case R, while the fields
         * start lower-case. Gson matches keys case-sensitively, so the annotations must keep the
         * exact case.
         */
        @SerializedName("RskCQSelect1")
        public String rskCQSelect1 = "";
        @SerializedName("RskCQSelect2")
        public String rskCQSelect2 = "";
        @SerializedName("RskCQSelect3")
        public String rskCQSelect3 = "";
        /**
         * customerImage is held as one String, and this class does no conversion on its content.
         */
        @SerializedName("customerImage")
        public String customerImage = "";
        @SerializedName("customerImageFileName")
        public String customerImageFileName = "";
        /**
         * The JSON key ends in upper-case CHK while the field ends in Chk. The annotation keeps
         * the two linked, and the getter and setter follow the field's spelling.
         */
        @SerializedName("rskPCResistCHK")
        public String rskPCResistChk = "";

        public String getRskAns1() {
            return rskAns1;
        }

        public void setRskAns1(String rskAns1) {
            this.rskAns1 = rskAns1;
        }

        public String getRskAns2() {
            return rskAns2;
        }

        public void setRskAns2(String rskAns2) {
            this.rskAns2 = rskAns2;
        }

        public String getRskAns3() {
            return rskAns3;
        }

        public void setRskAns3(String rskAns3) {
            this.rskAns3 = rskAns3;
        }

        public String getRskCQSelect1() {
            return rskCQSelect1;
        }

        public void setRskCQSelect1(String rskCQSelect1) {
            this.rskCQSelect1 = rskCQSelect1;
        }

        public String getRskCQSelect2() {
            return rskCQSelect2;
        }

        public void setRskCQSelect2(String rskCQSelect2) {
            this.rskCQSelect2 = rskCQSelect2;
        }

        public String getRskCQSelect3() {
            return rskCQSelect3;
        }

        public void setRskCQSelect3(String rskCQSelect3) {
            this.rskCQSelect3 = rskCQSelect3;
        }

        public String getCustomerImage() {
            return customerImage;
        }

        public void setCustomerImage(String customerImage) {
            this.customerImage = customerImage;
        }

        public String getCustomerImageFileName() {
            return customerImageFileName;
        }

        public void setCustomerImageFileName(String customerImageFileName) {
            this.customerImageFileName = customerImageFileName;
        }

        public String getRskPCResistChk() {
            return rskPCResistChk;
        }

        public void setRskPCResistChk(String rskPCResistChk) {
            this.rskPCResistChk = rskPCResistChk;
        }
    }
}
