/*
 * Reminder use case that sits between the screens and MHReminderDataStore: it reads and writes
 * reminder rows in the local database, calls the remote transfer APIs and turns their responses
 * into DTOs. Every step is asynchronous and the next one starts only inside a DataCallBack success
 * lambda, so each public entry point begins a chain of helper methods that ends by calling the
 * caller's callBack or errorCallBack. The account-edit flow fetches two API responses, rewrites
 * six local row sets through alternating delete and insert steps, then reads them back into one
 * result. Insert, update and delete of reminders also clear notification rows, cancel system
 * notifications and reschedule in-app notifications.
 */
package jp.co.solsanex.banking.domain.usecase;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import jp.co.solsanex.banking.data.datastore.MHReminderDataStore;
import jp.co.solsanex.banking.data.entity.api.response.DA00000170ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000180ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000270ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000370ResponseData;
import jp.co.solsanex.banking.data.entity.database.AccountFromList;
import jp.co.solsanex.banking.data.entity.database.AccountToList;
import jp.co.solsanex.banking.data.entity.database.AccountTransHistoryList;
import jp.co.solsanex.banking.data.entity.database.AccountTransToList;
import jp.co.solsanex.banking.data.entity.database.Customers;
import jp.co.solsanex.banking.data.entity.database.NotificationContents;
import jp.co.solsanex.banking.data.entity.database.OwnedAccountFromList;
import jp.co.solsanex.banking.data.entity.database.Reminders;
import jp.co.solsanex.banking.data.entity.database.TransHistoryList;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountFromList;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountToList;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransHistoryInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferPasswordResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferTargetResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOGetOwnTargetAccountResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOPtOwnTargetAccountInfoResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOReminder;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransHistoryList;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferTargetInfoResult;
import jp.co.solsanex.banking.data.entity.usecase.ForceUpdate;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.worker.LaunchWorker;

import unnamed.ErrorForwardCallBack;
import unnamed.SyncToAccountErrorHandler;
import unnamed.CommonHelper;
import unnamed.ErrorForwardCallBack3;
import unnamed.ErrorForwardCallBack4;

/**
 * Use case bound to MHReminderDataStore through BaseUseCase; the dataStore and context fields used
 * throughout come from that base class. Each method hands its work to the data store and continues
 * in a success callback. No result is returned directly, and each step's errorCallBack is passed
 * down unchanged so that a failure at any depth reaches the original caller.
 */
public class MHReminderUseCaseImpl extends BaseUseCase<MHReminderDataStore> implements MHReminderUseCase {

    /**
     * Application object, cast once at construction, used only to call setUserNotification when
     * in-app notifications must be rebuilt after reminders change. The cast in the constructor
     * throws ClassCastException if the application class is not a LaunchWorker, so that
     * requirement holds before any method runs.
     */
    public LaunchWorker launchWorker;
    /**
     * Builds the data store from the same context passed to the base class, and grabs the
     * application context for notification scheduling. The instance holds no other state, so one
     * object can serve several calls, with their callbacks possibly running in any order.
     */
    public MHReminderUseCaseImpl(Context context) {
        super(context);
        // A fresh data store per use case instance; every dataStore call in this class goes
        // through this object.
        this.dataStore =new MHReminderDataStore(context);
        /*アプリ内通知の設定に使用するApplication*/
        launchWorker = (LaunchWorker) context.getApplicationContext();
    }

    /**
     * 振込元・振込先口座情報の取得処理
     * @param customerId     顧客ID
     * @param callBack       処理後のsuccessコールバック先
     * @param errorCallBack  エラー時のコールバック先
     */
    @Override
    public void getEditPtOwnTargetAccount(int customerId, DataCallBack<DTOPtOwnTargetAccountInfoResult> callBack, ErrorCallBack errorCallBack) {

        // Entry point of the account-edit flow: look up the customer row by ID, then
        // loadEditAccountsFromApi fetches API 170 and 270 data, rewrites the local account and
        // history rows, reloads them through the load* chain and hands one
        // DTOPtOwnTargetAccountInfoResult to callBack.
        LogHelper.d("MHReminderUseCase getEditPtOwnTargetAccount Begin","customerId:" + customerId);

        /*顧客IDをパラメーターとして、顧客テーブルから顧客を選択し DataCallBack<List<Customers>> に渡す*/
        DataCallBack<List<Customers>> dataCallBack = customers -> {
            // A missing customer row stops the flow with a system error built from codes "00" and
            // "043", so no API is called without a hashed customer number.
            if (customers == null || customers.isEmpty()) {
                errorCallBack.error(CustomErrorFactory.getSystemError(context, null,"00", "043"));
            } else {
                /*API送信結果のデータ格納用*/
                ArrayList<AccountFromList> accountFromList = new ArrayList<>();
                ArrayList<AccountToList> accountToList = new ArrayList<>();
                ArrayList<TransHistoryList> transHistoryList = new ArrayList<>();

                // The three empty lists are passed by reference and filled inside the API
                // callback; later steps delete the stored rows for this customer and insert these
                // same list objects. Only the first customer row supplies the hashed customer
                // number.
                loadEditAccountsFromApi(
                        customerId,
                        customers.get(0).getHashedCustomerNumber(),
                        accountFromList,
                        accountToList,
                        transHistoryList,
                        callBack,
                        errorCallBack
                );
            }
        };
        // The customer lookup is the first asynchronous step; everything above runs only when its
        // result arrives.
        dataStore.getCustomerId(customerId, dataCallBack, errorCallBack);
    }

    /**
     * SQLiteからreminderIdを元にデータを取り出し、
     * APIから振込情報を取得
     * @param reminderId    リマインダーID
     * @param callBack      処理後のsuccessコールバック先
     * @param errorCallBack エラー時のコールバック先
     */
    @Override
    public void getPtTransferInfoFee(int reminderId, DataCallBack<DTOTransferTargetInfoResult> callBack, ErrorCallBack errorCallBack) {
        // Fee-screen flow: load the reminder by ID, call API 170 to get the selectable accounts,
        // match the reminder's from and to accounts against them in resolveTransferAccounts, then
        // call API 180 in fetchTransferInfo and deliver a DTOTransferTargetInfoResult.
        LogHelper.d("MHReminderUseCase", "getPtTransferInfoFee Begin");

        /*リマインダーデータ取得*/
        DataCallBack<List<Reminders>> dataCallBack = reminders -> {

            /*API01-170実行*/
            DataCallBack<DA00000170ResponseData> dataCallBackApi170 = new DataCallBack<DA00000170ResponseData>() {
                @Override
                public void success(DA00000170ResponseData data) {
                    // Error code "0" is the only success value; resolveTransferAccounts reads
                    // reminders.get(0), so the reminder lookup must return at least one row for
                    // this path.
                    if("0".equals(data.getErrorCode())) {
                        resolveTransferAccounts(reminders, data, callBack, errorCallBack);

                    } else {
                        /*アラートメッセージ取得*/
                        CustomError customError = new CustomError(
                                data.getResult().get(0).getAlertMessageCode().get(0),
                                data.getResult().get(0).getAlertMessage().get(0)
                        );
                        // On a non-"0" code the first alert message code and text of the first
                        // result become the CustomError, so the response must carry at least one
                        // of each.
                        errorCallBack.error(customError);
                    }
                }
            };
            // API 170 takes no reminder fields; the reminder rows are only used after the response
            // arrives, captured by the enclosing lambda.
            dataStore.callApi170(dataCallBackApi170, errorCallBack);
        };
        dataStore.getReminders(reminderId, dataCallBack, errorCallBack);
    }

    /**
     *パスワード認証のため、振込確認画面へ引き継ぎデータをセットし返却
     * @param reminderId    リマインダーID
     * @param callBack      処理後のsuccessコールバック先
     * @param errorCallBack エラー時のコールバック先
     */
    @Override
    public void getPtTransferInfoPw(int reminderId, DataCallBack<DTOAccountTransferPasswordResult> callBack, ErrorCallBack errorCallBack) {
        // Password-screen flow: load the reminder, send its stored from and to keys and amount to
        // API 370, and copy the first result into a DTOAccountTransferPasswordResult for the
        // confirmation screen.
        LogHelper.d("MHReminderUseCase getPtTransferInfoPw Begin","reminderId:" + reminderId);

        /*リマインダーデータ取得*/
        DataCallBack<List<Reminders>> dataCallBack = reminders -> {

            /*API01-370実行*/
            DataCallBack<DA00000370ResponseData> dataCallBackApi370 = data -> {

                // Only error code "0" builds the DTO; any other value goes to the alert-message
                // branch below.
                if("0".equals(data.getErrorCode())) {
                    DTOAccountTransferPasswordResult dtoTransferConfirmation = new DTOAccountTransferPasswordResult();
                    dtoTransferConfirmation.setAccountTransBranchFrom(data.getResult().get(0).getAccountTransBranchFrom());/*支店名From*/
                    dtoTransferConfirmation.setAccountTransAccountTypeFrom(data.getResult().get(0).getAccountTransAccountTypeFrom());/*科目名From*/
                    dtoTransferConfirmation.setAccountTransAccountNoFrom(data.getResult().get(0).getAccountTransAccountNoFrom());/*口座番号From*/
                    dtoTransferConfirmation.setAccountTransBalanceFrom(data.getResult().get(0).getAccountTransBalanceFrom());/*残高From*/
                    dtoTransferConfirmation.setAccountTransAvailableBalanceFrom(data.getResult().get(0).getAccountTransAvailableBalanceFrom());/*支払可能残高From*/
                    dtoTransferConfirmation.setAccountTransBranchTo(data.getResult().get(0).getAccountTransBranchTo());/*支店名To*/
                    dtoTransferConfirmation.setAccountTransAccountTypeTo(data.getResult().get(0).getAccountTransAccountTypeTo());/*科目名To*/
                    dtoTransferConfirmation.setAccountTransAccountNoTo(data.getResult().get(0).getAccountTransAccountNoTo());/*口座番号To*/
                    dtoTransferConfirmation.setAccountTransPrice(data.getResult().get(0).getAccountTransPrice());/*振込金額*/
                    dtoTransferConfirmation.setAccountTransFixedDate(data.getResult().get(0).getAccountTransFixedDate());/*指定日*/
                    // The charge is fixed at "0" here rather than read from the response.
                    dtoTransferConfirmation.setAccountTransCharge("0");/*手数料*/
                    // With a zero charge the total equals the transfer price. The next statement
                    // derives the balance after transfer, for example balance "50,000円" and price
                    // "12,000円" become 50000 − 12000 = 38000, formatted "38,000" and suffixed to
                    // "38,000円".
                    dtoTransferConfirmation.setAccountTransOutPrice(data.getResult().get(0).getAccountTransPrice());/*トータル*/

                    /*振込後残高の算出*/
                    dtoTransferConfirmation.setAccountTransBalanceAfter(calcBalanceAfterTransfer(
                            data.getResult().get(0).getAccountTransBalanceFrom(),
                            data.getResult().get(0).getAccountTransPrice()) + "円");/*振込後残高*/
                    // Auth flag and the four Anshu2Msg texts are copied unchanged from the first
                    // result.
                    dtoTransferConfirmation.setAuthFlag(data.getResult().get(0).getAuthFlag());/*認証フラグ*/
                    /*案内メッセージ*/
                    dtoTransferConfirmation.setAnshu2Msg1(data.getResult().get(0).getAnshu2Msg1());
                    dtoTransferConfirmation.setAnshu2Msg2(data.getResult().get(0).getAnshu2Msg2());
                    dtoTransferConfirmation.setAnshu2Msg3(data.getResult().get(0).getAnshu2Msg3());
                    dtoTransferConfirmation.setAnshu2Msg4(data.getResult().get(0).getAnshu2Msg4());

                    /*全APIレスポンス共通項目*/
                    if(data.getCommonHeader() != null) {
                        // Only the first common-header entry is used; when the header list is null
                        // the DTO keeps no ForceUpdate.
                        dtoTransferConfirmation.setForceUpdate(new ForceUpdate(data.getCommonHeader().get(0).getAndroidLink(), data.getCommonHeader().get(0).getAndroidForceUpdateFlag()));
                    }

                    LogHelper.d("MHReminderUseCase", "getPtTransferInfoPw End");
                    // Success is reported once the DTO is fully filled; nothing is stored locally
                    // in this flow.
                    callBack.success(dtoTransferConfirmation);
                } else {
                    /*アラートメッセージ取得*/
                    CustomError customError = new CustomError(
                            data.getResult().get(0).getAlertMessageCode().get(0),
                            data.getResult().get(0).getAlertMessage().get(0)
                    );
                    // Failure carries the first alert code and message from the response instead
                    // of a factory-built error.
                    errorCallBack.error(customError);
                }
            };
            // Keys come from the first reminder row. The amount is normalised by toPlainAmount, so
            // a stored "12,000円" is sent as "12000"; the other keys are sent as stored.
            dataStore.callApi370(
                    reminders.get(0).getBranchFromKey(),
                    reminders.get(0).getAccountTypeFromKey(),
                    reminders.get(0).getAccountNoFromKey(),
                    reminders.get(0).getBranchToKey(),
                    reminders.get(0).getAccountTypeToKey(),
                    reminders.get(0).getAccountNoToKey(),
                    toPlainAmount(reminders.get(0).getTransactionAmount()),
                    dataCallBackApi370,
                    errorCallBack
            );
        };
        // Reminder lookup by ID starts the chain; the API call above only runs after it succeeds.
        dataStore.getReminders(reminderId, dataCallBack, errorCallBack);
    }

    /**
     * リマインダーデータ全取得
     * @param callBack       処理後のsuccessコールバック先
     * @param errorCallBack  エラー時のコールバック先
     */
    @Override
    public void getAllReminders(DataCallBack<List<Reminders>> callBack, ErrorCallBack errorCallBack) {

        /* SQLite全件取得 */
        dataStore.getAllReminders(callBack, errorCallBack);
    }

