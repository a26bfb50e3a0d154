/*
 * Holds the result passed between an Activity and its worker: the customer ID and account-class
 * API parameters, the account, balance and activity data for HomeInfoAdapter, a balance-digit
 * display flag, force-update info and any app-launch error. Fields are filled either through the
 * six-argument constructor or through the no-argument constructor followed by setters. Because the
 * fields are public, direct access behaves the same as the accessors. toString lists five of the
 * six fields and leaves out appLaunchWorkerError.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;

import jp.co.solsanex.banking.data.error.CustomError;

import org.jetbrains.annotations.NotNull;

/**
 *
 * [ユースケース共通]Activity・Worker間のデータ転送オブジェクト<br>
 * 振り分け情報検索Worker・アプリ起動Workerのレスポンスデータの文字列、オブジェクト等はアプリ内管理のため、別途インスタンス変数として定義
 */
public class DTOHomeInfoResult implements Serializable {

    /**
     * [APIパラメータ]顧客ID
     */
    public String customerId = "";

    /**
     * [APIパラメータ]口座区分
     */
    public String accountKbn = "";

    /**
     * HomeInfoAdapterに渡す情報のオブジェクト:
     * [ユースケース共通]口座・残高・明細データ　DTOAccountBalanceItemActivityItemResult
     */
    public DTOAccountBalanceItemActivityItemResult accountBalanceItemActivityItemResult;

    /**
     * 利用可能残高の桁数表示フラグ（表示：true）
     */
    public Boolean viewFlg = true;

    /**
     * Force Update(強制アップデート)情報
     */
    public ForceUpdate forceUpdate = null;

    /**
     * [本WorkerのEntity]アプリ起動Workerエラー
     */
    public CustomError appLaunchWorkerError = null;

    /**
     * Returns null until an error is stored, because the field starts null and only the setter or
     * the six-argument constructor changes it.
     */
    public CustomError getAppLaunchWorkerError() {
        return appLaunchWorkerError;
    }

    /**
     * Passing null clears any error stored earlier.
     */
    public void setAppLaunchWorkerError(CustomError appLaunchWorkerError) {
        this.appLaunchWorkerError = appLaunchWorkerError;
    }

    /**
     * コンストラクタ
     */
    public DTOHomeInfoResult() {
    }

    /**
     * getter method
     */
    public DTOAccountBalanceItemActivityItemResult getAccountBalanceItemActivityItemResult() {
        return accountBalanceItemActivityItemResult;
    }

    /**
     * getter method
     */
    public String getAccountKbn() {
        return accountKbn;
    }

    /**
     * getter method
     */
    public String getCustomerId() {
        return customerId;
    }

    /**
     * getter method
     */
    public ForceUpdate getForceUpdate() {
        return forceUpdate;
    }

    /**
     * getter method
     */
    public Boolean getViewFlg() {
        // Returns a boxed Boolean that is true by default but becomes null if null was passed in.
        // Unboxing it in a condition would then throw NullPointerException.
        return viewFlg;
    }

    /**
     * setter method
     */
    public void setAccountBalanceItemActivityItemResult(DTOAccountBalanceItemActivityItemResult accountBalanceItemActivityItemResult) {
        this.accountBalanceItemActivityItemResult = accountBalanceItemActivityItemResult;
    }

    /**
     * setter method
     */
    public void setAccountKbn(String accountKbn) {
        this.accountKbn = accountKbn;
    }

    /**
     * setter method
     */
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * setter method
     */
    public void setForceUpdate(ForceUpdate forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    /**
     * setter method
     */
    public void setViewFlg(Boolean viewFlg) {
        this.viewFlg = viewFlg;
    }

    /**
     * DTOHomeInfoResult<br>
     * コンストラクタ
     * @param customerId                            [APIパラメータ]顧客ID
     * @param accountKbn                            [APIパラメータ]口座区分
     * @param accountBalanceItemActivityItemResult  HomeInfoAdapterに渡す情報: [ユースケース共通]口座・残高・明細データ　DTOAccountBalanceItemActivityItemResult
     * @param viewFlg                               利用可能残高の桁数表示フラグ（表示true）
     * @param forceUpdate                           Force Update(強制アップデート)情報
     * @param appLaunchWorkerError                  [EntityData]アプリ起動Workerエラー
     */
    public DTOHomeInfoResult(String customerId,
                             String accountKbn,
                             DTOAccountBalanceItemActivityItemResult accountBalanceItemActivityItemResult,
                             Boolean viewFlg,
                             ForceUpdate forceUpdate,
                             CustomError appLaunchWorkerError
    ) {

        // Unlike the no-argument constructor, this one takes every value as given, so null here
        // replaces the empty-string and true defaults.
        this.customerId = customerId;
        this.accountKbn = accountKbn;
        this.accountBalanceItemActivityItemResult = accountBalanceItemActivityItemResult;
        this.viewFlg = viewFlg;
        this.forceUpdate = forceUpdate;
        this.appLaunchWorkerError = appLaunchWorkerError;

    }

    /**
     * toString
     */
    @NotNull
    @Override
    public String toString() {
        // appLaunchWorkerError is not part of this text, so two results that differ only in their
        // error print identically. Nested objects are rendered through their own toString, or as
        // null.
        return "DTOHomeInfoResult{" +
                "customerId='" + customerId + '\'' +
                ", accountKbn='" + accountKbn + '\'' +
                ", accountBalanceItemActivityItemResult=" + accountBalanceItemActivityItemResult +
                ", viewFlg=" + viewFlg +
                ", forceUpdate=" + forceUpdate +
                '}';
    }
}
