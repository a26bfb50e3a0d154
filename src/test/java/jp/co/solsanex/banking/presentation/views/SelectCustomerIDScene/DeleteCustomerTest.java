package jp.co.solsanex.banking.presentation.views.SelectCustomerIDScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import bankserver.BankApiServer;
import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.database.Credentials;
import jp.co.solsanex.banking.data.entity.database.Customers;
import jp.co.solsanex.banking.data.storage.database.AppDatabase;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.shared.helper.EncryptionHelper;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.Await;
import jp.co.solsanex.banking.testsupport.HomeSteps;
import jp.co.solsanex.banking.testsupport.LoginSteps;
import jp.co.solsanex.banking.testsupport.MenuSteps;
import jp.co.solsanex.banking.testsupport.BankServer;
import jp.co.solsanex.banking.testsupport.Tap;

/**
 * B5 (delete): logged in with three stored customers, the customer menu's switch opens SelectCustomerID;
 * edit, delete on another customer and confirm: its token is revoked at the bank, its customer and
 * credential rows are gone, the others stay. The rows (four scroll) and 戻る under them lie in the sheet's shown
 * part; 戻る closes the sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class DeleteCustomerTest {
    @Rule
    public final BankServer server = new BankServer();

    @Test
    public void deletingTheOtherCustomerRemovesOnlyItsRows() throws Exception {
        BankApiServer.Customer second = LoginSteps.twoCustomers(server);
        stored("3456789012");
        String secondToken = tokenOf(second.customerNumber);

        HomeSceneActivity menu = MenuSteps.menu();

        SelectCustomerIDSceneActivity select = customers(menu, 3, false);
        Tap.on(select, R.id.tv_edit);
        HomeSteps.rowsInWindow(select.listView);
        assertTrue("戻る lies in the sheet's shown part", HomeSteps.inWindow(select.backButton));
        int other = 0;
        while (!select.numberList.get(other).getNumber().startsWith("23456")) {
            other++;
        }
        View row = select.listView.getChildAt(other - select.listView.getFirstVisiblePosition());
        Tap.on(row.findViewById(R.id.tv_item_delete));
        Tap.on(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));

        Await.until(() -> select.numberList.size() == 2);
        List<Customers> customers = db().customersDao().getAll().blockingGet();
        assertEquals(2, customers.size());
        for (Customers c : customers) {
            assertFalse(EncryptionHelper.getSHA(second.customerNumber).equals(c.hashedCustomerNumber));
        }
        for (Credentials c : db().credentialsDao().getAll().blockingGet()) {
            assertFalse(EncryptionHelper.getSHA(second.customerNumber).equals(c.hashedCustomerNumber));
        }
        assertFalse("the bank revoked the deleted customer's token", server.accessTokens.containsKey(secondToken));
        HomeSteps.rowsInWindow(select.listView);
        Tap.on(select, R.id.btn_back);
        assertTrue(select.isFinishing());

        // four customers, read after the sheet is drawn under its loading dialog (a slow phone's database): the rows
        // scroll above 戻る, which stands at the sheet's foot
        stored("4567890123");
        stored("5678901234");
        SelectCustomerIDSceneActivity four = customers(menu, 4, true);
        HomeSteps.rowsInWindow(four.listView);
        assertTrue(HomeSteps.inWindow(four.backButton));
        int[] at = new int[2];
        four.accountButtonLayout.getLocationInWindow(at);
        assertEquals(four.hoverViewContainer.getHeight(), at[1] + four.accountButtonLayout.getHeight());
        Tap.on(four, R.id.btn_back);
        assertTrue(four.isFinishing());
    }

    /** A customer of the bank stored in the app (not the main one). */
    private void stored(String customerNumber) {
        BankApiServer.Customer c = new BankApiServer.Customer(customerNumber, "pass5678", "4321", "8765", "ギンコウ ジロウ");
        server.customers.put(customerNumber, c);
        LoginSteps.registeredCustomer(server, c, 0);
    }

    /** The customer menu's switch: the sheet with its rows (late: read only once the sheet is drawn). */
    private static SelectCustomerIDSceneActivity customers(HomeSceneActivity menu, int rows, boolean late) throws Exception {
        Tap.on(menu, R.id.tv_customer_switch);
        Intent sheet = AppStart.next(menu);
        if (late) {
            AppStart.holdBackground();
        }
        SelectCustomerIDSceneActivity select = AppStart.open(sheet);
        if (late) {
            AppStart.releaseBackground();
        }
        Await.until(() -> select.adapter != null && select.numberList.size() == rows);
        return select;
    }

    private static AppDatabase db() {
        return new DatabaseManager(RuntimeEnvironment.getApplication()).getAppDatabase();
    }

    private String tokenOf(String customerNumber) {
        for (Map.Entry<String, String> e : server.accessTokens.entrySet()) {
            if (e.getValue().equals(customerNumber)) {
                return e.getKey();
            }
        }
        throw new AssertionError(customerNumber);
    }
}
