/*
 * Gives the transfer screens one object for three server requests and for the local tables of
 * account lists, transfer history, reminders, notifications and customers. Server requests go
 * through inherited BaseDataStore helpers, which receive a request object, the response class to
 * build, and the two callbacks. Database work creates a new DatabaseManager from the inherited
 * context on every call and hands it the same callbacks. No method returns a value: results arrive
 * through DataCallBack and failures through ErrorCallBack. The class keeps no state of its own,
 * but the list methods are keyed by the hashed customer number that getHashedCustomerNumber reads
 * from the customer row.
 */
package jp.co.solsanex.banking.data.datastore;

import android.content.Context;

import java.util.Date;
import java.util.List;

import jp.co.solsanex.banking.data.entity.api.request.DA00000270PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000280PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000290PostParams;
import jp.co.solsanex.banking.data.entity.api.response.DA00000270ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000280ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000290ResponseData;
import jp.co.solsanex.banking.data.entity.database.AccountTransHistoryList;
import jp.co.solsanex.banking.data.entity.database.AccountTransToList;
import jp.co.solsanex.banking.data.entity.database.NotificationContents;
import jp.co.solsanex.banking.data.entity.database.OwnedAccountFromList;
import jp.co.solsanex.banking.data.entity.database.Reminders;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferPasswordParam;
import jp.co.solsanex.banking.data.entity.worker.DTONotiContByReminidData;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

/**
 * Adds no fields; the constructor passes the Context to BaseDataStore, and the context that each
 * database method reads comes from there.
 */
public class MHTouchTransferDataStore extends BaseDataStore {

    public MHTouchTransferDataStore(Context context) {
        super(context);
    }

    /**
     * Takes no caller input: the request object is built with no arguments, and
     * DA00000270ResponseData.class tells the helper which type to deliver to dataCallBack.
     * MHTransferLogDataStore has a method with the same body.
     */
    public void callDA00000270(DataCallBack<DA00000270ResponseData> dataCallBack,
                               ErrorCallBack errorCallBack) {
        callDA00000270BaseDateStore(new DA00000270PostParams(),
                DA00000270ResponseData.class, dataCallBack, errorCallBack);
    }

    /**
     * params.getInputThrKn() must not return null, because replace is called on it directly and a
     * NullPointerException would be thrown before any request starts.
     */
    public void callDA00000280(DTOAccountTransferPasswordParam params,
                               DataCallBack<DA00000280ResponseData> dataCallBack,
                               ErrorCallBack errorCallBack) {
        // 口座振替の入力画面で、金額の入力に使用している文字列を削除する
        String amount = params.getInputThrKn();
        amount = amount.replace("円", "")
                .replace("\u00a0", "")
                .trim();

        // Constructor argument order matters: the getOutknKzBox value goes first, the getInknKzBox
        // value second and the cleaned amount third.
        callDA00000280BaseDateStore(new DA00000280PostParams(
                params.getOutknKzBox(), params.getInknKzBox(), amount),
                DA00000280ResponseData.class, dataCallBack, errorCallBack);
    }

    public void callDA00000290(DTOAccountTransferParam params,
                               DataCallBack<DA00000290ResponseData> dataCallBack,
                               ErrorCallBack errorCallBack) {

        // The request gets eleven arguments. anshu2, anshu2_2, anshu2_3, anshu2_4 and anshuPass
        // fill positions one to five, authFlag is sixth, and the same five getters fill positions
        // seven to eleven. Any change to DA00000290PostParams' parameter list has to keep this
        // layout in step. Each of those five getters is called twice, once for each group.
        callDA00000290BaseDateStore(new DA00000290PostParams(
                params.getAnshu2(),
                params.getAnshu2_2(),
                params.getAnshu2_3(),
                params.getAnshu2_4(),
                params.getAnshuPass(),
                params.getAuthFlag(),
                params.getAnshu2(),
                params.getAnshu2_2(),
                params.getAnshu2_3(),
                params.getAnshu2_4(),
                params.getAnshuPass()),
                DA00000290ResponseData.class, dataCallBack, errorCallBack);
    }

    /**
     * Reads the customer rows for one id and passes only a hashed customer number on, which the
     * list methods below take as their key.
     */
    public void getHashedCustomerNumber(int customerId,
                                        DataCallBack<String> dataCallBack,
                                        ErrorCallBack errorCallBack) {

        DatabaseManager databaseManager = new DatabaseManager(context);
        databaseManager.selectCustomerByCustomerId(customerId,
                customer -> {
                    // Only the first row of the returned list is used and any extra rows are
                    // ignored. An empty list makes get(0) throw IndexOutOfBoundsException inside
                    // the success lambda, so this code does not call errorCallBack for a missing
                    // customer; the id must exist.
                    String hashedCustomerNumber = customer.get(0).getHashedCustomerNumber();
                    dataCallBack.success(hashedCustomerNumber);
                },
                errorCallBack);
    }

