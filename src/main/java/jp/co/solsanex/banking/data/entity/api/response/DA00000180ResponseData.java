/*
 * Holds the parsed body of one API response as plain data. The outer type binds its response base
 * to DA180Result, and Gson fills each field from the JSON key named in its @SerializedName.
 * DA180Result carries the flat transfer details plus three lists, whose elements are the static
 * nested types DA180AccountFromList, DA180AccountToList and DA180TransHistoryList. No method here
 * computes anything: every accessor reads or writes one public field, so code may also use the
 * fields directly. The two Date fields are decoded by the custom adapters named in @JsonAdapter
 * instead of Gson's built-in date handling, and every other value, amounts and balances included,
 * stays a String.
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
 * Declares no members of its own. Only the type argument ties the result payload of this response
 * to DA180Result.
 */
public class DA00000180ResponseData extends BaseResponseInfo<DA00000180ResponseData.DA180Result> {
    /**
     * This is a non-static inner class, so each instance holds a hidden reference to an enclosing
     * DA00000180ResponseData and can only be created through one, as in outer.new DA180Result().
     * The three static nested classes below need no such outer object.
     */
    public class DA180Result extends BaseResultInfo {
        /**
         * Has no initializer, so this list is null, not empty, when the object is built and the
         * key never arrives. The same holds for accountToList and transHistoryList, so callers
         * should check for null before iterating any of them.
         */
        @SerializedName("accountFromList")
        public List<DA180AccountFromList> accountFromList;

        @SerializedName("accountToList")
        public List<DA180AccountToList> accountToList;

        @SerializedName("transHistoryList")
        public List<DA180TransHistoryList> transHistoryList;

        /**
         * The String fields start as the empty string when an instance is built through its
         * constructor. A key that the response leaves out then reads as "" rather than null, and
         * callers can test with isEmpty().
         */
        @SerializedName("transBranchFrom")
        public String transBranchFrom = "";

        @SerializedName("transAccountTypeFrom")
        public String transAccountTypeFrom = "";

        @SerializedName("transAccountNoFrom")
        public String transAccountNoFrom = "";

        /**
         * Balances and amounts are kept as the raw text received. Nothing in this class parses,
         * rounds or formats them, so any arithmetic or comparison needs a conversion at the
         * caller.
         */
        @SerializedName("transBalanceFrom")
        public String transBalanceFrom = "";

        @SerializedName("transAvailableBalanceFrom")
        public String transAvailableBalanceFrom = "";

        @SerializedName("transNameFrom")
        public String transNameFrom = "";

        @SerializedName("transBankNameTo")
        public String transBankNameTo = "";

        @SerializedName("transBranchTo")
        public String transBranchTo = "";

        @SerializedName("transAccountTypeTo")
        public String transAccountTypeTo = "";

        @SerializedName("transAccountNoTo")
        public String transAccountNoTo = "";

        @SerializedName("transNameTo")
        public String transNameTo = "";

        @SerializedName("transPrice")
        public String transPrice = "";

        @SerializedName("transCharge")
        public String transCharge = "";

        @SerializedName("transOutPrice")
        public String transOutPrice = "";

        /**
         * Gson decodes this key with TypeAdapterHelperRead16 instead of its default date handling,
         * so the accepted text layout is whatever that adapter reads. When the key is absent the
         * field keeps new Date(0L), epoch millisecond 0, and callers can tell it from a real value
         * only by checking getTime() == 0.
         */
        @JsonAdapter(TypeAdapterHelperRead16.class)
        @SerializedName("transFixedDate")
        public Date transFixedDate = new Date(0L);

        @SerializedName("authFlag")
        public String authFlag = "";

        @SerializedName("anshu2Msg1")
        public String anshu2Msg1 = "";

        @SerializedName("anshu2Msg2")
        public String anshu2Msg2 = "";

        @SerializedName("anshu2Msg3")
        public String anshu2Msg3 = "";

        @SerializedName("anshu2Msg4")
        public String anshu2Msg4 = "";

        @SerializedName("prefTreatMsg")
        public String prefTreatMsg = "";

        /**
         * The JSON key is capitalised as MailOTP while the Java field is not. Gson matches keys
         * case-sensitively, so the annotation string must keep exactly this spelling. Unlike its
         * neighbours this field has no initializer, so it stays null when not set.
         */
        @SerializedName("MailOTP")
        public String mailOTP;

        /**
         * This key and the three after it, like the Atm and Direct keys below, also begin with a
         * capital letter in the JSON. Renaming the Java field is harmless, but the annotation text
         * must stay as it is or the value stops being read.
         */
        @SerializedName("OutknKzBox")
        public String outknKzBox = "";

        @SerializedName("OutknCustNmUmu")
        public String outknCustNmUmu = "";

        @SerializedName("OutknCustNm")
        public String outknCustNm = "";

        @SerializedName("InknKzRadio")
        public String inknKzRadio = "";

        @SerializedName("transInfoMsg")
        public String transInfoMsg = "";

        @SerializedName("AtmTransNameTo")
        public String atmTransNameTo = "";

