/*
 * Gives the reminder features one entry point for local database work and remote API requests.
 * Each database method builds a new DatabaseManager from the context held by BaseDataStore and
 * forwards its arguments. Each API method builds a request params object and hands it, with the
 * expected response class, to a BaseDataStore call helper. No method returns a value: results
 * reach the caller only through the DataCallBack it supplies, and failures through the
 * ErrorCallBack. Most writes pass the caller's success callback through a dedicated adapter
 * object, while reads and the notification-content deletions pass it on unchanged.
 */
package jp.co.solsanex.banking.data.datastore;

import android.content.Context;

import java.util.List;

import jp.co.solsanex.banking.data.entity.api.request.DA00000170PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000180PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000230PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000270PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000370PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000440PostParams;
import jp.co.solsanex.banking.data.entity.api.response.DA00000170ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000180ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000230ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000270ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000370ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000440ResponseData;
import jp.co.solsanex.banking.data.entity.database.AccountFromList;
import jp.co.solsanex.banking.data.entity.database.AccountToList;
import jp.co.solsanex.banking.data.entity.database.AccountTransHistoryList;
import jp.co.solsanex.banking.data.entity.database.AccountTransToList;
import jp.co.solsanex.banking.data.entity.database.Customers;
import jp.co.solsanex.banking.data.entity.database.NotificationContents;
import jp.co.solsanex.banking.data.entity.database.OwnedAccountFromList;
import jp.co.solsanex.banking.data.entity.database.Reminders;
import jp.co.solsanex.banking.data.entity.database.TransHistoryList;
import jp.co.solsanex.banking.data.entity.usecase.DTOReminder;
import jp.co.solsanex.banking.data.entity.usecase.DTOReminderNotificationContentsFromDB;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;

import unnamed.TrueForwardCallBack;
import unnamed.BooleanToTrueCallback;
import unnamed.TrueCallBackWrapper;
import unnamed.AccountTransHisListDeleteCallBack;
import unnamed.TransHistoryListInsertCallBack;
import unnamed.OwnedByHashCustNumberDeleteCallBack;
import unnamed.AccountFromListDeleteCallBack;
import unnamed.RemindersInsertCallBack;
import unnamed.TrueSuccessCallBack;
import unnamed.OwnedFromListInsertCallBack;
import unnamed.AccountTransToListDeleteCallBack;
import unnamed.CustomersUpdateCallBack;
import unnamed.TransHistoryListDeleteCallBack;
import unnamed.AccountToListInsertCallBack;
import unnamed.AccountToListDeleteCallBack;
import unnamed.ReminderByIdDeleteCallBack;
import unnamed.BooleanCallBackWrapper;

/**
 * No method here calls another, so multi-step work has to be sequenced by the caller from inside
 * its callbacks. An example is clearing a customer's rows before inserting fresh ones.
 */
public class MHReminderDataStore extends BaseDataStore {

    /**
     * Only forwards the context to BaseDataStore; every database method below uses that inherited
     * context to build its DatabaseManager.
     */
    public MHReminderDataStore(Context context) {
        super(context);
    }

    /**
     * Inserts the whole list in one DatabaseManager call. The caller's DataCallBack<Boolean> is
     * reached only through a RemindersInsertCallBack adapter, while errorCallBack goes to the
     * database layer unchanged.
     */
    public void insertReminder(List<Reminders> reminders, DataCallBack<Boolean> successLister, ErrorCallBack errorCallBack) {
        // A DatabaseManager is built fresh on each call from the inherited context, and the same
        // pattern repeats in every database method of this class.
        DatabaseManager databaseManager = new DatabaseManager(context);
        databaseManager.insertRminders(reminders, new RemindersInsertCallBack(successLister), errorCallBack);
    }