    public void selectAlertFlagFromAppStatuses(DataCallBack<Integer> dataCallBack,
                                               ErrorCallBack errorCallBack) {

        DatabaseManager databaseManager = new DatabaseManager(context);

        // The Integer flag comes straight from getReminderAlertFlag; nothing here maps or checks
        // it.
        databaseManager.getReminderAlertFlag(
                dataCallBack,
                errorCallBack);
    }

    /**
     * Like selectAccountTransToList, this passes both callbacks through unchanged, so an empty
     * list reaches dataCallBack exactly as the database layer gives it.
     */
    public void selectOwnedAccountFromList(String hashCustomerNumber,
                                           DataCallBack<List<OwnedAccountFromList>> dataCallBack,
                                           ErrorCallBack errorCallBack) {
        DatabaseManager databaseManager = new DatabaseManager(context);
        databaseManager.selectOwnAcFromByHashCustNum(hashCustomerNumber,
                dataCallBack,
                errorCallBack);
    }

    public void selectAccountTransToList(String hashCustomerNumber,
                                         DataCallBack<List<AccountTransToList>> dataCallBack,
                                         ErrorCallBack errorCallBack) {
        DatabaseManager databaseManager = new DatabaseManager(context);
        databaseManager.selectAcTranToListByHashCustNum(hashCustomerNumber,
                dataCallBack,
                errorCallBack);
    }

    /**
     * The lambda ignores the value the database layer passes and always reports true, so
     * dataCallBack cannot tell a caller how many rows were written; only errorCallBack signals
     * failure. Every insert and delete method in this class, and the spare-item update at the end,
     * uses the same wrapper.
     */
    public void insertOwnedAccountFromList(List<OwnedAccountFromList> list,
                                           DataCallBack<Boolean> dataCallBack,
                                           ErrorCallBack errorCallBack) {
        DatabaseManager databaseManager = new DatabaseManager(context);
        databaseManager.insertOwnedFromList(list,
                bool -> dataCallBack.success(true),
                errorCallBack);
    }

    public void insertAccountTransToList(List<AccountTransToList> list,
                                         DataCallBack<Boolean> dataCallBack,
                                         ErrorCallBack errorCallBack) {
        DatabaseManager databaseManager = new DatabaseManager(context);
        databaseManager.insertAccTranToList(list,
                bool -> dataCallBack.success(true),
                errorCallBack);
    }

    /**
     * Together with insertOwnedAccountFromList, this lets a caller replace a customer's stored
     * list, but the two are separate calls. If the delete must finish before the insert, start the
     * insert from the delete's dataCallBack.
     */
    public void deleteOwnedAccountFromList(String hashCustomerNumber,
                                           DataCallBack<Boolean> dataCallBack,
                                           ErrorCallBack errorCallBack) {
        DatabaseManager databaseManager = new DatabaseManager(context);
        databaseManager.deleteOwnedByHashCustNumber(hashCustomerNumber,
                bool -> dataCallBack.success(true),
                errorCallBack);
    }

    public void deleteAccountTransToList(String hashCustomerNumber,
                                         DataCallBack<Boolean> dataCallBack,
                                         ErrorCallBack errorCallBack) {
        DatabaseManager databaseManager = new DatabaseManager(context);
        databaseManager.deleteAccountTransToList(hashCustomerNumber,
                bool -> dataCallBack.success(true),
                errorCallBack);
    }

    public void insertAccountTransHistoryList(List<AccountTransHistoryList> list,
                                              DataCallBack<Boolean> dataCallBack,
                                              ErrorCallBack errorCallBack) {
        DatabaseManager databaseManager = new DatabaseManager(context);
        databaseManager.insertAcTranHisList(list,
                bool -> dataCallBack.success(true),
                errorCallBack);
    }

    /**
     * Reads the AccountTransHistoryList rows for one hashed customer number through
     * selectAcTranHisListByHashCustNum.
     */
    public void selectAccountTransHistoryList(String hashCustomerNumber,
                                              DataCallBack<List<AccountTransHistoryList>> dataCallBack,
                                              ErrorCallBack errorCallBack) {
        DatabaseManager databaseManager = new DatabaseManager(context);
        databaseManager.selectAcTranHisListByHashCustNum(hashCustomerNumber,
                dataCallBack,
                errorCallBack);
    }

    public void deleteAccountTransHistoryList(String hashCustomerNumber,
                                              DataCallBack<Boolean> dataCallBack,
                                              ErrorCallBack errorCallBack) {
        DatabaseManager databaseManager = new DatabaseManager(context);
        databaseManager.deleteAccountTransHisList(hashCustomerNumber,
                bool -> dataCallBack.success(true),
                errorCallBack);
    }
    /**
     * Filters notifications by both the hashed customer number and the reminder id, passed on in
     * that order.
     */
    public void getNotificationByReminderId(String hashedCustomerNumber,
                                                 String reminderId,
                                                 DataCallBack<List<NotificationContents>> dataCallBack,
                                                 ErrorCallBack errorCallBack) {
        DatabaseManager databaseManager = new DatabaseManager(context);
        databaseManager.getNotificationByReminderId(hashedCustomerNumber, reminderId,
                dataCallBack,
                errorCallBack);
    }