        @SerializedName("AtmTransNameToNum")
        public String atmTransNameToNum = "";

        @SerializedName("DirectTransNameTo")
        public String directTransNameTo = "";

        @SerializedName("DirectTransNameToNum")
        public String directTransNameToNum = "";

        /**
         * Starts as "" here, while the same key in DA00000190ResponseData starts as null. Code
         * that handles both results should not rely on either default.
         */
        @SerializedName("pageKind")
        public String pageKind = "";

        /**
         * Returns the stored list itself, not a copy. Changes made through the returned list are
         * seen by every holder of this result, and the value may be null (see the field).
         */
        public List<DA180AccountFromList> getAccountFromList() {
            return accountFromList;
        }

        public List<DA180AccountToList> getAccountToList() {
            return accountToList;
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

        public String getAtmTransNameTo() {
            return atmTransNameTo;
        }

        public String getAtmTransNameToNum() {
            return atmTransNameToNum;
        }

        public String getAuthFlag() {
            return authFlag;
        }

        public String getDirectTransNameTo() {
            return directTransNameTo;
        }

        public String getDirectTransNameToNum() {
            return directTransNameToNum;
        }

        public String getInknKzRadio() {
            return inknKzRadio;
        }

        /**
         * May return null, since mailOTP has no initial value.
         */
        public String getMailOTP() {
            return mailOTP;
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

        public String getPageKind() {
            return pageKind;
        }

        public String getPrefTreatMsg() {
            return prefTreatMsg;
        }

        public String getTransAccountNoFrom() {
            return transAccountNoFrom;
        }

        public String getTransAccountNoTo() {
            return transAccountNoTo;
        }

        public String getTransAccountTypeFrom() {
            return transAccountTypeFrom;
        }

        public String getTransAccountTypeTo() {
            return transAccountTypeTo;
        }

        public String getTransAvailableBalanceFrom() {
            return transAvailableBalanceFrom;
        }

        public String getTransBalanceFrom() {
            return transBalanceFrom;
        }

        public String getTransBankNameTo() {
            return transBankNameTo;
        }

        public String getTransBranchFrom() {
            return transBranchFrom;
        }

        public String getTransBranchTo() {
            return transBranchTo;
        }

        public String getTransCharge() {
            return transCharge;
        }

        /**
         * Returns the mutable Date held in the field. Calling setTime on the result changes this
         * object's stored value as well.
         */
        public Date getTransFixedDate() {
            return transFixedDate;
        }

        public List<DA180TransHistoryList> getTransHistoryList() {
            return transHistoryList;
        }

        public String getTransInfoMsg() {
            return transInfoMsg;
        }

        public String getTransNameFrom() {
            return transNameFrom;
        }

        public String getTransNameTo() {
            return transNameTo;
        }

        public String getTransOutPrice() {
            return transOutPrice;
        }

        public String getTransPrice() {
            return transPrice;
        }

        /**
         * Stores the caller's list reference as given, with no copy and no null check. Later
         * changes to that list show through getAccountFromList.
         */
        public void setAccountFromList(List<DA180AccountFromList> accountFromList) {
            this.accountFromList = accountFromList;
        }

        public void setAccountToList(List<DA180AccountToList> accountToList) {
            this.accountToList = accountToList;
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

        public void setAtmTransNameTo(String atmTransNameTo) {
            this.atmTransNameTo = atmTransNameTo;
        }

        public void setAtmTransNameToNum(String atmTransNameToNum) {
            this.atmTransNameToNum = atmTransNameToNum;
        }

        public void setAuthFlag(String authFlag) {
            this.authFlag = authFlag;
        }

        public void setDirectTransNameTo(String directTransNameTo) {
            this.directTransNameTo = directTransNameTo;
        }

        public void setDirectTransNameToNum(String directTransNameToNum) {
            this.directTransNameToNum = directTransNameToNum;
        }

        public void setInknKzRadio(String inknKzRadio) {
            this.inknKzRadio = inknKzRadio;
        }

        public void setMailOTP(String mailOTP) {
            this.mailOTP = mailOTP;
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

        public void setPageKind(String pageKind) {
            this.pageKind = pageKind;
        }

        public void setPrefTreatMsg(String prefTreatMsg) {
            this.prefTreatMsg = prefTreatMsg;
        }

        public void setTransAccountNoFrom(String transAccountNoFrom) {
            this.transAccountNoFrom = transAccountNoFrom;
        }

        public void setTransAccountNoTo(String transAccountNoTo) {
            this.transAccountNoTo = transAccountNoTo;
        }

        public void setTransAccountTypeFrom(String transAccountTypeFrom) {
            this.transAccountTypeFrom = transAccountTypeFrom;
        }

        public void setTransAccountTypeTo(String transAccountTypeTo) {
            this.transAccountTypeTo = transAccountTypeTo;
        }

        public void setTransAvailableBalanceFrom(String transAvailableBalanceFrom) {
            this.transAvailableBalanceFrom = transAvailableBalanceFrom;
        }

        public void setTransBalanceFrom(String transBalanceFrom) {
            this.transBalanceFrom = transBalanceFrom;
        }

        public void setTransBankNameTo(String transBankNameTo) {
            this.transBankNameTo = transBankNameTo;
        }

        public void setTransBranchFrom(String transBranchFrom) {
            this.transBranchFrom = transBranchFrom;
        }

        public void setTransBranchTo(String transBranchTo) {
            this.transBranchTo = transBranchTo;
        }

        public void setTransCharge(String transCharge) {
            this.transCharge = transCharge;
        }

        /**
         * Keeps the caller's Date instance rather than a copy, and accepts null. A null here
         * replaces the epoch-0 default, so getTransFixedDate can then return null.
         */
        public void setTransFixedDate(Date transFixedDate) {
            this.transFixedDate = transFixedDate;
        }

        /**
         * Stores the reference as given. Passing null makes getTransHistoryList return null.
         */
        public void setTransHistoryList(List<DA180TransHistoryList> transHistoryList) {
            this.transHistoryList = transHistoryList;
        }

        public void setTransInfoMsg(String transInfoMsg) {
            this.transInfoMsg = transInfoMsg;
        }

        public void setTransNameFrom(String transNameFrom) {
            this.transNameFrom = transNameFrom;
        }

        public void setTransNameTo(String transNameTo) {
            this.transNameTo = transNameTo;
        }

        public void setTransOutPrice(String transOutPrice) {
            this.transOutPrice = transOutPrice;
        }

        public void setTransPrice(String transPrice) {
            this.transPrice = transPrice;
        }
    }

    /**
     * Static nested and Serializable, so instances stand alone without an outer object and can go
     * through Java serialization. No serialVersionUID is declared, so the runtime computes one
     * from the class shape. Adding or removing fields therefore changes that id, and previously
     * serialized instances will no longer read.
     */
    public static class DA180AccountFromList implements Serializable {
        /**
         * Describes one source account entry of accountFromList. Each of the four strings defaults
         * to "" when built through the constructor.
         */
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
     * Describes one destination entry of accountToList. Its seven strings all default to "", and
     * it follows the same serialization rules as DA180AccountFromList.
     */
    public static class DA180AccountToList implements Serializable {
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

        public String getAccountNameTo() {
            return accountNameTo;
        }

        public String getAccountNoTo() {
            return accountNoTo;
        }

        public String getAccountTypeTo() {
            return accountTypeTo;
        }

        public String getBankNameTo() {
            return bankNameTo;
        }

        public String getBranchTo() {
            return branchTo;
        }

        public String getNickNameTo() {
            return nickNameTo;
        }

        public String getSelectAccountTo() {
            return selectAccountTo;
        }

        public void setAccountNameTo(String accountNameTo) {
            this.accountNameTo = accountNameTo;
        }

        public void setAccountNoTo(String accountNoTo) {
            this.accountNoTo = accountNoTo;
        }

        public void setAccountTypeTo(String accountTypeTo) {
            this.accountTypeTo = accountTypeTo;
        }

        public void setBankNameTo(String bankNameTo) {
            this.bankNameTo = bankNameTo;
        }

        public void setBranchTo(String branchTo) {
            this.branchTo = branchTo;
        }

        public void setNickNameTo(String nickNameTo) {
            this.nickNameTo = nickNameTo;
        }

        public void setSelectAccountTo(String selectAccountTo) {
            this.selectAccountTo = selectAccountTo;
        }
    }

    /**
     * Describes one row of transHistoryList. Gson builds one instance per JSON array element, and
     * each row's fields are independent of the top-level values in DA180Result.
     */
    public static class DA180TransHistoryList implements Serializable {
        /**
         * Decoded by TypeAdapterHelperRead06, a different adapter from the one on transFixedDate,
         * so changing either adapter affects only its own field. Left absent, the field keeps
         * epoch millisecond 0.
         */
        @JsonAdapter(TypeAdapterHelperRead06.class)
        @SerializedName("transDate")
        public Date transDate = new Date(0L);

        @SerializedName("transNo")
        public String transNo = "";

        /**
         * These keys reuse names found on DA180Result, but here they belong to a single history
         * row. A row's transPrice, for example, is not the transfer amount at the top level.
         */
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

        public String getTransCharge() {
            return transCharge;
        }

        /**
         * Returns the mutable Date stored in this row. Changing it through setTime alters the row
         * itself.
         */
        public Date getTransDate() {
            return transDate;
        }

        public String getTransNameFrom() {
            return transNameFrom;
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

        public String getTransRegistMsg() {
            return transRegistMsg;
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

        public void setTransCharge(String transCharge) {
            this.transCharge = transCharge;
        }

        /**
         * Keeps the caller's Date instance without copying it, and accepts null.
         */
        public void setTransDate(Date transDate) {
            this.transDate = transDate;
        }

        public void setTransNameFrom(String transNameFrom) {
            this.transNameFrom = transNameFrom;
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

        public void setTransRegistMsg(String transRegistMsg) {
            this.transRegistMsg = transRegistMsg;
        }

        public void setTransStatus(String transStatus) {
            this.transStatus = transStatus;
        }
    }
}
