/*
 * Combines five server requests (DA00000170, 180, 190, 200 and 440), sent through inherited
 * callDA…BaseDateStore methods, with DatabaseManager reads and writes. Those cover account lists,
 * transaction history, customers, reminders and notifications. Request methods build PostParams
 * and forward both callbacks, and the 180 request first strips the yen sign and non-breaking
 * spaces from the amount. Database methods build a fresh DatabaseManager from the inherited
 * context on each call. Delete and insert methods replace DatabaseManager's result with a fixed
 * true, and getCustomerNumber narrows a list to its first element.
 */
package jp.co.solsanex.banking.data.datastore;

import android.content.Context;

import java.util.Date;
import java.util.List;

import jp.co.solsanex.banking.data.entity.api.request.DA00000170PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000180PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000190PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000200PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000440PostParams;
import jp.co.solsanex.banking.data.entity.api.response.DA00000170ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000180ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000190ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000200ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000440ResponseData;
import jp.co.solsanex.banking.data.entity.database.AccountFromList;
import jp.co.solsanex.banking.data.entity.database.AccountToList;
import jp.co.solsanex.banking.data.entity.database.Customers;
import jp.co.solsanex.banking.data.entity.database.NotificationContents;
import jp.co.solsanex.banking.data.entity.database.Reminders;
import jp.co.solsanex.banking.data.entity.database.TransHistoryList;
import jp.co.solsanex.banking.data.entity.worker.DTONotiContByReminidData;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class MHRegisteredTransferDataStore extends BaseDataStore {

    public MHRegisteredTransferDataStore(Context ctx) {
        super(ctx);
    }

    /**
     * Takes no caller input; params use the no-argument constructor.
     */
    public void callDA00000170(final DataCallBack<DA00000170ResponseData> successCallBack, final ErrorCallBack failureCallBack) {

        DA00000170PostParams params = new DA00000170PostParams();

        callDA00000170BaseDateStore(params, DA00000170ResponseData.class, successCallBack, failureCallBack);
    }

    public void callDA00000180(final String deviceToken, final String cifCode, final String accountIndex, final String rkind, final String amount, final DataCallBack<DA00000180ResponseData> successCallBack, final ErrorCallBack failureCallBack) {

        // trim() drops only characters up to U+0020, so the non-breaking space (U+00A0) must be
        // removed by replace or it would stay in the number. For example, 1,000 followed by a
        // non-breaking space and 円 loses 円, then loses the non-breaking space, leaving 1,000,
        // which trim leaves alone. Commas are kept, and a null amount throws NullPointerException
        // before any params are built.
        String numberWithoutYen = amount.replace("円", "").replace("\u00a0", "").trim();

        // The cleaned amount, not the raw string, is what gets sent; all other values go through
        // unchanged.
        DA00000180PostParams params = new DA00000180PostParams(deviceToken, cifCode, accountIndex, rkind, numberWithoutYen);

        callDA00000180BaseDateStore(params,DA00000180ResponseData.class, successCallBack, failureCallBack);
    }

    public void callDA00000190(final String deviceToken, final DataCallBack<DA00000190ResponseData> successCallBack, final ErrorCallBack failureCallBack) {

        DA00000190PostParams params = new DA00000190PostParams(deviceToken);

        callDA00000190BaseDateStore(params, DA00000190ResponseData.class, successCallBack, failureCallBack);
    }

    public void callDA00000200(final String deviceToken, final String hasCusCode,
                               final String year, final String month,
                               final String day, final String rkind,
                               final String accountIndex,
                               final DataCallBack<DA00000200ResponseData> successCallBack, final ErrorCallBack failureCallBack) {

        // Only the first seven constructor arguments come from the caller; the last five are
        // always empty strings, so this method cannot set them. Year, month and day are separate
        // strings, not a Date.
        DA00000200PostParams params = new DA00000200PostParams(deviceToken, hasCusCode, year, month, day, rkind, accountIndex, "", "", "", "", "");

        callDA00000200BaseDateStore(params, DA00000200ResponseData.class, successCallBack, failureCallBack);
    }

    /**
     * Same request as MHOTPUseCaseDataStore.callDA00000440, built the same way with argument-free
     * params.
     */
    public void callDA00000440(final DataCallBack<DA00000440ResponseData> successCallBack, final ErrorCallBack failureCallBack) {

        DA00000440PostParams params = new DA00000440PostParams();

        callDA00000440BaseDateStore(params, DA00000440ResponseData.class, successCallBack, failureCallBack);
    }

    public void deleteAccountFromList(final String hasCusId, final DataCallBack<Boolean> successCallBack, final ErrorCallBack failureCallBack) {
        DatabaseManager dbManager = new DatabaseManager(context);
        // The lambda ignores the value DatabaseManager delivers and always reports true. Failures
        // go only through failureCallBack, so success never carries false.
        dbManager.deleteAccountFromList(hasCusId, data ->
                successCallBack.success(true), failureCallBack);
    }

    public void deleteAccountToList(final String hasCusId, final DataCallBack<Boolean> successCallBack, final ErrorCallBack failureCallBack) {
        DatabaseManager dbManager = new DatabaseManager(context);
        // Same fixed-true wrapping as deleteAccountFromList.
        dbManager.deleteAccountToList(hasCusId,data -> successCallBack.success(true), failureCallBack);
    }

    public void deleteTransHistoryList(final String hasCusId, final DataCallBack<Boolean> successCallBack, final ErrorCallBack failureCallBack) {

        DatabaseManager dbManager = new DatabaseManager(context);
        // Also reports a fixed true, whatever value DatabaseManager hands to the lambda.
        dbManager.deleteTransHistoryList(hasCusId, data -> successCallBack.success(true), failureCallBack);
    }

    public void getCustomerNumber(final int id, DataCallBack<Customers> successCallBack, final ErrorCallBack failureCallBack) {
        DatabaseManager dbManager = new DatabaseManager(context);

        // Only element 0 of the delivered list reaches successCallBack, and any further rows are
        // dropped. One matching row yields that Customers object. An empty list makes get(0) throw
        // IndexOutOfBoundsException, and successCallBack is never called.
        dbManager.selectHCUFromCustomersByCustomerId(id, data -> successCallBack.success(data.get(0)), failureCallBack);
    }

    /**
     * The schedule time goes in as a Date together with the key; the DTONotiContByReminidData
     * results are built by DatabaseManager.
     */
    public void getNotiContByReminid(final Date schedule_datetime, final String uniqueIdentificationKey, final DataCallBack<List<DTONotiContByReminidData>> successCallBack, final ErrorCallBack failureCallBack) {
        DatabaseManager dbManager = new DatabaseManager(context);
        dbManager.getNotiContByReminid(schedule_datetime, uniqueIdentificationKey, successCallBack, failureCallBack);
    }

    /**
     * Looks up by hUId alone; getNotificationByReminderId below adds a schedule value.
     */
    public void getNotificationById(final String hUId, final DataCallBack<List<NotificationContents>> successCallBack, final ErrorCallBack failureCallBack) {
        DatabaseManager dbManager = new DatabaseManager(context);
        dbManager.getNotificationById(hUId, successCallBack, failureCallBack);
    }

    /**
     * Here the schedule time is a String, not a Date as in getNotiContByReminid, so the caller
     * must already format it as the query expects.
     */
    public void getNotificationByReminderId(final String hUId, final String schedule_datetime, final DataCallBack<List<NotificationContents>> successCallBack, final ErrorCallBack failureCallBack) {
        DatabaseManager dbManager = new DatabaseManager(context);
        dbManager.getNotificationByReminderId(hUId, schedule_datetime, successCallBack, failureCallBack);
    }


    /**
     * Same getReminderById call as MHNotificationDataStore.selectReminders.
     */
    public void getReminders(final int id, final DataCallBack<List<Reminders>> successCallBack, final ErrorCallBack failureCallBack) {
        DatabaseManager dbManager = new DatabaseManager(context);
        dbManager.getReminderById(id, successCallBack, failureCallBack);
    }

    public void insertAccountFromList(final List<AccountFromList> list, final DataCallBack<Boolean> successCallBack, final ErrorCallBack failureCallBack) {
        DatabaseManager dbManager = new DatabaseManager(context);
        // The list is handed over as given, and an empty list is still forwarded; success again
        // reports a fixed true.
        dbManager.insertAccountFromList(list, data -> successCallBack.success(true), failureCallBack);
    }

    public void insertAccountToList(final List<AccountToList> list, final DataCallBack<Boolean> successCallBack, final ErrorCallBack failureCallBack) {
        DatabaseManager dbManager = new DatabaseManager(context);
        // Forwards to insertAccountTOList with the same fixed-true wrapping.
        dbManager.insertAccountTOList(list, data -> successCallBack.success(true), failureCallBack);
    }

    public void insertTransHistoryList(final List<TransHistoryList> list, final DataCallBack<Boolean> successCallBack, final ErrorCallBack failureCallBack) {
        DatabaseManager dbManager = new DatabaseManager(context);
        dbManager.insertTransHistoryList(list, data -> successCallBack.success(true), failureCallBack);
    }

    public void selectAccountFromListByHCId(final String hasCusId, final DataCallBack<List<AccountFromList>> successCallBack, final ErrorCallBack failureCallBack) {
        DatabaseManager dbManager = new DatabaseManager(context);
        dbManager.selectAccountFromListByHCId(hasCusId, successCallBack, failureCallBack);
    }

    public void selectAccountToListByHCId(final String hasCusId, final DataCallBack<List<AccountToList>> successCallBack, final ErrorCallBack failureCallBack) {
        DatabaseManager dbManager = new DatabaseManager(context);
        dbManager.selectAccountToistByHCId(hasCusId, successCallBack, failureCallBack);
    }

    public void selectAlertFlagFromAppStatuses(final DataCallBack<Integer> successCallBack, final ErrorCallBack failureCallBack) {
        DatabaseManager dbManager = new DatabaseManager(context);

        // Reads the flag through getReminderAlertFlag and passes its Integer straight to
        // successCallBack.
        dbManager.getReminderAlertFlag(successCallBack, failureCallBack);
    }

    public void selectTransHistoryListByHCId(final String hasCuCode,
                                             final DataCallBack<List<TransHistoryList>> successCallBack, final ErrorCallBack failureCallBack) {
        DatabaseManager dbManager = new DatabaseManager(context);
        // Queries through selectTransHistoryListByHCN, which is a different DatabaseManager method
        // from the one selectTransHistoryListByHCId0 uses, despite the similar names.
        dbManager.selectTransHistoryListByHCN(hasCuCode, successCallBack, failureCallBack);
    }

    public void selectTransHistoryListByHCId0(final String hCUID,
                                              final DataCallBack<List<TransHistoryList>> successCallBack, final ErrorCallBack failureCallBack) {
        DatabaseManager dbManager = new DatabaseManager(context);

        // Uses selectTransHistoryListByHasCuId; choose between this and
        // selectTransHistoryListByHCId by the query needed, not by the name.
        dbManager.selectTransHistoryListByHasCuId(hCUID, successCallBack, failureCallBack);
    }

    public void updateCustomer(final int id,
                               final Date nextTime,
                               final String isSend, final String nu,
                               final DataCallBack<Boolean> successCallBack, final ErrorCallBack failureCallBack) {
        DatabaseManager dbManager = new DatabaseManager(context);

        // Arguments are reordered: this method takes id, nextTime, isSend, nu, while
        // updateCustomers takes id, isSend, nu, nextTime. The two Strings sit side by side in
        // both, so their order must stay matched. The Boolean result comes straight from
        // DatabaseManager, unlike the fixed true of the insert and delete methods.
        dbManager.updateCustomers(id, isSend, nu, nextTime, successCallBack, failureCallBack);
    }

    public void updateNotificationBigger(final Date date,
                               final String isSend,
                               final DataCallBack<Integer> successCallBack, final ErrorCallBack failureCallBack) {
        DatabaseManager dbManager = new DatabaseManager(context);
        // The date and isSend pass through, and the Integer result is DatabaseManager's own.
        dbManager.updateNotificationBigger(date, isSend, successCallBack, failureCallBack);
    }

    public void updateNotificationSmaller(final Date date,
                               final String isSend,
                               final DataCallBack<Integer> successCallBack, final ErrorCallBack failureCallBack) {
        DatabaseManager dbManager = new DatabaseManager(context);
        // Takes the same inputs as updateNotificationBigger and differs only in the
        // DatabaseManager method it calls.
        dbManager.updateNotificationSmaller(date, isSend, successCallBack, failureCallBack);
    }

    public void updateTransactionNotificationBigger(final String hashedCustomerNumber, final Date date,
                                          final String readFlag,
                                          final DataCallBack<Integer> successCallBack, final ErrorCallBack failureCallBack) {
        DatabaseManager dbManager = new DatabaseManager(context);

        // Takes a hashed customer number besides the date and a String read flag, all forwarded in
        // this order.
        dbManager.updateTransactionNotificationBigger(hashedCustomerNumber, date, readFlag, successCallBack, failureCallBack);
    }

    public void updateTransactionNotificationSmaller(final String hashedCustomerNumber, final Date date,
                                          final String readFlag,
                                          final DataCallBack<Integer> successCallBack, final ErrorCallBack failureCallBack) {
        DatabaseManager dbManager = new DatabaseManager(context);

        // Counterpart of updateTransactionNotificationBigger with identical inputs, routed to the
        // Smaller update.
        dbManager.updateTransactionNotificationSmaller(hashedCustomerNumber, date, readFlag, successCallBack, failureCallBack);
    }

}
