package jp.co.solsanex.banking.presentation.views.SplashScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import jp.co.solsanex.banking.presentation.views.AgreeToTermsOfUseScene.AgreeToTermsOfUseSceneActivity;
import jp.co.solsanex.banking.shared.worker.LaunchWorker;
import jp.co.solsanex.banking.testsupport.Await;
import jp.co.solsanex.banking.testsupport.BankServer;

/**
 * A1: a fresh install started from the launcher passes the root, USB-debugging and permission
 * checks and, as a first start without legacy data, takes the normal flow to the terms of use.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashFirstStartTest {
    @Rule
    public final BankServer server = new BankServer();

    @Test
    public void firstStartFromLauncherGoesToTermsOfUse() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof LaunchWorker);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // a device with USB debugging off (the setting the splash reads)
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.ADB_ENABLED, 0);

        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launcher);
        ActivityController<SplashSceneActivity> controller =
                Robolectric.buildActivity(SplashSceneActivity.class, launcher).setup();
        ShadowActivity splash = shadowOf(controller.get());

        Await.until(() -> splash.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult next = splash.getNextStartedActivityForResult();
        assertEquals(AgreeToTermsOfUseSceneActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(103, next.requestCode);
    }
}
