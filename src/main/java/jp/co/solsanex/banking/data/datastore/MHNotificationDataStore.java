/*
 * Exposes DatabaseManager reads and updates of alert contents, hashed customer numbers, reminders,
 * transaction notification contents and read flags. Each method builds a fresh DatabaseManager
 * from appContext and forwards its arguments and both callbacks unchanged. The query, its
 * threading and the values delivered therefore all come from DatabaseManager. Nothing is cached
 * between calls, and two calls use two separate manager instances.
 */
package jp.co.solsanex.banking.data.datastore;

import android.content.Context;

import java.util.Date;
import java.util.List;

import jp.co.solsanex.banking.data.entity.database.AlertContents;
import jp.co.solsanex.banking.data.entity.database.Reminders;
import jp.co.solsanex.banking.data.entity.database.TransactionNotificationContents;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class MHNotificationDataStore extends BaseDataStore {
    /**
     * Public copy of the Context passed to the constructor, and every DatabaseManager in this
     * class is built from it. Reassigning it from outside changes the Context that later calls
     * hand to DatabaseManager.
     */
    public Context appContext;

    public MHNotificationDataStore(Context ctx) {
        super(ctx);
        appContext = ctx;
    }

    /**
     * Filters by one hashed customer number; selectAlertContents below forwards with no filter at
     * all.
     */
    public void SelectAlertContentsByHashedCustomerNumber(final String hashedCustomerNumber, final DataCallBack<List<AlertContents>> successCallBack, final ErrorCallBack failureCallBack) {
        DatabaseManager dbManager = new DatabaseManager(appContext);
        dbManager.SelectAlertContentsByHashedCustomerNumber(hashedCustomerNumber, successCallBack, failureCallBack);
    }

    public void selectAlertContents(final DataCallBack<List<AlertContents>> successCallBack, final ErrorCallBack failureCallBack) {
        DatabaseManager dbManager = new DatabaseManager(appContext);
        dbManager.selectAlertContents(successCallBack, failureCallBack);
    }

    /**
     * Takes a boxed Integer, so a null id is passed on as is; the delivered list holds hashed
     * numbers as strings.
     */
    public void selectHashedCustomerNumberByCustoumerId(final Integer customerId, final DataCallBack<List<String>> successCallBack, final ErrorCallBack failureCallBack) {
        DatabaseManager dbManager = new DatabaseManager(appContext);
        dbManager.selectHashedCustomerNumberByCustomersManager(customerId, successCallBack, failureCallBack);
    }

    /**
     * Delivers a single Date rather than a list for the given hashed customer number.
     */
    public void selectMinNotificationDate(final String hashedCustomerNumber, final DataCallBack<Date> successCallBack, final ErrorCallBack failureCallBack) {
        DatabaseManager dbManager = new DatabaseManager(appContext);
        dbManager.selectMinNotificationDate(hashedCustomerNumber, successCallBack, failureCallBack);
    }

    /**
     * Forwards to getReminderById, the same DatabaseManager call that
     * MHRegisteredTransferDataStore.getReminders uses.
     */
    public void selectReminders(final int reminderId, final DataCallBack<List<Reminders>> successCallBack, final ErrorCallBack failureCallBack) {
        DatabaseManager dbManager = new DatabaseManager(appContext);
        dbManager.getReminderById(reminderId, successCallBack, failureCallBack);
    }

    public void selectTransactionNotificationContentsByHashAndNotificationDate(final String hUid, final Date notificationDateTime, final DataCallBack<List<TransactionNotificationContents>> successCallBack, final ErrorCallBack failureCallBack) {
        DatabaseManager dbManager = new DatabaseManager(appContext);
        dbManager.selectTransactionNotificationContentsByHashAndNotificationDate(hUid, notificationDateTime, successCallBack, failureCallBack);
    }

    /**
     * The read flag is a String, not a boolean, and is sent together with the update date. The
     * Integer result is passed straight from DatabaseManager.
     */
    public void updateReadFlagAndUpdateDateByHashedCustomerNumberAndDate(final String hashedCustomerNumber, final String updateNotificationReadFlag, final Date updateDate, final DataCallBack<Integer> successCallBack, final ErrorCallBack failureCallBack) {
        DatabaseManager dbManager = new DatabaseManager(appContext);
        dbManager.updateReadFlagAndUpdateDateByHashedCustomerNumberAndDate(hashedCustomerNumber, updateNotificationReadFlag, updateDate, successCallBack, failureCallBack);
    }

    /**
     * Unlike the method above, no update date is taken here, so any date written is chosen inside
     * DatabaseManager.
     */
    public void updateReadFlagAndUpdateDateFromAlertContents(final String hashCustomerNumber, final int remindId, final DataCallBack<Integer> successCallBack, final ErrorCallBack failureCallBack) {
        DatabaseManager dbManager = new DatabaseManager(appContext);
        dbManager.updateReadFlagAndUpdateDateFromAlertContents(hashCustomerNumber, remindId, successCallBack, failureCallBack);
    }

    /**
     * Same inputs as updateReadFlagAndUpdateDateFromAlertContents, but it is routed to the
     * transaction notification contents update.
     */
    public void updateReadFlagAndUpdateDateFromTransactionNotificationContents(final String hashedCustomerNumber, final int remindId,final DataCallBack<Integer> successCallBack, final ErrorCallBack failureCallBack) {
        DatabaseManager dbManager = new DatabaseManager(appContext);
        dbManager.updateReadFlagAndUpdateDateFromTransactionNotificationContents(hashedCustomerNumber, remindId, successCallBack, failureCallBack);
    }
}
