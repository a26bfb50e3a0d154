package jp.co.solsanex.banking.presentation.views.CustomerError;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.ReauthenticationScene.ReauthenticationSceneActivity;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.LoginSteps;
import jp.co.solsanex.banking.testsupport.BankServer;

/** B8: a customer revoked by six wrong passcodes, started again from the launcher, gets the error screen with the code's message. */
@RunWith(RobolectricTestRunner.class)
public class CustomerErrorTest {
    @Rule
    public final BankServer server = new BankServer();

    @After
    public void tearDown() {
        GlobalVariable.customerId = 0;
    }

    @Test
    public void revokedCustomerSeesTheMessageWithoutButtons() throws Exception {
        LoginSteps.registeredCustomer(server);
        LoginSteps.sixWrongPasscodes(LoginSteps.toPassCode());

        ReauthenticationSceneActivity reauth = AppStart.open(AppStart.next(AppStart.launch().get()));
        CustomerErrorActivity error = AppStart.open(AppStart.next(reauth));
        assertEquals(error.getResources().getStringArray(R.array.custom_business_errors)[3].split("=")[1],
                error.mTextNoButton.getText().toString());
        assertTrue(error.mTextNoButton.isShown());
        for (int button : new int[] {R.id.btn_in_get_button, R.id.btn_dialog_1, R.id.btn_dialog_2, R.id.btn_use_biometric}) {
            assertFalse(error.findViewById(button).isShown());
        }
    }
}
