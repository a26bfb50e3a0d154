/*
 * Holds the request body for DA00000750. The constructor copies the three strings into one
 * DA750InputParam and makes it the only entry of a new inherited inputParam list, so the JSON
 * carries the keys accountType, accountNum and inputThrKn.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 口座番号入力リクエストデータ
 *
 */
public class DA00000750RequestData extends BaseRequestData<DA00000750RequestData.DA750InputParam> {

    public DA00000750RequestData(String accountType, String accountNum, String inputThrKn) {
        super("DA00000750");
        this.inputParam = new ArrayList<>();

        DA750InputParam inputParam = new DA750InputParam(accountType, accountNum, inputThrKn);
        this.inputParam.add(inputParam);
    }

    /** 口座番号入力から渡すinputParamオブジェクト */
    public static class DA750InputParam {
        /** 口座種別NO */
        @SerializedName("accountType")
        public String accountType = "";
        /** 口座番号 */
        @SerializedName("accountNum")
        public String accountNum = "";
        /** 各種手数料:振り込み区分 */
        @SerializedName("inputThrKn")
        public String inputThrKn = "";

        /**
         * All three values are stored as given, with no encoding. Because every parameter is a
         * String in the order accountType, accountNum, inputThrKn, swapped arguments still compile
         * and would be serialised under the wrong keys.
         */
        public DA750InputParam(String accountType, String accountNum, String inputThrKn) {
            this.accountType = accountType;
            this.accountNum = accountNum;
            this.inputThrKn = inputThrKn;
        }

        public String getAccountNum() {
            return accountNum;
        }

        public String getAccountType() {
            return accountType;
        }

        public String getInputThrKn() {
            return inputThrKn;
        }

        public void setAccountNum(String accountNum) {
            this.accountNum = accountNum;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public void setInputThrKn(String inputThrKn) {
            this.inputThrKn = inputThrKn;
        }
    }
}
