/*
 * Response type for DA00000007, whose result element carries page kind, host name, contract
 * number, four anshu2Msg texts, rskQues, a customer image with its file name, OTP info and a
 * customer number. The element implements OtpParam through getOtpInfo and getCustNo, so code that
 * takes an OtpParam can read those two values from it. All fields start as empty strings, and
 * getKeiyakuNo merges two JSON keys into one value.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.SerializedName;

public class DA00000007ResponseData extends BaseResponseInfo<DA00000007ResponseData.DA007Result> {
    public static class DA007Result extends BaseResultInfo implements OtpParam {
        @SerializedName("pageKind") public String pageKind = "";
        @SerializedName("host_name") public String hostName = "";
        /**
         * Two fields because the key may be spelled KeiyakuNo or keiyakuNo; Gson matches keys
         * case-sensitively, so each spelling needs its own field.
         */
        @SerializedName("KeiyakuNo") public String keiyakuNo1 = "";
        @SerializedName("keiyakuNo") public String keiyakuNo2 = "";
        @SerializedName("anshu2Msg1") public String anshu2Msg1 = "";
        @SerializedName("anshu2Msg2") public String anshu2Msg2 = "";
        @SerializedName("anshu2Msg3") public String anshu2Msg3 = "";
        @SerializedName("anshu2Msg4") public String anshu2Msg4 = "";
        @SerializedName("rskQues") public String rskQues = "";
        /**
         * Held as the raw string from the JSON; nothing here decodes or checks it.
         */
        @SerializedName("customerImage") public String customerImage = "";
        @SerializedName("customerImageFileName") public String customerImageFileName = "";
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

        public String getCustomerImage() {
            return customerImage;
        }

        public String getCustomerImageFileName() {
            return customerImageFileName;
        }

        public String getHostName() {
            return hostName;
        }

        /**
         * Prefers the KeiyakuNo value, falls back to keiyakuNo, and returns "" when both are null
         * or empty; e.g. KeiyakuNo "" with keiyakuNo "123" gives "123", and both non-empty gives
         * the KeiyakuNo one. There is no setter, so the two fields change only through parsing or
         * direct field access.
         */
        public String getKeiyakuNo() {
            return !(keiyakuNo1 == null || "".equals(keiyakuNo1)) ? keiyakuNo1 : (!(keiyakuNo2 == null || "".equals(keiyakuNo2)) ? keiyakuNo2 : "");
        }

        @Override
        public String getOtpInfo() {
            return otpInfo;
        }

        public String getPageKind() {
            return pageKind;
        }

        public String getRskQues() {
            return rskQues;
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

        public void setCustomerImage(String customerImage) {
            this.customerImage = customerImage;
        }

        public void setCustomerImageFileName(String customerImageFileName) {
            this.customerImageFileName = customerImageFileName;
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

        public void setRskQues(String rskQues) {
            this.rskQues = rskQues;
        }
    }

}
