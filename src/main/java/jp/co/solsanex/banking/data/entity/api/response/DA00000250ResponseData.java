/*
 * Gson data-binding types for one API response: the outer class plugs DA250Result into the generic
 * BaseResponseInfo wrapper, and Gson fills the result's fields by the JSON keys named in each
 * @SerializedName. The result holds three lists, whose elements are the three sibling nested
 * classes, plus eleven flat strings. No logic runs here beyond field initializers and plain
 * accessors, so every value a caller reads is what Gson wrote, what a setter stored or the
 * initializer default. The only Date, transDate in each history entry, is parsed by a dedicated
 * adapter instead of Gson's built-in Date handling.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

import jp.co.solsanex.banking.shared.helper.typeAdapter.TypeAdapterHelperRead06;

/**
 * Fixes the type parameter of BaseResponseInfo to DA250Result, so whatever the wrapper declares
 * with that parameter is read as the nested result class below.
 */
public class DA00000250ResponseData extends BaseResponseInfo<DA00000250ResponseData.DA250Result> {

    /**
     * Payload of this response: three lists that start null and eleven strings that start empty,
     * with whatever fields BaseResultInfo declares bound alongside them.
     */
    public static class DA250Result extends BaseResultInfo {
        /**
         * Lists have no initializer, so if the JSON omits the key the field stays null, while an
         * empty JSON array gives an empty list; callers must null-check before iterating. Gson
         * builds each element as DA250AccountFromList from the declared generic type.
         */
        @SerializedName("accountFromList")
        public ArrayList<DA250AccountFromList> accountFromList;

        @SerializedName("accountToList")
        public ArrayList<DA250AccountToList> accountToList;

        @SerializedName("transHistoryList")
        public ArrayList<DA250TransHistoryList> transHistoryList;

        /**
         * Each string starts as "" so a key absent from the JSON reads as empty rather than null;
         * a key present with an explicit JSON null still overwrites the default with null, since
         * Gson sets null on object-typed fields.
         */
        @SerializedName("transRegist")
        public String transRegist = "";

        @SerializedName("nickName")
        public String nickName = "";

        @SerializedName("bankName")
        public String bankName = "";

        @SerializedName("branch")
        public String branch = "";

        @SerializedName("transAccountTypeTo")
        public String transAccountTypeTo = "";

        @SerializedName("transAccountNoTo")
        public String transAccountNoTo = "";

        @SerializedName("transNameTo")
        public String transNameTo = "";

        @SerializedName("outknKzBox")
        public String outknKzBox = "";

        @SerializedName("outknCustNmUmu")
        public String outknCustNmUmu = "";

        @SerializedName("outknCustNm")
        public String outknCustNm = "";

        @SerializedName("inknKzRadio")
        public String inknKzRadio = "";

        /**
         * Returns the list object itself, not a copy, so adding or removing entries through it
         * changes this response; it may be null as noted on the field.
         */
        public ArrayList<DA250AccountFromList> getAccountFromList() {
            return accountFromList;
        }

        /**
         * Stores the reference as given with no copy or check; passing null puts the field back in
         * the same state as a missing JSON key.
         */
        public void setAccountFromList(ArrayList<DA250AccountFromList> accountFromList) {
            this.accountFromList = accountFromList;
        }

        public ArrayList<DA250AccountToList> getAccountToList() {
            return accountToList;
        }

        public void setAccountToList(ArrayList<DA250AccountToList> accountToList) {
            this.accountToList = accountToList;
        }

        public ArrayList<DA250TransHistoryList> getTransHistoryList() {
            return transHistoryList;
        }

        public void setTransHistoryList(ArrayList<DA250TransHistoryList> transHistoryList) {
            this.transHistoryList = transHistoryList;
        }

        public String getTransRegist() {
            return transRegist;
        }

