/*
 * Drives the customer menu's settings screen for a registered customer. The reminder tests set the
 * notification permission on the shadow NotificationManager, tap the switch, and either reopen the
 * screen to see that the stored flag is read back or follow the error screen whose message comes
 * from business error "017". The biometric test enrolls and accepts a fingerprint, and the
 * passcode test enters a new passcode twice and compares the stored hash. MenuSteps.undo runs
 * after every test.
 */
package jp.co.solsanex.banking.presentation.views.ConfirmChangeSettingScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.os.Looper;

import java.time.Duration;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.error.CauseError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.PassCodeSetScene.PassCodeSetSceneActivity;
import jp.co.solsanex.banking.shared.helper.EncryptionHelper;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.Await;
import jp.co.solsanex.banking.testsupport.LoginSteps;
import jp.co.solsanex.banking.testsupport.MenuSteps;
import jp.co.solsanex.banking.testsupport.Tap;
import jp.co.solsanex.banking.testsupport.BankServer;

/** J9: the settings of the customer menu, from the start: the reminder switch kept, the passcode changed. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    @Rule
    public final BankServer server = new BankServer();

    @After
    public void tearDown() {
        // An @After method runs even when the test fails, so what the MenuSteps helpers set up is
        // undone each time.
        MenuSteps.undo();
    }

    /** The settings screen once it has shown the stored switches. */
    private static ConfirmChangeSettingSceneActivity shown(ConfirmChangeSettingSceneActivity settings) {
        // Returns the same activity once its listener is set, so it can wrap any call that yields
        // the screen.
        Await.until(() -> settings.reminderSwitch.onCheckedChangedListener != null);
        return settings;
    }

    @Test
    public void reminderSwitchedOffIsShownOffWhenTheSettingsOpenAgain() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The permission is set on the shadow before the settings screen is built, so the screen
        // reads it when it first shows the switches.
        Shadows.shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(true);
        MenuSteps.systemNotificationService();
        ConfirmChangeSettingSceneActivity settings = shown(MenuSteps.settings(server));
        // registration leaves the reminder on, and the device allows notifications
        assertTrue(settings.reminderSwitch.isChecked());
        Tap.on(settings.reminderSwitch);
        // Waits for the stored flag, not just the switch, so the reopened screen below has
        // something to read.
        Await.until(() -> LoginSteps.appStatus().getReminderAlertFlag() == 0);

        // A new activity built by Robolectric has fresh views, so its off state can only come from
        // storage.
        ConfirmChangeSettingSceneActivity again = shown(AppStart.show(Robolectric.buildActivity(ConfirmChangeSettingSceneActivity.class)).get());
        assertFalse(again.reminderSwitch.isChecked());
    }

    @Test
    public void reminderCannotBeTurnedOnWhileTheDeviceBlocksNotifications() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Shadows.shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        MenuSteps.systemNotificationService();
        ConfirmChangeSettingSceneActivity settings = shown(MenuSteps.settings(server));
        assertFalse(settings.reminderSwitch.isChecked());
        Tap.on(settings.reminderSwitch);
        // With notifications blocked, tapping the switch starts the error screen instead of
        // storing the flag.
        Intent error = AppStart.next(settings);
        assertEquals(CustomerErrorActivity.class.getName(), error.getComponent().getClassName());
        CustomerErrorActivity screen = AppStart.open(error);
        // Joins the texts of all four panels, so the check holds whichever panel shows the
        // message; the leading "" turns the CharSequences into one String.
        String shown = "" + screen.mTextNoButton.getText() + screen.mTextGetButton.getText() + screen.mTextOneButton.getText()
                + screen.mTextTwoButton.getText();
        // The expected message is the one the error factory gives for business code "017".
        String message = ((CauseError) CustomErrorFactory.getBusinessError(context, "017", null).getErrors().get(0)).getMessage();
        // The joined text is the failure message, so a mismatch shows what was on screen.
        assertTrue(shown, message != null && shown.contains(message));
        // the switch goes back off and the stored reminder stays as it was
        assertFalse(settings.reminderSwitch.isChecked());
        // The flag stays at 1, as registration left it.
        assertEquals(1, LoginSteps.appStatus().getReminderAlertFlag());
    }

    @Test
    public void biometricSwitchedOnAfterTheFingerprintIsKept() throws Exception {
        // The fingerprint is enrolled before the screen opens, so the biometric row is shown.
        MenuSteps.fingerprintEnrolled();
        ConfirmChangeSettingSceneActivity settings = shown(MenuSteps.settings(server));
        assertEquals(View.VISIBLE, settings.touchIdLayout.getVisibility());
        assertFalse(settings.touchIdSwitch.isChecked());
        Tap.on(settings.touchIdSwitch);
        // The switch tap starts the fingerprint prompt, and accepting it is what stores the flag.
        MenuSteps.fingerprintAccepted();
        Await.until(() -> LoginSteps.appStatus().getBootLockBiometricFlag() == 1);

        // A fresh screen must read the stored biometric flag back as on.
        ConfirmChangeSettingSceneActivity again = shown(AppStart.show(Robolectric.buildActivity(ConfirmChangeSettingSceneActivity.class)).get());
        assertTrue(again.touchIdSwitch.isChecked());
    }

    @Test
    public void passcodeIsChangedFromTheSettings() throws Exception {
        ConfirmChangeSettingSceneActivity settings = MenuSteps.settings(server);
        Tap.on(settings.findViewById(R.id.layout_password_change));
        PassCodeSetSceneActivity passcode = AppStart.open(AppStart.next(settings));
        // The same passcode is entered twice, as entry and confirmation; the 300 ms idle lets the
        // screen move to the second entry.
        LoginSteps.enterPasscode(passcode, "246802");
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        LoginSteps.enterPasscode(passcode, "246802");
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The passcode screen finishes once the change is saved.
        Await.until(passcode::isFinishing);
        // Only the SHA hash of the digits is stored, so the expected value is hashed the same way.
        assertEquals(EncryptionHelper.getSHA("246802"), LoginSteps.appStatus().getSixPinHash());
    }
}
