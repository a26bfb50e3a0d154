package jp.co.solsanex.banking.presentation.views.AccountListScene;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import bankserver.BankApiServer;
import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOCustomerLoginInfo;
import jp.co.solsanex.banking.presentation.views.ReauthenticationScene.ReauthenticationSceneActivity;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.LoginSteps;
import jp.co.solsanex.banking.testsupport.Tap;
import jp.co.solsanex.banking.testsupport.BankServer;

/** B5: with two stored customers the login screen offers the switch; the picked one becomes the main one. */
@RunWith(RobolectricTestRunner.class)
public class SwitchCustomerTest {
    @Rule
    public final BankServer server = new BankServer();

    @After
    public void tearDown() {
        GlobalVariable.customerLoginInfos = null;
    }

    @Test
    public void pickingTheOtherCustomerMakesItMain() throws Exception {
        BankApiServer.Customer second = LoginSteps.secondCustomer(server);
        LoginSteps.registeredCustomer(server);
        LoginSteps.registeredCustomer(server, second, 0);
        ReauthenticationSceneActivity reauth = AppStart.open(AppStart.next(AppStart.launch().get()));
        AppStart.next(reauth); // the passcode screen it opens at once
        Tap.on(reauth.findViewById(R.id.tv_reauth_customer_change_btn));
        AccountListSceneActivity list = AppStart.open(AppStart.next(reauth));
        ListView customers = list.findViewById(R.id.lv_data);
        Tap.item(customers, 1);

        Intent back = AppStart.next(list);
        assertEquals(ReauthenticationSceneActivity.class.getName(), back.getComponent().getClassName());
        DTOCustomerLoginInfo picked = GlobalVariable.customerLoginInfos.get(1);
        assertEquals(1, picked.getMainCustomerFlag());
        assertEquals(0, GlobalVariable.customerLoginInfos.get(0).getMainCustomerFlag());
    }
}
