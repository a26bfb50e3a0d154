package jp.co.solsanex.banking.presentation.views.CustomerError;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.ReauthenticationScene.ReauthenticationSceneActivity;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.LoginSteps;
import jp.co.solsanex.banking.testsupport.BankServer;

/**
 * B8, B9: six wrong passcodes lock the app and the device's token is revoked at the bank; started again from the
 * launcher, the customer gets the error screen with the code's message.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerErrorTest {
    @Rule
    public final BankServer server = new BankServer();

    @Test
    public void revokedCustomerSeesTheMessageWithoutButtons() throws Exception {
        LoginSteps.registeredCustomer(server);
        assertEquals(1, server.accessTokens.size());
        Intent locked = LoginSteps.sixWrongPasscodes(LoginSteps.toPassCode());
        assertEquals(CustomerErrorActivity.class.getName(), locked.getComponent().getClassName());
        ErrorInformation info = (ErrorInformation) locked.getSerializableExtra("errorInformation");
        assertEquals("CU015", info.getCustomError().getErrors().get(0).getErrorId());
        assertEquals("1", LoginSteps.appStatus().getSixPinLockFlag());
        assertTrue(server.accessTokens.isEmpty());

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
