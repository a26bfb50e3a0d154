package jp.co.solsanex.banking.presentation.views.FirstPINAuthenticationModelScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import bankserver.BankApiServer;
import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.LoginModelScene.LoginModelSceneActivity;
import jp.co.solsanex.banking.presentation.views.MainTransfer.MainTransferFragment;
import jp.co.solsanex.banking.presentation.views.SelectPayeeScene.SelectPayeeSceneActivity;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.Await;
import jp.co.solsanex.banking.testsupport.HomeSteps;
import jp.co.solsanex.banking.testsupport.LoginSteps;
import jp.co.solsanex.banking.testsupport.RegistrationSteps;
import jp.co.solsanex.banking.testsupport.Tap;
import jp.co.solsanex.banking.testsupport.BankServer;

/**
 * A5 (modal): a returning customer signed in to the web banking at the transfer tab opens the transfer ten
 * minutes later, when the web session has lapsed; the bank asks for the first PIN again, so the app's re-login
 * (BaseActivity) opens the first PIN modal over the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstPinModalTest {
    @Rule
    public final BankServer server = new BankServer();

    @Test
    public void firstPinAskedAgainOpensTheModalThenTheModalLogin() throws Exception {
        HomeSceneActivity home = HomeSteps.home(server);
        BankApiServer.Customer c = server.customers.get("1234567890");
        LoginSteps.webLogin(c, home, () -> Tap.on(home, R.id.cl_home_transfer));
        Await.until(() -> home.getTransferFragmentStart() == MainTransferFragment.MainTransferStart.STS002);
        // ten minutes later the web session has lapsed, and the bank wants the first PIN again
        LoginSteps.minutesPass(11);
        c.firstPinAsked = true;
        Tap.on(home.transferFragment.getView().findViewById(R.id.furiKomi));
        FirstPINAuthenticationModelSceneActivity pin = AppStart.open(home, FirstPINAuthenticationModelSceneActivity.class);
        RegistrationSteps.type(pin, R.id.et_first_pin_authentication_model_scene_first_pin_input, "9999");
        Tap.on(pin, R.id.btn_first_pin_authentication_model_scene_next);
        // a wrong first PIN: the bank refuses it (EA0025), the error screen (frame 38, DA00000025) says so, the modal stays
        CustomerErrorActivity error = AppStart.open(AppStart.next(pin));
        assertEquals("第一暗証番号が正しくありません。もう一度入力してください。", error.mTextNoButton.getText().toString());
        assertEquals("エラーコード：380BEVEA0025", error.mTextErrorCodeNoButton.getText().toString());
        for (int container : new int[] {R.id.ll_get_button, R.id.ll_dialog1, R.id.ll_dialog2, R.id.ll_bio}) {
            assertFalse(error.findViewById(container).isShown());
        }
        assertFalse(pin.isFinishing());
        Tap.swipeDown(error.findViewById(R.id.ll_no_button));
        Await.until(error::isFinishing);
        RegistrationSteps.type(pin, R.id.et_first_pin_authentication_model_scene_first_pin_input, c.firstPin);
        Tap.on(pin, R.id.btn_first_pin_authentication_model_scene_next);
        Intent login = AppStart.next(pin);
        assertEquals(LoginModelSceneActivity.class.getName(), login.getComponent().getClassName());
        assertFalse(c.firstPinAsked);
        // the password on the modal login: it closes, and the held request (the own accounts) goes on to the payee choice
        LoginModelSceneActivity modal = AppStart.open(login);
        RegistrationSteps.type(modal, R.id.et_login_pwd, c.loginPassword);
        Tap.on(modal, R.id.tv_login_btn);
        AppStart.open(modal, SelectPayeeSceneActivity.class);
        assertTrue(modal.isFinishing());
    }
}
