/*
 * Maps an API response whose result, DA110Result, holds user details (accountName, custNo,
 * mailAddr, pageKind), an otpInfo string, two dates and a list of accounts. Most of its getters
 * carry @Override, so code that works through OtpParam, IFATF2Param or UserInfoParam reads these
 * values from here. Each DA110AccountList entry likewise serves UserInfoListParam for its
 * primaryFlag, branch and accountNo. Both Date fields are parsed by their own @JsonAdapter
 * classes, while balances and flags stay Strings.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import jp.co.solsanex.banking.shared.helper.typeAdapter.TypeAdapterHelperRead10;
import jp.co.solsanex.banking.shared.helper.typeAdapter.TypeAdapterHelperRead18;

public class DA00000110ResponseData extends BaseResponseInfo<DA00000110ResponseData.DA110Result> {

    public class DA110Result extends BaseResultInfo
            implements OtpParam, IFATF2Param, UserInfoParam {
        @Override
        public List<DA110AccountList> getAccountList() {
            return this.accountList;
        }

        @Override
        public String getAccountName() {
            return accountName;
        }

        @Override
        public String getCustNo() {
            return custNo;
        }

        public Date getLastLogon() {
            return lastLogon;
        }

        @Override
        public String getMailAddr() {
            return mailAddr;
        }

        @Override
        public String getOtpInfo() {
            return otpInfo;
        }

        @Override
        public String getPageKind() {
            return pageKind;
        }

        @Override
        public Date getPeriod() {
            return period;
        }

        public void setAccountList(List<DA110AccountList> accountList) {
            this.accountList = accountList;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public void setCustNo(String custNo) {
            this.custNo = custNo;
        }

        public void setLastLogon(Date lastLogon) {
            this.lastLogon = lastLogon;
        }

        public void setMailAddr(String mailAddr) {
            this.mailAddr = mailAddr;
        }

        public void setOtpInfo(String otpInfo) {
            this.otpInfo = otpInfo;
        }

        public void setPageKind(String pageKind) {
            this.pageKind = pageKind;
        }

        public void setPeriod(Date period) {
            this.period = period;
        }

        @SerializedName("pageKind")
        public String pageKind = "";
        @SerializedName("accountName")
        public String accountName = "";
        @SerializedName("lastLogon")
        @JsonAdapter(TypeAdapterHelperRead18.class)
        public Date lastLogon = new Date(0);
        @SerializedName("mailAddr")
        public String mailAddr = "";
        @SerializedName("otpInfo")
        public String otpInfo = "";
        @SerializedName("custNo")
        public String custNo = "";
        /**
         * Uses TypeAdapterHelperRead10, a different adapter from lastLogon's, so the two dates are
         * read independently and changing one adapter leaves the other unaffected.
         */
        @SerializedName("period")
        @JsonAdapter(TypeAdapterHelperRead10.class)
        public Date period = new Date(0);
        /**
         * No initializer: null until filled or set, and getAccountList hands back this same
         * reference.
         */
        @SerializedName("accountList")
        public List<DA110AccountList> accountList;
    }

    /**
     * Static nested and Serializable, so entries can be built on their own. Only primaryFlag,
     * branch and accountNo are exposed through UserInfoListParam; the other fields are reachable
     * only via this class.
     */
    public static class DA110AccountList implements Serializable, UserInfoListParam {

        @Override
        public String getPrimaryFlag() {
            return primaryFlag;
        }

        @Override
        public String getBranch() {
            return branch;
        }

        @Override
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

        public String getCurrentBalance() {
            return currentBalance;
        }

        public String getCurrentBalanceLabel() {
            return currentBalanceLabel;
        }

        public String getDisplayDealingFlg() {
            return displayDealingFlg;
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

        @SerializedName("primaryFlag")
        public String primaryFlag = "";
        @SerializedName("branch")
        public String branch = "";
        @SerializedName("accountType")
        public String accountType = "";
        @SerializedName("accountNo")
        public String accountNo = "";
        /**
         * Balances and their labels stay Strings exactly as received, and nothing here parses or
         * formats them, so arithmetic needs an explicit conversion first.
         */
        @SerializedName("currentBalance")
        public String currentBalance = "";
        @SerializedName("availableBalance")
        public String availableBalance = "";
        @SerializedName("currentBalanceLabel")
        public String currentBalanceLabel = "";
        @SerializedName("availableBalanceLabel")
        public String availableBalanceLabel = "";
        /**
         * Flags are Strings as well, so checks on them compare text, and nothing here limits which
         * values they may hold.
         */
        @SerializedName("displayDealingFlg")
        public String displayDealingFlg = "";
        @SerializedName("accountTransferFlg")
        public String accountTransferFlg = "";
        @SerializedName("transferFlg")
        public String transferFlg = "";
    }
}
