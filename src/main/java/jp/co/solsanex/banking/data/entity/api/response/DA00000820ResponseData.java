/*
 * Maps a JSON response about bank choices: a list of main banks, a list of ex banks, a
 * selectedExBankNum string and a pageKind string. Gson fills DA820Result from the @SerializedName
 * keys, and each list entry becomes a DA820MainBank or a DA820ExBank holding two strings. No
 * conversion or check runs here, so every value keeps the text sent in the JSON.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DA00000820ResponseData extends BaseResponseInfo<DA00000820ResponseData.DA820Result> {

    /**
     * Entry of exBankList. Both fields start as "", so a missing key reads as an empty string, not
     * null.
     */
    public static class DA820ExBank implements Serializable {
        @SerializedName("exBankNum")
        public String exBankNum = "";

        @SerializedName("exBankName")
        public String exBankName = "";

        public String getExBankName() {
            return exBankName;
        }

        public String getExBankNum() {
            return exBankNum;
        }

        public void setExBankName(String exBankName) {
            this.exBankName = exBankName;
        }

        public void setExBankNum(String exBankNum) {
            this.exBankNum = exBankNum;
        }
    }

    /**
     * Has the same JSON shape as DA810MainBank in DA00000810ResponseData but is a separate type,
     * so an entry of one cannot go into the other's list.
     */
    public static class DA820MainBank implements Serializable {
        @SerializedName("mainBankNum")
        public String mainBankNum = "";

        @SerializedName("mainBankName")
        public String mainBankName = "";

        public String getMainBankName() {
            return mainBankName;
        }

        public String getMainBankNum() {
            return mainBankNum;
        }

        public void setMainBankName(String mainBankName) {
            this.mainBankName = mainBankName;
        }

        public void setMainBankNum(String mainBankNum) {
            this.mainBankNum = mainBankNum;
        }
    }

    public class DA820Result extends BaseResultInfo {
        /**
         * Neither list has an initializer, and each stays null when its key is absent, so check
         * for null before iterating.
         */
        @SerializedName("mainBankList")
        public ArrayList<DA820MainBank> mainBankList;

        @SerializedName("exBankList")
        public ArrayList<DA820ExBank> exBankList;

        /**
         * Kept as a raw string; nothing here checks that it matches an exBankNum in exBankList.
         */
        @SerializedName("selectedExBankNum")
        public String selectedExBankNum = "";

        @SerializedName("pageKind")
        public String pageKind = "";

        public ArrayList<DA820ExBank> getExBankList() {
            return exBankList;
        }

        public ArrayList<DA820MainBank> getMainBankList() {
            return mainBankList;
        }

        public String getPageKind() {
            return pageKind;
        }

        public String getSelectedExBankNum() {
            return selectedExBankNum;
        }

        public void setExBankList(ArrayList<DA820ExBank> exBankList) {
            this.exBankList = exBankList;
        }

        public void setMainBankList(ArrayList<DA820MainBank> mainBankList) {
            this.mainBankList = mainBankList;
        }

        public void setPageKind(String pageKind) {
            this.pageKind = pageKind;
        }

        public void setSelectedExBankNum(String selectedExBankNum) {
            this.selectedExBankNum = selectedExBankNum;
        }
    }
}
