/*
 * Runs the SMS verification through DucSteps and then reads the first DirectCardInfo row from the
 * local database. That row must hold a non-empty access token that the server maps to customer
 * 1234567890. The screen started next must be the login screen.
 */
package jp.co.solsanex.banking.presentation.views.PhoneNumberSelectionScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import jp.co.solsanex.banking.data.entity.database.DirectCardInfo;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.presentation.views.LoginScene.LoginSceneActivity;
import jp.co.solsanex.banking.testsupport.DucSteps;
import jp.co.solsanex.banking.testsupport.BankServer;

/** A15: the phone number picked -> SMS (DUC0200000) -> the code entered -> DUC0300000 tokens stored with the card -> login by the issued number. */
@RunWith(RobolectricTestRunner.class)
public class SmsVerificationTest {
    @Rule
    public final BankServer server = new BankServer();

    @Test
    public void smsCodeEnteredStoresTheCardTokens() throws Exception {
        Intent after = DucSteps.smsCodeEntered(server);
        // blockingGet waits for the DAO's result on the test thread. get(0) throws if no card row
        // was stored.
        List<DirectCardInfo> cards = DatabaseManager.database.directCardInfoDao().getDirectCardInfos().blockingGet();
        assertFalse(cards.get(0).getAccessToken().isEmpty());
        // The server's accessTokens map goes from token to customer number, which ties the stored
        // token to the one the server issued for this customer.
        assertEquals("1234567890", server.accessTokens.get(cards.get(0).getAccessToken()));
        assertEquals(LoginSceneActivity.class.getName(), after.getComponent().getClassName());
    }
}
