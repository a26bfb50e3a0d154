package jp.co.solsanex.banking.testsupport;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;

import bankserver.BankApiServer;
import jp.co.solsanex.banking.data.storage.database.AppDatabase;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.shared.component.GuideTipView;
import jp.co.solsanex.banking.shared.helper.SharedPreferencesHelper;

/** Home reached through the passcode login (coach marks and usage guides seen), and what home stored and shows. */
public final class HomeSteps {
    public static final String NUMBER = "1234567890";

    private HomeSteps() {
    }

    /** The app's database. */
    public static AppDatabase db() {
        return new DatabaseManager(RuntimeEnvironment.getApplication()).getAppDatabase();
    }

    /** The registered customer logged in with the passcode from the launcher, at home (coach marks and usage guides seen). */
    public static HomeSceneActivity home(BankApiServer server) throws Exception {
        coachMarksSeen();
        guidesSeen();
        return AppStart.open(LoginSteps.passcodeLogin(server));
    }

    /** What CoachGuidePresenter stores once the coach marks were gone through. */
    public static void coachMarksSeen() {
        SharedPreferencesHelper.saveData(RuntimeEnvironment.getApplication(), "coachMarkSubmittedVersion", 1);
    }

    /** What home stores once its two usage guides were shown (HomeSceneActivity.updateHomeFragmentViews). */
    public static void guidesSeen() {
        SharedPreferencesHelper.saveData(RuntimeEnvironment.getApplication(), "USER_GUIDE_A_READ_FLAG", false);
        SharedPreferencesHelper.saveData(RuntimeEnvironment.getApplication(), "USER_GUIDE_B_READ_FLAG", false);
    }

    /**
     * The usage guide home shows on top of itself, once a person has had the time to see it (null when none): home's
     * work under way ends before the clock runs on.
     */
    public static GuideTipView guide(Activity home) {
        Tap.see();
        ViewGroup window = (ViewGroup) home.getWindow().getDecorView();
        View top = window.getChildAt(window.getChildCount() - 1);
        return top instanceof GuideTipView ? (GuideTipView) top : null;
    }

    /** Home's usage guide on top, tapped as a person taps it: off its tip, which takes a touch on itself. */
    public static void tapGuide(Activity home) {
        Await.until(() -> guide(home) != null);
        GuideTipView guide = guide(home);
        Tap.at(guide, guide.getWidth() / 2f, guide.tipView.getTop() > guide.getHeight() / 2 ? 1 : guide.getHeight() - 1);
    }

    /** Home's usage guides, each tapped until none is left (the second shows only when a transaction row is there). */
    public static void guidesGoneThrough(Activity home) {
        do {
            tapGuide(home);
        } while (guide(home) != null);
    }

    /** The first column of the first row the app's database answers (null when none). */
    public static String stored(String sql, Object... args) {
        try (android.database.Cursor c = db().getOpenHelper().getReadableDatabase().query(sql, args)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /** The texts of the shown text views of the screen, in layout order, after the next frame is drawn. */
    public static List<String> texts(android.app.Activity screen) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        List<String> out = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), out);
        return out;
    }

    /** The tab (index in tabs) that the underline is drawn under once its move has ended; -1 when under none. */
    public static int underlinedTab(View line, ViewGroup tabs) {
        android.view.animation.Transformation end = new android.view.animation.Transformation();
        android.view.animation.Animation move = line.getAnimation();
        move.initialize(0, 0, 0, 0);
        move.setStartTime(0);
        move.getTransformation(60_000, end);
        float[] m = new float[9];
        end.getMatrix().getValues(m);
        int[] at = new int[2];
        line.getLocationOnScreen(at);
        float centre = at[0] + m[android.graphics.Matrix.MTRANS_X] + line.getWidth() / 2f;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).getLocationOnScreen(at);
            if (at[0] <= centre && centre < at[0] + tabs.getChildAt(i).getWidth()) {
                return i;
            }
        }
        return -1;
    }

    /** Nothing of the view is cut off by the window's edges (a sheet's part below the screen is not shown). */
    public static boolean inWindow(View view) {
        android.graphics.Rect seen = new android.graphics.Rect();
        return view.getGlobalVisibleRect(seen) && seen.width() == view.getWidth() && seen.height() == view.getHeight();
    }

    /** Each row of the list, scrolled to as a finger scrolls, comes wholly into the window; the list is left at its top. */
    public static void rowsInWindow(android.widget.AbsListView list) {
        for (int i = 0; i < list.getCount(); i++) {
            list.setSelection(i);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            View row = list.getChildAt(i - list.getFirstVisiblePosition());
            org.junit.Assert.assertTrue("row " + i + " of " + list.getCount() + " comes into sight", row != null && inWindow(row));
        }
        list.setSelection(0);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The bank's history of the first account: last month rent and salary, this month salary and electricity. */
    public static void twoMonthsOfHistory(BankApiServer server) {
        LocalDate month = LocalDate.now().withDayOfMonth(1);
        List<Map<String, String>> history = server.customers.get("1234567890").accounts.get(0).history;
        history.clear();
        history.add(row(month.minusMonths(1).plusDays(4), "家賃", "2", 60000, 1));
        history.add(row(month.minusMonths(1).plusDays(24), "給与", "1", 250000, 2));
        history.add(row(month, "給与", "1", 300000, 3));
        history.add(row(month, "電気料金", "2", 8200, 4));
    }

    /** One transaction of the bank's history, as the stand-in keeps it (its index number from 9000 up). */
    public static Map<String, String> row(LocalDate date, String information, String type, long amount, int index) {
        Map<String, String> t = new LinkedHashMap<>();
        t.put("transactionDate", date.toString());
        t.put("transactionType", type);
        t.put("transactionInformation", information);
        t.put("transactionAmount", String.valueOf(amount));
        t.put("currencyCode", "JPY");
        t.put("transactionIndexNo", String.valueOf(9000 + index));
        return t;
    }
}
