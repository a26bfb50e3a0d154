/*
 * Maps an API result of an exBank list plus selectedExBankNum, read by Gson from the keys in
 * @SerializedName. selectedExBankNum is a separate String, so nothing here checks that it matches
 * any entry's exBankNum.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DA00000710ResponseData extends BaseResponseInfo<DA00000710ResponseData.DA710Result> {
    // API Response Result

    public class DA710Result extends BaseResultInfo {
        /**
         * No initial value, so this is null when exBankList is absent; check before iterating.
         */
        @SerializedName("exBankList")
        public ArrayList<DA710ExBank> exBankList;
        @SerializedName("selectedExBankNum")
        public String selectedExBankNum = "";

        // getter
        public ArrayList<DA710ExBank> getExBankList() {
            // Returns the stored list itself, not a copy.
            return exBankList;
        }


        public String getSelectedExBankNum() {
            return selectedExBankNum;
        }


        // setter

        public void setExBankList(ArrayList<DA710ExBank> exBankList) {
            this.exBankList = exBankList;
        }


        public void setSelectedExBankNum(String selectedExBankNum) {
            this.selectedExBankNum = selectedExBankNum;
        }
    }

    /**
     * Static entry type built once per array element; both fields start as empty strings.
     */
    public static class DA710ExBank implements Serializable {
        @SerializedName("exBankNum")
        public String exBankNum = "";
        @SerializedName("exBankName")
        public String exBankName = "";

        // getter
        public String getExBankNum() {
            return exBankNum;
        }

        public String getExBankName() {
            return exBankName;
        }

        // setter

        public void setExBankNum(String exBankNum) {
            this.exBankNum = exBankNum;
        }

        public void setExBankName(String exBankName) {
            this.exBankName = exBankName;
        }
    }
}
