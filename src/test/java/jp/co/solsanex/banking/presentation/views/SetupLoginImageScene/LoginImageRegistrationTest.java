package jp.co.solsanex.banking.presentation.views.SetupLoginImageScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import bankserver.BankApiServer;
import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOImageInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTONewImageResult;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.Reg5Steps;
import jp.co.solsanex.banking.testsupport.RegistrationSteps;

/** A8: a customer without a login image is sent to set one up at login: one picked (DA00000090), the set shown again (DA00000065). */
@RunWith(RobolectricTestRunner.class)
public class LoginImageRegistrationTest {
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
    public void pickedImageComesBackToTheSetup() throws Exception {
        BankApiServer.Customer c = server.customers.get("1234567890");
        c.loginImage = null;
        Intent setupIntent = Reg5Steps.afterLogin(c.customerNumber, c.loginPassword);
        assertEquals(SetupLoginImageSceneActivity.class.getName(), setupIntent.getComponent().getClassName());
        ActivityController<SetupLoginImageSceneActivity> setup =
                Robolectric.buildActivity(SetupLoginImageSceneActivity.class, setupIntent).setup();
        RegistrationSteps.tap(setup.get(), R.id.ll_setup);
        Activity start = AppStart.open(AppStart.next(setup.get()));
        RegistrationSteps.tap(start, R.id.btn_save);
        Activity selection = AppStart.open(AppStart.next(start));
        GridView grid = selection.findViewById(R.id.gv_head);
        assertEquals("01", ((DTOImageInfo) grid.getAdapter().getItem(0)).getRskPMSel());
        CheckClickHelper.lastClickTime = 0; // a user's taps are more than 0.5 s apart
        grid.performItemClick(null, 2, 2);
        RegistrationSteps.tap(selection, R.id.btn_save);
        Intent back = AppStart.next(selection);
        assertEquals(SetupLoginImageSceneActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("03", c.pickedImage);
        setup.newIntent(back);
        assertTrue(setup.get().findViewById(R.id.btn_confirmContents).isEnabled());
        // the setup again: the current images (DA00000065) with the picked one
        RegistrationSteps.tap(setup.get(), R.id.ll_setup);
        Intent again = AppStart.next(setup.get());
        assertEquals("03", again.getStringExtra(IntentName.CREATE_LOGIN_PASSWORD_RESULT_PM_SEL));
        assertEquals(9, ((DTONewImageResult) again.getSerializableExtra(IntentName.IMAGE_LIST_DTO)).getImageList().size());
    }
}
