/*
 * Maps a JSON response carrying a list of main banks onto Java objects through Gson.
 * BaseResponseInfo's type parameter is bound to DA810Result, so the result is typed, and each list
 * entry becomes a DA810MainBank holding a number and a name as strings.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DA00000810ResponseData extends BaseResponseInfo<DA00000810ResponseData.DA810Result> {

    /**
     * One entry of mainBankList. Gson builds it through its implicit no-arg constructor, so a
     * missing key leaves that field as "".
     */
    public static class DA810MainBank implements Serializable {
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

    public class DA810Result extends BaseResultInfo {

        /**
         * Has no initializer, so it is null when the key is missing. The getter returns this same
         * list, not a copy.
         */
        @SerializedName("mainBankList")
        public ArrayList<DA810MainBank> mainBankList;

        public ArrayList<DA810MainBank> getMainBankList() {
            return mainBankList;
        }

        public void
        setMainBankList(ArrayList<DA810MainBank> mainBankList) {
            this.mainBankList = mainBankList;
        }
    }
}
