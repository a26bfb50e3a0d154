/*
 * Response type for DA00000010, whose result element has the same keys as the DA00000007 one: page
 * kind, a contract number under two spellings, four anshu2Msg texts, rskQues, host name, customer
 * image and file name, OTP info and customer number. It implements OtpParam via getOtpInfo and
 * getCustNo. Each field defaults to an empty string, so absent keys read as "" until parsing or a
 * setter replaces them.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.SerializedName;

public class DA00000010ResponseData extends BaseResponseInfo<DA00000010ResponseData.DA010Result> {
    public static class DA010Result extends BaseResultInfo implements OtpParam {
        @SerializedName("pageKind") public String pageKind = "";
        /**
         * KeiyakuNo and keiyakuNo are different keys to Gson, so each gets a field; keiyakuNo1
         * holds the capitalised one and wins in getKeiyakuNo.
         */
        @SerializedName("KeiyakuNo") public String keiyakuNo1 = "";
        @SerializedName("keiyakuNo") public String keiyakuNo2 = "";
        @SerializedName("anshu2Msg1") public String anshu2Msg1 = "";
        @SerializedName("anshu2Msg2") public String anshu2Msg2 = "";
        @SerializedName("anshu2Msg3") public String anshu2Msg3 = "";
        @SerializedName("anshu2Msg4") public String anshu2Msg4 = "";
        @SerializedName("rskQues") public String rskQues = "";
        @SerializedName("host_name") public String hostName = "";
        /**
         * Raw string as received; neither this nor the file name is checked or transformed here.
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
         * Tries KeiyakuNo first, then keiyakuNo, treating null and "" alike as missing, and falls
         * back to ""; e.g. KeiyakuNo "5" with keiyakuNo "9" returns "5", while KeiyakuNo null with
         * keiyakuNo "9" returns "9". The result is never null.
         */
        public String getKeiyakuNo() {
            return !(keiyakuNo1 == null || "".equals(keiyakuNo1)) ? keiyakuNo1 : (!(keiyakuNo2 == null || "".equals(keiyakuNo2)) ? keiyakuNo2 : "");
        }

        /**
         * Satisfies OtpParam by returning the field as stored, which is null if a setter or the
         * JSON put null there.
         */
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
