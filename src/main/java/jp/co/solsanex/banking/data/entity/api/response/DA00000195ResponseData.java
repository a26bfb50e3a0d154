/*
 * Holds one decoded response as plain mutable objects: an outer response typed to a result record,
 * the result record itself, and three row types kept in its lists. Gson annotations tie each field
 * to a JSON key and send the two date fields through custom type adapters, so the JSON itself is
 * read outside these classes. The result carries a from-side account, a to-side account, price and
 * charge strings, a fixed date, several message strings, two account lists and a history list.
 * Every nested class is a non-static inner class, so code that creates one needs an instance of
 * the outer response. Each nested class has getters, setters and a constructor that takes every
 * field, and all of them except the history row also override toString.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.solsanex.banking.shared.helper.typeAdapter.TypeAdapterHelperRead06;
import jp.co.solsanex.banking.shared.helper.typeAdapter.TypeAdapterHelperRead16;

import unnamed.CommonHelper;

/**
 * Binds the generic base response to DA195Result as its result type; the class adds no fields or
 * logic of its own, and its only members are the four inner classes below.
 */
public class DA00000195ResponseData extends BaseResponseInfo<DA00000195ResponseData.DA195Result> {
    /**
     * Top-level result record. Its fields are public and also have getters and setters, so code
     * may read them either way; the SerializedName values, not the Java names, decide which JSON
     * key fills each field. With the no-argument constructor, every String starts as "", every
     * list as an empty ArrayList and the date as the epoch, so reads see no null unless a setter,
     * the full constructor or the decoder puts one there.
     */
    public class DA195Result extends BaseResultInfo{        
        /**
         * From-side account fields, kept as raw strings exactly as received; this class does no
         * trimming, padding or validation.
         */
        @SerializedName("transBranchFrom")
        public String transBranchFrom = "";

        @SerializedName("transAccountTypeFrom")
        public String transAccountTypeFrom = "";

        @SerializedName("transAccountNoFrom")
        public String transAccountNoFrom = "";

        /**
         * Balances are Strings, not numbers, so any parsing, comparison or formatting happens in
         * the caller; the "" default would make Long.parseLong or new BigDecimal throw
         * NumberFormatException.
         */
        @SerializedName("transBalanceFrom")
        public String transBalanceFrom = "";

        @SerializedName("transAvailableBalanceFrom")
        public String transAvailableBalanceFrom = "";

        @SerializedName("transNameFrom")
        public String transNameFrom = "";

        /**
         * To-side fields of the single transfer in this result, separate from the per-row to-side
         * fields held in accountToList.
         */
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

        /**
         * transPrice, transCharge and transOutPrice are three independent strings; nothing here
         * derives one from another, so any total must be computed and checked by the caller.
         */
        @SerializedName("transPrice")
        public String transPrice = "";

        @SerializedName("transCharge")
        public String transCharge = "";

        @SerializedName("transOutPrice")
        public String transOutPrice = "";

        /**
         * Decoded through TypeAdapterHelperRead16 instead of Gson's default Date handling, so that
         * adapter alone decides which text it accepts. The new Date(0) default is the epoch
         * instant, so this field alone cannot show whether a real epoch date was set or the value
         * was left unset.
         */
        @SerializedName("transFixedDate")
        @JsonAdapter(TypeAdapterHelperRead16.class)
        public Date transFixedDate = new Date(0);

        @SerializedName("authFlag")
        public String authFlag = "";

        /**
         * Four fixed message slots rather than a list; each has its own key, getter and setter, so
         * a fifth would need a new field, key, accessor pair, constructor parameter and toString
         * entry.
         */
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
         * Row lists default to an empty ArrayList, so a freshly constructed result can be iterated
         * without a null check. Rows keep the order in which the list was filled, and nothing here
         * sorts them or removes duplicates.
         */
        @SerializedName("accountFromList")
        public List<DA195AccountFromList> accountFromList = new ArrayList<>();

