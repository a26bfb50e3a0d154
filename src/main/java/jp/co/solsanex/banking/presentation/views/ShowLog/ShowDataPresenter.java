/*
 * Backs a debug screen that reads the app's local database tables and its log file. getDBData()
 * starts 26 asynchronous model queries and turns each outcome into one text line posted to
 * logHandler. logHandler collects those lines and, once pendingCount falls to zero, hides the
 * loading indicator and passes the whole text to the view for sharing. getDBData(String) loads a
 * single table and installs a table adapter whose columns are the entity class's declared fields.
 * initView must run before the other methods, since it creates the model and the main-thread
 * handler that getLog relies on.
 */
package jp.co.solsanex.banking.presentation.views.ShowLog;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Field;
import java.util.List;

import jp.co.solsanex.banking.data.entity.database.AccountFromList;
import jp.co.solsanex.banking.data.entity.database.AccountToList;
import jp.co.solsanex.banking.data.entity.database.AccountTransHistoryList;
import jp.co.solsanex.banking.data.entity.database.AccountTransToList;
import jp.co.solsanex.banking.data.entity.database.AlertContents;
import jp.co.solsanex.banking.data.entity.database.AppStatuses;
import jp.co.solsanex.banking.data.entity.database.BankAccount;
import jp.co.solsanex.banking.data.entity.database.BankAccountInfo;
import jp.co.solsanex.banking.data.entity.database.BankAmountData;
import jp.co.solsanex.banking.data.entity.database.BankTransactionData;
import jp.co.solsanex.banking.data.entity.database.CashcardAccount;
import jp.co.solsanex.banking.data.entity.database.CashcardAccountInfo;
import jp.co.solsanex.banking.data.entity.database.CashcardAmountData;
import jp.co.solsanex.banking.data.entity.database.CashcardTransactionData;
import jp.co.solsanex.banking.data.entity.database.Credentials;
import jp.co.solsanex.banking.data.entity.database.Customers;
import jp.co.solsanex.banking.data.entity.database.DirectCardInfo;
import jp.co.solsanex.banking.data.entity.database.DownloadSpanData;
import jp.co.solsanex.banking.data.entity.database.NotificationContents;
import jp.co.solsanex.banking.data.entity.database.Notifications;
import jp.co.solsanex.banking.data.entity.database.OwnedAccountFromList;
import jp.co.solsanex.banking.data.entity.database.Reminders;
import jp.co.solsanex.banking.data.entity.database.TransHistoryList;
import jp.co.solsanex.banking.data.entity.database.TransactionDataMemo;
import jp.co.solsanex.banking.data.entity.database.TransactionNotificationContents;
import jp.co.solsanex.banking.presentation.views.TestActivity.TestActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.helper.LogHelper;

import unnamed.AccountFieldTableAdapter;
import unnamed.AccountTransHistoryTableAdapter;
import unnamed.AccountTransTableAdapter;
import unnamed.AlertContentsTableAdapter;
import unnamed.AppStatusesTableAdapter;
import unnamed.BankAccountInfoTableAdapter;
import unnamed.BankAccountTableAdapter;
import unnamed.BankAmountTableAdapter;
import unnamed.CashcardAccountInfoTableAdapter;
import unnamed.CashcardAccountTableAdapter;
import unnamed.CashcardAmountTableAdapter;
import unnamed.CashcardTransactionTableAdapter;
import unnamed.CredentialsTableAdapter;
import unnamed.CustomerFieldTableAdapter;
import unnamed.DownloadSpanFieldAdapter;
import unnamed.FieldColumnAdapter;
import unnamed.NotificationTableAdapter;
import unnamed.NotificationTableAdapter2;
import unnamed.ReflectTableAdapter;
import unnamed.ReflectiveTableAdapter;
import unnamed.ReminderTableAdapter;
import unnamed.CommonHelper;
import unnamed.TransHistoryTableAdapter;
import unnamed.TransactionMemoTableAdapter;

/**
 * Implements CommonHelper.ShowLog so that getDBData() can pass this presenter to
 * CommonHelper.appendJsonAndShow and CommonHelper.clearTableAndToast as their sink.
 */
public class ShowDataPresenter extends BasePresenter<ShowDataActivity> implements CommonHelper.ShowLog {

