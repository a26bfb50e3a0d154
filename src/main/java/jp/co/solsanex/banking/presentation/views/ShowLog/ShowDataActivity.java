/*
 * Backs a developer screen that shows captured log text, lists and shares local database tables,
 * rewrites a biometric flag, deletes the stored access token, and loads rows into the database
 * from a JSON file bundled in the app's assets. onCreate starts the logcat capture, creates the
 * presenter, hands it this activity as its ShowDataView, binds the views and attaches listeners.
 * onResume asks the presenter for the log, and clicks and spinner choices are passed on to the
 * presenter, while the ShowDataView methods here (showLog, shareDB, showLoading, moveTo) are the
 * hooks it was given. Import does not use the presenter: ImportDB reads the asset through
 * readEntityFromJson, parses it with Gson into DBEntity, and starts one background insertAll for
 * each table list that is present and not empty.
 */
package jp.co.solsanex.banking.presentation.views.ShowLog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.List;

import jp.co.solsanex.banking.R;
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
import jp.co.solsanex.banking.data.entity.database.DownloadSpanData;
import jp.co.solsanex.banking.data.entity.database.NotificationContents;
import jp.co.solsanex.banking.data.entity.database.Notifications;
import jp.co.solsanex.banking.data.entity.database.OwnedAccountFromList;
import jp.co.solsanex.banking.data.entity.database.Reminders;
import jp.co.solsanex.banking.data.entity.database.TransHistoryList;
import jp.co.solsanex.banking.data.entity.database.TransactionDataMemo;
import jp.co.solsanex.banking.data.entity.database.TransactionNotificationContents;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.presentation.views.Common.SwitchButton;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.helper.LogcatToFileHelper;
import jp.co.solsanex.banking.shared.helper.SnackbarHelper;
import jp.co.solsanex.banking.shared.utilties.AndroidSchedulers;

import unnamed.CommonHelper;
import unnamed.ViewDefaults;

/**
 * Serves as both the presenter's view and the click listener for the clear, share-log, share-DB
 * and import buttons.
 */
public class ShowDataActivity extends Activity implements ShowDataView, View.OnClickListener {
    // Skips the spinner's initial selection callback
    public boolean init = true;
    /**
     * Created fresh in every onCreate and given this activity before any view field is assigned,
     * so presenter code that runs during initView sees the view fields still null.
     */
    public ShowDataPresenter presenter;
    public Button clearLogButton;
    public Button shareLogButton;
    public TextView logTextView;
    public SwitchButton biometricSwitch;
    public SwitchButton tokenSwitch;
    public Spinner dbSpinner;
    public Button shareDbButton;
    public RelativeLayout logLayout;
    public RelativeLayout dbLayout;
    /**
     * Created on first use by showLoading or hideLoading and kept for the activity's life, so
     * repeated loading calls reuse one dialog.
     */
    public ProgressDialog progressDialog;
    public ProgressBar progressBar;
    public View progressBarView;
    public Button importDbButton;
    public EditText jsonNameEditText;
    public TextView importMessageTextView;
    /**
     * Target for table display; it is only handed out through getTable, so any code that fills it
     * must reach it that way.
     */
    public TableView tableView;

    /**
     * Gson target for the import file: each top-level JSON key named in a SerializedName fills the
     * list beside it. A key missing from the file leaves its field null, and ImportDB skips null
     * and empty lists, so a file may carry any subset of tables.
     */
    public class DBEntity implements Serializable {

        /**
         * Filled from the key app_statuses; the getter and setter use the field's own spelling,
         * appStatues.
         */
        @SerializedName("app_statuses")
        public List<AppStatuses> appStatues;

        @SerializedName("customers")
        public List<Customers> customers;

        @SerializedName("bank_account")
        public List<BankAccount> bankAccounts;

        @SerializedName("bank_account_info")
        public List<BankAccountInfo> bankAccountInfos;

        @SerializedName("bank_amount_data")
        public List<BankAmountData> bankAmountDatas;

        @SerializedName("bank_transaction_data")
        public List<BankTransactionData> bankTransactionDatas;

        @SerializedName("account_from_list")
        public List<AccountFromList> accountFromLists;

        @SerializedName("account_to_list")
        public List<AccountToList> accountToLists;

        @SerializedName("account_trans_history_list")
        public List<AccountTransHistoryList> accountTransHistoryLists;

        @SerializedName("account_trans_to_list")
        public List<AccountTransToList> accountTransToLists;

        @SerializedName("cashcard_account")
        public List<CashcardAccount> cashcardAccounts;

        @SerializedName("cashcard_account_info")
        public List<CashcardAccountInfo> cashcardAccountInfos;

        @SerializedName("cashcard_amount_data")
        public List<CashcardAmountData> cashcardAmountDatas;

        @SerializedName("cashcard_transaction_data")
        public List<CashcardTransactionData> cashcardTransactionDatas;

        /**
         * Rows from the credentials key are inserted like any other table, with no extra handling.
         */
        @SerializedName("credentials")
        public List<Credentials> credentialsList;

        @SerializedName("download_span_data")
        public List<DownloadSpanData> downloadSpanDatas;

        @SerializedName("notifications")
        public List<Notifications> notificationsList;

        @SerializedName("owned_account_from_list")
        public List<OwnedAccountFromList> ownedAccountFromLists;

        @SerializedName("reminders")
        public List<Reminders> remindersList;

        @SerializedName("trans_history_list")
        public List<TransHistoryList> transHistoryLists;

        @SerializedName("alert_contents")
        public List<AlertContents> alertContentsList;

