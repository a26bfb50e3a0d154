/*
 * Maps an API response whose result, DA170Result, holds a list of source accounts, a list of
 * destination accounts, a list of past transfers, a sessionId and four Inkn/Outkn strings. The
 * three entry types are inner classes of DA170Result, so each needs a DA170Result instance when
 * constructed in code. Gson fills the public fields by their @SerializedName keys. The getters
 * return those fields, and the setters replace them, except the four Inkn/Outkn setters, which
 * store nothing. Transfer dates go through a dedicated adapter, while amounts and charges stay
 * Strings.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import jp.co.solsanex.banking.shared.helper.typeAdapter.TypeAdapterHelperRead06;

public class DA00000170ResponseData extends BaseResponseInfo<DA00000170ResponseData.DA170Result> {

    /**
     * Static nested, so the result can be built with no enclosing response, although its entry
     * types are inner classes tied to a DA170Result instance.
     */
    public static class DA170Result extends BaseResultInfo {
        /**
         * Returns the stored list reference, which is null when accountFromList was never filled
         * or set.
         */
        public List<DA170AccountFromList> getAccountFromList() {
            return accountFromList;
        }

        public List<DA170AccountToList> getAccountToList() {
            return accountToList;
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

        public String getSessionId() {
            return sessionId;
        }

        /**
         * Like the other list getters, returns the stored reference rather than a copy, so entries
         * a caller adds appear in this result.
         */
        public List<DA170TransHistoryList> getTransHistoryList() {
            return transHistoryList;
        }

        public void setAccountFromList(List<DA170AccountFromList> accountFromList) {
            this.accountFromList = accountFromList;
        }

        public void setAccountToList(List<DA170AccountToList> accountToList) {
            this.accountToList = accountToList;
        }


        // The following four setters intentionally ignore their argument.
        public void setInknKzRadio(String inknKzRadio) {
        }

        /**
         * outknCustNm keeps its previous value after this call; only direct assignment to the
         * public field, or Gson, which writes fields reflectively, changes it.
         */
        public void setOutknCustNm(String outknCustNm) {
        }

        public void setOutknCustNmUmu(String outknCustNmUmu) {
        }

        public void setOutknKzBox(String outknKzBox) {
        }

        /**
         * Unlike the four setters just above, this one stores its argument.
         */
        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public void setTransHistoryList(List<DA170TransHistoryList> transHistoryList) {
            this.transHistoryList = transHistoryList;
        }


        @SerializedName("accountFromList")
        public List<DA170AccountFromList> accountFromList;
        /**
         * These four keys start with an uppercase letter while the fields start lowercase; Gson
         * matches the annotation text exactly.
         */
        @SerializedName("OutknKzBox")
        public String outknKzBox = "";
        @SerializedName("OutknCustNmUmu")
        public String outknCustNmUmu = "";
        @SerializedName("OutknCustNm")
        public String outknCustNm = "";
        @SerializedName("InknKzRadio")
        public String inknKzRadio = "";
        /**
         * Like the other two lists, it has no initializer and is null until filled or set.
         */
        @SerializedName("accountToList")
        public List<DA170AccountToList> accountToList;
        @SerializedName("sessionId")
        public String sessionId = "";
        @SerializedName("transHistoryList")
        public List<DA170TransHistoryList> transHistoryList;

        /**
         * An inner class of DA170Result, so new instances need a result object, as in result.new
         * DA170AccountFromList(). Each entry describes one source account by selection value,
         * branch, account type and number.
         */
        public class DA170AccountFromList implements Serializable {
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
             * selectAccountFrom is stored beside the branch, type and number Strings, and nothing
             * here ties it to them or validates it.
             */
            @SerializedName("selectAccountFrom")
            public String selectAccountFrom = "";
            @SerializedName("branchFrom")
            public String branchFrom = "";
            @SerializedName("accountTypeFrom")
            public String accountTypeFrom = "";
            @SerializedName("accountNoFrom")
            public String accountNoFrom = "";
        }

        /**
         * One destination entry. On top of the fields a source entry has, it carries bank name,
         * account name and nickname, each suffixed To to match its JSON key.
         */
        public class DA170AccountToList implements Serializable {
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
             * All seven keys equal their field names exactly, so after renaming a field, keep its
             * annotation unchanged to keep reading the same key.
             */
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
        }

        /**
         * One past transfer; like the account entry types it is an inner class, so it needs an
         * enclosing DA170Result when constructed in code.
         */
        public class DA170TransHistoryList implements Serializable {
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
             * Returns the Date produced by TypeAdapterHelperRead06. When the object is built in
             * code and never set, this is zero milliseconds since the epoch rather than null.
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
             * Parsed by TypeAdapterHelperRead06, a different adapter from the two in the DA110
             * response, so changing date handling there does not affect this field.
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
             * Price and charge stay Strings as received; any sum or comparison needs an explicit
             * conversion first.
             */
            @SerializedName("transPrice")
            public String transPrice = "";
            @SerializedName("transCharge")
            public String transCharge = "";
            @SerializedName("transNameTo")
            public String transNameTo = "";
            @SerializedName("transNameFrom")
            public String transNameFrom = "";
            /**
             * transStatus and transRegistMsg are free text here, and this class enforces no set of
             * allowed values.
             */
            @SerializedName("transStatus")
            public String transStatus = "";
            @SerializedName("transRegistMsg")
            public String transRegistMsg = "";
        }
    }
}
