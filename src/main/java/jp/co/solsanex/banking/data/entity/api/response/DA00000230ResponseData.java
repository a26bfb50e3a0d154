/*
 * Holds the decoded result of the DA230 API call. The base response is parameterised with
 * DA230Result, which carries one transfer's source and destination details, messages and display
 * flags. It also holds three lists whose elements are the inner classes DA230AccountFromList,
 * DA230AccountToList and DA230TransHistoryList. Gson fills each annotated field by its JSON key,
 * including those in list elements, and the two Date fields go through named type adapters. Most
 * top-level String fields default to "" and the fixed date defaults to the epoch, but the lists
 * and mailOTP have no initialiser and stay null when their key is missing.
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
 * DA230_REST API Response Entity Layer.
 */
public class DA00000230ResponseData extends BaseResponseInfo<DA00000230ResponseData.DA230Result> {

    /**
     * This is the result payload bound into the base response's type argument. Keys are matched
     * exactly, including capitalised ones such as AtmTransNameTo and MailOTP, so the JSON must use
     * that casing for those fields to be filled. The fields declared after the methods are bound
     * like any others.
     */
    public static class DA230Result extends BaseResultInfo {
        /** 口座情報 出金口座リスト */
        @SerializedName(value = "accountFromList")
        public List<DA230AccountFromList> accountFromList;

        /** 口座情報 入金口座リスト */
        @SerializedName(value = "accountToList")
        public List<DA230AccountToList> accountToList;

        /** 出金口座支店 */
        @SerializedName(value = "transBranchFrom")
        public String transBranchFrom = "";

        /** 出金口座種別 */
        @SerializedName(value = "transAccountTypeFrom")
        public String transAccountTypeFrom = "";

        /** 出金口座番号 */
        @SerializedName(value = "transAccountNoFrom")
        public String transAccountNoFrom = "";

        /** 出金口座残高 */
        @SerializedName(value = "transBalanceFrom")
        public String transBalanceFrom = "";

        /** 出金可能残高 */
        @SerializedName(value = "transAvailableBalanceFrom")
        public String transAvailableBalanceFrom = "";

        /** 出金口座名義 */
        @SerializedName(value = "transNameFrom")
        public String transNameFrom = "";

        /** 入金口座金融機関 */
        @SerializedName(value = "transBankNameTo")
        public String transBankNameTo = "";

        /** 入金口座支店 */
        @SerializedName(value = "transBranchTo")
        public String transBranchTo = "";

        /** 入金口座種別 */
        @SerializedName(value = "transAccountTypeTo")
        public String transAccountTypeTo = "";

        /** 入金口座番号 */
        @SerializedName(value = "transAccountNoTo")
        public String transAccountNoTo = "";

        /** 入金口座名義 */
        @SerializedName(value = "transNameTo")
        public String transNameTo = "";

        /** 振込金額 */
        @SerializedName(value = "transPrice")
        public String transPrice = "";

        /** 手数料 */
        @SerializedName(value = "transCharge")
        public String transCharge = "";

        /** お支払金額 */
        @SerializedName(value = "transOutPrice")
        public String transOutPrice = "";

        /** 確定日付 */
        @SerializedName(value = "transFixedDate")
        @JsonAdapter(TypeAdapterHelperRead16.class)
        public Date transFixedDate = new Date(0L);

        /** 取引結果一覧 */
        @SerializedName(value = "transHistoryList")
        public List<DA230TransHistoryList> transHistoryList;

        /** 認証フラグ */
        @SerializedName(value = "authFlag")
        public String authFlag = "";

        /**
         * These are four parallel message slots, keyed anshu2Msg1 to anshu2Msg4. Each defaults to
         * "" when its key is absent from the response.
         */
        @SerializedName(value = "anshu2Msg1")
        public String anshu2Msg1 = "";

        @SerializedName(value = "anshu2Msg2")
        public String anshu2Msg2 = "";

        @SerializedName(value = "anshu2Msg3")
        public String anshu2Msg3 = "";

        /**
         * This is the last of the four message slots; there is no field for any further anshu2Msg
         * key.
         */
        @SerializedName(value = "anshu2Msg4")
        public String anshu2Msg4 = "";

        /** 優遇メッセージ */
        @SerializedName(value = "prefTreatMsg")
        public String prefTreatMsg = "";

        /** 取引に関するメッセージ */
        @SerializedName(value = "transInfoMsg")
        public String transInfoMsg = "";

        /** ATM用入金先名義 */
        @SerializedName(value = "AtmTransNameTo")
        public String atmTransNameTo = "";

        /** ATM用入金先名義（番号） */
        @SerializedName(value = "AtmTransNameToNum")
        public String atmTransNameToNum = "";

        /** ダイレクト用入金先名義 */
        @SerializedName(value = "DirectTransNameTo")
        public String directTransNameTo = "";

        /** ダイレクト用入金先名義（番号） */
        @SerializedName(value = "DirectTransNameToNum")
        public String directTransNameToNum = "";

        /** 画面種別 */
        @SerializedName(value = "pageKind")
        public String pageKind = "";

