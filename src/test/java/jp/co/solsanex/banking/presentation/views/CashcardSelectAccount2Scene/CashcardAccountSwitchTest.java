/*
 * Exercises the screens that list, pick, delete and add stored cash card accounts.
 * openAccountSwitch registers a second account on the server and in the app, logs in and opens the
 * switch from the home; switchOpened reopens it and keeps the activity, its ListView and the inner
 * adapter in the fields accounts, list and rows, which helpers and assertions share. The tests do
 * not assume which account is listed first: positionOf and the picker lookups find a row by its
 * account id.
 */
package jp.co.solsanex.banking.presentation.views.CashcardSelectAccount2Scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import bankserver.BankApiServer;
import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.worker.CashcardNumberList;
import jp.co.solsanex.banking.presentation.views.CashcardFirstLoginScene.CashcardFirstLoginSceneActivity;
import jp.co.solsanex.banking.presentation.views.CashcardHomeScene.CashcardHomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.CashcardLoginScene.CashcardLoginSceneActivity;
import jp.co.solsanex.banking.presentation.views.CashcardSelectAccount1Scene.CashcardSelectAccount1SceneActivity;
import jp.co.solsanex.banking.presentation.views.PassCodeLoginScene.PassCodeLoginSceneActivity;
import jp.co.solsanex.banking.data.entity.usecase.DTOCashCardLoginInfo;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.Await;
import jp.co.solsanex.banking.testsupport.CardSteps;
import jp.co.solsanex.banking.testsupport.HomeSteps;
import jp.co.solsanex.banking.testsupport.Tap;
import jp.co.solsanex.banking.testsupport.BankServer;

/**
 * H2: the stored cash card accounts from the services tab: choosing one, deleting one (its token revoked at the bank,
 * DK01020100), adding one; with two to four of them, each row and 閉じる lie in the sheet's shown part.
 */
@RunWith(RobolectricTestRunner.class)
public class CashcardAccountSwitchTest {
    @Rule
    public final BankServer server = new BankServer();

    /**
     * Access token returned when the second account was registered; checked after deletion to
     * confirm the bank revoked it.
     */
    private String otherToken;
    private CashcardHomeSceneActivity home;
    private CashcardSelectAccount2SceneActivity accounts;
    private ListView list;
    private ListAdapter rows;

    /** Two stored accounts, logged in with the first; the services tab's account switch is open. */
    private void openAccountSwitch() throws Exception {
        // Second account with its own branch, number and balance, keyed on the server by
        // branch-kind-number like the first.
        BankApiServer.Account other = new BankApiServer.Account("CC002", "305", "1", "1234567", "普通預金", 5000);
        server.cashcards.put("305-1-1234567", other);
        otherToken = CardSteps.registeredCard(server, other, "simpleAccount_02", 0, true);
        home = CardSteps.loginToCashcardHome(server);

        Tap.on(home, R.id.cl_cashcard_home_account);
        switchOpened(2);
    }

    /** The services tab's account switch opened, its stored accounts listed. */
    private void switchOpened(int stored) throws Exception {
        // Each call replaces accounts, list and rows, so references taken from an earlier opening
        // go stale.
        accounts = AppStart.open(CardSteps.tapToNext(home, home.findViewById(R.id.tv_account_switch)));
        list = accounts.findViewById(R.id.lv_data);
        Await.until(() -> list.getAdapter() != null);
        // The ListView wraps its adapter because it has header or footer views; counts and items
        // come from the inner adapter so those extra views are not counted.
        rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        assertEquals(stored, rows.getCount());
    }

    /** The row of the list as it stands on the screen. */
    private View shownRow(int position) {
        // Lets the main looper run 20 ms of posted work so the child views exist before being
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        // getChildAt counts only views on screen, so the adapter position is shifted by the first
        // visible position; a row out of view gives null.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private int positionOf(String id) {
        // Only two rows are told apart: any id other than the first row's maps to position 1.
        return id.equals(((CashcardNumberList) rows.getItem(0)).getCashcardAccountId()) ? 0 : 1;
    }

