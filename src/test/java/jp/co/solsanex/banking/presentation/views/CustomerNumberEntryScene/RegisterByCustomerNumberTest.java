package jp.co.solsanex.banking.presentation.views.CustomerNumberEntryScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.database.Customers;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerNumberInputScene.CustomerNumberInputSceneActivity;
import jp.co.solsanex.banking.presentation.views.LoginScene.LoginSceneActivity;
import jp.co.solsanex.banking.presentation.views.PassCodeSetScene.PassCodeSetSceneActivity;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.helper.EncryptionHelper;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.RegistrationSteps;
import jp.co.solsanex.banking.testsupport.BankServer;
import jp.co.solsanex.banking.testsupport.Tap;

/**
 * A4: a customer with a number types it and the login password; the bank logs in and the app stores the customer.
 * A wrong password: the app's own message, and the right one typed next logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterByCustomerNumberTest {
    @Rule
    public final BankServer server = new BankServer();

    @Test
    public void customerNumberLogsIn() throws Exception {
        Intent loginIntent = RegistrationSteps.toLogin("1234567890");
        assertEquals(LoginSceneActivity.class.getName(), loginIntent.getComponent().getClassName());
        Activity login = AppStart.open(loginIntent);
        RegistrationSteps.type(login, R.id.et_login_pwd, "pass1234");
        Tap.on(login, R.id.tv_login_btn);
        Intent next = AppStart.next(login);
        // logged in: the customer is stored under the number's hash and the passcode setup follows
        assertEquals(PassCodeSetSceneActivity.class.getName(), next.getComponent().getClassName());
        List<Customers> stored = new DatabaseManager(login).getAppDatabase().customersDao()
                .selectCustomerAllByHashCustNum(EncryptionHelper.getSHA("1234567890")).blockingGet();
        assertEquals(1, stored.size());
        assertEquals(GlobalVariable.customerId, stored.get(0).getCustomerId());
    }

    @Test
    public void wrongPasswordShowsTheAppsMessageThenTheRightOneLogsIn() throws Exception {
        Activity login = AppStart.open(RegistrationSteps.toLogin("1234567890"));
        RegistrationSteps.type(login, R.id.et_login_pwd, "wrong999");
        Tap.on(login, R.id.tv_login_btn);
        // the bank redirects as on success; its next answer says the password was wrong, which the app words
        CustomerErrorActivity error = AppStart.open(login, CustomerErrorActivity.class);
        String shown = "" + error.mTextNoButton.getText() + error.mTextGetButton.getText() + error.mTextOneButton.getText()
                + error.mTextTwoButton.getText();
        assertTrue(shown, shown.contains("ログインパスワードが正しくありません"));
        // the typo mended on the same login screen: logged in, the passcode setup follows
        error.finish();
        RegistrationSteps.type(login, R.id.et_login_pwd, "pass1234");
        Tap.on(login, R.id.tv_login_btn);
        assertEquals(PassCodeSetSceneActivity.class.getName(), AppStart.next(login).getComponent().getClassName());
    }

    @Test
    public void onlyEightOrTenDigitsCanBeSent() {
        // the phone-state permission granted at the splash, else its missing-permission dialog covers the screen
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        CustomerNumberInputSceneActivity input = AppStart.show(Robolectric.buildActivity(CustomerNumberInputSceneActivity.class)).get();
        RegistrationSteps.type(input, R.id.et_customer_number_input_name, "123456789");
        assertFalse(input.findViewById(R.id.tv_customer_number_input_complete).isEnabled());
        assertFalse(input.findViewById(R.id.tv_customer_number_input_save_btn).isEnabled());
        RegistrationSteps.type(input, R.id.et_customer_number_input_name, "12345678");
        assertTrue(input.findViewById(R.id.tv_customer_number_input_complete).isEnabled());
    }
}
