/*
 * Drives the app from launch through the terms of use into the start-registration screen, then
 * checks that picking the card option sends the customer to the possession check with the "05"
 * source marker in its intent.
 */
package jp.co.solsanex.banking.presentation.views.StartRegistrationScene;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.PossessionConfirmationScene.PossessionConfirmationSceneActivity;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.RegistrationSteps;
import jp.co.solsanex.banking.testsupport.Tap;
import jp.co.solsanex.banking.testsupport.BankServer;

/** A3: after the terms, choosing "your card" and "log in and next" asks whether the customer has a number. */
@RunWith(RobolectricTestRunner.class)
public class ChooseRegistrationTest {
    @Rule
    public final BankServer server = new BankServer();

    @Test
    public void useCardLeadsToPossessionConfirmation() throws Exception {
        // AppStart.open turns the intent returned by RegistrationSteps.acceptTerms into a running
        // StartRegistrationSceneActivity.
        StartRegistrationSceneActivity start = AppStart.open(RegistrationSteps.acceptTerms(AppStart.launch().get()));
        Tap.on(start, R.id.start_registration_background);
        // The card button is tapped only after the screen's background has been tapped.
        Tap.on(start, R.id.start_registration_use_card_btn);
        // AppStart.next reads back the intent that the tap started.
        Intent next = AppStart.next(start);
        assertEquals(PossessionConfirmationSceneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("05", next.getStringExtra("POSSESSION_STATUSFROM"));
    }
}
