package jp.co.solsanex.banking.testsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import bankserver.BankApiServer;
import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.AuthenticationCodeInputScene.AuthenticationCodeInputSceneActivity;
import jp.co.solsanex.banking.presentation.views.CooperationGuidanceScene.CooperationGuidanceSceneActivity;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.InfoInputNoCustomerScene.InfoInputNoCustomerSceneActivity;
import jp.co.solsanex.banking.presentation.views.InfoInputScene.InfoInputSceneActivity;
import jp.co.solsanex.banking.presentation.views.InputBirthScene.DatePickerFragment;
import jp.co.solsanex.banking.presentation.views.SMSendAgainScene.SMSendAgainSceneActivity;

/** Steps of the direct-card (DUC) registration screens and of a customer's first PIN and birth date check, as a user takes them. */
public final class DucSteps {
    private DucSteps() {
    }

    /**
     * On InfoInputNoCustomer: branch, account, first PIN (four boxes), birth date (the picker), each screen's "next";
     * the last one brings the entries back to the form, then "confirm". Returns the screen the confirm opens.
     */
    public static Intent confirmCardDetails(InfoInputNoCustomerSceneActivity info, String branch, String account,
                                            String pin, int year, int month, int day) throws Exception {
        Tap.on(info, R.id.rl_info_input_no_customer_branch);
        Activity screen = AppStart.open(AppStart.next(info));
        RegistrationSteps.type(screen, R.id.et_input_branch_number_input, branch);
        Tap.on(screen, R.id.bt_input_branch_number_next);
        screen = AppStart.open(AppStart.next(screen));
        RegistrationSteps.type(screen, R.id.et_input_account_number_input, account);
        Tap.on(screen, R.id.bt_input_account_number_next);
        AppStart.open(pinAndBirth(AppStart.open(AppStart.next(screen)), pin, year, month, day));
        Tap.on(info, R.id.bt_info_input_no_customer_confirm);
        shadowOf(Looper.getMainLooper()).idle();
        return AppStart.next(info);
    }

    /** On the first-PIN screen: the four boxes, "next" -> birth date (the picker), "next"; returns the intent back to the form. */
    public static Intent pinAndBirth(Activity screen, String pin, int year, int month, int day) throws Exception {
        int[] boxes = {R.id.et_input_first_pin_input_one, R.id.et_input_first_pin_input_two,
                R.id.et_input_first_pin_input_three, R.id.et_input_first_pin_input_four};
        for (int i = 0; i < 4; i++) {
            RegistrationSteps.type(screen, boxes[i], pin.substring(i, i + 1));
        }
        Tap.on(screen, R.id.bt_input_first_pin_next);
        screen = AppStart.open(AppStart.next(screen));
        DatePickerFragment picker = (DatePickerFragment) ((FragmentActivity) screen).getSupportFragmentManager().getFragments().get(0);
        ((DatePicker) picker.datePicker).updateDate(year, month, day);
        Tap.on(picker.finishButton);
        Tap.on(screen, R.id.bt_input_birth_next);
        return AppStart.next(screen);
    }

    /** From the start to the phone-number choice: A13's entries (the stand-in's customer), CustomerNumberIssue "next". */
    public static Activity toPhoneNumberSelection() throws Exception {
        InfoInputNoCustomerSceneActivity info = (InfoInputNoCustomerSceneActivity) toInfoInputNoCustomer();
        Activity issue = AppStart.open(confirmCardDetails(info, "101", "1111111", "5678", 1990, 0, 15));
        Tap.on(issue, R.id.btn_customer_number_issue_confirm);
        return AppStart.open(AppStart.next(issue));
    }

