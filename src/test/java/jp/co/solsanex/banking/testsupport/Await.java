package jp.co.solsanex.banking.testsupport;

import static org.junit.Assert.fail;

import android.os.Looper;
import java.util.function.BooleanSupplier;
import org.robolectric.Shadows;

/** Runs the main looper until the condition holds (work on Schedulers.io() lands there). */
public final class Await {
    private Await() {
    }

    public static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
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
