package jp.co.solsanex.banking.testsupport;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.os.Environment;
import android.os.IInterface;
import android.os.Looper;
import android.os.UserHandle;
import android.os.storage.StorageManager;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.StorageVolumeBuilder;
import org.robolectric.util.ReflectionHelpers;

import bankserver.BankApiServer;
import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.BiometricsSettingScene.BiometricsSettingSceneActivity;
import jp.co.solsanex.banking.presentation.views.CoachScene.CoachSceneActivity;
import jp.co.solsanex.banking.presentation.views.ConfirmChangeSettingScene.ConfirmChangeSettingSceneActivity;
import jp.co.solsanex.banking.presentation.views.DataBackupPasswordSettingScene.DataBackupPasswordSettingSceneActivity;
import jp.co.solsanex.banking.presentation.views.DataRecoveryConfirmScene.DataRecoveryConfirmSceneActivity;
import jp.co.solsanex.banking.presentation.views.DataRecoveryPasswordInputScene.DataRecoveryPasswordInputSceneActivity;
import jp.co.solsanex.banking.presentation.views.DataRecoveryScene.DataRecoverySceneActivity;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.NotifSettingGuidelinesScene.NotifSettingGuidelinesSceneActivity;
import jp.co.solsanex.banking.presentation.views.StartRegistrationScene.StartRegistrationSceneActivity;
import jp.co.solsanex.banking.shared.helper.EncryptionHelper;

/**
 * The customer menu and its settings screen reached through the passcode login, a backup restored through the
 * start screen's recovery screens, and the device the settings and backups meet: a removable card, the
 * notification service, an enrolled fingerprint.
 */
public final class MenuSteps {
    private static final File DATA = Environment.getDataDirectory();

    private MenuSteps() {
    }

    /** The registered customer logged in with the passcode from the launcher, on home's customer menu tab. */
    public static HomeSceneActivity menu(BankApiServer server) throws Exception {
        LoginSteps.registeredCustomer(server);
        return menu();
    }

    /** The same for the customer already stored. */
    public static HomeSceneActivity menu() throws Exception {
        return menu(LoginSteps.loginToHome());
    }

    /** From the given first home on. */
    public static HomeSceneActivity menu(HomeSceneActivity home) throws Exception {
        // the coach marks gone through, then home's usage guides tapped as a person taps them
        coachMarks(home);
        HomeSteps.guidesGoneThrough(home);
        Tap.on(home, R.id.cl_home_account);
        Await.until(() -> {
            TextView number = home.findViewById(R.id.tv_customer_number_input);
            return number != null && number.getText().length() > 0;
        });
        // home's load set off by the declined offer answers once for each account: all of it has come back
        AppStart.settle();
        return home;
    }

    /**
     * The first home opens its coach marks over itself; the user closes them, reads the notification guide and
     * declines biometric login.
     */
    public static void coachMarks(HomeSceneActivity home) throws Exception {
        coachMarks(AppStart.open(home, CoachSceneActivity.class));
    }

    /** The same from the coach marks' screen on. */
    public static void coachMarks(CoachSceneActivity coach) throws Exception {
        coachMarks(coach, R.id.btn_cancel);
    }

    /** The same, the coach marks closed with the given button (閉じる, or はじめる at the last step). */
    public static void coachMarks(CoachSceneActivity coach, int close) throws Exception {
        Tap.on(coach, close);
        NotifSettingGuidelinesSceneActivity guide = AppStart.open(coach, NotifSettingGuidelinesSceneActivity.class);
        Tap.on(guide, R.id.btn_next);
        Tap.on(AppStart.open(guide, BiometricsSettingSceneActivity.class), R.id.bt_touch_id_shi_nai);
    }

    /** The customer menu's "confirm and change settings" row tapped: the settings screen. */
    public static ConfirmChangeSettingSceneActivity settings(BankApiServer server) throws Exception {
        HomeSceneActivity home = menu(server);
        Tap.on(home.findViewById(R.id.rl_conf_change_set));
        return AppStart.open(AppStart.next(home));
    }

