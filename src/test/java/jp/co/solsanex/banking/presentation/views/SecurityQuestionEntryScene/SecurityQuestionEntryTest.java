/*
 * Checks the risk-based secret questions the fake bank can demand: two questions at a first login,
 * the same two at the re-login of a lapsed web session, and the cancel button. Before each test,
 * setUp gives the shared customer two questions and their answers. firstQuestion logs that
 * customer in and returns the first question screen after checking its title. Each question screen
 * takes an answer, and its commit button starts the next screen: first the second question, then
 * the login. The tests open each started intent themselves, in that order. The re-login test also
 * checks what remains under the payee list once the held request goes on.
 */
package jp.co.solsanex.banking.presentation.views.SecurityQuestionEntryScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.stream.Stream;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import bankserver.BankApiServer;
import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.Common.TitleBar;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.LoginScene.LoginSceneActivity;
import jp.co.solsanex.banking.presentation.views.MainTransfer.MainTransferFragment;
import jp.co.solsanex.banking.presentation.views.PassCodeSetScene.PassCodeSetSceneActivity;
import jp.co.solsanex.banking.presentation.views.SelectPayeeScene.SelectPayeeSceneActivity;
import jp.co.solsanex.banking.presentation.views.StartRegistrationScene.StartRegistrationSceneActivity;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.Await;
import jp.co.solsanex.banking.testsupport.HomeSteps;
import jp.co.solsanex.banking.testsupport.LoginSteps;
import jp.co.solsanex.banking.testsupport.RegistrationSteps;
import jp.co.solsanex.banking.testsupport.Tap;
import jp.co.solsanex.banking.testsupport.BankServer;

/**
 * A6: the bank's risk check asks two secret questions at login (DA00000020, DA00000030), and at the re-login of a
 * lapsed web session; cancel logs out (DA00000080).
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityQuestionEntryTest {
    @Rule
    public final BankServer server = new BankServer();
    private BankApiServer.Customer customer;

    @Before
    public void setUp() throws Exception {
        // The server reads this same customer record, so the questions set here decide what the
        // login's risk check asks.
        customer = server.customers.get("1234567890");
        customer.riskQuestions = new String[]{"出身地は？", "好きな食べ物は？"};
        // Answers pair with questions by index: "osaka" answers the first question and "sushi" the
        // second.
        customer.riskAnswers = new String[]{"osaka", "sushi"};
    }

    private Activity firstQuestion() throws Exception {
        Intent first = RegistrationSteps.toLogin(customer.customerNumber);
        // The login must end on the question screen rather than anywhere else; any other screen
        // fails here, before it is opened.
        assertEquals(SecurityQuestionEntrySceneActivity.class.getName(), first.getComponent().getClassName());
        Activity screen = AppStart.open(first);
        assertEquals("出身地は？", ((TextView) screen.findViewById(R.id.tv_security_question_entry_question_title)).getText().toString());
        return screen;
    }

    @Test
    public void twoAnswersLeadToTheLogin() throws Exception {
        Activity first = firstQuestion();
        // the clear key shows only once the answer has text
        assertEquals(View.GONE, first.findViewById(R.id.ibtn_delete).getVisibility());
        RegistrationSteps.type(first, R.id.et_security_question_entry_answer, "osaka");
        assertEquals(View.VISIBLE, first.findViewById(R.id.ibtn_delete).getVisibility());
        Tap.on(first, R.id.btn_security_question_entry_commit);
        // The second question screen is reachable only through the intent the first one started
        // after commit.
        Activity second = AppStart.open(AppStart.next(first));
        assertEquals("好きな食べ物は？", ((TextView) second.findViewById(R.id.tv_security_question_entry_question_title)).getText().toString());
        RegistrationSteps.type(second, R.id.et_security_question_entry_answer, "sushi");
        Tap.on(second, R.id.btn_security_question_entry_commit);
        Intent login = AppStart.next(second);
        assertEquals(LoginSceneActivity.class.getName(), login.getComponent().getClassName());
        // The password entered on the login after both answers must lead to the passcode set
        // screen for this customer.
        assertEquals(PassCodeSetSceneActivity.class.getName(),
                RegistrationSteps.password(login, customer.loginPassword).getComponent().getClassName());
    }

    /** B7: a customer back at home after the web session lapsed; the bank's re-login (BaseActivity) asks the questions, then the password, and the held request goes on, with no question page left under it. */
    @Test
    public void reLoginAsksTheQuestions() throws Exception {
        HomeSceneActivity home = HomeSteps.home(server);
        LoginSteps.webLogin(server.customers.get("1234567890"), home, () -> Tap.on(home, R.id.cl_home_transfer));
        // Waiting for STS002 makes sure the web login has finished before the clock is moved on.
        Await.until(() -> home.getTransferFragmentStart() == MainTransferFragment.MainTransferStart.STS002);
        // Moving the clock eleven minutes lets the web session lapse, so the next transfer request
        // needs a re-login.
        LoginSteps.minutesPass(11);
        // Set only after the first web login, so the questions appear at the re-login and not
        // before.
        customer.riskAtReLogin = true;
        // This tap issues the request that is held while the re-login runs.
        Tap.on(home.transferFragment.getView().findViewById(R.id.furiKomi));
        Activity first = AppStart.open(home, SecurityQuestionEntrySceneActivity.class);
        assertEquals("出身地は？", ((TextView) first.findViewById(R.id.tv_security_question_entry_question_title)).getText().toString());
        RegistrationSteps.type(first, R.id.et_security_question_entry_answer, "osaka");
        Tap.on(first, R.id.btn_security_question_entry_commit);
        Activity second = AppStart.open(AppStart.next(first));
        RegistrationSteps.type(second, R.id.et_security_question_entry_answer, "sushi");
        Tap.on(second, R.id.btn_security_question_entry_commit);
        // both answers taken: the bank asks the login password next; it closes, and the held request goes on
        Intent login = AppStart.next(second);
        assertEquals(LoginSceneActivity.class.getName(), login.getComponent().getClassName());
        Activity password = AppStart.open(login);
        RegistrationSteps.type(password, R.id.et_login_pwd, customer.loginPassword);
        Tap.on(password, R.id.tv_login_btn);
        // The payee list opening from home shows that the held request went on after the password.
        SelectPayeeSceneActivity payee = AppStart.open(home, SelectPayeeSceneActivity.class);
        assertTrue(password.isFinishing());
        // back from the payee list: the answered question pages closed as they handed on, so home's transfers lie under it
        AppStart.settle();
        Tap.on(((TitleBar) payee.findViewById(R.id.title_bar)).leftImage);
        assertTrue(payee.isFinishing());
        // Both question pages must be finishing; if first or second were still open, the filter
        // would return that page instead of home.
        assertSame(home, Stream.of(second, first, home).filter(screen -> !screen.isFinishing()).findFirst().get());
        assertEquals(2, HomeSceneActivity.getCurrentFragment());
    }

    @Test
    public void cancelLogsOut() throws Exception {
        Activity first = firstQuestion();
        Tap.on(first, R.id.btn_security_question_entry_cancel);
        Intent next = AppStart.next(first);
        assertEquals(StartRegistrationSceneActivity.class.getName(), next.getComponent().getClassName());
        // Cancel must also end the session at the fake server: no session value may equal the
        // customer number with its ? prefix.
        assertFalse(server.sessions.containsValue("?" + customer.customerNumber));
    }
}