    /**
     * Builds one Reminders row from the DTO, stores it, then rebuilds in-app notifications. A
     * failed insert is reported to callBack as false rather than to errorCallBack, while a failure
     * while rescheduling still reaches errorCallBack.
     */
    @Override
    public void insertReminderData(DTOReminder dtoReminder, DataCallBack<Boolean> callBack, ErrorCallBack errorCallBack) {

        // Logs the whole DTO via its string form at entry.
        LogHelper.d("MHReminderUseCase insertReminderData Begin","reminder:"+dtoReminder);

        /* リマインダー情報登録 */
        List<Reminders> remindersList=new ArrayList<>();
        Reminders reminderlist=new Reminders();
        reminderlist.setReminderId(dtoReminder.getReminderId());
        // The DTO getter name getHashedCustomerCumber is used as it stands; it supplies the row's
        // hashed customer number.
        reminderlist.setHashedCustomerNumber(dtoReminder.getHashedCustomerCumber());
        reminderlist.setReminderPushNotificationInfo(dtoReminder.getReminderPushNotificationInfo());
        reminderlist.setReminderName(dtoReminder.getReminderName());
        reminderlist.setReminderIcon(dtoReminder.getReminderIcon());
        reminderlist.setReminderColor(dtoReminder.getReminderColor());
        reminderlist.setBranchFromKey(dtoReminder.getBranchFrom());
        reminderlist.setAccountNoFromKey(dtoReminder.getAccountNoFrom());
        reminderlist.setBankNameFromKey(dtoReminder.getBanknameFrom());
        reminderlist.setAccountTypeFromKey(dtoReminder.getAccountTypeFrom());
        reminderlist.setNickNameToKey(dtoReminder.getNickNameTo());
        reminderlist.setAccountTypeToKey(dtoReminder.getAccountTypeTo());
        reminderlist.setAccountNoToKey(dtoReminder.getAccountNoTo());
        reminderlist.setAccountNameToKey(dtoReminder.getAccountNameTo());
        reminderlist.setBankNameTo(dtoReminder.getBankNameTo());
        reminderlist.setBranchToKey(dtoReminder.getBranchTo());
        reminderlist.setTransactionAmount(dtoReminder.getTransactionAmount());
        reminderlist.setNotificationRequireFlag(dtoReminder.getNotificationRequireFlag());
        reminderlist.setNotificationDate(dtoReminder.getNotificationDate());
        reminderlist.setTransactionReminder(dtoReminder.getTransactionReminder());
        // reminderNameTo is filled from the same account-name-to value as accountNameToKey above,
        // so both columns hold the payee name at insert time.
        reminderlist.setReminderNameTo(dtoReminder.getAccountNameTo());
        // New rows start with deleteFlag 0, as do all rows this class builds for the database.
        reminderlist.setDeleteFlag(0);
        // Created and update timestamps come from two separate calls with the same pattern, so
        // they can differ if a second boundary passes between them.
        reminderlist.setCreatedDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
        reminderlist.setUpdateDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
        LogHelper.e("---\u54c1\u8cea\u6539\u5584ITB\u78ba\u8a8d\u7528---", "\u30ed\u30b0start_\u30c6\u30fc\u30de\u2461-1\u7b87\u6240No.36_\u30ed\u30b0end");
        // The DTO's OutknCustNmUmu and OutknCustNm fields are stored as the account-change-name
        // flag and name; selectReminderData maps them back the other way.
        reminderlist.setAccountChangeNameFlag(dtoReminder.getOutknCustNmUmu());
        reminderlist.setAccountChangeName(dtoReminder.getOutknCustNm());
        // insertReminder takes a list, so the single row is wrapped in a one-element list.
        remindersList.add(reminderlist);

        String.valueOf(GlobalVariable.customerId);

        /*リマインダー情報登録*/
        DataCallBack<Boolean> dataCallBack = bool -> {

            // After a successful insert, notifications are rebuilt for GlobalVariable.customerId
            // and callBack receives true only once that finishes.
            refreshUserNotification(callBack, errorCallBack);
        };

        /*エラー発生時は正常コードで返す(ユーザには通知しない)*/
        ErrorCallBack insertFailureCallback = customError -> {

            // This handler swallows the insert error: the caller sees success(false) and
            // errorCallBack is not invoked.
            LogHelper.d("MHReminderUseCase", "insertReminderData End");
            callBack.success(false);
        };
        // The insert is the only asynchronous step started directly here; notification refresh
        // depends on its success.
        dataStore.insertReminder(remindersList, dataCallBack, insertFailureCallback);
    }

    /**
     * リマインダーデータ取得
     * @param id 顧客ID
     * @param callBack       処理後のsuccessコールバック先
     * @param errorCallBack  エラー時のコールバック先
     */
    @Override
    public void selectReminderData(int id,final DataCallBack<List<DTOReminder>> callBack,final ErrorCallBack errorCallBack) {

        // Loads the customer by ID, then all reminders with notification contents for that
        // customer's hashed number, and maps each row into a DTOReminder list.
        LogHelper.d("MHReminderUseCase selectReminderData Begin","customerId:"+id);

        /*顧客IDをパラメーターとして、顧客テーブルから顧客を選択し DataCallBack<List<Customers>> に渡す*/
        DataCallBack<List<Customers>> dataCallBack = customers -> {
            if (customers == null || customers.isEmpty()) {

                // Same system error codes as the account-edit flow when no customer row exists.
                errorCallBack.error(CustomErrorFactory.getSystemError(context, null,"00", "043"));

            } else {

                // Only the first customer row's hashed number is used as the reminder query key.
                String hashedCustomerNumber = customers.get(0).getHashedCustomerNumber();

                /*リマインダー一覧取得*/
                dataStore.selectReminderNotificationContents(hashedCustomerNumber, reminders -> {
                    // Row-to-DTO mapping shared in content with reloadRemindersAfterCancel and
                    // doselectReminder; a field added to one of the three copies must be added to
                    // the others to keep every screen consistent. An empty result yields an empty
                    // list, not an error.
                    List<DTOReminder> reminderDates = new ArrayList<>();
                    for (int i = 0; i < reminders.size(); i++) {
                        DTOReminder dtoReminder = new DTOReminder();
                        dtoReminder.setReminderId(reminders.get(i).getReminderId());
                        dtoReminder.setHashedCustomerCumber(reminders.get(i).getHashedCustomerNumber());
                        dtoReminder.setReminderPushNotificationInfo(reminders.get(i).getReminderPushNotificationInfo());
                        dtoReminder.setReminderName(reminders.get(i).getReminderName());
                        dtoReminder.setReminderIcon(reminders.get(i).getReminderIcon());
                        dtoReminder.setReminderColor(reminders.get(i).getReminderColor());
                        dtoReminder.setBranchFrom(reminders.get(i).getBranchFromKey());
                        dtoReminder.setAccountNoFrom(reminders.get(i).getAccountNoFromKey());
                        dtoReminder.setBanknameFrom(reminders.get(i).getBankNameFromKey());
                        dtoReminder.setAccountTypeFrom(reminders.get(i).getAccountTypeFromKey());
                        dtoReminder.setNickNameTo(reminders.get(i).getNickNameToKey());
                        dtoReminder.setAccountTypeTo(reminders.get(i).getAccountTypeToKey());
                        dtoReminder.setAccountNoTo(reminders.get(i).getAccountNoToKey());
                        dtoReminder.setAccountNameTo(reminders.get(i).getAccountNameToKey());
                        dtoReminder.setBankNameTo(reminders.get(i).getBankNameTo());
                        dtoReminder.setBranchTo(reminders.get(i).getBranchToKey());
                        dtoReminder.setTransactionAmount(reminders.get(i).getTransactionAmount());
                        dtoReminder.setNotificationRequireFlag(reminders.get(i).getNotificationRequireFlag());
                        dtoReminder.setNotificationDate(reminders.get(i).getNotificationDate());
                        dtoReminder.setTransactionReminder(reminders.get(i).getTransactionReminder());
                        // The next notification date shown to the screen comes from the row's
                        // T2notificationDate column, not from notificationDate.
                        dtoReminder.setNextNotificationDate(reminders.get(i).getT2notificationDate());

                        // Update date is carried so the screen can show when the reminder last
                        // changed.
                        dtoReminder.setUpdateDate(reminders.get(i).getUpdateDate());


                        // Reverse of the insert mapping: the stored account-change-name flag and
                        // name go back into the OutknCustNmUmu and OutknCustNm fields.
                        dtoReminder.setOutknCustNmUmu(reminders.get(i).getAccountChangeNameFlag());
                        dtoReminder.setOutknCustNm(reminders.get(i).getAccountChangeName());

                        /*取引口座設定(0:受取口座あり　1:受取口座登録なし)*/
                        if((reminders.get(i).getAccountNameToKey() != null) && (!reminders.get(i).getAccountNameToKey().isEmpty())) {
                            dtoReminder.setTransactionFlg("0");
                        } else {
                            dtoReminder.setTransactionFlg("1");
                        }

                        reminderDates.add(dtoReminder);
                    }

                    LogHelper.d("MHReminderUseCase ", "selectReminderData End");
                    // The full mapped list is delivered in the query's row order.
                    callBack.success(reminderDates);
                }, errorCallBack);
            }
        };
        // Customer lookup comes first; the reminder query needs its hashed number.
        dataStore.getCustomerId(id, dataCallBack, errorCallBack);
    }

    /**
     * 更新処理
     * @param dtoReminder     リマインダー情報
     * @param callBack       処理後のsuccessコールバック先
     * @param errorCallBack  エラー時のコールバック先
     */
    @Override
    public void updateReminderData(final DTOReminder dtoReminder,DataCallBack<List<DTOReminder>>callBack,
                                   final ErrorCallBack errorCallBack){

        // Update flow: write the DTO over the reminder row by ID, then removeReminderNotifications
        // clears its notification rows, cancels shown notifications, reschedules and returns the
        // customer's refreshed reminder list.
        LogHelper.d("MHReminderUseCase updateReminderData Begin","reminder:"+dtoReminder);

        // Reminder ID is read before the async call so the update targets the DTO's ID as it stood
        // at entry.
        int reminderId = dtoReminder.getReminderId();
        dtoReminder.getHashedCustomerCumber();

        /*リマインダー更新後に通知を更新 */
        DataCallBack<Boolean> reminderDataCallBack = new DataCallBack<Boolean>() {
            @Override
            public void success(Boolean bool) {
                // Notification cleanup runs only after the row update succeeds, so a failed update
                // leaves existing notifications untouched.
                removeReminderNotifications(dtoReminder, callBack, errorCallBack);
            }
        };
        // The whole DTO is handed to the data store together with the separately extracted ID.
        dataStore.updateReminderById(reminderId,dtoReminder, reminderDataCallBack, errorCallBack);
    }

    /**
     * リマインダー情報削除
     * @param reminderId     リマインダーID
     * @param callBack       処理後のsuccessコールバック先
     * @param errorCallBack  エラー時のコールバック先
     */
    @Override
    public void deleteReminderData(int reminderId, DataCallBack<List<DTOReminder>> callBack, ErrorCallBack errorCallBack) {

        // Delete flow: load the reminder, delete its row, delete its notification contents and
        // transaction notification contents, cancel matching system notifications and return the
        // remaining reminders for the same customer.
        CommonHelper.logConcat("reminderId:", reminderId,
                "MHReminderUseCase deleteReminderData Begin");

        /*リマインダーデータ取得*/
        DataCallBack<List<Reminders>> dataCallBack = reminders -> {
            /*リマインダー削除*/
            deleteReminderById(reminderId, reminders.get(0).getHashedCustomerNumber(), callBack, errorCallBack);
        };
        // The reminder is read before deletion because its hashed customer number is needed later
        // as the notification tag and list key; reminders.get(0) requires a matching row.
        dataStore.getReminders(reminderId, dataCallBack, errorCallBack);
    }

    /**
     * 返却された取引番号の取得処理
     * 顧客テーブルから取引番号を取得し、セットする
     * @param sessionId
     * @param reminderId     主キー
     * @param entity
     * @param callBack
     * @param errorCallBack
     */
    public final void loadReturnedTransNos(String sessionId, int reminderId, DTOPtOwnTargetAccountInfoResult entity, DataCallBack<DTOPtOwnTargetAccountInfoResult> callBack, ErrorCallBack errorCallBack) {

        // Last step of the edit flow before the read-back chain. The only caller in this class
        // passes the hashed customer number as sessionId and the customer ID as reminderId, so
        // this is a customer lookup by ID; the returned list must be non-empty for get(0).
        dataStore.getCustomerId(reminderId, responseData -> {
            // The two transaction numbers saved earlier by saveCustomerUpdate and
            // saveReturnedAccountTransNo are read back from the customer row and placed on the two
            // halves of the result.
            entity.getOwnedAccountTransferTargetAccount().setReturnedTransNo(responseData.get(0).getReturnedTransNo());
            entity.getAccountTransferTarget().setReturnedTransNo(responseData.get(0).getReturnedAccountTransNo());

            // Starts the read-back chain: account-from, account-to, transaction history,
            // owned-from, trans-to and trans-history, each filling one list on entity before
            // calling the next.
            loadAccountFromList(sessionId, entity, callBack, errorCallBack);
        }, errorCallBack);
    }

    /**
     * ステップ2-1　アカウント情報（口座元)　処理
     * DBからアカウント情報（口座元)を取得し、セットする
     * @param sessionId
     * @param entity
     * @param callBack
     * @param errorCallBack
     */
    public final void loadAccountFromList(String sessionId,
                                     DTOPtOwnTargetAccountInfoResult entity,
                                     DataCallBack<DTOPtOwnTargetAccountInfoResult> callBack,
                                     ErrorCallBack errorCallBack) {
        // Copies each stored account-from row into a DTO; the query key is the sessionId
        // parameter, which in this class's chain holds the hashed customer number.
        DataCallBack<List<AccountFromList>> dataCallBack = response -> {
            ArrayList<DTOAccountFromList> dtoAccountFromList = new ArrayList<>();
            for(int i=0; i<response.size(); i++) {
                DTOAccountFromList entityApi270 = new DTOAccountFromList();
                entityApi270.setAccountFromId(response.get(i).getAccountFromId());
                entityApi270.setHashedCustomerNumber(response.get(i).getHashedCustomerNumber());
                entityApi270.setSelectAccountFrom(response.get(i).getSelectAccountFrom());
                entityApi270.setBranchFrom(response.get(i).getBranchFrom());
                entityApi270.setAccountNoFrom(response.get(i).getAccountNoFrom());
                entityApi270.setAccountTypeFrom(response.get(i).getAccountTypeFrom());
                dtoAccountFromList.add(entityApi270);
            }
            // Requires getOwnedAccountTransferTargetAccount to be set already;
            // loadEditAccountsFromApi sets it before the chain starts.
            entity.getOwnedAccountTransferTargetAccount().setAccountFromList(dtoAccountFromList);

            // Moves to the next load step only after this list is attached.
            loadAccountToList(sessionId, entity, callBack, errorCallBack);
        };
        // Reads the rows just inserted by insertAccountFromRows for the same hashed customer
        // number.
        dataStore.selectAccountFromListByHCId(sessionId, dataCallBack, errorCallBack);
    }

