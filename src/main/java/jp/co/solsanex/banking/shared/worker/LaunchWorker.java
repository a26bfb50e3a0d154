/*
 * Acts as the app's Application object and process lifecycle observer, and serves as a shared
 * service layer for screens that reach it through the application context. onCreate must run
 * first: it sets the static appContext and builds the dataStore that almost every later method
 * uses, and it registers the ON_START/ON_STOP hooks that feed backgroundCountCheck. Startup runs
 * appBootStatusCheck (which calls needsDataMigration) and then appBootUpSequence, which starts
 * four server/database fetches at once and reports through one callback when the last of them
 * ends. Other methods build customer and cash-card lists with badge counts, keep stored emergency
 * alerts in step with the server, and top up monthly reminder notifications and their AlarmManager
 * alarms. Most results come back through DataCallBack/ErrorCallBack chains, so each step starts
 * inside the previous step's callback.
 */
package jp.co.solsanex.banking.shared.worker;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.service.notification.StatusBarNotification;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.room.ColumnInfo;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.contents.ContentServer;
import jp.co.solsanex.banking.data.datastore.MHWorksDataStore;
import jp.co.solsanex.banking.data.entity.database.AlertContents;
import jp.co.solsanex.banking.data.entity.database.CashcardAccount;
import jp.co.solsanex.banking.data.entity.database.Credentials;
import jp.co.solsanex.banking.data.entity.database.Customers;
import jp.co.solsanex.banking.data.entity.database.NotificationContents;
import jp.co.solsanex.banking.data.entity.database.Reminders;
import jp.co.solsanex.banking.data.entity.database.TransactionNotificationContents;
import jp.co.solsanex.banking.data.entity.worker.CashcardNumberList;
import jp.co.solsanex.banking.data.entity.worker.DTOCashcardrNumberData;
import jp.co.solsanex.banking.data.entity.worker.DTOCustomerNumberData;
import jp.co.solsanex.banking.data.entity.worker.DTONotiContByReminidCount;
import jp.co.solsanex.banking.data.entity.worker.DTONotiContByReminidData;
import jp.co.solsanex.banking.data.entity.worker.NumberList;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.dataMigration.data.sqlite.appsave.KeiyakuSQLiteManager;
import jp.co.solsanex.banking.shared.dataMigration.dbInfos.KeiyakuDbInfo;
import jp.co.solsanex.banking.shared.dataMigration.migrationDetail.StartMigration;
import jp.co.solsanex.banking.shared.dataMigration.migrationInfos.KeiyakuInfo;
import jp.co.solsanex.banking.shared.dataMigration.sharedPreference.OauthParams;
import jp.co.solsanex.banking.shared.dataMigration.sharedPreference.SharedPreferenceObtain;
import jp.co.solsanex.banking.shared.dataMigration.utils.Uuid;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.EncryptionHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.helper.SharedPreferencesHelper;
import jp.co.solsanex.banking.shared.helper.StringHelper;

/**
 * Also registered in onCreate as a ProcessLifecycleOwner observer, so the lifecycle hooks below
 * follow the whole app process going to foreground or background, not single activities.
 */
public class LaunchWorker extends Application implements LifecycleObserver {
    /*
      パブリックマクロ
     */

    public @interface AppBootupStatus {
        /**
         * Codes returned by appBootStatusCheck inside AppBootStatusCheckResult: 1 and 2 are the
         * first boot after install, 3 and 4 are later boots, and the odd codes mean
         * needsDataMigration returned true.
         */
        int firstBootNeedMigration = 1;

        int firstBoot = 2;

        int normalBootNeedMigration = 3;

        int normalBoot = 4;
    }

    public @interface BackgroundStayTime {
        /**
         * backgroundCountCheck sets 1 after ten minutes or more away, 2 after one to under ten
         * minutes, 3 after under a minute, and 4 when it has no start/end pair; no code in this
         * class assigns 5.
         */
        int notAvailablePreviousScreen = 1;

        int availablePreviousScreenWithAuth = 2;

        int availablePreviousScreen = 3;

        int didPassedAnotherTimespan = 4;

        int didOccurdError = 5;
    }

    /*
      パブリックタイプ
     */
    public enum SuccessResultDummy {
        /**
         * The only constant; every *Result wrapper below receives it to signal a finished
         * operation.
         */
        success
    }

    /*
      パブリック定数
     */

    public static final long NEXT_TOKEN_TIMER = 32000;

    /*
      パブリック変数
     */

    public HomeSceneActivity homeSceneActivity;

    /**
     * Cleared at the start of each appBootUpSequence run and filled only with urgent notices, and
     * the same instance is passed to that run's success callback; onCreate must create it before
     * the sequence runs.
     */
    public ArrayList<AlertContents> alertContentsList;

    /**
     * Set by setNextTokenTimer and read by compareNextToken; the initial 0 makes the elapsed time
     * huge, so compareNextToken returns true until the timer is first set.
     */
    public long nextTokenStartTime = 0;

    /*
      状態変数
     */

    /**
     * Static count of finished alert updates, set by a run once all its updates finish and reset
     * by flushAlertContents.
     */
    public static int alertUpdateCounter = 0;

    /**
     * One of four completion flags that appBootUpSequence resets to false; each is set to true
     * when its fetch ends, on error as well, and canGoNext needs all four.
     */
    public boolean termsOfServiceFlag = false;

    public boolean emergencyAlertFlag = false;

    public boolean storeReviewPopFlag = false;

    public boolean urgentNoticeFlag = false;

    /**
     * Set when the process stops; 0 means no background period is being measured, and
     * backgroundCountCheck sets it back to 0 after classifying a period.
     */
    public static long backgroundStartTime;

    /**
     * Set only when a start time exists, so the first foreground event after launch leaves it 0
     * and backgroundCountCheck then returns state 4.
     */
    public static long backgroundEndTime;

    /**
     * Holds the last value computed by backgroundCountCheck; it is static, so every caller sees
     * the same classification.
     */
    @BackgroundStayTime
    public static int backgroundState;

    public FirebaseAnalytics firebaseAnalytics;

    /**
     * Built in onCreate from appContext and replaceable through setDataStore; every database read
     * and write in this class goes through it.
     */
    public MHWorksDataStore dataStore;

    /**
     * Static copy of the application context, assigned in onCreate; static code and async
     * callbacks use it in place of this.
     */
    public static Context appContext;

    /**
     * Notification cancel code reads this static field, and this class never assigns it, so it
     * must hold a NotificationManager before setUserNotification,
     * rescheduleNotificationsForCustomer or deleteUserNotification run.
     */
    public static NotificationManager manager;

    /*
      ライフサイクル
     */

    @SuppressLint("CheckResult")
    @Override
    public void onCreate() {
        super.onCreate();

        // Observing the process-wide lifecycle makes backgroundCountStart and backgroundCountEnd
        // fire once when the app as a whole leaves or returns, and not on every activity switch.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Attaches the device identifier from Uuid.id as the user property UIID, so analytics
        // events from this install can be grouped together.
        firebaseAnalytics.setUserProperty("UIID", Uuid.id(this));

        // Fills the static FirebaseHelper lookup maps from string-array resources; every launch
        // rebuilds them from the resources, so the maps hold the same entries each time.
        initFirebaseEventMap();
        initFirebaseActiveMap();

        // Must be assigned before the data store is built on the next step, because
        // MHWorksDataStore receives this context.
        LaunchWorker.appContext = getApplicationContext();

        dataStore = new MHWorksDataStore(LaunchWorker.appContext);

        // The list exists only after this point, so appBootUpSequence, which calls isEmpty on it,
        // must not run before onCreate.
        alertContentsList = new ArrayList<>();
    }

    /**
     * Runs when the app returns to the foreground and closes the period that backgroundCountStart
     * opened.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private void backgroundCountEnd() {
        // Without a recorded start there is no period to close, so the end time is left 0 and
        // backgroundCountCheck reports state 4.
        if (LaunchWorker.backgroundStartTime != 0) {
            LaunchWorker.backgroundEndTime = System.currentTimeMillis();
        }
    }

    /**
     * Runs when the app goes to the background; a second stop before a check overwrites the
     * earlier start time, so only the latest period is measured.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void backgroundCountStart() {
        LaunchWorker.backgroundStartTime = System.currentTimeMillis();
        LogHelper.d("-----OnLifecycleEvent-----", "-----backgroundCountStart-----");
    }

    /*
      パブリックメソッド
     */

    public static int backgroundCountCheck() {
        // Both times must be nonzero, meaning the app left and came back since the last check; the
        // elapsed milliseconds are split into whole hours, leftover minutes and leftover seconds.
        if (LaunchWorker.backgroundStartTime != 0 && LaunchWorker.backgroundEndTime != 0) {
            long diff = LaunchWorker.backgroundEndTime - LaunchWorker.backgroundStartTime;
            // Example: a diff of 754000 ms gives 0 hours, then 12 minutes (720000 ms), then 34
            // seconds, so the first branch below picks notAvailablePreviousScreen.
            long diffHours = diff / (60 * 60 * 1000);
            diff = diff - (diffHours * 60 * 60 * 1000);
            long diffMinutes = diff / (60 * 1000);
            diff -= diffMinutes * 60 * 1000;
            long diffSeconds = diff / 1000;
            // Ten minutes or any whole hour gives state 1; 95000 ms (1 min 35 s) gives state 2;
            // 30000 ms (0 min 30 s) goes to the inner check and gives state 3.
            if (diffHours > 0 || diffMinutes >= 10) {
                backgroundState = BackgroundStayTime.notAvailablePreviousScreen;
            } else if (diffMinutes >= 1) {
                backgroundState = BackgroundStayTime.availablePreviousScreenWithAuth;
            } else {
                if (diffSeconds < 60) {
                    backgroundState = BackgroundStayTime.availablePreviousScreen;
                } else {
                    backgroundState = BackgroundStayTime.didPassedAnotherTimespan;
                }
            }
            // Both times go back to 0, so each background period is classified once and a second
            // call without a new round trip returns state 4.
            LaunchWorker.backgroundStartTime = 0;
            LaunchWorker.backgroundEndTime = 0;
            LogHelper.d("-----OnLifecycleEvent-----", "backgroundCountCheck" + "-----" + "Minutes" + "-" + diffMinutes + "------" + "Second" + "-" + diffSeconds + "-----" + ">"
                    + backgroundState);
        } else {
            // Reached when no complete round trip was recorded, for example before the app has
            // ever gone to the background.
            backgroundState = BackgroundStayTime.didPassedAnotherTimespan;
        }
        return backgroundState;
    }

