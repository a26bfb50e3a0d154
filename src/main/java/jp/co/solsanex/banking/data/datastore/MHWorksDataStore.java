/*
 * Gives the app one place to do two kinds of work: building request parameters for remote calls
 * and handing them to inherited base-store helpers, and reading or writing the local database
 * through DatabaseManager. Each database method builds a new DatabaseManager from the inherited
 * context, so this class keeps no database state between calls, and the methods can be called in
 * any order. Most methods only forward their arguments and the caller's success and error
 * callbacks. A few query DAOs directly with RxJava, running the query on the io scheduler and
 * delivering results on AndroidSchedulers.mainThread(). The FATF2 methods at the end return their
 * results directly instead of through callbacks.
 */
package jp.co.solsanex.banking.data.datastore;

import android.annotation.SuppressLint;
import android.content.Context;

import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;

import jp.co.solsanex.banking.data.entity.api.request.DA00000600PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DJ01010200PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DJ01020100PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DJ03020100PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DK01010200PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DK01020100PostParams;
import jp.co.solsanex.banking.data.entity.api.response.DA00000600ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DJ01010200ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DJ01020100ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DJ03020100ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DK01010200ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DK01020100ResponseData;
import jp.co.solsanex.banking.data.entity.database.AlertContents;
import jp.co.solsanex.banking.data.entity.database.AppStatuses;
import jp.co.solsanex.banking.data.entity.database.CashcardAccount;
import jp.co.solsanex.banking.data.entity.database.Credentials;
import jp.co.solsanex.banking.data.entity.database.Customers;
import jp.co.solsanex.banking.data.entity.database.NotificationContents;
import jp.co.solsanex.banking.data.entity.database.Reminders;
import jp.co.solsanex.banking.data.entity.database.TransactionNotificationContents;
import jp.co.solsanex.banking.data.entity.worker.DTOCashcardrNumberData;
import jp.co.solsanex.banking.data.entity.worker.DTOCustomerNumberData;
import jp.co.solsanex.banking.data.entity.worker.DTONotiContByReminidCount;
import jp.co.solsanex.banking.data.entity.worker.DTONotiContByReminidData;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.utilties.AndroidSchedulers;

public class MHWorksDataStore extends BaseDataStore {

    /**
     * Only passes the context up to BaseDataStore. The database methods below later read the
     * inherited context field when they build each DatabaseManager.
     */
    public MHWorksDataStore(Context context) {
        super(context);
    }

    /**
     * Takes no access token, so the request parameters come from the no-argument constructor.
     * DA00000600ResponseData.class is passed so that the inherited helper gets the expected
     * response type along with both callbacks.
     */
    public void callDA00000600DataStore(final DataCallBack<DA00000600ResponseData> successCallBack, ErrorCallBack errorCallback) {
        callDA00000600BaseDateStore(new DA00000600PostParams(), DA00000600ResponseData.class, successCallBack, errorCallback);
    }

    /**
     * Overrides an inherited declaration. It wraps the access token in a fresh
     * DJ01010200PostParams on every call and forwards it, with the response class and callbacks,
     * to callDJ01010200BaseDateStore.
     */
    @Override
    public void callDJ01010200DataStore(String accessToken, final DataCallBack<DJ01010200ResponseData> successCallBack, ErrorCallBack errorCallback) {
        callDJ01010200BaseDateStore(new DJ01010200PostParams(accessToken), DJ01010200ResponseData.class, successCallBack, errorCallback);
    }

    /**
     * Follows the same pattern as the other token-only calls. A new parameter object is made for
     * each request, so no request state is shared between calls.
     */
    public void callDJ01020100DataStore(String accessToken, final DataCallBack<DJ01020100ResponseData> successCallBack, ErrorCallBack errorCallback) {
        callDJ01020100BaseDateStore(new DJ01020100PostParams(accessToken), DJ01020100ResponseData.class, successCallBack, errorCallback);
    }

    /**
     * The only remote call here that sends a customer id as well as the access token. Both are
     * passed to the DJ03020100PostParams constructor in that order, and since both are Strings,
     * the compiler would not catch them being swapped.
     */
    public void callDJ03020100DataStore(String accessToken, String custId, final DataCallBack<DJ03020100ResponseData> successCallBack, ErrorCallBack errorCallback) {
        callDJ03020100BaseDateStore(new DJ03020100PostParams(accessToken, custId), DJ03020100ResponseData.class, successCallBack, errorCallback);
    }

    /**
     * Overrides an inherited declaration. It forwards a token-only DK01010200PostParams and its
     * response class to the matching base helper.
     */
    @Override
    public void callDK01010200DataStore(String accessToken, final DataCallBack<DK01010200ResponseData> successCallBack, ErrorCallBack errorCallback) {
        callDK01010200BaseDateStore(new DK01010200PostParams(accessToken), DK01010200ResponseData.class, successCallBack, errorCallback);
    }