    /**
     * From the start through A15's SMS check: the phone row (DUC0200000) -> SMSendAgain -> AuthenticationCodeInput with
     * the code the stand-in sent -> back, "log in" (DUC0300000); returns the screen the app moves on to.
     */
    public static Intent smsCodeEntered(BankApiServer server) throws Exception {
        Activity phones = toPhoneNumberSelection();
        RecyclerView list = phones.findViewById(R.id.rv_phone_num_selection_items);
        Tap.on(list.getChildAt(0));
        Intent sms = AppStart.next(phones);
        assertEquals(SMSendAgainSceneActivity.class.getName(), sms.getComponent().getClassName());
        BankApiServer.Customer customer = server.customers.get("1234567890");
        assertNotNull(customer.smsCode);
        SMSendAgainSceneActivity smsScreen = AppStart.open(sms);
        Tap.on(smsScreen, R.id.et_sms_send_again_answer);
        Intent codeInput = AppStart.next(smsScreen);
        assertEquals(AuthenticationCodeInputSceneActivity.class.getName(), codeInput.getComponent().getClassName());
        Activity codeScreen = AppStart.open(codeInput);
        // the clear key shows only once a digit is in
        assertEquals(View.INVISIBLE, codeScreen.findViewById(R.id.btn_authentication_code_input_scene_clear).getVisibility());
        RegistrationSteps.type(codeScreen, R.id.et_authentication_code_input_scene_input, customer.smsCode.substring(0, 1));
        assertEquals(View.VISIBLE, codeScreen.findViewById(R.id.btn_authentication_code_input_scene_clear).getVisibility());
        RegistrationSteps.type(codeScreen, R.id.et_authentication_code_input_scene_input, customer.smsCode);
        AppStart.open(AppStart.next(codeScreen));
        Tap.on(smsScreen, R.id.btn_sms_send_again_question_login);
        return AppStart.next(smsScreen);
    }

    /** From the start: terms, "use your card", "no card number": returns the InfoInputNoCustomer screen. */
    public static Activity toInfoInputNoCustomer() throws Exception {
        Activity start = AppStart.open(RegistrationSteps.acceptTerms(AppStart.launch().get()));
        Tap.on(start, R.id.start_registration_background);
        Tap.on(start, R.id.start_registration_use_card_btn);
        Activity possession = AppStart.open(AppStart.next(start));
        Tap.on(possession, R.id.possession_confirmation_scene_no);
        return AppStart.open(AppStart.next(possession));
    }

    /**
     * Passcode login from the launcher to Home (which fetches and stores the accounts, the first one primary), the
     * customer menu tab, "second PIN" -> CooperationGuidance (status 03) -> "input" -> InfoInput.
     */
    public static InfoInputSceneActivity toInfoInput(BankApiServer server) throws Exception {
        HomeSceneActivity home = HomeSteps.home(server);
        Await.until(() -> HomeSteps.stored("SELECT account_number FROM bank_account_info WHERE primary_flag = '1'") != null);
        Tap.on(home, R.id.cl_home_account);
        TextView number = home.findViewById(R.id.tv_customer_number_input);
        Await.until(() -> number.getText().length() > 0);
        Tap.on(home.findViewById(R.id.rl_secondpinnumber_state1));
        Intent guidance = AppStart.next(home);
        assertEquals(CooperationGuidanceSceneActivity.class.getName(), guidance.getComponent().getClassName());
        Activity screen = AppStart.open(guidance);
        Tap.on(screen, R.id.cooperation_guidance_scene_inputInfo);
        return AppStart.open(AppStart.next(screen));
    }

    /** On InfoInput: first PIN (four boxes), "next" -> birth date (the picker), "next" back to the form; then "confirm". */
    public static Intent confirmInfoInput(InfoInputSceneActivity info, String pin, int year, int month, int day) throws Exception {
        Tap.on(info, R.id.rl_info_input_password);
        AppStart.open(pinAndBirth(AppStart.open(AppStart.next(info)), pin, year, month, day));
        assertTrue(info.findViewById(R.id.bt_info_input_confirm).isEnabled());
        Tap.on(info, R.id.bt_info_input_confirm);
        return AppStart.next(info);
    }
}
