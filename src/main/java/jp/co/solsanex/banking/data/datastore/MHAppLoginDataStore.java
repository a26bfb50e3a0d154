/*
 * Delegates the stored-data work behind the app login screens to DatabaseManager. It reads the
 * AppStatuses list, the customers list, several record counts, credential joins and the stored
 * six-digit PIN hashes. It updates app status and failure counts either by customer id or by hash.
 * Every method creates its own DatabaseManager from the inherited context and returns nothing, so
 * results arrive only through the DataCallBack or the ErrorCallBack. Where one flow needs several
 * of these calls in order, the caller must chain them through the callbacks.
 */
package jp.co.solsanex.banking.data.datastore;

import android.content.Context;

import java.util.List;

import jp.co.solsanex.banking.data.entity.database.AppStatuses;
import jp.co.solsanex.banking.data.entity.database.CashcardAccountInfo;
import jp.co.solsanex.banking.data.entity.database.Credentials;
import jp.co.solsanex.banking.data.entity.database.Customers;
import jp.co.solsanex.banking.data.entity.usecase.DTOCardAccountCashCardAccountInfoCredentials;
import jp.co.solsanex.banking.data.entity.usecase.DTOCredentialsCustomersFromDB;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

/**
 * アプリログインのデータストア.
 */
public class MHAppLoginDataStore extends BaseDataStore {

    public MHAppLoginDataStore(Context ctx) {
        // Passes the Android Context to BaseDataStore; each method below reads the inherited
        // context field to build its DatabaseManager.
        super(ctx);
    }

    /**
     * AppStatusを変更する.
     *
     * @param customerId    customerId
     * @param callback      コールバック
     * @param errorCallback エラーコールバック
     */
    public void changeAppStatus(final String customerId,
                                final DataCallBack<Integer> callback, final ErrorCallBack errorCallback) {
        DatabaseManager db = new DatabaseManager(context);
        // customerId is passed as a String here, while the select methods take int or Integer ids,
        // so callers must convert between the two forms.
        db.changeAppStatus(customerId, callback, errorCallback);
    }

    /**
     * AppStatus一覧情報抽出.
     *
     * @param callback      コールバック
     * @param errorCallback エラーコールバック
     */
    public void selectAppStatusList(final DataCallBack<List<AppStatuses>> callback,
                                    final ErrorCallBack errorCallback) {
        DatabaseManager db = new DatabaseManager(context);
        // Gives the same AppStatuses list as selectAppStatusListDataStore in the other stores,
        // since all of them call DatabaseManager.selectAppStatusList.
        db.selectAppStatusList(callback, errorCallback);
    }

    /**
     * 契約先一覧取得.
     *
     * @param callback      コールバック
     * @param errorCallback エラーコールバック
     */
    public void selectCustomersInfoList(final DataCallBack<List<Customers>> callback,
                                        final ErrorCallBack errorCallback) {
        DatabaseManager db = new DatabaseManager(context);
        db.selectCustomersInfoList(callback, errorCallback);
    }

    /**
     * BankingApiCount取得.
     *
     * @param callback      コールバック
     * @param errorCallback エラーコールバック
     */
    public void selectBankingApiCount(final DataCallBack<Integer> callback,
                                      final ErrorCallBack errorCallback) {
        DatabaseManager db = new DatabaseManager(context);
        // The Integer result is a count, not a list, so callers compare it with zero rather than
        // checking for an empty list.
        db.selectBankingApiCount(callback, errorCallback);
    }

    /**
     * Customersのレコード数取得.
     *
     * @param callback      コールバック
     * @param errorCallback エラーコールバック
     */
    public void selectCustmersCount(final DataCallBack<Integer> callback,
                                    final ErrorCallBack errorCallback) {

        DatabaseManager databaseManager = new DatabaseManager(context);
        // Uses DatabaseManager.selectCustmersCount under that exact name; renaming either side
        // breaks the link between them.
        databaseManager.selectCustmersCount(callback, errorCallback);
    }

    /**
     * AppStatusを更新する.
     *
     * @param count         count
     * @param customerId    customerId
     * @param callback      コールバック
     * @param errorCallback エラーコールバック
     */
    public void updateChangeAppStatus(final int count, final String customerId,
                                      final DataCallBack<Integer> callback, final ErrorCallBack errorCallback) {

        DatabaseManager db = new DatabaseManager(context);
        // count and customerId are forwarded together, and the Integer reported back is whatever
        // DatabaseManager.updateChangeAppStatus passes to the callback.
        db.updateChangeAppStatus(count, customerId, callback, errorCallback);
    }

    /**
     * AppStatusを再度更新する.
     *
     * @param hash          hash
     * @param callback      コールバック
     * @param errorCallback エラーコールバック
     */
    public void updateChangeAppStatusAgain(final String hash, final DataCallBack<Integer> callback,
                                           final ErrorCallBack errorCallback) {

        DatabaseManager databaseManager = new DatabaseManager(context);
        // Same kind of update as updateChangeAppStatus, but the rows are picked by a hash string
        // instead of a count and customer id.
        databaseManager.updateChangeAppStatusAgain(hash, callback, errorCallback);
    }

