package jp.co.solsanex.banking.testsupport;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.CustomerNumberEntryScene.CustomerNumberEntrySceneActivity;
import jp.co.solsanex.banking.presentation.views.StartRegistrationScene.StartRegistrationSceneActivity;

/** Steps of registration past the customer number (part reg5): A5-A11 start where A4's login lands. */
public final class Reg5Steps {
    private Reg5Steps() {
    }

    /** From the launcher: terms, "use card", "yes", "not applied", the customer number typed; the login screen's intent. */
    public static Intent toLogin(String customerNumber) throws Exception {
        StartRegistrationSceneActivity start = AppStart.open(RegistrationSteps.acceptTerms(AppStart.launch().get()));
        RegistrationSteps.tap(start, R.id.start_registration_background);
        RegistrationSteps.tap(start, R.id.start_registration_use_card_btn);
        Activity possession = AppStart.open(RegistrationSteps.next(start));
        RegistrationSteps.tap(possession, R.id.possession_confirmation_scene_yes);
        Activity guidance = AppStart.open(AppStart.next(possession));
        RegistrationSteps.tap(guidance, R.id.cooperation_guidance_scene_notApplied);
        ActivityController<CustomerNumberEntrySceneActivity> entry =
                Robolectric.buildActivity(CustomerNumberEntrySceneActivity.class, AppStart.next(guidance)).setup();
        RegistrationSteps.tap(entry.get(), R.id.tv_customer_number_entry_customer);
        Activity input = AppStart.open(AppStart.next(entry.get()));
        RegistrationSteps.type(input, R.id.et_customer_number_input_name, customerNumber);
        RegistrationSteps.tap(input, R.id.tv_customer_number_input_complete);
        entry.newIntent(AppStart.next(input));
        RegistrationSteps.tap(entry.get(), R.id.tv_customer_number_entry_next_btn);
        return AppStart.next(entry.get());
    }

    /** ... then the login password typed: the screen the bank's answer routes to. */
    public static Intent afterLogin(String customerNumber, String password) throws Exception {
        return password(toLogin(customerNumber), password);
    }

    /** The login screen opened from the given intent, the password typed: the screen that follows. */
    public static Intent password(Intent loginScreen, String password) throws Exception {
        Activity login = AppStart.open(loginScreen);
        RegistrationSteps.type(login, R.id.et_login_pwd, password);
        RegistrationSteps.tap(login, R.id.tv_login_btn);
        return RegistrationSteps.next(login);
    }
}
