/*
 * Serves the customer-menu use cases with two kinds of calls. For API requests, it builds a DA or
 * DJ parameter object and hands it, with a response class, to the matching inherited BaseDataStore
 * helper. For local storage, each method creates a fresh DatabaseManager from the inherited
 * context and forwards its arguments and callbacks. The class keeps no fields of its own, so each
 * call stands alone and callers decide the order of multi-step work such as the series of deletes.
 * Three methods carry @Override, meaning a supertype already declares them, so code holding a base
 * reference reaches these versions.
 */
package jp.co.solsanex.banking.data.datastore;

import android.content.Context;

import java.util.List;

import jp.co.solsanex.banking.data.entity.api.request.DA00000080PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000320PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DJ01010200PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DJ01020100PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DJ02040100PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DJ02040100RequestHeaders;
import jp.co.solsanex.banking.data.entity.api.response.DA00000080ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000320ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DJ01010200ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DJ01020100ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DJ02040100ResponseData;
import jp.co.solsanex.banking.data.entity.database.AppStatuses;
import jp.co.solsanex.banking.data.entity.database.BankAccount;
import jp.co.solsanex.banking.data.entity.database.BankTransactionData;
import jp.co.solsanex.banking.data.entity.database.Credentials;
import jp.co.solsanex.banking.data.entity.database.Customers;
import jp.co.solsanex.banking.data.entity.usecase.DTOCustomersAndCredentials;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class MHCustomerMenuDataStore extends BaseDataStore {

    /**
     * The context passed up here is what every DatabaseManager in this class is built from.
     */
    public MHCustomerMenuDataStore(Context context) {
        super(context);
    }

    /**
     * CustomerMenuUseCase リフレッシュ処理呼び出し
     */
    public void callDA00000080(DataCallBack<DA00000080ResponseData> dataCallBack, ErrorCallBack errorCallBack) {
        // An empty parameter object is created because the base helper's signature requires one,
        // even though this request carries no caller data.
        DA00000080PostParams da00000080PostParams = new DA00000080PostParams();
        // The response class and both callbacks go to the inherited helper unchanged.
        callDA00000080BaseDateStore(da00000080PostParams, DA00000080ResponseData.class, dataCallBack, errorCallBack);
    }

    /**
     * CustomerMenuUseCase チャットウィンドウURL取得
     */
    public void callDA00000320(DataCallBack<DA00000320ResponseData> dataCallBack, ErrorCallBack errorCallBack) {
        // Like the refresh call above, the request has no caller-supplied values, and only the
        // endpoint helper differs.
        DA00000320PostParams da00000320PostParams = new DA00000320PostParams();
        // The helper receives DA00000320ResponseData.class, so dataCallBack gets that type.
        callDA00000320BaseDateStore(da00000320PostParams, DA00000320ResponseData.class, dataCallBack, errorCallBack);
    }

    /**
     * CustomerMenuUseCase . DJ01010200 タブ切替．取引履歴画面表示
     */
    @Override
    public void callDJ01010200DataStore(String digest, DataCallBack<DJ01010200ResponseData> dataCallBack, ErrorCallBack errorCallBack) {
        // The digest is the only request value. @Override means this replaces an inherited method
        // with the same parameters.
        DJ01010200PostParams dj01010200PostParams = new DJ01010200PostParams(digest);
        // Both callbacks are handed to the base helper as they are.
        callDJ01010200BaseDateStore(dj01010200PostParams, DJ01010200ResponseData.class, dataCallBack, errorCallBack);
    }

    /**
     * CustomerMenuUseCase . DJ01020100 タブ切替．最新】画面表示
     */
    public void callDJ01020100DataStore(String token, DataCallBack<DJ01020100ResponseData> dataCallBack, ErrorCallBack errorCallBack) {
        // Puts the token directly into the post parameters, unlike callDJ02040100, which wraps its
        // token in a separate headers object.
        DJ01020100PostParams dj01020100PostParams = new DJ01020100PostParams(token);
        // Adds no handling of results or errors beyond what the base helper does.
        callDJ01020100BaseDateStore(dj01020100PostParams, DJ01020100ResponseData.class, dataCallBack, errorCallBack);
    }

    /**
     * CustomerMenuUseCase DJ02040100 サーバーへ口座取引履歴保存リクエストを送信
     */
    public void callDJ02040100(String token, String bankNumber, DataCallBack<DJ02040100ResponseData> dataCallBack, ErrorCallBack errorCallBack) {
        // CustomerMenuDataStoreクラス.callDJ02040100メソッドへ引き渡しパラメータ」の headers
        DJ02040100RequestHeaders dj02040100RequestHeaders = new DJ02040100RequestHeaders(token);
        // CustomerMenuDataStoreクラス.callDJ02040100メソッドへ引き渡しパラメータ」の postParams
        DJ02040100PostParams dj02040100PostParams = new DJ02040100PostParams(dj02040100RequestHeaders, bankNumber);

        // CustomerMenuDataStoreクラス.callDJ02040100メソッドを呼び出し
        callDJ02040100BaseDateStore(dj02040100PostParams, DJ02040100ResponseData.class, dataCallBack, errorCallBack);
    }

    /**
     * CustomerMenuTokenRepository 顧客IDでCredentialsテーブルのレコードを取得
     */
    @Override
    public void selectCredentialsByHashedCustomerNumber(String hash, DataCallBack<List<Credentials>> dataCallBack, ErrorCallBack errorCallBack) {
        // DatabaseManagerクラス.selectCredentialsByHashedCustomerNumberメソッドを呼び出し
        DatabaseManager databaseManager = new DatabaseManager(context);
        // The hash is passed unchanged, so it must already be computed by the caller, and this
        // layer does not derive it from a customer number.
        databaseManager.selectCredentialsByHashedCustomerNumber(hash, dataCallBack, errorCallBack);
    }

    /**
     * CustomerMenuTokenRepository Credentialsテーブルのレコード更新
     */
    @Override
    public void updateCredentialsByHashedCustomerNumber(String hash, String accessToken, String refreshToken, String idToken, String accessTokenExpiresAt, String idTokenExpiresAt, String updateAt, DataCallBack<Boolean> dataCallBack, ErrorCallBack errorCallBack) {
        // DatabaseManagerクラス.updateCredentialsByHashedCustomerNumberメソッドを呼び出し
        DatabaseManager databaseManager = new DatabaseManager(context);
        // All six values after the hash are Strings forwarded in the same order. A swap, for
        // example of accessToken and refreshToken, would therefore compile without complaint.
        databaseManager.updateCredentialsByHashedCustomerNumber(hash, accessToken, refreshToken, idToken, accessTokenExpiresAt, idTokenExpiresAt, updateAt, dataCallBack, errorCallBack);
    }

    /**
     * CustomerMenuTokenRepository Customersテーブルからメインユーザーフラグを取得
     */
    public void selectCustomerAndCredentials(int flg, DataCallBack<List<DTOCustomersAndCredentials>> dataCallBack, ErrorCallBack errorCallBack) {
        // DatabaseManagerクラス.selectCustomerAndCredentialsメソッドを呼び出し
        DatabaseManager databaseManager = new DatabaseManager(context);
        // The int flg is forwarded as the only argument, and the result pairs customer and
        // credential data in DTOCustomersAndCredentials objects.
        databaseManager.selectCustomerAndCredentials(flg, dataCallBack, errorCallBack);
    }

    /**
     * CustomerMenuTokenRepository Customersテーブルレコード更新
     */
    public void updateMainCustomerFlagAll(int sortKey, String updateAt, DataCallBack<Integer> dataCallBack, ErrorCallBack errorCallBack) {
        // DatabaseManagerクラス.updateMainCustomerFlagAllメソッドを呼び出し
        DatabaseManager databaseManager = new DatabaseManager(context);
        // sortKey and updateAt are forwarded as given, and the Integer the manager reports is
        // passed on unchanged.
        databaseManager.updateMainCustomerFlagAll(sortKey, updateAt, dataCallBack, errorCallBack);
    }

    /**
     * CustomerMenuTokenRepository Customersテーブルにメインユーザーフラグを設定
     */
    public void updateMainCustomerFlagById(int sortKey, String updateAt, Integer id, DataCallBack<Boolean> dataCallBack, ErrorCallBack errorCallBack) {
        // DatabaseManagerクラス.updateMainCustomerFlagByIdメソッドを呼び出し
        DatabaseManager databaseManager = new DatabaseManager(context);
        // Takes the same pair of values as updateMainCustomerFlagAll plus an Integer id. It
        // reports a Boolean rather than an Integer.
        databaseManager.updateMainCustomerFlagById(sortKey, updateAt, id, dataCallBack, errorCallBack);
    }

    /**
     * CustomerMenuTokenRepository AccountFromListデータ削除
     */
    public void deleteAccountFromListData(String customerNumber, DataCallBack<Boolean> dataCallBack, ErrorCallBack errorCallBack) {
        // DatabaseManagerクラス.deleteAccountFromListDataメソッドを呼び出し
        DatabaseManager databaseManager = new DatabaseManager(context);
        // This is the first of seven deletes keyed on the plain customerNumber string. Each one
        // runs as its own manager call with its own callbacks, so at this layer one failing does
        // not undo another.
        databaseManager.deleteAccountFromListData(customerNumber, dataCallBack, errorCallBack);
    }

    /**
     * CustomerMenuTokenRepository Accountsテーブル削除
     */
    public void deleteAccountToListData(String customerNumber, DataCallBack<Boolean> dataCallBack, ErrorCallBack errorCallBack) {
        // DatabaseManagerクラス.deleteAccountToListDataメソッドを呼び出し
        DatabaseManager databaseManager = new DatabaseManager(context);
        // The "To" counterpart of deleteAccountFromListData. It uses the same key in a separate
        // call.
        databaseManager.deleteAccountToListData(customerNumber, dataCallBack, errorCallBack);
    }

    /**
     * CustomerMenuTokenRepository OwnedAccountsテーブル削除
     */
    public void deleteOwnedAccountFromListData(String customerNumber, DataCallBack<Boolean> dataCallBack, ErrorCallBack errorCallBack) {
        // DatabaseManagerクラス.deleteOwnedAccountFromListDataメソッドを呼び出し
        DatabaseManager databaseManager = new DatabaseManager(context);
        // Another customerNumber-keyed delete whose Boolean result is forwarded directly.
        databaseManager.deleteOwnedAccountFromListData(customerNumber, dataCallBack, errorCallBack);
    }

    /**
     * CustomerMenuTokenRepository AccountTransactionHistoryテーブル削除
     */
    public void deleteAccountTransHistoryListData(String customerNumber, DataCallBack<Boolean> dataCallBack, ErrorCallBack errorCallBack) {
        // DatabaseManagerクラス.deleteAccountTransHistoryListDataメソッドを呼び出し
        DatabaseManager databaseManager = new DatabaseManager(context);
        // Same key and callback handling as the other customerNumber deletes.
        databaseManager.deleteAccountTransHistoryListData(customerNumber, dataCallBack, errorCallBack);
    }

    /**
     * CustomerMenuTokenRepository TransactionHistoryテーブル削除
     */
    public void deleteTransHistoryListData(String customerNumber, DataCallBack<Boolean> dataCallBack, ErrorCallBack errorCallBack) {
        // DatabaseManagerクラス.deleteTransHistoryListDataメソッドを呼び出し
        DatabaseManager databaseManager = new DatabaseManager(context);
        // Same pattern again, a single manager call with the Boolean result passed through.
        databaseManager.deleteTransHistoryListData(customerNumber, dataCallBack, errorCallBack);
    }

    /**
     * CustomerMenuTokenRepository AccountTransactionsテーブル削除
     */
    public void deleteAccountTransToListData(String customerNumber, DataCallBack<Boolean> dataCallBack, ErrorCallBack errorCallBack) {
        // DatabaseManagerクラス.deleteAccountTransToListDataメソッドを呼び出し
        DatabaseManager databaseManager = new DatabaseManager(context);
        // Keyed on customerNumber, like the deletes above.
        databaseManager.deleteAccountTransToListData(customerNumber, dataCallBack, errorCallBack);
    }

    /**
     * CustomerMenuTokenRepository AlertContentテーブル削除
     */
    public void deleteAlertContentsData(String customerNumber, DataCallBack<Boolean> dataCallBack, ErrorCallBack errorCallBack) {
        // DatabaseManagerクラス.deleteAlertContentsDataメソッドを呼び出し
        DatabaseManager databaseManager = new DatabaseManager(context);
        // This is the last of the customerNumber-keyed deletes.
        databaseManager.deleteAlertContentsData(customerNumber, dataCallBack, errorCallBack);
    }

    /**
     * CustomerMenuTokenRepository sys_notificationsテーブルを削除
     */
    public void deleteNotificationsData(String hash, DataCallBack<Boolean> dataCallBack, ErrorCallBack errorCallBack) {
        // DatabaseManagerクラス.deleteNotificationsDataメソッドを呼び出し
        DatabaseManager databaseManager = new DatabaseManager(context);
        // Unlike the customerNumber deletes, this one keys on the hash, the same key the
        // Credentials methods use.
        databaseManager.deleteNotificationsData(hash, dataCallBack, errorCallBack);
    }

    /**
     * CustomerMenuTokenRepository ダウンロードステータスを削除
     */
    public void deleteDownloadSpanData(List<Integer> accountIds, DataCallBack<Boolean> dataCallBack, ErrorCallBack errorCallBack) {
        // DatabaseManagerクラス.deleteDownloadSpanDataメソッドを呼び出し
        DatabaseManager databaseManager = new DatabaseManager(context);
        // Takes a list of Integer ids, while deleteTransactionDataMemo below takes String ids.
        // Callers holding one form must convert to the other.
        databaseManager.deleteDownloadSpanData(accountIds, dataCallBack, errorCallBack);
    }

    /**
     * CustomerMenuTokenRepository TransactionDataのメモ情報を削除
     */
    public void deleteTransactionDataMemo(List<String> accountIds, DataCallBack<Boolean> dataCallBack, ErrorCallBack errorCallBack) {
        // DatabaseManagerクラス.deleteTransactionDataMemoメソッドを呼び出し
        DatabaseManager databaseManager = new DatabaseManager(context);
        // Takes String account ids, unlike the Integer list used by deleteDownloadSpanData.
        databaseManager.deleteTransactionDataMemo(accountIds, dataCallBack, errorCallBack);
    }

    /**
     * CustomerMenuTokenRepository Customersテーブルの1つのレコードを削除
     */
    public void deleteCustomersData(Integer customerId, DataCallBack<Boolean> dataCallBack, ErrorCallBack errorCallBack) {
        // DatabaseManagerクラス.deleteCustomersDataメソッドを呼び出し
        DatabaseManager databaseManager = new DatabaseManager(context);
        // Removes one Customers row, identified by its Integer id.
        databaseManager.deleteCustomersData(customerId, dataCallBack, errorCallBack);
    }

    /**
     * CustomerMenuTokenRepository Credentialsテーブルのレコードを削除
     */
    public void deleteCredentialsData(String hash, DataCallBack<Boolean> dataCallBack, ErrorCallBack errorCallBack) {
        // DatabaseManagerクラス.deleteCredentialsDataメソッドを呼び出し
        DatabaseManager databaseManager = new DatabaseManager(context);
        // Hash-keyed, like selectCredentialsByHashedCustomerNumber and
        // updateCredentialsByHashedCustomerNumber.
        databaseManager.deleteCredentialsData(hash, dataCallBack, errorCallBack);
    }

    /**
     * CustomerMenuTokenRepository 顧客IDでCredentials.ハッシュID顧客番号を取得
     */
    public void selectHashedCustomerNumberFromCustomersDataStore(Integer customerId, DataCallBack<List<String>> dataCallBack, ErrorCallBack errorCallBack) {
        // DatabaseManagerクラス.selectHashedCustomerNumberByCustomersManagerメソッドを呼び出し
        DatabaseManager databaseManager = new DatabaseManager(context);
        // Maps a customerId to its hash strings, which can then feed the hash-keyed methods such
        // as deleteCredentialsData or deleteNotificationsData.
        databaseManager.selectHashedCustomerNumberByCustomersManager(customerId, dataCallBack, errorCallBack);
    }

    /**
     * CustomerMenuTokenRepository 顧客IDでCustomers.プッシュ設定済フラグを取得
     */
    public void selectPushSettingSuccessFlagByCustomerDataStore(Integer customerId, int updateAt, DataCallBack<List<String>> dataCallBack, ErrorCallBack errorCallBack) {
        // DatabaseManagerクラス.getPushSettingSuccessFlagFromCustomerメソッドを呼び出し
        DatabaseManager databaseManager = new DatabaseManager(context);
        // Only customerId reaches the manager, whose method here is named
        // getPushSettingSuccessFlagFromCustomer.
        databaseManager.getPushSettingSuccessFlagFromCustomer(customerId, dataCallBack, errorCallBack);
    }

    /**
     * CustomerMenuTokenRepository AppStatusesテーブルの一覧を取得
     */
    public void selectAppStatusList(DataCallBack<List<AppStatuses>> dataCallBack, ErrorCallBack errorCallBack) {
        DatabaseManager databaseManager = new DatabaseManager(context);
        // Makes the same manager call as the method of the same name in MHCashCardDataStore.
        databaseManager.selectAppStatusList(dataCallBack, errorCallBack);
    }

    /**
     * CustomerMenuTokenRepository AppStatusesテーブルからUUIDを取得
     */
    public void selectUuidFromAppStatues(int id, DataCallBack<List<String>> dataCallBack, ErrorCallBack errorCallBack) {
        // DatabaseManagerクラス.selectUuidFromAppStatuesメソッドを呼び出し
        DatabaseManager databaseManager = new DatabaseManager(context);
        // The manager returns the UUIDs as a list of strings, which reaches dataCallBack
        // unchanged.
        databaseManager.selectUuidFromAppStatues(dataCallBack, errorCallBack);
    }

    /**
     * CustomerMenuTokenRepositor 取引時認証を設定したかどうかをチェック
     */
    public void selectBootLockBiometricFlagFromAppStatues(DataCallBack<List<Integer>> dataCallBack, ErrorCallBack errorCallBack) {
        DatabaseManager databaseManager = new DatabaseManager(context);
        // The manager method ends in ByAppStatuses while this one ends in FromAppStatues, so look
        // for both names when tracing calls.
        databaseManager.selectBootLockBiometricFlagByAppStatuses(dataCallBack, errorCallBack);
    }

    /**
     * CustomerMenuTokenRepositor UUIDに基づいて生体認証のステータスを変更
     */
    public void updateBootLockBiometricFlagAndDate(Integer uuid, String biometricFlag, DataCallBack<Boolean> dataCallBack, ErrorCallBack errorCallBack) {
        DatabaseManager databaseManager = new DatabaseManager(context);
        // String.valueOf turns the Integer into its decimal text, for example 12 becomes "12". A
        // null uuid becomes the text "null" instead of throwing, because the Object overload is
        // chosen.
        databaseManager.updateAppStatusesBySetBiometricFlgManager(String.valueOf(uuid), biometricFlag, dataCallBack, errorCallBack);
    }

    /**
     * CustomerMenuTokenRepositor idでcustomersテーブルのpushSettingSuccessFlgを更新
     */
    public void updatePushSettingSuccessFlagAndUpdate(String pushSetting, String updateDate, Integer customerId, DataCallBack<Boolean> dataCallBack, ErrorCallBack errorCallBack) {
        DatabaseManager databaseManager = new DatabaseManager(context);
        // pushSetting is a String and comes first, followed by the date text and then the customer
        // id.
        databaseManager.updatePushSettingSuccessFlagAndUpdate(pushSetting, updateDate, customerId, dataCallBack, errorCallBack);
    }

    /**
     * CustomerMenuTokenRepositor idでappStatusesテーブルのreminderAlertをnullクリア
     */
    public void updateReminderAlertFlag(String updateDate, String uuid, DataCallBack<Boolean> dataCallBack, ErrorCallBack errorCallBack) {
        DatabaseManager databaseManager = new DatabaseManager(context);
        // updateDate comes before uuid here, the reverse of the id-first order in
        // updateBootLockBiometricFlagAndDate.
        databaseManager.updateReminderAlertFlag(updateDate, uuid, dataCallBack, errorCallBack);
    }

    /**
     * CustomerMenuTokenRepository RemindersテーブルからreminderAlertカラムを取得する
     */
    public void getReminderAlertFlag(DataCallBack<Integer> dataCallBack, ErrorCallBack errorCallBack) {
        DatabaseManager databaseManager = new DatabaseManager(context);
        // Returns a single Integer rather than a list and takes no key.
        databaseManager.getReminderAlertFlag(dataCallBack, errorCallBack);
    }

    /**
     * CustomerMenuTokenRepository RemindersテーブルからreminderIdに対応するレコードを削除する
     */
    public void deleteRemindersData(String reminderId, DataCallBack<Boolean> dataCallBack, ErrorCallBack errorCallBack) {
        DatabaseManager databaseManager = new DatabaseManager(context);
        // The reminderId is a String, forwarded unchanged as the only key.
        databaseManager.deleteRemindersData(reminderId, dataCallBack, errorCallBack);
    }

    /**
     * CustomerMenuTokenRepository sysNotificationsテーブルからnotificationIdに対応するレコードを削除する
     */
    public void deleteNotificationContentsData(String notificationId, DataCallBack<Boolean> dataCallBack, ErrorCallBack errorCallBack) {
        DatabaseManager databaseManager = new DatabaseManager(context);
        // Keyed on notificationId, unlike deleteNotificationsData above, which keys on the hash.
        databaseManager.deleteNotificationContentsData(notificationId, dataCallBack, errorCallBack);
    }

    /**
     * CustomerMenuTokenRepository sysTransactionNotificationsテーブルからbatchIdに対応するレコードを削除する
     */
    public void deletetransactionNotificationContentsData(String batchId, DataCallBack<Boolean> dataCallBack, ErrorCallBack errorCallBack) {
        DatabaseManager databaseManager = new DatabaseManager(context);
        // Keyed on batchId. The method name begins with a lower-case "t" after "delete", so use it
        // exactly as spelt.
        databaseManager.deletetransactionNotificationContentsData(batchId, dataCallBack, errorCallBack);
    }


    /**
     * CustomerMenuTokenRepository 顧客IDでCustomersテーブルのレコードを取得
     */
    public void selectCustomersData(Integer customerId, int flag, DataCallBack<Customers> dataCallBack, ErrorCallBack errorCallBack) {
        DatabaseManager databaseManager = new DatabaseManager(context);
        // selectHashNoPushFlagAndFidoFlag below makes the identical selectCustomer call, so both
        // return the same Customers result for the same arguments.
        databaseManager.selectCustomer(customerId, flag, dataCallBack, errorCallBack);
    }

    /**
     * CustomerMenuTokenRepository 顧客IDでCustomersテーブルのレコードを取得
     */
    public void selectHashNoPushFlagAndFidoFlag(Integer customerId, int flag, DataCallBack<Customers> dataCallBack, ErrorCallBack errorCallBack) {
        DatabaseManager databaseManager = new DatabaseManager(context);
        // Same manager call and arguments as selectCustomersData. Only the method name differs.
        databaseManager.selectCustomer(customerId, flag, dataCallBack, errorCallBack);
    }

    /**
     * CustomerMenuTokenRepository Customersテーブルの全レコードを取得
     */
    public void selectCustomersAfterDelete(DataCallBack<List<Customers>> dataCallBack, ErrorCallBack errorCallBack) {
        DatabaseManager databaseManager = new DatabaseManager(context);
        // Reads every Customers row through the manager's getAllData, and no filter argument
        // exists.
        databaseManager.getAllData(dataCallBack, errorCallBack);
    }

    /**
     * CustomerMenuTokenRepository appIdで紐づいたtokenIdを取得する
     */
    public void selectAccessTokenInCredential(Integer appId, DataCallBack<List<String>> dataCallBack, ErrorCallBack errorCallBack) {
        DatabaseManager databaseManager = new DatabaseManager(context);
        // Here appId is an Integer, whereas the cash-card data store passes appId as a String.
        databaseManager.selectAccessTokenInCredential(appId, dataCallBack, errorCallBack);
    }

    /**
     * CustomerMenuTokenRepository bankTransactionDataテーブルからbatchIdに対応するsequenceNumberカラムを取得する
     */
    public void selectSequenceNumberByBankTransactionDataStore(List<String> batchId, int id, DataCallBack<List<BankTransactionData>> dataCallBack, ErrorCallBack errorCallBack) {
        DatabaseManager databaseManager = new DatabaseManager(context);
        // Forwards to selectBankTransactionByListId with the batch id list and the int id, in that
        // order.
        databaseManager.selectBankTransactionByListId(batchId, id, dataCallBack, errorCallBack);
    }

    /**
     * CustomerMenuTokenRepository bankAccountsテーブルからtokenIdに紐づくレコードを取得する
     */
    public void selectAccountIdFromBankAccountDelete(String tokenId, int deleFlg, DataCallBack<List<BankAccount>> dataCallBack, ErrorCallBack errorCallBack) {
        DatabaseManager databaseManager = new DatabaseManager(context);
        // deleFlg is forwarded alongside tokenId, and the BankAccount list comes back unchanged.
        databaseManager.selectAccountIdFromBankAccountDelete(tokenId, deleFlg, dataCallBack, errorCallBack);
    }

    /**
     * CustomerMenuTokenRepository bankAccountInfoテーブルのaccountIdでレコードを論理削除する
     */
    public void deleteBankAccountData(String accountId, DataCallBack<Boolean> dataCallBack, ErrorCallBack errorCallBack) {
        DatabaseManager databaseManager = new DatabaseManager(context);
        // Takes a single accountId string, while the three deletes below take lists.
        databaseManager.deleteBankAccountData(accountId, dataCallBack, errorCallBack);
    }

    /**
     * CustomerMenuTokenRepository bankAccountInfoテーブルの複数データ削除
     */
    public void deleteBankAccountInfoData(List<String> accountId, DataCallBack<Boolean> dataCallBack, ErrorCallBack errorCallBack) {
        DatabaseManager databaseManager = new DatabaseManager(context);
        // Sends the whole list of account ids in one manager call.
        databaseManager.deleteBankAccountInfoData(accountId, dataCallBack, errorCallBack);
    }

    /**
     * CustomerMenuTokenRepository AmountDataleテーブルからaccountIdでレコードを削除する
     */
    public void deleteBankAmountData(List<String> accountId, DataCallBack<Boolean> dataCallBack, ErrorCallBack errorCallBack) {
        DatabaseManager databaseManager = new DatabaseManager(context);
        // Keyed on the same list of account ids as the info delete above.
        databaseManager.deleteBankAmountData(accountId, dataCallBack, errorCallBack);
    }

    /**
     * CustomerMenuTokenRepository TransactionDataテーブルからaccountIdでレコードを削除する
     */
    public void deleteBankTransactionData(List<String> accountId, DataCallBack<Boolean> dataCallBack, ErrorCallBack errorCallBack) {
        DatabaseManager databaseManager = new DatabaseManager(context);
        // This is the last of the list-keyed bank deletes, and its Boolean outcome is forwarded
        // directly.
        databaseManager.deleteBankTransactionData(accountId, dataCallBack, errorCallBack);
    }


}
