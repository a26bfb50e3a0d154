/*
 * Builds the request body for service code DA00000100. The constructor wraps its seven string
 * arguments in one DA100InputParam and makes it the only element of the inherited inputParam list.
 * Gson's SerializedName annotations on that record set the JSON key for each value.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DA00000100RequestData extends BaseRequestData<DA00000100RequestData.DA100InputParam> {

    /**
     * Each call makes a new list holding exactly one record. The arguments go in unchanged and in
     * the same order the record's constructor takes them, so swapping two arguments here would put
     * each value under the other's key.
     */
    public DA00000100RequestData(String rskAns1, String rskAns2, String rskAns3, String rskCQSelect1, String rskCQSelect2, String rskCQSelect3, String rskAns) {
        super("DA00000100");

        inputParam = new ArrayList<>();
        inputParam.add(new DA100InputParam(rskAns1, rskAns2, rskAns3, rskCQSelect1, rskCQSelect2, rskCQSelect3, rskAns));
    }

    /**
     * One input record for DA00000100. The empty-string initializers are always replaced, because
     * this constructor is the only way to create a record. A null argument therefore leaves that
     * field null, not empty.
     */
    public static class DA100InputParam {

        @SerializedName("rskAns1")
        public String rskAns1 ="";

        @SerializedName("rskAns2")
        public String rskAns2 ="";

        @SerializedName("rskAns3")
        public String rskAns3 ="";

        /**
         * The three select keys start with a capital R, from RskCQSelect1 to RskCQSelect3, while
         * the answer keys start lowercase. The annotation, not the Java field name, sets the key,
         * so renaming a field does not change the JSON.
         */
        @SerializedName("RskCQSelect1")
        public String rskCQSelect1 ="";

        @SerializedName("RskCQSelect2")
        public String rskCQSelect2 ="";

        @SerializedName("RskCQSelect3")
        public String rskCQSelect3 ="";

        @SerializedName("rskAns")
        public String rskAns ="";

        public DA100InputParam(String rskAns1, String rskAns2, String rskAns3, String rskCQSelect1, String rskCQSelect2, String rskCQSelect3, String rskAns) {
            this.rskAns1 = rskAns1;
            this.rskAns2 = rskAns2;
            this.rskAns3 = rskAns3;
            this.rskCQSelect1 = rskCQSelect1;
            this.rskCQSelect2 = rskCQSelect2;
            this.rskCQSelect3 = rskCQSelect3;
            this.rskAns = rskAns;
        }

        public String getRskAns() {
            return rskAns;
        }

        public String getRskAns1() {
            return rskAns1;
        }

        public String getRskAns2() {
            return rskAns2;
        }

        public String getRskAns3() {
            return rskAns3;
        }

        public String getRskCQSelect1() {
            return rskCQSelect1;
        }

        public String getRskCQSelect2() {
            return rskCQSelect2;
        }

        public String getRskCQSelect3() {
            return rskCQSelect3;
        }

        public void setRskAns(String rskAns) {
            this.rskAns = rskAns;
        }

        public void setRskAns1(String rskAns1) {
            this.rskAns1 = rskAns1;
        }

        public void setRskAns2(String rskAns2) {
            this.rskAns2 = rskAns2;
        }

        public void setRskAns3(String rskAns3) {
            this.rskAns3 = rskAns3;
        }

        public void setRskCQSelect1(String rskCQSelect1) {
            this.rskCQSelect1 = rskCQSelect1;
        }

        public void setRskCQSelect2(String rskCQSelect2) {
            this.rskCQSelect2 = rskCQSelect2;
        }

        public void setRskCQSelect3(String rskCQSelect3) {
            this.rskCQSelect3 = rskCQSelect3;
        }
    }
}
