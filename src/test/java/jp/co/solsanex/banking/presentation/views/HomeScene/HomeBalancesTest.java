package jp.co.solsanex.banking.presentation.views.HomeScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import bankserver.BankApiServer;
import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.Await;
import jp.co.solsanex.banking.testsupport.LoginSteps;
import jp.co.solsanex.banking.testsupport.BankServer;
import jp.co.solsanex.banking.testsupport.HomeSteps;

/**
 * C1: after the passcode login home fetches the accounts and balances the bank holds (DJ02040100,
 * DJ02030100, DJ02010100, DJ02020100), shows each ordinary account's balance and their sum, and
 * stores one balance for each account; a later login shows what the bank holds then; an access token the bank no longer
 * takes is refreshed (DJ01010200) and home goes on; when the bank refuses the account list, the
 * error screen opens and nothing is stored.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeBalancesTest {
    @Rule
    public final BankServer server = new BankServer();

    @Test
    public void homeShowsAndStoresTheBanksBalances() throws Exception {
        server.customers.get("1234567890").accounts.add(new BankApiServer.Account("ACC003", "101", "1", "3333333", "貯蓄預金", 80000));
        HomeSceneActivity home = HomeSteps.home(server);

        Await.until(() -> HomeSteps.texts(home).contains("500,000円"));
        assertTrue(HomeSteps.texts(home).contains("580,000円"));
        ((RecyclerView) home.findViewById(R.id.rv_home_recycleview)).scrollToPosition(2);
        assertTrue(HomeSteps.texts(home).toString(), HomeSteps.texts(home).contains("80,000円"));
        assertEquals("500000", HomeSteps.stored("SELECT current_amount FROM bank_amount_data WHERE account_id = ?", "ACC001"));
        assertEquals("80000", HomeSteps.stored("SELECT current_amount FROM bank_amount_data WHERE account_id = ?", "ACC003"));
        assertEquals("1", HomeSteps.stored("SELECT count(*) FROM bank_amount_data WHERE account_id = ? AND delete_flag = 0", "ACC001"));
        assertEquals("1", HomeSteps.stored("SELECT count(*) FROM bank_amount_data WHERE account_id = ? AND delete_flag = 0", "ACC003"));

        // a later start, the app's process ended since, after the balance changed at the bank: the new home shows the
        // bank's new balances, no error screen
        server.customers.get("1234567890").accounts.get(0).balance = 490000;
        AppStart.endProcess();
        HomeSceneActivity again = LoginSteps.loginToHome();
        AppStart.settle();
        assertTrue(HomeSteps.texts(again).toString(), HomeSteps.texts(again).contains("570,000円"));
        assertEquals(null, Shadows.shadowOf(again).peekNextStartedActivity());
    }

    @Test
    public void lapsedAccessTokenIsRefreshedAndHomeShowsTheBalances() throws Exception {
        LoginSteps.registeredCustomer(server);
        HomeSteps.coachMarksSeen();
        String refresh = server.refreshTokens.keySet().iterator().next();
        server.accessTokens.clear();
        HomeSceneActivity home = LoginSteps.loginToHome();
        Await.until(() -> HomeSteps.texts(home).contains("500,000") || Shadows.shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(null, Shadows.shadowOf(home).peekNextStartedActivity());
        assertTrue(HomeSteps.texts(home).contains("500,000"));
        // DJ01010200 used up the stored refresh token and issued the access token the app now holds
        assertFalse(server.refreshTokens.containsKey(refresh));
        assertEquals(server.accessTokens.keySet(), Collections.singleton(HomeSteps.stored("SELECT access_token FROM credentials")));
    }

    @Test
    public void accountListRefusedOpensTheErrorScreen() throws Exception {
        server.failNext = "DJ02030100";
        HomeSceneActivity home = HomeSteps.home(server);
        CustomerErrorActivity error = AppStart.open(AppStart.next(home));
        assertEquals("口座情報を取得できませんでした。しばらくしてから再度お試しください。", error.mTextNoButton.getText().toString());
        assertTrue(error.mTextNoButton.isShown());
        for (int container : new int[] {R.id.ll_get_button, R.id.ll_dialog1, R.id.ll_dialog2, R.id.ll_bio}) {
            assertFalse(error.findViewById(container).isShown());
        }
        assertEquals(null, HomeSteps.stored("SELECT account_id FROM bank_account_info"));
    }
}
