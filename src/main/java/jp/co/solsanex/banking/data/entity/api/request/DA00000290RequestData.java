/*
 * Holds the request data for DA00000290 as a list with one DA290InputParam, which carries an
 * authentication flag and five values under the Gson names in its @SerializedName tags. The
 * constructor passes the same code as DA00000290PostParams to the base class, then fills
 * inputParam.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DA00000290RequestData extends BaseRequestData<DA00000290RequestData.DA290InputParam> {

    /**
     * Fields default to empty strings, but the constructor overwrites every one, so a null
     * argument stays null rather than falling back to "".
     */
    public static class DA290InputParam {
        @SerializedName("authFlag")
        public String authFlag = "";
        @SerializedName("anshu2")
        public String anshu2 = "";
        @SerializedName("anshu2_2")
        public String anshu2_2 = "";
        @SerializedName("anshu2_3")
        public String anshu2_3 = "";
        @SerializedName("anshu2_4")
        public String anshu2_4 = "";
        /**
         * The Gson name anshu_pass differs from the Java name anshuPass; the other five fields
         * keep their Java names.
         */
        @SerializedName("anshu_pass")
        public String anshuPass = "";

        public DA290InputParam(String authFlag, String anshu2, String anshu2_2, String anshu2_3, String anshu2_4, String anshuPass) {
            this.authFlag = authFlag;
            this.anshu2 = anshu2;
            this.anshu2_2 = anshu2_2;
            this.anshu2_3 = anshu2_3;
            this.anshu2_4 = anshu2_4;
            this.anshuPass = anshuPass;
        }

        public String getAnshu2() {
            return this.anshu2;
        }

        public String getAnshu2_2() {
            return this.anshu2_2;
        }

        public String getAnshu2_3() {
            return this.anshu2_3;
        }

        public String getAnshu2_4() {
            return this.anshu2_4;
        }

        public String getAnshuPass() {
            return this.anshuPass;
        }

        public String getAuthFlag() {
            return this.authFlag;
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
    }

    public DA00000290RequestData(String authFlag, String anshu2, String anshu2_2, String anshu2_3, String anshu2_4, String anshuPass) {
        super("DA00000290");
        // A new list replaces any list inputParam held, so this object carries exactly one entry,
        // the DA290InputParam added next.
        this.inputParam = new ArrayList<>();
        this.inputParam.add(new DA290InputParam(authFlag, anshu2, anshu2_2, anshu2_3, anshu2_4, anshuPass));
    }
}
