package jp.co.solsanex.banking.testsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import bankserver.BankApiServer;
import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.CustomerNumberEntryScene.CustomerNumberEntrySceneActivity;
import jp.co.solsanex.banking.presentation.views.SetupLoginImageScene.SetupLoginImageSceneActivity;
import jp.co.solsanex.banking.presentation.views.SplashScene.SplashSceneActivity;
import jp.co.solsanex.banking.presentation.views.StartRegistrationScene.StartRegistrationSceneActivity;

/** Steps of the start, the terms and the registration by customer number and password, as a user takes them. */
public final class RegistrationSteps {
    private RegistrationSteps() {
    }

    /**
     * Text typed into a field as a user types it: a finger's touch on the field first (Tap.at, after a person's time to
     * see the screen, and only where nothing covers the field), which gives it the focus (the
     * host's getCurrentFocus() reports the window's focus only when it is set, so it is set to it here).
     */
    public static void type(Activity screen, int id, String text) {
        EditText field = screen.findViewById(id);
        Tap.at(field, field.getWidth() / 2f, field.getHeight() / 2f);
        shadowOf(screen).setCurrentFocus(screen.getWindow().getDecorView().findFocus());
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** From the splash: ticks "agree to all", taps "agree and next"; returns the splash's next screen. */
    public static Intent acceptTerms(SplashSceneActivity splash) throws Exception {
        Intent terms = AppStart.next(splash);
        Activity agree = AppStart.open(terms);
        assertFalse("agree is enabled before all terms are agreed to", agree.findViewById(R.id.btn_agree_to_terms).isEnabled());
        Tap.on(agree, R.id.cb_agree_all);
        Tap.on(agree, R.id.btn_agree_to_terms);
        return AppStart.next(splash);
    }

    /** From the launcher: terms, "use card", "yes", "not applied", the customer number typed; the login screen's intent. */
    public static Intent toLogin(String customerNumber) throws Exception {
        return toLogin(AppStart.<StartRegistrationSceneActivity>open(acceptTerms(AppStart.launch().get())), customerNumber);
    }

    /** The same from the registration choice on. */
    public static Intent toLogin(StartRegistrationSceneActivity start, String customerNumber) throws Exception {
        return customerNumber(toNumberEntry(start), customerNumber);
    }

    /** From the registration choice: "use card", "yes", "not applied"; the customer number entry screen. */
    public static ActivityController<CustomerNumberEntrySceneActivity> toNumberEntry(StartRegistrationSceneActivity start)
            throws Exception {
        Tap.on(start, R.id.start_registration_background);
        Tap.on(start, R.id.start_registration_use_card_btn);
        Activity possession = AppStart.open(AppStart.next(start));
        Tap.on(possession, R.id.possession_confirmation_scene_yes);
        Activity guidance = AppStart.open(AppStart.next(possession));
        Tap.on(guidance, R.id.cooperation_guidance_scene_notApplied);
        return AppStart.show(Robolectric.buildActivity(CustomerNumberEntrySceneActivity.class, AppStart.next(guidance)));
    }

    /** On the customer number entry screen: the number typed, "next" tapped; the screen that follows. */
    public static Intent customerNumber(ActivityController<CustomerNumberEntrySceneActivity> entry, String customerNumber)
            throws Exception {
        Tap.on(entry.get(), R.id.tv_customer_number_entry_customer);
        Activity input = AppStart.open(AppStart.next(entry.get()));
        type(input, R.id.et_customer_number_input_name, customerNumber);
        Tap.on(input, R.id.tv_customer_number_input_complete);
        AppStart.open(AppStart.next(input));
        Tap.on(entry.get(), R.id.tv_customer_number_entry_next_btn);
        return AppStart.next(entry.get());
    }

    /** ... then the login password typed: the screen the bank's answer routes to. */
    public static Intent afterLogin(String customerNumber, String password) throws Exception {
        return password(toLogin(customerNumber), password);
    }

    /**
     * A customer without a login image (A8): from the launcher through the login to the image setup, the image at
     * the grid's position picked; returns the setup screen with the pick delivered back to it.
     */
    public static ActivityController<SetupLoginImageSceneActivity> pickLoginImage(BankApiServer.Customer c, int position)
            throws Exception {
        c.loginImage = null;
        Intent setupIntent = afterLogin(c.customerNumber, c.loginPassword);
        assertEquals(SetupLoginImageSceneActivity.class.getName(), setupIntent.getComponent().getClassName());
        ActivityController<SetupLoginImageSceneActivity> setup =
                AppStart.show(Robolectric.buildActivity(SetupLoginImageSceneActivity.class, setupIntent));
        Tap.on(setup.get(), R.id.ll_setup);
        Activity start = AppStart.open(AppStart.next(setup.get()));
        Tap.on(start, R.id.btn_save);
        Activity selection = AppStart.open(AppStart.next(start));
        GridView grid = selection.findViewById(R.id.gv_head);
        Tap.item(grid, position);
        Tap.on(selection, R.id.btn_save);
        Intent back = AppStart.next(selection);
        assertEquals(SetupLoginImageSceneActivity.class.getName(), back.getComponent().getClassName());
        AppStart.open(back);
        return setup;
    }

    /** The login screen opened from the given intent, the password typed: the screen that follows. */
    public static Intent password(Intent loginScreen, String password) throws Exception {
        Activity login = AppStart.open(loginScreen);
        type(login, R.id.et_login_pwd, password);
        Tap.on(login, R.id.tv_login_btn);
        return AppStart.next(login);
    }
}