    /**
     * Same shape as insertReminder, for OwnedAccountFromList rows, with an
     * OwnedFromListInsertCallBack adapter around the success callback.
     */
    public void insertOwnedFromList(List<OwnedAccountFromList> listFromList, DataCallBack<Boolean> successLister, ErrorCallBack errorCallBack) {
        DatabaseManager databaseManager = new DatabaseManager(context);
        databaseManager.insertOwnedFromList(listFromList, new OwnedFromListInsertCallBack(successLister), errorCallBack);
    }

    /**
     * Same shape again, for AccountFromList rows; here the adapter is a TrueSuccessCallBack.
     */
    public void insertAccountFromList(List<AccountFromList> accountFromLis, DataCallBack<Boolean> successLister, ErrorCallBack errorCallBack) {
        DatabaseManager databaseManager = new DatabaseManager(context);
        databaseManager.insertAccountFromList(accountFromLis, new TrueSuccessCallBack(successLister), errorCallBack);
    }

    /**
     * Same shape, for TransHistoryList rows, wrapped in a TransHistoryListInsertCallBack.
     */
    public void insertTransHistoryList(List<TransHistoryList> inTransHisLists, DataCallBack<Boolean> successLister, ErrorCallBack errorCallBack) {
        DatabaseManager databaseManager = new DatabaseManager(context);
        databaseManager.insertTransHistoryList(inTransHisLists, new TransHistoryListInsertCallBack(successLister), errorCallBack);
    }

    /**
     * Copies the five strings into DA00000180PostParams in the order received. Every argument is a
     * String, so a swapped pair compiles without complaint and goes out in the wrong field. The
     * response class tells the base helper which type to deliver to successLister.
     */
    public void callDA00000180(String plannedtransfernm, String promisedamt, String plannedfailcode, String plannedstatus, String cardno, DataCallBack<DA00000180ResponseData> successLister, ErrorCallBack errorCallBack) {
        DA00000180PostParams param = new DA00000180PostParams(plannedtransfernm, promisedamt, plannedfailcode, plannedstatus, cardno);
        callDA00000180BaseDateStore(param, DA00000180ResponseData.class, successLister, errorCallBack);
    }

    /**
     * Same insert shape, for AccountToList rows. It calls insertAccountTOList, and the success
     * callback is adapted by AccountToListInsertCallBack.
     */
    public void insertAccountToList(List<AccountToList> listToList, DataCallBack<Boolean> successLister, ErrorCallBack errorCallBack) {
        DatabaseManager databaseManager = new DatabaseManager(context);
        databaseManager.insertAccountTOList(listToList, new AccountToListInsertCallBack(successLister), errorCallBack);
    }

    /**
     * Inserts AccountTransHistoryList rows, with a TrueCallBackWrapper around the success
     * callback.
     */
    public void insertAcTranHisList(List<AccountTransHistoryList> acTransHisLists, DataCallBack<Boolean> successLister, ErrorCallBack errorCallBack) {
        DatabaseManager databaseManager = new DatabaseManager(context);
        databaseManager.insertAcTranHisList(acTransHisLists, new TrueCallBackWrapper(successLister), errorCallBack);
    }

    /**
     * Inserts AccountTransToList rows, with a TrueForwardCallBack around the success callback.
     */
    public void insertAccTranToList(List<AccountTransToList> acTransToLists, DataCallBack<Boolean> successLister, ErrorCallBack errorCallBack) {
        DatabaseManager databaseManager = new DatabaseManager(context);
        databaseManager.insertAccTranToList(acTransToLists, new TrueForwardCallBack(successLister), errorCallBack);
    }

    /**
     * Updates the customer row for customerId with the given number and name. Both values are
     * Strings, so passing them in swapped order would compile but store the wrong values.
     */
    public void updateCustomers(int customerId, String number, String name,
                                DataCallBack<Boolean> successLister, ErrorCallBack errorCallBack) {
        DatabaseManager databaseManager = new DatabaseManager(context);
        databaseManager.updateCustomers(customerId, number, name, new CustomersUpdateCallBack(successLister), errorCallBack);
    }

