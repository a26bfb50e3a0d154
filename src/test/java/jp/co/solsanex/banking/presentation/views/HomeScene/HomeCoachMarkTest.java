package jp.co.solsanex.banking.presentation.views.HomeScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.CoachScene.CoachSceneActivity;
import jp.co.solsanex.banking.presentation.views.CoachScene.weiget.GuideView;
import jp.co.solsanex.banking.shared.component.GuideTipView;
import jp.co.solsanex.banking.shared.helper.SharedPreferencesHelper;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.Await;
import jp.co.solsanex.banking.testsupport.BankServer;
import jp.co.solsanex.banking.testsupport.HomeSteps;
import jp.co.solsanex.banking.testsupport.LoginSteps;
import jp.co.solsanex.banking.testsupport.MenuSteps;
import jp.co.solsanex.banking.testsupport.Tap;

/**
 * C3: a registered customer started from the launcher goes through the passcode login; the first home after
 * it (no coach marks seen yet) lays out its tab bar and lays the coach marks over it, its loading dialog closed;
 * home shows through them dimmed, but for the tab each of their four steps names (次へ, then はじめる); a tap on the dim
 * leaves it.
 * Past them, home's first usage guide points at the balance's eye; tapped, the second points at a transaction row
 * on the screen; each guide's tip lies against the lit frame around what it points at; both are stored as seen,
 * and the next home, after the app's process has ended, shows neither.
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

        CoachSceneActivity marks = AppStart.open(coach);
        assertEquals("home stays in sight beneath", Lifecycle.State.STARTED, home.getLifecycle().getCurrentState());
        int[] parts = {R.id.layer_home, R.id.layer_transfer, R.id.layer_report, R.id.layer_account};
        for (int step = 0; step < parts.length; step++) {
            if (step > 0) {
                Tap.on(marks, R.id.btn_next);
            }
            lightsOnly(marks, home, parts, step);
        }
        // a stray tap on the dim, above the card, leaves the dim and the lit tab
        Tap.at(marks.guideView, marks.guideView.getWidth() / 2f, 1);
        lightsOnly(marks, home, parts, parts.length - 1);
        assertEquals("はじめる", marks.nextButton.getText().toString());
        MenuSteps.coachMarks(marks, R.id.btn_next);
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

        // a later start, the app's process ended since: the new home reads the stored flags
        AppStart.endProcess();
        HomeSceneActivity next = LoginSteps.loginToHome();
        Await.until(() -> HomeSteps.texts(next).contains("電気料金"));
        AppStart.settle();
        assertNull(HomeSteps.guide(next));
    }

    /**
     * What the coach screen lays over home: no background of its own, but a dim over the whole window that home shows
     * through, its hole on the step's part of home (on its place, the part within the hole's radius, clear of the card) and
     * on no other.
     */
    private static void lightsOnly(CoachSceneActivity coach, HomeSceneActivity home, int[] parts, int step) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View window = coach.getWindow().getDecorView();
        assertTrue("no background of its own", clear(window.getBackground())
                && clear(((ViewGroup) coach.findViewById(android.R.id.content)).getChildAt(0).getBackground()));
        GuideView guide = coach.guideView;
        assertTrue("the dim covers the window, home seen through it", guide.isShown() && guide.getWidth() == window.getWidth()
                && guide.getHeight() == window.getHeight() && Color.alpha(guide.bgColor) >= 0x80 && Color.alpha(guide.bgColor) < 0xFF);
        guide.draw(new Canvas(Bitmap.createBitmap(guide.getWidth(), guide.getHeight(), Bitmap.Config.ARGB_8888)));
        int[] origin = new int[2];
        int[] at = new int[2];
        guide.getLocationOnScreen(origin);
        Rect card = new Rect();
        coach.findViewById(R.id.ic_coach_bg).getGlobalVisibleRect(card);
        for (int i = 0; i < parts.length; i++) {
            View part = home.findViewById(parts[i]);
            part.getLocationOnScreen(at);
            Rect place = new Rect(at[0] - origin[0], at[1] - origin[1], at[0] - origin[0] + part.getWidth(), at[1] - origin[1] + part.getHeight());
            double far = Math.hypot(Math.abs(place.exactCenterX() - guide.hole.centerX()) + place.width() / 2.0,
                    Math.abs(place.exactCenterY() - guide.hole.centerY()) + place.height() / 2.0);
            double near = Math.hypot(place.exactCenterX() - guide.hole.centerX(), place.exactCenterY() - guide.hole.centerY());
            assertTrue("step " + (step + 1) + ", part " + (i + 1) + " " + place + ", hole " + guide.hole + " r " + guide.radius,
                    i == step ? guide.hole.equals(new RectF(place)) && far <= guide.radius && !Rect.intersects(place, card) : near > guide.radius);
        }
    }

    private static boolean clear(Drawable background) {
        return background == null || background.getOpacity() == PixelFormat.TRANSPARENT;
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
