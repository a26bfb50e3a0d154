package jp.co.solsanex.banking.presentation.views.AccountListScene;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import bankserver.BankApiServer;
import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.PassCodeLoginScene.PassCodeLoginSceneActivity;
import jp.co.solsanex.banking.presentation.views.ReauthenticationScene.ReauthenticationSceneActivity;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.helper.EncryptionHelper;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.Await;
import jp.co.solsanex.banking.testsupport.LoginSteps;
import jp.co.solsanex.banking.testsupport.Tap;
import jp.co.solsanex.banking.testsupport.BankServer;
import jp.co.solsanex.banking.testsupport.HomeSteps;

/**
 * B5, C5: with two stored customers the login screen offers the switch; the account list shows their numbers
 * masked and the current one marked; the customer picked on the account list and logged in opens home with its own balance, and
 * home stores it as the only main customer (LaunchWorker.updateMainCustomer).
 */
@RunWith(RobolectricTestRunner.class)
public class MainCustomerFromListTest {
    @Rule
    public final BankServer server = new BankServer();

    @Test
    public void pickedCustomerBecomesMainAfterHomeOpens() throws Exception {
        BankApiServer.Customer second = LoginSteps.twoCustomers(server);
        second.accounts.add(new BankApiServer.Account("ACC201", "102", "1", "4444444", "普通預金", 70000));
        HomeSteps.coachMarksSeen();

        ActivityController<ReauthenticationSceneActivity> screen = AppStart.show(Robolectric.buildActivity(
                ReauthenticationSceneActivity.class, AppStart.next(AppStart.launch().get())));
        ReauthenticationSceneActivity reauth = screen.get();
        // the passcode screen it opens at once, cancelled back to the login screen
        PassCodeLoginSceneActivity first = AppStart.open(AppStart.next(reauth));
        Tap.on(first.cancelLabel);
        Tap.on(reauth.findViewById(R.id.tv_reauth_customer_change_btn));
        AccountListSceneActivity list = AppStart.open(AppStart.next(reauth));
        // the stored customers' numbers masked, the current one marked
        ListView rows = list.findViewById(R.id.lv_data);
        HomeSteps.rowsInWindow(rows);
        Set<String> shown = new HashSet<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View item = rows.getChildAt(i);
            shown.add(((TextView) item.findViewById(R.id.text_card_number)).getText() + " " + item.findViewById(R.id.text_select).isShown());
        }
        assertEquals(new HashSet<>(Arrays.asList("12345***** true", "23456***** false")), shown);
        // the list is ordered by last login, which the two seeds may share: the second customer's row is found by its number
        int row = 0;
        while (!list.customerLoginInfos.get(row).getMaskedCustomerId().startsWith("23456")) {
            row++;
        }
        Tap.item(rows, row);
        Intent back = AppStart.next(list);
        assertEquals(ReauthenticationSceneActivity.class.getName(), back.getComponent().getClassName());
        // the picked one is the main customer of the login screen
        assertEquals(1, GlobalVariable.customerLoginInfos.get(row).getMainCustomerFlag());
        assertEquals(0, GlobalVariable.customerLoginInfos.get(1 - row).getMainCustomerFlag());
        AppStart.open(back); // back to the login screen (CLEAR_TOP | SINGLE_TOP)
        Tap.on(reauth.findViewById(R.id.tv_reauth_login_btn));
        PassCodeLoginSceneActivity pass = AppStart.open(AppStart.next(reauth));
        LoginSteps.enterPasscode(pass, LoginSteps.PASSCODE);
        HomeSceneActivity home = AppStart.open(AppStart.next(pass));

        Await.until(() -> HomeSteps.texts(home).contains("70,000"));
        String sql = "SELECT main_customer_flag FROM customers WHERE hashed_customer_number = ?";
        assertEquals("1", HomeSteps.stored(sql, EncryptionHelper.getSHA(second.customerNumber)));
        assertEquals("0", HomeSteps.stored(sql, EncryptionHelper.getSHA("1234567890")));
    }
}
