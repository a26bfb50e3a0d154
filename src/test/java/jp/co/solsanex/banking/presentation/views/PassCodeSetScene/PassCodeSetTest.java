/*
 * Drives registration up to the passcode-set screen and types the same six digits twice. It then
 * checks that Home is the next screen and that the app status holds EncryptionHelper's SHA of
 * those digits.
 */
package jp.co.solsanex.banking.presentation.views.PassCodeSetScene;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.shared.helper.EncryptionHelper;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.LoginSteps;
import jp.co.solsanex.banking.testsupport.BankServer;
import jp.co.solsanex.banking.testsupport.RegistrationSteps;

/** A11: at the end of registration the passcode is typed twice; its hash is stored and Home follows. */
@RunWith(RobolectricTestRunner.class)
public class PassCodeSetTest {
    @Rule
    public final BankServer server = new BankServer();

    @Test
    public void passcodeTypedTwiceIsStored() throws Exception {
        // The customer number and login password given here must lead to the passcode-set screen,
        // which the next line asserts before anything is typed.
        Intent set = RegistrationSteps.afterLogin("1234567890", "pass1234");
        assertEquals(PassCodeSetSceneActivity.class.getName(), set.getComponent().getClassName());
        PassCodeSetSceneActivity screen = AppStart.open(set);
        LoginSteps.enterPasscode(screen, "246801");
        // idleFor moves the paused main looper's clock forward and runs every task due within 300
        // ms. Without it, the second typing would reach the screen before those delayed tasks run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the switch to the second entry
        LoginSteps.enterPasscode(screen, "246801");
        Intent home = AppStart.next(screen);
        assertEquals(HomeSceneActivity.class.getName(), home.getComponent().getClassName());
        // Only the hash is stored, so the expected value is computed with the same helper from the
        // same digit string.
        assertEquals(EncryptionHelper.getSHA("246801"), LoginSteps.appStatus().getSixPinHash());
    }
}