    /**
     * ステップ2-2　アカウント情報（振込先口座）　取得処理
     * DBからアカウント情報（振込先口座）を取得し、セットする
     * @param sessionId
     * @param entity
     * @param callBack
     * @param errorCallBack
     */

    public final void loadAccountToList(String sessionId,
                                   DTOPtOwnTargetAccountInfoResult entity,
                                   final DataCallBack<DTOPtOwnTargetAccountInfoResult> callBack,
                                   ErrorCallBack errorCallBack) {
        // Same pattern for payee rows; nickname, bank, branch, type, number and name are copied
        // field by field.
        DataCallBack<List<AccountToList>> dataCallBack = response -> {
            ArrayList<DTOAccountToList> dtoAccountToListArray = new ArrayList<>();
            for(int i=0; i<response.size(); i++) {
                DTOAccountToList entityApi270 = new DTOAccountToList();
                entityApi270.setAccountToId(response.get(i).getAccountToId());
                entityApi270.setHashedCustomerNumber(response.get(i).getHashedCustomerNumber());
                entityApi270.setSelectAccountTo(response.get(i).getSelectAccountTo());
                entityApi270.setNickNameTo(response.get(i).getNickNameTo());
                entityApi270.setBankNameTo(response.get(i).getBankNameTo());
                entityApi270.setBranchTo(response.get(i).getBranchTo());
                entityApi270.setAccountTypeTo(response.get(i).getAccountTypeTo());
                entityApi270.setAccountNoTo(response.get(i).getAccountNoTo());
                entityApi270.setAccountNameTo(response.get(i).getAccountNameTo());
                dtoAccountToListArray.add(entityApi270);
            }
            // Payee list goes on the same owned-account half of the result as the from-accounts
            // above.
            entity.getOwnedAccountTransferTargetAccount().setAccountToList(dtoAccountToListArray);


            // Chains to the transaction history load; callBack is forwarded untouched.
            loadTransHistoryList(sessionId, entity, callBack, errorCallBack);

        };
        // Reads back the rows written by insertAccountToRows.
        dataStore.selectAccountToListByHCId(sessionId, dataCallBack, errorCallBack);
    }

    /**
     * 共通処理　TransHistoryList取得処理
     * DBからTransHistoryList情報を取得し、セットする
     * @param sessionId
     * @param entity
     * @param callBack
     * @param errorCallBack
     */
    public final void loadTransHistoryList(String sessionId,
                                      DTOPtOwnTargetAccountInfoResult entity,
                                      DataCallBack<DTOPtOwnTargetAccountInfoResult> callBack,
                                      ErrorCallBack errorCallBack) {
        // Copies every stored history row, including charge, sender name, registration message and
        // update date, into DTOTransHistoryList entries.
        DataCallBack<List<TransHistoryList>> dataCallBack = response -> {
           ArrayList<DTOTransHistoryList> transHistoryLists = new ArrayList<>();
            for(int i=0; i<response.size(); i++) {
                DTOTransHistoryList entityApi270 = new DTOTransHistoryList();
                entityApi270.setTransHistoryId(response.get(i).getTransHistoryId());
                entityApi270.setHashedCustomerNumber(response.get(i).getHashedCustomerNumber());
                entityApi270.setTransDate(response.get(i).getTransDate());
                entityApi270.setTransNo(response.get(i).getTransNo());
                entityApi270.setTransBankNameTo(response.get(i).getTransBankNameTo());
                entityApi270.setTransBranchTo(response.get(i).getTransBranchTo());
                entityApi270.setTransAccountTypeTo(response.get(i).getTransAccountTypeTo());
                entityApi270.setTransAccountNoTo(response.get(i).getTransAccountNoTo());
                entityApi270.setTransPrice(response.get(i).getTransPrice());
                entityApi270.setTransCharge(response.get(i).getTransCharge());
                entityApi270.setTransNameTo(response.get(i).getTransNameTo());
                entityApi270.setTransNameFrom(response.get(i).getTransNameFrom());
                entityApi270.setTransStatus(response.get(i).getTransStatus());
                entityApi270.setTransRegistMsg(response.get(i).getTransRegistMsg());
                entityApi270.setUpdateDate(response.get(i).getUpdateDate());
                transHistoryLists.add(entityApi270);
            }
            // History completes the owned-account half; the remaining three steps fill the
            // account-transfer half.
            entity.getOwnedAccountTransferTargetAccount().setTransHistoryList(transHistoryLists);

            // Switches to the second set of tables, written from the API 270 response.
            loadOwnAccountFrom(sessionId, entity, callBack, errorCallBack);
        };
        // Reads back the rows written by insertTransHistoryRows.
        dataStore.selectTHTListByHashCustNum(sessionId, dataCallBack, errorCallBack);
    }


    /**
     * ステップ4-1 アカウント情報（口座元)データ取得処理
     * DBからアカウント情報（口座元)を取得し、セットする
     * @param sessionId
     * @param entity
     * @param callBack
     * @param errorCallBack
     */
    public final void loadOwnAccountFrom(String sessionId,
                                    DTOPtOwnTargetAccountInfoResult entity,
                                    DataCallBack<DTOPtOwnTargetAccountInfoResult> callBack,
                                    ErrorCallBack errorCallBack) {
        // Maps the owned-from rows into the generic DTOAccountInfo shape, renaming fields such as
        // accountFromId to accountTransId.
        DataCallBack<List<OwnedAccountFromList>> dataCallBack = response -> {
           ArrayList<DTOAccountInfo> dtoAccountInfos = new ArrayList<>();
            for(int i=0; i<response.size(); i++) {
                DTOAccountInfo entityApi270 = new DTOAccountInfo();
                entityApi270.setAccountTransId(response.get(i).getAccountFromId());
                entityApi270.setHashedCustomerNumber(response.get(i).getHashedCustomerNumber());
                entityApi270.setSelectAccount(response.get(i).getSelectAccountFrom());
                entityApi270.setBranch(response.get(i).getBranchFrom());
                entityApi270.setAccountType(response.get(i).getAccountTypeFrom());
                entityApi270.setAccountNo(response.get(i).getAccountNoFrom());
                dtoAccountInfos.add(entityApi270);
            }
            // Requires getAccountTransferTarget to be non-null; applyApi270Result sets it before
            // the write chain runs.
            entity.getAccountTransferTarget().setAccountFromList(dtoAccountInfos);

            // Continues with the transfer-to rows.
            loadAccountTransTo(sessionId, entity, callBack, errorCallBack);
        };
        // Reads back the rows written by insertOwnedFromRows.
        dataStore.selectOwnAcFromByHashCustNum(sessionId, dataCallBack, errorCallBack);
    }

    /**
     * ステップ4-2　アカウント情報（振込先口座）　データ取得処理
     * DBからアカウント情報（振込先口座）を取得し、セットする
     * @param sessionId
     * @param entity
     * @param callBack
     * @param errorCallBack
     */
    public final void loadAccountTransTo(String sessionId,
                                    DTOPtOwnTargetAccountInfoResult entity,
                                    DataCallBack<DTOPtOwnTargetAccountInfoResult> callBack,
                                    ErrorCallBack errorCallBack) {
        // Same DTOAccountInfo shape as the owned-from list, with the account name filled only on
        // this side.
        DataCallBack<List<AccountTransToList>> dataCallBack = response -> {
          ArrayList<DTOAccountInfo> dtoAccountInfos = new ArrayList<>();
            for(int i=0; i<response.size(); i++) {
                DTOAccountInfo entityApi270 = new DTOAccountInfo();
                entityApi270.setAccountTransId(response.get(i).getAccountTransToId());
                entityApi270.setHashedCustomerNumber(response.get(i).getHashedCustomerNumber());
                entityApi270.setSelectAccount(response.get(i).getSelectAccountTo());
                entityApi270.setBranch(response.get(i).getBranchTo());
                entityApi270.setAccountType(response.get(i).getAccountTypeTo());
                entityApi270.setAccountNo(response.get(i).getAccountNoTo());
                entityApi270.setAccountName(response.get(i).getAccountNameTo());
                dtoAccountInfos.add(entityApi270);
            }
            // The to-list sits beside the from-list on the account-transfer half of the result.
            entity.getAccountTransferTarget().setAccountToList(dtoAccountInfos);

            // Last load step follows.
            loadAccountTransHistory(sessionId, entity, callBack, errorCallBack);
        };
        // Reads back the rows written by insertAccTranToRows.
        dataStore.selectAcTranToListByHashCustNum(sessionId, dataCallBack, errorCallBack);
    }

    /**
     * ステップ4-3　アカウント情報（振込履歴）　取得処理
     * DBからアカウント情報（振込履歴）を取得し、セットする
     * @param sessionId
     * @param entity
     * @param callBack
     * @param errorCallBack
     */
    public final void loadAccountTransHistory(String sessionId,
                                         DTOPtOwnTargetAccountInfoResult entity,
                                         DataCallBack<DTOPtOwnTargetAccountInfoResult> callBack,
                                         ErrorCallBack errorCallBack ) {
        // Maps stored account-transfer history; unlike loadTransHistoryList it copies no charge,
        // sender name, registration message or update date.
        DataCallBack<List<AccountTransHistoryList>> dataCallBack = response -> {
          ArrayList<DTOAccountTransHistoryInfo> transHistoryLists = new ArrayList<>();
            for(int i=0; i<response.size(); i++) {
                DTOAccountTransHistoryInfo entityApi270 = new DTOAccountTransHistoryInfo();
                entityApi270.setTransHistoryId(response.get(i).getTransHistoryId());
                entityApi270.setHashedCustomerNumber(response.get(i).getHashedCustomerNumber());
                entityApi270.setTransDate(response.get(i).getTransDate());
                entityApi270.setTransNo(response.get(i).getTransNo());
                entityApi270.setTransBankNameTo(response.get(i).getTransBankNameTo());
                entityApi270.setTransBranchTo(response.get(i).getTransBranchTo());
                entityApi270.setTransAccountTypeTto(response.get(i).getTransAccountTypeTo());
                entityApi270.setTransAccountNoTo(response.get(i).getTransAccountNoTo());
                entityApi270.setTransPrice(response.get(i).getTransPrice());
                entityApi270.setTransNameTo(response.get(i).getTransNameTo());
                entityApi270.setTransStatus(response.get(i).getTransStatus());
                transHistoryLists.add(entityApi270);
            }
            // With this list attached both halves of entity are complete.
            entity.getAccountTransferTarget().setAccountTransHistoryList(transHistoryLists);

            LogHelper.d("MHReminderUseCase", "getEditPtOwnTargetAccount End");
            // Final success of the whole account-edit flow that getEditPtOwnTargetAccount began.
            callBack.success(entity);
        };
        dataStore.selectAcTranHisListByHashCustNum(sessionId, dataCallBack, errorCallBack);
    }


