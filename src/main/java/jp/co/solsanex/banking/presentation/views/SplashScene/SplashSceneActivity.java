/*
 * The launch screen first checks for a restart: a shortcut restart, a restart from the QR
 * shortcut, or a tapped link whose host is "Goriyoucard" relaunches this same activity in a new
 * task with marker extras, clears the task and exits the process. Any other launch binds the
 * layout, fetches the FCM token on a worker thread, wires up the presenter, registers the
 * migration receiver and fetches Remote Config for the home-view auto-update interval. Each
 * onResume then applies gates in order: root detection, USB debugging, the READ_PHONE_STATE
 * permission, and finally reminder loading or routing through the presenter. The agree and notice
 * flags, set when those screens return, make onResume skip all of these steps.
 */
package jp.co.solsanex.banking.presentation.views.SplashScene;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.mhbk_digipasslibrary.multiDeviceActivation;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.helper.DialogHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.helper.SharedPreferencesHelper;
import jp.co.solsanex.banking.shared.utilties.ADBCheck;
import jp.co.solsanex.banking.shared.utilties.RootCheckUtils;

import unnamed.MigrationSuccessReceiver;
import unnamed.ReminderCallback;
import unnamed.SplashScenePresenter;
import unnamed.CommonHelper;

public class SplashSceneActivity extends BaseActivity implements BaseView {

    /**
     * These are matched in onActivityResult; a return with either code sets the matching flag and
     * asks the presenter to navigate onward.
     */
    public final int REQUEST_CODE_AGREE = 103;
    public final int REQUEST_CODE_NOTICE = 104;

    /* ---- Presenter ---- */
    public SplashScenePresenter presenter;

    public Context context;

    /**
     * Set when the permission dialog is shown and cleared only when its "設定" button is tapped, so
     * later onResume calls while the dialog is open do not show a second dialog.
     */
    public Boolean permissionDialogShowing = false;

    /**
     * Once true, onResume returns at its first step.
     */
    public boolean isAgree = false;

    public boolean isNotice = false;

    /**
     * Read in onResume; while false, each resume that passes every check runs the reminder lookup
     * or the presenter's routing.
     */
    public Boolean remindersChecked = false;

    /**
     * Registered at most once in onCreate because of its null check, and unregistered in
     * onDestroy.
     */
    public BroadcastReceiver migrationReceiver;

    /**
     * Runs on the thread started in onCreate, since FirebaseInstanceId.getToken is a blocking
     * call. Any exception leaves the global token null instead of an earlier value. Whatever
     * happens with the token, the helper is still asked for a device token when none is stored
     * under "FCM_DeviceToken".
     */
    public static void fetchFcmToken(SplashSceneActivity splashSceneActivity) {
        try {
            GlobalVariable.firebaseToken = FirebaseInstanceId.getInstance().getToken("YOUR_FCM_SENDER_ID", "FCM");
            LogHelper.d("-----FCMDeviceToken-----", GlobalVariable.firebaseToken);
        } catch (Exception e) {
            e.printStackTrace();
            GlobalVariable.firebaseToken = null;
        }

        String firebaseDeviceToken = SharedPreferencesHelper.getStringData(splashSceneActivity, "FCM_DeviceToken");
        // A null value and an empty string both count as no stored token.
        if (firebaseDeviceToken == null || "".equals(firebaseDeviceToken)) {
            FirebaseHelper.getFirebaseDeviceToken(splashSceneActivity);
        }


    }