    /**
     * Builds DK01020100PostParams from the token alone and hands it to callDK01020100BaseDateStore
     * with the caller's callbacks unchanged.
     */
    public void callDK01020100DataStore(String accessToken, final DataCallBack<DK01020100ResponseData> successCallBack, ErrorCallBack errorCallback) {
        callDK01020100BaseDateStore(new DK01020100PostParams(accessToken), DK01020100ResponseData.class, successCallBack, errorCallback);
    }

    /**
     * selectCredentials by hashed customer number
     */
    @Override
    public void selectCredentialsByHashedCustomerNumber(String customerId, final DataCallBack<List<Credentials>> successCallBack, ErrorCallBack errorCallBack) {
        // This DatabaseManager is built for this call only. The key and both callbacks go straight
        // to its method of the same name, so results and errors arrive however that method
        // delivers them.
        DatabaseManager manager = new DatabaseManager(context);
        manager.selectCredentialsByHashedCustomerNumber(customerId, successCallBack, errorCallBack);
    }

    /**
     * selectCredentials by cashcard account id
     */
    @Override
    public void selectCredentialsByCashcardAccountId(String customerId, final DataCallBack<List<Credentials>> successCallBack, ErrorCallBack errorCallBack) {
        // Forwards the value unchanged to DatabaseManager.selectCredentialsByCashcardAccountId. It
        // differs from the method above only in which lookup it calls.
        DatabaseManager manager = new DatabaseManager(context);
        manager.selectCredentialsByCashcardAccountId(customerId, successCallBack, errorCallBack);
    }

    /**
     * deleteCredentials All
     */
    public void deleteCredentialsAll(String customerId, final DataCallBack<Boolean> successCallBack, ErrorCallBack errorCallBack) {
        // Calls DatabaseManager.deleteCredentialsData with the given id, not deleteCredentialsAll.
        // The id-less deleteCredentialsAlls further down is the method that reaches
        // DatabaseManager.deleteCredentialsAll.
        DatabaseManager manager = new DatabaseManager(context);
        manager.deleteCredentialsData(customerId, successCallBack, errorCallBack);
    }

    /**
     * selectCredentials All
     */
    public void getCredentialsAll(final DataCallBack<List<Credentials>> successCallBack, ErrorCallBack errorCallBack) {
        // Queries the credentials DAO directly instead of through a DatabaseManager wrapper, so it
        // runs its own setup check first.
        DatabaseManager manager = new DatabaseManager(context);
        // A non-null value from getSystemErrorKindSubId means the manager reported a setup error.
        // In that case the error callback gets a system error built from that value. A null value
        // lets the query below run; any non-null value stops the call here.
        if (manager.getSystemErrorKindSubId() != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", manager.getSystemErrorKindSubId()));
            // Returning here keeps getAppDatabase() from being used after the manager has already
            // reported an error. Without it, the caller could get both an error and a later
            // result.
            return;
        }
        // subscribeOn moves the DAO query onto RxJava's io scheduler, and observeOn delivers the
        // outcome on the scheduler from AndroidSchedulers.mainThread(), so both callbacks run
        // there. Any query failure is reported with the fixed sub id "041" instead of the original
        // throwable.
        manager.getAppDatabase().credentialsDao().getCredentialsAll().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> successCallBack.success(result),
                        error -> errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041")));
    }

    /**
     * Same flow as getCredentialsAll, but it calls the DAO's getAll() query. A failure maps to the
     * same sub id "041", so the error alone does not show which of the two queries failed.
     */
    public void getCustomersAccessToken(DataCallBack<List<Credentials>> successCallBack, ErrorCallBack errorCallBack) {
        DatabaseManager manager = new DatabaseManager(context);
        // The same setup check as above. A non-null sub id ends the call through the error
        // callback before the DAO is touched.
        if (manager.getSystemErrorKindSubId() != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", manager.getSystemErrorKindSubId()));
            return;
        }
        manager.getAppDatabase().credentialsDao().getAll().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> successCallBack.success(result),
                        error -> errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041")));
    }

    /**
     * Passes the three String values straight through in order. The success callback receives the
     * Integer that DatabaseManager.updatePushCustomer reports.
     */
    public void updatePushCustomer(String push_employee_flag, String push_employee_number,
                                   String register_status, DataCallBack<Integer> successCallBack, ErrorCallBack errorCallBack) {
        DatabaseManager manager = new DatabaseManager(context);
        manager.updatePushCustomer(push_employee_flag, push_employee_number, register_status, successCallBack, errorCallBack);
    }