    /**
     * 失敗回数カウントを更新する.
     *
     * @param failCount     failcount
     * @param customerId    customerId
     * @param callback      コールバック
     * @param errorCallback エラーコールバック
     */
    public void updateFailcount(final int failCount, final String customerId,
                                final DataCallBack<Integer> callback, final ErrorCallBack errorCallback) {

        DatabaseManager databaseManager = new DatabaseManager(context);
        // failCount is written as given; any incrementing or resetting of the value must be done
        // by the caller before this call.
        databaseManager.updateFailcount(failCount, customerId, callback, errorCallback);
    }

    /**
     * 失敗回数カウントを再度更新する.
     *
     * @param hash          hash
     * @param callback      コールバック
     * @param errorCallback エラーコールバック
     */
    public void updateFailcountAgain(final String hash, final DataCallBack<Integer> callback,
                                     final ErrorCallBack errorCallback) {

        DatabaseManager databaseManager = new DatabaseManager(context);
        // Hash-keyed version of updateFailcount, following the same pairing as
        // updateChangeAppStatusAgain.
        databaseManager.updateFailcountAgain(hash, callback, errorCallback);
    }

    /**
     * CashCardAccountInfoを取得する.
     *
     * @param callback      コールバック
     * @param errorCallback エラーコールバック
     */
    public void selectCashcardAccountInfo(final DataCallBack<List<CashcardAccountInfo>> callback,
                                          final ErrorCallBack errorCallback) {

        DatabaseManager databaseManager = new DatabaseManager(context);
        // Returns the full CashcardAccountInfo rows as a list, while selectCashcardAccount below
        // returns only a count.
        databaseManager.selectCashcardAccountInfo(callback, errorCallback);
    }

    /**
     * CashcardAccountのレコード数を検索.
     *
     * @param callback      コールバック
     * @param errorCallback エラーコールバック
     */
    public void selectCashcardAccount(final DataCallBack<Integer> callback,
                                      final ErrorCallBack errorCallback) {

        DatabaseManager databaseManager = new DatabaseManager(context);
        // Despite the matching name, this call reports an Integer count, not rows.
        databaseManager.selectCashcardAccount(callback, errorCallback);
    }

    /**
     * Credentials&Customers情報抽出.
     *
     * @param customerId    customerId
     * @param callback      コールバック
     * @param errorCallback エラーコールバック
     */
    public void selectCredentialsCustomers(final Integer customerId,
                                           final DataCallBack<List<DTOCredentialsCustomersFromDB>> callback,
                                           final ErrorCallBack errorCallback) {

        DatabaseManager databaseManager = new DatabaseManager(context);
        // Returns joined DTOCredentialsCustomersFromDB objects, whereas
        // selectCredentialsAndCustomers gives plain Credentials for the same Integer id.
        databaseManager.selectCredentialsCustomers(customerId, callback, errorCallback);
    }


    /**
     * Credentials&Customers情報抽出 利用者一覧情報抽出.
     *
     * @param customerId    customerId
     * @param callback      コールバック
     * @param errorCallback エラーコールバック
     */
    public void selectCredentialsAndCustomers(final Integer customerId,
                                              final DataCallBack<List<Credentials>> callback,
                                              final ErrorCallBack errorCallback) {

        DatabaseManager databaseManager = new DatabaseManager(context);
        // customerId is a boxed Integer and is forwarded as is, so a null reaches DatabaseManager
        // unchanged.
        databaseManager.selectCredentialsAndCustomers(customerId, callback, errorCallback);
    }

    /**
     * 利用者一覧情報抽出.
     *
     * @param callback      DTOCardAccountCashCardAccountInfoCredentials
     * @param errorCallback エラーコールバック
     */
    public void selectCashCardAccountCashCardAccountInfoCredentialsOrderBy(final DataCallBack<List<DTOCardAccountCashCardAccountInfoCredentials>> callback,
                                                                           final ErrorCallBack errorCallback) {

        DatabaseManager databaseManager = new DatabaseManager(context);
        // Takes no filter; any ordering of the list is left to DatabaseManager.
        databaseManager.selectCashCardAccountCashCardAccountInfoCredentialsOrderBy(callback, errorCallback);
    }

    /**
     * AppStatusesの6桁PINハッシュ取得.
     * @param callback      コールバック
     * @param errorCallback エラーコールバック
     */
    public void getAppStatuseSixPinHash(final DataCallBack<List<String>> callback,
                                        final ErrorCallBack errorCallback) {
        DatabaseManager databaseManager = new DatabaseManager(context);
        // The stored hashes come back as a list of strings, one per matched row, and no comparison
        // with an entered PIN happens here.
        databaseManager.getAppStatuseSixPinHash(callback, errorCallback);
    }

}
