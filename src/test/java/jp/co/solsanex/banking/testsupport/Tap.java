package jp.co.solsanex.banking.testsupport;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityThread;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewRootImpl;
import android.view.Window;
import android.view.WindowManagerGlobal;
import android.widget.AbsListView;
import android.widget.TextView;

import com.android.internal.policy.DecorView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

/**
 * A user's tap: only on what a finger could reach. The user first waits for what the screen is loading and takes a
 * moment to see it (the app's work under way ends, then the main looper's clock runs on by HUMAN_TIME, so what the
 * screen shows after a short delay is there). The view is scrolled into sight
 * as a user would scroll to it, then it must be shown, enabled, have a size and lie inside the window, and at the
 * tapped point nothing may lie on it that would take the finger instead: a view that takes touches (clickable, or with a
 * touch listener, as a message bar) drawn above it in its window (an overlay, or a child of its own), or another window
 * of its screen shown over it (a dialog, a popup). Its screen (the one whose window, a dialog's or popup's too, holds
 * it) must be the resumed front screen with no screen the app has started lying unopened on top, and a view clicked
 * must be clickable. Otherwise the test fails there. The touch puts the display in touch mode before the click, as a
 * finger does.
 */
public final class Tap {
    private Tap() {
    }

    public static void on(Activity screen, int id) {
        on(screen.findViewById(id));
    }

    /** A person's time to see a screen before a tap or a typed field. */
    public static final Duration HUMAN_TIME = Duration.ofMillis(300);

    public static void on(View view) {
        assertNotNull("no such view on the screen", view);
        see();
        tap(view, null, () -> {
            // performClick clicks even a view set unclickable, which a finger's touch passes by
            assertTrue(describe(view) + " is not clickable", view.isClickable());
            view.performClick();
        });
    }

    /** A tap at a point of a view (x, y in its pixels), for views that act on where they are touched (a chart's bar). */
    public static void at(View view, float x, float y) {
        assertNotNull("no such view on the screen", view);
        see();
        tap(view, new float[]{x, y}, () -> {
            long now = SystemClock.uptimeMillis();
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        });
    }

