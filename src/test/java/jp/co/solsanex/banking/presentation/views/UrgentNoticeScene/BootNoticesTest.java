/*
 * Drives the app's start under Robolectric against the bank server rule: each test registers a
 * customer, launches the splash through AppStart and follows the intent it starts next. One test
 * compares the notice table, read by the customer's hashed number, with the server's notice list;
 * the other adds an urgent notice before launch, then checks the screen the splash routes to, its
 * title and the view intent its button fires.
 */
package jp.co.solsanex.banking.presentation.views.UrgentNoticeScene;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import bankserver.BankApiServer;
import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.database.AlertContents;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.presentation.views.ReauthenticationScene.ReauthenticationSceneActivity;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.Tap;
import jp.co.solsanex.banking.testsupport.BankServer;
import jp.co.solsanex.banking.testsupport.LoginSteps;

/**
 * G2: a start with a registered customer imports the bank's important notices into the notice
 * table before it goes to the login. G3: an urgent notice on the bank's page is shown at the start
 * and its button opens the notice's page.
 */
@RunWith(RobolectricTestRunner.class)
public class BootNoticesTest {
    @Rule
    public final BankServer server = new BankServer();

    @Before
    public void setUp() throws Exception {
        // Runs before each test so that both starts take the registered customer's path.
        LoginSteps.registeredCustomer(server);
    }

    @Test
    public void importantNoticesAreImportedAtBoot() {
        // AppStart.next returns the splash's next started activity, so the notices are checked
        // only after the start has routed on.
        Intent next = AppStart.next(AppStart.launch().get());
        assertEquals(ReauthenticationSceneActivity.class.getName(), next.getComponent().getClassName());
        // Reads by the hashed number the start left in GlobalVariable, so only this customer's
        // rows are counted against every notice the server holds.
        List<AlertContents> stored = DatabaseManager.database.alertContentsDao()
                .SelectAlertContentsByHashedCustomerNumber(GlobalVariable.hashedCustomerNumber).blockingGet();
        assertEquals(server.notices.size(), stored.size());
        // Index 0 expects the DAO to return the server's first notice first.
        assertEquals("システムメンテナンスのお知らせ", stored.get(0).getMainHeadingText());
    }

    @Test
    public void urgentNoticeIsShownAndOpensItsPage() throws Exception {
        String page = server.baseUrl() + "/sp_dgp/page/urgentNotices/1.html";
        // Added before launch so that the start's fetch sees it; the last argument is the page the
        // button must open.
        server.urgentNotices.add(new BankApiServer.Notice("U0001", "2026/12/16 09:00", "障害発生のお知らせ",
                "一部のお取引がご利用いただけません。", "障害", page));
        Intent next = AppStart.next(AppStart.launch().get());
        assertEquals(UrgentNoticeSceneActivity.class.getName(), next.getComponent().getClassName());
        UrgentNoticeSceneActivity notice = AppStart.open(next);
        assertEquals("障害発生のお知らせ", ((TextView) notice.findViewById(R.id.tv_notice_title)).getText().toString());
        Tap.on(notice.findViewById(R.id.btn_urgent_notice_detail));
        // The button starts an ACTION_VIEW intent for the page, not a screen of the app, so the
        // check reads its action and data.
        Intent browser = shadowOf(notice).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(page, browser.getDataString());
        AppStart.openOtherApp(browser);
    }
}