    /**
     * Matches the reminder's stored from and to accounts against the API 170 lists and, when both
     * match, continues to fetchTransferInfo with the matched selection values. Errors 903 and 904
     * stop the flow when either account is absent.
     */
    public final void resolveTransferAccounts(
            final List<Reminders> reminders,
            final DA00000170ResponseData responseData,
            final DataCallBack<DTOTransferTargetInfoResult> callBack,
            final ErrorCallBack errorCallBack) {

        // The session ID from the first result decides whether profiling runs before matching.
        String sessionId = responseData.getResult().get(0).getSessionId();
        CommonHelper.logConcatStrings("sessionId:", sessionId,
                "\u2014\u2014\u30ea\u30de\u30a4\u30f3\u30c0\u30fc->getPtTransferInfoFee->DA00000170");

        // A non-null, non-empty session ID runs transferProfiling first and does the matching in
        // its success callback; otherwise the same matching runs immediately. The two branches
        // differ only in the error-forwarding callback class used.
        if(sessionId != null && !"".equals(sessionId)) {
            /*プロファイリング情報収集処理*/
            MHDirectCardUseCaseImpl directCardUseCase = new MHDirectCardUseCaseImpl(context);

            // Profiling failure goes to errorCallBack and the matching below never runs.
            directCardUseCase.transferProfiling(sessionId, profilingResult -> {

                List<DA00000170ResponseData.DA170Result.DA170AccountFromList> da170AccountFromLists =
                        responseData.getResult().get(0).getAccountFromList();
                List<DA00000170ResponseData.DA170Result.DA170AccountToList> da170AccountToLists =
                        responseData.getResult().get(0).getAccountToList();
                String sAccountSelect = "";
                String tAccountSelect = "";
                // Amount is taken as stored in the reminder and later sent to API 180 without the
                // toPlainAmount step used for API 370.
                String rAccount = reminders.get(0).getTransactionAmount();/*振込金額*/
                String accountChangeNameFlag = reminders.get(0).getAccountChangeNameFlag();
                String accountChangeName = reminders.get(0).getAccountChangeName();

                /*アカウント元選択リストからキーをもって選択アカウントを取得*/
                boolean isExistSalesAc = false;
                // Linear scan for the first entry whose branch, account type and account number
                // all equal the reminder's from keys; its selectAccountFrom value becomes the
                // selection sent onward. Example: reminder keys branch "001", type "1", number
                // "1234567" match only an entry with those three exact strings.
                for (int i = 0; i < da170AccountFromLists.size(); i++) {
                    String sBranch = da170AccountFromLists.get(i).getBranchFrom();
                    String sAccounttype = da170AccountFromLists.get(i).getAccountTypeFrom();
                    String sAccountNo = da170AccountFromLists.get(i).getAccountNoFrom();
                    String branch = reminders.get(0).getBranchFromKey();
                    String accounttype = reminders.get(0).getAccountTypeFromKey();
                    String accountNo = reminders.get(0).getAccountNoFromKey();
                    if (sBranch.equals(branch) && sAccounttype.equals(accounttype) && sAccountNo.equals(accountNo)) {
                        sAccountSelect = da170AccountFromLists.get(i).getSelectAccountFrom();
                        isExistSalesAc = true;
                        break;
                    }
                }

                /*アカウント元チェック*/
                if (!isExistSalesAc) {
                    // No matching from account builds business error "903"; resetCustomError gets
                    // code "06" and a forwarding callback holding errorCallBack and the error, and
                    // the return stops the flow.
                    CustomError returnError = CustomErrorFactory.getBusinessError(context, "903", null);
                    CustomErrorFactory.resetCustomError(context, returnError,"06", new ErrorForwardCallBack3(errorCallBack, returnError), errorCallBack);
                    return;
                }

                /*アカウント先選択リストからキーをもって選択アカウントを取得*/
                boolean isExistSalesAcTo = false;
                // Payee matching also requires the bank name, so four fields must be equal; the
                // first matching entry's selectAccountTo is used.
                for (int i = 0; i < da170AccountToLists.size(); i++) {
                    String sBank = da170AccountToLists.get(i).getBankNameTo();
                    String sBranch = da170AccountToLists.get(i).getBranchTo();
                    String sAccounttype = da170AccountToLists.get(i).getAccountTypeTo();
                    String sAccountNo = da170AccountToLists.get(i).getAccountNoTo();
                    String bank = reminders.get(0).getBankNameTo();
                    String branch = reminders.get(0).getBranchToKey();
                    String accounttype = reminders.get(0).getAccountTypeToKey();
                    String accountNo = reminders.get(0).getAccountNoToKey();
                    if (sBranch.equals(branch) && sAccounttype.equals(accounttype) && sAccountNo.equals(accountNo) && sBank.equals(bank)) {
                        tAccountSelect = da170AccountToLists.get(i).getSelectAccountTo();
                        isExistSalesAcTo = true;
                        break;
                    }
                }
                /*アカウント先チェック*/
                if (!isExistSalesAcTo) {
                    // No matching payee builds business error "904" and stops the flow the same
                    // way.
                    CustomError returnError = CustomErrorFactory.getBusinessError(context, "904", null);
                    CustomErrorFactory.resetCustomError(context, returnError,"06", new ErrorForwardCallBack(errorCallBack, returnError), errorCallBack);
                    return;
                }

                // Both selection values are known here; the reminder's change-name flag and name
                // travel with them to API 180.
                fetchTransferInfo(sAccountSelect, accountChangeNameFlag, accountChangeName,
                        tAccountSelect, rAccount, callBack, errorCallBack);

            }, errorCallBack);

        } else {
            // Same matching as the profiling branch, run synchronously in this callback because
            // there is no session to profile.
            List<DA00000170ResponseData.DA170Result.DA170AccountFromList> da170AccountFromLists =
                responseData.getResult().get(0).getAccountFromList();
            List<DA00000170ResponseData.DA170Result.DA170AccountToList> da170AccountToLists =
                responseData.getResult().get(0).getAccountToList();
            String sAccountSelect = "";
            String tAccountSelect = "";
            String rAccount = reminders.get(0).getTransactionAmount();/*振込金額*/
            String accountChangeNameFlag = reminders.get(0).getAccountChangeNameFlag();
            String accountChangeName = reminders.get(0).getAccountChangeName();

            /*アカウント元選択リストからキーをもって選択アカウントを取得*/
            boolean isExistSalesAc = false;
            // Same from-account scan as above, first full match wins.
            for (int i = 0; i < da170AccountFromLists.size(); i++) {
                String sBranch = da170AccountFromLists.get(i).getBranchFrom();
                String sAccounttype = da170AccountFromLists.get(i).getAccountTypeFrom();
                String sAccountNo = da170AccountFromLists.get(i).getAccountNoFrom();
                String branch = reminders.get(0).getBranchFromKey();
                String accounttype = reminders.get(0).getAccountTypeFromKey();
                String accountNo = reminders.get(0).getAccountNoFromKey();
                if (sBranch.equals(branch) && sAccounttype.equals(accounttype) && sAccountNo.equals(accountNo)) {
                    sAccountSelect = da170AccountFromLists.get(i).getSelectAccountFrom();
                    isExistSalesAc = true;
                    break;
                }
            }

            /*アカウント元チェック*/
            if (!isExistSalesAc) {
                // Same "903" handling as the profiling branch, forwarded through
                // ErrorForwardCallBack4.
                CustomError returnError = CustomErrorFactory.getBusinessError(context, "903", null);
                CustomErrorFactory.resetCustomError(context, returnError,"06", new ErrorForwardCallBack4(errorCallBack, returnError), errorCallBack);
                return;
            }

            /*アカウント先選択リストからキーをもって選択アカウントを取得*/
            boolean isExistSalesAcTo = false;
            // Same four-field payee scan as above.
            for (int i = 0; i < da170AccountToLists.size(); i++) {
                String sBank = da170AccountToLists.get(i).getBankNameTo();
                String sBranch = da170AccountToLists.get(i).getBranchTo();
                String sAccounttype = da170AccountToLists.get(i).getAccountTypeTo();
                String sAccountNo = da170AccountToLists.get(i).getAccountNoTo();
                String bank = reminders.get(0).getBankNameTo();
                String branch = reminders.get(0).getBranchToKey();
                String accounttype = reminders.get(0).getAccountTypeToKey();
                String accountNo = reminders.get(0).getAccountNoToKey();
                if (sBranch.equals(branch) && sAccounttype.equals(accounttype) && sAccountNo.equals(accountNo) && sBank.equals(bank)) {
                    tAccountSelect = da170AccountToLists.get(i).getSelectAccountTo();
                    isExistSalesAcTo = true;
                    break;
                }
            }
            /*アカウント先チェック*/
            if (!isExistSalesAcTo) {
                // Same "904" handling, forwarded through SyncToAccountErrorHandler.
                CustomError returnError = CustomErrorFactory.getBusinessError(context, "904", null);
                CustomErrorFactory.resetCustomError(context, returnError,"06", new SyncToAccountErrorHandler(errorCallBack, returnError), errorCallBack);
                return;
            }
            // Continues to API 180 with the matched selections.
            fetchTransferInfo(sAccountSelect, accountChangeNameFlag, accountChangeName,
                    tAccountSelect, rAccount, callBack, errorCallBack);
        }
    }

    /**
     * Calls API 180 with the matched selections, name options and amount, then copies the first
     * result into a DTOTransferTargetInfoResult. callBack is a raw DataCallBack here, so the DTO
     * type is not checked at compile time.
     */
    public final void fetchTransferInfo(
            final String sAccountSelect,
            final String accountChangeNameFlag,
            final String accountChangeName,
            final String tAccountSelect,
            final String rAccount,
            final DataCallBack callBack,
            final ErrorCallBack errorCallBack) {

        // Declared before the API call so the call below can hand it to the data store.
        final DataCallBack<DA00000180ResponseData> dataCallBackApi180 = data -> {
            // Only error code "0" builds the DTO; other codes become a CustomError from the first
            // alert entries.
            if("0".equals(data.getErrorCode())) {
                DTOTransferTargetInfoResult transferConfirmationEntity = new DTOTransferTargetInfoResult();
                /*支店名From*/
                transferConfirmationEntity.setTransBranchFrom(data.getResult().get(0).getTransBranchFrom());
                /*科目名From*/
                transferConfirmationEntity.setTransAccountTypeFrom(data.getResult().get(0).getTransAccountTypeFrom());
                /*口座番号From*/
                transferConfirmationEntity.setTransAccountNoFrom(data.getResult().get(0).getTransAccountNoFrom());
                /*残高From*/
                transferConfirmationEntity.setTransBalanceFrom(data.getResult().get(0).getTransBalanceFrom());
                /*支払可能残高From*/
                transferConfirmationEntity.setTransAvailableBalanceFrom(data.getResult().get(0).getTransAvailableBalanceFrom());
                /*口座名義From*/
                transferConfirmationEntity.setTransNameFrom(data.getResult().get(0).getTransNameFrom());
                /*銀行名To*/
                transferConfirmationEntity.setTransBankNameTo(data.getResult().get(0).getTransBankNameTo());
                /*支店名To*/
                transferConfirmationEntity.setTransBranchTo(data.getResult().get(0).getTransBranchTo());
                /*科目名To*/
                transferConfirmationEntity.setTransAccountTypeTo(data.getResult().get(0).getTransAccountTypeTo());
                /*口座番号To*/
                transferConfirmationEntity.setTransAccountNoTo(data.getResult().get(0).getTransAccountNoTo());
                /*口座名義To*/
                transferConfirmationEntity.setTransNameTo(data.getResult().get(0).getTransNameTo());
                /*振込金額*/
                transferConfirmationEntity.setTransPrice(data.getResult().get(0).getTransPrice());
                /*手数料*/
                transferConfirmationEntity.setTransCharge(data.getResult().get(0).getTransCharge());
                /*支払金額*/
                transferConfirmationEntity.setTransOutPrice(data.getResult().get(0).getTransOutPrice());
                /*振込予定日*/
                transferConfirmationEntity.setTransFixedDate(data.getResult().get(0).getTransFixedDate());
                /*認証フラグ*/
                transferConfirmationEntity.setAuthFlag(data.getResult().get(0).getAuthFlag());

                /*案内メッセージ*/
                transferConfirmationEntity.setAnshu2Msg1(data.getResult().get(0).getAnshu2Msg1());
                // The four Anshu2Msg texts and prefTreatMsg are copied as returned.
                transferConfirmationEntity.setAnshu2Msg2(data.getResult().get(0).getAnshu2Msg2());
                transferConfirmationEntity.setAnshu2Msg3(data.getResult().get(0).getAnshu2Msg3());
                transferConfirmationEntity.setAnshu2Msg4(data.getResult().get(0).getAnshu2Msg4());
                transferConfirmationEntity.setPrefTreatMsg(data.getResult().get(0).getPrefTreatMsg());
                /*APIで返却された”口座区分ボックス(出金)”をそのまま設定*/
                transferConfirmationEntity.setOutknKzBox(data.getResult().get(0).getOutknKzBox());
                /*APIで返却された”顧客名有無”をそのまま設定*/
                transferConfirmationEntity.setOutknCustNmUmu(data.getResult().get(0).getOutknCustNmUmu());
                /*APIで返却された”名前”をそのまま設定*/
                transferConfirmationEntity.setOutknCustNm(data.getResult().get(0).getOutknCustNm());
                /*APIで返却された”入金口座ラジオ”をそのまま設定*/
                transferConfirmationEntity.setInknKzRadio(data.getResult().get(0).getInknKzRadio());

                // Transfer-name fields for ATM and direct/reminder transfers, with their selection
                // numbers, are copied unchanged.
                transferConfirmationEntity.setTransInfoMsg(data.getResult().get(0).getTransInfoMsg()); /*振込案内メッセージ情報*/
                transferConfirmationEntity.setAtmTransNameTo(data.getResult().get(0).getAtmTransNameTo()); /*ATM振込名*/
                transferConfirmationEntity.setAtmTransNameToNum(data.getResult().get(0).getAtmTransNameToNum()); /*ATM振込名選択番号*/
                transferConfirmationEntity.setDirectTransNameTo(data.getResult().get(0).getDirectTransNameTo()); /*ダイレクト振込/リマインダー振込名*/
                transferConfirmationEntity.setDirectTransNameToNum(data.getResult().get(0).getDirectTransNameToNum()); /*ダイレクト振込/リマインダー振込名選択番号*/

                /*ワンタイムパスワード対応*/
                transferConfirmationEntity.setPageKind(data.getResult().get(0).getPageKind()); /*画面種別*/
                // The mail OTP is copied only when pageKind equals "3"; for any other page kind it
                // stays unset.
                if("3".equals(data.getResult().get(0).getPageKind())) {
                    transferConfirmationEntity.setMailOTP(data.getResult().get(0).getMailOTP()); /*メールOTP*/
                }

                /*全APIレスポンス共通項目*/
                if(data.getCommonHeader() != null) {
                    // As in the other flows, only the first common-header entry feeds ForceUpdate,
                    // and a null header leaves it unset.
                    transferConfirmationEntity.setForceUpdate(new ForceUpdate(data.getCommonHeader().get(0).getAndroidLink(), data.getCommonHeader().get(0).getAndroidForceUpdateFlag()));
                }

                LogHelper.d("MHReminderUseCase", "getPtTransferInfoFee End");
                // Delivers the fee-screen DTO; this ends the getPtTransferInfoFee flow.
                callBack.success(transferConfirmationEntity);
            } else {
                /*アラートメッセージ取得*/
                CustomError customError = new CustomError(
                        data.getResult().get(0).getAlertMessageCode().get(0),
                        data.getResult().get(0).getAlertMessage().get(0)
                );

                // Alert code and message of the first result form the error.
                errorCallBack.error(customError);
            }
        };
        // Amount is the reminder's stored string as is.
        dataStore.callDA00000180(sAccountSelect,
                accountChangeNameFlag,accountChangeName, tAccountSelect, rAccount, dataCallBackApi180, errorCallBack);
    }


