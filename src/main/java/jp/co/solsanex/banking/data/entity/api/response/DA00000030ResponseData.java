/*
 * Response type for DA00000030, whose result element carries a contract number, rskQues and a
 * customer image with its file name, each defaulting to an empty string.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.SerializedName;

public class DA00000030ResponseData extends BaseResponseInfo<DA00000030ResponseData.DA030Result> {
    public static class DA030Result extends BaseResultInfo {
        /**
         * Only the capitalised KeiyakuNo key is mapped, so a lower-case keiyakuNo in the JSON is
         * ignored and this stays ""; unlike the DA00000007 result there is no fallback.
         */
        @SerializedName("KeiyakuNo") public String keiyakuNo = "";
        @SerializedName("rskQues") public String rskQues = "";
        /**
         * Kept as the raw string from the response.
         */
        @SerializedName("customerImage") public String customerImage = "";
        @SerializedName("customerImageFileName") public String customerImageFileName = "";

        public String getCustomerImage() {
            return customerImage;
        }

        public String getCustomerImageFileName() {
            return customerImageFileName;
        }

        public String getKeiyakuNo() {
            return keiyakuNo;
        }

        public String getRskQues() {
            return rskQues;
        }

        public void setCustomerImage(String customerImage) {
            this.customerImage = customerImage;
        }

        public void setCustomerImageFileName(String customerImageFileName) {
            this.customerImageFileName = customerImageFileName;
        }

        public void setKeiyakuNo(String keiyakuNo) {
            this.keiyakuNo = keiyakuNo;
        }

        public void setRskQues(String rskQues) {
            this.rskQues = rskQues;
        }
    }
}
