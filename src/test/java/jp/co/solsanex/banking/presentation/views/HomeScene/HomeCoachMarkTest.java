package jp.co.solsanex.banking.presentation.views.HomeScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import bankserver.BankApiServer;
import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.CoachScene.CoachSceneActivity;
import jp.co.solsanex.banking.presentation.views.DataRecoveryScene.DataRecoverySceneActivity;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneFragment.HomeFragment;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.BankServer;
import jp.co.solsanex.banking.testsupport.HomeSteps;
import jp.co.solsanex.banking.testsupport.LoginSteps;
import jp.co.solsanex.banking.testsupport.MenuSteps;
import jp.co.solsanex.banking.testsupport.Tap;

/**
 * C3: a registered customer started from the launcher goes through the passcode login; the first home after
 * it (no coach marks seen yet) lays out its tab bar and lays the coach marks over it, its loading dialog closed.
 * After a backup is restored, the home load that reaches the home left under the customer menu and the new one shows
 * the second usage guide over a row of the account list once that home's list is drawn with its rows.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeCoachMarkTest {
    @Rule
    public final BankServer server = new BankServer();

    @After
    public void tearDown() {
        MenuSteps.undo();
    }

    @Test
    public void firstHomeAfterLoginShowsTheCoachMarks() throws Exception {
        HomeSceneActivity home = LoginSteps.loginToHome(server);
        assertEquals(CoachSceneActivity.class.getName(), AppStart.next(home).getComponent().getClassName());
        assertFalse("home's loading dialog is closed before the coach marks",
                ShadowDialog.getShownDialogs().stream().anyMatch(Dialog::isShowing));
    }

    @Test
    public void homeLoadAfterARestorePointsTheSecondGuideAtARowOnceTheListIsDrawn() throws Exception {
        // a third account, so home groups them; the backup is made from the customer menu, and the home under it
        // built its first usage guide there
        server.customers.get(HomeSteps.NUMBER).accounts.add(new BankApiServer.Account("ACC003", "101", "1", "3333333", "貯蓄預金", 80000));
        HomeSceneActivity before = MenuSteps.menu(server);
        String password = MenuSteps.backupPassword(MenuSteps.backupToCard(before));
        MenuSteps.freshInstall();
        DataRecoverySceneActivity recovery = MenuSteps.recovery();
        MenuSteps.recoveryPassword(recovery, password);
        Tap.on(recovery.confirmButton);
        AppStart.next(recovery);
        // the app started again and the passcode typed: the load the declined biometric offer sets off reaches both
        // homes, each under its customer menu, and the one whose load comes back second asks for the second guide
        // while its list, under the tab, lays out no rows; frames are drawn and 100 ms pass before home is opened
        HomeSceneActivity home = MenuSteps.menu(LoginSteps.loginToHome());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Tap.on(before, R.id.cl_home_home);
        Tap.on(home, R.id.cl_home_home);
        // the home whose load came back first took the first guide
        HomeFragment guided = (home.homeFragment.userGuideTipView == null ? home : before).homeFragment;
        assertTrue(HomeSteps.texts(guided.getActivity()).contains("表示する口座"));
        View row = guided.userGuideTipView2.targetView;
        assertSame(guided.recyclerView, row.getParent());
        assertTrue(row.isShown() && row.getHeight() > 0);
    }
}