        @SerializedName("accountToList")
        public List<DA195AccountToList> accountToList = new ArrayList<>();

        @SerializedName("transHistoryList")
        public List<DA195TransHistoryList> transHistoryList = new ArrayList<>();

        /**
         * From here on the JSON keys start with a capital letter while the Java fields do not; the
         * SerializedName value is what must match the response, so renaming the field leaves
         * decoding unchanged but editing the annotation changes which key is read.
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

        /**
         * Two name and number pairs that are read and written independently; nothing in this class
         * keeps a name consistent with its number.
         */
        @SerializedName("AtmTransNameTo")
        public String atmTransNameTo = "";

        @SerializedName("AtmTransNameToNum")
        public String atmTransNameToNum = "";

        @SerializedName("DirectTransNameTo")
        public String directTransNameTo = "";

        @SerializedName("DirectTransNameToNum")
        public String directTransNameToNum = "";

        /**
         * Leaves every field at its initializer value. Because DA195Result is an inner class, code
         * outside the outer class creates it as response.new DA195Result().
         */
        public DA195Result() {
        }

        /**
         * Returns the stored list itself, not a copy, so rows added or removed through the
         * returned list change this result; the other list getters behave the same way.
         */
        public List<DA195AccountFromList> getAccountFromList() {
            return accountFromList;
        }

