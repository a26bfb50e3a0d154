package jp.co.solsanex.banking.presentation.views.HomeScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.CoachScene.CoachSceneActivity;
import jp.co.solsanex.banking.shared.component.GuideTipView;
import jp.co.solsanex.banking.shared.helper.SharedPreferencesHelper;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.Await;
import jp.co.solsanex.banking.testsupport.BankServer;
import jp.co.solsanex.banking.testsupport.HomeSteps;
import jp.co.solsanex.banking.testsupport.LoginSteps;
import jp.co.solsanex.banking.testsupport.MenuSteps;

/**
 * C3: a registered customer started from the launcher goes through the passcode login; the first home after
 * it (no coach marks seen yet) lays out its tab bar and lays the coach marks over it, its loading dialog closed.
 * Past them, home's first usage guide points at the balance's eye; tapped, the second points at a transaction row
 * on the screen; each guide's tip lies against the lit frame around what it points at; both are stored as seen,
 * and the next home shows neither.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeCoachMarkTest {
    @Rule
    public final BankServer server = new BankServer();

    @Test
    public void firstHomeAfterLoginShowsTheCoachMarksThenItsUsageGuides() throws Exception {
        HomeSceneActivity home = LoginSteps.loginToHome(server);
        Intent coach = AppStart.next(home);
        assertEquals(CoachSceneActivity.class.getName(), coach.getComponent().getClassName());
        assertFalse("home's loading dialog is closed before the coach marks",
                ShadowDialog.getShownDialogs().stream().anyMatch(Dialog::isShowing));

        MenuSteps.coachMarks(AppStart.<CoachSceneActivity>open(coach));
        Await.until(() -> HomeSteps.guide(home) != null);
        assertSame(home.findViewById(R.id.tv_home_preview_img), HomeSteps.guide(home).targetView);
        framesItsTarget(HomeSteps.guide(home));
        HomeSteps.tapGuide(home);
        GuideTipView second = HomeSteps.guide(home);
        assertSame(home.findViewById(R.id.rv_home_recycleview), second.targetView.getParent());
        assertTrue("the row the second guide points at is on the screen", HomeSteps.inWindow(second.targetView));
        framesItsTarget(second);
        HomeSteps.tapGuide(home);
        assertNull(HomeSteps.guide(home));
        assertFalse(SharedPreferencesHelper.getBooleanData(home, "USER_GUIDE_A_READ_FLAG", true));
        assertFalse(SharedPreferencesHelper.getBooleanData(home, "USER_GUIDE_B_READ_FLAG", true));

        HomeSceneActivity next = LoginSteps.loginToHome();
        Await.until(() -> HomeSteps.texts(next).contains("電気料金"));
        AppStart.settle();
        assertNull(HomeSteps.guide(next));
    }

    /** The guide's tip (laid out in the guide) meets the frame it lights: its target's place in the guide, grown by the padding. */
    private static void framesItsTarget(GuideTipView guide) {
        int[] at = new int[2];
        int[] origin = new int[2];
        guide.targetView.getLocationInWindow(at);
        guide.getLocationInWindow(origin);
        int top = at[1] - origin[1] - guide.paddingOffset.getTop();
        int bottom = at[1] - origin[1] + guide.targetView.getHeight() + guide.paddingOffset.getBottom();
        assertTrue("the tip " + guide.tipView.getTop() + "-" + guide.tipView.getBottom() + " meets the frame " + top + "-" + bottom,
                guide.tipView.getTop() == bottom || guide.tipView.getBottom() == top);
    }
}