    /**
     * Deletes by a numeric reminder id, unlike the notification-content deletions further down,
     * which take their id as a String.
     */
    public void deleteReminderId(int reminderId, DataCallBack<Boolean> successLister, ErrorCallBack errorCallBack) {
        DatabaseManager databaseManager = new DatabaseManager(context);
        databaseManager.deleteReminderById(reminderId, new ReminderByIdDeleteCallBack(successLister), errorCallBack);
    }

    /**
     * This deletion and the five after it each take one customer number string and forward it
     * unchanged as the key. Each one gives the success callback its own adapter class.
     */
    public void deleteOwnedByHashCustNumber(String number, DataCallBack<Boolean> successLister, ErrorCallBack errorCallBack) {
        DatabaseManager databaseManager = new DatabaseManager(context);
        databaseManager.deleteOwnedByHashCustNumber(number, new OwnedByHashCustNumberDeleteCallBack(successLister), errorCallBack);
    }

    public void deleteAccountFromList(String number, DataCallBack<Boolean> successLister, ErrorCallBack errorCallBack) {
        DatabaseManager databaseManager = new DatabaseManager(context);
        databaseManager.deleteAccountFromList(number, new AccountFromListDeleteCallBack(successLister), errorCallBack);
    }

    /**
     * The DatabaseManager method called here is deleteAccountTransHisList, a different name from
     * this store method.
     */
    public void deleteAccountHisList(String number, DataCallBack<Boolean> successLister, ErrorCallBack errorCallBack) {
        DatabaseManager databaseManager = new DatabaseManager(context);
        databaseManager.deleteAccountTransHisList(number, new AccountTransHisListDeleteCallBack(successLister), errorCallBack);
    }

    public void deleteAccountTransToList(String number, DataCallBack<Boolean> successLister, ErrorCallBack errorCallBack) {
        DatabaseManager databaseManager = new DatabaseManager(context);
        databaseManager.deleteAccountTransToList(number, new AccountTransToListDeleteCallBack(successLister), errorCallBack);
    }

    public void deleteTransHistoryList(String number, DataCallBack<Boolean> successLister, ErrorCallBack errorCallBack) {
        DatabaseManager databaseManager = new DatabaseManager(context);
        databaseManager.deleteTransHistoryList(number, new TransHistoryListDeleteCallBack(successLister), errorCallBack);
    }

    public void deleteAccountToList(String number, DataCallBack<Boolean> successLister, ErrorCallBack errorCallBack) {
        DatabaseManager databaseManager = new DatabaseManager(context);
        databaseManager.deleteAccountToList(number, new AccountToListDeleteCallBack(successLister), errorCallBack);
    }

