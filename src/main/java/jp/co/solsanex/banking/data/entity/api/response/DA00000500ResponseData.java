/*
 * Maps an API result of six Strings: two postNum parts, an address and three telNum parts, each
 * read by Gson from the JSON key of the same name. DA500Result is static, so its empty-string
 * defaults stay for keys the response omits; an explicit JSON null still replaces a default with
 * null.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.SerializedName;

public class DA00000500ResponseData extends BaseResponseInfo<DA00000500ResponseData.DA500Result> {
    // API Response Result

    public static class DA500Result extends BaseResultInfo {
        /**
         * Each part stays a String, so leading zeros sent by the server survive; joining the parts
         * is left to callers.
         */
        @SerializedName("postNum1")
        public String postNum1 = "";
        @SerializedName("postNum2")
        public String postNum2 = "";
        @SerializedName("address")
        public String address = "";
        /**
         * The telNum parts are likewise separate, with no joining or format check here.
         */
        @SerializedName("telNum1")
        public String telNum1 = "";
        @SerializedName("telNum2")
        public String telNum2 = "";
        @SerializedName("telNum3")
        public String telNum3 = "";

        // getter

        public String getPostNum1() {
            return postNum1;
        }

        public String getPostNum2() {
            return postNum2;
        }

        public String getAddress() {
            return address;
        }

        public String getTelNum1() {
            return telNum1;
        }

        public String getTelNum2() {
            return telNum2;
        }

        public String getTelNum3() {
            return telNum3;
        }

        // setter

        public void setPostNum1(String postNum1) {
            this.postNum1 = postNum1;
        }

        public void setPostNum2(String postNum2) {
            this.postNum2 = postNum2;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setTelNum1(String telNum1) {
            this.telNum1 = telNum1;
        }

        public void setTelNum2(String telNum2) {
            this.telNum2 = telNum2;
        }

        public void setTelNum3(String telNum3) {
            this.telNum3 = telNum3;
        }
    }
}