    /**
     * Calls API 170, converts its three lists into local rows for this customer, builds the
     * owned-account half of the result, then passes everything to applyApi270Result for the second
     * API call.
     */
    public final void loadEditAccountsFromApi(
            final int customerId,
            final String hashedCustomerNumber,
            final List<AccountFromList> accountFromList,
            final List<AccountToList> accountToList,
            final List<TransHistoryList> transHistoryList,
            final DataCallBack<DTOPtOwnTargetAccountInfoResult> callBack,
            final ErrorCallBack errorCallBack) {

        // Response handler for API 170; all later steps of the edit flow start from here.
        DataCallBack<DA00000170ResponseData> dataCallBack170 = responseData -> {
            // Only error code "0" continues; otherwise the first alert entries become the error.
            if("0".equals(responseData.getErrorCode())) {
                // A non-empty session ID sends the conversion through transferProfiling first;
                // otherwise it runs at once with identical code.
                String sessionId = responseData.getResult().get(0).getSessionId();

                CommonHelper.logConcatStrings("sessionId:", sessionId,
                        "\u2014\u2014\u30ea\u30de\u30a4\u30f3\u30c0\u30fc->getEditPtOwnTargetAccount->DA00000170");
                // The two branches below are copies; a change to the row mapping must be made in
                // both.
                if(sessionId != null && !"".equals(sessionId)) {
                    MHDirectCardUseCaseImpl directCardUseCase = new MHDirectCardUseCaseImpl(context);
                    directCardUseCase.transferProfiling(sessionId, profilingResult -> {
                        /*アカウントリスト*/
                        for (int i = 0; i < responseData.getResult().get(0).getAccountFromList().size(); i++) {
                            // Each from-account entry becomes a row tagged with this customer's
                            // hashed number, deleteFlag 0 and current timestamps, appended to the
                            // caller's list that insertAccountFromRows later writes.
                            AccountFromList entityAFromList = new AccountFromList();
                            entityAFromList.setHashedCustomerNumber(hashedCustomerNumber);
                            entityAFromList.setSelectAccountFrom(responseData.getResult().get(0).getAccountFromList().get(i).getSelectAccountFrom());
                            entityAFromList.setBranchFrom(responseData.getResult().get(0).getAccountFromList().get(i).getBranchFrom());
                            entityAFromList.setAccountTypeFrom(responseData.getResult().get(0).getAccountFromList().get(i).getAccountTypeFrom());
                            entityAFromList.setAccountNoFrom(responseData.getResult().get(0).getAccountFromList().get(i).getAccountNoFrom());
                            entityAFromList.setDeleteFlag(0);
                            entityAFromList.setCreatedDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                            entityAFromList.setUpdateDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                            LogHelper.e("---\u54c1\u8cea\u6539\u5584ITB\u78ba\u8a8d\u7528---", "\u30ed\u30b0start_\u30c6\u30fc\u30de\u2461-1\u7b87\u6240No.36_\u30ed\u30b0end");
                            accountFromList.add(entityAFromList);
                        }

                        // Payee rows also carry nickname, bank name and account name.
                        for (int i = 0; i < responseData.getResult().get(0).getAccountToList().size(); i++) {
                            AccountToList entityAToList = new AccountToList();
                            entityAToList.setHashedCustomerNumber(hashedCustomerNumber);
                            entityAToList.setSelectAccountTo(responseData.getResult().get(0).getAccountToList().get(i).getSelectAccountTo());
                            entityAToList.setNickNameTo(responseData.getResult().get(0).getAccountToList().get(i).getNickNameTo());
                            entityAToList.setBankNameTo(responseData.getResult().get(0).getAccountToList().get(i).getBankNameTo());
                            entityAToList.setBranchTo(responseData.getResult().get(0).getAccountToList().get(i).getBranchTo());
                            entityAToList.setAccountTypeTo(responseData.getResult().get(0).getAccountToList().get(i).getAccountTypeTo());
                            entityAToList.setAccountNoTo(responseData.getResult().get(0).getAccountToList().get(i).getAccountNoTo());
                            entityAToList.setAccountNameTo(responseData.getResult().get(0).getAccountToList().get(i).getAccountNameTo());
                            entityAToList.setDeleteFlag(0);
                            entityAToList.setCreatedDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                            entityAToList.setUpdateDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                            LogHelper.e("---\u54c1\u8cea\u6539\u5584ITB\u78ba\u8a8d\u7528---", "\u30ed\u30b0start_\u30c6\u30fc\u30de\u2461-1\u7b87\u6240No.36_\u30ed\u30b0end");
                            accountToList.add(entityAToList);
                        }

                        // History rows keep charge, sender name, status and registration message
                        // from the response.
                        for (int i = 0; i < responseData.getResult().get(0).getTransHistoryList().size(); i++) {
                            TransHistoryList entityTransHistoryList = new TransHistoryList();
                            entityTransHistoryList.setHashedCustomerNumber(hashedCustomerNumber);
                            entityTransHistoryList.setTransDate(responseData.getResult().get(0).getTransHistoryList().get(i).getTransDate());
                            entityTransHistoryList.setTransNo(responseData.getResult().get(0).getTransHistoryList().get(i).getTransNo());
                            entityTransHistoryList.setTransBankNameTo(responseData.getResult().get(0).getTransHistoryList().get(i).getTransBankNameTo());
                            entityTransHistoryList.setTransBranchTo(responseData.getResult().get(0).getTransHistoryList().get(i).getTransBranchTo());
                            entityTransHistoryList.setTransAccountTypeTo(responseData.getResult().get(0).getTransHistoryList().get(i).getTransAccountTypeTo());
                            entityTransHistoryList.setTransAccountNoTo(responseData.getResult().get(0).getTransHistoryList().get(i).getTransAccountNoTo());
                            entityTransHistoryList.setTransPrice(responseData.getResult().get(0).getTransHistoryList().get(i).getTransPrice());
                            entityTransHistoryList.setTransCharge(responseData.getResult().get(0).getTransHistoryList().get(i).getTransCharge());
                            entityTransHistoryList.setTransNameTo(responseData.getResult().get(0).getTransHistoryList().get(i).getTransNameTo());
                            entityTransHistoryList.setTransNameFrom(responseData.getResult().get(0).getTransHistoryList().get(i).getTransNameFrom());
                            entityTransHistoryList.setTransStatus(responseData.getResult().get(0).getTransHistoryList().get(i).getTransStatus());
                            entityTransHistoryList.setTransRegistMsg(responseData.getResult().get(0).getTransHistoryList().get(i).getTransRegistMsg());
                            entityTransHistoryList.setDeleteFlag(0);
                            entityTransHistoryList.setCreatedDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                            entityTransHistoryList.setUpdateDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                            LogHelper.e("---\u54c1\u8cea\u6539\u5584ITB\u78ba\u8a8d\u7528---", "\u30ed\u30b0start_\u30c6\u30fc\u30de\u2461-1\u7b87\u6240No.36_\u30ed\u30b0end");
                            transHistoryList.add(entityTransHistoryList);
                        }

                        // One result object travels through every later step and is filled in
                        // place.
                        DTOPtOwnTargetAccountInfoResult entity = new DTOPtOwnTargetAccountInfoResult();
                        // Holds the API 170 account-class and customer-name options alongside
                        // ForceUpdate.
                        DTOGetOwnTargetAccountResult accountInfo = new DTOGetOwnTargetAccountResult();

                        /*出金口座区分*/
                        accountInfo.setOutknKzBox(responseData.getResult().get(0).getOutknKzBox());
                        /*名前を使う（あり） or 使わない（なし）*/
                        accountInfo.setOutknCustNmUmu(responseData.getResult().get(0).getOutknCustNmUmu());
                        /*入力した名前*/
                        accountInfo.setOutknCustNm(responseData.getResult().get(0).getOutknCustNm());
                        /*入金口座区分*/
                        accountInfo.setInknKzRadio(responseData.getResult().get(0).getInknKzRadio());

                        /*全APIレスポンス共通項目*/
                        if (responseData.getCommonHeader() != null) {
                            // ForceUpdate comes from the first common-header entry when the header
                            // list is present.
                            accountInfo.setForceUpdate(new ForceUpdate(responseData.getCommonHeader().get(0).getAndroidLink(), responseData.getCommonHeader().get(0).getAndroidForceUpdateFlag()));
                        }

                        // The owned-account half is set now; the account-transfer half is set in
                        // applyApi270Result, and the load chain needs both.
                        entity.setOwnedAccountTransferTargetAccount(accountInfo);
                        // Three fresh lists collect the API 270 rows.
                        applyApi270Result(customerId, accountFromList, accountToList,
                                transHistoryList, hashedCustomerNumber, entity,
                                new ArrayList<>(), new ArrayList<>(), new ArrayList<>(),
                                callBack, errorCallBack);
                    }, errorCallBack);

                } else {
                    /*アカウントリスト*/
                    for (int i = 0; i < responseData.getResult().get(0).getAccountFromList().size(); i++) {
                        // Same mapping as the profiling branch, without profiling.
                        AccountFromList entityAFromList = new AccountFromList();
                        entityAFromList.setHashedCustomerNumber(hashedCustomerNumber);
                        entityAFromList.setSelectAccountFrom(responseData.getResult().get(0).getAccountFromList().get(i).getSelectAccountFrom());
                        entityAFromList.setBranchFrom(responseData.getResult().get(0).getAccountFromList().get(i).getBranchFrom());
                        entityAFromList.setAccountTypeFrom(responseData.getResult().get(0).getAccountFromList().get(i).getAccountTypeFrom());
                        entityAFromList.setAccountNoFrom(responseData.getResult().get(0).getAccountFromList().get(i).getAccountNoFrom());
                        entityAFromList.setDeleteFlag(0);
                        entityAFromList.setCreatedDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                        entityAFromList.setUpdateDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                        LogHelper.e("---\u54c1\u8cea\u6539\u5584ITB\u78ba\u8a8d\u7528---", "\u30ed\u30b0start_\u30c6\u30fc\u30de\u2461-1\u7b87\u6240No.36_\u30ed\u30b0end");
                        accountFromList.add(entityAFromList);
                    }

                    for (int i = 0; i < responseData.getResult().get(0).getAccountToList().size(); i++) {
                        AccountToList entityAToList = new AccountToList();
                        entityAToList.setHashedCustomerNumber(hashedCustomerNumber);
                        entityAToList.setSelectAccountTo(responseData.getResult().get(0).getAccountToList().get(i).getSelectAccountTo());
                        entityAToList.setNickNameTo(responseData.getResult().get(0).getAccountToList().get(i).getNickNameTo());
                        entityAToList.setBankNameTo(responseData.getResult().get(0).getAccountToList().get(i).getBankNameTo());
                        entityAToList.setBranchTo(responseData.getResult().get(0).getAccountToList().get(i).getBranchTo());
                        entityAToList.setAccountTypeTo(responseData.getResult().get(0).getAccountToList().get(i).getAccountTypeTo());
                        entityAToList.setAccountNoTo(responseData.getResult().get(0).getAccountToList().get(i).getAccountNoTo());
                        entityAToList.setAccountNameTo(responseData.getResult().get(0).getAccountToList().get(i).getAccountNameTo());
                        entityAToList.setDeleteFlag(0);
                        entityAToList.setCreatedDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                        entityAToList.setUpdateDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                        LogHelper.e("---\u54c1\u8cea\u6539\u5584ITB\u78ba\u8a8d\u7528---", "\u30ed\u30b0start_\u30c6\u30fc\u30de\u2461-1\u7b87\u6240No.36_\u30ed\u30b0end");
                        accountToList.add(entityAToList);
                    }

                    for (int i = 0; i < responseData.getResult().get(0).getTransHistoryList().size(); i++) {
                        TransHistoryList entityTransHistoryList = new TransHistoryList();
                        entityTransHistoryList.setHashedCustomerNumber(hashedCustomerNumber);
                        entityTransHistoryList.setTransDate(responseData.getResult().get(0).getTransHistoryList().get(i).getTransDate());
                        entityTransHistoryList.setTransNo(responseData.getResult().get(0).getTransHistoryList().get(i).getTransNo());
                        entityTransHistoryList.setTransBankNameTo(responseData.getResult().get(0).getTransHistoryList().get(i).getTransBankNameTo());
                        entityTransHistoryList.setTransBranchTo(responseData.getResult().get(0).getTransHistoryList().get(i).getTransBranchTo());
                        entityTransHistoryList.setTransAccountTypeTo(responseData.getResult().get(0).getTransHistoryList().get(i).getTransAccountTypeTo());
                        entityTransHistoryList.setTransAccountNoTo(responseData.getResult().get(0).getTransHistoryList().get(i).getTransAccountNoTo());
                        entityTransHistoryList.setTransPrice(responseData.getResult().get(0).getTransHistoryList().get(i).getTransPrice());
                        entityTransHistoryList.setTransCharge(responseData.getResult().get(0).getTransHistoryList().get(i).getTransCharge());
                        entityTransHistoryList.setTransNameTo(responseData.getResult().get(0).getTransHistoryList().get(i).getTransNameTo());
                        entityTransHistoryList.setTransNameFrom(responseData.getResult().get(0).getTransHistoryList().get(i).getTransNameFrom());
                        entityTransHistoryList.setTransStatus(responseData.getResult().get(0).getTransHistoryList().get(i).getTransStatus());
                        entityTransHistoryList.setTransRegistMsg(responseData.getResult().get(0).getTransHistoryList().get(i).getTransRegistMsg());
                        entityTransHistoryList.setDeleteFlag(0);
                        entityTransHistoryList.setCreatedDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                        entityTransHistoryList.setUpdateDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                        LogHelper.e("---\u54c1\u8cea\u6539\u5584ITB\u78ba\u8a8d\u7528---", "\u30ed\u30b0start_\u30c6\u30fc\u30de\u2461-1\u7b87\u6240No.36_\u30ed\u30b0end");
                        transHistoryList.add(entityTransHistoryList);
                    }

                    // Same result construction as in the profiling branch.
                    DTOPtOwnTargetAccountInfoResult entity = new DTOPtOwnTargetAccountInfoResult();
                    DTOGetOwnTargetAccountResult accountInfo = new DTOGetOwnTargetAccountResult();

                    /*出金口座区分*/
                    accountInfo.setOutknKzBox(responseData.getResult().get(0).getOutknKzBox());
                    /*名前を使う（あり） or 使わない（なし）*/
                    accountInfo.setOutknCustNmUmu(responseData.getResult().get(0).getOutknCustNmUmu());
                    /*入力した名前*/
                    accountInfo.setOutknCustNm(responseData.getResult().get(0).getOutknCustNm());
                    /*入金口座区分*/
                    accountInfo.setInknKzRadio(responseData.getResult().get(0).getInknKzRadio());

                    /*全APIレスポンス共通項目*/
                    if (responseData.getCommonHeader() != null) {
                        accountInfo.setForceUpdate(new ForceUpdate(responseData.getCommonHeader().get(0).getAndroidLink(), responseData.getCommonHeader().get(0).getAndroidForceUpdateFlag()));
                    }

                    // Same hand-off as in the profiling branch.
                    entity.setOwnedAccountTransferTargetAccount(accountInfo);
                    // Continues to API 270 with three new empty lists.
                    applyApi270Result(customerId, accountFromList, accountToList,
                            transHistoryList, hashedCustomerNumber, entity,
                            new ArrayList<>(), new ArrayList<>(), new ArrayList<>(),
                            callBack, errorCallBack);
                }
            } else {
                /*アラートメッセージ取得*/
                CustomError customError = new CustomError(
                        responseData.getResult().get(0).getAlertMessageCode().get(0),
                        responseData.getResult().get(0).getAlertMessage().get(0)
                );

                // Alert code and message of the first API 170 result form the error.
                errorCallBack.error(customError);
            }
        };

        // API 170 is called with no parameters from this method.
        dataStore.callApi170(dataCallBack170, errorCallBack);
    }

