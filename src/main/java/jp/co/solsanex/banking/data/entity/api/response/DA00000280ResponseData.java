/*
 * Holds the deserialized response for the DA00000280 call. Its one result object carries a list of
 * source accounts and a list of destination accounts, the details of one immediate transfer, a
 * flag and several message strings, and a list of transfer history rows. Gson fills the public
 * fields by the JSON keys named in the @SerializedName annotations. The two Date fields are parsed
 * by the TypeAdapterHelperRead16 and TypeAdapterHelperRead06 adapters instead of Gson's default
 * date handling. Scalar fields of DA280Result start as empty strings or the epoch Date, so a key
 * missing from the JSON leaves that default, while the three lists stay null. Callers can use
 * either the public fields or the getters, which return the same references.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import jp.co.solsanex.banking.shared.helper.typeAdapter.TypeAdapterHelperRead06;
import jp.co.solsanex.banking.shared.helper.typeAdapter.TypeAdapterHelperRead16;

/**
 * Binds BaseResponseInfo's type parameter to the nested DA280Result.
 */
public class DA00000280ResponseData extends BaseResponseInfo<DA00000280ResponseData.DA280Result> {

    /**
     * Public no-arg constructor, so Gson can create the response through it.
     */
    public DA00000280ResponseData() {
    }

    /**
     * Static nested, so Gson and other code can create it without an enclosing
     * DA00000280ResponseData instance.
     */
    public static class DA280Result extends BaseResultInfo {

        /**
         * Source account entries from the "accountFromList" key. The field has no initializer, so
         * it is null, not empty, when the key is absent, and callers must check it before
         * iterating.
         */
        @SerializedName("accountFromList")
        public List<DA280AccountFromList> accountFromList;
        // 振込先口座リスト
        @SerializedName("accountToList")
        public List<DA280AccountToList> accountToList;
        // 即時振込起動元支店
        @SerializedName("accountTransBranchFrom")
        public String accountTransBranchFrom = "";
        // 即時振込起動元預金種別
        @SerializedName("accountTransAccountTypeFrom")
        public String accountTransAccountTypeFrom = "";
        // 即時振込起動元口座番号
        @SerializedName("accountTransAccountNoFrom")
        public String accountTransAccountNoFrom = "";
        // 即時振込起動元口座残高
        @SerializedName("accountTransBalanceFrom")
        public String accountTransBalanceFrom = "";
        // 即時振込起動元口座利用可能残高
        @SerializedName("accountTransAvailableBalanceFrom")
        public String accountTransAvailableBalanceFrom = "";
        // 即時振込先支店
        @SerializedName("accountTransBranchTo")
        public String accountTransBranchTo = "";
        // 即時振込先預金種別
        @SerializedName("accountTransAccountTypeTo")
        public String accountTransAccountTypeTo = "";
        // 即時振込先口座番号
        @SerializedName("accountTransAccountNoTo")
        public String accountTransAccountNoTo = "";
        // 即時振込実行希望金額
        @SerializedName("accountTransPrice")
        public String accountTransPrice = "";
        // 即時振込実行希望日
        @JsonAdapter(TypeAdapterHelperRead16.class)
        @SerializedName("accountTransFixedDate")
        public Date accountTransFixedDate = new Date(0);
        /**
         * Kept as the raw string from the JSON. Nothing in this class reads or checks its value.
         */
        @SerializedName("authFlag")
        public String authFlag = "";
        /**
         * anshu2Msg1 to anshu2Msg4 are four separate fields rather than a list, so a fifth message
         * would need its own field, annotation and accessor pair.
         */
        @SerializedName("anshu2Msg1")
        public String anshu2Msg1 = "";
        @SerializedName("anshu2Msg2")
        public String anshu2Msg2 = "";
        @SerializedName("anshu2Msg3")
        public String anshu2Msg3 = "";
        @SerializedName("anshu2Msg4")
        public String anshu2Msg4 = "";
        /**
         * The JSON key starts with an upper-case O and the field with a lower-case o. Gson matches
         * keys case-sensitively, so the annotation string must keep the exact case.
         */
        @SerializedName("OutknKzBox")
        public String outknKzBox = "";
        /**
         * Has the same case difference as outknKzBox: the JSON key is InknKzBox and the field is
         * inknKzBox.
         */
        @SerializedName("InknKzBox")
        public String inknKzBox = "";
        // 振込履歴リスト
        @SerializedName("transHistoryList")
        public List<DA280TransHistoryList> transHistoryList;

