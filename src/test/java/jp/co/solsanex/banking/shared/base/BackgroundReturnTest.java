package jp.co.solsanex.banking.shared.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import androidx.lifecycle.ProcessLifecycleOwner;
import jp.co.solsanex.banking.presentation.views.PassCodeLoginScene.PassCodeLoginSceneActivity;
import jp.co.solsanex.banking.presentation.views.ReauthenticationScene.ReauthenticationSceneActivity;
import jp.co.solsanex.banking.presentation.views.SplashScene.SplashSceneActivity;
import jp.co.solsanex.banking.shared.worker.LaunchWorker;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.Await;
import jp.co.solsanex.banking.testsupport.LoginSteps;
import jp.co.solsanex.banking.testsupport.BankServer;

/** B7: back from ten minutes or more in the background, the screen routes through the splash again, which returns to the passcode. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundReturnTest {
    @Rule
    public final BankServer server = new BankServer();

    @Before
    public void setUp() throws Exception {
        // a new process starts with no activity counted as started or resumed
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        for (String name : new String[] {"mStartedCounter", "mResumedCounter", "mPauseSent", "mStopSent"}) {
            Field field = ProcessLifecycleOwner.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(owner, name.endsWith("Counter") ? (Object) 0 : (Object) true);
        }
        // as at process start, the manifest's lifecycle-process provider hooks the activity callbacks
        RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient("jp.co.solsanex.banking.lifecycle-process").close();
    }

    @After
    public void tearDown() {
        LaunchWorker.backgroundStartTime = 0;
        LaunchWorker.backgroundEndTime = 0;
    }

    @Test
    public void tenMinutesAwayRoutesThroughSplash() throws Exception {
        LoginSteps.registeredCustomer(server);
        ActivityController<SplashSceneActivity> splash = AppStart.launch();
        ActivityController<ReauthenticationSceneActivity> reauth = AppStart.show(Robolectric.buildActivity(
                ReauthenticationSceneActivity.class, AppStart.next(splash.get())));
        ActivityController<PassCodeLoginSceneActivity> screen = AppStart.show(Robolectric.buildActivity(
                PassCodeLoginSceneActivity.class, AppStart.next(reauth.get())));
        AppStart.settle(); // the passcode screen up, the screens before it closed
        AppStart.openOtherApp(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)); // the home button
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the process lifecycle sends ON_STOP 700 ms after the last pause
        assertNotEquals(0, LaunchWorker.backgroundStartTime);
        // LaunchWorker times the stay with System.currentTimeMillis (the real clock, which Robolectric does not
        // move): ten minutes away = the stop recorded ten minutes earlier
        LaunchWorker.backgroundStartTime -= 10 * 60 * 1000;
        AppStart.backToApp();

        Intent next = AppStart.next(screen.get());
        assertEquals(SplashSceneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra(IntentName.SPLASH_SCENE_BG_TIME, 0));
        assertEquals(10, next.getIntExtra(IntentName.SPLASH_SCENE_INIT_PAGEFROMBG, 0));
        // from the passcode screen the splash closes itself and opens nothing: the passcode is asked again
        SplashSceneActivity splashAgain = AppStart.open(next);
        Await.until(splashAgain::isFinishing);
        assertNull(shadowOf(splashAgain).getNextStartedActivity());
    }
}