    /**
     * Unpacks 21 values from the DTO, adds a timestamp, and passes all of them as separate
     * arguments to DatabaseManager.updateReminders. The DTO itself is not passed on, and success
     * is reported through a BooleanCallBackWrapper.
     */
    public void updateReminderById(int reminderId, DTOReminder dtoReminder, DataCallBack<Boolean> callback, ErrorCallBack errorCallBack) {
        String customerNo = dtoReminder.getHashedCustomerCumber();
        String notification = dtoReminder.getReminderPushNotificationInfo();
        // Locals are named after the update's parameters, not after the DTO getters. The reminder
        // name goes in as notificationContents, the notification-require flag as reminderCategory,
        // the notification date as promisedPayDate, and the transaction reminder value as
        // reminderFrequency. Renaming on either side must keep this mapping.
        String notificationContents = dtoReminder.getReminderName();
        String reminderIcon = dtoReminder.getReminderIcon();
        String reminderColor = dtoReminder.getReminderColor();
        String branchCodeAc03 = dtoReminder.getBranchFrom();
        String accountNo = dtoReminder.getAccountNoFrom();
        String bankNameAc03 = dtoReminder.getBanknameFrom();
        String accountType = dtoReminder.getAccountTypeFrom();
        String payeeManage = dtoReminder.getNickNameTo();
        String acTypeNb = dtoReminder.getAccountTypeTo();
        String accNb = dtoReminder.getAccountNoTo();
        String acName = dtoReminder.getAccountNameTo();
        String bankCodeBc09 = dtoReminder.getBankNameTo();
        String branchNameBc11 = dtoReminder.getBranchTo();
        String amount = dtoReminder.getTransactionAmount();
        String reminderCategory = dtoReminder.getNotificationRequireFlag();
        String promisedPayDate = dtoReminder.getNotificationDate();
        String reminderFrequency = dtoReminder.getTransactionReminder();
        // The timestamp is built here rather than read from the DTO. It is a string from
        // DateHelper in the pattern yyyy-MM-dd HH:mm:ss, which gives 19 characters: 4 for the
        // year, 2 each for the other five fields, plus five separators.
        String reminderTime = DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss");

        // Logs a fixed marker string at error level each time a reminder is updated; the message
        // carries no reminder data.
        LogHelper.e("---品質改善ITB確認用---","ログstart_テーマ②-1箇所No.34_ログend");
        String outknCustNmUmu = dtoReminder.getOutknCustNmUmu();
        String outknCustNm = dtoReminder.getOutknCustNm();

        DatabaseManager databaseManager = new DatabaseManager(context);
        // The argument order must match updateReminders exactly. Apart from reminderId, all 22
        // values are Strings, so transposing two of them compiles silently.
        databaseManager.updateReminders(reminderId, customerNo, notification, notificationContents
            , reminderIcon, reminderColor, branchCodeAc03, accountNo, bankNameAc03, accountType, payeeManage, acTypeNb, accNb, acName
            , bankCodeBc09, branchNameBc11, amount, reminderCategory, promisedPayDate, reminderFrequency, reminderTime,
                outknCustNmUmu, outknCustNm, new BooleanCallBackWrapper(callback),
                errorCallBack);
    }

    /**
     * Reorders the arguments for updateCustomerByCustomerId: hcn first, then accountTransNo, then
     * customerId. Callers of this method must therefore keep its own order, not the database
     * method's.
     */
    public void updateReturnedAccountTransNo(int customerId, String accountTransNo, String hcn, DataCallBack<Boolean> success, ErrorCallBack errorCallBack) {
        DatabaseManager databaseManager = new DatabaseManager(context);
        databaseManager.updateCustomerByCustomerId(hcn, accountTransNo, customerId, new BooleanToTrueCallback(success), errorCallBack);
    }

    /**
     * This deletion and the next three pass the caller's callbacks to DatabaseManager unchanged,
     * with no adapter, and use hscId as a String key. The DeleteFlag variants call their own
     * separate DatabaseManager methods.
     */
    public void deletetransactionNotificationContentsByReminderId(String hscId, DataCallBack<Boolean> success, ErrorCallBack error) {
        DatabaseManager databaseManager = new DatabaseManager(context);
        databaseManager.deletetransactionNotificationContentsByReminderId(hscId, success, error);
    }

    public void deletetransactionNotificationContentsByReminderIdDeleteFlag(String hscId, DataCallBack<Boolean> success, ErrorCallBack error) {
        DatabaseManager databaseManager = new DatabaseManager(context);
        databaseManager.deletetransactionNotificationContentsByReminderIdDeleteFlag(hscId, success, error);
    }

    public void deleteNotificationContentsByReminderId(String hscId, DataCallBack<Boolean> success, ErrorCallBack error) {
        DatabaseManager databaseManager = new DatabaseManager(context);
        databaseManager.deleteNotificationContentsByReminderId(hscId, success, error);
    }