    /**
     * The int customerId is what getReminderById receives; the result comes back as a list of
     * Reminders rows.
     */
    public void getReminders(int customerId,
                                 DataCallBack<List<Reminders>> dataCallBack,
                                 ErrorCallBack errorCallBack) {
        DatabaseManager db = new DatabaseManager(context);
        db.getReminderById(customerId,
                dataCallBack,
                errorCallBack);
    }


    /**
     * Looks up notifications by a single notification id string, and the result still arrives as a
     * list.
     */
    public void getNotificationById(String notificationId,
                                    DataCallBack<List<NotificationContents>> dataCallBack,
                                    ErrorCallBack errorCallBack) {
        DatabaseManager databaseManager = new DatabaseManager(context);
        databaseManager.getNotificationById(notificationId, dataCallBack, errorCallBack);
    }

    /**
     * regDate and reminderId are forwarded in the same order; the notification methods that follow
     * share this shape and add no checks of their own.
     */
    public void getNotiContByReminid(Date regDate,
                                     String reminderId,
                                     DataCallBack<List<DTONotiContByReminidData>> dataCallBack,
                                     ErrorCallBack errorCallBack) {
        DatabaseManager databaseManager = new DatabaseManager(context);
        databaseManager.getNotiContByReminid(regDate, reminderId, dataCallBack, errorCallBack);
    }

    /**
     * This method and updateNotificationSmaller call differently named DatabaseManager methods
     * with identical arguments, so everything that tells them apart is decided in DatabaseManager.
     * The Integer result is passed on unchanged.
     */
    public void updateNotificationBigger(Date regDate,
                                         String reminderId,
                                         DataCallBack<Integer> dataCallBack,
                                         ErrorCallBack errorCallBack) {
        DatabaseManager databaseManager = new DatabaseManager(context);
        databaseManager.updateNotificationBigger(regDate, reminderId, dataCallBack, errorCallBack);
    }

    public void updateNotificationSmaller(Date regDate,
                                          String reminderId,
                                          DataCallBack<Integer> dataCallBack,
                                          ErrorCallBack errorCallBack) {
        DatabaseManager databaseManager = new DatabaseManager(context);
        databaseManager.updateNotificationSmaller(regDate, reminderId, dataCallBack, errorCallBack);
    }
    /**
     * Argument order here is reminderId, doubleDate, hashedCust, unlike the regDate-first
     * notification updates above. The Smaller variant below uses the same order, and both forward
     * it unchanged.
     */
    public void updateTransactionNotificationBigger(String reminderId,Date doubleDate,String hashedCust,
                                                    DataCallBack<Integer> dataCallBack,
                                                    ErrorCallBack errorCallBack) {
        DatabaseManager databaseManager = new DatabaseManager(context);
        databaseManager.updateTransactionNotificationBigger(reminderId,doubleDate,hashedCust,dataCallBack,errorCallBack);
    }

    public void updateTransactionNotificationSmaller(String reminderId,Date doubleDate,String hashedCust,
                                                    DataCallBack<Integer> dataCallBack,
                                                    ErrorCallBack errorCallBack){
        DatabaseManager databaseManager = new DatabaseManager(context);
        databaseManager.updateTransactionNotificationSmaller(reminderId,doubleDate,hashedCust,dataCallBack,errorCallBack);
    }


    /**
     * The hashed customer id goes to selectAcTHLByHashCustNum, a different DatabaseManager query
     * from the selectAcTranHisListByHashCustNum used by selectAccountTransHistoryList.
     */
    public void selectAcTranHisListByHasTranNo(String hashcustId,
                                               DataCallBack<List<AccountTransHistoryList>> dataCallBack,
                                               ErrorCallBack errorCallBack) {
        DatabaseManager databaseManager = new DatabaseManager(context);
        databaseManager.selectAcTHLByHashCustNum(hashcustId,
                dataCallBack,
                errorCallBack);
    }
    /**
     * customerId comes fourth here and is passed to DatabaseManager in the same position. The
     * method of the same name in MHTransferLogDataStore takes customerId first and reorders it, so
     * check which class a caller uses before changing the argument order. Unlike that one, this
     * version replaces the database result with true.
     */
    public void updateCustomerByCustomerIdWithSpareItem2(String hastransIDNo, Date date,
                                                         String spareItem,
                                                         int customerId,
                                                         DataCallBack<Boolean> dataCallBack,
                                                         ErrorCallBack errorCallBack) {
        DatabaseManager db = new DatabaseManager(context);
        db.updateCustomerByCustomerIdWithSpareItem2(hastransIDNo, date,
                spareItem,
                customerId,
                bool -> dataCallBack.success(true),
                errorCallBack);
    }
}
