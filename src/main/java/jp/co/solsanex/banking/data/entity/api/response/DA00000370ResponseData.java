/*
 * Gson-mapped result for an API response carrying From and To account selections, a price with a
 * fixed date, a history list and four anshu2Msg strings. DA370Result is bound to BaseResponseInfo
 * as its result type and owns three nested row classes, one for each JSON array: From accounts, To
 * accounts and history entries. Scalar strings default to "" and both dates default to a
 * zero-millisecond Date, so missing keys leave those defaults. The three lists have no default and
 * stay null when their key is missing. Both dates are read through custom adapters named on the
 * field instead of Gson's built-in Date parsing.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import jp.co.solsanex.banking.shared.helper.typeAdapter.TypeAdapterHelperRead06;
import jp.co.solsanex.banking.shared.helper.typeAdapter.TypeAdapterHelperRead16;

public class DA00000370ResponseData extends BaseResponseInfo<DA00000370ResponseData.DA370Result> {

    /**
     * The From side is a list of choices plus one branch/type/number/balance set. The To side is a
     * list plus one branch/type/number set with no balances. The single-value fields and the list
     * rows are filled independently from separate keys, so nothing here checks that the chosen
     * account appears in its list.
     */
    public static class DA370Result extends BaseResultInfo {
        /**
         * Left null when the JSON has no accountFromList key, unlike the string fields, so code
         * that iterates it needs a null check. An empty JSON array gives an empty list instead.
         */
        @SerializedName("accountFromList")
        public List<DA370AccountFromList> accountFromList;
        @SerializedName("accountTransBranchFrom")
        public String accountTransBranchFrom = "";
        @SerializedName("accountTransAccountTypeFrom")
        public String accountTransAccountTypeFrom = "";
        @SerializedName("accountTransAccountNoFrom")
        public String accountTransAccountNoFrom = "";
        /**
         * Balances are kept as Strings exactly as received, so any arithmetic or formatting
         * happens outside this class. A numeric parse must cope with the "" default that a missing
         * key leaves.
         */
        @SerializedName("accountTransBalanceFrom")
        public String accountTransBalanceFrom = "";
        @SerializedName("accountTransAvailableBalanceFrom")
        public String accountTransAvailableBalanceFrom = "";
        /**
         * Same null-when-missing rule as accountFromList. The To side has only branch, type and
         * number, with no balance fields.
         */
        @SerializedName("accountToList")
        public List<DA370AccountToList> accountToList;
        @SerializedName("accountTransBranchTo")
        public String accountTransBranchTo = "";
        @SerializedName("accountTransAccountTypeTo")
        public String accountTransAccountTypeTo = "";
        @SerializedName("accountTransAccountNoTo")
        public String accountTransAccountNoTo = "";
        /**
         * Also a String. For example, a missing key leaves "", and Integer.parseInt("") throws
         * NumberFormatException, so check for empty before converting.
         */
        @SerializedName("accountTransPrice")
        public String accountTransPrice = "";
        @JsonAdapter(TypeAdapterHelperRead16.class)
        @SerializedName("accountTransFixedDate")
        public Date accountTransFixedDate = new Date(0L);
        @SerializedName("authFlag")
        public String authFlag = "";
        /**
         * Rows of DA370TransHistoryList. Null when the key is missing, like the two account lists.
         */
        @SerializedName("transHistoryList")
        public List<DA370TransHistoryList> transHistoryList;
        /**
         * The four anshu2Msg keys map to four separate fields rather than a list. Gson ignores
         * unknown keys, so a fifth message key would be dropped unless a field is added here.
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
         * The key starts with an upper-case O while the field does not, and InknKzBox below
         * follows the same pattern.
         */
        @SerializedName("OutknKzBox")
        public String outknKzBox = "";
        @SerializedName("InknKzBox")
        public String inknKzBox = "";

        /**
         * Returns the list object the field holds, not a copy, so changes made through it show up
         * in this result. May be null.
         */
        public List<DA370AccountFromList> getAccountFromList() {
            return accountFromList;
        }

        public List<DA370AccountToList> getAccountToList() {
            return accountToList;
        }

        public String getAccountTransAccountNoFrom() {
            return accountTransAccountNoFrom;
        }

        public String getAccountTransAccountNoTo() {
            return accountTransAccountNoTo;
        }

        public String getAccountTransAccountTypeFrom() {
            return accountTransAccountTypeFrom;
        }

        public String getAccountTransAccountTypeTo() {
            return accountTransAccountTypeTo;
        }

        public String getAccountTransAvailableBalanceFrom() {
            return accountTransAvailableBalanceFrom;
        }

        public String getAccountTransBalanceFrom() {
            return accountTransBalanceFrom;
        }

        public String getAccountTransBranchFrom() {
            return accountTransBranchFrom;
        }

        public String getAccountTransBranchTo() {
            return accountTransBranchTo;
        }

        /**
         * Returns the same mutable Date instance the field holds, so calling setTime on it changes
         * this object's value.
         */
        public Date getAccountTransFixedDate() {
            return accountTransFixedDate;
        }

        public String getAccountTransPrice() {
            return accountTransPrice;
        }

        public String getAnshu2Msg1() {
            return anshu2Msg1;
        }

        public String getAnshu2Msg2() {
            return anshu2Msg2;
        }

        public String getAnshu2Msg3() {
            return anshu2Msg3;
        }

        public String getAnshu2Msg4() {
            return anshu2Msg4;
        }

        public String getAuthFlag() {
            return authFlag;
        }

        public String getInknKzBox() {
            return inknKzBox;
        }

        public String getOutknKzBox() {
            return outknKzBox;
        }

        public List<DA370TransHistoryList> getTransHistoryList() {
            return transHistoryList;
        }

        /**
         * Stores the caller's list reference as is, so later changes the caller makes to that list
         * are seen here.
         */
        public void setAccountFromList(List<DA370AccountFromList> accountFromList) {
            this.accountFromList = accountFromList;
        }

        public void setAccountToList(List<DA370AccountToList> accountToList) {
            this.accountToList = accountToList;
        }

        public void setAccountTransAccountNoFrom(String accountTransAccountNoFrom) {
            this.accountTransAccountNoFrom = accountTransAccountNoFrom;
        }

        public void setAccountTransAccountNoTo(String accountTransAccountNoTo) {
            this.accountTransAccountNoTo = accountTransAccountNoTo;
        }

        public void setAccountTransAccountTypeFrom(String accountTransAccountTypeFrom) {
            this.accountTransAccountTypeFrom = accountTransAccountTypeFrom;
        }

        public void setAccountTransAccountTypeTo(String accountTransAccountTypeTo) {
            this.accountTransAccountTypeTo = accountTransAccountTypeTo;
        }

        public void setAccountTransAvailableBalanceFrom(String accountTransAvailableBalanceFrom) {
            this.accountTransAvailableBalanceFrom = accountTransAvailableBalanceFrom;
        }

        public void setAccountTransBalanceFrom(String accountTransBalanceFrom) {
            this.accountTransBalanceFrom = accountTransBalanceFrom;
        }

        public void setAccountTransBranchFrom(String accountTransBranchFrom) {
            this.accountTransBranchFrom = accountTransBranchFrom;
        }

        public void setAccountTransBranchTo(String accountTransBranchTo) {
            this.accountTransBranchTo = accountTransBranchTo;
        }

        /**
         * Stores the given reference directly, so passing null replaces the zero-millisecond
         * default with null.
         */
        public void setAccountTransFixedDate(Date accountTransFixedDate) {
            this.accountTransFixedDate = accountTransFixedDate;
        }

        public void setAccountTransPrice(String accountTransPrice) {
            this.accountTransPrice = accountTransPrice;
        }

        public void setAnshu2Msg1(String anshu2Msg1) {
            this.anshu2Msg1 = anshu2Msg1;
        }

        public void setAnshu2Msg2(String anshu2Msg2) {
            this.anshu2Msg2 = anshu2Msg2;
        }

        public void setAnshu2Msg3(String anshu2Msg3) {
            this.anshu2Msg3 = anshu2Msg3;
        }

        public void setAnshu2Msg4(String anshu2Msg4) {
            this.anshu2Msg4 = anshu2Msg4;
        }

        public void setAuthFlag(String authFlag) {
            this.authFlag = authFlag;
        }

        public void setTransHistoryList(List<DA370TransHistoryList> transHistoryList) {
            this.transHistoryList = transHistoryList;
        }

        public void setInknKzBox(String inknKzBox) {
        }

        public void setOutknKzBox(String outknKzBox) {
        }

        /**
         * One From-account row. It implements Serializable so rows can be written with Java
         * serialization, which works because every field is a String.
         */
        public static class DA370AccountFromList implements Serializable {
            @SerializedName("selectAccountFrom")
            public String selectAccountFrom = "";
            @SerializedName("branchFrom")
            public String branchFrom = "";
            @SerializedName("accountTypeFrom")
            public String accountTypeFrom = "";
            @SerializedName("accountNoFrom")
            public String accountNoFrom = "";

            public String getAccountNoFrom() {
                return accountNoFrom;
            }

            public String getAccountTypeFrom() {
                return accountTypeFrom;
            }

            public String getBranchFrom() {
                return branchFrom;
            }

            public String getSelectAccountFrom() {
                return selectAccountFrom;
            }

            public void setAccountNoFrom(String accountNoFrom) {
                this.accountNoFrom = accountNoFrom;
            }

            public void setAccountTypeFrom(String accountTypeFrom) {
                this.accountTypeFrom = accountTypeFrom;
            }

            public void setBranchFrom(String branchFrom) {
                this.branchFrom = branchFrom;
            }

            public void setSelectAccountFrom(String selectAccountFrom) {
                this.selectAccountFrom = selectAccountFrom;
            }
        }

        /**
         * Mirror of DA370AccountFromList for the To side, with four string fields under
         * To-suffixed JSON keys. The two classes share no supertype, so code handling both must
         * treat them separately.
         */
        public static class DA370AccountToList implements Serializable {
            @SerializedName("selectAccountTo")
            public String selectAccountTo = "";
            @SerializedName("branchTo")
            public String branchTo = "";
            @SerializedName("accountTypeTo")
            public String accountTypeTo = "";
            @SerializedName("accountNoTo")
            public String accountNoTo = "";

            public String getAccountNoTo() {
                return accountNoTo;
            }

            public String getAccountTypeTo() {
                return accountTypeTo;
            }

            public String getBranchTo() {
                return branchTo;
            }

            public String getSelectAccountTo() {
                return selectAccountTo;
            }

            public void setAccountNoTo(String accountNoTo) {
                this.accountNoTo = accountNoTo;
            }

            public void setAccountTypeTo(String accountTypeTo) {
                this.accountTypeTo = accountTypeTo;
            }

            public void setBranchTo(String branchTo) {
                this.branchTo = branchTo;
            }

            public void setSelectAccountTo(String selectAccountTo) {
                this.selectAccountTo = selectAccountTo;
            }
        }

        /**
         * One history row. It is Serializable like the account rows, and its Date field is
         * Serializable too, so whole rows serialize.
         */
        public static class DA370TransHistoryList implements Serializable {
            /**
             * Uses TypeAdapterHelperRead06, a different class from the adapter on
             * accountTransFixedDate. Each date key names its own adapter, so changing one does not
             * affect the other.
             */
            @JsonAdapter(TypeAdapterHelperRead06.class)
            @SerializedName("transDate")
            public Date transDate = new Date(0L);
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
            /**
             * Amount as a String, with the same empty-default caveat as accountTransPrice.
             */
            @SerializedName("transPrice")
            public String transPrice = "";
            @SerializedName("transNameTo")
            public String transNameTo = "";
            /**
             * Raw status string as sent. This class maps it to no constant.
             */
            @SerializedName("transStatus")
            public String transStatus = "";

            public String getTransAccountNoTo() {
                return transAccountNoTo;
            }

            public String getTransAccountTypeTo() {
                return transAccountTypeTo;
            }

            public String getTransBankNameTo() {
                return transBankNameTo;
            }

            public String getTransBranchTo() {
                return transBranchTo;
            }

            public Date getTransDate() {
                return transDate;
            }

            public String getTransNameTo() {
                return transNameTo;
            }

            public String getTransNo() {
                return transNo;
            }

            public String getTransPrice() {
                return transPrice;
            }

            public String getTransStatus() {
                return transStatus;
            }

            public void setTransAccountNoTo(String transAccountNoTo) {
                this.transAccountNoTo = transAccountNoTo;
            }

            public void setTransAccountTypeTo(String transAccountTypeTo) {
                this.transAccountTypeTo = transAccountTypeTo;
            }

            public void setTransBankNameTo(String transBankNameTo) {
                this.transBankNameTo = transBankNameTo;
            }

            public void setTransBranchTo(String transBranchTo) {
                this.transBranchTo = transBranchTo;
            }

            /**
             * Accepts null, which would replace the zero-millisecond default.
             */
            public void setTransDate(Date transDate) {
                this.transDate = transDate;
            }

            public void setTransNameTo(String transNameTo) {
                this.transNameTo = transNameTo;
            }

            public void setTransNo(String transNo) {
                this.transNo = transNo;
            }

            public void setTransPrice(String transPrice) {
                this.transPrice = transPrice;
            }

            public void setTransStatus(String transStatus) {
                this.transStatus = transStatus;
            }
        }
    }
}