        @SerializedName("notification_contents")
        public List<NotificationContents> notificationContentsList;

        @SerializedName("transaction_notification_contents")
        public List<TransactionNotificationContents> transactionNotificationContentsList;

        /**
         * The only field here whose name is singular while it holds a list; its getter and setter
         * follow the same naming.
         */
        @SerializedName("transaction_data_memo")
        public List<TransactionDataMemo> transactionDataMemo;

        /**
         * The getters below are what ImportDB reads; each returns the list Gson assigned, or null
         * when the key was absent.
         */
        public List<AppStatuses> getAppStatues() {
            return appStatues;
        }

        public List<Customers> getCustomers() {
            return customers;
        }

        public List<BankAccount> getBankAccounts() {
            return bankAccounts;
        }

        public List<BankAccountInfo> getBankAccountInfos() {
            return bankAccountInfos;
        }

        public List<BankAmountData> getBankAmountDatas() {
            return bankAmountDatas;
        }

        public List<BankTransactionData> getBankTransactionDatas() {
            return bankTransactionDatas;
        }

        public List<AccountFromList> getAccountFromLists() {
            return accountFromLists;
        }

        public List<AccountToList> getAccountToLists() {
            return accountToLists;
        }

        public List<AccountTransHistoryList> getAccountTransHistoryLists() {
            return accountTransHistoryLists;
        }

        public List<AccountTransToList> getAccountTransToLists() {
            return accountTransToLists;
        }

        public List<CashcardAccount> getCashcardAccounts() {
            return cashcardAccounts;
        }

        public List<CashcardAccountInfo> getCashcardAccountInfos() {
            return cashcardAccountInfos;
        }

        public List<CashcardAmountData> getCashcardAmountDatas() {
            return cashcardAmountDatas;
        }

        public List<CashcardTransactionData> getCashcardTransactionDatas() {
            return cashcardTransactionDatas;
        }

        public List<Credentials> getCredentialsList() {
            return credentialsList;
        }

        public List<DownloadSpanData> getDownloadSpanDatas() {
            return downloadSpanDatas;
        }

        public List<Notifications> getNotificationsList() {
            return notificationsList;
        }

        public List<OwnedAccountFromList> getOwnedAccountFromLists() {
            return ownedAccountFromLists;
        }

        public List<Reminders> getRemindersList() {
            return remindersList;
        }

        public List<TransHistoryList> getTransHistoryLists() {
            return transHistoryLists;
        }

        public List<AlertContents> getAlertContentsList() {
            return alertContentsList;
        }

        public List<NotificationContents> getNotificationContentsList() {
            return notificationContentsList;
        }

        public List<TransactionNotificationContents> getTransactionNotificationContentsList() {
            return transactionNotificationContentsList;
        }

        public List<TransactionDataMemo> getTransactionDataMemo() {
            return transactionDataMemo;
        }

        /**
         * The setters are plain assignments and nothing in this activity calls them during import.
         */
        public void setAppStatues(List<AppStatuses> appStatues) {
            this.appStatues = appStatues;
        }

        public void setCustomers(List<Customers> customers) {
            this.customers = customers;
        }

        public void setBankAccounts(List<BankAccount> bankAccounts) {
            this.bankAccounts = bankAccounts;
        }

        public void setBankAccountInfos(List<BankAccountInfo> bankAccountInfos) {
            this.bankAccountInfos = bankAccountInfos;
        }

        public void setBankAmountDatas(List<BankAmountData> bankAmountDatas) {
            this.bankAmountDatas = bankAmountDatas;
        }

        public void setBankTransactionDatas(List<BankTransactionData> bankTransactionDatas) {
            this.bankTransactionDatas = bankTransactionDatas;
        }

        public void setAccountFromLists(List<AccountFromList> accountFromLists) {
            this.accountFromLists = accountFromLists;
        }

        public void setAccountToLists(List<AccountToList> accountToLists) {
            this.accountToLists = accountToLists;
        }

        public void setAccountTransHistoryLists(List<AccountTransHistoryList> accountTransHistoryLists) {
            this.accountTransHistoryLists = accountTransHistoryLists;
        }

        public void setAccountTransToLists(List<AccountTransToList> accountTransToLists) {
            this.accountTransToLists = accountTransToLists;
        }

        public void setCashcardAccounts(List<CashcardAccount> cashcardAccounts) {
            this.cashcardAccounts = cashcardAccounts;
        }

        public void setCashcardAccountInfos(List<CashcardAccountInfo> cashcardAccountInfos) {
            this.cashcardAccountInfos = cashcardAccountInfos;
        }

        public void setCashcardAmountDatas(List<CashcardAmountData> cashcardAmountDatas) {
            this.cashcardAmountDatas = cashcardAmountDatas;
        }

        public void setCashcardTransactionDatas(List<CashcardTransactionData> cashcardTransactionDatas) {
            this.cashcardTransactionDatas = cashcardTransactionDatas;
        }

        public void setCredentialsList(List<Credentials> credentialsList) {
            this.credentialsList = credentialsList;
        }

        public void setDownloadSpanDatas(List<DownloadSpanData> downloadSpanDatas) {
            this.downloadSpanDatas = downloadSpanDatas;
        }

        public void setNotificationsList(List<Notifications> notificationsList) {
            this.notificationsList = notificationsList;
        }

        public void setOwnedAccountFromLists(List<OwnedAccountFromList> ownedAccountFromLists) {
            this.ownedAccountFromLists = ownedAccountFromLists;
        }

