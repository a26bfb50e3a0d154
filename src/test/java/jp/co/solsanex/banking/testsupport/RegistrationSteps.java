package jp.co.solsanex.banking.testsupport;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import java.time.Duration;

import org.robolectric.shadows.ShadowActivity;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.SplashScene.SplashSceneActivity;

/** Steps of the start, registration and sign-in screens (part regA), as a user takes them. */
public final class RegistrationSteps {
    private RegistrationSteps() {
    }

    /** A tap after a pause (the screens drop a second tap within 500 ms). */
    public static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    public static void tap(View view) {
        Tap.on(view);
    }

    public static void type(Activity screen, int id, String text) {
        EditText field = screen.findViewById(id);
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** From the splash: ticks "agree to all", taps "agree and next"; returns the splash's next screen. */
    public static Intent acceptTerms(SplashSceneActivity splash) throws Exception {
        Intent terms = AppStart.next(splash);
        Activity agree = AppStart.open(terms);
        assertFalse("agree is enabled before all terms are agreed to", agree.findViewById(R.id.btn_agree_to_terms).isEnabled());
        tap(agree, R.id.layout_agree_all);
        tap(agree, R.id.btn_agree_to_terms);
        shadowOf(splash).receiveResult(terms, Activity.RESULT_CANCELED, null);
        return next(splash);
    }

    /** The next screen, letting the main looper's clock run (the splash waits 2 s before moving on). */
    public static Intent next(Activity from) {
        ShadowActivity shadow = shadowOf(from);
        Await.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadow.peekNextStartedActivity() != null;
        });
        return shadow.getNextStartedActivity();
    }
}
