package jp.co.solsanex.banking.presentation.views.HomeScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import bankserver.BankApiServer;
import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.CoachScene.CoachSceneActivity;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.Await;
import jp.co.solsanex.banking.testsupport.BankServer;
import jp.co.solsanex.banking.testsupport.HomeSteps;
import jp.co.solsanex.banking.testsupport.LoginSteps;

/**
 * C3: a registered customer started from the launcher goes through the passcode login; the first home after
 * it (no coach marks seen yet) lays out its tab bar and lays the coach marks over it, its loading dialog closed.
 * Home loading again while its first usage guide is still up shows the second one over a row of the account list.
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

    @Test
    public void homeLoadedAgainUnderTheFirstGuidePointsTheSecondAtARow() throws Exception {
        HomeSceneActivity home = HomeSteps.home(server);
        Await.until(() -> HomeSteps.texts(home).contains("残高を隠す"));
        // a second account at the bank, then the load the notification guide asks for (a home left under the restore
        // screens gets it too): the balances come back in the pass that hands the grouped list its rows
        server.customers.get(HomeSteps.NUMBER).accounts.add(new BankApiServer.Account("ACC003", "101", "1", "3333333", "貯蓄預金", 80000));
        home.sendBroadcast(new Intent(IntentName.HOME_FIRST_LOAD_ACTION));
        Await.until(() -> home.homeFragment.userGuideTipView2 != null);
        assertTrue(HomeSteps.texts(home).contains("表示する口座"));
        View row = home.homeFragment.userGuideTipView2.targetView;
        assertSame(home.findViewById(R.id.rv_home_recycleview), row.getParent());
        assertTrue(row.isShown() && row.getHeight() > 0);
    }
}
