package jp.co.solsanex.banking.presentation.views.SecretQuestionSettingScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import bankserver.BankApiServer;
import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.QuestionSettingScene.QuestionSettingSceneActivity;
import jp.co.solsanex.banking.presentation.views.SetupLoginImageScene.SetupLoginImageSceneActivity;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.Reg5Steps;
import jp.co.solsanex.banking.testsupport.RegistrationSteps;

/** A9: after the login image, the secret questions: the first slot, the explanation, page 1 lists the bank's first questions (DA00000090). */
@RunWith(RobolectricTestRunner.class)
public class SecretQuestionListTest {
    private BankApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppStart.server();
    }

    @After
    public void tearDown() {
        AppStart.stop(server);
    }

    @Test
    public void firstPageListsTheBanksQuestions() throws Exception {
        ActivityController<SetupLoginImageSceneActivity> setup = Reg5Steps.pickLoginImage(server.customers.get("1234567890"), 0);
        RegistrationSteps.tap(setup.get(), R.id.btn_confirmContents);
        Activity questions = AppStart.open(AppStart.next(setup.get()));
        assertFalse(questions.findViewById(R.id.btn_begin).isEnabled());
        RegistrationSteps.tap(questions, R.id.layout_content_first);
        Activity description = AppStart.open(AppStart.next(questions));
        RegistrationSteps.tap(description, R.id.btn_next);
        Intent page = AppStart.next(description);
        assertEquals(QuestionSettingSceneActivity.class.getName(), page.getComponent().getClassName());
        Activity first = AppStart.open(page);
        RecyclerView list = first.findViewById(R.id.question_setting_list_scene);
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
