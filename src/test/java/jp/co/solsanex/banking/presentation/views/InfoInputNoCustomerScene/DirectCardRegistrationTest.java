package jp.co.solsanex.banking.presentation.views.InfoInputNoCustomerScene;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import bankserver.BankApiServer;
import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.InputBranchNumberScene.InputBranchNumberSceneActivity;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.DirectCardSteps;
import jp.co.solsanex.banking.testsupport.RegistrationSteps;

/** A13: a new customer without a card number reaches the entry of branch, account, first PIN and birth date. */
@RunWith(RobolectricTestRunner.class)
public class DirectCardRegistrationTest {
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
    public void noCardNumberLeadsToBranchEntry() throws Exception {
        Activity info = DirectCardSteps.toInfoInputNoCustomer();
        assertEquals(InfoInputNoCustomerSceneActivity.class, info.getClass());
        RegistrationSteps.tap(info, R.id.rl_info_input_no_customer_branch);
        Intent branch = RegistrationSteps.next(info);
        assertEquals(InputBranchNumberSceneActivity.class.getName(), branch.getComponent().getClassName());
    }
}