    /**
     * SplashSceneから他の画面へ遷移
     */
    @Override
    public void moveToNextPage(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the code used to open the OS app-settings screen; nothing is done here because
        // onResume checks the permission again when this screen comes back.
        if (requestCode == 101) {
            LogHelper.d("-----permission-----", "-----back-from-OS-go-onStart-checkPermission-again----");
        } else if (requestCode == REQUEST_CODE_AGREE) {
            isAgree = true;
            this.presenter.navigateNext();
        } else if (requestCode == REQUEST_CODE_NOTICE) {
            isNotice = true;
            this.presenter.navigateNext();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // This stays false for the three restart branches, which end the process, so the setup
        // below runs only on an ordinary launch.
        boolean flg = false;
        // ショットカットよりアプリ起動フラグ
        String startFromShortCut = getIntent().getStringExtra("startFromShortCut");
        // 取消・再開フラグ
        String app = getIntent().getStringExtra("app");

        // The relaunch intent carries "startFromShortCut" but no "app" extra. The new instance
        // therefore fails this check and the next one (app is null), has no data, and reaches the
        // ordinary-launch branch instead of looping.
        if (startFromShortCut != null && "shortcut".equals(startFromShortCut)
                && app != null && "restart".equals(app)) {
            // ショットカットから再開
            Intent intent = new Intent(this, SplashSceneActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("startFromShortCut", "shortcut");
            startActivity(intent);
            finishAffinity();
            // finishAffinity clears this task after the new one has been requested, and
            // System.exit then ends the process.
            System.exit(0);

        } else if ("shortcut_qr".equals(startFromShortCut)
                && "restart".equals(app)) {
            // QRコード取込からショットカットから再開
            Intent intent = new Intent(this, SplashSceneActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("startFromShortCut", "shortcut_qr");
            startActivity(intent);
            finishAffinity();
            System.exit(0);

        } else if (getIntent().getData() != null && "Goriyoucard".equals(getIntent().getData().getHost())
            && getIntent().getStringExtra("reStartFromUrl") == null) {

            // URLをタップして起動
            Intent intent = new Intent(this, SplashSceneActivity.class);
            // URLを設定
            Uri uri = getIntent().getData();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("uri", uri);
            intent.putExtra("reStartFromUrl", "reStartFromUrl");
            startActivity(intent);
            finishAffinity();
            System.exit(0);

        } else {
            flg = true;
        }

        if (!flg) {
            return;
        }

        // 画面のバインディング
        setContentView(R.layout.activity_splashscene);

        // The token fetch blocks, so it runs off the main thread; onCreate continues without
        // waiting for it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                fetchFcmToken(SplashSceneActivity.this);
            }
        }).start();

        this.context = getContext();
        // Presenterの生成
        this.presenter = new SplashScenePresenter();
        // Presenterの初期化
        this.presenter.initView(this);
        // The same presenter is also stored in the base class's field.
        this.mPresenter = presenter;

        // マイグレーション画面のReceiverを登録
        if (migrationReceiver == null) {
            // The receiver gets this activity so it can act on the screen when the
            // migration-success broadcast arrives.
            migrationReceiver = new MigrationSuccessReceiver(this);
            IntentFilter migrationFilter= new IntentFilter();
            migrationFilter.addAction(IntentName.MIGRATION_SUCCESS_ACTION);
            registerReceiver(migrationReceiver, migrationFilter);
        }

        LogHelper.d("AUTOUPDATE", "アプリ起動");

        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();
        // Default settings are applied, and the XML defaults are set before the fetch, so a key
        // the server does not define still resolves to its default.
        remoteConfig.setConfigSettingsAsync(configSettings);
        // Defaultsを設定
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        // dataの更新を行う時のコールバック
        remoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
                    // The listener is registered with this activity, so it is removed when the
                    // activity stops. On failure the global interval keeps whatever value it
                    // already had.
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            // Remote Configから更新
                            boolean updated = task.getResult();
                            // This reads the active config value, which is either the fetched one
                            // or the XML default.
                            double seconds = remoteConfig.getDouble("seconds_until_auto_updating_homeview");
                            LogHelper.d("AUTOUPDATE", "Config params updated: " + seconds);

                            // 更新時間をグローバルに保存
                            GlobalVariable.seconds_until_auto_updating_homeview = seconds;

                            LogHelper.d("AUTOUPDATE", "Config params updated: " + seconds);

                        } else {
                            LogHelper.d("AUTOUPDATE", "Config params not updated ");
                        }
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The restart branches return before registration, so the receiver can be null here; the
        // check avoids unregistering a receiver that was never registered.
        if (migrationReceiver != null) {
            unregisterReceiver(migrationReceiver);
        }
    }

    /**
     * onKeyDownの実装
     * 物理バックキーは無効
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode){
            //戻るボタンを押下された場合
            case KeyEvent.KEYCODE_BACK:
                // Returning true consumes the back key, so the splash screen cannot be left with
                // it.
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 100 is the code used by the permission dialog's request. Only one permission is
        // requested, so only the first result is read; an empty result array, as on a cancelled
        // request, is ignored.
        if (requestCode == 100 && grantResults.length > 0) {
            // 許可される場合
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                LogHelper.d("-----permission-----", "-----requestPermissions-granted-onResume-----");
            } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                // If a rationale may still be shown, the user denied without "don't ask again",
                // and the app closes. Otherwise the denial is permanent, and the OS app-details
                // screen is opened with code 101 so the permission can be granted there.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)) {
                    LogHelper.d("-----permission-----", "-----requestPermissions-denied-and-exit----");
                    finishAffinity();
                    System.exit(0);

                } else {
                    LogHelper.d("-----permission-----", "-----requestPermissions-denied-and-go-to-OS----");
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivityForResult(intent, 101);
                }
            }
        }
    }

    @Override
    public void onResume(){
        super.onResume();
        // 利用規約・プライバシーポリシー同意画面へ遷移直後は何もさせない
        if (isAgree || isNotice) {
            return;
        }

        // Root化検知
        if (RootCheckUtils.getRootAuth()) {
            // The system error is built from fixed codes and sent to the customer error screen
            // with the customer number; this activity is left open beneath it.
            ErrorInformation errorunfo = CommonHelper.errorInformationOf(CustomErrorFactory.getSystemError(context, null, "00", "054"));
            String customNum = CustomErrorFactory.getCustomerNumber(getContext());
            errorunfo.setCustomerNum(customNum);
            errorunfo.setFrameId("0X");
            Intent intent = new Intent(getContext(), CustomerErrorActivity.class);
            intent.putExtra("errorInformation", errorunfo);
            startActivity(intent);
        } else {
            // USBデバック有効かチェック
            if (ADBCheck.isADBEnabled(getContentResolver())) {
                CharSequence usbDebugEnabledError = getText(R.string.common_usb_debug_enabled);
                String toastText = usbDebugEnabledError.toString();
                // The application context keeps the toast alive after finishAffinity closes this
                // screen.
                Toast.makeText(getApplicationContext(), toastText, Toast.LENGTH_LONG).show();
                finishAffinity();
            } else {
                this.sendFirebaseScreenView(FirebaseHelper.ScreenID.SplashScreen, SplashSceneActivity.class.getSimpleName());
                this.setWindowStatusBarColor(R.color.colorPrimaryBlue, true);

                LogHelper.d("-----permission-----", "-----onStart-----");
                boolean hasPermission = true;

                // 権限チェック
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    LogHelper.d("-----permission-----", "-----do-not-hasPermission-----");
                    hasPermission = false;

                    if (permissionDialogShowing == false) {
                        permissionDialogShowing = true;
                        LogHelper.d("-----permission-----", "-----PermissionDialog-----");
                        DialogHelper dialogHelper = new DialogHelper(context);
                        dialogHelper.setMsg("アプリに必要な権限が許可されていません。\n設定画面から権限の設定を確認の上、許可してください。");
                        dialogHelper.setPositiveButton("設定",
                                v -> {
                                    permissionDialogShowing = false;
                                    // On a first request no rationale is pending, so the system
                                    // permission prompt is shown. After an earlier denial the
                                    // rationale flag is true, and the OS settings screen opens
                                    // instead.
                                    if (ActivityCompat.shouldShowRequestPermissionRationale(SplashSceneActivity.this, Manifest.permission.READ_PHONE_STATE)) {
                                        LogHelper.d("-----permission-----", "-----go-to-OS-----");
                                        Intent intent = new Intent();
                                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                                        intent.setData(uri);
                                        startActivityForResult(intent, 101);
                                    } else {
                                        LogHelper.d("-----permission-----", "-----requestPermissions-----");
                                        ActivityCompat.requestPermissions(SplashSceneActivity.this, new String[]{Manifest.permission.READ_PHONE_STATE}, 100);
                                    }
                                }
                        );
                        dialogHelper.show();

                    }
                }

                if (hasPermission) {
                    LogHelper.d("-----permission-----", "-----hasPermission-goNext-----");

                    // This runs on every resume that has the permission.
                    new multiDeviceActivation(this, getApplicationContext()).callFingerprint();
                    if (!remindersChecked) {
                        SplashScenePresenter presenter = this.presenter;
                        // lastBgStayTime comes from the base activity and is passed on to the
                        // presenter's routing.
                        int lastBgStayTime = this.lastBgStayTime;
                        String key = "reminderDataUpdateFlg";
                        // An unset flag counts as false. All reminders are then fetched: success
                        // goes to onLaunchResult with lastBgStayTime, and an error goes to the
                        // custom error screen. When the flag is true, routing happens directly
                        // without a fetch.
                        if (!SharedPreferencesHelper.getBooleanData(presenter.context, key, false)) {
                            DataCallBack<Boolean> dataCallback = result -> presenter.onLaunchResult(lastBgStayTime, result);
                            ReminderCallback callback = new ReminderCallback(presenter, dataCallback);
                            presenter.model.getAllReminders(callback, customError -> presenter.showCustomErrorScreen(customError));
                        } else {
                            presenter.routeByIntent(lastBgStayTime);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

}
