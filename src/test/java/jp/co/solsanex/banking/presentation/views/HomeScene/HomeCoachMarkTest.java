package jp.co.solsanex.banking.presentation.views.HomeScene;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.co.solsanex.banking.presentation.views.CoachScene.CoachSceneActivity;
import jp.co.solsanex.banking.presentation.views.ReauthenticationScene.ReauthenticationSceneActivity;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.HomeSteps;
import jp.co.solsanex.banking.testsupport.BankServer;

/**
 * C3: a registered customer started from the launcher goes to the login; the first home after it
 * (no coach marks seen yet) lays out its tab bar and lays the coach marks over it.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeCoachMarkTest {
    @Rule
    public final BankServer server = new BankServer();

    @Test
    public void firstHomeAfterLoginShowsTheCoachMarks() throws Exception {
        int customerId = HomeSteps.registered(server);
        Intent login = AppStart.next(AppStart.launch().get());
        assertEquals(ReauthenticationSceneActivity.class.getName(), login.getComponent().getClassName());

        HomeSceneActivity home = AppStart.open(HomeSteps.loggedIn(customerId));
        assertEquals(CoachSceneActivity.class.getName(), AppStart.next(home).getComponent().getClassName());
    }
}
