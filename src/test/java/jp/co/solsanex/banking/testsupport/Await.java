package jp.co.solsanex.banking.testsupport;

import static org.junit.Assert.fail;

import android.os.Looper;
import java.util.function.BooleanSupplier;
import org.robolectric.Shadows;

/** Runs the main looper until the condition holds (work on Schedulers.io() lands there). */
public final class Await {
    private Await() {
    }

    /** Gives up only far past the slowest step seen on a loaded machine (a 4096-bit RSA key can take half a minute). */
    private static final long LIMIT_MILLIS = 5 * 60_000;

    public static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + LIMIT_MILLIS;
        while (!done.getAsBoolean()) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            AppStart.focusFront();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
