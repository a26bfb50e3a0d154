package jp.co.solsanex.banking.presentation.views.CustomerError;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import java.time.Duration;
import java.util.Collections;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import bankserver.BankApiServer;
import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.error.CauseError;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.presentation.views.OSSettingGuidanceScene.OSSettingGuidanceSceneActivity;
import jp.co.solsanex.banking.presentation.views.CustomerNumberEntryScene.CustomerNumberEntrySceneActivity;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.LoginScene.LoginSceneActivity;
import jp.co.solsanex.banking.presentation.views.PassCodeSetScene.PassCodeSetSceneActivity;
import jp.co.solsanex.banking.presentation.views.ReauthenticationScene.ReauthenticationSceneActivity;
import jp.co.solsanex.banking.presentation.views.SelectCustomerIDScene.SelectCustomerIDSceneActivity;
import jp.co.solsanex.banking.presentation.views.StartRegistrationScene.StartRegistrationSceneActivity;
import jp.co.solsanex.banking.testsupport.Await;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.HomeSteps;
import jp.co.solsanex.banking.testsupport.LoginSteps;
import jp.co.solsanex.banking.testsupport.MenuSteps;
import jp.co.solsanex.banking.testsupport.RegistrationSteps;
import jp.co.solsanex.banking.testsupport.Tap;
import jp.co.solsanex.banking.testsupport.BankServer;

/**
 * B8, B9: a customer revoked by six wrong passcodes, started again from the launcher after the app's process has ended,
 * gets the error screen with the code's message and its button to the registration; there its own number is refused
 * (CU010), another customer's registration (the passcode set anew) opens home and lifts the lock, and the revoked
 * customer, picked on the customer menu's list, logs in again with its login password.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerErrorTest {
    @Rule
    public final BankServer server = new BankServer();

    @Test
    public void revokedCustomerSeesTheMessageAndRegistersAgain() throws Exception {
        LoginSteps.registeredCustomer(server);
        assertEquals(1, server.accessTokens.size());
        Intent locked = LoginSteps.sixWrongPasscodes(LoginSteps.toPassCode());
        assertEquals(CustomerErrorActivity.class.getName(), locked.getComponent().getClassName());
        ErrorInformation info = (ErrorInformation) locked.getSerializableExtra("errorInformation");
        assertEquals("CU015", info.getCustomError().getErrors().get(0).getErrorId());
        assertEquals("1", LoginSteps.appStatus().getSixPinLockFlag());
        assertTrue(server.accessTokens.isEmpty());

        AppStart.endProcess();
        ReauthenticationSceneActivity reauth = AppStart.open(AppStart.next(AppStart.launch().get()));
        CustomerErrorActivity error = AppStart.open(AppStart.next(reauth));
        assertEquals("このアプリのご利用登録は解除されています。お手数ですが、再度ご登録ください。",
                error.mTextOneButton.getText().toString());
        assertTrue(error.mTextOneButton.isShown());
        assertEquals("ログイン画面へ", error.mBtnInOne.getText().toString());
        Tap.on(error, R.id.btn_dialog_1);
        StartRegistrationSceneActivity start = AppStart.open(AppStart.next(error));
        // the stored number is refused there (CU010: revocation keeps its row), so the registration is another customer's
        ActivityController<CustomerNumberEntrySceneActivity> entry = RegistrationSteps.toNumberEntry(start);
        CustomerErrorActivity refused = AppStart.open(RegistrationSteps.customerNumber(entry, "1234567890"));
        assertEquals("このお客さまはすでにこのアプリに登録されています。", refused.mTextNoButton.getText().toString());
        assertTrue(refused.mTextNoButton.isShown());
        Tap.swipeDown(refused.findViewById(R.id.ll_no_button)); // the card dragged away, as its back key does nothing
        Await.until(refused::isFinishing);
        BankApiServer.Customer c = LoginSteps.secondCustomer(server);
        c.accounts.add(new BankApiServer.Account("ACC201", "102", "1", "4444444", "普通預金", 70000));
        PassCodeSetSceneActivity set = AppStart.open(RegistrationSteps.password(RegistrationSteps.customerNumber(entry, c.customerNumber), c.loginPassword));
        LoginSteps.enterPasscode(set, LoginSteps.PASSCODE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the switch to the second entry
        LoginSteps.enterPasscode(set, LoginSteps.PASSCODE);
        Intent second = AppStart.next(set);
        assertEquals(HomeSceneActivity.class.getName(), second.getComponent().getClassName());
        assertEquals("0", LoginSteps.appStatus().getSixPinLockFlag());

        // the revoked customer picked on the customer menu's list logs in with its login password
        HomeSceneActivity menu = MenuSteps.menu(AppStart.open(second));
        Tap.on(menu, R.id.tv_customer_switch);
        SelectCustomerIDSceneActivity select = AppStart.open(AppStart.next(menu));
        Await.until(() -> select.adapter != null && select.numberList.size() == 2);
        int first = select.numberList.get(0).getNumber().startsWith("12345") ? 0 : 1;
        View row = select.listView.getChildAt(first - select.listView.getFirstVisiblePosition());
        assertEquals("12345*****", ((TextView) row.findViewById(R.id.tv_item_num)).getText().toString());
        Tap.on(row.findViewById(R.id.rl_item_bg));
        ReauthenticationSceneActivity again = AppStart.open(AppStart.next(select));
        assertEquals("12345*****", again.customerView.getText().toString());
        Tap.on(again, R.id.tv_reauth_login_btn);
        Intent login = AppStart.next(again);
        assertEquals(LoginSceneActivity.class.getName(), login.getComponent().getClassName());
        HomeSceneActivity home = AppStart.open(RegistrationSteps.password(login, "pass1234"));
        // another customer's login: the home beneath finishes and a new one is made (CLEAR_TOP alone)
        assertTrue(menu.isFinishing());
        Await.until(() -> HomeSteps.texts(home).contains("500,000"));
    }

    @Test
    public void biometricPanelsButtonAndTextAct() throws Exception {
        // the phone's permission given as at a launch; an error code no other panel takes leaves the biometric panel shown
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        CustomError error = new CustomError();
        error.setErrors(Collections.singletonList(new CauseError("", "", "", "4", "", "", "")));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CustomerErrorActivity.class)
                .putExtra(CustomerErrorPresenter.ERRORINFORMATION_KEY, new ErrorInformation(error));
        CustomerErrorActivity later = AppStart.open(start);
        Tap.on(later, R.id.btn_now_no_use);
        Await.until(later::isFinishing);
        CustomerErrorActivity now = AppStart.open(start);
        Tap.on(now, R.id.btn_use_biometric);
        assertEquals(OSSettingGuidanceSceneActivity.class.getName(), AppStart.next(now).getComponent().getClassName());
    }
}
