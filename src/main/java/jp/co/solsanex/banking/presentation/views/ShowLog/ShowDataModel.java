/*
 * Supports a screen that shows the app's log file and dumps whole local database tables. The log
 * methods all go through getLogFile to find one fixed file under the app's private files
 * directory. readLog loads it into a string, deleteLog removes it and stops LogcatToFileHelper,
 * and shareLog hands it to another app through a send chooser. Almost every table getter runs its
 * DAO's getAll query with subscribeOn(Schedulers.io()), passes the stream and the callback to
 * CommonHelper.observeOnMain, and subscribes through CommonHelper.subscribeWithCallBack.
 * getBankAccountInfo and getUiidSerialNumbering delegate instead and report failures through an
 * ErrorCallBack.
 */
package jp.co.solsanex.banking.presentation.views.ShowLog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.List;

import jp.co.solsanex.banking.data.datastore.MHDirectCardUseCaseDataStore;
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
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.data.storage.document.Uiid;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.LogcatToFileHelper;

import unnamed.CommonHelper;

/**
 * One DatabaseManager is built in the constructor and shared by every table getter. The stored
 * context is used for file paths, the toast, FileProvider lookups and starting the chooser
 * activity.
 */
public class ShowDataModel implements BaseModel {
    /**
     * Created once per model instance in the constructor and reused by each getter, so getters
     * never build their own manager.
     */
    public DatabaseManager databaseManager;
    public Context context;

    /**
     * Builds the DatabaseManager from the same context that the file and sharing methods use
     * later.
     */
    public ShowDataModel(Context context){
        this.context = context;
        databaseManager = new DatabaseManager(context);
    }

    /**
     * Stays null until getLogFile first runs. Each call to getLogFile then overwrites it with the
     * directory path, not the full file path.
     */
    public String logPath = null;

    /**
     * Gives the directory string to CommonHelper.appendTwo, starting from the absolute files
     * directory plus File.separator and "log", and returns log.txt inside that directory. It
     * creates neither the directory nor the file, so each caller checks exists() before using it.
     */
    public final File getLogFile() {
        logPath = CommonHelper.appendTwo(new StringBuilder().append(context.getFilesDir().getAbsolutePath()),
                File.separator,
                "log");
        return new File(logPath, "log.txt");
    }

