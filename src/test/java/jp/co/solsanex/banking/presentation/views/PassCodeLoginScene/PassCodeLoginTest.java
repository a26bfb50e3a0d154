/*
 * Checks passcode login against a fresh BankServer. One test runs the whole login through
 * LoginSteps and expects Home next. The other types a wrong passcode and keeps running the main
 * looper until the error string appears anywhere in the window's view tree. It then expects the
 * stored six-PIN failure count to be exactly 1. shows does the tree search for the second test.
 */
package jp.co.solsanex.banking.presentation.views.PassCodeLoginScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.testsupport.LoginSteps;
import jp.co.solsanex.banking.testsupport.BankServer;

/** B2: passcode login from the start. */
@RunWith(RobolectricTestRunner.class)
public class PassCodeLoginTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own server
     * rule.
     */
    @Rule
    public final BankServer server = new BankServer();

    @Test
    public void rightPasscodeOpensHome() throws Exception {
        Intent next = LoginSteps.passcodeLogin(server);
        assertEquals(HomeSceneActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void wrongPasscodeShowsTheMessageAndCountsTheFailure() throws Exception {
        LoginSteps.registeredCustomer(server);
        PassCodeLoginSceneActivity pass = LoginSteps.toPassCode();
        LoginSteps.enterPasscode(pass, "000000");
        String message = pass.getString(R.string.pass_code_login_scene_error);
        // Each poll first runs the tasks queued on the main looper, so a message posted there
        // reaches the views before the tree is searched.
        jp.co.solsanex.banking.testsupport.Await.until(() -> {
            ShadowLooper.idleMainLooper();
            return shows(pass.getWindow().getDecorView(), message);
        });
        assertEquals(1, LoginSteps.appStatus().getSixPinFailCount());
    }

    /**
     * Depth-first search that stops at the first hit. A TextView matches when its text equals the
     * given string through contentEquals, which also accepts styled CharSequences. A ViewGroup
     * matches if any child matches. Any other view gives false.
     */
    static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
