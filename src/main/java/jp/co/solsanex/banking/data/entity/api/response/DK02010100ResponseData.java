/*
 * Holds the strings Gson reads for one account: bank and branch names and codes, account type,
 * name and number, a currency code and two amounts. DK020101Result has only its implicit no-arg
 * constructor, so Gson runs the field initializers: six fields start as "" and the other six have
 * no initializer and stay null when their key is absent. Getters and setters only read and write
 * the public fields, which Gson fills directly.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * 残高照会ＡＰＩ応答格納
 */
public class DK02010100ResponseData extends BaseResponseInfo<DK02010100ResponseData.DK020101Result> {

    /**
     * 残高照会ＡＰＩ応答格納
     */
    public static class DK020101Result extends BaseResultInfo{

        /** 銀行名称 */
        @SerializedName("bankName")
        public String bankName                 = "";
        /** 銀行名称コード */
        @SerializedName("bankCode")
        public String bankCode;
        /** 支店名称（漢字） */
        @SerializedName("branchKanjiName")
        public String branchKanjiName          = "";
        /** 支店名称 */
        @SerializedName("branchName")
        public String branchName;
        /** 支店番号 */
        @SerializedName("branchNumber")
        public String branchNumber;
        /** 口座種別コード */
        @SerializedName("accountType")
        public String accountType              = "";
        /** 口座名 */
        @SerializedName("accountName")
        public String accountName              = "";
        /** 口座番号 */
        @SerializedName("accountNumber")
        public String accountNumber;
        /** 追加口座種別コード（１：特定増口） */
        @SerializedName("additionalAccountType")
        public String additionalAccountType    = "";
        /** 通貨コード */
        @SerializedName("currencyCode")
        public String currencyCode;
        /** 残高（現在高） */
        @SerializedName("currentAmount")
        public String currentAmount            = "";
        /** 残高（支払可能額） */
        @SerializedName("availableAmount")
        public String availableAmount;

        /**
         * 口座名取得
         * @return 口座名
         */
        public String getAccountName() {
            // Reads "" when the accountName key is missing, since this field has an initializer.
            return accountName;
        }

        /**
         * 口座番号取得
         * @return 口座番号
         */
        public String getAccountNumber() {
            // Has no initializer, so it is null, not "", when accountNumber is absent; a caller
            // that calls length() or equals on the result needs a null check first.
            return accountNumber;
        }

        /**
         * 口座種別コード取得
         * @return 口座種別コード
         */
        public String getAccountType() {
            return accountType;
        }

        /**
         * 追加口座種別コード取得
         * @return 追加口座種別コード
         */
        public String getAdditionalAccountType() {
            // Returns the code string unchanged; the class does not check it against the value
            // named in the field comment.
            return additionalAccountType;
        }

        /**
         * 残高（支払可能額）取得
         * @return 残高（支払可能額）
         */
        public String getAvailableAmount() {
            // Example: for JSON holding neither amount key, getCurrentAmount returns "" while this
            // returns null, because only currentAmount has an initializer. Both are strings as
            // sent, so any arithmetic needs parsing by the caller.
            return availableAmount;
        }

        /**
         * 銀行名称コード取得
         * @return 銀行名称コード
         */
        public String getBankCode() {
            // null when bankCode is absent, while getBankName gives "" in that case.
            return bankCode;
        }

        /**
         * 銀行名称取得
         * @return 銀行名称
         */
        public String getBankName() {
            return bankName;
        }

        /**
         * 支店名称（漢字）取得
         * @return 支店名称（漢字）
         */
        public String getBranchKanjiName() {
            // branchKanjiName defaults to "" but branchName and branchNumber default to null, so
            // the three branch getters behave differently on a response without branch keys.
            return branchKanjiName;
        }

        /**
         * 支店名称取得
         * @return 支店名称
         */
        public String getBranchName() {
            return branchName;
        }

        /**
         * 支店番号取得
         * @return 支店番号
         */
        public String getBranchNumber() {
            return branchNumber;
        }

        /**
         * 通貨コード取得
         * @return 通貨コード
         */
        public String getCurrencyCode() {
            // null when currencyCode is absent; nothing here pairs it with either amount.
            return currencyCode;
        }

        /**
         * 残高（現在高）取得
         * @return 残高（現在高）
         */
        public String getCurrentAmount() {
            // currentAmount holds the amount in string form; it is "" when absent, which does not
            // parse as a number.
            return currentAmount;
        }

        /**
         * 口座名設定
         * @param accountName 口座名
         */
        public void setAccountName(String accountName) {
            // Setters store the argument as given; passing null replaces a "" default with null.
            this.accountName = accountName;
        }

        /**
         * 口座番号設定
         * @param accountNumber 口座番号
         */
        public void setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
        }

        /**
         * 口座種別コード設定
         * @param accountType 口座種別コード
         */
        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        /**
         * 追加口座種別コード設定
         * @param additionalAccountType 追加口座種別コード
         */
        public void setAdditionalAccountType(String additionalAccountType) {
            this.additionalAccountType = additionalAccountType;
        }

        /**
         * 残高（支払可能額）設定
         * @param availableAmount 残高（支払可能額）
         */
        public void setAvailableAmount(String availableAmount) {
            this.availableAmount = availableAmount;
        }

        /**
         * 銀行名称コード設定
         * @param bankCode 銀行名称コード
         */
        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        /**
         * 銀行名称設定
         * @param bankName 銀行名称
         */
        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        /**
         * 支店名称（漢字）設定
         * @param branchKanjiName 支店名称（漢字）
         */
        public void setBranchKanjiName(String branchKanjiName) {
            this.branchKanjiName = branchKanjiName;
        }

        /**
         * 支店名称設定
         * @param branchName 支店名称
         */
        public void setBranchName(String branchName) {
            this.branchName = branchName;
        }

        /**
         * 支店番号設定
         * @param branchNumber 支店番号
         */
        public void setBranchNumber(String branchNumber) {
            this.branchNumber = branchNumber;
        }

        /**
         * 通貨コード設定
         * @param currencyCode 通貨コード
         */
        public void setCurrencyCode(String currencyCode) {
            // The value is kept as given; no code-list check happens here.
            this.currencyCode = currencyCode;
        }

        /**
         * 残高（現在高）設定
         * @param currentAmount 残高（現在高）
         */
        public void setCurrentAmount(String currentAmount) {
            this.currentAmount = currentAmount;
        }
    }
}