    /**
     * Null until initView creates it on the view's main looper. getLog's background thread posts
     * the log text here so that view.showLog runs on the UI thread.
     */
    public Handler mainHandler;
    /**
     * Created in initView from the view. Every query, log read, log delete and share goes through
     * it, so calling those methods before initView throws a NullPointerException.
     */
    public ShowDataModel model;

    /**
     * Number of result lines getDBData() is still waiting for. It is set to 26 there and
     * decremented once per message in logHandler, which shares the text when the count reaches
     * zero.
     */
    public int pendingCount = 0;
    /**
     * Gets one line per table in the order the messages reach logHandler. That order follows which
     * query answers first, not the order of the calls in getDBData(). It is emptied after each
     * share.
     */
    public StringBuilder logBuilder = new StringBuilder();

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that constructs the
     * presenter, so that thread must have a looper. The appending and counting for a full dump
     * then happen on that one thread.
     */
    @SuppressLint("HandlerLeak")
    public Handler logHandler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // postLogLine always stores a String in obj, which is what this cast expects.
            String s = (String) msg.obj;
            logBuilder.append(s).append("\n");
            // Each message counts as one finished query, whatever its content. The share therefore
            // fires only if each of the 26 queries yields exactly one message.
            pendingCount--;
            // pendingCount 为 0 时表示结果已全部收到，分享汇总的数据
            if (pendingCount == 0) {
                baseView.hideLoading();
                LogHelper.e(false, "ShowDataPresenter --->", "JsonData:" + logBuilder.toString());
                baseView.shareDB(logBuilder.toString());
                // Reset so the next shareAllDB starts from an empty buffer. pendingCount is
                // already back at zero at this point.
                logBuilder.setLength(0);
            }
        }
    };

    /**
     * Can be called from any thread. The string travels as a Message to logHandler, so the
     * appending and the countdown run on that handler's thread rather than the caller's.
     */
    public final void postLogLine(String s){
        Message message = new Message();
        message.obj = s;
        logHandler.sendMessage(message);
    }

    public void clear(){
        // deleteLog reports success as a boolean. The view shows "clear" only when it returns
        // true; on false nothing is shown.
        if(model.deleteLog()) baseView.showLog("clear");
    }

    // region 获取数据库全部数据

    /**
     * 获取并输出数据库全部数据
     */
    public void getDBData() {
        // One expected line per query below: 25 list queries plus the uiid query make 26. Adding
        // or removing a query means changing this number too; otherwise the share either never
        // happens or happens before all lines are in.
        pendingCount = 26;
        // A single default Gson instance serves every callback. Without serializeNulls, fields
        // holding null are left out of each JSON line.
        Gson gson = new GsonBuilder().create();
        // Each list query pairs two callbacks. The success callback builds a line starting with
        // the table label and hands it, with the list, to CommonHelper.appendJsonAndShow, using
        // this presenter as the sink. The error callback posts the label with "[]", so a failed
        // table still counts toward pendingCount.
        model.getTransactionMemoData(list -> {
            StringBuilder sb = CommonHelper.newBuilder("getTransactionMemoData:");
            CommonHelper.appendJsonAndShow(gson, list, sb, this);
        }, err -> postLogLine("getTransactionMemoData:[]"));

        model.getAccountFromList(list -> {
            StringBuilder sb = CommonHelper.newBuilder("AccountFromList:");
            CommonHelper.appendJsonAndShow(gson, list, sb, this);
        }, err -> postLogLine("AccountFromList:[]"));
        model.getAccountToList(list -> {
            StringBuilder sb = CommonHelper.newBuilder("AccountToList:");
            CommonHelper.appendJsonAndShow(gson, list, sb, this);
        }, err -> postLogLine("AccountToList:[]"));
        model.getAccountTransHistoryList(list -> {
            StringBuilder sb = CommonHelper.newBuilder("AccountTransHistoryList:");
            CommonHelper.appendJsonAndShow(gson, list, sb, this);
        }, err -> postLogLine("AccountTransHistoryList:[]"));
        model.getAccountTransToList(list -> {
            StringBuilder sb = CommonHelper.newBuilder("AccountTransToList:");
            CommonHelper.appendJsonAndShow(gson, list, sb, this);
        }, err -> postLogLine("AccountTransToList:[]"));
        model.getAppStatuses(list -> {
            StringBuilder sb = CommonHelper.newBuilder("AppStatuses:");
            CommonHelper.appendJsonAndShow(gson, list, sb, this);
        }, err -> postLogLine("AppStatuses:[]"));
        model.getBankAccount(list -> {
            StringBuilder sb = CommonHelper.newBuilder("BankAccount:");
            CommonHelper.appendJsonAndShow(gson, list, sb, this);
        }, err -> postLogLine("BankAccount:[]"));
        model.getBankAccountInfo(list -> {
            StringBuilder sb = CommonHelper.newBuilder("BankAccountInfo:");
            CommonHelper.appendJsonAndShow(gson, list, sb, this);
        }, err -> postLogLine("BankAccountInfo:[]"));
        model.getBankAmountData(list -> {
            StringBuilder sb = CommonHelper.newBuilder("BankAmountData:");
            CommonHelper.appendJsonAndShow(gson, list, sb, this);
        }, err -> postLogLine("BankAmountData:[]"));
        model.getBankTransactionData(list -> {
            StringBuilder sb = CommonHelper.newBuilder("BankTransactionData:");
            CommonHelper.appendJsonAndShow(gson, list, sb, this);
        }, err -> postLogLine("BankTransactionData:[]"));
        model.getCashcardAccount(list -> {
            StringBuilder sb = CommonHelper.newBuilder("CashcardAccount:");
            CommonHelper.appendJsonAndShow(gson, list, sb, this);
        }, err -> postLogLine("CashcardAccount:[]"));
        model.getCashcardAccountInfo(list -> {
            StringBuilder sb = CommonHelper.newBuilder("CashcardAccountInfo:");
            CommonHelper.appendJsonAndShow(gson, list, sb, this);
        }, err -> postLogLine("CashcardAccountInfo:[]"));
        model.getCashcardAmountData(list -> {
            StringBuilder sb = CommonHelper.newBuilder("CashcardAmountData:");
            CommonHelper.appendJsonAndShow(gson, list, sb, this);
        }, err -> postLogLine("CashcardAmountData:[]"));
        model.getCashcardTransactionData(list -> {
            StringBuilder sb = CommonHelper.newBuilder("CashcardTransactionData:");
            CommonHelper.appendJsonAndShow(gson, list, sb, this);
        }, err -> postLogLine("CashcardTransactionData:[]"));
        model.getCredentials(list -> {
            StringBuilder sb = CommonHelper.newBuilder("Credentials:");
            CommonHelper.appendJsonAndShow(gson, list, sb, this);
        }, err -> postLogLine("Credentials:[]"));
        model.getCustomers(list -> {
            StringBuilder sb = CommonHelper.newBuilder("Customers:");
            CommonHelper.appendJsonAndShow(gson, list, sb, this);
        }, err -> postLogLine("Customers:[]"));
        model.getDownloadSpanData(list -> {
            StringBuilder sb = CommonHelper.newBuilder("DownloadSpanData:");
            CommonHelper.appendJsonAndShow(gson, list, sb, this);
        }, err -> postLogLine("DownloadSpanData:[]"));
        model.getNotifications(list -> {
            StringBuilder sb = CommonHelper.newBuilder("Notifications:");
            CommonHelper.appendJsonAndShow(gson, list, sb, this);
        }, err -> postLogLine("Notifications:[]"));
        model.getOwnedAccountFromList(list -> {
            StringBuilder sb = CommonHelper.newBuilder("OwnedAccountFromList:");
            CommonHelper.appendJsonAndShow(gson, list, sb, this);
        }, err -> postLogLine("OwnedAccountFromList:[]"));
        model.getReminders(list -> {
            StringBuilder sb = CommonHelper.newBuilder("Reminders:");
            CommonHelper.appendJsonAndShow(gson, list, sb, this);
        }, err -> postLogLine("Reminders:[]"));
        model.getTransHistoryList(list -> {
            StringBuilder sb = CommonHelper.newBuilder("TransHistoryList:");
            CommonHelper.appendJsonAndShow(gson, list, sb, this);
        }, err -> postLogLine("TransHistoryList:[]"));
        // The labels for the last few tables add a "List" suffix rather than matching the entity
        // class name exactly.
        model.getAlertContentsDao(list -> {
            StringBuilder sb = CommonHelper.newBuilder("AlertContentsList:");
            CommonHelper.appendJsonAndShow(gson, list, sb, this);
        }, err -> postLogLine("AlertContentsList:[]"));
        model.getNotificationContentsDao(list -> {
            StringBuilder sb = CommonHelper.newBuilder("NotificationContentsList:");
            CommonHelper.appendJsonAndShow(gson, list, sb, this);
        }, err -> postLogLine("NotificationContentsList:[]"));
        model.getTransactionNotificationContentsDao(list -> {
            StringBuilder sb = CommonHelper.newBuilder("TransactionNotificationcontentsList:");
            CommonHelper.appendJsonAndShow(gson, list, sb, this);
        }, err -> postLogLine("TransactionNotificationcontentsList:[]"));
        model.getDirectCardInfo(list -> {
            StringBuilder sb = CommonHelper.newBuilder("DirectCardInfoList:");
            CommonHelper.appendJsonAndShow(gson, list, sb, this);
        }, err -> postLogLine("DirectCardInfoList:[]"));
        // The uiid query yields a single value rather than a list, so it posts its line directly.
        // On error it posts "null" in place of the value, keeping the count at one line either
        // way.
        model.getUiidSerialNumbering(list -> postLogLine("UiidSerialNumbering.uiid_serial_number: " + list)
                , err -> postLogLine("UiidSerialNumbering.uiid_serial_number: null"));
    }

    /**
     * 在子线程读取 log，交给主线程显示
     */
    public void getLog() {
        // Each call starts its own thread. mainHandler and model are dereferenced on that thread,
        // so initView must have run first.
        new Thread(() -> {
            Message message = new Message();
            message.obj = model.readLog();
            mainHandler.sendMessage(message);
        }).start();
    }

    // endregion

    // region 分享

    public void shareAllDB() {
        // The loading indicator stays up until logHandler's countdown reaches zero, where
        // hideLoading is called. If any query never answers, it stays up.
        baseView.showLoading();
        getDBData();
    }

    public void shareLogFile() {
        // Delegates entirely to the model. Unlike shareAllDB, it shows no loading indicator and
        // does not touch pendingCount.
        model.shareLog();
    }

    // endregion

    // region 页面跳转

    public void showTestPage() {
        // baseView serves as the Context for the Intent, and the view's moveTo is what starts it.
        Intent intent = new Intent(baseView, TestActivity.class);
        baseView.moveTo(intent);
    }

    // endregion

    public void toast() {
        // Used by the error callbacks of getDBData(String); it shows a fixed short message.
        Toast.makeText(baseView.getContext(), "なし", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void initView(ShowDataActivity view) {
        super.initView(view);
        // The model is built here, so nothing that uses model works until initView has been
        // called.
        model = new ShowDataModel(view);
        // Gets the view's main looper explicitly, so it is bound to the UI thread whichever thread
        // calls initView. handleMessage uses the view parameter captured here rather than
        // baseView.
        mainHandler = new Handler(view.getMainLooper()){
            // 子线程里不能直接调用界面方法，所以用主线程的 Looper
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                String s = (String) msg.obj;
                view.showLog(s);
            }
        };
    }

    // region 获取表数据

    public void getDBData(String tableName) {
        String message = "tableName = " + tableName;
        // Records each table request before dispatching, including names that match no case.
        LogHelper.e(false, "showData--->", message);
        // A switch on a String throws a NullPointerException for a null tableName. A name with no
        // matching case does nothing after the log line and leaves the current table as it is.
        // Each case label is the entity class name, apart from UiidSerialNumbering.
        switch (tableName) {
            case "AccountFromList":
                // Each dedicated case runs the same steps. On success with rows, it reads the
                // entity class's declared fields and installs an adapter built from this
                // presenter, the fields, the row count and the list. On an empty list, it clears
                // the table and toasts. On error, it shows the toast.
                model.getAccountFromList(list -> {
                    int size = list.size();
                    // An adapter is built only when there is at least one row, so adapters never
                    // see an empty list.
                    if (size > 0) {
                        // getDeclaredFields returns this class's own fields, static ones included,
                        // in no guaranteed order. Column count and order follow that array.
                        Field[] fields = AccountFromList.class.getDeclaredFields();
                        baseView.getTable().setAdapter(
                                new AccountFieldTableAdapter(this, fields, size, list)
                        );
                    }else{
                        CommonHelper.clearTableAndToast(baseView, this);
                    }
                }, err -> toast());
                break;
            case "AccountToList":
                model.getAccountToList(list -> {
                    int size = list.size();
                    if (size > 0) {
                        Field[] fields = AccountToList.class.getDeclaredFields();
                        baseView.getTable().setAdapter(
                                new ReflectTableAdapter(this, fields, size, list)
                        );
                    }else{
                        CommonHelper.clearTableAndToast(baseView, this);
                    }
                }, err -> toast());
                break;
            case "AccountTransHistoryList":
                model.getAccountTransHistoryList(list -> {
                    int size = list.size();
                    if (size > 0) {
                        Field[] fields = AccountTransHistoryList.class.getDeclaredFields();
                        baseView.getTable().setAdapter(
                                new AccountTransHistoryTableAdapter(this, fields, size, list)
                        );
                    }else{
                        CommonHelper.clearTableAndToast(baseView, this);
                    }
                }, err -> toast());
                break;
            case "AccountTransToList":
                model.getAccountTransToList(list -> {
                    int size = list.size();
                    if (size > 0) {
                        Field[] fields = AccountTransToList.class.getDeclaredFields();
                        baseView.getTable().setAdapter(
                                new AccountTransTableAdapter(this, fields, size, list)
                        );
                    }else{
                        CommonHelper.clearTableAndToast(baseView, this);
                    }
                }, err -> toast());
                break;
            case "AppStatuses":
                model.getAppStatuses(list -> {
                    int size = list.size();
                    if (size > 0) {
                        Field[] fields = AppStatuses.class.getDeclaredFields();
                        baseView.getTable().setAdapter(
                                new AppStatusesTableAdapter(this, fields, size, list)
                        );
                    }else{
                        CommonHelper.clearTableAndToast(baseView, this);
                    }
                }, err -> toast());
                break;
            case "BankAccount":
                model.getBankAccount(list -> {
                    int size = list.size();
                    if (size > 0) {
                        Field[] fields = BankAccount.class.getDeclaredFields();
                        baseView.getTable().setAdapter(
                                new BankAccountTableAdapter(this, fields, size, list)
                        );
                    }else{
                        CommonHelper.clearTableAndToast(baseView, this);
                    }
                }, err -> toast());
                break;
            case "BankAccountInfo":
                model.getBankAccountInfo(list -> {
                    int size = list.size();
                    if (size > 0) {
                        Field[] fields = BankAccountInfo.class.getDeclaredFields();
                        baseView.getTable().setAdapter(
                                new BankAccountInfoTableAdapter(this, fields, size, list)
                        );
                    }else{
                        CommonHelper.clearTableAndToast(baseView, this);
                    }
                }, err -> toast());
                break;
            case "BankAmountData":
                model.getBankAmountData(list -> {
                    int size = list.size();
                    if (size > 0) {
                        Field[] fields = BankAmountData.class.getDeclaredFields();
                        baseView.getTable().setAdapter(
                                new BankAmountTableAdapter(this, fields, size, list)
                        );
                    }else{
                        CommonHelper.clearTableAndToast(baseView, this);
                    }
                }, err -> toast());
                break;
            case "BankTransactionData":
                model.getBankTransactionData(list -> {
                    int size = list.size();
                    if (size > 0) {
                        Field[] fields = BankTransactionData.class.getDeclaredFields();
                        // This table is shown with FieldColumnAdapter rather than a table-specific
                        // adapter.
                        baseView.getTable().setAdapter(
                                new FieldColumnAdapter(this, fields, size, list)
                        );
                    }else{
                        CommonHelper.clearTableAndToast(baseView, this);
                    }
                }, err -> toast());
                break;
            case "CashcardAccount":
                model.getCashcardAccount(list -> {
                    int size = list.size();
                    if (size > 0) {
                        Field[] fields = CashcardAccount.class.getDeclaredFields();
                        baseView.getTable().setAdapter(
                                new CashcardAccountTableAdapter(this, fields, size, list)
                        );
                    }else{
                        CommonHelper.clearTableAndToast(baseView, this);
                    }
                }, err -> toast());
                break;
            case "CashcardAccountInfo":
                model.getCashcardAccountInfo(list -> {
                    int size = list.size();
                    if (size > 0) {
                        Field[] fields = CashcardAccountInfo.class.getDeclaredFields();
                        baseView.getTable().setAdapter(
                                new CashcardAccountInfoTableAdapter(this, fields, size, list)
                        );
                    }else{
                        CommonHelper.clearTableAndToast(baseView, this);
                    }
                }, err -> toast());
                break;
            case "CashcardAmountData":
                model.getCashcardAmountData(list -> {
                    int size = list.size();
                    if (size > 0) {
                        Field[] fields = CashcardAmountData.class.getDeclaredFields();
                        baseView.getTable().setAdapter(
                                new CashcardAmountTableAdapter(this, fields, size, list)
                        );
                    }else{
                        CommonHelper.clearTableAndToast(baseView, this);
                    }
                }, err -> toast());
                break;
            case "CashcardTransactionData":
                model.getCashcardTransactionData(list -> {
                    int size = list.size();
                    if (size > 0) {
                        Field[] fields = CashcardTransactionData.class.getDeclaredFields();
                        baseView.getTable().setAdapter(
                                new CashcardTransactionTableAdapter(this, fields, size, list)
                        );
                    }else{
                        CommonHelper.clearTableAndToast(baseView, this);
                    }
                }, err -> toast());
                break;
            case "Credentials":
                model.getCredentials(list -> {
                    int size = list.size();
                    if (size > 0) {
                        Field[] fields = Credentials.class.getDeclaredFields();
                        baseView.getTable().setAdapter(
                                new CredentialsTableAdapter(this, fields, size, list)
                        );
                    }else{
                        CommonHelper.clearTableAndToast(baseView, this);
                    }
                }, err -> toast());
                break;
            case "Customers":
                model.getCustomers(list -> {
                    int size = list.size();
                    if (size > 0) {
                        Field[] fields = Customers.class.getDeclaredFields();
                        baseView.getTable().setAdapter(
                                new CustomerFieldTableAdapter(this, fields, size, list)
                        );
                    }else{
                        CommonHelper.clearTableAndToast(baseView, this);
                    }
                }, err -> toast());
                break;
            case "DownloadSpanData":
                model.getDownloadSpanData(list -> {
                    int size = list.size();
                    if (size > 0) {
                        Field[] fields = DownloadSpanData.class.getDeclaredFields();
                        baseView.getTable().setAdapter(
                                new DownloadSpanFieldAdapter(this, fields, size, list)
                        );
                    }else{
                        CommonHelper.clearTableAndToast(baseView, this);
                    }
                }, err -> toast());
                break;
            case "Notifications":
                model.getNotifications(list -> {
                    int size = list.size();
                    if (size > 0) {
                        Field[] fields = Notifications.class.getDeclaredFields();
                        baseView.getTable().setAdapter(
                                new NotificationTableAdapter(this, fields, size, list)
                        );
                    }else{
                        CommonHelper.clearTableAndToast(baseView, this);
                    }
                }, err -> toast());
                break;
            case "OwnedAccountFromList":
                model.getOwnedAccountFromList(list -> {
                    int size = list.size();
                    if (size > 0) {
                        Field[] fields = OwnedAccountFromList.class.getDeclaredFields();
                        // This table is shown with ReflectiveTableAdapter, a different class from
                        // the ReflectTableAdapter used for AccountToList.
                        baseView.getTable().setAdapter(
                                new ReflectiveTableAdapter(this, fields, size, list)
                        );
                    }else{
                        CommonHelper.clearTableAndToast(baseView, this);
                    }
                }, err -> toast());
                break;
            case "Reminders":
                model.getReminders(list -> {
                    int size = list.size();
                    if (size > 0) {
                        Field[] fields = Reminders.class.getDeclaredFields();
                        baseView.getTable().setAdapter(
                                new ReminderTableAdapter(this, fields, size, list)
                        );
                    }else{
                        CommonHelper.clearTableAndToast(baseView, this);
                    }
                }, err -> toast());
                break;
            case "TransHistoryList":
                model.getTransHistoryList(list -> {
                    int size = list.size();
                    if (size > 0) {
                        Field[] fields = TransHistoryList.class.getDeclaredFields();
                        baseView.getTable().setAdapter(
                                new TransHistoryTableAdapter(this, fields, size, list)
                        );
                    }else{
                        CommonHelper.clearTableAndToast(baseView, this);
                    }
                }, err -> toast());
                break;
            case "TransactionDataMemo":
                // The case label is the entity class name TransactionDataMemo, while the model
                // method is named getTransactionMemoData.
                model.getTransactionMemoData(list -> {
                    int size = list.size();
                    if (size > 0) {
                        Field[] fields = TransactionDataMemo.class.getDeclaredFields();
                        baseView.getTable().setAdapter(
                                new TransactionMemoTableAdapter(this, fields, size, list)
                        );
                    }else{
                        CommonHelper.clearTableAndToast(baseView, this);
                    }
                }, err -> toast());
                break;
            case "AlertContents":
                model.getAlertContentsDao(list -> {
                    int size = list.size();
                    if (size > 0) {
                        Field[] fields = AlertContents.class.getDeclaredFields();
                        baseView.getTable().setAdapter(
                                new AlertContentsTableAdapter(this, fields, size, list)
                        );
                    }else{
                        CommonHelper.clearTableAndToast(baseView, this);
                    }
                }, err -> toast());
                break;
            case "NotificationContents":
                model.getNotificationContentsDao(list -> {
                    int size = list.size();
                    if (size > 0) {
                        Field[] fields = NotificationContents.class.getDeclaredFields();
                        baseView.getTable().setAdapter(
                                new NotificationTableAdapter2(this, fields, size, list)
                        );
                    }else{
                        CommonHelper.clearTableAndToast(baseView, this);
                    }
                }, err -> toast());
                break;
            case "TransactionNotificationContents":
                // These two tables use the generic showTable instead of a dedicated adapter class,
                // with the same empty-list and error handling.
                model.getTransactionNotificationContentsDao(list -> showTable(list, TransactionNotificationContents.class), err -> toast());
                break;
            case "DirectCardInfo":
                model.getDirectCardInfo(list -> showTable(list, DirectCardInfo.class), err -> toast());
                break;
            case "UiidSerialNumbering":
                model.getUiidSerialNumbering(uiid ->{
                    // This value has no table form, so the current table is cleared. Unlike the
                    // list cases, there is no emptiness check: a null uiid shows as
                    // "uiid_serial_number = null".
                    baseView.getTable().removeAllViews();
                    String text = "uiid_serial_number = " + uiid;
                    Toast.makeText(baseView.getContext(), text, Toast.LENGTH_LONG).show();
                }, err -> toast());
                break;
        }
    }

    // endregion

    /**
     * 反射获取所有字段，动态输出数据到表格
     */
    public final <T> void showTable(List<T> list, Class clazz) {
        // The row count is fixed here when the adapter is built. The adapter reads elements from
        // list each time a column is requested.
        final int size = list.size();
        if (size > 0) {
            // Only fields declared by clazz itself become columns, static fields included;
            // superclass fields are not shown.
            final Field[] fields = clazz.getDeclaredFields();
            baseView.getTable().setAdapter(new TableAdapter() {
                @Override
                public int getColumnCount() {
                    // One column per declared field.
                    return fields.length;
                }

                @Override
                public String[] getColumnContent(int columnIndex) {
                    // Slot 0 holds the header, so the array is one longer than the row count. For
                    // example, with 3 rows, each column yields {name, v0, v1, v2}.
                    String[] contents = new String[size + 1];
                    try {
                        // The field is looked up again by name from the cached array entry, then
                        // made accessible so private fields can be read.
                        final Field field = clazz.getDeclaredField(fields[columnIndex].getName());
                        field.setAccessible(true);
                        // The header slot is filled on the first pass. Because size is above zero
                        // on this path, the loop always runs at least once.
                        for (int j = 0; j < size; j++) {
                            if (j == 0) contents[j] = field.getName(); // field name
                            // String.valueOf turns a null field value into the text "null".
                            contents[j + 1] = String.valueOf(field.get(list.get(j))); // field value
                        }
                    } catch (NoSuchFieldException | IllegalAccessException e) {
                        // On a reflection failure the stack trace is printed and the partly filled
                        // array is returned, with any unfilled entries left null.
                        e.printStackTrace();
                    }
                    return contents;
                }
            });
        } else {
            // An empty list clears the table and toasts, the same as in the dedicated cases.
            CommonHelper.clearTableAndToast(baseView, this);
        }
    }
}
