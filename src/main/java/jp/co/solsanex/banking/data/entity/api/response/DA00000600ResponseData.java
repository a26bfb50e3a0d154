/*
 * Maps an API result with mailAddr, otpInfo, custNo, accountName, lastLogon and a list of
 * accounts. Gson reads each field from its @SerializedName key; lastLogon goes through
 * TypeAdapterHelperRead18, and accountList is built from DA060AccountList entries. DA600Result
 * implements UserInfoParam and OtpParam, and each DA060AccountList implements UserInfoListParam,
 * with the getters marked @Override supplying those interfaces' methods, so code written against
 * the interfaces can read this response. Balances and flags all stay Strings, with no parsing
 * here.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import jp.co.solsanex.banking.shared.helper.typeAdapter.TypeAdapterHelperRead18;

public class DA00000600ResponseData extends BaseResponseInfo<DA00000600ResponseData.DA600Result> {
    /**
     * Not static, so each instance is tied to an enclosing DA00000600ResponseData; building one by
     * hand needs outer.new DA600Result().
     */
    public class DA600Result extends BaseResultInfo implements UserInfoParam, OtpParam {
        @SerializedName("mailAddr")
        public String mailAddr = "";

        @SerializedName("otpInfo")
        public String otpInfo = "";

        @SerializedName("custNo")
        public String custNo = "";

        @SerializedName("accountName")
        public String accountName = "";

        /**
         * Uses the same adapter as lastLogon in DA00000420ResponseData: TypeAdapterHelperRead18
         * converts the JSON value to a Date.
         */
        @SerializedName("lastLogon")
        @JsonAdapter(TypeAdapterHelperRead18.class)
        public Date lastLogon = new Date(0);

        /**
         * No initial value, so check for null before iterating.
         */
        @SerializedName("accountList")
        public List<DA060AccountList> accountList;

        @Override
        public String getMailAddr() {
            return mailAddr;
        }

        @Override
        public String getOtpInfo() {
            return otpInfo;
        }

        @Override
        public String getCustNo() {
            return custNo;
        }

        @Override
        public String getAccountName() {
            return accountName;
        }

        public Date getLastLogon() {
            return lastLogon;
        }

        @Override
        public List<DA060AccountList> getAccountList() {
            // Returns the stored list itself, not a copy.
            return accountList;
        }

        // setter
        public void setMailAddr(String mailAddr) {
            // Setters store values as given; none of them checks for null or format.
            this.mailAddr = mailAddr;
        }

        public void setOtpInfo(String otpInfo) {
            this.otpInfo = otpInfo;
        }

        public void setCustNo(String custNo) {
            this.custNo = custNo;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public void setLastLogon(Date lastLogon) {
            this.lastLogon = lastLogon;
        }

        public void setAccountList(List<DA060AccountList> accountList) {
            this.accountList = accountList;
        }
    }

    public static class DA060AccountList implements Serializable, UserInfoListParam {
        @SerializedName("primaryFlag")
        public String primaryFlag = "";

        @SerializedName("branch")
        public String branch = "";

        @SerializedName("accountType")
        public String accountType = "";

        @SerializedName("accountNo")
        public String accountNo = "";

        /**
         * Balances are kept as the response's text, so any separators it contains remain and no
         * arithmetic happens here; an empty string would make a numeric parse throw.
         */
        @SerializedName("availableBalance")
        public String availableBalance = "";

        /**
         * availableBalanceLabel and currentBalance have no initial value, unlike the other fields,
         * so a missing key leaves them null while the rest read as empty strings.
         */
        @SerializedName("availableBalanceLabel")
        public String availableBalanceLabel;

        @SerializedName("currentBalance")
        public String currentBalance;

        @SerializedName("currentBalanceLabel")
        public String currentBalanceLabel = "";

        /**
         * primaryFlag and the Flg fields hold whatever string is sent; nothing converts them to
         * booleans or checks their values.
         */
        @SerializedName("displayDealingFlg")
        public String displayDealingFlg = "";

        @SerializedName("accountTransferFlg")
        public String accountTransferFlg = "";

        @SerializedName("transferFlg")
        public String transferFlg = "";

        // getter

        @Override
        public String getPrimaryFlag() {
            return primaryFlag;
        }

        @Override
        public String getBranch() {
            return branch;
        }

        public String getAccountType() {
            return accountType;
        }

        @Override
        public String getAccountNo() {
            return accountNo;
        }

        public String getAvailableBalance() {
            return availableBalance;
        }

        public String getAvailableBalanceLabel() {
            return availableBalanceLabel;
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

        public String getAccountTransferFlg() {
            return accountTransferFlg;
        }

        public String getTransferFlg() {
            return transferFlg;
        }

        // setter
        public void setPrimaryFlag(String primaryFlag) {
            this.primaryFlag = primaryFlag;
        }

        public void setBranch(String branch) {
            this.branch = branch;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public void setAccountNo(String accountNo) {
            this.accountNo = accountNo;
        }

        public void setAvailableBalance(String availableBalance) {
            this.availableBalance = availableBalance;
        }

        public void setAvailableBalanceLabel(String availableBalanceLabel) {
            this.availableBalanceLabel = availableBalanceLabel;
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

        public void setAccountTransferFlg(String accountTransferFlg) {
            this.accountTransferFlg = accountTransferFlg;
        }

        public void setTransferFlg(String transferFlg) {
            this.transferFlg = transferFlg;
        }

    }

}