    public void deleteNotificationContentsByReminderIdDeleteFlag(String hscId, DataCallBack<Boolean> success, ErrorCallBack error) {
        DatabaseManager databaseManager = new DatabaseManager(context);
        databaseManager.deleteNotificationContentsByReminderIdDeleteFlag(hscId, success, error);
    }

    /**
     * Reads from here on also pass success straight through, so the caller receives exactly the
     * type DatabaseManager delivers, here an Integer.
     */
    public void getReminderAlertFlag(DataCallBack<Integer> success, ErrorCallBack error) {
        DatabaseManager databaseManager = new DatabaseManager(context);
        databaseManager.getReminderAlertFlag(success, error);
    }

    /**
     * Creates the DatabaseManager inline; apart from skipping the local variable, it behaves like
     * the methods above.
     */
    public void getAllReminders(DataCallBack<List<Reminders>> success, ErrorCallBack error) {
        new DatabaseManager(context).getAllReminders(success, error);
    }

    /**
     * Looks up TransHistoryList rows by hashed customer number via selectTransHistoryListByHCN.
     * The method selectTransHistoryListByHCId further down looks up the same row type by hcId.
     */
    public void selectTHTListByHashCustNum(String customerNumber , DataCallBack<List<TransHistoryList>> success, ErrorCallBack error) {
        new DatabaseManager(context).selectTransHistoryListByHCN(customerNumber ,success, error);
    }

    /**
     * Returns AccountTransHistoryList rows through selectAcTHLByHashCustNum. The method
     * selectAcTranHisListByHashCustNum below returns the same type through a different
     * DatabaseManager query.
     */
    public void selectATHLByHashCustNum(String customerNumber, DataCallBack<List<AccountTransHistoryList>> success, ErrorCallBack error) {
        new DatabaseManager(context).selectAcTHLByHashCustNum(customerNumber, success, error);
    }

    public void selectOwnAcFromByHashCustNum(String customer, DataCallBack<List<OwnedAccountFromList>> success, ErrorCallBack error ) {
        new DatabaseManager(context).selectOwnAcFromByHashCustNum(customer, success, error);
    }

    /**
     * Forwards to the DatabaseManager method selectAccountToistByHCId, whose name is spelled that
     * way in the call.
     */
    public void selectAccountToListByHCId(String hcId, DataCallBack<List<AccountToList>> success, ErrorCallBack error) {
        new DatabaseManager(context).selectAccountToistByHCId(hcId, success, error);
    }

    public void selectAcTranHisListByHashCustNum(String hcId , DataCallBack<List<AccountTransHistoryList>> success, ErrorCallBack error) {
        new DatabaseManager(context).selectAcTranHisListByHashCustNum(hcId , success, error);
    }

    public void selectAcTranToListByHashCustNum(String hcId , DataCallBack<List<AccountTransToList>> success,ErrorCallBack error) {
        new DatabaseManager(context).selectAcTranToListByHashCustNum(hcId , success, error);
    }

    public void selectAccountFromListByHCId(String hcId, DataCallBack<List<AccountFromList>> success,ErrorCallBack error) {
        new DatabaseManager(context).selectAccountFromListByHCId(hcId, success, error);
    }

    public void selectTransHistoryListByHCId(String hcId, DataCallBack<List<TransHistoryList>> success, ErrorCallBack error) {
        new DatabaseManager(context).selectTransHistoryListByHCId(hcId, success, error);
    }

    /**
     * The ids arrive as a List<Integer>, so the caller has to handle zero or several matches
     * itself.
     */
    public void selectCustomerIDByHashedCustomerNum(String cn, DataCallBack<List<Integer>> success, ErrorCallBack error) {
        new DatabaseManager(context).selectCustomerIDByHashedCustomerNum(cn, success, error);
    }

    /**
     * Looks up by one numeric id, yet the result still arrives as a list of Reminders.
     */
    public void getReminders(int id, DataCallBack<List<Reminders>> success, ErrorCallBack error) {
        new DatabaseManager(context).getReminderById(id, success, error);
    }

