/*
 * Checks verification for a customer the app already knows. DucSteps.toInfoInput prepares the
 * screen against the BankServer rule, the test enters first PIN and birth date, and it follows the
 * returned Intent to the phone-number selection screen. The one submission is then checked three
 * ways: the server's record of the verified device, the masked phone number on the next screen,
 * and a single card row stored under the hashed customer number.
 */
package jp.co.solsanex.banking.presentation.views.InfoInputScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import jp.co.solsanex.banking.data.entity.database.DirectCardInfo;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.shared.helper.EncryptionHelper;
import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.PhoneNumberSelectionScene.PhoneNumberSelectionSceneActivity;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.BankServer;
import jp.co.solsanex.banking.testsupport.HomeSteps;
import jp.co.solsanex.banking.testsupport.DucSteps;

/** A14: a logged-in customer without a card enters first PIN and birth date for its customer ID; DUC0100000 verifies it. */
@RunWith(RobolectricTestRunner.class)
public class InfoInputTest {
    @Rule
    public final BankServer server = new BankServer();

    @Test
    public void firstPinAndBirthDateVerifyTheCustomer() throws Exception {
        InfoInputSceneActivity info = DucSteps.toInfoInput(server);
        // The screen shows the customer number before anything is typed, and the later assertions
        // expect the same value.
        assertEquals("1234567890", ((TextView) info.findViewById(R.id.tv_info_input_account)).getText().toString());
        Intent phones = DucSteps.confirmInfoInput(info, "5678", 1990, 0, 15);
        assertEquals(PhoneNumberSelectionSceneActivity.class.getName(), phones.getComponent().getClassName());
        // the bank verified this device as the customer and answered its phone number, which the next screen lists
        assertEquals("1234567890", server.ducDevices.values().iterator().next());
        List<String> shown = HomeSteps.texts(AppStart.open(phones));
        // The full list is the failure message, so a miss shows everything the screen displayed.
        assertTrue(shown.toString(), shown.contains("090 - 1234 - ****"));
        List<DirectCardInfo> cards = DatabaseManager.database.directCardInfoDao().getDirectCardInfos().blockingGet();
        assertEquals(1, cards.size());
        assertEquals(EncryptionHelper.getSHA("1234567890"), cards.get(0).getHashedCustomerNumber());
    }
}