        /**
         * Gson calls this no-arg constructor, so the empty-string and epoch defaults are in place
         * before JSON values overwrite them. A key sent with an explicit JSON null still sets its
         * field to null.
         */
        public DA280Result() {
        }

        /**
         * Non-static inner class, so every instance holds a reference to an enclosing DA280Result.
         * Code creating one must write result.new DA280AccountFromList(), not a plain new.
         */
        public class DA280AccountFromList implements Serializable {

            /**
             * The four entry fields are plain strings mapped to JSON keys of the same names. The
             * getters and setters below only read and write these public fields.
             */
            @SerializedName("selectAccountFrom")
            public String selectAccountFrom = "";

            @SerializedName("branchFrom")
            public String branchFrom = "";

            @SerializedName("accountTypeFrom")
            public String accountTypeFrom = "";

            @SerializedName("accountNoFrom")
            public String accountNoFrom = "";

            public String getSelectAccountFrom() {
                return selectAccountFrom;
            }

            /**
             * Stores the argument exactly as given, including null, with no trimming or
             * validation.
             */
            public void setSelectAccountFrom(String selectAccountFrom) {
                this.selectAccountFrom = selectAccountFrom;
            }

            public String getBranchFrom() {
                return branchFrom;
            }

            public void setBranchFrom(String branchFrom) {
                this.branchFrom = branchFrom;
            }

            public String getAccountTypeFrom() {
                return accountTypeFrom;
            }

            public void setAccountTypeFrom(String accountTypeFrom) {
                this.accountTypeFrom = accountTypeFrom;
            }

            public String getAccountNoFrom() {
                return accountNoFrom;
            }

            public void setAccountNoFrom(String accountNoFrom) {
                this.accountNoFrom = accountNoFrom;
            }
        }

        /**
         * Mirrors DA280AccountFromList for the destination side, with the same four-string shape.
         * Like it, this inner class needs an enclosing DA280Result when created in code.
         */
        public class DA280AccountToList implements Serializable {

            /**
             * Each of the four destination fields defaults to an empty string and maps to a JSON
             * key of the same name.
             */
            @SerializedName("selectAccountTo")
            public String selectAccountTo = "";

            @SerializedName("branchTo")
            public String branchTo = "";

            @SerializedName("accountTypeTo")
            public String accountTypeTo = "";

            @SerializedName("accountNoTo")
            public String accountNoTo = "";

            public String getSelectAccountTo() {
                return selectAccountTo;
            }

            public void setSelectAccountTo(String selectAccountTo) {
                this.selectAccountTo = selectAccountTo;
            }

            public String getBranchTo() {
                return branchTo;
            }

            public void setBranchTo(String branchTo) {
                this.branchTo = branchTo;
            }

            public String getAccountTypeTo() {
                return accountTypeTo;
            }

            public void setAccountTypeTo(String accountTypeTo) {
                this.accountTypeTo = accountTypeTo;
            }

            public String getAccountNoTo() {
                return accountNoTo;
            }

            public void setAccountNoTo(String accountNoTo) {
                this.accountNoTo = accountNoTo;
            }
        }

        /**
         * One transfer history row, also a non-static inner class of DA280Result. Apart from
         * transDate, every field, including transPrice and transStatus, is a string that this
         * class never interprets.
         */
        public class DA280TransHistoryList implements Serializable {

            /**
             * Parsed by TypeAdapterHelperRead06, not the Read16 adapter used for
             * accountTransFixedDate. Changing either adapter affects only the fields that name it.
             */
            @JsonAdapter(TypeAdapterHelperRead06.class)
            @SerializedName("transDate")
            public Date transDate = new Date(0);

