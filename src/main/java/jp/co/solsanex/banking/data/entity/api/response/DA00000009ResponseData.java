/*
 * Response type for DA00000009, whose result element carries a contract number, a new email
 * address, page kind, host name, four anshu2Msg texts, OTP info and a customer number, and serves
 * as an OtpParam through getOtpInfo and getCustNo. Every field starts as an empty string, so
 * missing keys read as "" rather than null.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.SerializedName;

public class DA00000009ResponseData extends BaseResponseInfo<DA00000009ResponseData.DA009Result> {
    public static class DA009Result extends BaseResultInfo implements OtpParam {
        /**
         * Here keiyakuNo1 maps the lower-case keiyakuNo key and keiyakuNo2 the capitalised
         * KeiyakuNo, the reverse of the DA00000007 and DA00000010 results, so getKeiyakuNo prefers
         * the opposite spelling.
         */
        @SerializedName("keiyakuNo") public String keiyakuNo1 = "";
        @SerializedName("NewEmail") public String newEmail = "";
        @SerializedName("pageKind") public String pageKind = "";
        @SerializedName("host_name") public String hostName = "";
        @SerializedName("KeiyakuNo") public String keiyakuNo2 = "";
        @SerializedName("anshu2Msg1") public String anshu2Msg1 = "";
        @SerializedName("anshu2Msg2") public String anshu2Msg2 = "";
        @SerializedName("anshu2Msg3") public String anshu2Msg3 = "";
        @SerializedName("anshu2Msg4") public String anshu2Msg4 = "";
        /**
         * OTP info is kept as the raw string; nothing here parses it.
         */
        @SerializedName("otpInfo") public String otpInfo = "";
        @SerializedName("custNo") public String custNo = "";

        public String getAnshu2Msg1() {
            return anshu2Msg1;
        }

        public String getAnshu2Msg2() {
            return anshu2Msg2;
        }

        public String getAnshu2Msg3() {
            return anshu2Msg3;
        }

        public String getAnshu2Msg4() {
            return anshu2Msg4;
        }

        @Override
        public String getCustNo() {
            return custNo;
        }

        public String getHostName() {
            return hostName;
        }

        /**
         * Returns the lower-case keiyakuNo value when it is non-null and non-empty, otherwise
         * KeiyakuNo under the same test, otherwise ""; e.g. keiyakuNo null with KeiyakuNo "77"
         * gives "77". No setter exists for either field.
         */
        public String getKeiyakuNo() {
            return !(keiyakuNo1 == null || "".equals(keiyakuNo1)) ? keiyakuNo1 : (!(keiyakuNo2 == null || "".equals(keiyakuNo2)) ? keiyakuNo2 : "");
        }

        public String getNewEmail() {
            return newEmail;
        }

        @Override
        public String getOtpInfo() {
            return otpInfo;
        }

        public String getPageKind() {
            return pageKind;
        }

        public void setAnshu2Msg1(String anshu2Msg1) {
            this.anshu2Msg1 = anshu2Msg1;
        }

        public void setAnshu2Msg2(String anshu2Msg2) {
            this.anshu2Msg2 = anshu2Msg2;
        }

        public void setAnshu2Msg3(String anshu2Msg3) {
            this.anshu2Msg3 = anshu2Msg3;
        }

        public void setAnshu2Msg4(String anshu2Msg4) {
            this.anshu2Msg4 = anshu2Msg4;
        }

        public void setCustNo(String custNo) {
            this.custNo = custNo;
        }

        public void setHostName(String hostName) {
            this.hostName = hostName;
        }

        public void setNewEmail(String newEmail) {
            this.newEmail = newEmail;
        }

        public void setOtpInfo(String otpInfo) {
            this.otpInfo = otpInfo;
        }

        public void setPageKind(String pageKind) {
            this.pageKind = pageKind;
        }
    }
}