        public List<DA195AccountToList> getAccountToList() {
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

        public String getOutknCustNm() {
            return outknCustNm;
        }

        public String getOutknCustNmUmu() {
            return outknCustNmUmu;
        }

        public String getOutknKzBox() {
            return outknKzBox;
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
         * Returns the same mutable Date instance the field holds, so calling setTime on it changes
         * this result.
         */
        public Date getTransFixedDate() {
            return transFixedDate;
        }

        public List<DA195TransHistoryList> getTransHistoryList() {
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
         * Stores the caller's list reference as given, so later changes to that list show up here,
         * and passing null replaces the empty default with null.
         */
        public void setAccountFromList(List<DA195AccountFromList> accountFromList) {
            this.accountFromList = accountFromList;
        }

        public void setAccountToList(List<DA195AccountToList> accountToList) {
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

        public void setOutknCustNm(String outknCustNm) {
            this.outknCustNm = outknCustNm;
        }

        public void setOutknCustNmUmu(String outknCustNmUmu) {
            this.outknCustNmUmu = outknCustNmUmu;
        }

        public void setOutknKzBox(String outknKzBox) {
            this.outknKzBox = outknKzBox;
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

        public void setTransAvailableBalanceFrom(
                String transAvailableBalanceFrom) {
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
         * Accepts null without a check; toString then prints null for this field because
         * StringBuilder.append(Object) renders a null reference that way.
         */
        public void setTransFixedDate(Date transFixedDate) {
            this.transFixedDate = transFixedDate;
        }

        public void setTransHistoryList(
                List<DA195TransHistoryList> transHistoryList) {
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

        @Override
        public String toString() {
            // Each helper call is handed the value to print, the quote that closes it and the
            // label that opens the next field, the same three pieces the date step below appends
            // by hand. These calls, not the declaration order, therefore fix the order of fields
            // in the output, and a new field needs its label placed in the call before it.
            StringBuilder builder = CommonHelper.newBuilder("DA195Result{transBranchFrom='");
            CommonHelper.appendWithChar(builder, transBranchFrom, '\'', ", transAccountTypeFrom='");
            CommonHelper.appendWithChar(builder, transAccountTypeFrom, '\'', ", transAccountNoFrom='");
            CommonHelper.appendWithChar(builder, transAccountNoFrom, '\'', ", transBalanceFrom='");
            CommonHelper.appendWithChar(builder, transBalanceFrom, '\'', ", transAvailableBalanceFrom='");
            CommonHelper.appendWithChar(builder, transAvailableBalanceFrom, '\'', ", transNameFrom='");
            CommonHelper.appendWithChar(builder, transNameFrom, '\'', ", transBankNameTo='");
            CommonHelper.appendWithChar(builder, transBankNameTo, '\'', ", transBranchTo='");
            CommonHelper.appendWithChar(builder, transBranchTo, '\'', ", transAccountTypeTo='");
            CommonHelper.appendWithChar(builder, transAccountTypeTo, '\'', ", transAccountNoTo='");
            CommonHelper.appendWithChar(builder, transAccountNoTo, '\'', ", transNameTo='");
            CommonHelper.appendWithChar(builder, transNameTo, '\'', ", transPrice='");
            CommonHelper.appendWithChar(builder, transPrice, '\'', ", transCharge='");
            CommonHelper.appendWithChar(builder, transCharge, '\'', ", transOutPrice='");
            CommonHelper.appendWithChar(builder, transOutPrice, '\'', ", transFixedDate='");
            // The date goes through StringBuilder.append(Object), which calls Date.toString and so
            // prints in the JVM's default time zone; the quote and the next label are then
            // appended separately before the helper chain resumes.
            builder.append(transFixedDate);
            builder.append('\'');
            builder.append(", authFlag='");
            CommonHelper.appendWithChar(builder, authFlag, '\'', ", anshu2Msg1='");
            CommonHelper.appendWithChar(builder, anshu2Msg1, '\'', ", anshu2Msg2='");
            CommonHelper.appendWithChar(builder, anshu2Msg2, '\'', ", anshu2Msg3='");
            CommonHelper.appendWithChar(builder, anshu2Msg3, '\'', ", anshu2Msg4='");
            CommonHelper.appendWithChar(builder, anshu2Msg4, '\'', ", prefTreatMsg='");
            CommonHelper.appendWithChar(builder, prefTreatMsg, '\'', ", accountFromList=");
            // The lists are appended without quotes through List.toString, which prints the
            // elements in brackets, each in its own toString form: an empty list prints [] and a
            // two-row list prints [row1, row2].
            builder.append(accountFromList);
            builder.append(", accountToList=");
            builder.append(accountToList);
            builder.append(", transHistoryList=");
            builder.append(transHistoryList);
            builder.append(", outknKzBox='");
            CommonHelper.appendWithChar(builder, outknKzBox, '\'', ", outknCustNmUmu='");
            CommonHelper.appendWithChar(builder, outknCustNmUmu, '\'', ", outknCustNm='");
            CommonHelper.appendWithChar(builder, outknCustNm, '\'', ", inknKzRadio='");
            CommonHelper.appendWithChar(builder, inknKzRadio, '\'', ", transInfoMsg='");
            CommonHelper.appendWithChar(builder, transInfoMsg, '\'', ", atmTransNameTo='");
            CommonHelper.appendWithChar(builder, atmTransNameTo, '\'', ", atmTransNameToNum='");
            CommonHelper.appendWithChar(builder, atmTransNameToNum, '\'', ", directTransNameTo='");
            CommonHelper.appendWithChar(builder, directTransNameTo, '\'', ", directTransNameToNum='");
            // The last field passes both the closing quote and the closing brace, which ends the
            // text; the String that appendChars returns is the result of toString.
            return CommonHelper.appendChars(builder, directTransNameToNum, '\'', '}');
        }

        /**
         * Assigns all 33 fields in parameter order with no checks or copies; the lists and the
         * date are stored by reference, and a null argument replaces the non-null default. Many
         * neighbouring parameters are Strings, so swapped arguments still compile, and callers
         * must follow this exact order.
         */
        public DA195Result(String transBranchFrom, String transAccountTypeFrom,
                           String transAccountNoFrom, String transBalanceFrom,
                           String transAvailableBalanceFrom, String transNameFrom,
                           String transBankNameTo, String transBranchTo,
                           String transAccountTypeTo, String transAccountNoTo,
                           String transNameTo, String transPrice, String transCharge,
                           String transOutPrice, Date transFixedDate, String authFlag,
                           String anshu2Msg1, String anshu2Msg2, String anshu2Msg3,
                           String anshu2Msg4, String prefTreatMsg,
                           List<DA195AccountFromList> accountFromList,
                           List<DA195AccountToList> accountToList,
                           List<DA195TransHistoryList> transHistoryList,
                           String outknKzBox, String outknCustNmUmu, String outknCustNm,
                           String inknKzRadio, String transInfoMsg,
                           String atmTransNameTo, String atmTransNameToNum,
                           String directTransNameTo,
                           String directTransNameToNum) {
            this.transBranchFrom = transBranchFrom;
            this.transAccountTypeFrom = transAccountTypeFrom;
            this.transAccountNoFrom = transAccountNoFrom;
            this.transBalanceFrom = transBalanceFrom;
            this.transAvailableBalanceFrom = transAvailableBalanceFrom;
            this.transNameFrom = transNameFrom;
            this.transBankNameTo = transBankNameTo;
            this.transBranchTo = transBranchTo;
            this.transAccountTypeTo = transAccountTypeTo;
            this.transAccountNoTo = transAccountNoTo;
            this.transNameTo = transNameTo;
            this.transPrice = transPrice;
            this.transCharge = transCharge;
            this.transOutPrice = transOutPrice;
            this.transFixedDate = transFixedDate;
            this.authFlag = authFlag;
            this.anshu2Msg1 = anshu2Msg1;
            this.anshu2Msg2 = anshu2Msg2;
            this.anshu2Msg3 = anshu2Msg3;
            this.anshu2Msg4 = anshu2Msg4;
            this.prefTreatMsg = prefTreatMsg;
            this.accountFromList = accountFromList;
            this.accountToList = accountToList;
            this.transHistoryList = transHistoryList;
            this.outknKzBox = outknKzBox;
            this.outknCustNmUmu = outknCustNmUmu;
            this.outknCustNm = outknCustNm;
            this.inknKzRadio = inknKzRadio;
            this.transInfoMsg = transInfoMsg;
            this.atmTransNameTo = atmTransNameTo;
            this.atmTransNameToNum = atmTransNameToNum;
            this.directTransNameTo = directTransNameTo;
            this.directTransNameToNum = directTransNameToNum;
        }
    }


    /**
     * One row of accountFromList, four strings that each default to "". As an inner class it can
     * only be created through an enclosing response instance.
     */
    public class DA195AccountFromList implements Serializable {
        @SerializedName("selectAccountFrom")
        public String selectAccountFrom = "";
        @SerializedName("branchFrom")
        public String branchFrom = "";
        @SerializedName("accountTypeFrom")
        public String accountTypeFrom = "";
        @SerializedName("accountNoFrom")
        public String accountNoFrom = "";

        /**
         * Leaves all four fields as "".
         */
        public DA195AccountFromList() {
        }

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

        /**
         * Uses the same chained-label pattern as DA195Result.toString; this text is what each row
         * shows inside the parent's accountFromList output.
         */
        @Override
        public String toString() {
            StringBuilder builder = CommonHelper.newBuilder("DA195AccountFromList{selectAccountFrom='");
            CommonHelper.appendWithChar(builder, selectAccountFrom, '\'', ", branchFrom='");
            CommonHelper.appendWithChar(builder, branchFrom, '\'', ", accountTypeFrom='");
            CommonHelper.appendWithChar(builder, accountTypeFrom, '\'', ", accountNoFrom='");
            return CommonHelper.appendChars(builder, accountNoFrom, '\'', '}');
        }

        /**
         * All four parameters are Strings, so the compiler cannot catch arguments passed in the
         * wrong order; the values are stored without checks.
         */
        public DA195AccountFromList(String selectAccountFrom, String branchFrom,
                                    String accountTypeFrom, String accountNoFrom) {
            this.selectAccountFrom = selectAccountFrom;
            this.branchFrom = branchFrom;
            this.accountTypeFrom = accountTypeFrom;
            this.accountNoFrom = accountNoFrom;
        }
    }


    /**
     * One row of accountToList; besides the to-side fields that DA195Result also has, it carries
     * nickNameTo and accountNameTo. All seven strings default to "".
     */
    public class DA195AccountToList implements Serializable {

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

        public DA195AccountToList() {
        }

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

        /**
         * Prints the seven fields in declaration order, and this text becomes each element's part
         * of the parent's accountToList output.
         */
        @Override
        public String toString() {
            StringBuilder builder = CommonHelper.newBuilder("DA195AccountToList{selectAccountTo='");
            CommonHelper.appendWithChar(builder, selectAccountTo, '\'', ", nickNameTo='");
            CommonHelper.appendWithChar(builder, nickNameTo, '\'', ", bankNameTo='");
            CommonHelper.appendWithChar(builder, bankNameTo, '\'', ", branchTo='");
            CommonHelper.appendWithChar(builder, branchTo, '\'', ", accountTypeTo='");
            CommonHelper.appendWithChar(builder, accountTypeTo, '\'', ", accountNoTo='");
            CommonHelper.appendWithChar(builder, accountNoTo, '\'', ", accountNameTo='");
            return CommonHelper.appendChars(builder, accountNameTo, '\'', '}');
        }

        /**
         * Seven String parameters assigned in declaration order without checks; arguments passed
         * in the wrong order still compile.
         */
        public DA195AccountToList(String selectAccountTo, String nickNameTo,
                                  String bankNameTo, String branchTo, String accountTypeTo,
                                  String accountNoTo, String accountNameTo) {
            this.selectAccountTo = selectAccountTo;
            this.nickNameTo = nickNameTo;
            this.bankNameTo = bankNameTo;
            this.branchTo = branchTo;
            this.accountTypeTo = accountTypeTo;
            this.accountNoTo = accountNoTo;
            this.accountNameTo = accountNameTo;
        }
    }


    /**
     * One row of transHistoryList. It reuses several key names found on DA195Result, such as
     * transPrice and transNameTo, but these are separate fields read from each row's own JSON
     * object. Unlike the other two row classes it does not override toString, so the parent's
     * toString shows each history row as Object's default class name and hash code.
     */
    public class DA195TransHistoryList implements Serializable {
        /**
         * Uses TypeAdapterHelperRead06, a different adapter class from the one on transFixedDate,
         * so changing either adapter affects only the fields that name it. Like transFixedDate, it
         * defaults to the epoch.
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
         * Leaves every field at its default; as an inner class it is created through an enclosing
         * response instance.
         */
        public DA195TransHistoryList() {
        }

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
         * Returns the stored Date itself, so mutating it changes this row.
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

        /**
         * Takes the twelve fields in declaration order with the date first; the Date is stored by
         * reference and nulls are accepted without checks.
         */
        public DA195TransHistoryList(Date transDate, String transNo,
                                     String transBankNameTo, String transBranchTo,
                                     String transAccountTypeTo, String transAccountNoTo,
                                     String transPrice, String transCharge,
                                     String transNameTo, String transNameFrom,
                                     String transStatus, String transRegistMsg) {
            this.transDate = transDate;
            this.transNo = transNo;
            this.transBankNameTo = transBankNameTo;
            this.transBranchTo = transBranchTo;
            this.transAccountTypeTo = transAccountTypeTo;
            this.transAccountNoTo = transAccountNoTo;
            this.transPrice = transPrice;
            this.transCharge = transCharge;
            this.transNameTo = transNameTo;
            this.transNameFrom = transNameFrom;
            this.transStatus = transStatus;
            this.transRegistMsg = transRegistMsg;
        }
    }


}
