package jp.co.solsanex.banking.presentation.views.CashcardSelectAccount2Scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import bankserver.BankApiServer;
import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.worker.CashcardNumberList;
import jp.co.solsanex.banking.presentation.views.CashcardHomeScene.CashcardHomeSceneActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.Await;
import jp.co.solsanex.banking.testsupport.CardSteps;
import jp.co.solsanex.banking.testsupport.RegistrationSteps;

/** H2: the stored cash card accounts from the services tab; deleting one revokes its token at the bank (DK01020100). */
@RunWith(RobolectricTestRunner.class)
public class CashcardAccountSwitchTest {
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
    public void deletingAnotherStoredAccountRevokesItsToken() throws Exception {
        BankApiServer.Account other = new BankApiServer.Account("CC002", "305", "1", "1234567", "普通預金", 5000);
        server.cashcards.put("305-1-1234567", other);
        String otherToken = CardSteps.registeredCard(server, other, "simpleAccount_02", 0, true);
        CashcardHomeSceneActivity home = CardSteps.loginToCashcardHome(server);

        RegistrationSteps.tap(home, R.id.cl_cashcard_home_account);
        CashcardSelectAccount2SceneActivity accounts = AppStart.open(CardSteps.tapToNext(home, home.findViewById(R.id.tv_account_switch)));
        ListView list = accounts.findViewById(R.id.lv_data);
        Await.until(() -> list.getAdapter() != null);
        ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        assertEquals(2, rows.getCount());

        RegistrationSteps.tap(accounts, R.id.tv_edit);
        int position = "simpleAccount_02".equals(((CashcardNumberList) rows.getItem(0)).getCashcardAccountId()) ? 0 : 1;
        View row = rows.getView(position, null, list);
        RegistrationSteps.tap(row.findViewById(R.id.tv_item_delete));
        CheckClickHelper.lastClickTime = 0;
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Await.until(() -> rows.getCount() == 1);
        assertEquals("simpleAccount_01", ((CashcardNumberList) rows.getItem(0)).getCashcardAccountId());
        assertTrue("the bank revoked the deleted account's token", !server.cardTokens.containsKey(otherToken));
        assertTrue(server.cardTokens.containsValue("201-1-7654321"));
    }
}
