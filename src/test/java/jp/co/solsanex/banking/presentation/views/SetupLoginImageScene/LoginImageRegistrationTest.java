package jp.co.solsanex.banking.presentation.views.SetupLoginImageScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import bankserver.BankApiServer;
import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOImageInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTONewImageResult;
import jp.co.solsanex.banking.presentation.views.LoginImageSelectionScene.LoginImageSelectionSceneActivity;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.Await;
import jp.co.solsanex.banking.testsupport.Tap;
import jp.co.solsanex.banking.testsupport.BankServer;
import jp.co.solsanex.banking.testsupport.RegistrationSteps;

/** A8: a customer without a login image is sent to set one up at login: one picked (DA00000090), the set shown again (DA00000065). */
@RunWith(RobolectricTestRunner.class)
public class LoginImageRegistrationTest {
    @Rule
    public final BankServer server = new BankServer();

    @Test
    public void pickedImageComesBackToTheSetup() throws Exception {
        BankApiServer.Customer c = server.customers.get("1234567890");
        ActivityController<SetupLoginImageSceneActivity> setup = RegistrationSteps.pickLoginImage(c, 2);
        assertEquals("03", c.pickedImage);
        assertTrue(setup.get().findViewById(R.id.btn_confirmContents).isEnabled());
        // the setup again: the current images (DA00000065) with the picked one
        Tap.on(setup.get(), R.id.ll_setup);
        Intent again = AppStart.next(setup.get());
        assertEquals("03", again.getStringExtra(IntentName.CREATE_LOGIN_PASSWORD_RESULT_PM_SEL));
        assertEquals(9, ((DTONewImageResult) again.getSerializableExtra(IntentName.IMAGE_LIST_DTO)).getImageList().size());
        // "another image" there (DA00000070): the grid shows the bank's next nine images
        LoginImageSelectionSceneActivity selection = AppStart.open(again);
        Tap.on(selection, R.id.tv_another_image);
        Await.until(() -> "10".equals(((DTOImageInfo) selection.headGridView.getAdapter().getItem(0)).getRskPMSel()));
        assertEquals(9, selection.headGridView.getAdapter().getCount());
    }
}
