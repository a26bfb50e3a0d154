package jp.co.solsanex.banking.presentation.views.QuickAcktionCustomerSelectionScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import bankserver.BankApiServer;
import jp.co.solsanex.banking.data.error.CauseError;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.LoginSteps;

/**
 * B6: the app shortcut logs in only customers registered with the usage card (direct card); a
 * customer registered by customer number gets the code's business error 905 with its message.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortcutLoginTest {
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
    public void shortcutWithoutDirectCardCustomerShowsError905() throws Exception {
        LoginSteps.registeredCustomer(server);
        Intent next = LoginSteps.next(LoginSteps.launchFromShortcut());
        assertEquals(CustomerErrorActivity.class.getName(), next.getComponent().getClassName());
        CauseError cause = ((ErrorInformation) next.getSerializableExtra("errorInformation")).getCustomError().getErrors().get(0);
        assertEquals("CU905", cause.getErrorId());
        assertNotNull(cause.getMessage());
    }
}