        /**
         * Returns null, not an empty list, when the response has no accountFromList key, because
         * the field has no initialiser. An empty JSON array gives an empty list, so check for null
         * before iterating.
         */
        public List<DA230AccountFromList> getAccountFromList() {
            return accountFromList;
        }

        /**
         * Follows the same rule as the withdrawal list: an absent key gives null, and an empty
         * array gives an empty list.
         */
        public List<DA230AccountToList> getAccountToList() {
            return accountToList;
        }

        /**
         * The message getters return "" for absent keys, or null only if the JSON sent an explicit
         * null.
         */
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

        /**
         * Reads the value Gson stored under the capitalised key AtmTransNameTo. A response that
         * spells the key atmTransNameTo would leave this at "".
         */
        public String getAtmTransNameTo() {
            return atmTransNameTo;
        }

        public String getAtmTransNameToNum() {
            return atmTransNameToNum;
        }

        /**
         * Returns the flag as raw text; this class defines no allowed values for it.
         */
        public String getAuthFlag() {
            return authFlag;
        }

        public String getDirectTransNameTo() {
            return directTransNameTo;
        }

        public String getDirectTransNameToNum() {
            return directTransNameToNum;
        }

        /**
         * The field is declared below the setters, which does not affect binding; it is filled
         * from the key InknKzRadio.
         */
        public String getInknKzRadio() {
            return inknKzRadio;
        }

        /**
         * Unlike its neighbours, mailOTP has no initialiser, so this returns null when the MailOTP
         * key is absent. Compare it with null, not only with the empty string.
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

        /**
         * pageKind is carried as opaque text; nothing in this class interprets it.
         */
        public String getPageKind() {
            return pageKind;
        }

        public String getPrefTreatMsg() {
            return prefTreatMsg;
        }

        /**
         * The withdrawal account fields hold the single chosen account, separate from the
         * candidates in accountFromList.
         */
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

        /**
         * Balances are text, like the amounts, so comparing them with transOutPrice needs parsing
         * first.
         */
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
         * Returns the Date object itself, not a copy. It is the epoch (millisecond 0) when
         * transFixedDate was absent.
         */
        public Date getTransFixedDate() {
            return transFixedDate;
        }

