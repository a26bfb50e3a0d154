/*
 * Gson binding for a response shaped like DA00000250ResponseData, but with its three list element
 * classes nested inside the result class instead of beside it, so they are referenced as
 * DA00000270ResponseData.DA270Result.DA270AccountFromList and so on. The result carries three
 * lists, which stay null when their keys are missing, and two strings whose JSON keys start with a
 * capital letter. History entries parse transDate through TypeAdapterHelperRead06; every other
 * field is a String with an empty default.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

import jp.co.solsanex.banking.shared.helper.typeAdapter.TypeAdapterHelperRead06;

/**
 * Fixes the wrapper's type parameter to DA270Result.
 */
public class DA00000270ResponseData extends BaseResponseInfo<DA00000270ResponseData.DA270Result> {

    /**
     * Payload holding the three lists and two strings; the element classes declared inside it are
     * static, so Gson can construct them without an enclosing DA270Result instance.
     */
    public static class DA270Result extends BaseResultInfo {
        /**
         * No default: a missing key leaves null and an empty JSON array gives an empty list, so
         * check for null before iterating any of the three lists.
         */
        @SerializedName("accountFromList")
        public ArrayList<DA270AccountFromList> accountFromList;

        @SerializedName("accountToList")
        public ArrayList<DA270AccountToList> accountToList;

        @SerializedName("transHistoryList")
        public ArrayList<DA270TransHistoryList> transHistoryList;

        /**
         * The JSON key is "OutknKzBox" with a capital O while the field is lower-case; Gson
         * matches keys case-sensitively, so a payload sending "outknKzBox" is ignored and the
         * field keeps "".
         */
        @SerializedName("OutknKzBox")
        public String outknKzBox = "";

        @SerializedName("InknKzBox")
        public String inknKzBox = "";

        /**
         * Returns the live list; entries added or removed by callers change this result.
         */
        public ArrayList<DA270AccountFromList> getAccountFromList() {
            return accountFromList;
        }

        public void setAccountFromList(ArrayList<DA270AccountFromList> accountFromList) {
            this.accountFromList = accountFromList;
        }

        public ArrayList<DA270AccountToList> getAccountToList() {
            return accountToList;
        }

        public void setAccountToList(ArrayList<DA270AccountToList> accountToList) {
            this.accountToList = accountToList;
        }

        public ArrayList<DA270TransHistoryList> getTransHistoryList() {
            return transHistoryList;
        }

        public void setTransHistoryList(ArrayList<DA270TransHistoryList> transHistoryList) {
            this.transHistoryList = transHistoryList;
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
         * Element type of accountFromList with four strings; it is Serializable and every field is
         * a String, so entries can go through Java serialization.
         */
        public static class DA270AccountFromList implements Serializable {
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
         * Element type of accountToList with four string fields; keys such as nickNameTo or
         * bankNameTo, if present in the JSON, have no field here and Gson skips them.
         */
        public static class DA270AccountToList implements Serializable {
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
         * Element type of transHistoryList; transDate goes through TypeAdapterHelperRead06 and,
         * when the key is missing, stays new Date(0), the epoch.
         */
        public static class DA270TransHistoryList implements Serializable {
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

            /**
             * Amount kept as text; a JSON number like 3000 is stored as "3000" and parsing is left
             * to the caller.
             */
            @SerializedName("transPrice")
            public String transPrice = "";

            @SerializedName("transNameTo")
            public String transNameTo = "";

            @SerializedName("transStatus")
            public String transStatus = "";

            /**
             * Returns the stored Date object itself; it is mutable, so setTime on the result
             * alters this entry.
             */
            public Date getTransDate() {
                return transDate;
            }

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

            public String getTransStatus() {
                return transStatus;
            }

            public void setTransStatus(String transStatus) {
                this.transStatus = transStatus;
            }

        }
    }

}
