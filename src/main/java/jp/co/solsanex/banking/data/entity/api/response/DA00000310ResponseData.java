/*
 * Holds the DA00000310 response, whose DA310Result carries two strings read from the JSON keys
 * jsessionid and otp. Each defaults to an empty string when its key is missing.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.SerializedName;

public class DA00000310ResponseData extends BaseResponseInfo<DA00000310ResponseData.DA310Result> {

    public DA00000310ResponseData() {
    }

    public static class DA310Result extends BaseResultInfo {

        @SerializedName("jsessionid")
        public String jsessionid = "";
        @SerializedName("otp")
        public String otp = "";

        public String getJsessionid() {
            return jsessionid;
        }

        public void setJsessionid(String jsessionid) {
            this.jsessionid = jsessionid;
        }

        public String getOtp() {
            return otp;
        }

        public void setOtp(String otp) {
            this.otp = otp;
        }
    }
}
