package jp.co.solsanex.banking.testsupport;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/** Screens of the transfer jobs: the customer the bank API stand-in knows (1234567890), the next screen, a tap. */
public final class TransferSteps {
    public static final String CUSTOMER = "1234567890";

    private TransferSteps() {
    }

    /** The next screen a started activity opens, letting the main looper's clock run (the splash waits before it leaves). */
    public static Intent next(Activity from) {
        ShadowActivity shadow = Shadows.shadowOf(from);
        long end = System.currentTimeMillis() + 20_000;
        while (shadow.peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return AppStart.next(from);
    }

    /** The screen of the given kind the activity starts next, passing over others it opens first (coach marks). */
    public static <T extends Activity> T open(Activity from, Class<T> kind) throws ClassNotFoundException {
        Intent intent = next(from);
        while (kind != Activity.class && !kind.getName().equals(intent.getComponent().getClassName())) {
            intent = next(from);
        }
        return AppStart.open(intent);
    }

    /** A user's tap (testsupport.Tap). */
    public static void tap(View view) throws InterruptedException {
        Tap.on(view);
    }
}
