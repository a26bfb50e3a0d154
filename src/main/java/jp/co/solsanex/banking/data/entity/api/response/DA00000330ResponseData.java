/*
 * Holds the DA00000330 response. Its DA330Result has one list, read from the JSON key
 * RskCQSelectList, whose entries each pair an RskCQSelect string with a question string. The list
 * has no initializer, so it is null when the key is absent.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DA00000330ResponseData extends BaseResponseInfo<DA00000330ResponseData.DA330Result> {

    public DA00000330ResponseData() {
    }

    /**
     * Static nested, unlike DA330Result below, which is a non-static inner class and so needs an
     * enclosing DA00000330ResponseData instance when created with new.
     */
    public static class DA330RskCQSelectList implements Serializable {

        @SerializedName("RskCQSelect")
        public String rskCQSelect = "";

        @SerializedName("question")
        public String question = "";

        public String getRskCQSelect() {
            return rskCQSelect;
        }

        public void setRskCQSelect(String rskCQSelect) {
            this.rskCQSelect = rskCQSelect;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }
    }

    public class DA330Result extends BaseResultInfo {

        @SerializedName("RskCQSelectList")
        public List<DA330RskCQSelectList> rskCQSelectList;

        public List<DA330RskCQSelectList> getRskCQSelectList() {
            return rskCQSelectList;
        }

        public void setRskCQSelectList(List<DA330RskCQSelectList> rskCQSelectList) {
            this.rskCQSelectList = rskCQSelectList;
        }
    }
}