    /**
     * Builds a string of the given length from the 62 letters and digits using a fresh
     * java.util.Random; a length of 0 or less returns an empty string because the loop never runs.
     */
    public static String getRandomString(int length) {
        String str = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            // The bound 62 equals the length of str, so every index from 0 to 61 maps to one
            // character.
            int number = random.nextInt(62); // 0～61までの数値を生成
            sb.append(str.charAt(number));
        }
        return sb.toString();
    }

    /**
     * Each resource entry is split on ':'; "a:b" maps a to b, "a:b:c" also maps a to b and drops
     * c, and an entry without ':' maps to itself. A later entry with the same key overwrites an
     * earlier one.
     */
    public void initFirebaseActiveMap() {
        String[] activities = getResources().getStringArray(R.array.firebase_Activity);
        for (String value : activities) {
            String[] split = value.split(":");
            if (split.length > 1) {
                FirebaseHelper.ActivityMap.put(split[0], split[1]);
            } else { // []の要素が一つだけのときは動作=コードにする
                FirebaseHelper.ActivityMap.put(value, value);
            }

        }
    }

    /**
     * Firebaseサーバにイベントを送る時に使うMap初期化します。
     */
    public void initFirebaseEventMap() {
        // Uses the same split rule as initFirebaseActiveMap but reads the firebase_event array and
        // writes FirebaseHelper.eventMap.
        String[] events = getResources().getStringArray(R.array.firebase_event);
        for (String value : events) {
            String[] split = value.split(":");
            if (split.length > 1) {
                FirebaseHelper.eventMap.put(split[0], split[1]);
            } else { // []の要素が一つだけのときは動作=コードにする
                FirebaseHelper.eventMap.put(value, value);
            }
        }
    }

    public FirebaseAnalytics getmFirebaseAnalytics() {
        return firebaseAnalytics;
    }

    /**
     * The first-boot preference is read with default true and set to false right away, so only the
     * first call after install reports a first boot, whether or not migration later succeeds.
     * Example: a fresh install with an old data.db that holds a customer number returns
     * firstBootNeedMigration (1).
     */
    public AppBootStatusCheckResult appBootStatusCheck() {
        /* 初回起動のときに　true 、それ以降にfalseを返します。*/
        boolean flag = SharedPreferencesHelper.getBooleanData(appContext, "altAppFirstBoot", true);
        if (flag) {
            // Written before the migration check, so a crash during that check still leaves the
            // next launch classed as a normal boot.
            SharedPreferencesHelper.saveData(appContext, "altAppFirstBoot", false);
            LogHelper.d("-----appBootStatusCheck->LaunchWorker", "初回起動");
            if (needsDataMigration()) {
                //データ移行が必要
                return new AppBootStatusCheckResult(AppBootupStatus.firstBootNeedMigration);

            } else {
                return new AppBootStatusCheckResult(AppBootupStatus.firstBoot);

            }

        } else {
            LogHelper.d("-----appBootStatusCheck->LaunchWorker", "二回以降");
            // Migration is checked on later boots too, so an install whose migration never
            // finished keeps reporting normalBootNeedMigration (3) until the migrated flag is
            // stored.
            if (needsDataMigration()) {
                //データ移行が必要
                return new AppBootStatusCheckResult(AppBootupStatus.normalBootNeedMigration);

            } else {
                return new AppBootStatusCheckResult(AppBootupStatus.normalBoot);

            }
        }
    }

    /**
     * Returns true only when the legacy data.db exists, it holds a customer number or the login
     * preferences hold a simpleAccount_01 to simpleAccount_05 key, and the stored
     * dataBaseMigratedFlag is 0.
     */
    public final boolean needsDataMigration() {
        boolean isNeed;
        boolean accessTokenFlag = false;
        boolean customerDBFlag = false;
        boolean cashCardDBFlag = false;
        // data.db is the legacy database file; if it is missing, both flags stay false and the
        // method returns false without reading preferences.
        String oldDBPath = appContext.getDatabasePath("data.db").getAbsolutePath();
        File oldFile = new File(oldDBPath);
        if (oldFile.exists()) {
            LogHelper.e("-----現行APPのDBがある-----", String.valueOf(oldFile.exists()));
            // Copies every legacy contract row into a KeiyakuInfo, hashing the client-side value
            // again with getSHA; the check below reads only the server-side hash field.
            KeiyakuSQLiteManager keiyakuSQLiteManager = new KeiyakuSQLiteManager(getApplicationContext());
            List<KeiyakuDbInfo> kList = keiyakuSQLiteManager.getAllKeiyakus();
            List<KeiyakuInfo> keiyakuInfos = new ArrayList<>();
            if (kList != null && kList.size() > 0) {
                for (KeiyakuDbInfo i : kList) {
                    KeiyakuInfo info = new KeiyakuInfo();
                    info.setKeiyakuNoEncry(i.getmKeiyakuHashServer());
                    String keiyakuNoHash = i.getmKeiyakuHashClient();
                    keiyakuNoHash = EncryptionHelper.getSHA(keiyakuNoHash);
                    info.setKeiyakuNoHash(keiyakuNoHash);
                    info.setKeiyakuNoFour(i.getmKeiyakuNoFour());
                    info.setmAppToken(i.getmAppToken());
                    keiyakuInfos.add(info);
                }
            }
            Map<String, OauthParams> oauthParamsHashMap = SharedPreferenceObtain.getLoginKeysAndValues(getApplicationContext());
            // One row with a non-null server hash is enough to set the customer flag, so the loop
            // stops at the first match.
            for (KeiyakuInfo keiyakuInfo : keiyakuInfos) {
                if (keiyakuInfo.getKeiyakuNoEncry() != null) {
                    LogHelper.e("-----現行アプリのDBの客様番号がある-----客様番号は：", keiyakuInfo.getKeiyakuNoEncry());
                    customerDBFlag = true;
                    break;
                }
            }
            // Looks for login keys named simpleAccount_01 through simpleAccount_05, which mark
            // legacy balance-inquiry accounts.
            if (!oauthParamsHashMap.isEmpty()) {
                for (String key : oauthParamsHashMap.keySet()) {
                    for (int i = 1; i <= 5; i++) {
                        String j = i + "";
                        // Pads the counter to two digits, so 1 becomes "01" and the key checked is
                        // simpleAccount_01.
                        if (j.length() < 2) {
                            j = "0" + j;
                        }
                        String loki = "simpleAccount_" + j;
                        if (loki.equals(key)) {
                            LogHelper.e("-----現行アプリのDBのイン残がある-----イン残のキーは：", loki);
                            cashCardDBFlag = true;
                            // This break leaves only the inner 1-to-5 loop; the outer loop goes on
                            // over the remaining keys, but the flag stays true.
                            break;

                        }
                    }
                }
            }
            LogHelper.e("-----cashcardIsExists----customerIsExists----", "cashcardIsExists = " + cashCardDBFlag + " ," + "customerIsExists = " + customerDBFlag);
            // Either source of legacy data counts as something that needs migration.
            if (cashCardDBFlag || customerDBFlag) {
                accessTokenFlag = true;
                LogHelper.e("-----現行アプリにはお客様ORイン残がある-----", "cashcardIsExists = " + cashCardDBFlag + " ," + "customerIsExists = " + customerDBFlag);
            }

        }
        isNeed = accessTokenFlag;
        // A nonzero stored dataBaseMigratedFlag means migration already ran, which turns the
        // result back to false.
        if (accessTokenFlag) {
            if (SharedPreferencesHelper.getIntData(appContext, "dataBaseMigratedFlag") != 0) {

                isNeed = false;
            }
        } else {
            isNeed = false;
        }

        return isNeed;
    }

    /**
     * Starts four independent fetches without waiting for any of them, and each completion handler
     * sets its own flag and calls canGoNext. Only the handler that finds all four flags true
     * passes alertContentsList to dataCallBack, so the callback fires once per run when the
     * slowest fetch ends.
     */
    public void appBootUpSequence(DataCallBack<ArrayList<AlertContents>> dataCallBack) {
        LogHelper.d("-----appBootUpSequence->LaunchWorker", "Start");
        // Urgent notices are appended rather than assigned, so the previous run's entries must be
        // removed first.
        if (!alertContentsList.isEmpty()) {
            alertContentsList.clear();
        }
        /*リセット*/
        termsOfServiceFlag = false;
        // The flags are reset before any fetch starts; otherwise true values left from an earlier
        // run could let the first handler of this run report success too early.
        emergencyAlertFlag = false;
        storeReviewPopFlag = false;
        urgentNoticeFlag = false;
        /*利用規約取得*/
        new ContentServer().getContentTermsOfService(appContext, returnInfo -> {
            LogHelper.d("-----getContentTermsOfService->LaunchWorker", "success");
            // fetchTermOfUse stores an empty termsUpdateDate when the downloaded terms file is
            // missing, and that makes this handler set the display flag to 1.
            AppBootUpSequenceResult appBootUpSequenceResult = new AppBootUpSequenceResult();
            if ("".equals(SharedPreferencesHelper.getStringData(appContext, "termsUpdateDate"))) {
                appBootUpSequenceResult.setTermsDisplayFlag(1);
            } else {
                appBootUpSequenceResult.setTermsDisplayFlag(0);
            }
            termsOfServiceFlag = true;
            if (canGoNext()) {
                dataCallBack.success(alertContentsList);
            }
        }, error -> {
            LogHelper.d("-----getContentTermsOfService->LaunchWorker", "error");
            // An error also counts as finished, so a failed fetch does not stop startup; the
            // sequence still reports success with whatever notices were collected.
            termsOfServiceFlag = true;
            if (canGoNext()) {
                dataCallBack.success(alertContentsList);
            }
        });
        /* 緊急性の高いアラート取得 */
        fetchEmergencyAlert(returnInfo -> {
            // Completion covers both the no-credentials case and the full alert sync in
            // fetchEmergencyAlert.
            LogHelper.d("-----fetchEmergencyAlert->LaunchWorker", "success");
            emergencyAlertFlag = true;
            if (canGoNext()) {
                dataCallBack.success(alertContentsList);
            }
        }, error -> {
            LogHelper.d("-----fetchEmergencyAlert->LaunchWorker", "error");
            emergencyAlertFlag = true;
            if (canGoNext()) {
                dataCallBack.success(alertContentsList);
            }
        });
        /*アプリレビューモーダル表示フラグ取得*/
        fetchStoreReviewPopFlag(returnInfo -> {
            // This fetch takes no error callback, so its flag is set only when the server call
            // succeeds, and until then canGoNext stays false.
            LogHelper.d("-----fetchStoreReviewPopFlag->LaunchWorker", "success");
            storeReviewPopFlag = true;
            if (canGoNext()) {
                dataCallBack.success(alertContentsList);
            }
        });
        /*緊急告知*/
        fetchUrgentNotice(returnInfo -> {
            LogHelper.d("-----fetchUrgentNotice->LaunchWorker", "success");
            urgentNoticeFlag = true;
            // The notices are added to the shared list before the check, so whichever handler
            // finishes last hands over a list that already contains them; after a failed fetch the
            // list stays empty.
            alertContentsList.addAll(returnInfo);
            if (canGoNext()) {
                dataCallBack.success(alertContentsList);
            }
        }, error -> {
            LogHelper.d("-----fetchUrgentNotice->LaunchWorker", "error");
            urgentNoticeFlag = true;
            if (canGoNext()) {
                dataCallBack.success(alertContentsList);
            }
        });
    }

    /**
     * Called from every completion handler of appBootUpSequence; true only after all four fetches
     * have ended.
     */
    public final boolean canGoNext() {
        LogHelper.d("-----canGoNext->LaunchWorker", "termsOfServiceFlag == " + termsOfServiceFlag + "  emergencyAlertFlag == " + emergencyAlertFlag + "  storeReviewPopFlag == " + storeReviewPopFlag
                + "  urgentNoticeFlag == " + urgentNoticeFlag);
        return termsOfServiceFlag && emergencyAlertFlag && storeReviewPopFlag && urgentNoticeFlag;
    }

    /**
     * Passes both callbacks straight to ContentServer, so appBootUpSequence's handlers receive the
     * server result directly.
     */
    public void fetchUrgentNotice(DataCallBack<ArrayList<AlertContents>> dataCallBack, ErrorCallBack errorCallBack) {
        LogHelper.d("-----fetchUrgentNotice->LaunchWorker", "Start");
        new ContentServer().getUrgentNotice(appContext, dataCallBack, errorCallBack);
    }

    /**
     * Reads the customers in the data store's order and maps each row to a NumberList. It reports
     * success at once for an empty table, and otherwise only after every entry's badge fetch has
     * finished.
     */
    public void fetchCustomerNumberList(DataCallBack<CustomerNumberListResult> dataCallBack, ErrorCallBack errorCallBack) {
        LogHelper.d("-----fetchCustomerNumberList->LaunchWorker", "Start");
        dataStore.selectCustomerOrderby(list -> {
            List<NumberList> numberList = new ArrayList<>();
            if (list.isEmpty()) {
                dataCallBack.success(new CustomerNumberListResult(numberList));
            } else {
                for (DTOCustomerNumberData item : list) {
                    NumberList number = new NumberList();
                    number.setNumber(item.getNumber());
                    number.setCustomerId(item.getCustomerid());
                    // Any nonzero flag marks the main customer; for zero the setter is not called.
                    if (item.getMainCustomerFlag() != 0) {
                        number.setMainCustomerFlag(true);
                    }
                    number.setBrunchNumber(item.getBranchNumber());
                    number.setBrunchName(item.getBranchName());
                    number.setNumberKey(item.getHashedCustomerNumber());
                    number.setAccountType(item.getAccountType());

                    String acountNumber;
                    // Keeps the last seven characters and then drops one leading zero. Example:
                    // "1000123456" becomes "0123456" and then "123456", while "0012345678" becomes
                    // "2345678"; a null value or one under seven characters is kept as it is.
                    if (item.getAccountNumber() != null && item.getAccountNumber().length() >= 7) {
                        acountNumber = item.getAccountNumber().substring(item.getAccountNumber().length() - 7);
                        if (acountNumber.startsWith("0")) {
                            acountNumber = acountNumber.substring(1);
                        }
                    } else {
                        acountNumber = item.getAccountNumber();
                    }
                    number.setAccoutNumber(acountNumber);
                    numberList.add(number);
                }

                // One badge fetch is started per customer. Each completion writes the badge to
                // every entry with the same customer ID and then calls getCustNumberList with this
                // list's own count, which another screen's list fetched at the same time leaves alone.
                int[] finished = {0};
                for (NumberList item : numberList) {
                    // GlobalVariable.isCashCard chooses whether the important-alert part of the
                    // badge counts cash-card alerts or this customer's alerts; the badge is that
                    // count plus the reminder count.
                    fetchIconBadgeNumber(String.valueOf(item.getCustomerId()), GlobalVariable.isCashCard, returnInfo -> {
                        for (int i = 0; i < numberList.size(); i++) {
                            // Entries with the same customer ID all get the same badge, so a later
                            // completion for a duplicate ID writes the same number again.
                            if (item.getCustomerId().equals(numberList.get(i).getCustomerId())) {
                                numberList.get(i).setBadgeNumber(returnInfo);
                            }
                        }
                        getCustNumberList(numberList, finished, dataCallBack, errorCallBack);
                    }, errorCallBack);
                }
            }
        }, errorCallBack);
    }

    /**
     * Unlike the customer list, there is no empty-table branch: an empty result simply reports an
     * empty list. Each row must have a non-null account number for the length check.
     */
    public void fetchCashcardrNumberList(DataCallBack<CashcardNumberListResult> dataCallBack, ErrorCallBack errorCallBack) {
        LogHelper.d("-----fetchCashcardrNumberList->LaunchWorker", "Start");
        dataStore.selectCashcardAccountOrderBy(data -> {
            List<CashcardNumberList> numberList = new ArrayList<>();
            for (DTOCashcardrNumberData item : data) {
                CashcardNumberList number = new CashcardNumberList();
                number.setAccountType(item.getAccountType());

                String acountNumber;
                // Uses the same shortening as the customer list: "2000012345" becomes "0012345"
                // and then "012345", because only one leading zero is removed.
                if (item.getAccountNumber().length() >= 7) {
                    acountNumber = item.getAccountNumber().substring(item.getAccountNumber().length() - 7);
                    if (acountNumber.startsWith("0")) {
                        acountNumber = acountNumber.substring(1);
                    }
                } else {
                    acountNumber = item.getAccountNumber();
                }

                number.setAccoutNumber(acountNumber);
                number.setBrunchName(item.getBranchName());
                number.setBrunchNumber(item.getBranchNumber());
                number.setCashcardAccountId(item.getCashcardAccountId());
                // Copies the numeric sort key as a string; updateMainCashcardAccount treats sort
                // key 1 as the main cash-card account.
                number.setSortKey(String.valueOf(item.getSortKey()));
                numberList.add(number);
            }
            dataCallBack.success(new CashcardNumberListResult(numberList));
        }, errorCallBack);
    }

    /**
     * Counts one list's completions in finished. With 3 customers, the third call reports success.
     */
    public void getCustNumberList(List<NumberList> numberList, int[] finished, DataCallBack<CustomerNumberListResult> dataCallBack, ErrorCallBack errorCallBack) {
        finished[0] += 1;
        // Because the test is equality, success is reported once, when the count reaches the list
        // size, and later extra completions do not report again.
        if (numberList.size() == finished[0]) {
            dataCallBack.success(new CustomerNumberListResult(numberList));
        }
    }

    /**
     * Stores the server value in GlobalVariable.storeReviewPopFlag before the callback runs, so
     * code reading the global afterwards sees the new value.
     */
    public void fetchStoreReviewPopFlag(DataCallBack<Boolean> dataCallBack) {
        new ContentServer().getStoreReviewPopFlag(appContext, returnInfo -> {
            LogHelper.d("-----storeReview-----", "-----setStoreReviewPopFlag-----" + "From:" + GlobalVariable.storeReviewPopFlag + "-----" + "To:" + returnInfo);
            GlobalVariable.storeReviewPopFlag = returnInfo;
            dataCallBack.success(returnInfo);
        });
    }

    /**
     * Runs a chain: credentials, then server notices, then stored alerts. With no credentials or
     * an empty server response it reports true and leaves stored alerts untouched. Otherwise it
     * deletes stored alerts the server no longer lists, keeps the FATF2MARK alert, and hands off
     * to saveAlertContentsForCredentials.
     */
    public void fetchEmergencyAlert(DataCallBack<Boolean> dataCallBack, ErrorCallBack errorCallBack) {
        LogHelper.d("-----fetchEmergencyAlert->LaunchWorker", "Start");
        dataStore.getCustomersAccessToken(returnInfo -> {
            if (returnInfo.size() != 0) {
                new ContentServer().getContentImportantNotice(appContext, respData -> {
                    if (respData.size() != 0) {
                        dataStore.selectAlertContents(items -> {
                            if (items.size() != 0) {
                                List<String> deleteAlert = new ArrayList<>();
                                List<String> updateAlert = new ArrayList<>();
                                for (AlertContents item : items) {
                                    boolean isFlag = false;
                                    for (AlertContents respItem : respData) {
                                        // A stored FATF2MARK alert matches on the first server
                                        // entry, so it is never deleted; the response here is
                                        // known to be non-empty.
                                        if (item.getAlertId().equals(respItem.getAlertId()) || "FATF2MARK".equals(item.getAlertId())) {
                                            isFlag = true;
                                            break;
                                        }
                                    }
                                    if (!isFlag) {
                                        deleteAlert.add(item.getAlertId());
                                    } else {
                                        // FATF2MARK is kept but never added to the update list, so
                                        // its stored text is never overwritten from the server.
                                        if (!"FATF2MARK".equals(item.getAlertId())) {
                                            updateAlert.add(item.getAlertId());
                                        }
                                    }
                                }
                                // Deletion must finish before saving starts, so the save runs
                                // inside the delete callback; with nothing to delete it runs at
                                // once.
                                if (deleteAlert.size() != 0) {
                                    dataStore.deleteAlertContents(deleteAlert, action -> {
                                        saveAlertContentsForCredentials(updateAlert, respData, returnInfo, dataCallBack, errorCallBack);
                                    }, errorCallBack);
                                } else {
                                    saveAlertContentsForCredentials(updateAlert, respData, returnInfo, dataCallBack, errorCallBack);
                                }
                            } else {
                                // With no stored alerts the update list is empty, so every server
                                // alert is inserted as new.
                                saveAlertContentsForCredentials(new ArrayList<>(), respData, returnInfo, dataCallBack, errorCallBack);
                            }
                        }, errorCallBack);
                    } else {
                        dataCallBack.success(true);
                    }
                }, errorCallBack);
            } else {
                dataCallBack.success(true);
            }
        }, errorCallBack);
    }

    /**
     * Collects the non-empty hashed customer numbers and cash-card account IDs from the
     * credentials. Server alerts that are already stored are updated first and the remaining ones
     * inserted through flushAlertContents; when none are stored, every alert is inserted straight
     * away.
     */
    public final void saveAlertContentsForCredentials(List<String> updateAlertIdList, List<AlertContents> respData, List<Credentials> returnInfo, DataCallBack<Boolean> dataCallBack, ErrorCallBack errorCallBack) {
        List<String> hashedCustomerNumberList = new ArrayList<>();
        List<String> cashcardAccountIdList = new ArrayList<>();
        for (Credentials item : returnInfo) {
            if (item.getHashedCustomerNumber() != null && !"".equals(item.getHashedCustomerNumber())) {
                hashedCustomerNumberList.add(item.getHashedCustomerNumber());
            }
            if (item.getCashcardAccountId() != null && !"".equals(item.getCashcardAccountId())) {
                cashcardAccountIdList.add(item.getCashcardAccountId());
            }
        }
        /*更新*/
        if (updateAlertIdList.size() != 0) {
            // Splits the response by alert ID: IDs found in the update list are updated in place,
            // and all others are new and go to insertion.
            List<AlertContents> needUpdateRespData = new ArrayList<>();
            List<AlertContents> needInsertRespData = new ArrayList<>();
            for (AlertContents item : respData) {
                if (updateAlertIdList.contains(item.getAlertId())) {
                    needUpdateRespData.add(item);
                } else {
                    needInsertRespData.add(item);
                }
            }
            // A per-run counter in a one-element array, so the update callbacks can increase it
            // inside lambdas.
            int[] finished = {0};
            for (AlertContents item : needUpdateRespData) {
                // One update is made per server alert ID, with the current time formatted as
                // yyyy-MM-dd HH:mm:ss as the new update date.
                dataStore.updateAlertContents(item.getDate(), item.getMainHeadingText(), item.getMainText(), item.getSubHeadingText(), item.getSubText(), item.getButtonText(), item.getCategory(), item.getLinkUrl(), DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"), item.getAlertId(), returnInfo1 -> {
                    finished[0] += 1;
                    if (finished[0] == needUpdateRespData.size()) {
                        // The static counter is set to the finished count just before
                        // flushAlertContents compares it with the number of updates.
                        alertUpdateCounter = finished[0];
                        flushAlertContents(hashedCustomerNumberList, cashcardAccountIdList, needUpdateRespData, needInsertRespData, dataCallBack, errorCallBack);
                    }
                }, errorCallBack);
            }
        } else {
            // Inserts one row per customer per alert, plus one cash-card row per alert when any
            // cash-card ID exists. Example: 2 customers, 3 cash cards and 4 alerts give 2×4 + 4 =
            // 12 rows, because the number of cash cards does not multiply the rows.
            List<AlertContents> contentsList = new ArrayList<>();
            for (String list : hashedCustomerNumberList) {
                for (AlertContents item : respData) {
                    AlertContents alertContents = new AlertContents();
                    alertContents.setAlertId(item.getAlertId());
                    alertContents.setDate(item.getDate());
                    alertContents.setHashedCustomerNumber(list);
                    // "0" marks a customer row tied to a hashed customer number; the cash-card
                    // rows below use "1" and an empty hashed number.
                    alertContents.setCashcardNotificationFlag("0");
                    alertContents.setMainHeadingText(item.getMainHeadingText());
                    alertContents.setMainText(item.getMainText());
                    alertContents.setSubHeadingText(item.getSubHeadingText());
                    alertContents.setSubText(item.getSubText());
                    alertContents.setButtonText(item.getButtonText());
                    alertContents.setCategory(item.getCategory());
                    alertContents.setLinkUrl(item.getLinkUrl());
                    alertContents.setReadFlag(0);
                    alertContents.setDeleteFlag(0);
                    alertContents.setCreatedDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                    alertContents.setUpdateDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                    contentsList.add(alertContents);
                }
            }
            if (cashcardAccountIdList.size() != 0) {
                for (AlertContents item : respData) {
                    AlertContents alertContents = new AlertContents();
                    alertContents.setAlertId(item.getAlertId());
                    alertContents.setDate(item.getDate());
                    alertContents.setHashedCustomerNumber("");
                    alertContents.setCashcardNotificationFlag("1");
                    alertContents.setMainHeadingText(item.getMainHeadingText());
                    alertContents.setMainText(item.getMainText());
                    alertContents.setSubHeadingText(item.getSubHeadingText());
                    alertContents.setSubText(item.getSubText());
                    alertContents.setButtonText(item.getButtonText());
                    alertContents.setCategory(item.getCategory());
                    alertContents.setLinkUrl(item.getLinkUrl());
                    alertContents.setReadFlag(0);
                    alertContents.setDeleteFlag(0);
                    alertContents.setCreatedDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                    alertContents.setUpdateDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                    contentsList.add(alertContents);
                }
            }
            // Success is reported only after the data store finishes the insert; an insert error
            // goes to errorCallBack.
            dataStore.insertAlertContents(contentsList, action -> dataCallBack.success(true), errorCallBack);
        }
    }

    /**
     * Called once all updates of a run have finished. The insert runs when the static counter
     * equals the number of updates, and the counter is reset to 0 for the next run.
     */
    public final void flushAlertContents(List<String> hashedCustomerNumberList, List<String> cashcardAccountIdList, List<AlertContents> needUpdateRespData, List<AlertContents> needInsertRespData, DataCallBack<Boolean> dataCallBack, ErrorCallBack errorCallBack) {
        // Builds rows only for the new alerts, using the same per-customer and cash-card layout as
        // the insert-only path. Example: 4 server alerts, 1 already stored, 2 customers and a cash
        // card give 1 update and then 3×2 + 3 = 9 inserted rows.
        if (alertUpdateCounter == needUpdateRespData.size()) {
            alertUpdateCounter = 0;
            List<AlertContents> contentsList = new ArrayList<>();
            for (String list : hashedCustomerNumberList) {
                for (AlertContents item : needInsertRespData) {
                    AlertContents alertContents = new AlertContents();
                    alertContents.setAlertId(item.getAlertId());
                    alertContents.setDate(item.getDate());
                    alertContents.setHashedCustomerNumber(list);
                    alertContents.setCashcardNotificationFlag("0");
                    alertContents.setMainHeadingText(item.getMainHeadingText());
                    alertContents.setMainText(item.getMainText());
                    alertContents.setSubHeadingText(item.getSubHeadingText());
                    alertContents.setSubText(item.getSubText());
                    alertContents.setButtonText(item.getButtonText());
                    alertContents.setCategory(item.getCategory());
                    alertContents.setLinkUrl(item.getLinkUrl());
                    alertContents.setReadFlag(0);
                    alertContents.setDeleteFlag(0);
                    alertContents.setCreatedDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                    alertContents.setUpdateDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                    contentsList.add(alertContents);
                }
            }
            if (cashcardAccountIdList.size() != 0) {
                for (AlertContents item : needInsertRespData) {
                    AlertContents alertContents = new AlertContents();
                    alertContents.setAlertId(item.getAlertId());
                    alertContents.setDate(item.getDate());
                    alertContents.setHashedCustomerNumber("");
                    alertContents.setCashcardNotificationFlag("1");
                    alertContents.setMainHeadingText(item.getMainHeadingText());
                    alertContents.setMainText(item.getMainText());
                    alertContents.setSubHeadingText(item.getSubHeadingText());
                    alertContents.setSubText(item.getSubText());
                    alertContents.setButtonText(item.getButtonText());
                    alertContents.setCategory(item.getCategory());
                    alertContents.setLinkUrl(item.getLinkUrl());
                    alertContents.setReadFlag(0);
                    alertContents.setDeleteFlag(0);
                    alertContents.setCreatedDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                    alertContents.setUpdateDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                    contentsList.add(alertContents);
                }
            }
            dataStore.insertAlertContents(contentsList, action -> dataCallBack.success(true), errorCallBack);
        }
    }

    /**
     * Wraps the customer list delivered by fetchCustomerNumberList; as a non-static inner class
     * each instance keeps a reference to this Application.
     */
    public class CustomerNumberListResult {
        public List<NumberList> numberList;

        public CustomerNumberListResult(List<NumberList> numberList) {
            this.numberList = numberList;
        }

        public List<NumberList> getNumberList() {
            return numberList;
        }

        public void setNumberList(List<NumberList> numberList) {
            this.numberList = numberList;
        }

    }

    /**
     * Wraps the cash-card list delivered by fetchCashcardrNumberList; the Room column annotation
     * names the field cashcard_number_list.
     */
    public class CashcardNumberListResult implements Serializable {
        @ColumnInfo(name = "cashcard_number_list")
        public List<CashcardNumberList> cashcardNumberList;

        public CashcardNumberListResult(List<CashcardNumberList> cashcardNumberList) {
            this.cashcardNumberList = cashcardNumberList;
        }

        public List<CashcardNumberList> getCashcardNumberList() {
            return cashcardNumberList;
        }

        public void setCashcardNumberList(List<CashcardNumberList> cashcardNumberList) {
            this.cashcardNumberList = cashcardNumberList;
        }

    }

    /**
     * Filled only inside appBootUpSequence's terms handler, from whether termsUpdateDate is
     * stored.
     */
    public class AppBootUpSequenceResult {
        /*
          termsDisplayFlag
          0の場合、遷移しない
          １の場合、遷移する
        * */
        public int termsDisplayFlag;

        public int getTermsDisplayFlag() {
            return termsDisplayFlag;
        }

        public void setTermsDisplayFlag(int termsDisplayFlag) {
            this.termsDisplayFlag = termsDisplayFlag;
        }
    }

    /**
     * Holds one AppBootupStatus code from appBootStatusCheck.
     */
    public class AppBootStatusCheckResult {
        /*
          appBootupStatus
          1.Data migrationが必要な初回起動
          2.Data migrationが必要ないな初回起動
          3.Data migrationが必要な通常起動
          4.Data migrationが必要ない通常起動
         */
        public int appBootupStatus;

        public AppBootStatusCheckResult(int appBootupStatus) {
            this.appBootupStatus = appBootupStatus;
        }
    }

    /**
     * For each stored customer without a masked customer number, computes one with
     * maskKeiyakuNumber and asks the data store to save it. The runnable runs right after these
     * save calls are issued, without waiting for them, and also runs when there are no customers
     * or the list is null.
     */
    public void verifyCustomerInfo(Runnable runnable) {
        dataStore.getCustomers(item -> {
            if (item != null && item.size() != 0) {
                for (int i = 0; i < item.size(); i++) {
                    /* 「マスキングされたお客様番号」がなければ、お客様番号を Maskingする */
                    String maskedKeiyakuNo = item.get(i).getMaskedKeiyakuNumber();
                    if (maskedKeiyakuNo == null || "".equals(maskedKeiyakuNo)) {
                        // The null or empty masked value is passed in as the fallback that
                        // maskKeiyakuNumber uses when the number has no dash part.
                        maskedKeiyakuNo = maskKeiyakuNumber(maskedKeiyakuNo, item.get(i).getCryptKeiyakuNumber());
                        dataStore.updateMaskedKeiyakuNumber(item.get(i).getCustomerId(), maskedKeiyakuNo);
                    }
                }
                runnable.run();
            } else {
                /*Customers 未登録*/
                runnable.run();
            }
        });

    }

    /**
     * When StringHelper.checkKeiyakuNum accepts the value, the part after the first '-' is used; a
     * 4-character part gets four asterisks and a 5-character part gets five, so "X-1234" becomes
     * "1234****". A rejected value, or a part of any other length, gives ten asterisks.
     */
    public final String maskKeiyakuNumber(String maskedKeiyakuNo, String cryptKeiyakuNo) {
        String encryKeiyakuNo = maskedKeiyakuNo;
        String result = "**********";
        if (StringHelper.checkKeiyakuNum(cryptKeiyakuNo)) {
            String[] parts = cryptKeiyakuNo.split("-");
            if (parts.length > 1) {
                encryKeiyakuNo = parts[1];
            }
        } else {
            encryKeiyakuNo = "**********";
        }
        if (encryKeiyakuNo.length() == 4) {
            result = encryKeiyakuNo + "****";
        } else if (encryKeiyakuNo.length() == 5) {
            result = encryKeiyakuNo + "*****";
        }
        return result;
    }

    /**
     * On a true result it sets GlobalVariable.dataBaseMigratedFlag, broadcasts
     * START_MIGRATION_ACTION and then reports success; on false neither callback is called here,
     * and an exception thrown while starting is only printed.
     */
    public void startMigration(String mHiddenNumber, DataCallBack<StartMigrationResult> dataCallBack, ErrorCallBack errorCallBack) {
        LogHelper.d("-----startMigration->LaunchWorker", "Start");
        StartMigration startMigration = new StartMigration(LaunchWorker.appContext);
        try {
            startMigration.startMigration(mHiddenNumber, returnInfo -> {
                if (returnInfo) {
                    GlobalVariable.dataBaseMigratedFlag = true;
                    Intent intent = new Intent(IntentName.START_MIGRATION_ACTION);
                    appContext.sendBroadcast(intent);
                    dataCallBack.success(new StartMigrationResult(SuccessResultDummy.success));
                }
            }, errorCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class StartMigrationResult {
        public SuccessResultDummy result;
        public String SuccessResultDummy;

        public StartMigrationResult(SuccessResultDummy success) {
            this.result = success;
        }
    }

    /**
     * Reads the int stored under coachMarkSubmittedVersion, which setCoachMarkSubmitted writes.
     */
    public int getCoachMarkSubmittedVresion() {
        LogHelper.d("-----getCoachMarkSubmittedVresion->LaunchWorker", "Start");

        return SharedPreferencesHelper.getIntData(appContext, "coachMarkSubmittedVersion");
    }

    public Boolean setCoachMarkSubmitted(int version) {
        LogHelper.d("-----setCoachMarkSubmitted->LaunchWorker", "Start");

        return SharedPreferencesHelper.saveData(appContext, "coachMarkSubmittedVersion", version);
    }

    /**
     * Reads the int stored under biometricsDisplayVersion, which setBiometricsDisplayVersion
     * writes.
     */
    public int getBiometricsDisplayVersion() {
        LogHelper.d("-----getBiometricsDisplayVersion->LaunchWorker", "Start");

        return SharedPreferencesHelper.getIntData(appContext, "biometricsDisplayVersion");
    }

    public Boolean setBiometricsDisplayVersion(int version) {
        LogHelper.d("-----setBiometricsDisplayVersion->LaunchWorker", "Start");

        return SharedPreferencesHelper.saveData(appContext, "biometricsDisplayVersion", version);
    }

    /**
     * For each of three documents it returns the downloaded copy under files/Library when that
     * file exists, and otherwise an asset path, keyed TermOfUse, Goriyou and Privacy.
     */
    public FetchTermOfUseResult fetchTermOfUse() {
        LogHelper.d("-----fetchTermOfUse->LaunchWorker", "Start");

        Map<String, String> termOfUsePathList = new HashMap<>();

        /*利用規約*/
        {
            String termOfUsePath = appContext.getFilesDir().getAbsolutePath() + "/Library/term_of_use.html";
            boolean termOfUseFlag = new File(termOfUsePath).exists();
            if (termOfUseFlag) {
                termOfUsePathList.put("TermOfUse", termOfUsePath);
            } else {

                // A missing downloaded terms file also clears termsUpdateDate, so the next
                // appBootUpSequence sets the terms display flag to 1 and setTremReadDate copies an
                // empty value.
                SharedPreferencesHelper.saveData(appContext, "termsUpdateDate", "");
                // The fallback is a relative path string without a scheme, so the caller must turn
                // it into a loadable asset URL.
                termOfUsePathList.put("TermOfUse", "android_asset/term_of_use.html");
            }
        }

        /*ご利用*/
        {
            String goriyoPath = appContext.getFilesDir().getAbsolutePath() + "/Library/goriyou.html";
            boolean goriyoFlag = new File(goriyoPath).exists();
            if (goriyoFlag) {
                termOfUsePathList.put("Goriyou", goriyoPath);
            } else {
                termOfUsePathList.put("Goriyou", "android_asset/goriyou.html");
            }
        }

        /*プライバシーポリシー*/
        {
            String privacyPath = appContext.getFilesDir().getAbsolutePath() + "/Library/privacy.html";
            boolean privacyFlag = new File(privacyPath).exists();
            if (privacyFlag) {
                termOfUsePathList.put("Privacy", privacyPath);
            } else {
                termOfUsePathList.put("Privacy", "android_asset/privacy.html");
            }
        }
        FetchTermOfUseResult result = new FetchTermOfUseResult();
        result.setTermOfUsePathList(termOfUsePathList);
        return result;

    }

    /**
     * The getter and setter have List in their names but read and write the path map.
     */
    public class FetchTermOfUseResult {
        public Map<String, String> termOfUsePathMap;

        public Map<String, String> getTermOfUsePathList() {
            return termOfUsePathMap;
        }

        public void setTermOfUsePathList(Map<String, String> parameter) {
            this.termOfUsePathMap = parameter;
        }
    }

    /**
     * customerId must be numeric and name a stored customer, since the chain parses it and reads
     * item.get(0). The chain deletes that customer's notification contents relative to now, counts
     * the remaining ones per reminder, and then hands the counts to rescheduleUserNotifications.
     */
    public void setUserNotification(String customerId, DataCallBack<SetUserNotificationResult> dataCallBack, ErrorCallBack errorCallBack) {
        LogHelper.d("-----setUserNotification->LaunchWorker", "Start");
        dataStore.selectCustomerByCustomerId(Integer.parseInt(customerId), item -> dataStore.deleteNotificationContents(new Date(), item.get(0).getHashedCustomerNumber(), action -> dataStore.selectNotiContByReminidCount(new Date(), item.get(0).getHashedCustomerNumber(), returnInfo -> {
            rescheduleUserNotifications(item, returnInfo, dataCallBack, errorCallBack);
        }, errorCallBack), errorCallBack), errorCallBack);
    }

    public class SetUserNotificationResult {
        public SuccessResultDummy result;
        public String SuccessResultDummy;

        public SetUserNotificationResult(SuccessResultDummy success) {
            this.result = success;
        }
    }

    /**
     * Keeps up to six monthly notifications per reminder: each reminder with fewer than six gets
     * new NotificationContents and TransactionNotificationContents rows until it has six, then
     * alarms are set for the customer. If none needs more rows, it only refreshes the status-bar
     * notifications and alarms.
     */
    public final void rescheduleUserNotifications(List<Customers> customs, List<DTONotiContByReminidCount> notiContByReminidCounts, DataCallBack<SetUserNotificationResult> dataCallBack, ErrorCallBack errorCallBack) {
        Calendar cal = Calendar.getInstance();
        cal.clear();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        List<Integer> reminderIds = new ArrayList<>();
        Map<String, Integer> reminderId2Count = new HashMap<>();
        for (DTONotiContByReminidCount item : notiContByReminidCounts) {
            // Reminders that already have six or more contents are skipped; the map keeps each
            // reminder's current count for the month offsets below.
            if (Integer.parseInt(item.getCountNum()) < 6) {
                reminderIds.add(Integer.parseInt(item.getReminderId()));
                reminderId2Count.put(item.getReminderId(), Integer.parseInt(item.getCountNum()));
            }
        }

        if (reminderIds.size() != 0) {
            dataStore.selectReminderById(reminderIds, items -> {
                List<Reminders> reNotiDataList = items;
                List<NotificationContents> entryNotiContsList = new ArrayList<>();
                List<TransactionNotificationContents> entryTransNotiContsList = new ArrayList<>();

                for (int j = 0; j < reNotiDataList.size(); j++) {
                    Reminders item = reNotiDataList.get(j);
                    // Adds 6 minus the current count entries; a count of 4 adds two, for loop
                    // values 0 and 1.
                    for (int m = 0; m < (6 - reminderId2Count.get(String.valueOf(item.getReminderId()))); m++) {
                        cal.setTime(new Date());

                        Calendar today = Calendar.getInstance();
                        LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.85_ログend");
                        int todayY = today.get(Calendar.YEAR);
                        int todayM = today.get(Calendar.MONTH);
                        int todayD = today.get(Calendar.DAY_OF_MONTH);
                        String updateDate = item.getUpdateDate().substring(0, 10);
                        String todayDate = new SimpleDateFormat("yyyy-MM-dd").format(today.getTime());
                        // When the notification day is still ahead this month, or is today and the
                        // reminder was not updated today, the offset counts from this month;
                        // otherwise it starts one month later. Example: today the 20th, day 25,
                        // count 4 adds 4 and then 5 months; day 10 adds 5 and then 6.
                        if ((Integer.parseInt(item.getNotificationDate()) > todayD) ||
                                ((Integer.parseInt(item.getNotificationDate()) == todayD) && !updateDate.equals(todayDate))) {
                            cal.add(Calendar.MONTH, (m + reminderId2Count.get(String.valueOf(item.getReminderId()))));
                        } else {
                            cal.add(Calendar.MONTH, (m + reminderId2Count.get(String.valueOf(item.getReminderId()))) + 1);
                        }

                        // Days 29 to 31 are clamped to the target month's last day, so day 31
                        // becomes the 30th in a 30-day month and the 28th or 29th in February.
                        if ("29".equals(item.getNotificationDate()) || ("30".equals(item.getNotificationDate())) || "31".equals(item.getNotificationDate())) {
                            int day = cal.getActualMaximum(Calendar.DATE);
                            if (day < Integer.parseInt(item.getNotificationDate())) {
                                cal.set(Calendar.DAY_OF_MONTH, day);
                            } else {
                                cal.set(Calendar.DAY_OF_MONTH, Integer.parseInt(item.getNotificationDate()));
                            }
                        } else {
                            cal.set(Calendar.DAY_OF_MONTH, Integer.parseInt(item.getNotificationDate()));
                        }


                        // Every notification is fixed at 11:00:00 local time.
                        cal.set(Calendar.HOUR_OF_DAY, 11);
                        cal.set(Calendar.MINUTE, 0);
                        cal.set(Calendar.SECOND, 0);
                        Date notificationDate = cal.getTime();
                        LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.32_ログend");
                        // Takes the first 11 characters, the yyyy-MM-dd date and a space, and
                        // appends 11:00:00, then parses the string back into the stored
                        // notification date.
                        String notificationDateStr = sdf.format(notificationDate).substring(0, 11) + "11:00:00";
                        String filteredTransferName = items.get(j).getReminderName();
                        String filteredTransferPrice = items.get(j).getTransactionAmount();
                        String filteredTransferDate = DateHelper.getDateWithE(notificationDate, "yyyy年M月d日");

                        NotificationContents notificationContent = new NotificationContents();
                        notificationContent.setHashedCustomerNumber(items.get(j).getHashedCustomerNumber());
                        notificationContent.setNotificationDate(DateHelper.getDate(notificationDateStr, "yyyy-MM-dd HH:mm:ss"));
                        notificationContent.setNotificationType(1);
                        notificationContent.setReminderId(String.valueOf(items.get(j).getReminderId()));
                        notificationContent.setUpdateDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                        notificationContent.setCreatedDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                        entryNotiContsList.add(notificationContent);


                        // The templates contain placeholder strings from launch_worker_07, 08 and
                        // 09, which are replaced by the reminder name, the formatted date and the
                        // amount formatted as JPY.
                        String mainHeadingTextTemplate = appContext.getResources().getString(R.string.launch_worker_01);
                        String mainTextTemplate = appContext.getResources().getString(R.string.launch_worker_02);
                        String subHeadingTextTemplate = appContext.getResources().getString(R.string.launch_worker_03);
                        String subTextTemplate = appContext.getResources().getString(R.string.launch_worker_04);
                        String subTextTransferName = appContext.getResources().getString(R.string.launch_worker_07);
                        String subTextDate = appContext.getResources().getString(R.string.launch_worker_08);
                        String subTextPrice = appContext.getResources().getString(R.string.launch_worker_09);

                        String replacedMainHeadingText = mainHeadingTextTemplate.replace(subTextTransferName, filteredTransferName);
                        String replacedMainText = mainTextTemplate.replace(subTextTransferName, filteredTransferName);
                        replacedMainText = replacedMainText.replace(subTextDate, filteredTransferDate);
                        replacedMainText = replacedMainText.replace(subTextPrice, StringHelper.getFormatAmount(filteredTransferPrice, "JPY"));

                        String replacedSubHeadingText = subHeadingTextTemplate.replace(subTextTransferName, filteredTransferName);
                        String replacedSubText = subTextTemplate.replace(subTextTransferName, filteredTransferName);
                        replacedSubText = replacedSubText.replace(subTextDate, filteredTransferDate);
                        replacedSubText = replacedSubText.replace(subTextPrice, StringHelper.getFormatAmount(filteredTransferPrice, "JPY"));


                        TransactionNotificationContents tmp = new TransactionNotificationContents();
                        tmp.setHashedCustomerNumber(items.get(j).getHashedCustomerNumber());
                        tmp.setReminderId(String.valueOf(items.get(j).getReminderId()));
                        tmp.setReadFlag("0");
                        tmp.setMainHeadingText(replacedMainHeadingText);
                        tmp.setMainText(replacedMainText);
                        tmp.setSubHeadingText(replacedSubHeadingText);
                        tmp.setSubText(replacedSubText);
                        tmp.setButtonText(appContext.getResources().getString(R.string.launch_worker_05));
                        tmp.setCategory(appContext.getResources().getString(R.string.launch_worker_06));
                        tmp.setNotificationDate(notificationDate);
                        tmp.setUpdateDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                        tmp.setCreatedDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
                        entryTransNotiContsList.add(tmp);

                    }
                }
                // Both lists gain one entry per loop pass in the same order, so the i-th inserted
                // transaction ID belongs to the i-th notification content.
                dataStore.insertTransactionNotificationContentsCount(entryTransNotiContsList, inputs -> {
                    /* 挿入した取引通知コンテンツのIDを通知コンテンツに設定 */
                    for (int i = 0; i < entryNotiContsList.size(); i++) {
                        entryNotiContsList.get(i).setTransactionNotificationContentsId(inputs.get(i).intValue());
                    }

                    // Notifications are inserted only after they carry their transaction IDs, and
                    // alarms are set only after that insert finishes.
                    dataStore.insertNotification(entryNotiContsList, insertNotification -> {
                        /* 通知タイミング毎に Alarm セット */
                        rescheduleNotificationsForCustomer(customs.get(0).getHashedCustomerNumber(), dataCallBack, errorCallBack);
                    }, errorCallBack);
                }, errorCallBack);

            }, errorCallBack);
        } else {
            // Reached when no reminder needs new entries: existing alarms are set again and
            // nothing is inserted.
            String hashed = customs.get(0).getHashedCustomerNumber();
            dataStore.selectAppStatusListDataStore(appStatuses -> {
                // Only the first app status row is read; when its reminder alert flag is not 1, no
                // notification or alarm is changed.
                if (appStatuses.get(0).getReminderAlertFlag() == 1) {
                    StatusBarNotification[] activeNotifications = manager.getActiveNotifications();
                    for (StatusBarNotification activeNotification : activeNotifications) {
                        // Status-bar notifications carry the hashed customer number as their tag,
                        // so only this customer's shown notifications are removed.
                        if (hashed.equals(activeNotification.getTag())) {
                            manager.cancel(activeNotification.getTag(), activeNotification.getId());
                        }
                    }

                    dataStore.selectNotiContByReminid(new Date(), hashed, res -> {
                        List<DTONotiContByReminidData> reDataList = res;
                        for (DTONotiContByReminidData data : reDataList) {
                            Intent intent = new Intent(appContext, AlarmDetailBroadcastReceiver.class);
                            intent.putExtra(IntentName.SPLASH_SCENE_INIT_PAGE, data);
                            // The notification contents ID is the request code and
                            // FLAG_UPDATE_CURRENT is set, so scheduling the same content again
                            // replaces its PendingIntent rather than adding a second one;
                            // FLAG_IMMUTABLE is required on recent Android versions.
                            PendingIntent pi = PendingIntent.getBroadcast(appContext, data.getNotificationContentsId(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                            Calendar calendar = Calendar.getInstance();
                            calendar.clear();
                            calendar.setTime(data.getNotificationDate());
                            calendar.set(Calendar.HOUR_OF_DAY, 11);
                            calendar.set(Calendar.MINUTE, 0);
                            calendar.set(Calendar.SECOND, 0);
                            AlarmManager am = (AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE);
                            // A wake-up alarm that may fire within 5 seconds after 11:00 on the
                            // notification day; setting it again with the same PendingIntent
                            // replaces the earlier alarm.
                            am.setWindow(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), 5 * 1000, pi);
                        }

                        LogHelper.d("-----setUserNotification->LaunchWorker", "End");
                        dataCallBack.success(new SetUserNotificationResult(SuccessResultDummy.success));
                    }, errorCallBack);
                } else {
                    LogHelper.d("-----setUserNotification->LaunchWorker", "End");
                    dataCallBack.success(new SetUserNotificationResult(SuccessResultDummy.success));
                }
            }, errorCallBack);

        }
    }

    /**
     * Cancels this customer's shown notifications and sets an alarm for each notification content
     * the data store returns for now and this customer, but only when the first app status row has
     * the reminder alert flag set to 1; success is reported either way.
     */
    public final void rescheduleNotificationsForCustomer(String hashedCustomerNumber, DataCallBack<SetUserNotificationResult> dataCallBack, ErrorCallBack errorCallBack) {
        dataStore.selectAppStatusListDataStore(appStatuses -> {
            if (appStatuses.get(0).getReminderAlertFlag() == 1) {
                StatusBarNotification[] activeNotifications = manager.getActiveNotifications();
                for (StatusBarNotification activeNotification : activeNotifications) {
                    if (hashedCustomerNumber.equals(activeNotification.getTag())) {
                        manager.cancel(activeNotification.getTag(), activeNotification.getId());
                    }
                }
                dataStore.selectNotiContByReminid(new Date(), hashedCustomerNumber, res -> {
                    List<DTONotiContByReminidData> reNotificationDateList = res;
                    for (DTONotiContByReminidData data : reNotificationDateList) {
                        Intent intent = new Intent(appContext, AlarmDetailBroadcastReceiver.class);
                        intent.putExtra(IntentName.SPLASH_SCENE_INIT_PAGE, data);
                        PendingIntent pi = PendingIntent.getBroadcast(appContext, data.getNotificationContentsId(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                        Calendar calendar = Calendar.getInstance();
                        calendar.clear();
                        calendar.setTime(data.getNotificationDate());
                        calendar.set(Calendar.HOUR_OF_DAY, 11);
                        calendar.set(Calendar.MINUTE, 0);
                        calendar.set(Calendar.SECOND, 0);
                        AlarmManager am = (AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE);
                        am.setWindow(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), 5 * 1000, pi);
                    }
                    LogHelper.d("-----setUserNotification->LaunchWorker", "End");
                    dataCallBack.success(new SetUserNotificationResult(SuccessResultDummy.success));
                }, errorCallBack);
            } else {
                LogHelper.d("-----setUserNotification->LaunchWorker", "End");
                dataCallBack.success(new SetUserNotificationResult(SuccessResultDummy.success));
            }
        }, errorCallBack);
    }

    /**
     * cancelAll removes every shown notification of the app, not just one customer's. Alarms are
     * then cancelled only for GlobalVariable.hashedCustomerNumber, by rebuilding PendingIntents
     * with the same request codes, since extras play no part in PendingIntent matching.
     */
    public void deleteUserNotification(DataCallBack<DeleteUserNotificationResult> dataCallBack, ErrorCallBack errorCallBack) {
        LogHelper.d("-----deleteUserNotification->LaunchWorker", "Start");

        try {
            manager.cancelAll();
            dataStore.selectNotiContByReminid(new Date(), GlobalVariable.hashedCustomerNumber, returnInfo -> {
                for (DTONotiContByReminidData data : returnInfo) {
                    Intent intent = new Intent(appContext, AlarmDetailBroadcastReceiver.class);
                    intent.putExtra(IntentName.SPLASH_SCENE_INIT_PAGE, data);
                    PendingIntent pi = PendingIntent.getBroadcast(appContext, data.getNotificationContentsId(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    AlarmManager am = (AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE);
                    am.cancel(pi);
                }

                LogHelper.d("-----deleteUserNotification->LaunchWorker", "End");
                dataCallBack.success(new DeleteUserNotificationResult(SuccessResultDummy.success));
            }, errorCallBack);
        } catch (Exception e) {
            // An exception thrown while starting, for example from the notification manager, is
            // still reported as success.
            dataCallBack.success(new DeleteUserNotificationResult(SuccessResultDummy.success));
        }
    }

    public class DeleteUserNotificationResult {
        public SuccessResultDummy result;
        public String SuccessResultDummy;

        public DeleteUserNotificationResult(SuccessResultDummy success) {
            this.result = success;
        }
    }

    /**
     * Re-sets alarms for the notification contents the data store returns for the current date,
     * across all customers; each one replaces any alarm already set with the same request code.
     */
    public void resetUserNotification(DataCallBack<ResetUserNotificationResult> dataCallBack, ErrorCallBack errorCallBack) {
        LogHelper.d("-----resetUserNotification->LaunchWorker", "Start");

        dataStore.selectNotificationContentsByDate(new Date(), returnInfo -> {
            for (DTONotiContByReminidData data : returnInfo) {
                Intent intent = new Intent(appContext, AlarmDetailBroadcastReceiver.class);
                intent.putExtra(IntentName.SPLASH_SCENE_INIT_PAGE, data);
                PendingIntent pi = PendingIntent.getBroadcast(appContext, data.getNotificationContentsId(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                Calendar calendar = Calendar.getInstance();
                calendar.clear();
                calendar.setTime(data.getNotificationDate());
                calendar.set(Calendar.HOUR_OF_DAY, 11);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                AlarmManager am = (AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE);
                am.setWindow(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), 5 * 1000, pi);
            }

            LogHelper.d("-----resetUserNotification->LaunchWorker", "End");
            dataCallBack.success(new ResetUserNotificationResult(SuccessResultDummy.success));
        }, errorCallBack);
    }

    public class ResetUserNotificationResult {
        public SuccessResultDummy result;
        public String SuccessResultDummy;

        public ResetUserNotificationResult(SuccessResultDummy success) {
            this.result = success;
        }
    }

    /**
     * The cash-card path counts alerts for "1", the flag value saveAlertContentsForCredentials
     * gives cash-card rows. The customer path looks up the customer first, and when no customer
     * matches, neither callback is called.
     */
    public void fetchImportantBadgeNumber(String customerId, Boolean isCashCard, DataCallBack<Integer> dataCallBack, ErrorCallBack errorCallBack) {
        LogHelper.d("-----fetchImportantBadgeNumber->LaunchWorker", "Start");

        if (isCashCard) {
            dataStore.selectAlertContentsCount2("1", dataCallBack, errorCallBack);
        } else {
            dataStore.selectCustomerByCustomerId(Integer.parseInt(customerId), items -> {
                if (!items.isEmpty()) {
                    String hashedCustomerNumber = items.get(0).getHashedCustomerNumber();
                    dataStore.selectAlertContentsCount(hashedCustomerNumber, dataCallBack, errorCallBack);
                }
            }, errorCallBack);
        }
    }

    /**
     * customerId must name a stored customer, since the first row is read; the count is of
     * transaction notification contents measured against the current date.
     */
    public void fetchReminderBadgeNumber(String customerId, DataCallBack<Integer> dataCallBack, ErrorCallBack errorCallBack) {
        LogHelper.d("-----fetchReminderBadgeNumber->LaunchWorker", "Start");
        dataStore.selectCustomerByCustomerId(Integer.parseInt(customerId), items -> {
            String hashedCustomerNumber = items.get(0).getHashedCustomerNumber();
            dataStore.selectTransactionNotificationContentsCount(hashedCustomerNumber, new Date(), dataCallBack, errorCallBack);
        }, errorCallBack);
    }

    /**
     * Fetches the important-alert count and then the reminder count one after the other and
     * reports their sum; an error in either step goes to errorCallBack and no sum is reported.
     */
    public void fetchIconBadgeNumber(String customerId, Boolean isCashCard, DataCallBack<Integer> dataCallBack, ErrorCallBack errorCallBack) {
        LogHelper.d("-----fetchIconBadgeNumber->LaunchWorker", "Start");
        fetchImportantBadgeNumber(customerId, isCashCard, returnInfo -> {
            int importantBadge = returnInfo;
            fetchReminderBadgeNumber(customerId, returnInfo1 -> {
                int reminderBadge = returnInfo1;
                dataCallBack.success(importantBadge + reminderBadge);
            }, errorCallBack);
        }, errorCallBack);
    }

    /**
     * Counts the customer's notification contents that fall in the current week and whose date is
     * not earlier than today at day accuracy. The Monday and Sunday values only guard the count:
     * if either is null, the result is 0.
     */
    public void fetchBadgeNumber(String customerId, DataCallBack<Integer> dataCallBack, ErrorCallBack errorCallBack) {
        LogHelper.d("-----fetchBadgeNumber->LaunchWorker", "Start");
        /*1.今週のカレダー*/
        Map<String, String> dateList = DateHelper.getWeekDate();

        LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.31_ログend");

        String mondayDate = dateList.get("mondayDate");
        String sundayDate = dateList.get("sundayDate");
        dataStore.selectCustomerByCustomerId(Integer.parseInt(customerId), item -> dataStore.getAllByhashedCustomerNumber(item.get(0).getHashedCustomerNumber(), returnInfo -> {
            List<NotificationContents> notificationContentsList = returnInfo;
            int thisWeekCount = 0;
            if (notificationContentsList != null && mondayDate != null && sundayDate != null) {
                for (NotificationContents notificationContent : notificationContentsList) {
                    Boolean isNotComplete = DateHelper.dateCompare(notificationContent.getNotificationDate(), new Date(), DateHelper.CompareAccuracy.day) != -1;
                    LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.63_ログend");
                    if (DateHelper.isSameWeekWithToday2(notificationContent.getNotificationDate()) && isNotComplete) {
                        thisWeekCount += 1;
                    }
                    LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.71_ログend");
                }
            }
            dataCallBack.success(thisWeekCount);
        }, errorCallBack), errorCallBack);
    }

    public void homeActivationCheck(String customerId, int apiSort, DataCallBack<HomeActivationCheckResult> dataCallBack, ErrorCallBack errorCallBack) {
        // apiSort 1 handles a banking customer and 2 a cash-card account; for any other value
        // neither callback is called.
        if (apiSort == 1) {
            /*Bank API*/
            LogHelper.d("-----homeActivationCheck->LaunchWorker", "BankingAPI");
            dataStore.selectCustomerByCustomerId(Integer.valueOf(customerId), items -> {
                // Both login times equal to the epoch means the customer has never logged in, so
                // both are set to now; otherwise only one is set, through
                // updateCustLoginDatetime2. Either way the customer then becomes the main one.
                if (DateHelper.dateCompare(items.get(0).getLastLoginDatetime(), new Date(0), DateHelper.CompareAccuracy.second) == 0 && DateHelper.dateCompare(items.get(0).getLoginDatetime(), new Date(0), DateHelper.CompareAccuracy.second) == 0) {
                    dataStore.updateCustLoginDatetime(new Date(), new Date(), Integer.valueOf(customerId), count -> updateMainCustomer(customerId, items.get(0).getHashedCustomerNumber(), dataCallBack, errorCallBack), errorCallBack);
                } else {
                    //更新
                    dataStore.updateCustLoginDatetime2(new Date(), Integer.valueOf(customerId), count -> updateMainCustomer(customerId, items.get(0).getHashedCustomerNumber(), dataCallBack, errorCallBack), errorCallBack);
                }
            }, errorCallBack);
        } else if (apiSort == 2) {
            /*CashcardAPI*/
            LogHelper.d("-----homeActivationCheck->LaunchWorker", "cashcardAPI");
            dataStore.selectCashCardWithCredCust(customerId, items -> {
                // Uses the same epoch test on the cash-card timestamps, then makes the first
                // matching account the main account.
                if (DateHelper.dateCompare(items.get(0).getTimeStamp(), new Date(0), DateHelper.CompareAccuracy.second) == 0 && DateHelper.dateCompare(items.get(0).getLastTimeStamp(), new Date(0), DateHelper.CompareAccuracy.second) == 0) {
                    dataStore.updateCashAccLoginDatetime(new Date(), new Date(), items.get(0).getCashcardAccountId(), count -> updateMainCashcardAccount(items, dataCallBack, errorCallBack), errorCallBack);
                } else {
                    //更新
                    dataStore.updateCashAccLoginDatetime2(new Date(), items.get(0).getCashcardAccountId(), count -> updateMainCashcardAccount(items, dataCallBack, errorCallBack), errorCallBack);
                }
            }, errorCallBack);
        }
    }

    /**
     * Keeps a single main customer: if none is marked, this one is marked; if another is, every
     * flag is cleared and then this one is set; if it is already this one, nothing is written.
     */
    public final void updateMainCustomer(String customerId, String hashedCustomerNumber, DataCallBack<HomeActivationCheckResult> dataCallBack, ErrorCallBack errorCallBack) {
        dataStore.selectCustomerAllByMainCustFlag(1, items -> {
            if (items.size() == 0) {
                //更新
                dataStore.updateMainCustomerFlag(1, DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"), hashedCustomerNumber, count -> {
                    dataCallBack.success(new HomeActivationCheckResult(SuccessResultDummy.success));
                }, errorCallBack);
            } else {
                // Only the first row marked as main is compared; a customer ID that does not parse
                // as an integer throws here.
                if (Integer.valueOf(customerId).intValue() != items.get(0).getCustomerId()) {
                    //更新
                    dataStore.updateMainCustomerFlagAll(0, DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"), action -> {
                        dataStore.updateMainCustomerFlag(1, DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"), hashedCustomerNumber, count -> {
                            dataCallBack.success(new HomeActivationCheckResult(SuccessResultDummy.success));
                        }, errorCallBack);
                    }, errorCallBack);
                } else {
                    dataCallBack.success(new HomeActivationCheckResult(SuccessResultDummy.success));
                }
            }
        }, errorCallBack);
    }

    /**
     * Sort key 1 marks the main cash-card account, handled like updateMainCustomer: set it when
     * none is marked, or clear the others to 0 and then set this one.
     */
    public final void updateMainCashcardAccount(List<CashcardAccount> cAccounts, DataCallBack<HomeActivationCheckResult> dataCallBack, ErrorCallBack errorCallBack) {
        dataStore.selectCashcardAccountBySortKey(1, cAccountList -> {
            if (cAccountList.size() == 0) {
                //更新
                dataStore.updateBySortKeyByCashAccoId(1, DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"), cAccounts.get(0).getCashcardAccountId(), integer -> {
                    dataCallBack.success(new HomeActivationCheckResult(SuccessResultDummy.success));
                }, errorCallBack);
            } else {
                if (!cAccounts.get(0).getCashcardAccountId().equals(cAccountList.get(0).getCashcardAccountId())) {
                    //更新
                    dataStore.updateBySortKeyByNoCashAccoId(0, DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"), cAccounts.get(0).getCashcardAccountId(), integer -> dataStore.updateBySortKeyByCashAccoId(1, DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"), cAccounts.get(0).getCashcardAccountId(), integer12 -> {
                        dataCallBack.success(new HomeActivationCheckResult(SuccessResultDummy.success));
                    }, errorCallBack), errorCallBack);
                } else {
                    dataCallBack.success(new HomeActivationCheckResult(SuccessResultDummy.success));
                }
            }
        }, errorCallBack);
    }

    public class HomeActivationCheckResult {
        public SuccessResultDummy result;
        public String SuccessResultDummy;

        public HomeActivationCheckResult(SuccessResultDummy success) {
            this.result = success;
        }
    }

    public HomeSceneActivity getHomeSceneActivity() {
        return homeSceneActivity;
    }

    public void setHomeSceneActivity(HomeSceneActivity homeSceneActivity) {
        this.homeSceneActivity = homeSceneActivity;
    }

    /**
     * Replaces the store used by every later call on this instance.
     */
    public void setDataStore(MHWorksDataStore dataStore) {
        this.dataStore = dataStore;
    }

    /**
     * Stores the given string under urgentNoticeDateTime, which getUrgentNoticeDateTime returns.
     */
    public Boolean setUrgentNoticeDateTime(String time) {
        LogHelper.d("-----setUrgentNoticeDateTime->LaunchWorker", "time == " + time);

        return SharedPreferencesHelper.saveData(appContext, "urgentNoticeDateTime", time);
    }

    public String getUrgentNoticeDateTime() {
        String time = SharedPreferencesHelper.getStringData(appContext, "urgentNoticeDateTime");
        LogHelper.d("-----getUrgentNoticeDateTime->LaunchWorker", "time == " + time);
        return time;
    }

    /**
     * Stores the int under urgentNoticeDisplayFlg, which getUrgentNoticeDisplayFlg returns.
     */
    public Boolean setUrgentNoticeDisplayFlg(int flg) {
        LogHelper.d("-----setUrgentNoticeDisplayFlg->LaunchWorker", "flg == " + flg);

        return SharedPreferencesHelper.saveData(appContext, "urgentNoticeDisplayFlg", flg);
    }

    public int getUrgentNoticeDisplayFlg() {
        int flg = SharedPreferencesHelper.getIntData(appContext, "urgentNoticeDisplayFlg");
        LogHelper.d("-----getUrgentNoticeDisplayFlg->LaunchWorker", "flg == " + flg);
        return flg;
    }

    /**
     * True when more than 32000 ms have passed since setNextTokenTimer, or when the clock has
     * moved backwards. Example: set at t, checked at t+10000 gives false, and at t+40000 gives
     * true; exactly 32000 gives false.
     */
    public boolean compareNextToken() {
        long spendTime = System.currentTimeMillis() - nextTokenStartTime;
        return spendTime < 0 || spendTime > NEXT_TOKEN_TIMER;
    }

    public void setNextTokenTimer() {
        nextTokenStartTime = System.currentTimeMillis();
    }

    /**
     * Copies the stored termsUpdateDate into termsReadDate, including an empty value left by
     * fetchTermOfUse.
     */
    public void setTremReadDate() {
        String date = SharedPreferencesHelper.getStringData(appContext, "termsUpdateDate");
        SharedPreferencesHelper.saveData(appContext, "termsReadDate", date);
        LogHelper.d("-------terms-------", "-----save-----termsReadDate-----" + date);
    }


}
