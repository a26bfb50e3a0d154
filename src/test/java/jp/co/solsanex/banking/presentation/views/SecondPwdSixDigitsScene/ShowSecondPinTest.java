/*
 * Before each test, registers customer 1234567890 and adds a card row, keeping that card's access
 * token in cardToken. secondPinShown taps the second-PIN entry in the customer menu, types the
 * passcode and returns the SECOND_PIN_RESULT from the intent to the six-digit screen. The tests
 * check the PIN and customer in that result. They also check that an expired card token is
 * replaced in the database by tokens the server knows, and that the screen opens without a result.
 */
package jp.co.solsanex.banking.presentation.views.SecondPwdSixDigitsScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.database.DirectCardInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOGetSecondPINResult;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.PassCodeLoginScene.PassCodeLoginSceneActivity;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.Await;
import jp.co.solsanex.banking.testsupport.LoginSteps;
import jp.co.solsanex.banking.testsupport.MenuSteps;
import jp.co.solsanex.banking.testsupport.Tap;
import jp.co.solsanex.banking.testsupport.BankServer;

/** J6: customer menu "second PIN" -> passcode -> DUC0400000 with the card's token -> the second PIN shown. */
@RunWith(RobolectricTestRunner.class)
public class ShowSecondPinTest {
    @Rule
    public final BankServer server = new BankServer();

    /**
     * The access token cardRow stored before any renewal. The renewal test compares against it to
     * show the row was rewritten.
     */
    private String cardToken;

    @Before
    public void setUp() throws Exception {
        LoginSteps.registeredCustomer(server);
        cardToken = LoginSteps.cardRow(server, "1234567890");
    }

    @Test
    public void secondPinFromTheCustomerMenu() throws Exception {
        DTOGetSecondPINResult result = secondPinShown();
        assertEquals("1234", result.getSecondPassword());
        assertEquals("1234567890", result.getCustomerId());
    }

    /** The card's access token has run out: DUC0400000 refuses it, DUC0500000 renews the tokens, DUC0400000 again. */
    @Test
    public void expiredCardTokenIsRenewedAndTheSecondPinShown() throws Exception {
        server.customers.get("1234567890").cardTokenExpired = true;
        assertEquals("1234", secondPinShown().getSecondPassword());
        // Reads the same first card row back after the flow. The renewal must have written its new
        // tokens there.
        DirectCardInfo card = DatabaseManager.database.directCardInfoDao().getDirectCardInfos().blockingGet().get(0);
        assertNotEquals(cardToken, card.getAccessToken());
        // Both new tokens must be known to the server under this customer. This shows the stored
        // pair came from the server.
        assertEquals("1234567890", server.accessTokens.get(card.getAccessToken()));
        assertEquals("1234567890", server.refreshTokens.get(card.getRefreshToken()));
    }

    /** The SMS resend flow starts the screen with the customer and no PIN result: it opens, no PIN on it yet. */
    @Test
    public void secondPinScreenStartedWithoutAResultOpens() throws Exception {
        HomeSceneActivity home = MenuSteps.menu();
        // Starts the screen with status "01" and the global hashed customer number but no PIN
        // result. The first digit slot is then expected to be empty.
        SecondPwdSixDigitsSceneActivity.start(home, "01", GlobalVariable.hashedCustomerNumber);
        SecondPwdSixDigitsSceneActivity screen = AppStart.open(AppStart.next(home));
        assertEquals("", ((TextView) screen.findViewById(R.id.second_pwd_six_digits_1)).getText().toString());
    }

    private DTOGetSecondPINResult secondPinShown() throws Exception {
        HomeSceneActivity home = MenuSteps.menu();
        // Waits until the menu has the second-PIN entry in its layout before tapping it.
        Await.until(() -> home.findViewById(R.id.rl_secondpinnumber_state1) != null);
        Tap.on(home, R.id.rl_secondpinnumber_state1);
        Intent passcode = AppStart.next(home);
        assertEquals(PassCodeLoginSceneActivity.class.getName(), passcode.getComponent().getClassName());
        PassCodeLoginSceneActivity login = AppStart.open(passcode);
        LoginSteps.enterPasscode(login, LoginSteps.PASSCODE);
        Intent shown = AppStart.next(login);
        assertEquals(SecondPwdSixDigitsSceneActivity.class.getName(), shown.getComponent().getClassName());
        // Returns null if the extra is missing, so a caller reading the PIN would then throw
        // NullPointerException.
        return (DTOGetSecondPINResult) shown.getSerializableExtra("SECOND_PIN_RESULT");
    }
}