    /**
     * A removable card is mounted (the backup goes there only) and the app's databases are found at
     * data/data/(package)/databases as on a device. undo() puts the data directory back.
     */
    public static void removableCard() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        Path data = Files.createTempDirectory("android-data");
        Files.createDirectories(data.resolve("data"));
        Files.createSymbolicLink(data.resolve("data").resolve(context.getPackageName()),
                context.getDatabasePath("MHBK_alt").getParentFile().getParentFile().toPath());
        ReflectionHelpers.setStaticField(Environment.class, "DIR_ANDROID_DATA", data.toFile());
        Shadows.shadowOf((StorageManager) context.getSystemService(Context.STORAGE_SERVICE)).addStorageVolume(
                new StorageVolumeBuilder("sd", context.getExternalFilesDir(null), "SD", UserHandle.CURRENT, Environment.MEDIA_MOUNTED)
                        .setIsRemovable(true).build());
    }

    /**
     * From the settings, with a removable card mounted and storage allowed: the card backup row and the backup
     * screen's confirm tapped; the intent of the screen that shows the backup's password.
     */
    public static Intent backupToCard(BankApiServer server) throws Exception {
        ConfirmChangeSettingSceneActivity settings = settings(server);
        removableCard();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Tap.on(settings.findViewById(R.id.layout_backup_sd_card));
        Activity backup = AppStart.open(AppStart.next(settings));
        Tap.on(backup.findViewById(R.id.bt_data_backup_scene_confirm));
        return AppStart.next(backup);
    }

    /** The backup's password screen read and its next tapped, as the user does: the password the backup showed. */
    public static String backupPassword(Intent passwordScreen) throws Exception {
        DataBackupPasswordSettingSceneActivity shown = AppStart.open(passwordScreen);
        String password = shown.passwordText.getText().toString().replaceAll("\\s", "");
        Tap.on(shown.nextButton);
        AppStart.next(shown);
        return password;
    }

    /** The app installed afresh on another phone with the card (or its data cleared): no database, key or settings. */
    public static void freshInstall() throws IllegalAccessException {
        Context context = RuntimeEnvironment.getApplication();
        // the old app's process ends, and its screens with it: none of them takes what the new install sends
        AppStart.endProcess();
        context.deleteDatabase("MHBK_alt");
        new File(context.getFilesDir(), EncryptionHelper.DB_KEY_FILE).delete();
        context.getSharedPreferences("SharedPreferencesHelper", Context.MODE_PRIVATE).edit().clear().commit();
    }

    /** From the launcher, the terms agreed to, through the start screen's recovery row and its confirm: the recovery screen. */
    public static DataRecoverySceneActivity recovery() throws Exception {
        StartRegistrationSceneActivity start = AppStart.open(RegistrationSteps.acceptTerms(AppStart.launch().get()));
        Tap.on(start, R.id.start_registration_backup_from_recovery_background);
        DataRecoveryConfirmSceneActivity confirm = AppStart.open(AppStart.next(start));
        Tap.on(confirm.findViewById(R.id.btn_data_recovery_confirm_next));
        return AppStart.open(AppStart.next(confirm));
    }

    /** Types the password on the input sheet the recovery screen opens and brings it back. */
    public static void recoveryPassword(DataRecoverySceneActivity recovery, String password) throws Exception {
        Tap.on(recovery.findViewById(R.id.cl_data_recovery_scene_password_container));
        DataRecoveryPasswordInputSceneActivity input = AppStart.open(AppStart.next(recovery));
        RegistrationSteps.type(input, R.id.et_data_recovery_input, password);
        Tap.on(input.findViewById(R.id.bt_data_recovery_password_input_scene_save));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Await.until(recovery::isResumed);
    }

    private static Object notificationService;

    /**
     * The system's notification service answers the per-package question the settings read through
     * the hidden INotificationManager.areNotificationsEnabledForPackage as the device's notification
     * setting (ShadowNotificationManager.setNotificationsEnabled) says; Robolectric's own service
     * answers false whatever is set.
     */
    @SuppressWarnings("unchecked")
    public static void systemNotificationService() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Class<? extends IInterface> type = Class.forName("android.app.INotificationManager").asSubclass(IInterface.class);
        Object service = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getName().equals("areNotificationsEnabledForPackage")) {
                return NotificationManagerCompat.from(context).areNotificationsEnabled();
            }
            return ReflectionHelpers.defaultValueForType(method.getReturnType().getName());
        });
        Map<String, Object> services = ReflectionHelpers.getStaticField(ShadowServiceManager.class, "binderServices");
        notificationService = services.get(Context.NOTIFICATION_SERVICE);
        ShadowServiceManager.addBinderService(Context.NOTIFICATION_SERVICE, type, (IInterface) service);
        ReflectionHelpers.setStaticField(NotificationManager.class, "sService", null);
    }

    public static void undo() {
        ReflectionHelpers.setStaticField(Environment.class, "DIR_ANDROID_DATA", DATA);
        if (notificationService != null) {
            Map<String, Object> services = ReflectionHelpers.getStaticField(ShadowServiceManager.class, "binderServices");
            services.put(Context.NOTIFICATION_SERVICE, notificationService);
            notificationService = null;
            ReflectionHelpers.setStaticField(NotificationManager.class, "sService", null);
        }
    }

    /** A device with an enrolled fingerprint. */
    public static void fingerprintEnrolled() {
        Context context = RuntimeEnvironment.getApplication();
        ((ShadowBiometricManager) Shadow.extract(context.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
    }

    /** The user lays the enrolled finger on the sensor when the app's prompt is up. */
    public static void fingerprintAccepted() {
        Await.until(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
    }
}
