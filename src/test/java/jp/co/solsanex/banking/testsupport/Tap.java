package jp.co.solsanex.banking.testsupport;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

/**
 * A user's tap: only on what a finger could reach. The view is scrolled into sight as a user would scroll to it,
 * then it must be shown, enabled, have a size and lie inside the window; otherwise the test fails there.
 */
public final class Tap {
    private Tap() {
    }

    public static void on(Activity screen, int id) {
        on(screen.findViewById(id));
    }

    public static void on(View view) {
        assertNotNull("no such view on the screen", view);
        tap(view, view::performClick);
    }

    /** A tap at a point of a view (x, y in its pixels), for views that act on where they are touched (a chart's bar). */
    public static void at(View view, float x, float y) {
        assertNotNull("no such view on the screen", view);
        tap(view, () -> {
            long now = SystemClock.uptimeMillis();
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        });
    }

    /**
     * A tap on a character of a text (its offset): the first link over it opens, as LinkMovementMethod opens it under a
     * finger (the host lays text out without glyph widths, so the character is named, not a point).
     */
    public static void text(TextView view, int offset) {
        assertNotNull("no such view on the screen", view);
        tap(view, () -> {
            ClickableSpan[] links = ((Spanned) view.getText()).getSpans(offset, offset, ClickableSpan.class);
            assertTrue("no link at " + offset, links.length > 0 && view.getMovementMethod() instanceof LinkMovementMethod);
            links[0].onClick(view);
        });
    }

    /** The view scrolled into sight and checked as a finger would find it, then the click. */
    private static void tap(View view, Runnable click) {
        idle();
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle();
        check(view);
        // a user's taps are more than the double-tap guard's 0.5 s apart
        CheckClickHelper.lastClickTime = System.currentTimeMillis() - 1000;
        click.run();
        idle();
    }

    private static void check(View view) {
        String what = describe(view);
        assertTrue(what + " is not shown", view.isShown());
        assertTrue(what + " is disabled", view.isEnabled());
        assertTrue(what + " has no size (" + view.getWidth() + "x" + view.getHeight() + ")",
                view.getWidth() > 0 && view.getHeight() > 0);
        Rect seen = new Rect();
        View window = view.getRootView();
        assertTrue(what + " lies outside the window", view.getGlobalVisibleRect(seen)
                && seen.intersect(0, 0, window.getWidth(), window.getHeight()) && !seen.isEmpty());
    }

    /** A tap on a list's row: the list scrolled to it, the row shown on screen, then the list's item click. */
    public static void item(AdapterView<?> list, int position) {
        idle();
        list.setSelection(position);
        idle();
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        assertNotNull("row " + position + " is not on the screen", row);
        tap(row, () -> list.performItemClick(row, position, list.getItemIdAtPosition(position)));
    }

    private static String describe(View view) {
        try {
            return view.getClass().getSimpleName() + " " + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException noId) {
            return view.getClass().getSimpleName() + " without id";
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.focusFront();
    }
}
