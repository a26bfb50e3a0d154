package jp.co.solsanex.banking.presentation.views.LoginScene;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.firebase.iid.FirebaseInstanceId;

import jp.co.solsanex.banking.data.entity.database.Credentials;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.shared.helper.EncryptionHelper;
import jp.co.solsanex.banking.testsupport.BankServer;
import jp.co.solsanex.banking.testsupport.RegistrationSteps;

/** A10: the registration login issues the device token (DJ01010300) and registers the FCM token for push (DJ03010100). */
@RunWith(RobolectricTestRunner.class)
public class DeviceTokenTest {
    @Rule
    public final BankServer server = new BankServer();

    @Test
    public void loginStoresTheTokenAndRegistersPush() throws Exception {
        RegistrationSteps.afterLogin("1234567890", "pass1234");
        List<Credentials> rows = new DatabaseManager(RuntimeEnvironment.getApplication()).getAppDatabase().credentialsDao()
                .selectCredentialsByHashedCustomerNumber(EncryptionHelper.getSHA("1234567890")).blockingGet();
        assertEquals(1, rows.size());
        assertEquals("1234567890", server.accessTokens.get(rows.get(0).getAccessToken()));
        assertEquals("1234567890", server.refreshTokens.get(rows.get(0).getRefreshToken()));
        assertEquals(FirebaseInstanceId.getInstance().getToken("YOUR_FCM_SENDER_ID", "FCM"), server.pushTokens.get("1234567890"));
    }
}
