package jp.co.solsanex.banking.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.SplashScene.SplashSceneActivity;

/** Steps of the start, registration and sign-in screens (part regA), as a user takes them. */
public final class RegistrationSteps {
    private RegistrationSteps() {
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
        Tap.on(agree, R.id.layout_agree_all);
        Tap.on(agree, R.id.btn_agree_to_terms);
        shadowOf(splash).receiveResult(terms, Activity.RESULT_CANCELED, null);
        return AppStart.next(splash);
    }
}
