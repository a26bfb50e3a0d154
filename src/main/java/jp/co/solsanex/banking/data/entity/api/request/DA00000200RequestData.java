/*
 * Request body for DA00000200. It wraps seven strings, two flags, four anshu2 values and
 * anshuPass, in one DA200InputParam that is the only element of inputParam. All values are stored
 * exactly as passed, with no encoding.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DA00000200RequestData extends BaseRequestData<DA00000200RequestData.DA200InputParam> {

    /**
     * The parameters must arrive in this order: authFlag, the four anshu2 values, anshuPass, then
     * tsudoFlag. DA00000200PostParams reorders its own arguments into this order before calling.
     */
    public DA00000200RequestData(String authFlag, String anshu2, String anshu2_2, String anshu2_3, String anshu2_4, String anshuPass, String tsudoFlag) {
        super("DA00000200");

        inputParam = new ArrayList<>();
        inputParam.add(new DA200InputParam(authFlag, anshu2, anshu2_2, anshu2_3, anshu2_4, anshuPass, tsudoFlag));
    }

    /**
     * One input record for DA00000200. Every field starts empty but is always overwritten by the
     * only constructor, so a null argument is kept as null.
     */
    public static class DA200InputParam {

        @SerializedName("authFlag")
        public String authFlag ="";

        @SerializedName("anshu2")
        public String anshu2 ="";

        @SerializedName("anshu2_2")
        public String anshu2_2 ="";

        @SerializedName("anshu2_3")
        public String anshu2_3 ="";

        @SerializedName("anshu2_4")
        public String anshu2_4 ="";

        /**
         * The Java field is anshuPass but the JSON key is anshu_pass. The other anshu keys match
         * their field names exactly.
         */
        @SerializedName("anshu_pass")
        public String anshuPass ="";

        @SerializedName("tsudoFlag")
        public String tsudoFlag ="";

        /**
         * Plain field-by-field copy. Unlike some other request records, no value here goes through
         * StringHelper.
         */
        public DA200InputParam(String authFlag, String anshu2, String anshu2_2, String anshu2_3, String anshu2_4, String anshuPass, String tsudoFlag) {
            this.authFlag = authFlag;
            this.anshu2 = anshu2;
            this.anshu2_2 = anshu2_2;
            this.anshu2_3 = anshu2_3;
            this.anshu2_4 = anshu2_4;
            this.anshuPass = anshuPass;
            this.tsudoFlag = tsudoFlag;
        }

        public String getAnshu2() {
            return anshu2;
        }

        public String getAnshu2_2() {
            return anshu2_2;
        }

        public String getAnshu2_3() {
            return anshu2_3;
        }

        public String getAnshu2_4() {
            return anshu2_4;
        }

        public String getAnshuPass() {
            return anshuPass;
        }

        public String getAuthFlag() {
            return authFlag;
        }

        public String getTsudoFlag() {
            return tsudoFlag;
        }

        public void setAnshu2(String anshu2) {
            this.anshu2 = anshu2;
        }

        public void setAnshu2_2(String anshu2_2) {
            this.anshu2_2 = anshu2_2;
        }

        public void setAnshu2_3(String anshu2_3) {
            this.anshu2_3 = anshu2_3;
        }

        public void setAnshu2_4(String anshu2_4) {
            this.anshu2_4 = anshu2_4;
        }

        public void setAnshuPass(String anshuPass) {
            this.anshuPass = anshuPass;
        }

        public void setAuthFlag(String authFlag) {
            this.authFlag = authFlag;
        }

        public void setTsudoFlag(String tsudoFlag) {
            this.tsudoFlag = tsudoFlag;
        }
    }
}
