/*
 * Covers three cash card login paths from a registered card: a passcode login that reaches the
 * home and trades the refresh token for new tokens at the bank, a refresh the bank refuses that
 * ends on the customer error screen, and six wrong passcodes that revoke the card's token. Each
 * test compares the tokens the app stored in its credentials with the server's token maps.
 */
package jp.co.solsanex.banking.presentation.views.CashcardLoginScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.database.Credentials;
import jp.co.solsanex.banking.presentation.views.CashcardHomeScene.CashcardHomeSceneActivity;
import jp.co.solsanex.banking.data.error.CauseError;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.PassCodeLoginScene.PassCodeLoginSceneActivity;
import jp.co.solsanex.banking.testsupport.LoginSteps;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.Await;
import jp.co.solsanex.banking.testsupport.CardSteps;
import jp.co.solsanex.banking.testsupport.BankServer;

/** B4: cash card login from the start; the expired access token is refreshed (DK01010200) on the way home. */
@RunWith(RobolectricTestRunner.class)
public class CashcardLoginTest {
    @Rule
    public final BankServer server = new BankServer();

    @Test
    public void passcodeOpensCashcardHomeAndRefreshesTheToken() throws Exception {
        // registeredCard returns the access token it stored; the old refresh token is read before
        // login because a refresh replaces it.
        String expired = CardSteps.registeredCard(server, CardSteps.card(server), "simpleAccount_01", 1, false);
        String oldRefresh = CardSteps.credentials("simpleAccount_01").getRefreshToken();

        CashcardLoginSceneActivity login = CardSteps.toCashcardLogin();
        // The login screen labels the customer as branch and account number joined by a hyphen,
        // without the kind digit that the server's token values carry.
        assertEquals("201-7654321", ((TextView) login.findViewById(R.id.tv_cash_card_login_customer)).getText().toString());
        Intent home = CardSteps.passcode(login);
        assertEquals(CashcardHomeSceneActivity.class.getName(), home.getComponent().getClassName());
        AppStart.open(home);

        // The refresh happens after the home opens, so the test waits until the stored access
        // token differs from the registered one.
        Await.until(() -> !expired.equals(CardSteps.credentials("simpleAccount_01").getAccessToken()));
        Credentials now = CardSteps.credentials("simpleAccount_01");
        assertTrue("the bank issued the new token", server.cardTokens.containsKey(now.getAccessToken()));
        assertFalse("the used refresh token is spent", server.cardRefreshTokens.containsKey(oldRefresh));
        // The server's first remaining refresh token must match the one now stored.
        assertEquals(now.getRefreshToken(), server.cardRefreshTokens.keySet().iterator().next());
    }

    /** The bank refuses the refresh (DK01010200): no balance, the home's business error 032. */
    @Test
    public void aRefreshTheBankRefusesEndsOnTheErrorScreen() throws Exception {
        CardSteps.registeredCard(server, CardSteps.card(server), "simpleAccount_01", 1, false);
        // Emptying the server's refresh tokens makes the registered card's refresh fail, which is
        // what leads to the error screen.
        server.cardRefreshTokens.clear();
        CashcardHomeSceneActivity home = AppStart.open(CardSteps.passcode(CardSteps.toCashcardLogin()));

        Intent error = AppStart.next(home);
        assertEquals(CustomerErrorActivity.class.getName(), error.getComponent().getClassName());
        ErrorInformation info = (ErrorInformation) error.getSerializableExtra("errorInformation");
        // Frame id 23 with error CU032 identifies the failed balance request on the home.
        assertEquals("23", info.getFrameId());
        CauseError c = (CauseError) info.getCustomError().getErrors().get(0);
        assertEquals("CU032", c.getErrorId());
        assertEquals("残高を取得できませんでした。しばらくしてから再度お試しください。", c.getMessage());
    }

    /** Six wrong passcodes: the card's token is revoked at the bank (DK01020100), error CU028. */
    @Test
    public void sixWrongPasscodesRevokeTheCard() throws Exception {
        String token = CardSteps.registeredCard(server, CardSteps.card(server), "simpleAccount_01", 1, true);
        PassCodeLoginSceneActivity pass = AppStart.open(AppStart.next(CardSteps.toCashcardLogin()));
        // sixWrongPasscodes enters the wrong codes and returns the Intent started after the last
        // one.
        Intent error = LoginSteps.sixWrongPasscodes(pass);
        assertEquals(CustomerErrorActivity.class.getName(), error.getComponent().getClassName());
        ErrorInformation info = (ErrorInformation) error.getSerializableExtra("errorInformation");
        assertEquals("CU028", ((CauseError) info.getCustomError().getErrors().get(0)).getErrorId());
        assertFalse("the bank revoked the card's token", server.cardTokens.containsKey(token));
    }
}