            @SerializedName("transNo")
            public String transNo = "";

            @SerializedName("transBankNameTo")
            public String transBankNameTo = "";

            @SerializedName("transBranchTo")
            public String transBranchTo = "";

            @SerializedName("transAccountTypeTo")
            public String transAccountTypeTo = "";

            @SerializedName("transAccountNoTo")
            public String transAccountNoTo = "";

            @SerializedName("transPrice")
            public String transPrice = "";

            @SerializedName("transNameTo")
            public String transNameTo = "";

            @SerializedName("transStatus")
            public String transStatus = "";

            /**
             * Returns the stored Date itself, so calling setTime on the result also changes this
             * row. Copy it first if it must be changed.
             */
            public Date getTransDate() {
                return transDate;
            }

            /**
             * Keeps the caller's Date reference without copying it. Passing null replaces the
             * epoch default with null.
             */
            public void setTransDate(Date transDate) {
                this.transDate = transDate;
            }

            public String getTransNo() {
                return transNo;
            }

            public void setTransNo(String transNo) {
                this.transNo = transNo;
            }

            public String getTransBankNameTo() {
                return transBankNameTo;
            }

            public void setTransBankNameTo(String transBankNameTo) {
                this.transBankNameTo = transBankNameTo;
            }

            public String getTransBranchTo() {
                return transBranchTo;
            }

            public void setTransBranchTo(String transBranchTo) {
                this.transBranchTo = transBranchTo;
            }

            public String getTransAccountTypeTo() {
                return transAccountTypeTo;
            }

            public void setTransAccountTypeTo(String transAccountTypeTo) {
                this.transAccountTypeTo = transAccountTypeTo;
            }

            public String getTransAccountNoTo() {
                return transAccountNoTo;
            }

            public void setTransAccountNoTo(String transAccountNoTo) {
                this.transAccountNoTo = transAccountNoTo;
            }

            /**
             * Returns the amount as the raw JSON string. Any numeric parsing or formatting is left
             * to the caller.
             */
            public String getTransPrice() {
                return transPrice;
            }

            public void setTransPrice(String transPrice) {
                this.transPrice = transPrice;
            }

            public String getTransNameTo() {
                return transNameTo;
            }

            public void setTransNameTo(String transNameTo) {
                this.transNameTo = transNameTo;
            }

            /**
             * Returns the status string as received. This class holds no list of allowed values.
             */
            public String getTransStatus() {
                return transStatus;
            }

            public void setTransStatus(String transStatus) {
                this.transStatus = transStatus;
            }
        }

        /**
         * Returns the list field directly. The result is null when the key was absent, and any
         * change to the returned list changes this result.
         */
        public List<DA280AccountFromList> getAccountFromList() {
            return accountFromList;
        }

        /**
         * Keeps the passed list reference rather than a copy. Null is accepted and stored.
         */
        public void setAccountFromList(List<DA280AccountFromList> accountFromList) {
            this.accountFromList = accountFromList;
        }
        /**
         * Behaves like getAccountFromList: it returns null when "accountToList" was absent, and
         * the list it returns is the live field.
         */
        public List<DA280AccountToList> getAccountToList() {
            return accountToList;
        }
        public void setAccountToList(List<DA280AccountToList> accountToList) {
            this.accountToList = accountToList;
        }

        public String getAccountTransBranchFrom() {
            return accountTransBranchFrom;
        }

        public void setAccountTransBranchFrom(String accountTransBranchFrom) {
            this.accountTransBranchFrom = accountTransBranchFrom;
        }

        public String getAccountTransAccountTypeFrom() {
            return accountTransAccountTypeFrom;
        }

        public void setAccountTransAccountTypeFrom(String accountTransAccountTypeFrom) {
            this.accountTransAccountTypeFrom = accountTransAccountTypeFrom;
        }

        public String getAccountTransAccountNoFrom() {
            return accountTransAccountNoFrom;
        }

        public void setAccountTransAccountNoFrom(String accountTransAccountNoFrom) {
            this.accountTransAccountNoFrom = accountTransAccountNoFrom;
        }

