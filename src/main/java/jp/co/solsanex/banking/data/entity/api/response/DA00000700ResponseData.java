/*
 * Maps an API result whose DA700Result holds several Strings and four ArrayList fields. Gson
 * builds each list from a JSON array of one nested static entry type: DA700MainBank,
 * DA700AccountFrom, DA700AccountTo or DA700TransHistory. Keys are those given in @SerializedName,
 * and every scalar value stays a String except transDate, which TypeAdapterHelperRead06 turns into
 * a Date. The lists have no initial value and can be null, while each entry type starts its fields
 * empty. Getters and setters store and return the very references given, with no copying or
 * checks.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

import jp.co.solsanex.banking.shared.helper.typeAdapter.TypeAdapterHelperRead06;

public class DA00000700ResponseData extends BaseResponseInfo<DA00000700ResponseData.DA700Result> {
    // API Response Result

    public class DA700Result extends BaseResultInfo {
        /**
         * Kept as the raw string the server sends; nothing here interprets it.
         */
        @SerializedName("inknKzRadio")
        public String inknKzRadio = "";
        /**
         * Declared as ArrayList rather than List, so Gson fills an ArrayList and setMainBankList
         * accepts only that concrete type.
         */
        @SerializedName("mainBankList")
        public ArrayList<DA700MainBank> mainBankList;
        @SerializedName("outknCustNm")
        public String outknCustNm = "";
        /**
         * A String separate from outknCustNm; the two are read independently and nothing here
         * keeps them consistent.
         */
        @SerializedName("outknCustNmUmu")
        public String outknCustNmUmu = "";
        @SerializedName("outknKzBox")
        public String outknKzBox = "";
        /**
         * Entries in this array must carry the From-suffixed keys such as branchFrom; Gson ignores
         * a plain key like branch, and the entry keeps its empty default.
         */
        @SerializedName("accountFromList")
        public ArrayList<DA700AccountFrom> accountFromList;
        /**
         * Entries here likewise need To-suffixed keys such as bankNameTo.
         */
        @SerializedName("accountToList")
        public ArrayList<DA700AccountTo> accountToList;
        /**
         * Held as a plain String like the other fields; nothing here tracks or refreshes it.
         */
        @SerializedName("sessionId")
        public String sessionId = "";
        /**
         * Null when the key is absent, as with the other lists, so check before iterating.
         */
        @SerializedName("transHistoryList")
        public ArrayList<DA700TransHistory> transHistoryList;

        // getter
        public String getInknKzRadio() {
            return inknKzRadio;
        }

        public ArrayList<DA700MainBank> getMainBankList() {
            // Returns the stored list itself, so adding or removing entries through it changes
            // this result.
            return mainBankList;
        }

        public String getOutknCustNm() {
            return outknCustNm;
        }

        public String getOutknCustNmUmu() {
            return outknCustNmUmu;
        }

        public String getOutknKzBox() {
            return outknKzBox;
        }

        public ArrayList<DA700AccountFrom> getAccountFromList() {
            return accountFromList;
        }

        public ArrayList<DA700AccountTo> getAccountToList() {
            return accountToList;
        }


        public String getSessionId() {
            return sessionId;
        }

        public ArrayList<DA700TransHistory> getTransHistoryList() {
            return transHistoryList;
        }

        // setter
        public void setInknKzRadio(String inknKzRadio) {
            this.inknKzRadio = inknKzRadio;
        }

        public void setMainBankList(ArrayList<DA700MainBank> mainBankList) {
            // Stores the given list as is, so later changes the caller makes to it show up here.
            this.mainBankList = mainBankList;
        }

        public void setOutknCustNm(String outknCustNm) {
            this.outknCustNm = outknCustNm;
        }

        public void setOutknCustNmUmu(String outknCustNmUmu) {
            this.outknCustNmUmu = outknCustNmUmu;
        }

        public void setOutknKzBox(String outknKzBox) {
            this.outknKzBox = outknKzBox;
        }

        public void setAccountFromList(ArrayList<DA700AccountFrom> accountFromList) {
            this.accountFromList = accountFromList;
        }

        public void setAccountToList(ArrayList<DA700AccountTo> accountToList) {
            this.accountToList = accountToList;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public void setTransHistoryList(ArrayList<DA700TransHistory> transHistoryList) {
            this.transHistoryList = transHistoryList;
        }
    }

    /**
     * Static entry type: Gson creates one per element of mainBankList with its no-argument
     * constructor, so keys an element omits keep the empty-string defaults.
     */
    public static class DA700MainBank implements Serializable {
        @SerializedName("mainBankNum")
        public String mainBankNum = "";
        /**
         * mainBankNum and mainBankName are independent; nothing here checks that a number and a
         * name belong together.
         */
        @SerializedName("mainBankName")
        public String mainBankName = "";

        // getter
        public String getMainBankNum() {
            return mainBankNum;
        }

        public String getMainBankName() {
            return mainBankName;
        }

        // setter
        public void setMainBankNum(String mainBankNum) {
            this.mainBankNum = mainBankNum;
        }

        public void setMainBankName(String mainBankName) {
            this.mainBankName = mainBankName;
        }

    }

    /**
     * One element of accountFromList; all four of its keys end in From.
     */
    public static class DA700AccountFrom implements Serializable {
        @SerializedName("selectAccountFrom")
        public String selectAccountFrom = "";
        @SerializedName("branchFrom")
        public String branchFrom = "";
        @SerializedName("accountTypeFrom")
        public String accountTypeFrom = "";
        @SerializedName("accountNoFrom")
        public String accountNoFrom = "";

        // getter
        public String getSelectAccountFrom() {
            return selectAccountFrom;
        }

        public String getBranchFrom() {
            return branchFrom;
        }

        public String getAccountTypeFrom() {
            return accountTypeFrom;
        }

        public String getAccountNoFrom() {
            return accountNoFrom;
        }

        // setter
        public void setSelectAccountFrom(String selectAccountFrom) {
            this.selectAccountFrom = selectAccountFrom;
        }

        public void setBranchFrom(String branchFrom) {
            this.branchFrom = branchFrom;
        }

        public void setAccountTypeFrom(String accountTypeFrom) {
            this.accountTypeFrom = accountTypeFrom;
        }

        public void setAccountNoFrom(String accountNoFrom) {
            this.accountNoFrom = accountNoFrom;
        }
    }

    /**
     * One element of accountToList, with seven To-suffixed fields that start as empty strings.
     */
    public static class DA700AccountTo implements Serializable {
        @SerializedName("selectAccountTo")
        public String selectAccountTo = "";
        /**
         * nickNameTo and accountNameTo are separate from bankNameTo; each is read from its own
         * key, with no fallback between them.
         */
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

        // getter
        public String getSelectAccountTo() {
            return selectAccountTo;
        }

        public String getNickNameTo() {
            return nickNameTo;
        }

        public String getBankNameTo() {
            return bankNameTo;
        }

        public String getBranchTo() {
            return branchTo;
        }

        public String getAccountTypeTo() {
            return accountTypeTo;
        }

        public String getAccountNoTo() {
            return accountNoTo;
        }

        public String getAccountNameTo() {
            return accountNameTo;
        }

        // setter

        public void setSelectAccountTo(String selectAccountTo) {
            // Setters here store values unchanged, null included, with no check.
            this.selectAccountTo = selectAccountTo;
        }

        public void setNickNameTo(String nickNameTo) {
            this.nickNameTo = nickNameTo;
        }

        public void setBankNameTo(String bankNameTo) {
            this.bankNameTo = bankNameTo;
        }

        public void setBranchTo(String branchTo) {
            this.branchTo = branchTo;
        }

        public void setAccountTypeTo(String accountTypeTo) {
            this.accountTypeTo = accountTypeTo;
        }

        public void setAccountNoTo(String accountNoTo) {
            this.accountNoTo = accountNoTo;
        }

        public void setAccountNameTo(String accountNameTo) {
            this.accountNameTo = accountNameTo;
        }
    }

    /**
     * One element of transHistoryList; all fields but transDate are Strings with empty defaults.
     */
    public static class DA700TransHistory implements Serializable {
        /**
         * Converted by TypeAdapterHelperRead06, not the TypeAdapterHelperRead18 used for lastLogon
         * elsewhere, so the two date fields are read by different code; an absent key keeps new
         * Date(0), whose getTime() is 0.
         */
        @SerializedName("transDate")
        @JsonAdapter(TypeAdapterHelperRead06.class)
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
         * Price and charge stay as the response's text; any sum needs parsing by the caller, and
         * the empty default would make Integer.parseInt throw NumberFormatException.
         */
        @SerializedName("transPrice")
        public String transPrice = "";
        @SerializedName("transCharge")
        public String transCharge = "";
        /**
         * transNameTo and transNameFrom come from separate keys; neither is derived from the
         * account fields above.
         */
        @SerializedName("transNameTo")
        public String transNameTo = "";
        @SerializedName("transNameFrom")
        public String transNameFrom = "";
        /**
         * Raw status text; nothing here maps it to constants.
         */
        @SerializedName("transStatus")
        public String transStatus = "";
        /**
         * Message text kept as sent, empty when the key is missing.
         */
        @SerializedName("transRegistMsg")
        public String transRegistMsg = "";

        // getter
        public Date getTransDate() {
            // Returns the stored Date, which is mutable, so calling setTime on the result changes
            // this entry.
            return transDate;
        }

        public String getTransNo() {
            return transNo;
        }

        public String getTransBankNameTo() {
            return transBankNameTo;
        }

        public String getTransBranchTo() {
            return transBranchTo;
        }

        public String getTransAccountTypeTo() {
            return transAccountTypeTo;
        }

        public String getTransAccountNoTo() {
            return transAccountNoTo;
        }

        public String getTransPrice() {
            return transPrice;
        }

        public String getTransCharge() {
            return transCharge;
        }

        public String getTransNameTo() {
            return transNameTo;
        }

        public String getTransNameFrom() {
            return transNameFrom;
        }

        public String getTransStatus() {
            return transStatus;
        }

        public String getTransRegistMsg() {
            return transRegistMsg;
        }

        // setter
        public void setTransDate(Date transDate) {
            // Accepts null, which replaces the epoch default.
            this.transDate = transDate;
        }

        public void setTransNo(String transNo) {
            this.transNo = transNo;
        }

        public void setTransBankNameTo(String transBankNameTo) {
            this.transBankNameTo = transBankNameTo;
        }

        public void setTransBranchTo(String transBranchTo) {
            this.transBranchTo = transBranchTo;
        }

        public void setTransAccountTypeTo(String transAccountTypeTo) {
            this.transAccountTypeTo = transAccountTypeTo;
        }

        public void setTransAccountNoTo(String transAccountNoTo) {
            this.transAccountNoTo = transAccountNoTo;
        }

        public void setTransPrice(String transPrice) {
            this.transPrice = transPrice;
        }

        public void setTransCharge(String transCharge) {
            this.transCharge = transCharge;
        }

        public void setTransNameTo(String transNameTo) {
            this.transNameTo = transNameTo;
        }

        public void setTransNameFrom(String transNameFrom) {
            this.transNameFrom = transNameFrom;
        }

        public void setTransStatus(String transStatus) {
            this.transStatus = transStatus;
        }

        public void setTransRegistMsg(String transRegistMsg) {
            this.transRegistMsg = transRegistMsg;
        }
    }
}