    @Test
    public void theAccountInUseShowsItsBranchKindAndNumber() throws Exception {
        openAccountSwitch();
        View row = shownRow(positionOf("simpleAccount_01"));
        assertEquals("新宿 普通預金 201-7654321", ((TextView) row.findViewById(R.id.tv_item_bank)).getText() + " "
                + ((TextView) row.findViewById(R.id.tv_item_code)).getText() + " " + ((TextView) row.findViewById(R.id.tv_item_num)).getText());
    }

    @Test
    public void theLoginFromTheLaunchAsksThePasscodeAtOnceNotAgainAfterItsPicker() throws Exception {
        BankApiServer.Account other = new BankApiServer.Account("CC002", "305", "1", "1234567", "普通預金", 5000);
        server.cashcards.put("305-1-1234567", other);
        CardSteps.registeredCard(server, other, "simpleAccount_02", 0, true);
        CardSteps.registeredCard(server, CardSteps.card(server), "simpleAccount_01", 1, true);
        CashcardLoginSceneActivity login = CardSteps.toCashcardLogin();
        // Cancelling the passcode screen opened at launch leaves the login screen in front so its
        // own picker can be tapped.
        Tap.on(((PassCodeLoginSceneActivity) AppStart.open(AppStart.next(login))).cancelLabel);

        // The id spelled custsomer is the one whose tap opens the picker; customer is the label
        // read in the assertions.
        CashcardSelectAccount1SceneActivity picker = AppStart.open(CardSteps.tapToNext(login, login.findViewById(R.id.tv_cash_card_login_custsomer)));
        ListView pick = picker.findViewById(R.id.lv_data);
        HomeSteps.rowsInWindow(pick);
        Tap.item(pick, "simpleAccount_02".equals(((DTOCashCardLoginInfo) pick.getAdapter().getItem(0)).getId()) ? 0 : 1);
        // Picking returns to the same login instance rather than starting a new one, and no
        // further activity is queued afterwards.
        assertSame(login, AppStart.open(AppStart.next(picker)));
        AppStart.settle();
        assertEquals("305-1234567", ((TextView) login.findViewById(R.id.tv_cash_card_login_customer)).getText().toString());
        assertNull("no passcode screen the person did not ask for", shadowOf(login).peekNextStartedActivity());
    }

