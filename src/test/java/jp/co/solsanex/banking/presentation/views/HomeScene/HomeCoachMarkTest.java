package jp.co.solsanex.banking.presentation.views.HomeScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import jp.co.solsanex.banking.presentation.views.CoachScene.CoachSceneActivity;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.BankServer;
import jp.co.solsanex.banking.testsupport.LoginSteps;

/**
 * C3: a registered customer started from the launcher goes through the passcode login; the first home after
 * it (no coach marks seen yet) lays out its tab bar and lays the coach marks over it, its loading dialog closed.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeCoachMarkTest {
    @Rule
    public final BankServer server = new BankServer();

    @Test
    public void firstHomeAfterLoginShowsTheCoachMarks() throws Exception {
        HomeSceneActivity home = LoginSteps.loginToHome(server);
        assertEquals(CoachSceneActivity.class.getName(), AppStart.next(home).getComponent().getClassName());
        assertFalse("home's loading dialog is closed before the coach marks",
                ShadowDialog.getShownDialogs().stream().anyMatch(Dialog::isShowing));
    }
}