        public void setTransRegist(String transRegist) {
            this.transRegist = transRegist;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBranch() {
            return branch;
        }

        public void setBranch(String branch) {
            this.branch = branch;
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

        public String getTransNameTo() {
            return transNameTo;
        }

        public void setTransNameTo(String transNameTo) {
            this.transNameTo = transNameTo;
        }

        public String getOutknKzBox() {
            return outknKzBox;
        }

        public void setOutknKzBox(String outknKzBox) {
            this.outknKzBox = outknKzBox;
        }

        public String getOutknCustNmUmu() {
            return outknCustNmUmu;
        }

        public void setOutknCustNmUmu(String outknCustNmUmu) {
            this.outknCustNmUmu = outknCustNmUmu;
        }

        public String getOutknCustNm() {
            return outknCustNm;
        }

        public void setOutknCustNm(String outknCustNm) {
            this.outknCustNm = outknCustNm;
        }

        public String getInknKzRadio() {
            return inknKzRadio;
        }

        public void setInknKzRadio(String inknKzRadio) {
            this.inknKzRadio = inknKzRadio;
        }
    }
    /**
     * Element type of accountFromList; it is Serializable and every field is a String, so entries
     * can be written with Java object serialization.
     */
    public static class DA250AccountFromList implements Serializable {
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
     * Element type of accountToList: seven string fields bound by their JSON keys, with the same
     * empty-string defaults as the result.
     */
    public static class DA250AccountToList implements Serializable {
        @SerializedName("selectAccountTo")
        public String selectAccountTo = "";

        @SerializedName("nickNameTo")
        public String nickNameTo = "";

        @SerializedName("bankNameTo")
        public String bankNameTo = "";

        @SerializedName("branchTo")
        public String branchTo = "";

        @SerializedName("accountTypeTo")
        public String accountTypeTo = "";

        @SerializedName("accountNoTo")
        public String accountNoTo = "";

        @SerializedName("accountNameTo")
        public String accountNameTo = "";

        public String getSelectAccountTo() {
            return selectAccountTo;
        }

        public void setSelectAccountTo(String selectAccountTo) {
            this.selectAccountTo = selectAccountTo;
        }

        public String getNickNameTo() {
            return nickNameTo;
        }

        public void setNickNameTo(String nickNameTo) {
            this.nickNameTo = nickNameTo;
        }

        public String getBankNameTo() {
            return bankNameTo;
        }

        public void setBankNameTo(String bankNameTo) {
            this.bankNameTo = bankNameTo;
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

        public String getAccountNameTo() {
            return accountNameTo;
        }

        public void setAccountNameTo(String accountNameTo) {
            this.accountNameTo = accountNameTo;
        }
    }
    /**
     * Element type of transHistoryList; it reuses key names that also appear on DA250Result, such
     * as transAccountTypeTo and transNameTo, but Gson binds each JSON object separately, so a key
     * inside a history entry fills only that entry.
     */
    public static class DA250TransHistoryList implements Serializable {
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
         * Amounts are kept as text and nothing here does arithmetic; Gson's String reading also
         * accepts a JSON number, so a value sent as 1500 arrives as "1500" and any numeric parsing
         * falls to the caller.
         */
        @SerializedName("transPrice")
        public String transPrice = "";

        @SerializedName("transCharge")
        public String transCharge = "";

        @SerializedName("transNameTo")
        public String transNameTo = "";

        @SerializedName("transNameFrom")
        public String transNameFrom = "";

        @SerializedName("transStatus")
        public String transStatus = "";

        @SerializedName("transRegistMsg")
        public String transRegistMsg = "";

        /**
         * Hands out the stored Date itself; Date is mutable, so calling setTime on the returned
         * object changes this entry's value.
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

        public String getTransCharge() {
            return transCharge;
        }

        public void setTransCharge(String transCharge) {
            this.transCharge = transCharge;
        }

        public String getTransNameTo() {
            return transNameTo;
        }

        public void setTransNameTo(String transNameTo) {
            this.transNameTo = transNameTo;
        }

        public String getTransNameFrom() {
            return transNameFrom;
        }

        public void setTransNameFrom(String transNameFrom) {
            this.transNameFrom = transNameFrom;
        }

        public String getTransStatus() {
            return transStatus;
        }

        public void setTransStatus(String transStatus) {
            this.transStatus = transStatus;
        }

        public String getTransRegistMsg() {
            return transRegistMsg;
        }

        public void setTransRegistMsg(String transRegistMsg) {
            this.transRegistMsg = transRegistMsg;
        }
    }
}