        public void setRemindersList(List<Reminders> remindersList) {
            this.remindersList = remindersList;
        }

        public void setTransHistoryLists(List<TransHistoryList> transHistoryLists) {
            this.transHistoryLists = transHistoryLists;
        }

        public void setAlertContentsList(List<AlertContents> alertContentsList) {
            this.alertContentsList = alertContentsList;
        }

        public void setNotificationContentsList(List<NotificationContents> notificationContentsList) {
            this.notificationContentsList = notificationContentsList;
        }

        public void setTransactionNotificationContentsList(List<TransactionNotificationContents> transactionNotificationContentsList) {
            this.transactionNotificationContentsList = transactionNotificationContentsList;
        }

        public void setTransactionDataMemo(List<TransactionDataMemo> transactionDataMemo) {
            this.transactionDataMemo = transactionDataMemo;
        }
    }

    /**
     * Builds the screen in a fixed order: layout, logcat capture, presenter, view lookups, then
     * listeners. Listeners are attached only after every field they touch has been looked up.
     */
    @Override
    @SuppressLint("WrongViewCast")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_data);
        // The viewer shows what the logcat capture has saved; the capture starts with the viewer.
        LogcatToFileHelper.getInstance(this).start();
        // The presenter exists before any button can be clicked, because the click handlers call
        // it without a null check.
        presenter = new ShowDataPresenter();
        presenter.initView(this);
        clearLogButton = findViewById(R.id.btn_clear_log);
        clearLogButton.setOnClickListener(this);
        shareLogButton = findViewById(R.id.btn_share_log);
        shareLogButton.setOnClickListener(this);
        logTextView = findViewById(R.id.tv_show_log);
        biometricSwitch = findViewById(R.id.switch_biometric);
        tokenSwitch = findViewById(R.id.switch_token);
        logLayout = findViewById(R.id.rl_log);
        dbLayout = findViewById(R.id.rl_db);
        progressBar = findViewById(R.id.share_progressBar);
        progressBarView = findViewById(R.id.share_progressBarView);
        shareDbButton = findViewById(R.id.btn_share_db);
        // this::onClick is the same handler the other buttons get through this, so all buttons go
        // through the double-click guard.
        shareDbButton.setOnClickListener(this::onClick);
        tableView = findViewById(R.id.table);
        dbSpinner = findViewById(R.id.show_db);
        jsonNameEditText = findViewById(R.id.et_json_name);
        importDbButton = findViewById(R.id.btn_import_db);
        importDbButton.setOnClickListener(this::onClick);
        importMessageTextView = findViewById(R.id.import_message);

        // Spinner entries come from the db_list string array; the text of the chosen entry is what
        // is passed to presenter.getDBData.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.db_list, R.layout.item_show_data);
        // Toggling the biometric switch writes the flag in the database: "1" when it is turned on,
        // "0" when it is turned off.
        biometricSwitch.setOnCheckedChangedListener(new SwitchButton.OnCheckedChangedListener() {
            @Override
            public void onCheckedChange(boolean isChecked) {
                // A new DatabaseManager is built for each toggle, with this activity as its
                // context.
                DatabaseManager mDatabaseManager = new DatabaseManager(getContext());
                if (isChecked) {
                    // On success the switch is passed the opposite of its current checked state;
                    // on failure it is passed its current state. The snackbar and the debug log
                    // report which outcome happened.
                    mDatabaseManager.updataBiometricFlag("1", s -> {
                        if (biometricSwitch.isChecked()) {
                            biometricSwitch.updateState(false);
                        } else {
                            biometricSwitch.updateState(true);
                        }
                        LogHelper.d("----------修正生体認証Flag成功----------",
                                "生体認証Flagを1に修正成功します");
                        new SnackbarHelper(getContext()).setText("生体認証Flagを1に修正成功します").info().show();
                    }, throwable -> {
                        if (biometricSwitch.isChecked()) {
                            biometricSwitch.updateState(true);
                        } else {
                            biometricSwitch.updateState(false);
                        }
                        LogHelper.d("----------修正生体認証Flag失敗----------",
                                "生体認証Flagを1に修正失敗します");
                        new SnackbarHelper(getContext())
                                .setText("生体認証Flagを1に修正失敗します")
                                .info()
                                .show();
                    });
                } else {
                    // Same success and failure handling as the "1" branch, but the flag written is
                    // "0".
                    mDatabaseManager.updataBiometricFlag("0", s -> {
                        if (biometricSwitch.isChecked()) {
                            biometricSwitch.updateState(false);
                        } else {
                            biometricSwitch.updateState(true);
                        }
                        LogHelper.d("----------修正生体認証Flag成功----------",
                                "生体認証Flagを0に修正成功します");
                        // The success text here is shorter than the logged message; the two
                        // strings are not the same.
                        new SnackbarHelper(getContext()).setText("生体認証Flagを0に修正します").info().show();
                    }, throwable -> {
                        if (biometricSwitch.isChecked()) {
                            biometricSwitch.updateState(true);
                        } else {
                            biometricSwitch.updateState(false);
                        }
                        LogHelper.d("----------修正生体認証Flag失敗----------",
                                "生体認証Flagを0に修正失敗します");
                        new SnackbarHelper(getContext()).setText("生体認証Flagを0に修正失敗します").info().show();
                    });
                }
            }
        });
        // Both branches of the token switch call deleteAccessToken with the same callbacks, so the
        // direction of the toggle does not change what is written; only the state passed to
        // updateState depends on isChecked.
        tokenSwitch.setOnCheckedChangedListener(new SwitchButton.OnCheckedChangedListener() {
            @Override
            public void onCheckedChange(boolean isChecked) {
                DatabaseManager mDatabaseManager = new DatabaseManager(getContext());
                if (isChecked) {
                    // Success passes the inverse of the current checked state to updateState,
                    // failure passes the current state, and each shows a snackbar.
                    mDatabaseManager.deleteAccessToken(s -> {
                        if (tokenSwitch.isChecked()) {
                            tokenSwitch.updateState(false);
                        } else {
                            tokenSwitch.updateState(true);
                        }
                        LogHelper.d("----------削除TOKEN成功----------",
                                "TOKENを削除成功します");
                        new SnackbarHelper(getContext()).setText("削除TOKEN成功").info().show();
                    }, throwable -> {
                        if (tokenSwitch.isChecked()) {
                            tokenSwitch.updateState(true);
                        } else {
                            tokenSwitch.updateState(false);
                        }
                        LogHelper.d("-----------削除TOKEN失敗----------",
                                "TOKENを削除失敗します");
                        new SnackbarHelper(getContext()).setText("削除TOKEN失敗").info().show();
                    });
                } else {

                    // Identical to the checked branch: deletes the token and handles the result
                    // the same way.
                    mDatabaseManager.deleteAccessToken(s -> {
                        if (tokenSwitch.isChecked()) {
                            tokenSwitch.updateState(false);
                        } else {
                            tokenSwitch.updateState(true);
                        }
                        LogHelper.d("----------削除TOKEN成功----------",
                                "TOKENを削除成功します");
                        new SnackbarHelper(getContext()).setText("削除TOKEN成功").info().show();
                    }, throwable -> {
                        if (tokenSwitch.isChecked()) {
                            tokenSwitch.updateState(true);
                        } else {
                            tokenSwitch.updateState(false);
                        }
                        LogHelper.d("----------削除TOKEN失敗----------",
                                "TOKENを削除失敗します");
                        new SnackbarHelper(getContext()).setText("削除TOKEN失敗").info().show();
                    });
                }
            }
        });

        // The adapter is set after the switch listeners; setting it triggers the first
        // onItemSelected, which the init flag absorbs.
        dbSpinner.setAdapter(adapter);
        // Choosing a table swaps the visible area from the log layout to the DB layout and asks
        // the presenter for that table's data.
        dbSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only the first callback is swallowed; every later selection, including choosing
                // the same entry again if the spinner reports it, loads data.
                if (init) {
                    init = false;
                } else {
                    logLayout.setVisibility(View.GONE);
                    dbLayout.setVisibility(View.VISIBLE);
                    // The item is cast to String because the adapter was built from a string array
                    // resource.
                    String arraySel = (String) dbSpinner.getItemAtPosition(position);
                    presenter.getDBData(arraySel);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Shared click handler; each case maps a button id to one presenter call, except import, which
     * runs in this activity.
     */
    @Override
    public void onClick(View view) {
        // When the helper reports a second click in quick succession, the click is dropped before
        // any action runs.
        if (CheckClickHelper.isTwoClick()) return;
        switch (view.getId()) {
            case R.id.btn_clear_log:
                presenter.clear();
                break;
            case R.id.btn_share_log:
                presenter.shareLogFile();
                break;
            case R.id.btn_share_db:
                presenter.shareAllDB();
                break;
            // This case runs only if a view with id btn_transmit has this activity as its click
            // listener.
            case R.id.btn_transmit:
                presenter.showTestPage();
                break;
            case R.id.btn_import_db:
                // The typed text is the asset name without extension: entering "sample" makes
                // ImportDB open "sample.json". An empty field asks for ".json".
                String fileName = jsonNameEditText.getText().toString();
                // ImportDB returns true once parsing succeeded and all inserts were started; it
                // does not wait for them to finish.
                boolean result = ImportDB(getContext(), fileName);
                // The success text is written straight away, so a later insert failure, which
                // arrives on the main thread after this, replaces it with that table's failure
                // text.
                if (result) {
                    importMessageTextView.setText("DBの導入に成功しました！");
                }
                break;
        }
    }

    /**
     * Sends the given text through the system share chooser as text/plain; the whole result string
     * goes in EXTRA_TEXT, so very large dumps travel as one extra.
     */
    @Override
    public void shareDB(String result) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, result);
        shareIntent.setType("text/plain");
        startActivity(Intent.createChooser(shareIntent, "発送DB"));
    }

    /**
     * Reloads the log each time the screen returns to the foreground, for example after the share
     * chooser closes, so lines written while away are shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.getLog();
    }


    /**
     * The presenter's view setup hook; it hands this activity to ViewDefaults.
     */
    @Override
    public void initView() {
        ViewDefaults.initView(this);
    }

    /**
     * Shows both a blocking dialog and the inline progress bar with its overlay view. The dialog
     * cannot be cancelled, so it stays until hideLoading runs.
     */
    @Override
    public void showLoading() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        // Checking isShowing keeps a second showLoading from calling show again on a dialog that
        // is already visible.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        progressBar.setVisibility(View.VISIBLE);
        progressBarView.setVisibility(View.VISIBLE);
    }

    /**
     * The resource id is ignored; the same dialog and bar are shown as with no argument.
     */
    @Override
    public void showLoading(int resId) {
        showLoading();
    }

    /**
     * Safe to call before any showLoading: the dialog is created if needed so isShowing can be
     * checked, and the bar and overlay are hidden either way.
     */
    @Override
    public void hideLoading() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressBar.setVisibility(View.GONE);
        progressBarView.setVisibility(View.GONE);
    }

    /**
     * Posts to the UI thread so the presenter may deliver the log from any thread.
     */
    @Override
    public void showLog(String log) {
        runOnUiThread(() -> {
            // Only the last 100000 characters are shown
            if (log.length() > 100000) {
                logTextView.setText(log.substring(log.length() - 100000));
            } else {
                logTextView.setText(log);
            }

        });

    }

    @Override
    public void showErr(String message) {

    }

    /**
     * Returns the activity itself; the switch listeners and ImportDB use it to build
     * DatabaseManager and SnackbarHelper instances.
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Lets the presenter start another screen through this activity.
     */
    @Override
    public void moveTo(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void moveToNextPage(Intent intent) {

    }

    /**
     * Exposes the table view to callers outside this activity.
     */
    public TableView getTable() {
        return tableView;
    }

    /**
     * Reads the named asset, parses it, and starts one insert per table that has rows. The inserts
     * run on the IO scheduler and report back on the main thread, each logging success or logging
     * the error and writing a table-specific failure message. The method returns false only when
     * parsing yields no entity.
     */
    public boolean ImportDB(Context context, String fileName) {
        DatabaseManager mDBManager = new DatabaseManager(context);
        // The ".json" extension is added here, so callers pass the bare name.
        String databaseJson = readEntityFromJson(context, fileName + ".json");
        Gson gson = new GsonBuilder().create();
        // A null or empty string from the reader makes Gson return null, which sends both a
        // missing file and an empty file to the branch below.
        DBEntity entity = gson.fromJson(databaseJson, DBEntity.class);
        // When reading failed, the message set by readEntityFromJson is replaced here by the
        // empty-JSON message.
        if (entity == null) {
            LogHelper.d(false,
                    "ImportLocalJsonFileToDB-->",
                    "importing JSON is empty!");
            importMessageTextView.setText("importing JSON is empty!");
            return false;
        }
        // Each table is inserted independently: a failure in one does not stop the others, and the
        // order the inserts complete in is not fixed by this order of calls.
        if (entity.getAppStatues() != null && !entity.getAppStatues().isEmpty()) {
            // Runs insertAll on the IO scheduler and delivers the result on the main thread, so
            // the callbacks can write to importMessageTextView.
            mDBManager.getAppDatabase().appStatusesDao().insertAll(entity.getAppStatues())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(appStatuses -> {
                        LogHelper.d(false,
                                "ImportLocalJsonFileToDB-->",
                                "insert AppStatues success!");
                    }, throwable -> {
                        CommonHelper.logThrowable(throwable,
                                CommonHelper.newBuilder("insert AppStatues failed!"),
                                false,
                                "ImportLocalJsonFileToDB-->");
                        importMessageTextView.setText("DB「アプリケーションマスタ」の導入が失敗しました！");
                    });
        }

        // Customers rows go through customersDao; a failure writes a customer-specific message.
        if (entity.getCustomers() != null && !entity.getCustomers().isEmpty()) {
            mDBManager.getAppDatabase().customersDao().insertAll(entity.getCustomers())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(customers -> {
                        LogHelper.d(false,
                                "ImportLocalJsonFileToDB-->",
                                "insert Customers success!");
                    }, throwable -> {
                        CommonHelper.logThrowable(throwable,
                                CommonHelper.newBuilder("insert Customers failed!"),
                                false,
                                "ImportLocalJsonFileToDB-->");
                        importMessageTextView.setText("DB「お客様番号情報マスタ」の導入が失敗しました！");
                    });
        }

        // Bank account rows; failure is logged with the BankAccount tag and reported in the
        // message view.
        if (entity.getBankAccounts() != null && !entity.getBankAccounts().isEmpty()) {
            mDBManager.getAppDatabase().bankAccountDao().insertAll(entity.getBankAccounts())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bankAccount -> {
                        LogHelper.d(false,
                                "ImportLocalJsonFileToDB-->",
                                "insert BankAccount success!");
                    }, throwable -> {
                        CommonHelper.logThrowable(throwable,
                                CommonHelper.newBuilder("insert BankAccount failed!"),
                                false,
                                "ImportLocalJsonFileToDB-->");
                        importMessageTextView.setText("DB「保有銀行口座マスタ」の導入が失敗しました！");
                    });
        }

        // Bank account info rows, inserted the same way as the tables above.
        if (entity.getBankAccountInfos() != null && !entity.getBankAccountInfos().isEmpty()) {
            mDBManager.getAppDatabase().bankAccountInfoDao().insertAll(entity.getBankAccountInfos())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bankAccountInfo -> {
                        LogHelper.d(false,
                                "ImportLocalJsonFileToDB-->",
                                "insert BankAccountInfo success!");
                    }, throwable -> {
                        CommonHelper.logThrowable(throwable,
                                CommonHelper.newBuilder("insert BankAccountInfo failed!"),
                                false,
                                "ImportLocalJsonFileToDB-->");
                        importMessageTextView.setText("DB「銀行口座情報マスタ」の導入が失敗しました！");
                    });
        }


        // Bank amount rows; on failure the message names the balance transaction table.
        if (entity.getBankAmountDatas() != null && !entity.getBankAmountDatas().isEmpty()) {
            mDBManager.getAppDatabase().bankAmountDataDao().insertAll(entity.getBankAmountDatas())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bankAmountData -> {
                        LogHelper.d(false,
                                "ImportLocalJsonFileToDB-->",
                                "insert BankAmountData success!");
                    }, throwable -> {
                        CommonHelper.logThrowable(throwable,
                                CommonHelper.newBuilder("insert BankAmountData failed!"),
                                false,
                                "ImportLocalJsonFileToDB-->");
                        importMessageTextView.setText("DB「残高情報トランザクション」の導入が失敗しました！");
                    });
        }

        // Bank transaction rows; on failure the message names the transaction detail table.
        if (entity.getBankTransactionDatas() != null && !entity.getBankTransactionDatas().isEmpty()) {
            mDBManager.getAppDatabase().bankTransactionDataDao().insertAll(entity.getBankTransactionDatas())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bankTransactionData -> {
                        LogHelper.d(false,
                                "ImportLocalJsonFileToDB-->",
                                "insert BankTransactionData success!");
                    }, throwable -> {
                        CommonHelper.logThrowable(throwable,
                                CommonHelper.newBuilder("insert BankTransactionData failed!"),
                                false,
                                "ImportLocalJsonFileToDB-->");
                        importMessageTextView.setText("DB「明細情報トランザクション」の導入が失敗しました！");
                    });
        }

        // Transfer source rows from account_from_list.
        if (entity.getAccountFromLists() != null && !entity.getAccountFromLists().isEmpty()) {
            mDBManager.getAppDatabase().accountFromListDao().insertAll(entity.getAccountFromLists())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(accountFromList -> {
                        LogHelper.d(false,
                                "ImportLocalJsonFileToDB-->",
                                "insert AccountFromList success!");
                    }, throwable -> {
                        CommonHelper.logThrowable(throwable,
                                CommonHelper.newBuilder("insert AccountFromList failed!"),
                                false,
                                "ImportLocalJsonFileToDB-->");
                        importMessageTextView.setText("DB「振込元情報マスタ」の導入が失敗しました！");
                    });
        }

        // Transfer destination rows from account_to_list.
        if (entity.getAccountToLists() != null && !entity.getAccountToLists().isEmpty()) {
            mDBManager.getAppDatabase().accountToListDao().insertAll(entity.getAccountToLists())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(accountToList -> {
                        LogHelper.d(false,
                                "ImportLocalJsonFileToDB-->",
                                "insert AccountToList success!");
                    }, throwable -> {
                        CommonHelper.logThrowable(throwable,
                                CommonHelper.newBuilder("insert AccountToList failed!"),
                                false,
                                "ImportLocalJsonFileToDB-->");
                        importMessageTextView.setText("DB「振込先情報マスタ」の導入が失敗しました！");
                    });
        }

        // Transfer history rows from account_trans_history_list.
        if (entity.getAccountTransHistoryLists() != null && !entity.getAccountTransHistoryLists().isEmpty()) {
            mDBManager.getAppDatabase().accountTransHistoryListDao().insertAll(entity.getAccountTransHistoryLists())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(accountTransHistoryList -> {
                        LogHelper.d(false,
                                "ImportLocalJsonFileToDB-->",
                                "insert AccountTransHistoryList success!");
                    }, throwable -> {
                        CommonHelper.logThrowable(throwable,
                                CommonHelper.newBuilder("insert AccountTransHistoryList failed!"),
                                false,
                                "ImportLocalJsonFileToDB-->");
                        importMessageTextView.setText("DB「振替履歴マスタ」の導入が失敗しました！");
                    });
        }

        // Transfer destination rows from account_trans_to_list, a separate table from
        // account_to_list with its own DAO.
        if (entity.getAccountTransToLists() != null && !entity.getAccountTransToLists().isEmpty()) {
            mDBManager.getAppDatabase().accountTransToListDao().insertAll(entity.getAccountTransToLists())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(accountTransToList -> {
                        LogHelper.d(false,
                                "ImportLocalJsonFileToDB-->",
                                "insert AccountTransToList success!");
                    }, throwable -> {
                        CommonHelper.logThrowable(throwable,
                                CommonHelper.newBuilder("insert AccountTransToList failed!"),
                                false,
                                "ImportLocalJsonFileToDB-->");
                        importMessageTextView.setText("DB「振替先情報マスタ」の導入が失敗しました！");
                    });
        }

        // Cashcard account rows; the remaining cashcard tables follow the same pattern with their
        // own DAOs.
        if (entity.getCashcardAccounts() != null && !entity.getCashcardAccounts().isEmpty()) {
            mDBManager.getAppDatabase().cashcardAccountDao().insertAll(entity.getCashcardAccounts())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(cashcardAccount -> {
                        LogHelper.d(false,
                                "ImportLocalJsonFileToDB-->",
                                "insert CashcardAccount success!");
                    }, throwable -> {
                        CommonHelper.logThrowable(throwable,
                                CommonHelper.newBuilder("insert CashcardAccount failed!"),
                                false,
                                "ImportLocalJsonFileToDB-->");
                        importMessageTextView.setText("DB「保有インターネット残高銀行口座マスタ」の導入が失敗しました！");
                    });
        }

        // Cashcard account info rows.
        if (entity.getCashcardAccountInfos() != null && !entity.getCashcardAccountInfos().isEmpty()) {
            mDBManager.getAppDatabase().cashcardAccountInfoDao().insertAll(entity.getCashcardAccountInfos())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(cashcardAccountInfo -> {
                        LogHelper.d(false,
                                "ImportLocalJsonFileToDB-->",
                                "insert CashcardAccountInfo success!");
                    }, throwable -> {
                        CommonHelper.logThrowable(throwable,
                                CommonHelper.newBuilder("insert CashcardAccountInfo failed!"),
                                false,
                                "ImportLocalJsonFileToDB-->");
                        importMessageTextView.setText("DB「インターネット残高銀行口座情報マスタ」の導入が失敗しました！");
                    });
        }

        // Cashcard amount rows.
        if (entity.getCashcardAmountDatas() != null && !entity.getCashcardAmountDatas().isEmpty()) {
            mDBManager.getAppDatabase().cashcardAmountDataDao().insertAll(entity.getCashcardAmountDatas())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(cashcardAmountData -> {
                        LogHelper.d(false,
                                "ImportLocalJsonFileToDB-->",
                                "insert CashcardAmountData success!");
                    }, throwable -> {
                        CommonHelper.logThrowable(throwable,
                                CommonHelper.newBuilder("insert CashcardAmountData failed!"),
                                false,
                                "ImportLocalJsonFileToDB-->");
                        importMessageTextView.setText("DB「インターネット残高銀行口座残高情報マスタ」の導入が失敗しました！");
                    });
        }

        // Cashcard transaction rows.
        if (entity.getCashcardTransactionDatas() != null && !entity.getCashcardTransactionDatas().isEmpty()) {
            mDBManager.getAppDatabase().cashcardTransactionDataDao().insertAll(entity.getCashcardTransactionDatas())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(cashcardTransactionData -> {
                        LogHelper.d(false,
                                "ImportLocalJsonFileToDB-->",
                                "insert CashcardTransactionData success!");
                    }, throwable -> {
                        CommonHelper.logThrowable(throwable,
                                CommonHelper.newBuilder("insert CashcardTransactionData failed!"),
                                false,
                                "ImportLocalJsonFileToDB-->");
                        importMessageTextView.setText("DB「インターネット残高銀行口座明細情報マスタ」の導入が失敗しました！");
                    });
        }

        // Credential rows are inserted the same way as every other table; the success log does not
        // include their content.
        if (entity.getCredentialsList() != null && !entity.getCredentialsList().isEmpty()) {
            mDBManager.getAppDatabase().credentialsDao().insertAll(entity.getCredentialsList())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(credentials -> {
                        LogHelper.d(false,
                                "ImportLocalJsonFileToDB-->",
                                "insert Credentials success!");
                    }, throwable -> {
                        CommonHelper.logThrowable(throwable,
                                CommonHelper.newBuilder("insert Credentials failed!"),
                                false,
                                "ImportLocalJsonFileToDB-->");
                        importMessageTextView.setText("DB「認証情報テーブル」の導入が失敗しました！");
                    });
        }
        // Download span rows.
        if (entity.getDownloadSpanDatas() != null && !entity.getDownloadSpanDatas().isEmpty()) {
            mDBManager.getAppDatabase().downloadSpanDataDao().insertAll(entity.getDownloadSpanDatas())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(downloadSpanData -> {
                        LogHelper.d(false,
                                "ImportLocalJsonFileToDB-->",
                                "insert DownloadSpanData success!");
                    }, throwable -> {
                        CommonHelper.logThrowable(throwable,
                                CommonHelper.newBuilder("insert DownloadSpanData failed!"),
                                false,
                                "ImportLocalJsonFileToDB-->");
                        importMessageTextView.setText("DB「ダウンロード期間管理マスタ」の導入が失敗しました！");
                    });
        }

        // Notification rows from the notifications key.
        if (entity.getNotificationsList() != null && !entity.getNotificationsList().isEmpty()) {
            mDBManager.getAppDatabase().notificationsDao().insertAll(entity.getNotificationsList())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(notifications -> {
                        LogHelper.d(false,
                                "ImportLocalJsonFileToDB-->",
                                "insert Notifications success!");
                    }, throwable -> {
                        CommonHelper.logThrowable(throwable,
                                CommonHelper.newBuilder("insert Notifications failed!"),
                                false,
                                "ImportLocalJsonFileToDB-->");
                        importMessageTextView.setText("DB「通知マスタ」の導入が失敗しました！");
                    });
        }

        // Owned source account rows, kept apart from account_from_list.
        if (entity.getOwnedAccountFromLists() != null && !entity.getOwnedAccountFromLists().isEmpty()) {
            mDBManager.getAppDatabase().ownedAccountFromListDao().insertAll(entity.getOwnedAccountFromLists())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ownedAccountFromList -> {
                        LogHelper.d(false,
                                "ImportLocalJsonFileToDB-->",
                                "insert OwnedAccountFromList success!");
                    }, throwable -> {
                        CommonHelper.logThrowable(throwable,
                                CommonHelper.newBuilder("insert OwnedAccountFromList failed!"),
                                false,
                                "ImportLocalJsonFileToDB-->");
                        importMessageTextView.setText("DB「振替元情報マスタ」の導入が失敗しました！");
                    });
        }

        // Reminder rows.
        if (entity.getRemindersList() != null && !entity.getRemindersList().isEmpty()) {
            mDBManager.getAppDatabase().remindersDao().insertAll(entity.getRemindersList())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(reminders -> {
                        LogHelper.d(false,
                                "ImportLocalJsonFileToDB-->",
                                "insert Reminders success!");
                    }, throwable -> {
                        CommonHelper.logThrowable(throwable,
                                CommonHelper.newBuilder("insert Reminders failed!"),
                                false,
                                "ImportLocalJsonFileToDB-->");
                        importMessageTextView.setText("DB「リマインダーマスタ」の導入が失敗しました！");
                    });
        }

        // Transfer history rows from trans_history_list, distinct from account_trans_history_list.
        if (entity.getTransHistoryLists() != null && !entity.getTransHistoryLists().isEmpty()) {
            mDBManager.getAppDatabase().transHistoryListDao().insertAll(entity.getTransHistoryLists())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(transHistoryList -> {
                        LogHelper.d(false,
                                "ImportLocalJsonFileToDB-->",
                                "insert TransHistoryList success!");
                    }, throwable -> {
                        CommonHelper.logThrowable(throwable,
                                CommonHelper.newBuilder("insert TransHistoryList failed!"),
                                false,
                                "ImportLocalJsonFileToDB-->");
                        importMessageTextView.setText("DB「振込履歴マスタ」の導入が失敗しました！");
                    });
        }

        // Alert content rows; the log tag here uses AlertContentsList.
        if (entity.getAlertContentsList() != null && !entity.getAlertContentsList().isEmpty()) {
            mDBManager.getAppDatabase().alertContentsDao().insertAll(entity.getAlertContentsList())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(alertContentsList -> {
                        LogHelper.d(false,
                                "ImportLocalJsonFileToDB-->",
                                "insert AlertContentsList success!");
                    }, throwable -> {
                        CommonHelper.logThrowable(throwable,
                                CommonHelper.newBuilder("insert AlertContentsList failed!"),
                                false,
                                "ImportLocalJsonFileToDB-->");
                        importMessageTextView.setText("DB「重要なお知らせマスタ」の導入が失敗しました！");
                    });
        }

        // Notification content rows.
        if (entity.getNotificationContentsList() != null && !entity.getNotificationContentsList().isEmpty()) {
            mDBManager.getAppDatabase().notificationContentsDao().insertAll(entity.getNotificationContentsList())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(notificationContentsList -> {
                        LogHelper.d(false,
                                "ImportLocalJsonFileToDB-->",
                                "insert NotificationContentsList success!");
                    }, throwable -> {
                        CommonHelper.logThrowable(throwable,
                                CommonHelper.newBuilder("insert NotificationContentsList failed!"),
                                false,
                                "ImportLocalJsonFileToDB-->");
                        importMessageTextView.setText("DB「次期アプリの通知管理マスタ」の導入が失敗しました！");
                    });
        }

        // Transaction notification content rows.
        if (entity.getTransactionNotificationContentsList() != null && !entity.getTransactionNotificationContentsList().isEmpty()) {
            mDBManager.getAppDatabase().transactionNotificationContentsDao().insertAll(entity.getTransactionNotificationContentsList())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(transactionNotificationContentsList -> {
                        LogHelper.d(false,
                                "ImportLocalJsonFileToDB-->",
                                "insert TransactionNotificationContentsList success!");
                    }, throwable -> {
                        CommonHelper.logThrowable(throwable,
                                CommonHelper.newBuilder("insert TransactionNotificationContentsList failed!"),
                                false,
                                "ImportLocalJsonFileToDB-->");
                        importMessageTextView.setText("DB「次期アプリのお知らせマスタ」の導入が失敗しました！");
                    });
        }

        // Transaction memo rows, the last table handled; its failure message is the one most
        // likely to be seen if it fails after the others.
        if (entity.getTransactionDataMemo() != null && !entity.getTransactionDataMemo().isEmpty()) {
            mDBManager.getAppDatabase().transactionDataMemoDao().insertAll(entity.getTransactionDataMemo())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(transactionDataMemoList -> {
                        LogHelper.d(false,
                                "ImportLocalJsonFileToDB-->",
                                "insert TransactionDataMemoList success!");
                    }, throwable -> {
                        CommonHelper.logThrowable(throwable,
                                CommonHelper.newBuilder("insert TransactionDataMemoList failed!"),
                                false,
                                "ImportLocalJsonFileToDB-->");
                        importMessageTextView.setText("DB「次期アプリのトランザクション明細メモ」の導入が失敗しました！");
                    });
        }
        // Reached whenever an entity was parsed, even if every list was null or empty and nothing
        // was inserted.
        return true;
    }

    /**
     * Reads a whole asset file as UTF-8 text and returns it, or returns null after logging and
     * showing a message when the asset cannot be opened or read.
     */
    public String readEntityFromJson(Context context, String fileName) {
        AssetManager am = context.getAssets();
        InputStreamReader inputStreamReader = null;
        BufferedReader bufReader = null;
        try {
            // Opens the file from the app's assets, not from device storage, so the file has to be
            // packaged with the app.
            inputStreamReader = new InputStreamReader(am.open(fileName), "utf-8");
            StringBuffer sb = new StringBuffer();
            String line = "";
            bufReader = new BufferedReader(inputStreamReader);
            // readLine strips line breaks and nothing adds them back, so the lines are joined end
            // to end. JSON is still parsed correctly because line breaks between tokens are only
            // whitespace.
            while ((line = bufReader.readLine()) != null) {
                sb.append(line);
            }
            // Closing here and again in finally is harmless, since closing an already closed
            // reader has no effect.
            bufReader.close();
            return sb.toString();
        } catch (IOException e) {
            LogHelper.d(false,
                    "ImportLocalJsonFileToDB-->",
                    "reading JSON file is failed!" + e.getMessage());
            // Writes to the view directly; this works because ImportDB is called from onClick on
            // the main thread.
            importMessageTextView.setText("reading JSON file is failed!");
            return null;
        } finally {
            // Closes the reader even when an exception was thrown, which also closes the wrapped
            // stream reader and asset stream.
            try {
                if (bufReader != null) {
                    bufReader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }
}
