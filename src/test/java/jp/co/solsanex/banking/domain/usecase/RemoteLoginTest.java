package jp.co.solsanex.banking.domain.usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.co.solsanex.banking.data.entity.database.Credentials;
import jp.co.solsanex.banking.data.entity.usecase.DTOAuthenticationResult;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.testsupport.RemoteSteps;
import jp.co.solsanex.banking.testsupport.BankServer;

/** (a) the scrape login with customer number and password, then a token login. */
@RunWith(RobolectricTestRunner.class)
public class RemoteLoginTest {
    @Rule
    public final BankServer server = new BankServer();
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        RemoteSteps.reset(context);
    }

    @Test
    public void firstLoginWithCustomerNumberAndPassword() {
        Object result = RemoteSteps.login(context, "1234567890", "pass1234");
        assertTrue(String.valueOf(result), result instanceof DTOAuthenticationResult);
        assertEquals("1234567890", ((DTOAuthenticationResult) result).getCustNo());
        // the customer is stored (page kind 1: on to the token)
        assertEquals("1", ((DTOAuthenticationResult) result).getPageKind());
        assertTrue(GlobalVariable.customerId > 0);
    }

    @Test
    public void tokenLoginIssuesATokenAndRefreshesItOnErrorCode7() {
        // the token is issued by DJ01010300 and stored
        RemoteSteps.loginWithToken(context);
        Credentials stored = RemoteSteps.credentials(context);
        assertTrue(server.accessTokens.containsKey(stored.getAccessToken()));

        // the server forgets the access token: a balance call answers 7, the app refreshes (DJ01010200) and retries
        server.accessTokens.clear();
        RemoteSteps.home(context);
        Credentials refreshed = RemoteSteps.credentials(context);
        assertTrue(server.accessTokens.containsKey(refreshed.getAccessToken()));
        assertTrue(!stored.getRefreshToken().equals(refreshed.getRefreshToken()));
    }
}
