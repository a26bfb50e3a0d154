/*
 * Connects the cash-card use cases to two back ends. For remote API calls, it builds request
 * parameter objects and hands them, with a response class, to the inherited callXxxBaseDateStore
 * helpers. For local storage, it forwards each operation to a DatabaseManager. Every database
 * method builds a fresh DatabaseManager from the inherited context and passes its callbacks on
 * directly, through a method reference or through a lambda that forwards the result unchanged. The
 * class declares no fields of its own, so calls do not depend on each other. callDK02020100 is the
 * one method that reshapes results: it folds both outcomes into a DK020201ResultAndError and
 * delivers that on the success callback.
 */
package jp.co.solsanex.banking.data.datastore;

import android.content.Context;

import java.util.Date;
import java.util.List;

import jp.co.solsanex.banking.data.entity.api.request.DK01010100PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DK01020100PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DK02010100PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DK02010100RequestHeaders;
import jp.co.solsanex.banking.data.entity.api.request.DK02020100PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DK02020100RequestHeaders;
import jp.co.solsanex.banking.data.entity.api.response.DK01010100ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DK01020100ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DK02010100ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DK02020100ResponseData;
import jp.co.solsanex.banking.data.entity.database.AppStatuses;
import jp.co.solsanex.banking.data.entity.database.CashcardAccount;
import jp.co.solsanex.banking.data.entity.database.CashcardAccountInfo;
import jp.co.solsanex.banking.data.entity.database.CashcardAmountData;
import jp.co.solsanex.banking.data.entity.database.CashcardTransactionData;
import jp.co.solsanex.banking.data.entity.database.Credentials;
import jp.co.solsanex.banking.data.entity.temporary.DK020201ResultAndError;
import jp.co.solsanex.banking.data.entity.usecase.DTOCashCardAccountInfoData;
import jp.co.solsanex.banking.data.entity.usecase.DTOCashCardAccountInfoDataFromDB;
import jp.co.solsanex.banking.data.entity.usecase.DTOGetTokenParam;
import jp.co.solsanex.banking.data.error.CauseError;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class MHCashCardDataStore extends BaseDataStore {

    /**
     * The context handed to BaseDataStore here is the inherited context field that every database
     * method below reads to build its DatabaseManager.
     */
    public MHCashCardDataStore(Context context) {
        super(context);
    }

    /**
     * CashcardAccountHandler データソースを取得
     */
    public void callDK01010100(DTOGetTokenParam dtoGetTokenParam, String code, String codeVerifier, String scope, DataCallBack<DK01010100ResponseData> dataCallBack, ErrorCallBack errorCallBack) {
        // Combines the three values passed in directly (code, codeVerifier, scope) with four read
        // from the DTO: branch number, account type, account number and redirect URI. The
        // constructor is positional and most of these are strings, so the argument order here must
        // match DK01010100PostParams exactly.
        DK01010100PostParams dk01010100PostParams = new DK01010100PostParams(code, codeVerifier, scope, dtoGetTokenParam.getBranchNumber(), dtoGetTokenParam.getAccountType(), dtoGetTokenParam.getAccountNumber(), dtoGetTokenParam.getRedirectUri());
        // The response class tells the base helper which type to hand to dataCallBack. Both
        // callbacks are passed on as they are, so this method adds no handling of its own.
        callDK01010100BaseDateStore(dk01010100PostParams, DK01010100ResponseData.class, dataCallBack, errorCallBack);
    }

    /**
     * CashcardAccountHandler データストア
     */
    public void callDK01020100DataStore(String accessToken, DataCallBack<DK01020100ResponseData> dataCallBack, ErrorCallBack errorCallBack) {
        // The access token is the only request value. It goes into the post parameters directly,
        // whereas callDK02010100 and callDK02020100 wrap their token in a separate headers object.
        DK01020100PostParams dk01020100PostParams = new DK01020100PostParams(accessToken);
        // The response class and both callbacks go to the inherited helper untouched.
        callDK01020100BaseDateStore(dk01020100PostParams, DK01020100ResponseData.class, dataCallBack, errorCallBack);
    }

    /**
     * CashCardFetchCustomerInfoUseCase  DK02010100 サーバーからデータを取得
     */
    public void callDK02010100(String token, String digest, DataCallBack<DK02010100ResponseData> dataCallBack, ErrorCallBack errorCallBack) {
        // MHCashCardDataStoreクラス.callDK02010100メソッド()へ引き渡しパラメータ」の headers
        DK02010100RequestHeaders dk02010100RequestHeaders = new DK02010100RequestHeaders(token);
        // MHCashCardDataStoreクラス.callDK02010100メソッド()へ引き渡しパラメータ」の postParams
        DK02010100PostParams dk02010100PostParams = new DK02010100PostParams(dk02010100RequestHeaders, digest);

        // MHCashCardDataStoreクラス.callDK02010100 メソッドを呼び出し
        callDK02010100BaseDateStore(dk02010100PostParams, DK02010100ResponseData.class, dataCallBack, errorCallBack);
    }

    /**
     * CashCardFetchTransactionHistoryUseCase  DK02020100 サーバーからデータを取得
     */
    public void callDK02020100(String token, String digest, Date fromDateWithFormatStr, Date toDate, String keyKind, String subKey, String second, DataCallBack<DK020201ResultAndError> dataCallBack, ErrorCallBack errorCallBack) {
        // MHCashCardDataStoreクラス.callDK02020100メソッドへ引き渡しパラメータ」の headers
        DK02020100RequestHeaders dk02020100RequestHeaders = new DK02020100RequestHeaders(token);
        // MHCashCardDataStoreクラス.callDK02020100メソッドへ引き渡しパラメータ」の postParams
        DK02020100PostParams dk02020100PostParams = new DK02020100PostParams(dk02020100RequestHeaders, fromDateWithFormatStr, toDate, keyKind, subKey, second);

        // MHCashCardDataStoreクラス.callDK02020100メソッドを呼び出し
        callDK02020100BaseDateStore(dk02020100PostParams, DK02020100ResponseData.class,
                dk02020100ResponseData -> {
                    // DK020201ResultAndErrorオブジェクトを動的に生成する
                    DK020201ResultAndError dk020201ResultAndError= new DK020201ResultAndError();

                    // errorとaccountIdを設定する
                    dk020201ResultAndError.setAccountId(digest);
                    // The server's error code is copied into the wrapper for every response,
                    // including the success case, so the wrapper always carries it whatever the
                    // outcome.
                    dk020201ResultAndError.setErrorCode(dk02020100ResponseData.getErrorCode());

                    // Only the exact string "0" counts as success. A null code, or any other value
                    // such as "1", skips this block. In that case this code sets only the account
                    // id and the error code on the new wrapper, not the response data or the
                    // from-date.
                    if ("0".equals(dk02020100ResponseData.getErrorCode())) {
                        // The raw response is attached only on success, so a receiver that reads
                        // the response data from a non-zero result gets whatever the wrapper holds
                        // by default.
                        dk020201ResultAndError.setDk02020100ResponseData(dk02020100ResponseData);
                        // Records the same Date that was sent in the request. This tells the
                        // receiver which range start produced the attached data.
                        dk020201ResultAndError.setFromDate(fromDateWithFormatStr);
                    }

                    // Delivered on the success callback even when the code is non-zero. Callers
                    // must check the error code inside the wrapper and must not rely on
                    // errorCallBack to learn about server-side errors.
                    dataCallBack.success(dk020201ResultAndError);
                },
                customError -> {
                    // DK020201ResultAndErrorオブジェクトを動的に生成する
                    DK020201ResultAndError dk020201ResultAndError= new DK020201ResultAndError();

                    // errorとaccountIdを設定する
                    dk020201ResultAndError.setAccountId(digest);
                    // Reads the code from the first entry in the error's list only. Any further
                    // entries remain reachable through the error object stored next.
                    dk020201ResultAndError.setErrorCode(customError.getErrors().get(0).getErrorCode());

                    // Keeps the whole error object, so the receiver can read details beyond the
                    // single code copied above.
                    dk020201ResultAndError.setError(customError);

                    // A failure reported by the base helper also goes out through
                    // dataCallBack.success. The caller therefore sees both outcomes as a
                    // DK020201ResultAndError tagged with the digest as its account id.
                    dataCallBack.success(dk020201ResultAndError);
                });
    }


    /**
     * CashCardTokenRepository 紐づけられたすべてのアカウント
     */
    public void getAllDeleflg0(DataCallBack<List<CashcardAccount>> dataCallBack, ErrorCallBack errorCallBack) {
        // Each call builds its own DatabaseManager from the inherited context, and none is kept on
        // the data store between calls.
        DatabaseManager databaseManager = new DatabaseManager(context);
        databaseManager.getAllDeleflg0(dataCallBack, errorCallBack);
    }

    /**
     * CashCardTokenRepository 取引時認証を設定したかどうかをチェック
     */
    public void getAppStatuseBootLockBiometricFlag(DataCallBack<List<Integer>> dataCallBack, ErrorCallBack errorCallBack) {
        // The result is a list of integers rather than a single flag, so callers have to cope with
        // an empty list or with several rows.
        DatabaseManager databaseManager = new DatabaseManager(context);
        databaseManager.getAppStatuseBootLockBiometricFlag(dataCallBack, errorCallBack);
    }

    /**
     * パスワードロック解除
     */
    public void updateFailcount(int failedDate, String credentialId, DataCallBack<Integer> dataCallBack, ErrorCallBack errorCallback) {
        // Takes an int and a credentialId, in the same order as updateChangeAppStatus. The "Again"
        // variants below key on accountId alone.
        DatabaseManager dbManager = new DatabaseManager(context);
        dbManager.updateFailcount(failedDate, credentialId, dataCallBack, errorCallback);
    }

    /**
     * パスワードロック解除
     */
    public void updateFailcountAgain(String accountId, DataCallBack<Integer> dataCallBack, ErrorCallBack errorCallback) {
        // Keys on accountId, unlike updateFailcount, which keys on credentialId. The Integer
        // result comes straight from the manager.
        DatabaseManager dbManager = new DatabaseManager(context);
        dbManager.updateFailcountAgain(accountId, dataCallBack, errorCallback);
    }

    /**
     * パスワードロック解除
     */
    public void updateChangeAppStatusAgain(String accountId, DataCallBack<Integer> dataCallBack, ErrorCallBack errorCallback) {
        // Uses the same accountId keying as updateFailcountAgain. The Integer the manager reports
        // reaches errorCallback's counterpart, dataCallBack, unchanged.
        DatabaseManager dbManager = new DatabaseManager(context);
        dbManager.updateChangeAppStatusAgain(accountId, dataCallBack, errorCallback);
    }

    /**
     * パスワードロック解除
     */
    public void updateChangeAppStatus(int failedDate, String credentialId, DataCallBack<Integer> dataCallBack, ErrorCallBack errorCallback) {
        // Mirrors updateFailcount's parameters, an int followed by a credentialId, but calls the
        // manager's updateChangeAppStatus.
        DatabaseManager dbManager = new DatabaseManager(context);
        dbManager.updateChangeAppStatus(failedDate, credentialId, dataCallBack, errorCallback);
    }

    /**
     * 顧客IDに紐づく残高ロック状態の解除
     * mstAppStatusesを更新
     * CashCardUnlockBalancePasswordUseCase onComplete updateAppStatus()
     */
    public void changeAppStatus(String accountId, DataCallBack<Integer> dataCallback, ErrorCallBack errorCallback) {
        // Takes only an accountId. The Integer the manager produces is passed to dataCallback
        // without change.
        DatabaseManager dbManager = new DatabaseManager(context);
        dbManager.changeAppStatus(accountId, dataCallback, errorCallback);
    }

    /**
     * 口座数繰り返し処理
     * mstAppStatusesテーブルからmstBankAccountのappIdカラムに紐づけてbiometricFlagカラムを取得
     */
    public void selectAppStatusList(DataCallBack<List<AppStatuses>> dataCallback, ErrorCallBack errorCallback) {
        // No filter argument is passed, so the full list the manager returns reaches the caller.
        DatabaseManager dbManager = new DatabaseManager(context);
        dbManager.selectAppStatusList(dataCallback, errorCallback);
    }

    /**
     * 口座数繰り返し処理
     * mstTokenCashCardテーブルからappIdカラムに紐づけてtokenIdカラムを取得する
     */
    public void selectCredentialsList(String prefixBranchNumber, String prefixAccountType, String prefixAccountNumber, String prefixCustomerNumber, String prefixContractNumber, DataCallBack<List<Credentials>> dataCallback, ErrorCallBack errorCallback) {
        DatabaseManager dbManager = new DatabaseManager(context);
        // All five prefix values are forwarded in the order received. The success lambda passes
        // the same list reference through, without filtering.
        dbManager.selectCredentialsList(prefixBranchNumber, prefixAccountType, prefixAccountNumber, prefixCustomerNumber, prefixContractNumber, credentialsList -> dataCallback.success(credentialsList), errorCallback);
    }

    /**
     * 口座数繰り返し処理
     * mstTokenCashCardテーブルからmstTokenRefreshTokensテーブルのtokenCashCardIdカラムに紐づくcountとamountカラムを取得する
     */
    public void getCredentialsByCashcardAccountId(String accountId, String appId, DataCallBack<List<Credentials>> dataCallback, ErrorCallBack errorCallback) {
        DatabaseManager dbManager = new DatabaseManager(context);
        // Both accountId and appId are forwarded in that order, and the callback is handed over
        // directly.
        dbManager.getCredentialsByCashcardAccountId(accountId, appId, dataCallback, errorCallback);
    }

    /**
     * 口座数繰り返し処理
     * mstAppStatusesからselectAppStatusList()に紐づけてappIdに一致する行のbiometricFlagカラムを更新する
     */
    public void updateAppStatusesBySetBiometricFlgData(String appId, String biometricFlag, DataCallBack<Boolean> dataCallback, ErrorCallBack errorCallback) {
        DatabaseManager dbManager = new DatabaseManager(context);
        // Delegates to a manager method with a shorter name, updateAppStatusesBySetBiometricFlg.
        // The biometric flag travels as a String, not an int.
        dbManager.updateAppStatusesBySetBiometricFlg(appId, biometricFlag, dataCallback, errorCallback);

    }

    /**
     * 紐づけられたすべての口座カードステータスに基づいて、並べ替え順序を変更
     */
    public void updateCashcardAccountAll(int sortKey, String updateAt, DataCallBack<Integer> dataCallback, ErrorCallBack errorCallback) {
        DatabaseManager dbManager = new DatabaseManager(context);
        // A single sortKey and a timestamp string go to the manager. Which rows change is decided
        // there, since no id is passed.
        dbManager.updateCashcardAccountAll(sortKey, updateAt, dataCallback, errorCallback);
    }


    /**
     * 加盟店口座保存
     */
    public void insertCashcardAccount(CashcardAccount accountData, DataCallBack<Boolean> dataCallback, ErrorCallBack errorCallback) {
        DatabaseManager dbManager = new DatabaseManager(context);
        // Reports only a Boolean and no generated id. A caller that needs the new row's id must
        // obtain it with a separate query such as selectMaxIdCashcardAccount.
        dbManager.insertCashcardAccount(accountData, dataCallback, errorCallback);
    }

    /**
     * 加盟店口座追加後、新規口座のIDを取得
     */
    public void selectMaxIdCashcardAccount(DataCallBack<Integer> dataCallback, ErrorCallBack errorCallback) {
        DatabaseManager dbManager = new DatabaseManager(context);
        // Takes no filter and returns a single Integer through the callback.
        dbManager.selectMaxIdCashcardAccount(dataCallback, errorCallback);
    }

    /**
     * 加盟店資格データ保存
     */
    public void insertCredentials(Credentials credentialsData, DataCallBack<Boolean> dataCallback, ErrorCallBack errorCallback) {
        DatabaseManager dbManager = new DatabaseManager(context);
        // The Credentials entity is forwarded whole, and the Boolean outcome is passed back
        // unchanged.
        dbManager.insertCredentials(credentialsData, dataCallback, errorCallback);
    }

    /**
     * 残高被登録
     */
    public void insertCashCardAmountDataList(List<CashcardAmountData> amountDataList, DataCallBack<Boolean> dataCallback, ErrorCallBack errorCallback) {
        DatabaseManager dbManager = new DatabaseManager(context);
        // The whole list goes to the manager in one call. Any splitting or per-item handling
        // happens there, not here.
        dbManager.insertCashCardAmountDataList(amountDataList, dataCallback, errorCallback);
    }

    /**
     * 取引データを登録
     */
    public void insertCashCardTransactionDataList(List<CashcardTransactionData> transactionDataList, DataCallBack<Boolean> dataCallback, ErrorCallBack errorCallback) {
        DatabaseManager dbManager = new DatabaseManager(context);
        // Like the amount insert above, this sends the full transaction list in a single manager
        // call with a Boolean result.
        dbManager.insertCashCardTransactionDataList(transactionDataList, dataCallback, errorCallback);
    }

    /**
     * 加盟店口座基本情報データを登録
     */
    public void insertCashCardAccountInfoList(List<CashcardAccountInfo> accountInfoList, DataCallBack<Boolean> dataCallback, ErrorCallBack errorCallback) {
        DatabaseManager dbManager = new DatabaseManager(context);
        // Sends the account info list in one call. An empty list is forwarded as is, and this
        // layer does not check it.
        dbManager.insertCashCardAccountInfoList(accountInfoList, dataCallback, errorCallback);
    }

    /**
     * トークンIDに基づいて、Credentialデータの4つの重要なパラメータを更新
     */
    public void updateCredentialsByCredentialId(String credentialId, String accessToken, String refreshToken, String idToken, String accessTokenExpiresAt, String idTokenExpiresAt, int isUpToDate, DataCallBack<Integer> dataCallback, ErrorCallBack errorCallback) {
        DatabaseManager dbManager = new DatabaseManager(context);
        // This overload writes the token strings, their expiry strings and isUpToDate, and reports
        // an Integer. The later overload taking (flag, updateAt, credentialId) reports a Boolean.
        // The argument types decide which overload runs.
        dbManager.updateCredentialsByCredentialId(credentialId, accessToken, refreshToken, idToken, accessTokenExpiresAt, idTokenExpiresAt, isUpToDate, dataCallback, errorCallback);
    }

    /**
     * 加盟店IDと加盟店口座IDに基づいて加盟店口座を削除
     */
    public void deleteCashcardAccount(String appId, DataCallBack<Boolean> dataCallback, ErrorCallBack errorCallback) {
        DatabaseManager dbManager = new DatabaseManager(context);
        // The lambda forwards the Boolean unchanged, so the behaviour matches passing dataCallback
        // directly.
        dbManager.deleteCashcardAccount(appId, result -> dataCallback.success(result), errorCallback);
    }

    /**
     * 加盟店口座IDに基づいて加盟店口座基本情報データを削除
     */
    public void deleteCashcardAccountInfo(String accountId, DataCallBack<Boolean> dataCallback, ErrorCallBack errorCallback) {
        DatabaseManager dbManager = new DatabaseManager(context);
        // Keyed on accountId. The amount and transaction deletes below use the same key, whereas
        // deleteCashcardAccount keys on appId and deleteCredentials on tokenId.
        dbManager.deleteCashcardAccountInfo(accountId, result -> dataCallback.success(result), errorCallback);
    }

    /**
     * 加盟店口座IDに基づいて残高データを削除
     */
    public void deleteCashcardAmountData(String accountId, DataCallBack<Boolean> dataCallback, ErrorCallBack errorCallback) {
        DatabaseManager dbManager = new DatabaseManager(context);
        // Same accountId key and pass-through lambda as the account info delete.
        dbManager.deleteCashcardAmountData(accountId, result -> dataCallback.success(result), errorCallback);
    }

    /**
     * 加盟店口座IDに基づいて取引データを削除
     */
    public void deleteCashcardTransactionData(String accountId, DataCallBack<Boolean> dataCallback, ErrorCallBack errorCallback) {
        DatabaseManager dbManager = new DatabaseManager(context);
        // Each of these deletes is a separate manager call with its own callbacks, so at this
        // layer one failing does not roll back another.
        dbManager.deleteCashcardTransactionData(accountId, result -> dataCallback.success(result), errorCallback);
    }

    /**
     * tokenIdに基づいて情報を削除
     */
    public void deleteCredentials(String tokenId, DataCallBack<Boolean> dataCallback, ErrorCallBack errorCallback) {
        DatabaseManager dbManager = new DatabaseManager(context);
        // Keys on tokenId, the only delete in this class to do so.
        dbManager.deleteCredentials(tokenId, result -> dataCallback.success(result), errorCallback);
    }

    /**
     * 口座を削除したら、mstAppStatusesテーブルのソートIDを更新
     */
    public void updateBySortKeyByCashAccoId(int sortKey, String appId, String updateAt, DataCallBack<Integer> dataCallback, ErrorCallBack errorCallback) {
        DatabaseManager dbManager = new DatabaseManager(context);
        // Takes sortKey, appId and a timestamp string, in that order. Unlike
        // updateCashcardAccountAll, it narrows the update with an appId.
        dbManager.updateBySortKeyByCashAccoId(sortKey, appId, updateAt, dataCallback, errorCallback);
    }

    /**
     * tokenIdに基づいて情報を取得
     */
    public void selectCashcardAccountById(String appId, DataCallBack<List<CashcardAccount>> dataCallback, ErrorCallBack errorCallback) {
        DatabaseManager dbManager = new DatabaseManager(context);
        // dataCallback::success is a method reference, equivalent to the forwarding lambdas used
        // in the neighbouring methods.
        dbManager.selectCashcardAccountById(appId, dataCallback::success, errorCallback);
    }

    /**
     * 支店番号、口座、口座スタイルに基づいて加盟店口座を確認してユーザーが登録済みかどうかを判定
     */
    public void selectCashcardAccountInfoList(DTOGetTokenParam dtoGetTokenParam, DataCallBack<Boolean> dataCallback, ErrorCallBack errorCallback) {
        DatabaseManager dbManager = new DatabaseManager(context);
        // Uses only three of the DTO's fields: branch number, account type and account number.
        // callDK01010100 also reads the redirect URI.
        dbManager.selectCashcardAccountInfoList(dtoGetTokenParam.getBranchNumber(), dtoGetTokenParam.getAccountType(), dtoGetTokenParam.getAccountNumber(), dataCallback::success, errorCallback);
    }

    /**
     * appIdに基づいて口座情報を取得
     */
    public void selectCashCardAccountInfoData(String appId, DataCallBack<List<DTOCashCardAccountInfoData>> dataCallback, ErrorCallBack errorCallback) {
        DatabaseManager dbManager = new DatabaseManager(context);
        // The list of DTOCashCardAccountInfoData is passed through as the manager delivers it.
        dbManager.selectCashCardAccountInfoData(appId, listDTOCashCardAccountInfoData -> dataCallback.success(listDTOCashCardAccountInfoData), errorCallback);
    }

    /**
     * appIdと取引日に基づいて取引額を取得
     */
    public void selectCashcardTransactionData(String appId, String transactionData, DataCallBack<List<CashcardTransactionData>> dataCallback, ErrorCallBack errorCallback) {
        DatabaseManager dbManager = new DatabaseManager(context);
        // Easily confused with selectCashCardTransactionData below. This one differs in
        // capitalisation and also takes a transactionData string as a second filter.
        dbManager.selectCashcardTransactionData(appId, transactionData, listcashcardTransactionData -> dataCallback.success(listcashcardTransactionData), errorCallback);
    }

    /**
     * appIdと入力日付に基づいて取引詳細を取得
     */
    public void selectCashCardTransactionData(String appId, DataCallBack<List<CashcardTransactionData>> dataCallback, ErrorCallBack errorCallback) {
        DatabaseManager dbManager = new DatabaseManager(context);
        // Takes appId alone and returns the matching transaction rows as a list.
        dbManager.selectCashCardTransactionData(appId, cashcardTransactionDataList -> dataCallback.success(cashcardTransactionDataList), errorCallback);
    }

    /**
     * appIdに基づいて最も古い取引日を取得
     */
    public void selectCashCardTransactionDataMinBy(String appId, DataCallBack<Date> dataCallback, ErrorCallBack errorCallback) {
        DatabaseManager dbManager = new DatabaseManager(context);
        // Delivers a single Date rather than a list, through a method reference.
        dbManager.selectCashCardTransactionDataMinBy(appId, dataCallback::success, errorCallback);
    }


    /**
     * credentialIdに基づいてCredentialデータを更新
     */
    public void updateCredentialsByCredentialId(int flag, String updateAt, int credentialId, DataCallBack<Boolean> dataCallback, ErrorCallBack errorCallback) {
        DatabaseManager dbManager = new DatabaseManager(context);
        // The second overload of updateCredentialsByCredentialId. Here credentialId is an int
        // rather than a String, and the result is a Boolean.
        dbManager.updateCredentialsByCredentialId(flag, updateAt, credentialId, result -> dataCallback.success(result), errorCallback);
    }

    /**
     * 取引データの更新失敗フラグを更新
     */
    public void updateTransactionUpdateFailedFlag(String accountId, String updateFailedFlag, String updateAt, Date fromDate, Date toDate, DataCallBack<Boolean> dataCallback, ErrorCallBack errorCallback) {
        DatabaseManager dbManager = new DatabaseManager(context);
        // Forwards to the manager's updateCashCardTransactionUpdateFailedFlag. The flag is a
        // String, and both bounds are passed as Date objects in fromDate, toDate order.
        dbManager.updateCashCardTransactionUpdateFailedFlag(accountId, updateFailedFlag, updateAt, fromDate, toDate, dataCallback, errorCallback);
    }

    /**
     * 加盟店口座、自社口座、問い合わせ
     */
    public void selectCashCardAccountWithCashCardAccountInfoDataSto(DataCallBack<List<DTOCashCardAccountInfoDataFromDB>> dataCallback, ErrorCallBack errorCallback) {
        DatabaseManager dbManager = new DatabaseManager(context);
        // Takes no filter, and the joined DTO list reaches the caller unchanged.
        dbManager.selectCashCardAccountWithCashCardAccountInfoDataSto(dTOCashCardAccountInfoDataFromDBList -> dataCallback.success(dTOCashCardAccountInfoDataFromDBList), errorCallback);
    }

    /**
     * 加盟店口座に紐づくCredentialsを取得
     */
    public void selectCashCardAccountWithCredentials(String appId, DataCallBack<List<Credentials>> dataCallback, ErrorCallBack errorCallback) {
        DatabaseManager dbManager = new DatabaseManager(context);
        // Keyed on appId. The Credentials list passes through the lambda without alteration.
        dbManager.selectCashCardAccountWithCredentials(appId, credentialsList -> dataCallback.success(credentialsList), errorCallback);
    }
}
