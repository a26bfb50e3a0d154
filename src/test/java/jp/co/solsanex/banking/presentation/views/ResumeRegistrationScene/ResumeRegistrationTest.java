/*
 * Before each test, marks the terms read and leaves a card row for customer 1234567890 with no
 * customer row, then launches the app. The first test expects the splash to send to the resume
 * screen with status "02" and a second PIN result. The second has the server report second-PIN
 * status 002. It walks resume, NeedPINAgain, a confirmation dialog and the SMS modal. It enters a
 * wrong code and then the right one through enterCode, and follows the splash and login to
 * passcode setting and Home.
 */
package jp.co.solsanex.banking.presentation.views.ResumeRegistrationScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import bankserver.BankApiServer;
import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOGetSecondPINResult;
import jp.co.solsanex.banking.data.storage.document.Uiid;
import jp.co.solsanex.banking.data.error.CauseError;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.LoginScene.LoginSceneActivity;
import jp.co.solsanex.banking.presentation.views.NeedPINAgainScene.NeedPINAgainSceneActivity;
import jp.co.solsanex.banking.presentation.views.PassCodeSetScene.PassCodeSetSceneActivity;
import jp.co.solsanex.banking.presentation.views.SMSendAgainSceneModal.SMSendAgainSceneModalActivity;
import jp.co.solsanex.banking.presentation.views.SplashScene.SplashSceneActivity;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.LoginSteps;
import jp.co.solsanex.banking.testsupport.RegistrationSteps;
import jp.co.solsanex.banking.testsupport.Tap;
import jp.co.solsanex.banking.testsupport.BankServer;

/** A17: a card registered (tokens stored) but no customer row yet: the splash asks DUC0400000 and offers to resume. */
@RunWith(RobolectricTestRunner.class)
public class ResumeRegistrationTest {
    @Rule
    public final BankServer server = new BankServer();

    @Before
    public void setUp() throws Exception {
        LoginSteps.termsRead();
        // the card row the SMS step (A15) leaves before the login that stores the customer
        LoginSteps.cardRow(server, "1234567890");
    }

    @Test
    public void splashOffersToResumeWithTheSecondPin() {
        Intent resume = AppStart.next(AppStart.launch().get());
        assertEquals(ResumeRegistrationSceneActivity.class.getName(), resume.getComponent().getClassName());
        // "02" is the status the resume intent carries for this setup: card tokens stored but no
        // customer row.
        assertEquals("02", resume.getStringExtra("RESUME_REGISTRATION_SCENE_STATU"));
        DTOGetSecondPINResult pin = (DTOGetSecondPINResult) resume.getSerializableExtra("RESUME_REGISTRATION_SCENE_DTO");
        // The resume intent already holds the DUC0400000 result, and this customer's second PIN on
        // the server is 1234.
        assertEquals("1234", pin.getSecondPassword());
    }

    /**
     * DUC0400000 status 002 (the first PIN must be verified again): "resume" -> NeedPINAgain -> the SMS sent again
     * (DUC0200000); a wrong code is refused (EUE0301), the right one (DUC0300000) takes the splash on to the login, and
     * the customer logged in there with a passcode set reaches home.
     */
    @Test
    public void pinToVerifyAgainSendsTheSmsAgain() throws Exception {
        BankApiServer.Customer customer = server.customers.get("1234567890");
        customer.secondPinStatus = "002";
        // The number is set so both forms can be checked below: in full on the presenter and
        // masked as "080-5555-****" in the dialog.
        customer.phoneNumber = "08055556666";
        // Links this device's Uiid, computed from the application, to the customer number in the
        // server's ducDevices map.
        server.ducDevices.put(Uiid.id(RuntimeEnvironment.getApplication()), "1234567890");
        ResumeRegistrationSceneActivity resume = AppStart.open(AppStart.next(AppStart.launch().get()));
        Tap.on(resume, R.id.btn_dialog_1);
        Intent again = AppStart.next(resume);
        assertEquals(NeedPINAgainSceneActivity.class.getName(), again.getComponent().getClassName());
        NeedPINAgainSceneActivity screen = AppStart.open(again);
        assertEquals("08055556666", screen.presenter.smsTelNumber);
        Tap.on(screen, R.id.tv_need_pin_again_scene_next);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains("080-5555-****"));
        // Tapping the negative button must lead to the SMS modal, which the next lines assert.
        Tap.on(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        Intent sms = AppStart.next(screen);
        assertEquals(SMSendAgainSceneModalActivity.class.getName(), sms.getComponent().getClassName());
        // A stored code on the server customer shows that the SMS step was requested.
        assertNotNull(customer.smsCode);
        SMSendAgainSceneModalActivity modal = AppStart.open(sms);
        // Picks a code sure to differ from the sent one: "111111" if the sent code is "000000",
        // otherwise "000000".
        enterCode(modal, "000000".equals(customer.smsCode) ? "111111" : "000000");
        CustomerErrorActivity refused = AppStart.open(AppStart.next(modal));
        ErrorInformation info = (ErrorInformation) refused.getIntent().getSerializableExtra("errorInformation");
        assertEquals("EUE0301", ((CauseError) info.getCustomError().getErrors().get(0)).getErrorId());
        Tap.swipeDown(refused.findViewById(R.id.ll_no_button)); // the card dragged away, as its back key does nothing
        // The modal stays open under the dismissed error card, so the same modal is reused for the
        // right code.
        enterCode(modal, customer.smsCode);
        Intent splash = AppStart.next(modal);
        assertEquals(SplashSceneActivity.class.getName(), splash.getComponent().getClassName());
        // The splash is opened again and now leads on to the login screen.
        Intent after = AppStart.next(AppStart.open(splash));
        assertEquals(LoginSceneActivity.class.getName(), after.getComponent().getClassName());
        // RegistrationSteps.password enters the customer's login password and returns the intent
        // to the passcode-set screen.
        PassCodeSetSceneActivity set = AppStart.open(RegistrationSteps.password(after, customer.loginPassword));
        // The same passcode is typed twice, once as the entry and once as the confirmation.
        LoginSteps.enterPasscode(set, LoginSteps.PASSCODE);
        LoginSteps.enterPasscode(set, LoginSteps.PASSCODE);
        assertEquals(HomeSceneActivity.class.getName(), AppStart.next(set).getComponent().getClassName());
    }

    /**
     * On the SMS modal: the code field -> AuthenticationCodeInput, the code, back (the modal's field shows the code),
     * "next" (DUC0300000).
     */
    private static void enterCode(SMSendAgainSceneModalActivity modal, String code) throws Exception {
        // The modal's field is not typed into directly. The tap starts a separate input activity,
        // which is followed with AppStart.next and opened.
        Tap.on(modal, R.id.et_sms_send_again_modal_answer);
        Activity input = AppStart.open(AppStart.next(modal));
        RegistrationSteps.type(input, R.id.et_authentication_code_input_scene_input, code);
        // Opens the activity the input screen starts next. After that the modal's field must hold
        // exactly the typed code before "next" is tapped.
        AppStart.open(AppStart.next(input));
        assertEquals(code, ((TextView) modal.findViewById(R.id.et_sms_send_again_modal_answer)).getText().toString());
        Tap.on(modal, R.id.btn_sms_send_again_modal_question_next);
    }
}