    /**
     * Returns null in two cases: the file is absent, or reading throws, because content is only
     * assigned after the whole file has been read.
     */
    public String readLog() {
        String content = null;
        File file = getLogFile();
        if (!file.exists()) {
            return null;
        }
        try {
            FileInputStream fis = new FileInputStream(file);
            // Reads in 1024-byte chunks into a growing buffer, so the file size is not needed in
            // advance.
            byte[] buff = new byte[1024];
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // read returns -1 at end of file, which ends the loop. For example, a 2500-byte file
            // is read as 1024, 1024 and 452 bytes, and the next read returns -1.
            for (int len = 0; (len = fis.read(buff)) > 0; ) {
                bos.write(buff, 0, len);
            }
            // ByteArrayOutputStream.toString() decodes the bytes with the platform default
            // charset.
            content = bos.toString();
            fis.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

    /**
     * Returns true whenever no exception is thrown, including when there was no file to delete.
     * Returns false only if an exception is caught.
     */
    public boolean deleteLog() {
        try {
            File file = getLogFile();
            if (file.exists()) {
                file.delete();
                // The helper is stopped only when a log file existed at the start of the call.
                LogcatToFileHelper.getInstance(context).stop();
            }
            return true;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Opens a chooser that sends log.txt as an attachment. When the file is missing, it shows a
     * long toast and returns without building an intent.
     */
    public void shareLog() {
        File file = getLogFile();
        if (!file.exists()) {
            Toast.makeText(context, "logがありません", Toast.LENGTH_LONG).show();
            return;
        }
        // The intent is created through CommonHelper with ACTION_SEND; the stream extra and type
        // are added below.
        Intent sharingIntent = CommonHelper.createIntentWithAction(Intent.ACTION_SEND);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sharingIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority is the package name plus ".provider". This must match a FileProvider
            // declared in the manifest whose paths cover files/log, or getUriForFile throws
            // IllegalArgumentException.
            uri = FileProvider.getUriForFile(context,
                    context.getPackageName() + ".provider",
                    file);
        } else {
            // Older releases accept a plain file URI for the receiving app.
            uri = Uri.fromFile(file);
        }
        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // The wildcard type lets any app that accepts ACTION_SEND with a stream appear in the
        // chooser.
        sharingIntent.setType("*/*");
        // Wrapping in createChooser shows the app picker with the given title instead of launching
        // a default handler.
        context.startActivity(Intent.createChooser(sharingIntent, "発送"));
    }

    /**
     * Template for the DAO getters below: query on Schedulers.io(), pass the stream and callback
     * to observeOnMain, subscribe via subscribeWithCallBack with onError as the error consumer.
     * The lint suppression covers the ignored return value of subscribeWithCallBack, so this model
     * keeps no handle to the subscription.
     */
    @SuppressLint("CheckResult")
    public void getAccountFromList(DataCallBack<List<AccountFromList>> callback, Consumer<? super Throwable> onError) {
        // subscribeOn is applied before observeOnMain wraps the stream, so the getAll query runs
        // on the io pool rather than the calling thread.
        CommonHelper.subscribeWithCallBack(callback, CommonHelper.observeOnMain(databaseManager.getAppDatabase()
                .accountFromListDao()
                .getAll()
                .subscribeOn(Schedulers.io()), callback), onError);
    }

    /**
     * Same pattern as getAccountFromList, reading every AccountToList row.
     */
    @SuppressLint("CheckResult")
    public void getAccountToList(DataCallBack<List<AccountToList>> callback, Consumer<? super Throwable> onError) {
        CommonHelper.subscribeWithCallBack(callback, CommonHelper.observeOnMain(databaseManager.getAppDatabase()
                .accountToListDao()
                .getAll()
                .subscribeOn(Schedulers.io()), callback), onError);
    }

    /**
     * Same pattern, over the account transfer history table.
     */
    @SuppressLint("CheckResult")
    public void getAccountTransHistoryList(DataCallBack<List<AccountTransHistoryList>> callback, Consumer<? super Throwable> onError) {
        CommonHelper.subscribeWithCallBack(callback, CommonHelper.observeOnMain(databaseManager.getAppDatabase()
                .accountTransHistoryListDao()
                .getAll()
                .subscribeOn(Schedulers.io()), callback), onError);
    }

    /**
     * Same pattern, reading all AccountTransToList rows.
     */
    @SuppressLint("CheckResult")
    public void getAccountTransToList(DataCallBack<List<AccountTransToList>> callback, Consumer<? super Throwable> onError) {
        CommonHelper.subscribeWithCallBack(callback, CommonHelper.observeOnMain(databaseManager.getAppDatabase()
                .accountTransToListDao()
                .getAll()
                .subscribeOn(Schedulers.io()), callback), onError);
    }

    /**
     * Same pattern for alertContentsDao, despite the Dao suffix in the method name.
     */
    @SuppressLint("CheckResult")
    public void getAlertContentsDao(DataCallBack<List<AlertContents>> callback, Consumer<? super Throwable> onError) {
        CommonHelper.subscribeWithCallBack(callback, CommonHelper.observeOnMain(databaseManager.getAppDatabase()
                .alertContentsDao()
                .getAll()
                .subscribeOn(Schedulers.io()), callback), onError);
    }

    /**
     * Same pattern, returning all AppStatuses rows.
     */
    @SuppressLint("CheckResult")
    public void getAppStatuses(DataCallBack<List<AppStatuses>> callback, Consumer<? super Throwable> onError) {
        CommonHelper.subscribeWithCallBack(callback, CommonHelper.observeOnMain(databaseManager.getAppDatabase()
                .appStatusesDao()
                .getAll()
                .subscribeOn(Schedulers.io()), callback), onError);
    }

    /**
     * Same pattern, for all BankAccount rows.
     */
    @SuppressLint("CheckResult")
    public void getBankAccount(DataCallBack<List<BankAccount>> callback, Consumer<? super Throwable> onError) {
        CommonHelper.subscribeWithCallBack(callback, CommonHelper.observeOnMain(databaseManager.getAppDatabase()
                .bankAccountDao()
                .getAll()
                .subscribeOn(Schedulers.io()), callback), onError);
    }

    /**
     * Differs from its neighbors: it delegates to DatabaseManager.selectBankAccountInfo, and
     * failures arrive through an ErrorCallBack rather than an Rx Consumer. Its threading is
     * whatever that method does.
     */
    public void getBankAccountInfo(DataCallBack<List<BankAccountInfo>> callback, ErrorCallBack onError) {
        databaseManager.selectBankAccountInfo(callback, onError);
    }

    /**
     * Same pattern, reading BankAmountData rows.
     */
    @SuppressLint("CheckResult")
    public void getBankAmountData(DataCallBack<List<BankAmountData>> callback, Consumer<? super Throwable> onError) {
        CommonHelper.subscribeWithCallBack(callback, CommonHelper.observeOnMain(databaseManager.getAppDatabase()
                .bankAmountDataDao()
                .getAll()
                .subscribeOn(Schedulers.io()), callback), onError);
    }

    /**
     * Same pattern, reading BankTransactionData rows.
     */
    @SuppressLint("CheckResult")
    public void getBankTransactionData(DataCallBack<List<BankTransactionData>> callback, Consumer<? super Throwable> onError) {
        CommonHelper.subscribeWithCallBack(callback, CommonHelper.observeOnMain(databaseManager.getAppDatabase()
                .bankTransactionDataDao()
                .getAll()
                .subscribeOn(Schedulers.io()), callback), onError);
    }

    /**
     * Same pattern, over CashcardAccount.
     */
    @SuppressLint("CheckResult")
    public void getCashcardAccount(DataCallBack<List<CashcardAccount>> callback, Consumer<? super Throwable> onError) {
        CommonHelper.subscribeWithCallBack(callback, CommonHelper.observeOnMain(databaseManager.getAppDatabase()
                .cashcardAccountDao()
                .getAll()
                .subscribeOn(Schedulers.io()), callback), onError);
    }

    /**
     * Same pattern, over CashcardAccountInfo.
     */
    @SuppressLint("CheckResult")
    public void getCashcardAccountInfo(DataCallBack<List<CashcardAccountInfo>> callback, Consumer<? super Throwable> onError) {
        CommonHelper.subscribeWithCallBack(callback, CommonHelper.observeOnMain(databaseManager.getAppDatabase()
                .cashcardAccountInfoDao()
                .getAll()
                .subscribeOn(Schedulers.io()), callback), onError);
    }

    /**
     * Same pattern, over CashcardAmountData.
     */
    @SuppressLint("CheckResult")
    public void getCashcardAmountData(DataCallBack<List<CashcardAmountData>> callback, Consumer<? super Throwable> onError) {
        CommonHelper.subscribeWithCallBack(callback, CommonHelper.observeOnMain(databaseManager.getAppDatabase()
                .cashcardAmountDataDao()
                .getAll()
                .subscribeOn(Schedulers.io()), callback), onError);
    }

    /**
     * Same pattern, over CashcardTransactionData.
     */
    @SuppressLint("CheckResult")
    public void getCashcardTransactionData(DataCallBack<List<CashcardTransactionData>> callback, Consumer<? super Throwable> onError) {
        CommonHelper.subscribeWithCallBack(callback, CommonHelper.observeOnMain(databaseManager.getAppDatabase()
                .cashcardTransactionDataDao()
                .getAll()
                .subscribeOn(Schedulers.io()), callback), onError);
    }

    /**
     * Same pattern; it hands every Credentials row to the callback as stored.
     */
    @SuppressLint("CheckResult")
    public void getCredentials(DataCallBack<List<Credentials>> callback, Consumer<? super Throwable> onError) {
        CommonHelper.subscribeWithCallBack(callback, CommonHelper.observeOnMain(databaseManager.getAppDatabase()
                .credentialsDao()
                .getAll()
                .subscribeOn(Schedulers.io()), callback), onError);
    }

    /**
     * Same pattern, for Customers.
     */
    @SuppressLint("CheckResult")
    public void getCustomers(DataCallBack<List<Customers>> callback, Consumer<? super Throwable> onError) {
        CommonHelper.subscribeWithCallBack(callback, CommonHelper.observeOnMain(databaseManager.getAppDatabase()
                .customersDao()
                .getAll()
                .subscribeOn(Schedulers.io()), callback), onError);
    }

    /**
     * Same pattern, for DirectCardInfo.
     */
    @SuppressLint("CheckResult")
    public void getDirectCardInfo(DataCallBack<List<DirectCardInfo>> callback, Consumer<? super Throwable> onError) {
        CommonHelper.subscribeWithCallBack(callback, CommonHelper.observeOnMain(databaseManager.getAppDatabase()
                .directCardInfoDao()
                .getAll()
                .subscribeOn(Schedulers.io()), callback), onError);
    }

    /**
     * Same pattern, for DownloadSpanData.
     */
    @SuppressLint("CheckResult")
    public void getDownloadSpanData(DataCallBack<List<DownloadSpanData>> callback, Consumer<? super Throwable> onError) {
        CommonHelper.subscribeWithCallBack(callback, CommonHelper.observeOnMain(databaseManager.getAppDatabase()
                .downloadSpanDataDao()
                .getAll()
                .subscribeOn(Schedulers.io()), callback), onError);
    }

    /**
     * Same pattern, reading notificationContentsDao.
     */
    @SuppressLint("CheckResult")
    public void getNotificationContentsDao(DataCallBack<List<NotificationContents>> callback, Consumer<? super Throwable> onError) {
        CommonHelper.subscribeWithCallBack(callback, CommonHelper.observeOnMain(databaseManager.getAppDatabase()
                .notificationContentsDao()
                .getAll()
                .subscribeOn(Schedulers.io()), callback), onError);
    }

    /**
     * Same pattern, reading Notifications.
     */
    @SuppressLint("CheckResult")
    public void getNotifications(DataCallBack<List<Notifications>> callback, Consumer<? super Throwable> onError) {
        CommonHelper.subscribeWithCallBack(callback, CommonHelper.observeOnMain(databaseManager.getAppDatabase()
                .notificationsDao()
                .getAll()
                .subscribeOn(Schedulers.io()), callback), onError);
    }

    /**
     * Same pattern, reading OwnedAccountFromList.
     */
    @SuppressLint("CheckResult")
    public void getOwnedAccountFromList(DataCallBack<List<OwnedAccountFromList>> callback, Consumer<? super Throwable> onError) {
        CommonHelper.subscribeWithCallBack(callback, CommonHelper.observeOnMain(databaseManager.getAppDatabase()
                .ownedAccountFromListDao()
                .getAll()
                .subscribeOn(Schedulers.io()), callback), onError);
    }

    /**
     * Same pattern, reading Reminders.
     */
    @SuppressLint("CheckResult")
    public void getReminders(DataCallBack<List<Reminders>> callback, Consumer<? super Throwable> onError) {
        CommonHelper.subscribeWithCallBack(callback, CommonHelper.observeOnMain(databaseManager.getAppDatabase()
                .remindersDao()
                .getAll()
                .subscribeOn(Schedulers.io()), callback), onError);
    }

    /**
     * Same pattern, reading TransHistoryList.
     */
    @SuppressLint("CheckResult")
    public void getTransHistoryList(DataCallBack<List<TransHistoryList>> callback, Consumer<? super Throwable> onError) {
        CommonHelper.subscribeWithCallBack(callback, CommonHelper.observeOnMain(databaseManager.getAppDatabase()
                .transHistoryListDao()
                .getAll()
                .subscribeOn(Schedulers.io()), callback), onError);
    }

    /**
     * Same pattern; the method name says TransactionMemoData, but it reads transactionDataMemoDao.
     */
    @SuppressLint("CheckResult")
    public void getTransactionMemoData(DataCallBack<List<TransactionDataMemo>> callback, Consumer<? super Throwable> onError) {
        CommonHelper.subscribeWithCallBack(callback, CommonHelper.observeOnMain(databaseManager.getAppDatabase()
                .transactionDataMemoDao()
                .getAll()
                .subscribeOn(Schedulers.io()), callback), onError);
    }

    /**
     * Same pattern, reading transactionNotificationContentsDao.
     */
    @SuppressLint("CheckResult")
    public void getTransactionNotificationContentsDao(DataCallBack<List<TransactionNotificationContents>> callback, Consumer<? super Throwable> onError) {
        CommonHelper.subscribeWithCallBack(callback, CommonHelper.observeOnMain(databaseManager.getAppDatabase()
                .transactionNotificationContentsDao()
                .getAll()
                .subscribeOn(Schedulers.io()), callback), onError);
    }

    /*MH Direct card*/

    public void getUiidSerialNumbering(DataCallBack<String> dataCallBack, ErrorCallBack errorCallBack) {
        // A new data store is built on each call instead of reusing databaseManager; only the
        // context is passed in.
        MHDirectCardUseCaseDataStore dataStore = new MHDirectCardUseCaseDataStore(context);
        // The lookup key is Uiid.id(context). The resulting string or the error goes straight to
        // the caller's callbacks.
        dataStore.selectUiidSerialNumberByUiid(Uiid.id(context), dataCallBack, errorCallBack);
    }
}
