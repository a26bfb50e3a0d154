/*
 * Walks the whole first-time web setup for one server customer. It goes from the login-details
 * entry screen through the second-PIN, first-PIN, password and mail screens, back to the entry
 * screen, and then commits. Each step opens the screen named by the previous screen's next Intent,
 * checked by expect, so a wrong route fails at the step where it happens. The entry screen's
 * controller stays alive throughout, and its commit button is enabled only after the sub-screens
 * have returned. The end state is checked on the server's customer record and on the app's local
 * customers table.
 */
package jp.co.solsanex.banking.presentation.views.LoginDetailsEntryScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import bankserver.BankApiServer;
import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.database.Customers;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.presentation.views.AuthenticationScenes.AuthenticationScenesActivity;
import jp.co.solsanex.banking.presentation.views.LoginPwSettingScene.LoginPwSettingSceneActivity;
import jp.co.solsanex.banking.presentation.views.MailSettingScene.MailSettingSceneActivity;
import jp.co.solsanex.banking.presentation.views.PassCodeSetScene.PassCodeSetSceneActivity;
import jp.co.solsanex.banking.presentation.views.SecondaryPinAuthScene.SecondaryPinAuthSceneActivity;
import jp.co.solsanex.banking.shared.helper.EncryptionHelper;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.Await;
import jp.co.solsanex.banking.testsupport.RegistrationSteps;
import jp.co.solsanex.banking.testsupport.Tap;
import jp.co.solsanex.banking.testsupport.BankServer;

/**
 * A7: the bank asks for the first-time web-banking setup (DA00000007 page kind 1): second PIN, first PIN, a new
 * login password and a mail address are entered, posted (LOGFRS0001001B.do) and logged in with (DA00000009).
 */
@RunWith(RobolectricTestRunner.class)
public class FirstWebSetupTest {
    @Rule
    public final BankServer server = new BankServer();

    @Test
    public void setupWithSecondPinStoresTheNewPasswordAndMail() throws Exception {
        BankApiServer.Customer c = server.customers.get("1234567890");
        // This flag makes the server ask for the setup at login; the last checks expect it to be
        // cleared once the commit is posted.
        c.webSetupAsked = true;
        Intent details = RegistrationSteps.toLogin(c.customerNumber);
        assertEquals(LoginDetailsEntrySceneActivity.class.getName(), details.getComponent().getClassName());
        // The controller is kept so that the same entry activity can be inspected and tapped again
        // after the other screens return to it.
        ActivityController<LoginDetailsEntrySceneActivity> entry =
                AppStart.show(Robolectric.buildActivity(LoginDetailsEntrySceneActivity.class, details));
        TextView second = entry.get().findViewById(R.id.tv_login_details_entry_x2);
        // The screen fills this label asynchronously, so the test waits until it reads the
        // second-PIN prompt before checking or tapping anything.
        Await.until(() -> entry.get().getString(R.string.login_details_entry_no2_in).equals(second.getText().toString()));
        // Nothing has been entered yet, so commit must stay disabled.
        assertFalse(entry.get().findViewById(R.id.btn_login_details_entry_commit).isEnabled());

        // second PIN: the digits the bank asks for, one a field
        Tap.on(entry.get(), R.id.cl_login_details_entry_x2);
        Activity pin = AppStart.open(AppStart.next(entry.get()));
        int[] fields = {R.id.tv_secondary_pin_auth_tv_password_one, R.id.tv_secondary_pin_auth_tv_password_two,
                R.id.tv_secondary_pin_auth_tv_password_three, R.id.tv_secondary_pin_auth_tv_password_four};
        int[] titles = {R.id.tv_secondary_pin_auth_tv_title_one, R.id.tv_secondary_pin_auth_tv_title_two,
                R.id.tv_secondary_pin_auth_tv_title_three, R.id.tv_secondary_pin_auth_tv_title_four};
        for (int i = 0; i < 4; i++) {
            // Each title starts with the 1-based digit position the bank asks for; for example, a
            // title beginning with '3' gives position 3, and the field gets c.secondPin.charAt(2).
            int position = ((TextView) pin.findViewById(titles[i])).getText().charAt(0) - '0';
            RegistrationSteps.type(pin, fields[i], String.valueOf(c.secondPin.charAt(position - 1)));
        }
        Activity first = AppStart.open(expect(AuthenticationScenesActivity.class, AppStart.next(pin)));
        int[] firstFields = {R.id.et_authentication_password_one, R.id.et_authentication_password_two,
                R.id.et_authentication_password_three, R.id.et_authentication_password_four};
        for (int i = 0; i < 4; i++) {
            // The first PIN is typed in order, one character per field, unlike the second PIN,
            // whose positions come from the titles.
            RegistrationSteps.type(first, firstFields[i], c.firstPin.substring(i, i + 1));
        }
        Tap.on(first, R.id.authentication_next_page_btn);

        // login password: a mismatched confirmation shows the screen's message and stays
        Activity pw = AppStart.open(expect(LoginPwSettingSceneActivity.class, AppStart.next(first)));
        RegistrationSteps.type(pw, R.id.edit_text_first_password, "newpass77");
        RegistrationSteps.type(pw, R.id.edit_text_again_password, "newpass78");
        // The button is enabled once both fields are filled, even though they differ; the mismatch
        // is caught only on tap.
        assertTrue(pw.findViewById(R.id.btn_next).isEnabled());
        Tap.on(pw, R.id.btn_next);
        TextView error = pw.findViewById(R.id.text_error_password);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(pw.getString(R.string.text_login_pw_setting_scene_error_password), error.getText().toString());
        // Only the confirmation is retyped; the first field still holds newpass77, so the pair now
        // matches.
        RegistrationSteps.type(pw, R.id.edit_text_again_password, "newpass77");
        Tap.on(pw, R.id.btn_next);

        Activity mail = AppStart.open(expect(MailSettingSceneActivity.class, AppStart.next(pw)));
        RegistrationSteps.type(mail, R.id.edit_text_mailInput, "taro@example.jp");
        RegistrationSteps.type(mail, R.id.edit_text_mailReInput, "taro@example.jp");
        assertTrue(mail.findViewById(R.id.btn_next).isEnabled());
        Tap.on(mail, R.id.btn_next);

        // back on the entry screen with everything filled: commit posts it
        AppStart.open(expect(LoginDetailsEntrySceneActivity.class, AppStart.next(mail)));
        // This reads the original controller's activity, so whatever the sub-screens filled in
        // must show on that same instance.
        assertTrue(entry.get().findViewById(R.id.btn_login_details_entry_commit).isEnabled());
        Tap.on(entry.get(), R.id.btn_login_details_entry_commit);
        expect(PassCodeSetSceneActivity.class, AppStart.next(entry.get()));

        // The server record now holds the password and mail that were posted.
        assertEquals("newpass77", c.loginPassword);
        assertEquals("taro@example.jp", c.mail);
        assertFalse(c.webSetupAsked);
        // A new DatabaseManager over the same context reads the local table; exactly one row under
        // the hashed number means the login stored the customer once.
        List<Customers> stored = new DatabaseManager(entry.get()).getAppDatabase().customersDao()
                .selectCustomerAllByHashCustNum(EncryptionHelper.getSHA(c.customerNumber)).blockingGet();
        assertEquals(1, stored.size());
    }

    /**
     * Asserts that the Intent targets the given screen and returns it, so each navigation step can
     * be checked inline.
     */
    private static Intent expect(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