    /** A finger's swipe down a view by its own height, from near its top corner (a card dismissed by dragging it down). */
    public static void swipeDown(View view) {
        assertNotNull("no such view on the screen", view);
        see();
        tap(view, new float[]{10, 10}, () -> {
            long now = SystemClock.uptimeMillis();
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, 10, 10 + view.getHeight(), 0));
        });
    }

    /**
     * A tap on a character of a text (its offset): the first link over it opens, as LinkMovementMethod opens it under a
     * finger (the host lays text out without glyph widths, so the character is named, not a point).
     */
    public static void text(TextView view, int offset) {
        assertNotNull("no such view on the screen", view);
        see();
        tap(view, null, () -> {
            ClickableSpan[] links = ((Spanned) view.getText()).getSpans(offset, offset, ClickableSpan.class);
            assertTrue("no link at " + offset, links.length > 0 && view.getMovementMethod() instanceof LinkMovementMethod);
            links[0].onClick(view);
        });
    }

    /**
     * On the screen seen (see), the view scrolled into sight and checked as a finger would find it at the point
     * (in the view's pixels; null: the middle of its shown part), then the click.
     */
    private static void tap(View view, float[] point, Runnable click) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle();
        check(view, point);
        // a user's taps are more than the double-tap guard's 0.5 s apart
        CheckClickHelper.lastClickTime = System.currentTimeMillis() - 1000;
        touchMode();
        click.run();
        idle();
    }

    /**
     * A finger's touch puts the whole display in touch mode before its window gets the touch, as on a phone: every window
     * shown, and each one added later (a dialog, the next screen), is in touch mode (the click here does not go through
     * a window, so the windows are told here).
     */
    static void touchMode() {
        ((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation().setInTouchMode(true);
        List<ViewRootImpl> roots = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mRoots");
        roots.forEach(root -> root.touchModeChanged(true));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A person waits until the view (a message bar over what they tap next) has gone from the screen: the clock runs on
     * by 100 ms each time the app's work under way has ended.
     */
    public static void waitGone(View view) {
        for (int waited = 0; view != null && view.isShown(); waited += 100) {
            assertTrue(describe(view) + " stays on the screen", waited < 60_000);
            AppStart.settle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static void check(View view, float[] point) {
        String what = describe(view);
        Activity screen = screenOf(view);
        Activity front = AppStart.resumedFront();
        assertTrue(what + " is on " + (screen == null ? "no screen" : screen.getClass().getSimpleName())
                + ", not on the resumed front screen (" + (front == null ? "none" : front.getClass().getSimpleName()) + ")",
                screen != null && screen == front);
        assertNull(what + " lies under the screen the app has started: " + AppStart.pendingStart(), AppStart.pendingStart());
        assertTrue(what + " is not shown", view.isShown());
        assertTrue(what + " is disabled", view.isEnabled());
        assertTrue(what + " has no size (" + view.getWidth() + "x" + view.getHeight() + ")",
                view.getWidth() > 0 && view.getHeight() > 0);
        Rect seen = new Rect();
        View window = view.getRootView();
        assertTrue(what + " lies outside the window", view.getGlobalVisibleRect(seen)
                && seen.intersect(0, 0, window.getWidth(), window.getHeight()) && !seen.isEmpty());
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int x = point == null ? seen.centerX() : at[0] + (int) point[0];
        int y = point == null ? seen.centerY() : at[1] + (int) point[1];
        View above = above(view, x, y);
        assertTrue(what + " lies under " + (above == null ? "" : describe(above)), above == null);
        List<View> windows = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        // the screen's own window lies beneath all its others, whenever they were added
        View own = screen.getWindow().getDecorView();
        for (View other : windows.subList(window == own ? 0 : windows.indexOf(window) + 1, windows.size())) {
            assertTrue(what + " lies under another window of its screen (" + describe(other) + ")",
                    other == window || other == own || !other.isShown() || screenOf(other) != screen);
        }
    }

    /**
     * The view that a finger at (x, y) of the window hits before the tapped one: one drawn after it (a child of the tapped
     * view too, which gets the touch first) that takes touches, being clickable or having a touch listener.
     */
    private static View above(View tapped, int x, int y) {
        List<View> drawn = new ArrayList<>();
        drawingOrder(tapped.getRootView(), drawn);
        Rect seen = new Rect();
        for (View v : drawn.subList(drawn.indexOf(tapped) + 1, drawn.size())) {
            if ((v.isClickable() || v.isLongClickable() || shadowOf(v).getOnTouchListener() != null) && v.isShown()
                    && v.getGlobalVisibleRect(seen) && seen.contains(x, y)) {
                return v;
            }
        }
        return null;
    }

    /** The views in the order they are drawn: a parent before its children, children by their z (then as added). */
    private static void drawingOrder(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            List<View> children = new ArrayList<>();
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                children.add(((ViewGroup) view).getChildAt(i));
            }
            children.sort(Comparator.comparing(View::getZ));
            children.forEach(child -> drawingOrder(child, out));
        }
    }

    /**
     * The screen whose window holds the view: a screen's own window's root has the application's context, so its
     * window's is taken (a dialog's or popup's root has the screen's).
     */
    static Activity screenOf(View view) {
        View root = view.getRootView();
        return screenOf(root instanceof DecorView
                ? ReflectionHelpers.<Window>getField(root, "mWindow").getContext() : view.getContext());
    }

    static Activity screenOf(android.content.Context context) {
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** A tap on a list's row: the list scrolled to it, the row shown on screen, then the list's item click. */
    public static void item(AbsListView list, int position) {
        see();
        list.setSelection(position);
        idle();
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        assertNotNull("row " + position + " is not on the screen", row);
        tap(row, null, () -> {
            // a finger's touch reaches the list's item click through a row that does not take it (is not clickable and
            // holds no focusable view, as the list asks), at a position the list's adapter enables
            assertTrue("row " + position + " takes the touch itself", !row.isClickable() && !row.hasExplicitFocusable());
            assertTrue("row " + position + " or its list is disabled", list.isEnabled() && list.getAdapter().isEnabled(position));
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
        });
    }

    private static String describe(View view) {
        try {
            return view.getClass().getSimpleName() + " " + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException noId) {
            return view.getClass().getSimpleName() + " without id";
        }
    }

    /** The screen's loading ended (AppStart.settle) and the screen seen for a moment. */
    static void see() {
        AppStart.settle();
        shadowOf(Looper.getMainLooper()).idleFor(HUMAN_TIME);
        AppStart.settle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.focusFront();
    }
}