    /**
     * Calls API 270, converts its lists into owned-from, trans-to and trans-history rows, attaches
     * the account-transfer half of the result, then starts the transaction-number and
     * table-rewrite chain.
     */
    public final void applyApi270Result(
            final int customerId,
            final List<AccountFromList> accountFromList,
            final List<AccountToList> accountToList,
            final List<TransHistoryList> transHistoryList,
            final String hashedCustomerNumber,
            final DTOPtOwnTargetAccountInfoResult entity,
            final List<OwnedAccountFromList> ownedAccountFromList,
            final List<AccountTransToList> accountTransToList,
            final List<AccountTransHistoryList> accountTransHistoryList,
            final DataCallBack<DTOPtOwnTargetAccountInfoResult> callBack,
            final ErrorCallBack errorCallBack) {

        // Handler for the API 270 response.
        DataCallBack<DA00000270ResponseData> dataCallBack270 = dtoResponse -> {
            // Error code "0" only; otherwise the first alert entries become the error.
            if("0".equals(dtoResponse.getErrorCode())) {
                /*アカウントリスト*/
                for (int i = 0; i < dtoResponse.getResult().get(0).getAccountFromList().size(); i++) {
                    // Owned-from rows mirror the API 170 from rows but go to a separate list and
                    // later to separate stored rows.
                    OwnedAccountFromList entityAFromList = new OwnedAccountFromList();
                    entityAFromList.setHashedCustomerNumber(hashedCustomerNumber);
                    entityAFromList.setSelectAccountFrom(dtoResponse.getResult().get(0).getAccountFromList().get(i).getSelectAccountFrom());
                    entityAFromList.setBranchFrom(dtoResponse.getResult().get(0).getAccountFromList().get(i).getBranchFrom());
                    entityAFromList.setAccountTypeFrom(dtoResponse.getResult().get(0).getAccountFromList().get(i).getAccountTypeFrom());
                    entityAFromList.setAccountNoFrom(dtoResponse.getResult().get(0).getAccountFromList().get(i).getAccountNoFrom());
                    entityAFromList.setDeleteFlag(0);
                    entityAFromList.setCreatedDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                    entityAFromList.setUpdateDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                    LogHelper.e("---\u54c1\u8cea\u6539\u5584ITB\u78ba\u8a8d\u7528---", "\u30ed\u30b0start_\u30c6\u30fc\u30de\u2461-1\u7b87\u6240No.36_\u30ed\u30b0end");
                    ownedAccountFromList.add(entityAFromList);
                }

                for (int i = 0; i < dtoResponse.getResult().get(0).getAccountToList().size(); i++) {
                    // Trans-to rows carry only branch, type, number and selection value; no
                    // nickname, bank or name is copied from API 270.
                    AccountTransToList entityAToList = new AccountTransToList();
                    entityAToList.setHashedCustomerNumber(hashedCustomerNumber);
                    entityAToList.setSelectAccountTo(dtoResponse.getResult().get(0).getAccountToList().get(i).getSelectAccountTo());
                    entityAToList.setBranchTo(dtoResponse.getResult().get(0).getAccountToList().get(i).getBranchTo());
                    entityAToList.setAccountTypeTo(dtoResponse.getResult().get(0).getAccountToList().get(i).getAccountTypeTo());
                    entityAToList.setAccountNoTo(dtoResponse.getResult().get(0).getAccountToList().get(i).getAccountNoTo());
                    entityAToList.setDeleteFlag(0);
                    entityAToList.setCreatedDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                    entityAToList.setUpdateDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                    LogHelper.e("---\u54c1\u8cea\u6539\u5584ITB\u78ba\u8a8d\u7528---", "\u30ed\u30b0start_\u30c6\u30fc\u30de\u2461-1\u7b87\u6240No.36_\u30ed\u30b0end");
                    accountTransToList.add(entityAToList);
                }

                for (int i = 0; i < dtoResponse.getResult().get(0).getTransHistoryList().size(); i++) {
                    // Trans-history rows keep date, number, payee details, price and status but no
                    // charge, sender name or registration message.
                    AccountTransHistoryList entityTransHistoryList = new AccountTransHistoryList();
                    entityTransHistoryList.setHashedCustomerNumber(hashedCustomerNumber);
                    entityTransHistoryList.setTransDate(dtoResponse.getResult().get(0).getTransHistoryList().get(i).getTransDate());
                    entityTransHistoryList.setTransNo(dtoResponse.getResult().get(0).getTransHistoryList().get(i).getTransNo());
                    entityTransHistoryList.setTransBankNameTo(dtoResponse.getResult().get(0).getTransHistoryList().get(i).getTransBankNameTo());
                    entityTransHistoryList.setTransBranchTo(dtoResponse.getResult().get(0).getTransHistoryList().get(i).getTransBranchTo());
                    entityTransHistoryList.setTransAccountTypeTo(dtoResponse.getResult().get(0).getTransHistoryList().get(i).getTransAccountTypeTo());
                    entityTransHistoryList.setTransAccountNoTo(dtoResponse.getResult().get(0).getTransHistoryList().get(i).getTransAccountNoTo());
                    entityTransHistoryList.setTransPrice(dtoResponse.getResult().get(0).getTransHistoryList().get(i).getTransPrice());
                    entityTransHistoryList.setTransNameTo(dtoResponse.getResult().get(0).getTransHistoryList().get(i).getTransNameTo());
                    entityTransHistoryList.setTransStatus(dtoResponse.getResult().get(0).getTransHistoryList().get(i).getTransStatus());
                    entityTransHistoryList.setDeleteFlag(0);
                    entityTransHistoryList.setCreatedDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                    entityTransHistoryList.setUpdateDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                    LogHelper.e("---\u54c1\u8cea\u6539\u5584ITB\u78ba\u8a8d\u7528---", "\u30ed\u30b0start_\u30c6\u30fc\u30de\u2461-1\u7b87\u6240No.36_\u30ed\u30b0end");
                    accountTransHistoryList.add(entityTransHistoryList);
                }

                // Holds the outgoing and incoming account-class boxes from API 270.
                DTOAccountTransferTargetResult accountInfo = new DTOAccountTransferTargetResult();

                /*出金口座区分*/
                accountInfo.setOutknKzBox(dtoResponse.getResult().get(0).getOutknKzBox());
                /*入金口座区分*/
                accountInfo.setInknKzBox(dtoResponse.getResult().get(0).getInknKzBox());
                // Must happen before the load chain, which writes its lists onto
                // getAccountTransferTarget.
                entity.setAccountTransferTarget(accountInfo);

                /*全APIレスポンス共通項目*/
                if (dtoResponse.getCommonHeader() != null) {
                    // One ForceUpdate object is shared by the result and its account-transfer
                    // half, so this API 270 value replaces any earlier one on entity.
                    ForceUpdate forceUpdate = new ForceUpdate(dtoResponse.getCommonHeader().get(0).getAndroidLink(), dtoResponse.getCommonHeader().get(0).getAndroidForceUpdateFlag());
                    entity.setForceUpdate(forceUpdate);
                    entity.getAccountTransferTarget().setForceUpdate(forceUpdate);
                }

                // Continues with both DTO halves set and all six row lists filled.
                loadLatestTransNo(
                        customerId,
                        accountFromList,
                        accountToList,
                        transHistoryList,
                        hashedCustomerNumber,
                        entity,
                        ownedAccountFromList,
                        accountTransToList,
                        accountTransHistoryList,
                        callBack,
                        errorCallBack
                );

            } else {
                /*アラートメッセージ取得*/
                CustomError customError = new CustomError(
                        dtoResponse.getResult().get(0).getAlertMessageCode().get(0),
                        dtoResponse.getResult().get(0).getAlertMessage().get(0)
                );

                // The whole flow stops here on an API 270 failure, before any stored rows are
                // touched.
                errorCallBack.error(customError);
            }
        };
        // Called without parameters.
        dataStore.callApi270(dataCallBack270, errorCallBack);
    }

    /**
     * Reads the first stored transaction history row for this customer and saves its transaction
     * number on the customer row.
     */
    public final void loadLatestTransNo(
            final int customerId,
            final List<AccountFromList> accountFromList,
            final List<AccountToList> accountToList,
            final List<TransHistoryList> transHistoryList,
            final String hashedCustomerNumber,
            final DTOPtOwnTargetAccountInfoResult entity,
            final List<OwnedAccountFromList> ownedAccountFromList,
            final List<AccountTransToList> accountTransToList,
            final List<AccountTransHistoryList> accountTransHistoryList,
            final DataCallBack<DTOPtOwnTargetAccountInfoResult> callBack,
            final ErrorCallBack errorCallBack) {

        /*取引番号を取得*/
        DataCallBack<List<TransHistoryList>> historyListCallBack = response -> {

            // Empty history leaves the number as "", and that empty string is still saved.
            String  returnedTransNo = "";
            if(response.size() != 0) {
                // Only the first row returned by the data store is used.
                returnedTransNo = response.get(0).getTransNo();
            }

            /*顧客テーブルの取引番号を更新*/
            saveCustomerUpdate(
                    customerId,
                    accountFromList,
                    accountToList,
                    transHistoryList,
                    hashedCustomerNumber,
                    returnedTransNo,
                    entity,
                    ownedAccountFromList,
                    accountTransToList,
                    accountTransHistoryList,
                    callBack,
                    errorCallBack
            );
        };
        // Runs before any delete or insert step later in the chain, so it sees the history stored
        // before this refresh.
        dataStore.selectTransHistoryListByHCId(hashedCustomerNumber, historyListCallBack, errorCallBack);
    }