        /**
         * Returns the balance as the string received. Amounts must be parsed before they are
         * compared or added.
         */
        public String getAccountTransBalanceFrom() {
            return accountTransBalanceFrom;
        }

        public void setAccountTransBalanceFrom(String accountTransBalanceFrom) {
            this.accountTransBalanceFrom = accountTransBalanceFrom;
        }

        /**
         * Returns a string held apart from accountTransBalanceFrom. The class does not relate the
         * two balances to each other.
         */
        public String getAccountTransAvailableBalanceFrom() {
            return accountTransAvailableBalanceFrom;
        }

        public void setAccountTransAvailableBalanceFrom(String accountTransAvailableBalanceFrom) {
            this.accountTransAvailableBalanceFrom = accountTransAvailableBalanceFrom;
        }

        public String getAccountTransBranchTo() {
            return accountTransBranchTo;
        }

        public void setAccountTransBranchTo(String accountTransBranchTo) {
            this.accountTransBranchTo = accountTransBranchTo;
        }

        public String getAccountTransAccountTypeTo() {
            return accountTransAccountTypeTo;
        }

        public void setAccountTransAccountTypeTo(String accountTransAccountTypeTo) {
            this.accountTransAccountTypeTo = accountTransAccountTypeTo;
        }

        public String getAccountTransAccountNoTo() {
            return accountTransAccountNoTo;
        }

        public void setAccountTransAccountNoTo(String accountTransAccountNoTo) {
            this.accountTransAccountNoTo = accountTransAccountNoTo;
        }

        /**
         * Returns the requested amount as a raw string, with no parsing in this class.
         */
        public String getAccountTransPrice() {
            return accountTransPrice;
        }

        public void setAccountTransPrice(String accountTransPrice) {
            this.accountTransPrice = accountTransPrice;
        }

        /**
         * Returns the epoch Date(0) when the JSON had no accountTransFixedDate key, so a non-null
         * result does not prove that a date was sent. The Date comes back by reference, not as a
         * copy.
         */
        public Date getAccountTransFixedDate() {
            return accountTransFixedDate;
        }

        /**
         * Stores the reference as given. Null replaces the epoch default.
         */
        public void setAccountTransFixedDate(Date accountTransFixedDate) {
            this.accountTransFixedDate = accountTransFixedDate;
        }

        public String getAuthFlag() {
            return authFlag;
        }

        public void setAuthFlag(String authFlag) {
            this.authFlag = authFlag;
        }

        public String getAnshu2Msg1() {
            return anshu2Msg1;
        }

        public void setAnshu2Msg1(String anshu2Msg1) {
            this.anshu2Msg1 = anshu2Msg1;
        }

        public String getAnshu2Msg2() {
            return anshu2Msg2;
        }

        public void setAnshu2Msg2(String anshu2Msg2) {
            this.anshu2Msg2 = anshu2Msg2;
        }

        public String getAnshu2Msg3() {
            return anshu2Msg3;
        }

        public void setAnshu2Msg3(String anshu2Msg3) {
            this.anshu2Msg3 = anshu2Msg3;
        }

        public String getAnshu2Msg4() {
            return anshu2Msg4;
        }

        public void setAnshu2Msg4(String anshu2Msg4) {
            this.anshu2Msg4 = anshu2Msg4;
        }

        public String getOutknKzBox() {
            return outknKzBox;
        }

        public void setOutknKzBox(String outknKzBox) {
            this.outknKzBox = outknKzBox;
        }

        public String getInknKzBox() {
            return inknKzBox;
        }

        public void setInknKzBox(String inknKzBox) {
            this.inknKzBox = inknKzBox;
        }

        /**
         * Returns null when "transHistoryList" was absent from the JSON. An empty JSON array
         * produces an empty list instead.
         */
        public List<DA280TransHistoryList> getTransHistoryList() {
            return transHistoryList;
        }

        public void setTransHistoryList(List<DA280TransHistoryList> transHistoryList) {
            this.transHistoryList = transHistoryList;
        }
    }
}