    @Test
    public void choosingTheOtherAccountMakesItTheOneToLogInWith() throws Exception {
        openAccountSwitch();
        Tap.on(shownRow(positionOf("simpleAccount_01")).findViewById(R.id.rl_item_bg));
        // Tapping the row of the account already in use starts nothing.
        assertNull("the account in use is not chosen again", shadowOf(accounts).peekNextStartedActivity());
        Intent login = CardSteps.tapToNext(accounts, shownRow(positionOf("simpleAccount_02")).findViewById(R.id.rl_item_bg));

        assertEquals(CashcardLoginSceneActivity.class.getName(), login.getComponent().getClassName());
        CashcardLoginSceneActivity screen = AppStart.open(login);
        assertEquals("305-1234567", ((TextView) screen.findViewById(R.id.tv_cash_card_login_customer)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_cash_card_login_custsomer).getVisibility());

        // the login's own picker (CashcardSelectAccount1): back to the first account
        CashcardSelectAccount1SceneActivity picker = AppStart.open(CardSteps.tapToNext(screen, screen.findViewById(R.id.tv_cash_card_login_custsomer)));
        ListView pick = picker.findViewById(R.id.lv_data);
        HomeSteps.rowsInWindow(pick);
        int first = "simpleAccount_01".equals(((DTOCashCardLoginInfo) pick.getAdapter().getItem(0)).getId()) ? 0 : 1;
        // getView is called directly, so the hidden text_select is checked whether or not that row
        // is laid out.
        assertEquals(View.GONE, pick.getAdapter().getView(first, null, pick).findViewById(R.id.text_select).getVisibility());
        Tap.item(pick, first);
        // Choosing sets sort keys in GlobalVariable.cashCardLoginInfos: the picked entry gets 1
        // and the other 0, read at the same indexes as the picker's rows.
        assertEquals(1, GlobalVariable.cashCardLoginInfos.get(first).getSortKey());
        assertEquals(0, GlobalVariable.cashCardLoginInfos.get(1 - first).getSortKey());
        assertSame("the login screen beneath comes back", screen, AppStart.open(AppStart.next(picker)));
        assertEquals("201-7654321", ((TextView) screen.findViewById(R.id.tv_cash_card_login_customer)).getText().toString());

        Tap.on(screen, R.id.tv_cash_card_login_btn);
        CashcardHomeSceneActivity chosen = AppStart.open(CardSteps.passcode(screen));
        Await.until(() -> chosen.dtoCashCardAccountInfoData != null);
        AppStart.settle();
        assertEquals("201-7654321", ((TextView) chosen.findViewById(R.id.tv_cashcard_home_branch_acccount_number)).getText().toString());
        String balance = ((TextView) chosen.findViewById(R.id.tv_cashcard_home_total_asset_balance)).getText().toString();
        // The chosen first account's balance on the server is expected to show as 84,000, distinct
        // from the second account's 5000.
        assertTrue("the bank's balance of the chosen account: " + balance, balance.contains("84,000"));
    }

    @Test
    public void twoToFourAccountsAndCloseLieInTheShownPart() throws Exception {
        openAccountSwitch();
        // Each pass has one more stored account, from two up to four, and closes the sheet with
        // its close button.
        for (int stored = 2; stored <= 4; stored++) {
            if (stored > 2) {
                // For stored 3 the added account is CC003 at branch 303, number 7654323, key
                // 303-1-7654323; for 4 those digits become 4.
                BankApiServer.Account more = new BankApiServer.Account("CC00" + stored, "30" + stored, "1", "765432" + stored, "普通預金", 1000);
                server.cashcards.put("30" + stored + "-1-765432" + stored, more);
                CardSteps.registeredCard(server, more, "simpleAccount_0" + stored, 0, true);
                // The previous pass finished the switch activity, so a fresh one is opened and the
                // expected count is the new total.
                switchOpened(stored);
            }
            HomeSteps.rowsInWindow(list);
            assertTrue("閉じる lies in the sheet's shown part", HomeSteps.inWindow(accounts.findViewById(R.id.btn_back)));
            Tap.on(accounts, R.id.btn_back);
            assertTrue(accounts.isFinishing());
        }
    }

    @Test
    public void deletingAnotherStoredAccountRevokesItsToken() throws Exception {
        openAccountSwitch();

        Tap.on(accounts, R.id.tv_edit);
        Tap.on(shownRow(positionOf("simpleAccount_02")).findViewById(R.id.tv_item_delete));
        Tap.on(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));

        // Deletion finishes asynchronously; the inner adapter's count dropping to one marks it
        // done.
        Await.until(() -> rows.getCount() == 1);
        assertEquals("simpleAccount_01", ((CashcardNumberList) rows.getItem(0)).getCashcardAccountId());
        assertTrue("the bank revoked the deleted account's token", !server.cardTokens.containsKey(otherToken));
        // The first account's token, whose server value is its branch-kind-number key, stays
        // issued.
        assertTrue(server.cardTokens.containsValue("201-1-7654321"));

        // The add row leads to the first-login screen used to register a card.
        Intent firstLogin = CardSteps.tapToNext(accounts, accounts.findViewById(R.id.rl_add));
        assertEquals(CashcardFirstLoginSceneActivity.class.getName(), firstLogin.getComponent().getClassName());
    }
}
