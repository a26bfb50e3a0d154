package jp.co.solsanex.banking.presentation.views.HomeScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import bankserver.BankApiServer;
import jp.co.solsanex.banking.presentation.views.CoachScene.CoachSceneActivity;
import jp.co.solsanex.banking.presentation.views.ReauthenticationScene.ReauthenticationSceneActivity;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.HomeSteps;

/**
 * C3: a registered customer started from the launcher goes to the login; the first home after it
 * (no coach marks seen yet) lays out its tab bar and lays the coach marks over it, its loading dialog closed.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeCoachMarkTest {
    private BankApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppStart.server();
    }

    @After
    public void tearDown() {
        AppStart.stop(server);
    }

    @Test
    public void firstHomeAfterLoginShowsTheCoachMarks() throws Exception {
        int customerId = HomeSteps.registered(server);
        Intent login = HomeSteps.afterSplash(AppStart.launch().get());
        assertEquals(ReauthenticationSceneActivity.class.getName(), login.getComponent().getClassName());

        HomeSceneActivity home = AppStart.open(HomeSteps.loggedIn(customerId));
        assertEquals(CoachSceneActivity.class.getName(), AppStart.next(home).getComponent().getClassName());
        assertFalse("home's loading dialog is closed before the coach marks",
                ShadowDialog.getShownDialogs().stream().anyMatch(Dialog::isShowing));
    }
}
