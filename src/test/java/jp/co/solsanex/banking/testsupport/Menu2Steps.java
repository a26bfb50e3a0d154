package jp.co.solsanex.banking.testsupport;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.app.NotificationManager;
import android.os.Environment;
import android.os.IInterface;
import android.os.UserHandle;
import android.os.storage.StorageManager;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.lang.reflect.Proxy;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.StorageVolumeBuilder;
import org.robolectric.util.ReflectionHelpers;

import bankserver.BankApiServer;
import androidx.core.app.NotificationManagerCompat;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.BiometricsSettingScene.BiometricsSettingSceneActivity;
import jp.co.solsanex.banking.presentation.views.NotifSettingGuidelinesScene.NotifSettingGuidelinesSceneActivity;
import jp.co.solsanex.banking.presentation.views.ConfirmChangeSettingScene.ConfirmChangeSettingSceneActivity;
import jp.co.solsanex.banking.presentation.views.CoachScene.CoachSceneActivity;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;

/**
 * Steps of the settings jobs (settings, backup and recovery, biometrics): the registered customer
 * past the start at the customer menu, the settings screen, a device with a removable card for
 * backups.
 */
public final class Menu2Steps {
    private static final File DATA = Environment.getDataDirectory();

    private Menu2Steps() {
    }

    public static void tap(View view) {
        Tap.on(view);
    }

    /** The registered customer from the launcher through the passcode screen, on the customer menu tab. */
    public static HomeSceneActivity menu(BankApiServer server) throws Exception {
        HomeSceneActivity home = LoginSteps.loginToHome(server);
        // the first home opens its coach marks over itself; the user closes them, reads the notification guide and
        // declines biometric login
        CoachSceneActivity coach = TransferSteps.open(home, CoachSceneActivity.class);
        tap(coach.findViewById(R.id.btn_cancel));
        NotifSettingGuidelinesSceneActivity guide = TransferSteps.open(coach, NotifSettingGuidelinesSceneActivity.class);
        tap(guide.findViewById(R.id.btn_next));
        tap(TransferSteps.open(guide, BiometricsSettingSceneActivity.class).findViewById(R.id.bt_touch_id_shi_nai));
        tap(home.findViewById(R.id.cl_home_account));
        Await.until(() -> {
            TextView number = home.findViewById(R.id.tv_customer_number_input);
            return number != null && number.getText().length() > 0;
        });
        return home;
    }

    /** The customer menu's "confirm and change settings" row tapped: the settings screen. */
    public static ConfirmChangeSettingSceneActivity settings(BankApiServer server) throws Exception {
        HomeSceneActivity home = menu(server);
        tap(home.findViewById(R.id.rl_conf_change_set));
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

    /** The next screen the activity opens, opened. */
    public static <T extends Activity> T next(Activity from) throws Exception {
        return AppStart.open(AppStart.next(from));
    }
}
