/*
 * Logs in as the second of the server's customers and checks that the stored tokens, the push
 * token and the push flag all belong to that customer. The null lookups for the other customer
 * number fail the test if anything was filed under the wrong customer.
 */
package jp.co.solsanex.banking.presentation.views.LoginScene;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.firebase.iid.FirebaseInstanceId;

import bankserver.BankApiServer;
import jp.co.solsanex.banking.data.entity.database.Credentials;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.shared.helper.EncryptionHelper;
import jp.co.solsanex.banking.testsupport.LoginSteps;
import jp.co.solsanex.banking.testsupport.BankServer;
import jp.co.solsanex.banking.testsupport.RegistrationSteps;

/**
 * A10: the registration login issues the device token (DJ01010300) and registers the FCM token for push (DJ03010100),
 * both for the customer who logged in, of the bank's two.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceTokenTest {
    @Rule
    public final BankServer server = new BankServer();

    @Test
    public void loginStoresTheTokenAndRegistersPush() throws Exception {
        // The second customer is used so that results filed under the other customer would show up
        // as failures below.
        BankApiServer.Customer second = LoginSteps.secondCustomer(server);
        RegistrationSteps.afterLogin(second.customerNumber, second.loginPassword);
        List<Credentials> rows = new DatabaseManager(RuntimeEnvironment.getApplication()).getAppDatabase().credentialsDao()
                .selectCredentialsByHashedCustomerNumber(EncryptionHelper.getSHA(second.customerNumber)).blockingGet();
        // Exactly one credentials row is stored under the hashed customer number.
        assertEquals(1, rows.size());
        // The server maps each token it issued to a customer number, so looking up the stored
        // tokens shows they were issued for this login.
        assertEquals(second.customerNumber, server.accessTokens.get(rows.get(0).getAccessToken()));
        assertEquals(second.customerNumber, server.refreshTokens.get(rows.get(0).getRefreshToken()));
        // The token the app reads from FirebaseInstanceId must be the one the server stored for
        // this customer.
        assertEquals(FirebaseInstanceId.getInstance().getToken("YOUR_FCM_SENDER_ID", "FCM"), server.pushTokens.get(second.customerNumber));
        assertEquals(null, server.pushTokens.get("1234567890"));
        // transaction pushes on (DJ03020100 flag 1), for this customer only
        assertEquals("1", server.pushFlags.get(second.customerNumber));
        assertEquals(null, server.pushFlags.get("1234567890"));
    }
}
