/*
 * Bundles a response time, a total asset balance, a list of DTOAccountBalanceInfo entries, a list
 * of DTOBankTransactionData entries, and two optional objects, a ForceUpdate and a CustomError,
 * into one serializable result. The two lists start empty and the two objects start null, so
 * readers check the objects for null before use. Every field is public and also has its own getter
 * and setter, and the six-argument constructor sets them all at once.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;
import java.util.ArrayList;

import jp.co.solsanex.banking.data.error.CustomError;

import org.jetbrains.annotations.NotNull;

public class DTOAccountBalanceItemActivityItemResult implements Serializable {

    /**
     * Both values are kept as strings, so any formatting or numeric parsing is left to the code
     * that reads them.
     */
    public String responseTime = "";
    public String totalAssetBalance = "";
    public ArrayList<DTOAccountBalanceInfo> accountBalanceInfos = new ArrayList<>();
    public ArrayList<DTOBankTransactionData> bankTransactionDataList = new ArrayList<>();
    /**
     * Null by default and stays null unless set through the setter or constructor, so callers of
     * getForceUpdate must handle null.
     */
    public ForceUpdate forceUpdate = null;
    /**
     * Also null by default; toString leaves this field out, so a printed result shows nothing
     * about it even when it is set.
     */
    public CustomError appLaunchWorkerError = null;

    public DTOAccountBalanceItemActivityItemResult() {
    }

    public ArrayList<DTOAccountBalanceInfo> getAccountBalanceInfos() {
        return accountBalanceInfos;
    }

    public CustomError getAppLaunchWorkerError() {
        return appLaunchWorkerError;
    }

    public ArrayList<DTOBankTransactionData> getBankTransactionDataList() {
        return bankTransactionDataList;
    }

    public ForceUpdate getForceUpdate() {
        return forceUpdate;
    }

    public String getResponseTime() {
        return responseTime;
    }

    public String getTotalAssetBalance() {
        return totalAssetBalance;
    }

    public void setAccountBalanceInfos(ArrayList<DTOAccountBalanceInfo> accountBalanceInfos) {
        this.accountBalanceInfos = accountBalanceInfos;
    }

    public void setAppLaunchWorkerError(CustomError appLaunchWorkerError) {
        this.appLaunchWorkerError = appLaunchWorkerError;
    }

    public void setBankTransactionDataList(ArrayList<DTOBankTransactionData> bankTransactionDataList) {
        this.bankTransactionDataList = bankTransactionDataList;
    }

    public void setForceUpdate(ForceUpdate forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setResponseTime(String responseTime) {
        this.responseTime = responseTime;
    }

    public void setTotalAssetBalance(String totalAssetBalance) {
        this.totalAssetBalance = totalAssetBalance;
    }

    @NotNull
    @Override
    public String toString() {
        return "DTOAccountBalanceItemActivityItemResult{" +
                "responseTime='" + responseTime + '\'' +
                ", totalAssetBalance='" + totalAssetBalance + '\'' +
                ", accountBalanceInfos=" + accountBalanceInfos +
                ", bankTransactionDataList=" + bankTransactionDataList +
                ", forceUpdate=" + forceUpdate +
                '}';
    }

    /**
     * Takes every field in declaration order and stores each reference as passed, with no copying
     * of the lists and no null checks.
     */
    public DTOAccountBalanceItemActivityItemResult(String responseTime, String totalAssetBalance, ArrayList<DTOAccountBalanceInfo> accountBalanceInfos, ArrayList<DTOBankTransactionData> bankTransactionDataList, ForceUpdate forceUpdate, CustomError appLaunchWorkerError) {
        this.responseTime = responseTime;
        this.totalAssetBalance = totalAssetBalance;
        this.accountBalanceInfos = accountBalanceInfos;
        this.bankTransactionDataList = bankTransactionDataList;
        this.forceUpdate = forceUpdate;
        this.appLaunchWorkerError = appLaunchWorkerError;
    }
}
