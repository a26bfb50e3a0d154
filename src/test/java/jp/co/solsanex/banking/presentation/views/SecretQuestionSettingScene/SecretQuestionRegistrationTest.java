/*
 * Drives the secret-question registration from the login image to the passcode screen against the
 * fake bank server. The test picks login image 0 and confirms it, then opens the question settings
 * screen. Three times it takes a question list, picks its first row and types an answer; each
 * answer screen's started intent leads to the next list. Once all three answers are in, the
 * settings screen's begin button is enabled and leads on. The test then reads the customer record
 * the server holds to check the image, the answers in order, the first question and the device
 * registration value.
 */
package jp.co.solsanex.banking.presentation.views.SecretQuestionSettingScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import bankserver.BankApiServer;
import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.PassCodeSetScene.PassCodeSetSceneActivity;
import jp.co.solsanex.banking.presentation.views.QuestionSettingScene.QuestionSettingSceneActivity;
import jp.co.solsanex.banking.presentation.views.SetupLoginImageScene.SetupLoginImageSceneActivity;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.RegistrationSteps;
import jp.co.solsanex.banking.testsupport.BankServer;
import jp.co.solsanex.banking.testsupport.Tap;

/** A9: after the login image, three secret questions chosen from the bank's lists (DA00000090) and answered, registered (DA00000100). */
@RunWith(RobolectricTestRunner.class)
public class SecretQuestionRegistrationTest {
    @Rule
    public final BankServer server = new BankServer();

    @Test
    public void threeQuestionsAnsweredAreRegistered() throws Exception {
        BankApiServer.Customer c = server.customers.get("1234567890");
        // The value set here is the one the bank returns with the question lists, and the last
        // assertion expects the device registration to carry it back unchanged.
        c.pcResistCheck = "0";
        // Image index 0 is picked here, and the test later expects the stored login image to be
        // "01".
        ActivityController<SetupLoginImageSceneActivity> setup = RegistrationSteps.pickLoginImage(c, 0);
        Tap.on(setup.get(), R.id.btn_confirmContents);
        ActivityController<SecretQuestionSettingSceneActivity> questions =
                AppStart.show(Robolectric.buildActivity(SecretQuestionSettingSceneActivity.class, AppStart.next(setup.get())));
        // Begin stays disabled until all three questions are answered; the same button is checked
        // again, enabled, after the loop.
        assertFalse(questions.get().findViewById(R.id.btn_begin).isEnabled());
        Tap.on(questions.get(), R.id.layout_content_first);
        Activity description = AppStart.open(AppStart.next(questions.get()));
        Tap.on(description, R.id.btn_next);
        Intent page = AppStart.next(description);
        String[] answers = {"さとう", "ぽち", "みなみ"}; // full-width only, as the answer screen accepts
        for (String answer : answers) {
            assertEquals(QuestionSettingSceneActivity.class.getName(), page.getComponent().getClassName());
            Activity list = AppStart.open(page);
            RecyclerView rows = list.findViewById(R.id.question_setting_list_scene);
            assertEquals(2, rows.getAdapter().getItemCount()); // the bank's list without its "please choose" line
            // Row 0 is chosen on every pass, so the first stored question is the first row of the
            // first list, and the answers line up with the answers array by position.
            Tap.on(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.question_setting_list_scene_item));
            Activity answerScreen = AppStart.open(AppStart.next(list));
            RegistrationSteps.type(answerScreen, R.id.edit_text_answer, answer);
            Tap.on(answerScreen, R.id.btn_next);
            page = AppStart.next(answerScreen);
        }
        // After the third answer the started intent leads back to the settings screen held in
        // questions, whose begin button is checked next.
        AppStart.open(page);
        assertTrue(questions.get().findViewById(R.id.btn_begin).isEnabled());
        Tap.on(questions.get(), R.id.btn_begin);
        Intent next = AppStart.next(questions.get());
        assertEquals(PassCodeSetSceneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("01", c.loginImage);
        // Relies on secretAnswers iterating in registration order; a map without that order would
        // fail this comparison even with the right answers.
        assertEquals(Arrays.asList(answers), new ArrayList<>(c.secretAnswers.values()));
        assertEquals("母親の旧姓は？", c.secretAnswers.keySet().iterator().next());
        assertEquals("0", c.devicePcResist); // this device registered (DA00000110) with the check value DA00000090 gave
    }
}