        /**
         * Each element is a DA230TransHistoryList whose transDate went through its own adapter.
         * Like the account lists, this is null when the key is absent.
         */
        public List<DA230TransHistoryList> getTransHistoryList() {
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

        /**
         * Returns the transfer amount as text; an absent key yields "".
         */
        public String getTransPrice() {
            return transPrice;
        }

        /**
         * Replaces the whole list reference without copying it, so later changes to the passed
         * list show through getAccountFromList.
         */
        public void setAccountFromList(List<DA230AccountFromList> accountFromList) {
            this.accountFromList = accountFromList;
        }

        public void setAccountToList(List<DA230AccountToList> accountToList) {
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

        }

        public void setAtmTransNameToNum(String atmTransNameToNum) {

        }

        /**
         * Stores the flag text as given; null is accepted and then read back by getAuthFlag.
         */
        public void setAuthFlag(String authFlag) {
            this.authFlag = authFlag;
        }

        public void setDirectTransNameTo(String directTransNameTo) {

        }

        public void setDirectTransNameToNum(String directTransNameToNum) {

        }

        public void setInknKzRadio(String inknKzRadio) {

        }

        /**
         * Passing null here gives the same state as a response without a MailOTP key.
         */
        public void setMailOTP(String mailOTP) {
            this.mailOTP = mailOTP;
        }

        public void setOutknCustNm(String outknCustNm) {

        }

        public void setOutknCustNmUmu(String outknCustNmUmu) {

        }

        public void setOutknKzBox(String outknKzBox) {

        }

        public void setPageKind(String pageKind) {
            this.pageKind = pageKind;
        }

        /**
         * The setters for the top-level fields accept null, which replaces the empty-string
         * default.
         */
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

        /**
         * Stores the balance text unchanged; no numeric check is made.
         */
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
         * Accepts null, after which getTransFixedDate returns null instead of the epoch default.
         */
        public void setTransFixedDate(Date transFixedDate) {
            this.transFixedDate = transFixedDate;
        }

        /**
         * Passing null matches the state of a response without transHistoryList; passing a list
         * keeps that exact reference.
         */
        public void setTransHistoryList(List<DA230TransHistoryList> transHistoryList) {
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
            // Like the other amount fields, the price is plain text and is stored without
            // validation.
            this.transPrice = transPrice;
        }

        /** 入金口座ラジオ */
        @SerializedName(value = "InknKzRadio")
        public String inknKzRadio = "";

        /** 出金口座ボックス */
        @SerializedName(value = "OutknKzBox")
        public String outknKzBox = "";

        /** 出金顧客名有無 */
        @SerializedName(value = "OutknCustNmUmu")
        public String outknCustNmUmu = "";

        /** 出金顧客名 */
        @SerializedName(value = "OutknCustNm")
        public String outknCustNm = "";

        /** メール認証のOTP */
        @SerializedName(value = "MailOTP")
        public String mailOTP;

        /**
         * Element type of accountFromList, describing one withdrawal account as text: its
         * selection value, branch, type and number. It is declared as a non-static inner class of
         * DA230Result and marked Serializable.
         */
        public class DA230AccountFromList implements Serializable {
            /** 口座選択ラジオ */
            @SerializedName(value = "selectAccountFrom")
            public String selectAccountFrom = "";

            /** 支店(from) */
            @SerializedName(value = "branchFrom")
            public String branchFrom = "";

            /** 口座種別(from) */
            @SerializedName(value = "accountTypeFrom")
            public String accountTypeFrom = "";

            /** 口座番号(from) */
            @SerializedName(value = "accountNoFrom")
            public String accountNoFrom = "";

            /**
             * The element's getters and setters read and write its public fields directly, with no
             * checks.
             */
            public String getAccountNoFrom() {
                return accountNoFrom;
            }

            public String getAccountTypeFrom() {
                return accountTypeFrom;
            }

            public String getBranchFrom() {
                return branchFrom;
            }

            /**
             * Holds the raw text of the selectAccountFrom key; nothing here turns it into a
             * boolean.
             */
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
         * Element type of accountToList, describing one destination account. It adds a nickname,
         * bank name and account name, which the withdrawal element does not have.
         */
        public class DA230AccountToList implements Serializable {
            /** 口座選択ラジオ */
            @SerializedName(value = "selectAccountTo")
            public String selectAccountTo = "";

            /** ニックネーム */
            @SerializedName(value = "nickNameTo")
            public String nickNameTo = "";

            /** 金融機関名 */
            @SerializedName(value = "bankNameTo")
            public String bankNameTo = "";

            /** 支店(to) */
            @SerializedName(value = "branchTo")
            public String branchTo = "";

            /** 口座種別(to) */
            @SerializedName(value = "accountTypeTo")
            public String accountTypeTo = "";

            /** 口座番号(to) */
            @SerializedName(value = "accountNoTo")
            public String accountNoTo = "";

            /** 口座名義(to) */
            @SerializedName(value = "accountNameTo")
            public String accountNameTo = "";

            /**
             * accountNameTo comes from its own key, separate from nickNameTo.
             */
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

            /**
             * nickNameTo is read from the nickNameTo key and is unrelated to the holder name in
             * accountNameTo.
             */
            public String getNickNameTo() {
                return nickNameTo;
            }

            public String getSelectAccountTo() {
                return selectAccountTo;
            }

            public void setAccountNameTo(String accountNameTo) {
                this.accountNameTo = accountNameTo;
            }

            /**
             * Stores the account number text as given; no length or digit check is made.
             */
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
         * Element type of transHistoryList, describing one transfer entry. Its transDate is read
         * by TypeAdapterHelperRead06, which is a different adapter from the
         * TypeAdapterHelperRead16 used for transFixedDate, so the two date keys go through
         * different conversion code.
         */
        public class DA230TransHistoryList implements Serializable {
            /** 取引日時 */
            @SerializedName(value = "transDate")
            @JsonAdapter(TypeAdapterHelperRead06.class)
            public Date transDate = new Date(0L);

            /** 取引番号 */
            @SerializedName(value = "transNo")
            public String transNo = "";

            /** 入金口座金融機関 */
            @SerializedName(value = "transBankNameTo")
            public String transBankNameTo = "";

            /** 入金口座支店 */
            @SerializedName(value = "transBranchTo")
            public String transBranchTo = "";

            /** 入金口座種別 */
            @SerializedName(value = "transAccountTypeTo")
            public String transAccountTypeTo = "";

            /** 入金口座番号 */
            @SerializedName(value = "transAccountNoTo")
            public String transAccountNoTo = "";

            /** 振込金額 */
            @SerializedName(value = "transPrice")
            public String transPrice = "";

            /** 手数料 */
            @SerializedName(value = "transCharge")
            public String transCharge = "";

            /** 入金口座名義 */
            @SerializedName(value = "transNameTo")
            public String transNameTo = "";

            /** 出金口座名義 */
            @SerializedName(value = "transNameFrom")
            public String transNameFrom = "";

            /** 取引状態 */
            @SerializedName(value = "transStatus")
            public String transStatus = "";

            /** 取引登録メッセージ */
            @SerializedName(value = "transRegistMsg")
            public String transRegistMsg = "";

            /**
             * The history entry carries only destination-side account details plus both holder
             * names; there are no withdrawal branch or number fields.
             */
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
             * Returns the Date object itself, so mutating it alters this history entry.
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

            /**
             * Returns the entry's transNo text, read from the same key name as the top-level
             * transNo in the DA200 result.
             */
            public String getTransNo() {
                return transNo;
            }

            public String getTransPrice() {
                return transPrice;
            }

            /**
             * Returns the registration message text as sent by the server.
             */
            public String getTransRegistMsg() {
                return transRegistMsg;
            }

            /**
             * Returns transStatus as raw text from the JSON; no status values are defined in this
             * class.
             */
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
             * Stores the Date reference as given; null is accepted.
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

            /**
             * Like every setter in this element, this replaces the field with no validation.
             */
            public void setTransStatus(String transStatus) {
                this.transStatus = transStatus;
            }
        }
    }
}
