/*
 * Gson-mapped result for one API response with the same eight string fields as DA405Result plus a
 * pageKind string. DA410Result extends BaseResultInfo directly rather than DA405Result, so the
 * shared fields are redeclared and each class can change independently. Every field defaults to
 * "", so keys missing from the JSON leave empty strings.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.SerializedName;

public class DA00000410ResponseData extends BaseResponseInfo<DA00000410ResponseData.DA410Result> {
    public static class DA410Result extends BaseResultInfo {
        /**
         * pageKind is the one key not in DA405Result. Its value is held raw and not interpreted
         * here.
         */
        @SerializedName("pageKind")
        public String pageKind = "";
        @SerializedName("authFlag")
        public String authFlag = "";
        /**
         * Numbered 1 to 4 by JSON key. Each maps to its own field, and no array view exists.
         */
        @SerializedName("scndPwdDgt1")
        public String scndPwdDgt1 = "";
        @SerializedName("scndPwdDgt2")
        public String scndPwdDgt2 = "";
        @SerializedName("scndPwdDgt3")
        public String scndPwdDgt3 = "";
        @SerializedName("scndPwdDgt4")
        public String scndPwdDgt4 = "";
        /**
         * The underscore key host_name maps to the camelCase field hostName, so the annotation
         * string must keep the server's spelling.
         */
        @SerializedName("host_name")
        public String hostName = "";
        @SerializedName("otpInfo")
        public String otpInfo = "";
        @SerializedName("custNo")
        public String custNo = "";

        public String getAuthFlag() {
            return authFlag;
        }

        public String getCustNo() {
            return custNo;
        }

        public String getHostName() {
            return hostName;
        }

        public String getOtpInfo() {
            return otpInfo;
        }

        /**
         * Returns "" rather than null when the response had no pageKind key, so an isEmpty check
         * covers the absent case.
         */
        public String getPageKind() {
            return pageKind;
        }

        public String getScndPwdDgt1() {
            return scndPwdDgt1;
        }

        public String getScndPwdDgt2() {
            return scndPwdDgt2;
        }

        public String getScndPwdDgt3() {
            return scndPwdDgt3;
        }

        public String getScndPwdDgt4() {
            return scndPwdDgt4;
        }

        public void setAuthFlag(String authFlag) {
            this.authFlag = authFlag;
        }

        public void setCustNo(String custNo) {
            this.custNo = custNo;
        }

        public void setHostName(String hostName) {
            this.hostName = hostName;
        }

        public void setOtpInfo(String otpInfo) {
            this.otpInfo = otpInfo;
        }

        public void setPageKind(String pageKind) {
            this.pageKind = pageKind;
        }

        public void setScndPwdDgt1(String scndPwdDgt1) {
            this.scndPwdDgt1 = scndPwdDgt1;
        }

        public void setScndPwdDgt2(String scndPwdDgt2) {
            this.scndPwdDgt2 = scndPwdDgt2;
        }

        public void setScndPwdDgt3(String scndPwdDgt3) {
            this.scndPwdDgt3 = scndPwdDgt3;
        }

        public void setScndPwdDgt4(String scndPwdDgt4) {
            this.scndPwdDgt4 = scndPwdDgt4;
        }
    }
}
