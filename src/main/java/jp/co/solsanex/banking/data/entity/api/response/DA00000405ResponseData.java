/*
 * Gson-mapped result for one API response holding eight strings: authFlag, four scndPwdDgt values,
 * host_name, otpInfo and custNo. DA405Result is the type argument for BaseResponseInfo. Each field
 * defaults to "", so missing keys give empty strings rather than null.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.SerializedName;

public class DA00000405ResponseData extends BaseResponseInfo<DA00000405ResponseData.DA405Result> {
    public static class DA405Result extends BaseResultInfo {
        @SerializedName("authFlag")
        public String authFlag = "";
        /**
         * The four scndPwdDgt values are separate numbered fields, not an array. Each is read and
         * set on its own, and the key numbers 1 to 4 fix their order.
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
         * The key is host_name with an underscore and the field name differs, so only the
         * annotation must match the server.
         */
        @SerializedName("host_name")
        public String hostName = "";
        /**
         * otpInfo and custNo use the same keys as in DA380Result but are declared separately here.
         * The two classes share no field definitions beyond what BaseResultInfo declares.
         */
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
