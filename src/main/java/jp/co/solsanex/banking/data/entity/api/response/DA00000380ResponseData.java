/*
 * Gson-mapped result for an API response carrying a custNo string, an otpInfo string and a list of
 * accounts with balances, labels and flags. DA380Result is the type argument for BaseResponseInfo.
 * DA380AccountList is a sibling nested class, not nested inside DA380Result, and is reached
 * through the accountList field. String fields default to "", so a missing key leaves an empty
 * string, while accountList has no default and stays null when absent.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DA00000380ResponseData extends BaseResponseInfo<DA00000380ResponseData.DA380Result> {
    public static class DA380Result extends BaseResultInfo {
        @SerializedName("otpInfo")
        public String otpInfo = "";
        @SerializedName("custNo")
        public String custNo = "";
        /**
         * Null when the key is absent and empty when the JSON array is empty, so check both before
         * picking an element.
         */
        @SerializedName("accountList")
        public List<DA380AccountList> accountList;

        /**
         * Returns the held list itself, not a copy.
         */
        public List<DA380AccountList> getAccountList() {
            return accountList;
        }

        public String getCustNo() {
            return custNo;
        }

        public String getOtpInfo() {
            return otpInfo;
        }

        public void setAccountList(List<DA380AccountList> accountList) {
            this.accountList = accountList;
        }

        public void setCustNo(String custNo) {
            this.custNo = custNo;
        }

        public void setOtpInfo(String otpInfo) {
            this.otpInfo = otpInfo;
        }
    }

    /**
     * Each instance is one element of accountList. It is Serializable, and all its fields are
     * Strings.
     */
    public static class DA380AccountList implements Serializable {
        /**
         * Every flag here is a raw String. This class gives no value any meaning and offers no
         * boolean view of it.
         */
        @SerializedName("primaryFlag")
        public String primaryFlag = "";
        @SerializedName("branch")
        public String branch = "";
        @SerializedName("accountType")
        public String accountType = "";
        @SerializedName("accountNo")
        public String accountNo = "";
        /**
         * Balances are Strings as received, so a numeric parse has to handle the "" default; for
         * example, Long.parseLong("") throws NumberFormatException.
         */
        @SerializedName("currentBalance")
        public String currentBalance = "";
        @SerializedName("availableBalance")
        public String availableBalance = "";
        /**
         * Label strings arrive as separate fields beside each balance. Only the field naming ties
         * a label to its amount.
         */
        @SerializedName("currentBalanceLabel")
        public String currentBalanceLabel = "";
        @SerializedName("availableBalanceLabel")
        public String availableBalanceLabel = "";
        @SerializedName("displayDealingFlg")
        public String displayDealingFlg = "";
        @SerializedName("accountTransferFlg")
        public String accountTransferFlg = "";
        /**
         * displayDealingFlg, accountTransferFlg and transferFlg are read independently, and none
         * is derived from another.
         */
        @SerializedName("transferFlg")
        public String transferFlg = "";

        public String getAccountNo() {
            return accountNo;
        }

        public String getAccountTransferFlg() {
            return accountTransferFlg;
        }

        public String getAccountType() {
            return accountType;
        }

        public String getAvailableBalance() {
            return availableBalance;
        }

        public String getAvailableBalanceLabel() {
            return availableBalanceLabel;
        }

        public String getBranch() {
            return branch;
        }

        public String getCurrentBalance() {
            return currentBalance;
        }

        public String getCurrentBalanceLabel() {
            return currentBalanceLabel;
        }

        public String getDisplayDealingFlg() {
            return displayDealingFlg;
        }

        public String getPrimaryFlag() {
            return primaryFlag;
        }

        public String getTransferFlg() {
            return transferFlg;
        }

        public void setAccountNo(String accountNo) {
            this.accountNo = accountNo;
        }

        public void setAccountTransferFlg(String accountTransferFlg) {
            this.accountTransferFlg = accountTransferFlg;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public void setAvailableBalance(String availableBalance) {
            this.availableBalance = availableBalance;
        }

        public void setAvailableBalanceLabel(String availableBalanceLabel) {
            this.availableBalanceLabel = availableBalanceLabel;
        }

        public void setBranch(String branch) {
            this.branch = branch;
        }

        public void setCurrentBalance(String currentBalance) {
            this.currentBalance = currentBalance;
        }

        public void setCurrentBalanceLabel(String currentBalanceLabel) {
            this.currentBalanceLabel = currentBalanceLabel;
        }

        public void setDisplayDealingFlg(String displayDealingFlg) {
            this.displayDealingFlg = displayDealingFlg;
        }

        public void setPrimaryFlag(String primaryFlag) {
            this.primaryFlag = primaryFlag;
        }

        public void setTransferFlg(String transferFlg) {
            this.transferFlg = transferFlg;
        }
    }
}