    public void selectReminderNotificationContents(String hashedCustomerNumber, DataCallBack<List<DTOReminderNotificationContentsFromDB>> success, ErrorCallBack error) {
        new DatabaseManager(context).selectReminderNotificationContents(hashedCustomerNumber, success, error);
    }

    /**
     * The reminder id is a String here, whereas deleteReminderId takes an int.
     */
    public void getNotificationById(String reminderId, DataCallBack<List<NotificationContents>> success, ErrorCallBack error) {
        new DatabaseManager(context).getNotificationById(reminderId, success, error);
    }

    /**
     * Takes a customer id and delivers the matching Customers rows as a list.
     */
    public void getCustomerId(int customerId, DataCallBack<List<Customers>> success, ErrorCallBack error) {
        new DatabaseManager(context).selectCustomerByCustomerId(customerId, success, error);
    }

    /**
     * This call, callApi170 and callDA00000440 each send a params object built with no arguments,
     * so they carry no input from the caller.
     */
    public void callApi270(DataCallBack<DA00000270ResponseData> successLister, ErrorCallBack errorCallBack) {
        DA00000270PostParams param = new DA00000270PostParams();
        callDA00000270BaseDateStore(param,DA00000270ResponseData.class,successLister,errorCallBack);
    }
    public void callApi170(DataCallBack<DA00000170ResponseData> successLister, ErrorCallBack errorCallBack) {
        DA00000170PostParams param = new DA00000170PostParams();
        callDA00000170BaseDateStore(param,DA00000170ResponseData.class,successLister,errorCallBack);
    }

    /**
     * Copies ten request strings into DA00000230PostParams by position. As with callDA00000180,
     * the order matters because every parameter is a String.
     */
    public void callApi230(String reminderNoInfo,
                           String promisedpaydate,
                           String promisedaccountcodefrom,
                           String promisedaccountnofrom,
                           String promisedamt,
                           String promisedaccountcodeto,
                           String promisedaccountnameto,
                           String promisedaccountnameknto,
                           String promisedmailaddress,
                           String promisedwithdrawalrequestno,
                           DataCallBack<DA00000230ResponseData> successLister,
                           ErrorCallBack errorCallBack){
        DA00000230PostParams param = new DA00000230PostParams(reminderNoInfo, promisedpaydate, promisedaccountcodefrom,
                promisedaccountnofrom, promisedamt, promisedaccountcodeto, promisedaccountnameto, promisedaccountnameknto,
                promisedmailaddress, promisedwithdrawalrequestno);

        callDA00000230BaseDateStore(param, DA00000230ResponseData.class, successLister, errorCallBack);
    }

    /**
     * Copies seven strings into DA00000370PostParams by position, starting with reminderID, then
     * passes them and the response class to callDA00000370BaseDateStore.
     */
    public void callApi370(String reminderID, String validpaydateinfo,
                           String promisedpaydate, String promisedamt,
                           String promisedcurrency,String promisedtransferreason,
                           String reminderpaycostkind
            , DataCallBack<DA00000370ResponseData> successLister, ErrorCallBack errorCallBack){
        DA00000370PostParams params = new DA00000370PostParams(reminderID, validpaydateinfo,
                promisedpaydate, promisedamt, promisedcurrency,
                promisedtransferreason, reminderpaycostkind);

        callDA00000370BaseDateStore(params, DA00000370ResponseData.class, successLister, errorCallBack);
    }

    /**
     * Uses the callDA prefix rather than callApi, but works like callApi270: a params object with
     * no arguments, sent through the base-class helper.
     */
    public void callDA00000440(DataCallBack<DA00000440ResponseData> successLister, ErrorCallBack errorCallBack){
        DA00000440PostParams param = new DA00000440PostParams();
        callDA00000440BaseDateStore(param, DA00000440ResponseData.class, successLister, errorCallBack);
    }


}