    /*顧客テーブルの取引番号を更新*/
    public final void saveCustomerUpdate(
            final int customerId,
            final List<AccountFromList> accountFromList,
            final List<AccountToList> accountToList,
            final List<TransHistoryList> transHistoryList,
            final String hashedCustomerNumber,
            final String originalTransno,
            final DTOPtOwnTargetAccountInfoResult entity,
            final List<OwnedAccountFromList> ownedAccountFromList,
            final List<AccountTransToList> accountTransToList,
            final List<AccountTransHistoryList> accountTransHistoryList,
            final DataCallBack<DTOPtOwnTargetAccountInfoResult> callBack,
            final ErrorCallBack errorCallBack) {

        // Continues only after the customer row update succeeds.
        DataCallBack<Boolean> dataCallBack = aBoolean -> {
            LogHelper.e("---\u54c1\u8cea\u6539\u5584ITB\u78ba\u8a8d\u7528---", "\u30ed\u30b0start_\u30c6\u30fc\u30de\u2461-1\u7b87\u6240No.36_\u30ed\u30b0end");

            // Next reads the account-transfer history for its transaction number.
            loadAccountTransHistoryTransNo(
                    customerId,
                    accountFromList,
                    accountToList,
                    transHistoryList,
                    hashedCustomerNumber,
                    entity,
                    ownedAccountFromList,
                    accountTransToList,
                    accountTransHistoryList,
                    callBack,
                    errorCallBack
            );
        };

        // Stores the number with a fresh timestamp on the customer row identified by customerId.
        dataStore.updateCustomers(customerId, DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"), originalTransno, dataCallBack, errorCallBack);
    }

    /**
     * Same pattern as loadLatestTransNo for the account-transfer history rows.
     */
    public final void loadAccountTransHistoryTransNo(
            final int customerId,
            final List<AccountFromList> accountFromList,
            final List<AccountToList> accountToList,
            final List<TransHistoryList> transHistoryList,
            final String hashedCustomerNumber,
            final DTOPtOwnTargetAccountInfoResult entity,
            final List<OwnedAccountFromList> ownedAccountFromList,
            final List<AccountTransToList> accountTransToList,
            final List<AccountTransHistoryList> accountTransHistoryList,
            final DataCallBack<DTOPtOwnTargetAccountInfoResult> callBack,
            final ErrorCallBack errorCallBack) {

        // Handler for the stored account-transfer history rows.
        DataCallBack<List<AccountTransHistoryList>> listCallBack = response -> {
            // Empty history yields "" and is still saved.
            String  returnedAccountTransNo = "";
            if(response.size() != 0) {
                // First row's transaction number only.
                returnedAccountTransNo =  response.get(0).getTransNo();
            }

            /*顧客テーブルの口座振替取引番号を更新*/
            saveReturnedAccountTransNo(
                    customerId,
                    accountFromList,
                    accountToList,
                    transHistoryList,
                    hashedCustomerNumber,
                    returnedAccountTransNo,
                    entity,
                    ownedAccountFromList,
                    accountTransToList,
                    accountTransHistoryList,
                    response1 -> {
                        // Wraps callBack so the flow's end marker is logged just before the result
                        // goes out.
                        LogHelper.d("MHReminderUseCase", "getEditPtOwnTargetAccount End");
                        callBack.success(response1);
                    },
                    errorCallBack
            );

        };
        // Like the other lookup, this read happens before the table rewrite below.
        dataStore.selectATHLByHashCustNum(hashedCustomerNumber, listCallBack, errorCallBack);
    }


    /*顧客テーブルの口座振替取引番号を更新*/
    public final void saveReturnedAccountTransNo(
            final int customerId,
            final List<AccountFromList> accountFromList,
            final List<AccountToList> accountToList,
            final List<TransHistoryList> transHistoryList,
            final String hashedCustomerNumber,
            final String originalAccountTransNo,
            final DTOPtOwnTargetAccountInfoResult entity,
            final List<OwnedAccountFromList> ownedAccountFromList,
            final List<AccountTransToList> accountTransToList,
            final List<AccountTransHistoryList> accountTransHistoryList,
            final DataCallBack<DTOPtOwnTargetAccountInfoResult> callBack,
            final ErrorCallBack errorCallBack) {

        // Once the customer row holds the account-transfer number, the rewrite of stored rows
        // begins.
        DataCallBack<Boolean> dataCallBack = aBoolean -> {
            LogHelper.e("---\u54c1\u8cea\u6539\u5584ITB\u78ba\u8a8d\u7528---", "\u30ed\u30b0start_\u30c6\u30fc\u30de\u2461-1\u7b87\u6240No.36_\u30ed\u30b0end");
            // callBack::success adapts the wrapped callback; the result reaches the caller through
            // the logging lambda above.
            replaceAccountFromList(
                    customerId,
                    accountFromList,
                    accountToList,
                    transHistoryList,
                    hashedCustomerNumber,
                    entity,
                    ownedAccountFromList,
                    accountTransToList,
                    accountTransHistoryList,
                    callBack::success,
                    errorCallBack
            );
        };

        // Saved on the customer row by ID with a fresh timestamp.
        dataStore.updateReturnedAccountTransNo(customerId, DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"), originalAccountTransNo, dataCallBack, errorCallBack);
    }


    /**
     * First of twelve steps that delete and re-insert the customer's stored rows. Each step drops
     * the list it has finished with from the parameters passed onward, so later steps only carry
     * what they still need.
     */
    public final void replaceAccountFromList(
            final int customerId,
            final List<AccountFromList> accountFromList,
            final List<AccountToList> accountToList,
            final List<TransHistoryList> transHistoryList,
            final String hashedCustomerNumber,
            final DTOPtOwnTargetAccountInfoResult entity,
            final List<OwnedAccountFromList> ownedAccountFromList,
            final List<AccountTransToList> accountTransToList,
            final List<AccountTransHistoryList> accountTransHistoryList,
            final DataCallBack<DTOPtOwnTargetAccountInfoResult> callBack,
            final ErrorCallBack errorCallBack) {

        // Insert runs only after the delete succeeds, so old and new rows are never mixed.
        DataCallBack<Boolean> dataCallBack = new DataCallBack<Boolean>() {
            @Override
            public void success(Boolean aBoolean) {
                insertAccountFromRows(
                        customerId,
                        accountFromList,
                        accountToList,
                        transHistoryList,
                        hashedCustomerNumber,
                        entity,
                        ownedAccountFromList,
                        accountTransToList,
                        accountTransHistoryList,
                        callBack,
                        errorCallBack
                );
            }
        };

        // Removes this customer's account-from rows by hashed number.
        dataStore.deleteAccountFromList(hashedCustomerNumber, dataCallBack, errorCallBack);

    }

    /**
     * Writes the API 170 from-account rows collected earlier.
     */
    public final void insertAccountFromRows(
            final int customerId,
            final List<AccountFromList> accountFromList,
            final List<AccountToList> accountToList,
            final List<TransHistoryList> transHistoryList,
            final String hashedCustomerNumber,
            final DTOPtOwnTargetAccountInfoResult entity,
            final List<OwnedAccountFromList> ownedAccountFromList,
            final List<AccountTransToList> accountTransToList,
            final List<AccountTransHistoryList> accountTransHistoryList,
            final DataCallBack<DTOPtOwnTargetAccountInfoResult> callBack,
            final ErrorCallBack errorCallBack) {

        // Moves on to the payee rows after the insert.
        DataCallBack<Boolean> dataCallBack = new DataCallBack<Boolean>() {
            @Override
            public void success(Boolean aBoolean) {
                deleteAccountToList(
                        hashedCustomerNumber,
                        customerId,
                        accountToList,
                        transHistoryList,
                        entity,
                        ownedAccountFromList,
                        accountTransToList,
                        accountTransHistoryList,
                        callBack,
                        errorCallBack
                );
            }
        };
        // Inserts the list filled in loadEditAccountsFromApi.
        dataStore.insertAccountFromList(accountFromList, dataCallBack, errorCallBack);
    }

    /**
     * Clears this customer's stored payee rows before the new ones go in.
     */
    public final void deleteAccountToList(
            final String hashedCustomerNumber,
            final int customerId,
            final List<AccountToList> accountToList,
            final List<TransHistoryList> transHistoryList,
            final DTOPtOwnTargetAccountInfoResult entity,
            final List<OwnedAccountFromList> ownedAccountFromList,
            final List<AccountTransToList> accountTransToList,
            final List<AccountTransHistoryList> accountTransHistoryList,
            final DataCallBack<DTOPtOwnTargetAccountInfoResult> callBack,
            final ErrorCallBack errorCallBack) {

        /*データ削除後*/
        DataCallBack<Boolean> dataCallBack = new DataCallBack<Boolean>() {
            @Override
            public void success(Boolean aBoolean) {
                /*データ挿入*/
                insertAccountToRows(
                        hashedCustomerNumber,
                        customerId,
                        accountToList,
                        transHistoryList,
                        entity,
                        ownedAccountFromList,
                        accountTransToList,
                        accountTransHistoryList,
                        callBack,
                        errorCallBack
                );
            }
        };
        // Delete keyed by hashed customer number.
        dataStore.deleteAccountToList(hashedCustomerNumber, dataCallBack, errorCallBack);
    }

    /**
     * Writes the API 170 payee rows.
     */
    public final void insertAccountToRows(
            final String hashedCustomerNumber,
            final int customerId,
            final List<AccountToList> accountToList,
            final List<TransHistoryList> transHistoryList,
            final DTOPtOwnTargetAccountInfoResult entity,
            final List<OwnedAccountFromList> ownedAccountFromList,
            final List<AccountTransToList> accountTransToList,
            final List<AccountTransHistoryList> accountTransHistoryList,
            final DataCallBack<DTOPtOwnTargetAccountInfoResult> callBack,
            final ErrorCallBack errorCallBack) {

        DataCallBack<Boolean> dataCallBack = new DataCallBack<Boolean>() {
            @Override
            public void success(Boolean aBoolean) {
                deleteTransHistoryList(
                        hashedCustomerNumber,
                        customerId,
                        transHistoryList,
                        entity,
                        ownedAccountFromList,
                        accountTransToList,
                        accountTransHistoryList,
                        callBack,
                        errorCallBack
                );
            }
        };

        // Inserts the list filled in loadEditAccountsFromApi.
        dataStore.insertAccountToList(accountToList, dataCallBack, errorCallBack);
    }

    /**
     * Clears this customer's stored history rows.
     */
    public final void deleteTransHistoryList(
            final String hashedCustomerNumber,
            final int customerId,
            final List<TransHistoryList> transHistoryList,
            final DTOPtOwnTargetAccountInfoResult entity,
            final List<OwnedAccountFromList> ownedAccountFromList,
            final List<AccountTransToList> accountTransToList,
            final List<AccountTransHistoryList> accountTransHistoryList,
            final DataCallBack<DTOPtOwnTargetAccountInfoResult> callBack,
            final ErrorCallBack errorCallBack) {

        DataCallBack<Boolean> dataCallBack = new DataCallBack<Boolean>() {
            @Override
            public void success(Boolean aBoolean) {
                insertTransHistoryRows(
                        hashedCustomerNumber,
                        customerId,
                        transHistoryList,
                        entity,
                        ownedAccountFromList,
                        accountTransToList,
                        accountTransHistoryList,
                        callBack,
                        errorCallBack
                );
            }
        };

        // Keyed by hashed customer number.
        dataStore.deleteTransHistoryList(hashedCustomerNumber, dataCallBack, errorCallBack);
    }

    /**
     * Writes the API 170 history rows; this ends the API 170 half of the rewrite.
     */
    public final void insertTransHistoryRows(
            final String hashedCustomerNumber,
            final int customerId,
            final List<TransHistoryList> transHistoryList,
            final DTOPtOwnTargetAccountInfoResult entity,
            final List<OwnedAccountFromList> ownedAccountFromList,
            final List<AccountTransToList> accountTransToList,
            final List<AccountTransHistoryList> accountTransHistoryList,
            final DataCallBack<DTOPtOwnTargetAccountInfoResult> callBack,
            final ErrorCallBack errorCallBack) {

        DataCallBack<Boolean> dataCallBack = new DataCallBack<Boolean>() {
            @Override
            public void success(Boolean aBoolean) {
                deleteOwnedByHashCustNumber(
                        hashedCustomerNumber,
                        customerId,
                        entity,
                        ownedAccountFromList,
                        accountTransToList,
                        accountTransHistoryList,
                        callBack,
                        errorCallBack
                );
            }
        };

        // Inserts the list filled in loadEditAccountsFromApi.
        dataStore.insertTransHistoryList(transHistoryList, dataCallBack, errorCallBack);
    }

    /**
     * Starts the API 270 half by clearing this customer's owned-from rows.
     */
    public final void deleteOwnedByHashCustNumber(
            final String hashedCustomerNumber,
            final int customerId,
            final DTOPtOwnTargetAccountInfoResult entity,
            final List<OwnedAccountFromList> ownedAccountFromList,
            final List<AccountTransToList> accountTransToList,
            final List<AccountTransHistoryList> accountTransHistoryList,
            final DataCallBack<DTOPtOwnTargetAccountInfoResult> callBack,
            final ErrorCallBack errorCallBack) {
        DataCallBack<Boolean> dataCallBack = new DataCallBack<Boolean>() {
            @Override
            public void success(Boolean aBoolean) {
                insertOwnedFromRows(
                        hashedCustomerNumber,
                        customerId,
                        ownedAccountFromList,
                        entity,
                        accountTransToList,
                        accountTransHistoryList,
                        callBack,
                        errorCallBack
                );
            }
        };
        // Keyed by hashed customer number.
        dataStore.deleteOwnedByHashCustNumber(hashedCustomerNumber, dataCallBack, errorCallBack);
    }

    /**
     * Writes the API 270 owned-from rows.
     */
    public final void insertOwnedFromRows(
            final String hashedCustomerNumber,
            final int customerId,
            final List<OwnedAccountFromList> ownedAccountFromList,
            final DTOPtOwnTargetAccountInfoResult entity,
            final List<AccountTransToList> accountTransToList,
            final List<AccountTransHistoryList> accountTransHistoryList,
            final DataCallBack<DTOPtOwnTargetAccountInfoResult> callBack,
            final ErrorCallBack errorCallBack) {
        DataCallBack<Boolean> dataCallBack = new DataCallBack<Boolean>() {
            @Override
            public void success(Boolean aBoolean) {
                deleteAccountTransToList(
                        hashedCustomerNumber,
                        customerId,
                        entity,
                        accountTransToList,
                        accountTransHistoryList,
                        callBack,
                        errorCallBack
                );
            }
        };
        // Inserts the list filled in applyApi270Result.
        dataStore.insertOwnedFromList(ownedAccountFromList, dataCallBack, errorCallBack);
    }

    /**
     * Clears this customer's trans-to rows.
     */
    public final void deleteAccountTransToList(
            final String hashedCustomerNumber,
            final int customerId,
            final DTOPtOwnTargetAccountInfoResult entity,
            final List<AccountTransToList> accountTransToList,
            final List<AccountTransHistoryList> accountTransHistoryList,
            final DataCallBack<DTOPtOwnTargetAccountInfoResult> callBack,
            final ErrorCallBack errorCallBack) {
        DataCallBack<Boolean> dataCallBack = new DataCallBack<Boolean>() {
            @Override
            public void success(Boolean aBoolean) {
                insertAccTranToRows(
                        hashedCustomerNumber,
                        customerId,
                        accountTransToList,
                        entity,
                        accountTransHistoryList,
                        callBack,
                        errorCallBack
                );
            }
        };
        // Keyed by hashed customer number.
        dataStore.deleteAccountTransToList(hashedCustomerNumber, dataCallBack, errorCallBack);
    }

    /**
     * Writes the API 270 trans-to rows.
     */
    public final void insertAccTranToRows(
            final String hashedCustomerNumber,
            final int customerId,
            final List<AccountTransToList> accountTransToList,
            final DTOPtOwnTargetAccountInfoResult entity,
            final List<AccountTransHistoryList> accountTransHistoryList,
            final DataCallBack<DTOPtOwnTargetAccountInfoResult> callBack,
            final ErrorCallBack errorCallBack) {

        DataCallBack<Boolean> dataCallBack = new DataCallBack<Boolean>() {
            @Override
            public void success(Boolean aBoolean) {
                deleteAccountHisList(
                        hashedCustomerNumber,
                        customerId,
                        entity,
                        accountTransHistoryList,
                        callBack,
                        errorCallBack
                );
            }
        };
        // Inserts the list filled in applyApi270Result.
        dataStore.insertAccTranToList(accountTransToList, dataCallBack, errorCallBack);
    }

    /**
     * Clears this customer's account-transfer history rows.
     */
    public final void deleteAccountHisList(
            final String hashedCustomerNumber,
            final int customerId,
            final DTOPtOwnTargetAccountInfoResult entity,
            final List<AccountTransHistoryList> accountTransHistoryList,
            final DataCallBack<DTOPtOwnTargetAccountInfoResult> callBack,
            final ErrorCallBack errorCallBack) {

        DataCallBack<Boolean> dataCallBack = new DataCallBack<Boolean>() {
            @Override
            public void success(Boolean aBoolean) {
                insertAccountHisRows(
                        hashedCustomerNumber,
                        customerId,
                        accountTransHistoryList,
                        entity,
                        callBack,
                        errorCallBack
                );
            }
        };
        // Keyed by hashed customer number.
        dataStore.deleteAccountHisList(hashedCustomerNumber, dataCallBack, errorCallBack);
    }

    /**
     * Writes the last list, then hands off to the read-back chain.
     */
    public final void insertAccountHisRows(
            final String hashedCustomerNumber,
            final int customerId,
            final List<AccountTransHistoryList> accountTransHistoryList,
            final DTOPtOwnTargetAccountInfoResult entity,
            final DataCallBack<DTOPtOwnTargetAccountInfoResult> callBack,
            final ErrorCallBack errorCallBack) {

        DataCallBack<Boolean> dataCallBack = new DataCallBack<Boolean>() {
            @Override
            public void success(Boolean aBoolean) {
                // Argument order matters: the hashed number fills the sessionId parameter used as
                // the query key, and customerId fills the reminderId parameter used for the
                // customer lookup.
                loadReturnedTransNos(hashedCustomerNumber, customerId, entity, callBack, errorCallBack);
            }
        };
        // Inserts the list filled in applyApi270Result.
        dataStore.insertAcTranHisList(accountTransHistoryList, dataCallBack, errorCallBack);
    }

    /*残高から振込金額を差し引き、3桁区切りで返す*/
    public final String calcBalanceAfterTransfer(final String sBalance, final String sAmount) {

        // Builds the balance after transfer: both strings lose 円, commas and non-breaking spaces,
        // are subtracted as BigDecimal and formatted with thousands separators. An empty string
        // counts as zero.
        String calculated = null;
        BigDecimal busBalance = BigDecimal.ZERO;
        BigDecimal setBusBalance = BigDecimal.ZERO;

        // Empty balance keeps zero; a null string throws NullPointerException at isEmpty.
        if (!sBalance.isEmpty()) {
            busBalance = new BigDecimal(toPlainAmount(sBalance));
        }

        // Empty amount keeps zero, so the result equals the balance.
        if (!sAmount.isEmpty()) {
            setBusBalance = new BigDecimal(toPlainAmount(sAmount));
        }

        // Example: "100,000円" and "3,000" give 100000 − 3000 = 97000; a larger amount gives a
        // negative result, such as 1000 − 3000 = −2000.
        busBalance = busBalance.subtract(setBusBalance);
        // The decimal string is parsed again as double for formatting.
        String balance = busBalance.toString();

        // The pattern has no fraction digits, so any fractional part is rounded away; 97000
        // becomes "97,000" and −2000 becomes "-2,000".
        DecimalFormat formatter = new DecimalFormat("###,###");
        // The "円" suffix is not added here; the caller appends it.
        balance = formatter.format(Double.parseDouble(balance));
        calculated = balance;
        return calculated;
    }

    /*金額文字列から空白・「円」・カンマを除去する*/
    public final String toPlainAmount(final String sourceAmount) {

        // Strips non-breaking spaces, 円 and commas from an amount string; for example "1,234,567円"
        // becomes "1234567". Ordinary spaces are kept.
        StringBuilder sb = new StringBuilder();

        // Only the non-breaking space character is removed here.
        String amountStr = sourceAmount.replace("\u00a0", "");
        amountStr = amountStr.replace("円", "");
        // Splitting on commas and joining the pieces drops every comma.
        String[] amountStrSplit = amountStr.split(",");

        // Appends the pieces in order, so digit order is preserved.
        for (String s : amountStrSplit) {
            sb.append(s);
        }
        // Empty input returns an empty string.
        return sb.toString();
    }


    /*リマインダー削除時の通知関係の処理*/
    public final void clearNotificationContents(int reminderId, String hashedCustomerNumber, DataCallBack<List<DTOReminder>> callBack, ErrorCallBack errorCallBack){

        /*通知コンテンツをリマインダーIDをキーに削除*/
        DataCallBack<Boolean> dataCallBack = aBoolean -> clearTransactionNotifications(reminderId, hashedCustomerNumber, callBack, errorCallBack);
        // Second step of the delete flow: notification contents for the reminder go first, with
        // the ID passed as a string key.
        dataStore.deleteNotificationContentsByReminderId(String.valueOf(reminderId), dataCallBack, errorCallBack);
    }

    /**
     * Third step: removes the transaction notification contents for the same reminder ID.
     */
    public final void clearTransactionNotifications(int reminderId, String hashedCustomerNumber, DataCallBack<List<DTOReminder>> callBack, ErrorCallBack errorCallBack){

        /*取引に関する通知コンテンツをリマインダーIDをキーに削除*/
        DataCallBack<Boolean> dataCallBack = aBoolean -> reloadRemindersAfterCancel(reminderId, hashedCustomerNumber, callBack, errorCallBack);
        // Continues to cancel notifications and reload the list once the delete succeeds.
        dataStore.deletetransactionNotificationContentsByReminderId(String.valueOf(reminderId), dataCallBack, errorCallBack);
    }

    /**
     * Cancels system notifications listed for the reminder, then returns the customer's remaining
     * reminders mapped exactly as in selectReminderData.
     */
    public final void reloadRemindersAfterCancel(int reminderId, String hashedCustomerNumber, DataCallBack<List<DTOReminder>> callBack, ErrorCallBack errorCallBack){

        /*削除したリマインダーに紐づく通知を取り消す*/
        DataCallBack<List<NotificationContents>> callback = notificationContentsList -> {
            // One cancel per notification contents row; an empty list cancels nothing and still
            // reloads.
            for (NotificationContents notificationContents : notificationContentsList) {
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // Android's NotificationManager.cancel takes a tag and an ID; the tag is the
                // hashed customer number, so only notifications posted with that same tag and ID
                // are removed.
                notificationManager.cancel(hashedCustomerNumber, notificationContents.getNotificationContentsId());
            }
            /*リマインダー一覧取得*/
            dataStore.selectReminderNotificationContents(hashedCustomerNumber, reminders -> {
                // Same row-to-DTO mapping, including the transactionFlg rule, as in
                // selectReminderData.
                List<DTOReminder> reminderDates = new ArrayList<>();
                for (int i = 0; i < reminders.size(); i++) {
                    DTOReminder dtoReminder = new DTOReminder();
                    dtoReminder.setReminderId(reminders.get(i).getReminderId());
                    dtoReminder.setHashedCustomerCumber(reminders.get(i).getHashedCustomerNumber());
                    dtoReminder.setReminderPushNotificationInfo(reminders.get(i).getReminderPushNotificationInfo());
                    dtoReminder.setReminderName(reminders.get(i).getReminderName());
                    dtoReminder.setReminderIcon(reminders.get(i).getReminderIcon());
                    dtoReminder.setReminderColor(reminders.get(i).getReminderColor());
                    dtoReminder.setBranchFrom(reminders.get(i).getBranchFromKey());
                    dtoReminder.setAccountNoFrom(reminders.get(i).getAccountNoFromKey());
                    dtoReminder.setBanknameFrom(reminders.get(i).getBankNameFromKey());
                    dtoReminder.setAccountTypeFrom(reminders.get(i).getAccountTypeFromKey());
                    dtoReminder.setNickNameTo(reminders.get(i).getNickNameToKey());
                    dtoReminder.setAccountTypeTo(reminders.get(i).getAccountTypeToKey());
                    dtoReminder.setAccountNoTo(reminders.get(i).getAccountNoToKey());
                    dtoReminder.setAccountNameTo(reminders.get(i).getAccountNameToKey());
                    dtoReminder.setBankNameTo(reminders.get(i).getBankNameTo());
                    dtoReminder.setBranchTo(reminders.get(i).getBranchToKey());
                    dtoReminder.setTransactionAmount(reminders.get(i).getTransactionAmount());
                    dtoReminder.setNotificationRequireFlag(reminders.get(i).getNotificationRequireFlag());
                    dtoReminder.setNotificationDate(reminders.get(i).getNotificationDate());
                    dtoReminder.setTransactionReminder(reminders.get(i).getTransactionReminder());
                    dtoReminder.setNextNotificationDate(reminders.get(i).getT2notificationDate());
                    dtoReminder.setUpdateDate(reminders.get(i).getUpdateDate());

                    dtoReminder.setOutknCustNmUmu(reminders.get(i).getAccountChangeNameFlag());
                    dtoReminder.setOutknCustNm(reminders.get(i).getAccountChangeName());

                    /*取引口座設定(0:受取口座あり　1:受取口座登録なし)*/
                    if((reminders.get(i).getAccountNameToKey() != null) && (!reminders.get(i).getAccountNameToKey().isEmpty())) {
                        dtoReminder.setTransactionFlg("0");
                    } else {
                        dtoReminder.setTransactionFlg("1");
                    }

                    reminderDates.add(dtoReminder);
                }
                LogHelper.d("MHReminderUseCase ", "updateReminderData End");
                // Final success of the delete flow, with the list after removal.
                callBack.success(reminderDates);
            }, errorCallBack);
        };
        // Reads notification rows for the reminder only after both content deletes have completed.
        dataStore.getNotificationById(String.valueOf(reminderId), callback, errorCallBack);
    }

    /**
     * First step of the delete chain after the reminder row was read.
     */
    public final void deleteReminderById(int reminderId, String hashedCustomerNumber, DataCallBack<List<DTOReminder>> callBack, ErrorCallBack errorCallBack) {

        /*リマインダーID主キーで削除*/
        DataCallBack<Boolean> dataCallBack = aBoolean -> clearNotificationContents(reminderId, hashedCustomerNumber, callBack, errorCallBack);
        // Notification clean-up starts only after the row delete succeeds.
        dataStore.deleteReminderId(reminderId, dataCallBack, errorCallBack);
    }

    /**
     * Update-flow clean-up: deletes notification contents, then transaction notification contents,
     * cancels listed notifications, reschedules in-app notifications for GlobalVariable.customerId
     * and returns the refreshed reminder list.
     */
    public final void removeReminderNotifications(DTOReminder dtoReminder, DataCallBack<List<DTOReminder>> callBack, ErrorCallBack errorCallBack) {

        /*通知コンテンツをリマインダーIDをキーに削除*/
        DataCallBack<Boolean> dataCallBack = aBoolean -> dataStore.deletetransactionNotificationContentsByReminderId(String.valueOf(dtoReminder.getReminderId()), new DataCallBack<Boolean>() {
            // Runs after both content deletes have succeeded.
            @Override
            public void success(Boolean aBoolean) {
                /*削除したリマインダーに紐づく通知を取り消す*/
                DataCallBack<List<NotificationContents>> callback = notificationContentsList -> {
                    // Each listed notification is cancelled with the reminder DTO's hashed
                    // customer number as the tag.
                    for (NotificationContents notificationContents : notificationContentsList) {
                        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        notificationManager.cancel(dtoReminder.getHashedCustomerCumber(), notificationContents.getNotificationContentsId());
                    }
                    /*アプリ内通知の再設定*/
                    String key = String.valueOf(GlobalVariable.customerId);

                    // The schedule key comes from GlobalVariable.customerId, unlike
                    // worksetUserNotificationWithDeleteFlag, which looks the customer ID up by
                    // hashed number.
                    launchWorker.setUserNotification(key, aBoolean1 -> {
                        // The reminder list is reloaded only after rescheduling succeeds.
                        doselectReminder(dtoReminder.getHashedCustomerCumber(), callBack, errorCallBack);
                    }, errorCallBack);
                };
                // Lookup by reminder ID as a string, after the deletes.
                dataStore.getNotificationById(String.valueOf(dtoReminder.getReminderId()), callback, errorCallBack);
            }
        }, errorCallBack);
        // First call of the chain; everything above runs inside its callbacks.
        dataStore.deleteNotificationContentsByReminderId(String.valueOf(dtoReminder.getReminderId()), dataCallBack, errorCallBack);

    }

    /**リマインダー情報取得
     *
     */
    public void doselectReminder(String hashedCustomerNumber, DataCallBack<List<DTOReminder>> callBack, ErrorCallBack errorCallBack) {

        /*リマインダー一覧取得*/
        List<DTOReminder> reminderDates = new ArrayList<>();
        // Maps every reminder with notification contents for the hashed number into DTOs; the list
        // is declared outside the lambda and filled once per result.
        dataStore.selectReminderNotificationContents(hashedCustomerNumber, reminders -> {
            // Same field mapping and transactionFlg rule as selectReminderData.
            for (int i = 0; i < reminders.size(); i++) {
                DTOReminder dtoReminder = new DTOReminder();
                dtoReminder.setReminderId(reminders.get(i).getReminderId());
                dtoReminder.setHashedCustomerCumber(reminders.get(i).getHashedCustomerNumber());
                dtoReminder.setReminderPushNotificationInfo(reminders.get(i).getReminderPushNotificationInfo());
                dtoReminder.setReminderName(reminders.get(i).getReminderName());
                dtoReminder.setReminderIcon(reminders.get(i).getReminderIcon());
                dtoReminder.setReminderColor(reminders.get(i).getReminderColor());
                dtoReminder.setBranchFrom(reminders.get(i).getBranchFromKey());
                dtoReminder.setAccountNoFrom(reminders.get(i).getAccountNoFromKey());
                dtoReminder.setBanknameFrom(reminders.get(i).getBankNameFromKey());
                dtoReminder.setAccountTypeFrom(reminders.get(i).getAccountTypeFromKey());
                dtoReminder.setNickNameTo(reminders.get(i).getNickNameToKey());
                dtoReminder.setAccountTypeTo(reminders.get(i).getAccountTypeToKey());
                dtoReminder.setAccountNoTo(reminders.get(i).getAccountNoToKey());
                dtoReminder.setAccountNameTo(reminders.get(i).getAccountNameToKey());
                dtoReminder.setBankNameTo(reminders.get(i).getBankNameTo());
                dtoReminder.setBranchTo(reminders.get(i).getBranchToKey());
                dtoReminder.setTransactionAmount(reminders.get(i).getTransactionAmount());
                dtoReminder.setNotificationRequireFlag(reminders.get(i).getNotificationRequireFlag());
                dtoReminder.setNotificationDate(reminders.get(i).getNotificationDate());
                dtoReminder.setTransactionReminder(reminders.get(i).getTransactionReminder());
                dtoReminder.setNextNotificationDate(reminders.get(i).getT2notificationDate());
                dtoReminder.setUpdateDate(reminders.get(i).getUpdateDate());

                dtoReminder.setOutknCustNmUmu(reminders.get(i).getAccountChangeNameFlag());
                dtoReminder.setOutknCustNm(reminders.get(i).getAccountChangeName());
                /*取引口座設定(0:受取口座あり　1:受取口座登録なし)*/
                if((reminders.get(i).getAccountNameToKey() != null) && (!reminders.get(i).getAccountNameToKey().isEmpty())) {
                    dtoReminder.setTransactionFlg("0");
                } else {
                    dtoReminder.setTransactionFlg("1");
                }

                reminderDates.add(dtoReminder);
            }
            LogHelper.d("MHReminderUseCase ", "updateReminderData End");
            // Shared end of the update and delete-flag flows.
            callBack.success(reminderDates);
        }, errorCallBack);
    }

    /** User Notification更新処理
     *
     */
    @Override
    public void worksetUserNotificationWithDeleteFlag(DTOReminder dtoReminder, DataCallBack<List<DTOReminder>> callBack, ErrorCallBack errorCallBack) {

        /*リマインダーIDをキーに通知コンテンツを削除*/
        DataCallBack<Boolean> dataCallBack = aBoolean -> dataStore.deletetransactionNotificationContentsByReminderIdDeleteFlag(String.valueOf(dtoReminder.getReminderId()), new DataCallBack<Boolean>() {
            // Runs after the delete-flag variant of the notification contents delete succeeds.
            @Override
            public void success(Boolean aBoolean) {
                /*削除したリマインダーに紐づく通知を取り消す*/
                DataCallBack<List<NotificationContents>> callback = notificationContentsList -> {
                    // Cancels each listed notification using the reminder's hashed customer number
                    // as the tag.
                    for (NotificationContents notificationContents : notificationContentsList) {
                        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        notificationManager.cancel(dtoReminder.getHashedCustomerCumber(), notificationContents.getNotificationContentsId());
                    }

                    /*hashedCustomerNumberをキーに顧客ID取得*/
                    dataStore.selectCustomerIDByHashedCustomerNum(dtoReminder.getHashedCustomerCumber(), responseData -> {
                        // Looks up the customer ID from the hashed number instead of relying on
                        // GlobalVariable.customerId; a null or empty result ends with the
                        // "00"/"043" system error.
                        if(responseData != null && responseData.size() > 0) {
                            // The first returned element's string form becomes the schedule key.
                            String customerId = responseData.get(0).toString();
                            // Rescheduling precedes the list reload; a scheduling failure goes to
                            // errorCallBack.
                            launchWorker.setUserNotification(customerId,  aBoolean1 -> doselectReminder(dtoReminder.getHashedCustomerCumber(), callBack, errorCallBack), errorCallBack);
                        } else {
                            errorCallBack.error(CustomErrorFactory.getSystemError(context, null,"00", "043"));
                        }
                    }, errorCallBack);
                };
                // Notification rows are read by reminder ID only after both deletes.
                dataStore.getNotificationById(String.valueOf(dtoReminder.getReminderId()), callback, errorCallBack);
            }
        }, errorCallBack);
        // Starts the chain with the delete-flag variant of the content delete.
        dataStore.deleteNotificationContentsByReminderIdDeleteFlag(String.valueOf(dtoReminder.getReminderId()), dataCallBack, errorCallBack);
    }

    /**
     * Rebuilds in-app notifications for the current global customer and reports true to callBack;
     * used after a successful reminder insert.
     */
    public final void refreshUserNotification(DataCallBack<Boolean> callBack, ErrorCallBack errorCallBack) {
        // The key is GlobalVariable.customerId as a string, read at call time.
        String key = String.valueOf(GlobalVariable.customerId);
        launchWorker.setUserNotification(key, aBoolean -> {
            LogHelper.d("MHReminderUseCase", "insertReminderData End");
            // Always true on success; failures of scheduling go to errorCallBack instead.
            callBack.success(true);
        }, errorCallBack);

    }
}
