package jp.co.solsanex.banking.presentation.views.PhoneNumberSelectionScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import bankserver.BankApiServer;
import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.database.DirectCardInfo;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.presentation.views.AuthenticationCodeInputScene.AuthenticationCodeInputSceneActivity;
import jp.co.solsanex.banking.presentation.views.LoginScene.LoginSceneActivity;
import jp.co.solsanex.banking.presentation.views.SMSendAgainScene.SMSendAgainSceneActivity;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.MenuSteps;
import jp.co.solsanex.banking.testsupport.DucSteps;
import jp.co.solsanex.banking.testsupport.RegistrationSteps;

/** A15: the phone number picked -> SMS (DUC0200000) -> the code entered -> DUC0300000 tokens stored with the card -> login by the issued number. */
@RunWith(RobolectricTestRunner.class)
public class SmsVerificationTest {
    private BankApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppStart.server();
    }

    @After
    public void tearDown() {
        AppStart.stop(server);
        MenuSteps.reset();
    }

    @Test
    public void smsCodeEnteredStoresTheCardTokens() throws Exception {
        Activity phones = DucSteps.toPhoneNumberSelection();
        RecyclerView list = phones.findViewById(R.id.rv_phone_num_selection_items);
        RegistrationSteps.tap(list.getChildAt(0));
        Intent sms = RegistrationSteps.next(phones);
        assertEquals(SMSendAgainSceneActivity.class.getName(), sms.getComponent().getClassName());
        BankApiServer.Customer customer = server.customers.get("1234567890");
        assertNotNull(customer.smsCode);
        SMSendAgainSceneActivity smsScreen = AppStart.open(sms);
        RegistrationSteps.tap(smsScreen, R.id.et_sms_send_again_answer);
        Intent codeInput = RegistrationSteps.next(smsScreen);
        assertEquals(AuthenticationCodeInputSceneActivity.class.getName(), codeInput.getComponent().getClassName());
        Activity codeScreen = AppStart.open(codeInput);
        RegistrationSteps.type(codeScreen, R.id.et_authentication_code_input_scene_input, customer.smsCode);
        smsScreen.onNewIntent(RegistrationSteps.next(codeScreen));
        RegistrationSteps.tap(smsScreen, R.id.btn_sms_send_again_question_login);
        Intent after = RegistrationSteps.next(smsScreen);
        List<DirectCardInfo> cards = DatabaseManager.database.directCardInfoDao().getDirectCardInfos().blockingGet();
        assertFalse(cards.get(0).getAccessToken().isEmpty());
        assertEquals("1234567890", server.accessTokens.get(cards.get(0).getAccessToken()));
        assertEquals(LoginSceneActivity.class.getName(), after.getComponent().getClassName());
    }
}
