package jp.co.solsanex.banking.presentation.views.CustomerError;

import static org.junit.Assert.assertEquals;

import android.view.View;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.co.solsanex.banking.presentation.views.ReauthenticationScene.ReauthenticationSceneActivity;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.worker.RevokeWorker;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.Await;
import jp.co.solsanex.banking.testsupport.LoginSteps;
import jp.co.solsanex.banking.testsupport.BankServer;

/** B8: a revoked customer started from the launcher gets the error screen with the code's message. */
@RunWith(RobolectricTestRunner.class)
public class CustomerErrorTest {
    @Rule
    public final BankServer server = new BankServer();

    @After
    public void tearDown() {
        GlobalVariable.customerId = 0;
    }

    @Test
    public void revokedCustomerSeesTheMessageWithoutButtons() throws Exception {
        LoginSteps.registeredCustomer(server);
        AtomicReference<Object> done = new AtomicReference<>();
        new RevokeWorker(RuntimeEnvironment.getApplication()).revokeExecution("0", done::set, done::set);
        Await.until(() -> done.get() != null);

        ReauthenticationSceneActivity reauth = AppStart.open(AppStart.next(AppStart.launch().get()));
        CustomerErrorActivity error = AppStart.open(AppStart.next(reauth));
        assertEquals(error.getResources().getStringArray(jp.co.solsanex.banking.R.array.custom_business_errors)[3].split("=")[1],
                error.mTextNoButton.getText().toString());
        assertEquals(View.GONE, error.logOne.getVisibility());
        assertEquals(View.INVISIBLE, error.mTextErrorCodeNoButton.getVisibility());
    }
}
