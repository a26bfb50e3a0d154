/*
 * Maps a JSON branch list, plus a selected branch number, through Gson's @SerializedName keys.
 * Each list entry becomes a DA840Branch holding a branch number and name.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DA00000840ResponseData extends BaseResponseInfo<DA00000840ResponseData.DA840Result> {

    /**
     * Both values default to "", so a missing key reads as an empty string.
     */
    public static class DA840Branch implements Serializable {
        @SerializedName("branchNum")
        public String branchNum = "";

        @SerializedName("branchName")
        public String branchName = "";

        public String getBranchName() { return branchName; }

        public String getBranchNum() { return branchNum; }

        public void setBranchName(String branchName) { this.branchName = branchName; }

        public void setBranchNum(String branchNum) { this.branchNum = branchNum; }
    }

    public class DA840Result extends BaseResultInfo {

        /**
         * Null when the key is absent. The getter returns this list itself, so edits made by
         * callers change the stored result.
         */
        @SerializedName("branchList")
        public ArrayList<DA840Branch> branchList;

        /**
         * A plain string; nothing checks that it names a branchNum present in branchList.
         */
        @SerializedName("selectedBranchNum")
        public String selectedBranchNum = "";

        public ArrayList<DA840Branch> getBranchList() { return branchList; }

        public String getSelectedBranchNum() { return selectedBranchNum; }

        public void setBranchList(ArrayList<DA840Branch> branchList) { this.branchList = branchList; }

        public void setSelectedBranchNum(String selectedBranchNum) { this.selectedBranchNum = selectedBranchNum; }
    }
}