    /**
     * Inserts the given Customers list directly through the customers DAO. The success callback
     * receives the List<Long> that the DAO insert emits.
     */
    public void insertCustomerAll(List<Customers> notificationContents,
                                  DataCallBack<List<Long>> successCallBack, ErrorCallBack errorCallback) {
        DatabaseManager manager = new DatabaseManager(context);
        // Stops before touching the DAO when the manager reports a setup error, as every direct
        // DAO method in this class does.
        if (manager.getSystemErrorKindSubId() != null) {
            errorCallback.error(CustomErrorFactory.getSystemError(context, null, "00", manager.getSystemErrorKindSubId()));
            return;
        }
        // Insert failures are mapped to sub id "042", which every direct insert here uses. The
        // direct reads above use "041" instead.
        manager.getAppDatabase().customersDao().insertAll(notificationContents).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> successCallBack.success(result),
                        error -> errorCallback.error(CustomErrorFactory.getSystemError(context, null, "00", "042")));
    }

    /**
     * Takes no id, unlike deleteCredentialsAll above, and reports an Integer rather than a
     * Boolean.
     */
    public void deleteCredentialsAlls(final DataCallBack<Integer> successCallBack, ErrorCallBack errorCallBack) {
        DatabaseManager manager = new DatabaseManager(context);
        manager.deleteCredentialsAll(successCallBack, errorCallBack);
    }

    /**
     * Same direct-DAO insert flow as insertCustomerAll, but against the notification contents DAO.
     */
    public void insertNotification(List<NotificationContents> notificationContents,
                                   DataCallBack<List<Long>> successCallBack, ErrorCallBack errorCallback) {
        DatabaseManager manager = new DatabaseManager(context);
        if (manager.getSystemErrorKindSubId() != null) {
            errorCallback.error(CustomErrorFactory.getSystemError(context, null, "00", manager.getSystemErrorKindSubId()));
            return;
        }
        // The insert runs on the io scheduler and any failure is reported with sub id "042". The
        // emitted id list goes to the success callback unchanged.
        manager.getAppDatabase().notificationContentsDao().insertAll(notificationContents).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> successCallBack.success(result),
                        error -> errorCallback.error(CustomErrorFactory.getSystemError(context, null, "00", "042")));
    }

    /**
     * insertAlertContents
     */
    public void insertAlertContents(List<AlertContents> alertContentsList, DataCallBack<List<Long>> successCallBack, ErrorCallBack errorCallBack) {
        // Does no setup check of its own. The list and both callbacks are handed entirely to
        // DatabaseManager.insertAlertContents.
        DatabaseManager manager = new DatabaseManager(context);
        manager.insertAlertContents(alertContentsList, successCallBack, errorCallBack);
    }

    /**
     * deleteAlertContents
     */
    public void deleteAlertContents(final List<String> list, final DataCallBack<Boolean> successCallBack, ErrorCallBack errorCallBack) {
        DatabaseManager manager = new DatabaseManager(context);
        // The success callback is wrapped in a lambda that forwards the result unchanged, so the
        // caller sees exactly the Boolean that DatabaseManager reports.
        manager.deleteAlertContents(list, result -> successCallBack.success(result), errorCallBack);
    }

    /**
     * selectNotoficationDateFormDate
     */
    public void selectNotificationContentsByDate(Date date, DataCallBack<List<DTONotiContByReminidData>> successCallBack, ErrorCallBack errorCallback) {
        DatabaseManager manager = new DatabaseManager(context);
        // Passes the Date through to DatabaseManager. Its result type, DTONotiContByReminidData,
        // is shared with selectNotiContByAlarm and selectNotiContByReminid.
        manager.selectNotificationContentsByDate(date, successCallBack, errorCallback);
    }

    /**
     * deleteNotContentsByDate
     */
    public void deleteNotificationContents(Date date, String hashCustomerNumber, DataCallBack<Boolean> successCallBack, ErrorCallBack errorCallback) {
        DatabaseManager manager = new DatabaseManager(context);
        // Both the date and the hashed customer number go to
        // DatabaseManager.deleteNotificationContents in this order. The Boolean it reports reaches
        // the success callback.
        manager.deleteNotificationContents(date, hashCustomerNumber, successCallBack, errorCallback);
    }

    /**
     * updateCustLoginDatetime
     */
    public void updateCustLoginDatetime(Date lastLoginDatetime, Date loginDatetime, int customerId, DataCallBack<Integer> successCallBack, ErrorCallBack errorCallback) {
        // Takes both the previous and the current login time. updateCustLoginDatetime2 below
        // passes only the current one.
        DatabaseManager manager = new DatabaseManager(context);
        manager.updateCustLoginDatetime(lastLoginDatetime, loginDatetime, customerId, successCallBack, errorCallback);
    }

    /**
     * updateCustLoginDatetime
     */
    public void updateCustLoginDatetime2(Date loginDatetime, int customerId, DataCallBack<Integer> successCallBack, ErrorCallBack errorCallback) {
        // Variant without lastLoginDatetime. The customer is identified by an int id here, while
        // the cash card login-time variants use a String account id.
        DatabaseManager manager = new DatabaseManager(context);
        manager.updateCustLoginDatetime2(loginDatetime, customerId, successCallBack, errorCallback);
    }

    /**
     * updateMainCustomerFlagAll
     */
    public void updateMainCustomerFlagAll(int mainCustFlag, String localeId, DataCallBack<Integer> successCallBack, ErrorCallBack errorCallback) {
        // Applies mainCustFlag together with localeId and no customer id. The next method adds a
        // customer id to its arguments.
        DatabaseManager manager = new DatabaseManager(context);
        manager.updateMainCustomerFlagAll(mainCustFlag, localeId, successCallBack, errorCallback);
    }

    /**
     * updateMainCustomerFlag
     */
    public void updateMainCustomerFlag(int mainCustFlag, String localeId, String customerId, DataCallBack<Integer> successCallBack, ErrorCallBack errorCallback) {
        // The Integer passed to the success callback comes from
        // DatabaseManager.updateMainCustomerFlag.
        DatabaseManager manager = new DatabaseManager(context);
        manager.updateMainCustomerFlag(mainCustFlag, localeId, customerId, successCallBack, errorCallback);
    }

    /**
     * updateMaskedKeiyakuNumber
     */
    public void updateMaskedKeiyakuNumber(int customerId, String maskedKeiyakuNumber) {
        // Takes no callbacks, so the caller gets no success or failure signal. The method returns
        // as soon as DatabaseManager.updateMaskedKeiyakuNumber returns.
        DatabaseManager manager = new DatabaseManager(context);
        manager.updateMaskedKeiyakuNumber(customerId, maskedKeiyakuNumber);
    }

    /**
     * updateCredentialsByHashedCustomerNumber
     */
    @Override
    public void updateCredentialsByHashedCustomerNumber(String hashedCustomerNumber, String accessToken,
                                                        String accessTokenExpiryDate, String cashcardAccountIds, String lastLoginDatetime,
                                                        String loginDatetime, String cashCardSubNumbers, DataCallBack<Boolean> successCallBack, ErrorCallBack errorCallback) {
        // All seven values, including the date-like ones, are forwarded as Strings in the order
        // given. Because so many share the String type, the compiler will not catch a swapped
        // pair.
        DatabaseManager manager = new DatabaseManager(context);
        manager.updateCredentialsByHashedCustomerNumber(hashedCustomerNumber, accessToken, accessTokenExpiryDate,
                cashcardAccountIds, lastLoginDatetime, loginDatetime, cashCardSubNumbers, successCallBack, errorCallback);
    }

    /**
     * selectCustomerByCustomerId
     */
    public void selectCustomerByCustomerId(int customerId, DataCallBack<List<Customers>> successCallBack, ErrorCallBack errorCallback) {
        // Looks up by int customer id. The success callback still receives a List, not a single
        // Customers object.
        DatabaseManager manager = new DatabaseManager(context);
        manager.selectCustomerByCustomerId(customerId, successCallBack, errorCallback);
    }

    /**
     * selectCustomerByCustomerId for worker
     */
    public void selectCustomerByCustomerIdForWorker(String hashedCustomerNumber, DataCallBack<List<Customers>> successCallBack, ErrorCallBack errorCallback) {
        // Forwards to DatabaseManager.selectCustomerByHashedCustomerNumberForWorker, keyed on the
        // hashed customer number rather than an int id.
        DatabaseManager manager = new DatabaseManager(context);
        manager.selectCustomerByHashedCustomerNumberForWorker(hashedCustomerNumber, successCallBack, errorCallback);
    }

    /**
     * selectCustomerOrderby
     */
    public void selectCustomerOrderby(DataCallBack<List<DTOCustomerNumberData>> successCallBack, ErrorCallBack errorCallback) {
        // Takes no filter. The DTOCustomerNumberData list comes straight from
        // DatabaseManager.selectCustomerOrderby.
        DatabaseManager manager = new DatabaseManager(context);
        manager.selectCustomerOrderby(successCallBack, errorCallback);
    }

    /**
     * selectCashcardAccountOrderBy
     */
    public void selectCashcardAccountOrderBy(DataCallBack<List<DTOCashcardrNumberData>> successCallBack, ErrorCallBack errorCallback) {
        // Takes no filter either. The DTOCashcardrNumberData list comes from
        // DatabaseManager.selectCashcardAccountOrderBy.
        DatabaseManager manager = new DatabaseManager(context);
        manager.selectCashcardAccountOrderBy(successCallBack, errorCallback);
    }

    /**
     * updateCashAccLoginDatetime
     */
    public void updateCashAccLoginDatetime(Date lastLoginDatetime, Date loginDatetime, String cashcardAccountId, DataCallBack<Integer> successCallBack, ErrorCallBack errorCallback) {
        // Cash-card-account counterpart of updateCustLoginDatetime, with the account id passed as
        // a String.
        DatabaseManager manager = new DatabaseManager(context);
        manager.updateCashAccLoginDatetime(lastLoginDatetime, loginDatetime, cashcardAccountId, successCallBack, errorCallback);
    }

    /**
     * updateCashAccLoginDatetime
     */
    public void updateCashAccLoginDatetime2(Date loginDatetime, String cashcardAccountId, DataCallBack<Integer> successCallBack, ErrorCallBack errorCallback) {
        // Sets only the current login time for the given cash card account id.
        DatabaseManager manager = new DatabaseManager(context);
        manager.updateCashAccLoginDatetime2(loginDatetime, cashcardAccountId, successCallBack, errorCallback);
    }

    /**
     * selectCashCardWithCredCust
     */
    public void selectCashCardWithCredCust(String hashCustomerNumber, DataCallBack<List<CashcardAccount>> successCallBack, ErrorCallBack errorCallback) {
        // Keyed on the hashed customer number. The CashcardAccount rows come from
        // DatabaseManager.selectCashCardWithCredCust.
        DatabaseManager manager = new DatabaseManager(context);
        manager.selectCashCardWithCredCust(hashCustomerNumber, successCallBack, errorCallback);
    }

    /**
     * selectCashCardAccountBySortKey
     */
    public void selectCashcardAccountBySortKey(int cashCardAccountId, DataCallBack<List<CashcardAccount>> successCallBack, ErrorCallBack errorCallback) {
        // The int is forwarded unchanged as the key for
        // DatabaseManager.selectCashcardAccountBySortKey.
        DatabaseManager manager = new DatabaseManager(context);
        manager.selectCashcardAccountBySortKey(cashCardAccountId, successCallBack, errorCallback);
    }

    /**
     * updateBySortKey
     */
    public void updateBySortKeyByNoCashAccoId(int cashcardAccountId, String cashCardSubNumber, String updateDatetime, DataCallBack<Integer> successCallBack, ErrorCallBack errorCallback) {
        // Takes the same arguments as updateBySortKeyByCashAccoId below and differs only in the
        // DatabaseManager method it calls. Choosing the wrong one of the pair changes which update
        // runs.
        DatabaseManager manager = new DatabaseManager(context);
        manager.updateBySortKeyByNoCashAccoId(cashcardAccountId, cashCardSubNumber, updateDatetime, successCallBack, errorCallback);
    }

    /**
     * updateBySortKey
     */
    public void updateBySortKeyByCashAccoId(int cashcardAccountId, String cashCardSubNumber, String updateDatetime, DataCallBack<Integer> successCallBack, ErrorCallBack errorCallback) {
        // Forwards the same three values to DatabaseManager.updateBySortKeyByCashAccoId.
        DatabaseManager manager = new DatabaseManager(context);
        manager.updateBySortKeyByCashAccoId(cashcardAccountId, cashCardSubNumber, updateDatetime, successCallBack, errorCallback);
    }

    /**
     * selectAlertContents
     */
    public void selectAlertContents(DataCallBack<List<AlertContents>> successCallBack, ErrorCallBack errorCallback) {
        DatabaseManager manager = new DatabaseManager(context);
        // The result is forwarded unchanged through a wrapping lambda. The DatabaseManager method
        // called is selectAlertContentsAll.
        manager.selectAlertContentsAll(result -> successCallBack.success(result), errorCallback);
    }

    /**
     * updateAlertContents
     */
    public void updateAlertContents(Date lastUpdateDate, String alertId, String customersId, String accountNumber, String transactionName, String transactionDate
            , String difficultNumber, String difficultAbstract, String courseId, String alarmTime, DataCallBack<Boolean> successCallBack, ErrorCallBack errorCallback) {
        // Ten values are forwarded by position, nine of them Strings, so the argument order must
        // match DatabaseManager.updateAlertContents exactly.
        DatabaseManager manager = new DatabaseManager(context);
        manager.updateAlertContents(lastUpdateDate, alertId, customersId, accountNumber, transactionName, transactionDate
                , difficultNumber, difficultAbstract, courseId, alarmTime, successCallBack, errorCallback);
    }


    /***
     * Get Notification Contents by hashcostomerNumber
     *
     */
    @SuppressLint("CheckResult")
    public void getAllByhashedCustomerNumber(String hashedCustomerNumber, final DataCallBack<List<NotificationContents>> successCallBack, ErrorCallBack errorCallBack) {
        DatabaseManager manager = new DatabaseManager(context);
        // Forwards directly to DatabaseManager. No Rx chain is built in this method.
        manager.getAllByhashedCustomerNumber(hashedCustomerNumber, successCallBack, errorCallBack);
    }

    /**
     * Select ReminderById
     */
    public void selectReminderById(List<Integer> reminderIdList, DataCallBack<List<Reminders>> successCallBack, ErrorCallBack errorCallback) {
        DatabaseManager manager = new DatabaseManager(context);
        // The whole id list goes to DatabaseManager in one call, and the success callback receives
        // the Reminders list it returns.
        manager.selectReminderById(reminderIdList, successCallBack, errorCallback);
    }

    /***
     * insert TransactionNotificationContents
     */
    public void insertTransactionNotificationContentsCount(List<TransactionNotificationContents> transactionNotificationContents, DataCallBack<List<Long>> listDataCallBack, ErrorCallBack errorCallback) {
        // Inserts the TransactionNotificationContents list through the DAO and hands the emitted
        // ids to listDataCallBack.
        DatabaseManager manager = new DatabaseManager(context);
        // The same setup check as the other direct inserts. It returns early through
        // errorCallback.
        if (manager.getSystemErrorKindSubId() != null) {
            errorCallback.error(CustomErrorFactory.getSystemError(context, null, "00", manager.getSystemErrorKindSubId()));
            return;
        }
        // Failures are reported with sub id "042", matching customer and notification inserts.
        manager.getAppDatabase().transactionNotificationContentsDao().insertAll(transactionNotificationContents).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> listDataCallBack.success(result),
                        error -> errorCallback.error(CustomErrorFactory.getSystemError(context, null, "00", "042")));
    }

    /**
     * TransactionNotificationContents Count
     */
    public void selectTransactionNotificationContentsCount(String hashedCustomerNumber, Date lastUpdateDate, DataCallBack<Integer> successCallBack, ErrorCallBack errorCallback) {
        DatabaseManager manager = new DatabaseManager(context);
        // Filters by both the hashed customer number and lastUpdateDate. The resulting Integer
        // goes to the success callback.
        manager.selectTransactionNotificationContentsCount(hashedCustomerNumber, lastUpdateDate, successCallBack, errorCallback);
    }

    /**
     * select all customers
     */
    public void getCustomers(final DataCallBack<List<Customers>> successCallBack) {
        // Has no error callback. Any error from DatabaseManager.getCustomers becomes
        // success(null), so callers must treat a null list as a failed read, which is distinct
        // from an empty list.
        DatabaseManager manager = new DatabaseManager(context);
        manager.getCustomers(successCallBack, error -> {
            // The error value is dropped here, so none of its details reach the caller.
            successCallBack.success(null);
        });
    }

    /**
     * updateBootLockBiometricFlag
     */
    public void updateBootLockBiometricFlag(String hashedCustomerNumber, DataCallBack<Integer> successCallBack, ErrorCallBack errorCallback) {
        // Keyed only on the hashed customer number. The Integer comes from
        // DatabaseManager.updateBootLockBiometricFlag.
        DatabaseManager manager = new DatabaseManager(context);
        manager.updateBootLockBiometricFlag(hashedCustomerNumber, successCallBack, errorCallback);
    }

    /**
     * getAppstatuses All
     */
    public void selectAppStatusListDataStore(DataCallBack<List<AppStatuses>> successCallBack, ErrorCallBack errorCallback) {
        DatabaseManager manager = new DatabaseManager(context);
        // Calls DatabaseManager.selectAppStatusList, which has a different name from this method.
        manager.selectAppStatusList(successCallBack, errorCallback);
    }

    /**
     * selectAlertContentsCount
     */
    public void selectAlertContentsCount(String hashedCustomerNumber, DataCallBack<Integer> successCallBack, ErrorCallBack errorCallback) {
        DatabaseManager manager = new DatabaseManager(context);
        // selectAlertContentsCount and selectAlertContentsCount2 take the same argument and differ
        // only in the DatabaseManager query they call.
        manager.selectAlertContentsCount(hashedCustomerNumber, successCallBack, errorCallback);
    }

    /**
     * selectAlertContentsCount2
     */
    public void selectAlertContentsCount2(String hashedCustomerNumber, DataCallBack<Integer> successCallBack, ErrorCallBack errorCallback) {
        DatabaseManager manager = new DatabaseManager(context);
        // Forwards to selectAlertContentsCount2 on DatabaseManager.
        manager.selectAlertContentsCount2(hashedCustomerNumber, successCallBack, errorCallback);
    }

    /**
     * updateAllDateReminder
     */
    public void updateAllDate(String accessToken, int value, DataCallBack<Integer> successCallBack, ErrorCallBack errorCallback) {
        DatabaseManager manager = new DatabaseManager(context);
        // Forwards to DatabaseManager.updateAllDateReminder, passing the access token and int
        // value unchanged.
        manager.updateAllDateReminder(accessToken, value, successCallBack, errorCallback);
    }

    /**
     * selectNotiContByAlarm
     */
    public void selectNotiContByAlarm(Date dateFlag, DataCallBack<List<DTONotiContByReminidData>> successCallBack, ErrorCallBack errorCallback) {
        DatabaseManager manager = new DatabaseManager(context);
        // Passes dateFlag to DatabaseManager.selectNotiContByAlarm, with the same result type as
        // selectNotificationContentsByDate.
        manager.selectNotiContByAlarm(dateFlag, successCallBack, errorCallback);
    }

    /**
     * updateAppstatus
     */
    public void updateChangeAppStatusWork1(String appStatusesId, DataCallBack<Integer> successCallBack, ErrorCallBack errorCallback) {
        DatabaseManager manager = new DatabaseManager(context);
        // updateChangeAppStatusWork1 and updateChangeAppStatusWork2 take the same argument and
        // differ only in the DatabaseManager method they call.
        manager.updateChangeAppStatusWork1(appStatusesId, successCallBack, errorCallback);
    }

    /**
     * updateAppstatus
     */
    public void updateChangeAppStatusWork2(String appStatusesId, DataCallBack<Integer> successCallBack, ErrorCallBack errorCallback) {
        DatabaseManager manager = new DatabaseManager(context);
        // Forwards to the second of the paired DatabaseManager status updates.
        manager.updateChangeAppStatusWork2(appStatusesId, successCallBack, errorCallback);
    }

    /**
     * selectNotoficationDateByReminId
     */
    public void selectNotiContByReminid(Date dateFlag, String reminderId, DataCallBack<List<DTONotiContByReminidData>> successCallBack, ErrorCallBack errorCallback) {
        DatabaseManager manager = new DatabaseManager(context);
        // Adds a reminderId filter to the dateFlag used by selectNotiContByAlarm.
        manager.selectNotiContByReminid(dateFlag, reminderId, successCallBack, errorCallback);
    }

    /**
     * selectNotificationContents All Records
     */
    @SuppressLint("CheckResult")
    public void selectNotificationContents(DataCallBack<List<NotificationContents>> successCallBack, ErrorCallBack errorCallback) {
        DatabaseManager manager = new DatabaseManager(context);
        // Takes no filter and forwards both callbacks to
        // DatabaseManager.selectNotificationContents.
        manager.selectNotificationContents(successCallBack, errorCallback);
    }

    /**
     * selectNotiContByReminidCount
     */
    public void selectNotiContByReminidCount(Date dateFlag, String reminderId, DataCallBack<List<DTONotiContByReminidCount>> successCallBack, ErrorCallBack errorCallback) {
        DatabaseManager manager = new DatabaseManager(context);
        // Takes the same arguments as selectNotiContByReminid, but the result is a
        // DTONotiContByReminidCount list.
        manager.selectNotiContByReminidCount(dateFlag, reminderId, successCallBack, errorCallback);
    }

    /**
     * deleteCashcardAccountAll
     */
    public void deleteCashcardAccountAll(DataCallBack<Integer> successCallBack, ErrorCallBack errorCallback) {
        DatabaseManager manager = new DatabaseManager(context);
        // Each of the four deleteCashcard…All methods makes its own DatabaseManager call and
        // reports an Integer. Nothing here runs them together or in a fixed order.
        manager.deleteCashcardAccountAll(successCallBack, errorCallback);
    }

    /**
     * deleteCashcardAmountDataAll
     */
    public void deleteCashcardAmountDataAll(DataCallBack<Integer> successCallBack, ErrorCallBack errorCallback) {
        DatabaseManager manager = new DatabaseManager(context);
        // Independent of the account delete above, so a caller needing both must start each one
        // itself.
        manager.deleteCashcardAmountDataAll(successCallBack, errorCallback);
    }

    /**
     * deleteCashcardTransactionDataAll
     */
    public void deleteCashcardTransactionDataAll(DataCallBack<Integer> successCallBack, ErrorCallBack errorCallback) {
        DatabaseManager manager = new DatabaseManager(context);
        // Another standalone delete with its own callbacks.
        manager.deleteCashcardTransactionDataAll(successCallBack, errorCallback);
    }

    /**
     * deleteCashcardAccountInfoAll
     */
    public void deleteCashcardAccountInfoAll(DataCallBack<Integer> successCallBack, ErrorCallBack errorCallback) {
        DatabaseManager manager = new DatabaseManager(context);
        // The last of the four independent cash card deletes.
        manager.deleteCashcardAccountInfoAll(successCallBack, errorCallback);
    }

    /**
     * selectCustomerAllByMainCustFlag
     */
    public void selectCustomerAllByMainCustFlag(int mainCusterFlag, DataCallBack<List<Customers>> successCallBack, ErrorCallBack errorCallback) {
        DatabaseManager manager = new DatabaseManager(context);
        // The int flag is forwarded unchanged as the filter for
        // DatabaseManager.selectCustomerAllByMainCustFlag.
        manager.selectCustomerAllByMainCustFlag(mainCusterFlag, successCallBack, errorCallback);
    }

    /**
     * selectCustomerAllByHashedCustomerNumber
     */
    public void selectCustomerAllByHashCustNum(String hashCustomerNumber, DataCallBack<List<Customers>> successCallBack, ErrorCallBack errorCallback) {
        DatabaseManager manager = new DatabaseManager(context);
        // Keyed on the hashed customer number and forwarded to
        // DatabaseManager.selectCustomerAllByHashCustNum.
        manager.selectCustomerAllByHashCustNum(hashCustomerNumber, successCallBack, errorCallback);
    }

    /**
     * deleteCredentials
     */
    public void deleteCredentials(String customerId, DataCallBack<Boolean> successCallBack, ErrorCallBack errorCallBack) {
        DatabaseManager manager = new DatabaseManager(context);
        // Calls DatabaseManager.deleteCredentials, which is separate from the
        // deleteCredentialsData call used by deleteCredentialsAll. The result passes through a
        // forwarding lambda.
        manager.deleteCredentials(customerId, result -> successCallBack.success(result), errorCallBack);
    }

    /**
     * Update delete_alert_flag
     */
    public void updateDeleteAlertContents(DataCallBack<Integer> successCallBack, ErrorCallBack errorCallback) {
        DatabaseManager manager = new DatabaseManager(context);
        // Takes no key. Both callbacks go to DatabaseManager.updateDeleteAlertContents.
        manager.updateDeleteAlertContents(successCallBack, errorCallback);
    }

    /**
     * clear FATF2 data from db when exists
     **/
    public void clearFATF2FromDBWhenExists(String hashedCustomerNumber) {
        // Runs on the caller's thread with no callbacks. The count result alone decides whether
        // the update runs.
        DatabaseManager dm = new DatabaseManager(context);
        // The count comes back directly as an Integer rather than through a callback.
        Integer count = dm.selectAlertContentsCountForFATF2(hashedCustomerNumber);
        // Only a positive count triggers updateDeleteAlertContentsForFATF2. For example, a count
        // of 3 runs it, while a count of 0 skips it and leaves the rows untouched.
        if (count > 0) dm.updateDeleteAlertContentsForFATF2(hashedCustomerNumber);
    }

    /**
     * insert alert_contents for FATF2 into db
     **/
    public Long insertFATF2FromDB(List<AlertContents> alertContentsListEntity) {
        DatabaseManager dm = new DatabaseManager(context);
        // Returns the Long from DatabaseManager.insertAlertContentsForFATF2 directly on the
        // calling thread.
        return dm.insertAlertContentsForFATF2(alertContentsListEntity);
    }

    /**
     * renew alert contents for FATF2 from db
     **/
    public Long renewFATF2FromDB(String hashedCustomerNumber, List<AlertContents> alertContentsListEntity,
                                 final DataCallBack<List<Long>> successCallBack, ErrorCallBack errorCallback) {
        // Combines the steps of clearFATF2FromDBWhenExists and insertFATF2FromDB on one
        // DatabaseManager instance.
        DatabaseManager dm = new DatabaseManager(context);

        // Cleanup if reference exists
        Integer count = dm.selectAlertContentsCountForFATF2(hashedCustomerNumber);
        // The update runs before the insert, so it acts only on rows that existed before this
        // call.
        if (count > 0) dm.updateDeleteAlertContentsForFATF2(hashedCustomerNumber);

        // The Long returned here is whatever the insert gives back.
        return dm.insertAlertContentsForFATF2(alertContentsListEntity);
    }

    /**
     * get alert_contents for FATF2 from db
     **/
    public List<AlertContents> selectFATF2ListFromDB(String hashedCustomerNumber) {
        DatabaseManager dm = new DatabaseManager(context);
        // Returns the list directly from DatabaseManager instead of through a callback, so it is
        // ready as soon as this call returns.
        return dm.selectAlertContentsListForFATF2(hashedCustomerNumber);
    }

}
