package jp.co.solsanex.banking.presentation.views.SplashScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.robolectric.RuntimeEnvironment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import jp.co.solsanex.banking.presentation.views.AgreeToTermsOfUseScene.AgreeToTermsOfUseSceneActivity;
import jp.co.solsanex.banking.shared.worker.LaunchWorker;
import jp.co.solsanex.banking.testsupport.AppStart;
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
        assertTrue(RuntimeEnvironment.getApplication() instanceof LaunchWorker);
        ShadowActivity splash = shadowOf(AppStart.launch().get());

        Await.until(() -> splash.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult next = splash.getNextStartedActivityForResult();
        assertEquals(AgreeToTermsOfUseSceneActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(103, next.requestCode);
    }
}
