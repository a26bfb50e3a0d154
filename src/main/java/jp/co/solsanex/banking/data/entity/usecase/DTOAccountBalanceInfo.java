/*
 * Groups one account type, its balance string and a list of DTOBankAccountInfoData entries into a
 * serializable record, and renders all three in toString.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class DTOAccountBalanceInfo implements Serializable {
    public String accountType = "";
    public String typeAssetBalance = "";
    /**
     * Starts as an empty mutable list, so callers can append without a null check. The getter and
     * setter hand the same list object in and out, so changes through either are shared.
     */
    public ArrayList<DTOBankAccountInfoData> bankAccountInfoDataList = new ArrayList<>();

    public DTOAccountBalanceInfo() {
    }

    public String getAccountType() {
        return accountType;
    }

    public ArrayList<DTOBankAccountInfoData> getBankAccountInfoDataList() {
        return bankAccountInfoDataList;
    }

    public String getTypeAssetBalance() {
        return typeAssetBalance;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setBankAccountInfoDataList(ArrayList<DTOBankAccountInfoData> bankAccountInfoDataList) {
        this.bankAccountInfoDataList = bankAccountInfoDataList;
    }

    public void setTypeAssetBalance(String typeAssetBalance) {
        this.typeAssetBalance = typeAssetBalance;
    }

    @NotNull
    @Override
    public String toString() {
        // The list part is printed through ArrayList.toString, which calls toString on each
        // DTOBankAccountInfoData element in order.
        return "DTOAccountBalanceInfo{" +
                "accountType='" + accountType + '\'' +
                ", typeAssetBalance='" + typeAssetBalance + '\'' +
                ", bankAccountInfoDataList=" + bankAccountInfoDataList +
                '}';
    }

    /**
     * Stores the list reference as passed, without copying, so a null argument makes
     * getBankAccountInfoDataList return null.
     */
    public DTOAccountBalanceInfo(String accountType, String typeAssetBalance, ArrayList<DTOBankAccountInfoData> bankAccountInfoDataList) {
        this.accountType = accountType;
        this.typeAssetBalance = typeAssetBalance;
        this.bankAccountInfoDataList = bankAccountInfoDataList;
    }
}
