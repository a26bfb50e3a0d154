/*
 * End-to-end Robolectric tests of the jobs reachable from home's menu tab and from the terms menu,
 * each run against a fake bank held by the BankServer rule. Each test reaches the menu through
 * MenuSteps, taps views with Tap, and follows the intents each screen starts by passing them to
 * AppStart.next and AppStart.open. Web logins go through LoginSteps.webLogin, which is handed the
 * tap that makes the bank ask for the password. The assertions check the fake server's state
 * (customers, sessions, SSO tickets), the cookies ApiAccess keeps, the app's database rows and
 * shared preferences, and the intents that leave the app.
 */
package jp.co.solsanex.banking.presentation.views.CustomerMenuTopScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import bankserver.BankApiServer;
import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.database.AlertContents;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.domain.usecase.MHNotificationUseCaseImpl;
import jp.co.solsanex.banking.data.network.ApiAccess;
import jp.co.solsanex.banking.presentation.views.ChangeAddressScene.ChangeAddressSceneActivity;
import jp.co.solsanex.banking.presentation.views.ChangeContactScene.ChangeContactSceneActivity;
import jp.co.solsanex.banking.presentation.views.ChatScene.ChatSceneActivity;
import jp.co.solsanex.banking.presentation.views.Common.TitleBar;
import jp.co.solsanex.banking.presentation.views.ContentsOfTermsOfUseScene.ContentsOfTermsOfUseSceneActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.LicenseDisplayDetailScene.LicenseDisplayDetailSceneActivity;
import jp.co.solsanex.banking.presentation.views.LicenseDisplayScene.LicenseDisplaySceneActivity;
import jp.co.solsanex.banking.presentation.views.PassCodeLoginScene.PassCodeLoginSceneActivity;
import jp.co.solsanex.banking.presentation.views.ReauthenticationScene.ReauthenticationSceneActivity;
import jp.co.solsanex.banking.presentation.views.ServiceScene.ServiceSceneActivity;
import jp.co.solsanex.banking.presentation.views.TermsMenuScene.TermsMenuSceneActivity;
import jp.co.solsanex.banking.presentation.views.TutorialInvestmentScene.TutorialInvestmentSceneActivity;
import jp.co.solsanex.banking.shared.helper.EncryptionHelper;
import jp.co.solsanex.banking.shared.helper.SharedPreferencesHelper;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.Await;
import jp.co.solsanex.banking.testsupport.HomeSteps;
import jp.co.solsanex.banking.testsupport.LoginSteps;
import jp.co.solsanex.banking.testsupport.MenuSteps;
import jp.co.solsanex.banking.testsupport.Tap;
import jp.co.solsanex.banking.testsupport.BankServer;

/**
 * Jobs of the customer menu (J) and the terms menu (L1), each from the start: the registered
 * customer logs in through the passcode screen and taps the menu tab of home.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerMenuJobsTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own server;
     * tests change its customers map, and it records sessions and SSO tickets for the asserts.
     */
    @Rule
    public final BankServer server = new BankServer();

    /**
     * The page the activity opens in another app (ACTION_VIEW), passing over its own screens opened first (coach marks),
     * open over the app.
     */
    private static Intent browser(android.app.Activity from) {
        // The screen may start some of the app's own activities (coach marks) before the external
        // page, and those come as explicit intents with a component set.
        Intent next = AppStart.next(from);
        // Only an implicit intent, one with no component, counts as the page opened in another
        // app, so explicit intents are drawn and passed over until one turns up.
        while (next.getComponent() != null) {
            next = AppStart.next(from);
        }
        // Marks the app as left for another app, so a later AppStart.backToApp can bring it back,
        // as the SSO tests below do.
        AppStart.openOtherApp(next);
        return next;
    }

    /**
     * The second customer is registered before the menu is reached, so its unread notices are
     * already stored when the menu counts them; the badge is polled because that count is not
     * ready when the menu first shows.
     */
    @Test
    public void customerMenuShowsTheCustomerFromTheBankAndTheOtherCustomersUnreadItems() throws Exception {
        // another customer of this device: the start stores the bank's important notices, unread, for each customer
        LoginSteps.registeredCustomer(server, LoginSteps.secondCustomer(server), 0);
        HomeSceneActivity home = MenuSteps.menu(server);
        assertEquals("1234567890", ((TextView) home.findViewById(R.id.tv_customer_number_input)).getText().toString());
        View badge = home.findViewById(R.id.iv_rectangle);
        Await.until(badge::isShown);
    }

    @Test
    public void customerMenuHidesTheBadgeWhenTheOtherCustomersHaveNothingUnread() throws Exception {
        // Unlike the first test, the menu here is reached without the server argument, with the
        // customers that twoCustomers set up.
        BankApiServer.Customer second = LoginSteps.twoCustomers(server);
        HomeSceneActivity home = MenuSteps.menu();
        View badge = home.findViewById(R.id.iv_rectangle);
        Await.until(badge::isShown);
        // the other customer's notices read, as its notice details leave them
        Context context = RuntimeEnvironment.getApplication();
        // Notices are stored under the SHA hash of the customer number, so the second customer's
        // rows are looked up by hashing its plain number.
        for (AlertContents alert : new DatabaseManager(context).getAppDatabase().alertContentsDao()
                .SelectAlertContentsByHashedCustomerNumber(EncryptionHelper.getSHA(second.customerNumber)).blockingGet()) {
            // LoginSteps.ok passes in the callback pair (d, e) and returns what it receives, so
            // each notice must report TRUE for having been marked read.
            assertEquals(Boolean.TRUE, LoginSteps.<Boolean>ok((d, e) ->
                    new MHNotificationUseCaseImpl(context).setAlertNotifReadFlag(alert.alertContentsId, d, e)));
        }
        // the investment tutorial opened over home and left: the menu, shown again, counts anew
        Tap.on(home.findViewById(R.id.ll_sso_web_03));
        TutorialInvestmentSceneActivity tutorial = AppStart.open(home, TutorialInvestmentSceneActivity.class);
        Tap.on(((TitleBar) tutorial.findViewById(R.id.title_bar)).leftImage);
        assertTrue(tutorial.isFinishing());
        Await.until(() -> !badge.isShown());
    }

    @Test
    public void logoutEndsTheBankSessionAndReturnsToTheLogin() throws Exception {
        // Before logout there must be a live web banking session on the server, or the check that
        // logout ended it would prove nothing.
        HomeSceneActivity home = MenuSteps.menu(server);
        // a web banking session: the bank asked the login password for the transfer tab
        LoginSteps.webLogin(server.customers.get("1234567890"), home, () -> Tap.on(home, R.id.cl_home_transfer));
        Await.until(() -> server.sessions.containsValue("1234567890"));
        // A copy is taken because ApiAccess.savedCookies is the live collection that logout
        // changes.
        Set<String> sessionCookies = new HashSet<>(ApiAccess.savedCookies);
        Tap.on(home, R.id.cl_home_account);
        // The logout button sits on the account (menu) tab, so that tab is tapped first.
        Tap.on(home.findViewById(R.id.btn_logout));
        AppStart.open(home, ReauthenticationSceneActivity.class);
        assertTrue(home.isFinishing());
        assertFalse(server.sessions.containsValue("1234567890"));
        // the logged-in session's cookies are gone (a call still under way may bring a new, logged-out one)
        assertFalse(sessionCookies.isEmpty());
        assertTrue(Collections.disjoint(sessionCookies, ApiAccess.savedCookies));
    }

    @Test
    public void menuTabsShowTheirWordsOnceHomeHasLoaded() throws Exception {
        HomeSceneActivity home = MenuSteps.menu(server);
        // the tab words are home's loading placeholders until home's balances arrive
        int[] tabs = {R.id.tv_home_lbl, R.id.tv_home_transfer_lbl, R.id.tv_home_report_lbl, R.id.tv_home_account_lbl};
        // The test waits until each label's text colour is fully opaque (alpha 0xff) and treats
        // that as the sign that the placeholder look is gone.
        for (int id : tabs) {
            TextView tab = home.findViewById(id);
            Await.until(() -> Color.alpha(tab.getCurrentTextColor()) == 0xff);
        }
        // The four labels are joined with single spaces in tab order, from home to menu, and
        // compared with the expected words in one string.
        assertEquals("ホーム 振込・振替 収支レポート メニュー", ((TextView) home.findViewById(tabs[0])).getText() + " "
                + ((TextView) home.findViewById(tabs[1])).getText() + " " + ((TextView) home.findViewById(tabs[2])).getText() + " "
                + ((TextView) home.findViewById(tabs[3])).getText());
        // the menu's tab in the colour of the chosen tab, home's in another
        TextView menuTab = home.findViewById(R.id.tv_home_account_lbl);
        TextView homeTab = home.findViewById(R.id.tv_home_lbl);
        // The colour state list defines both colours, so the test does not depend on fixed colour
        // values: the selected-state colour for the menu tab and the default colour for the home
        // tab.
        android.content.res.ColorStateList tabColors = home.getColorStateList(R.color.home_tab_text);
        assertEquals(tabColors.getColorForState(new int[]{android.R.attr.state_selected}, 0), menuTab.getCurrentTextColor());
        assertEquals(tabColors.getDefaultColor(), homeTab.getCurrentTextColor());
    }

    @Test
    public void logoutAndLoginAgainShowsTheHomeOfACustomerWithoutTransactions() throws Exception {
        // The first account's history is emptied before the first login, so the home shown after
        // logging in again has a balance but no transactions.
        server.customers.get("1234567890").accounts.get(0).history.clear();
        HomeSceneActivity first = MenuSteps.menu(server);
        Tap.on(first.findViewById(R.id.btn_logout));
        ReauthenticationSceneActivity reauth = AppStart.open(first, ReauthenticationSceneActivity.class);
        // The reauthentication screen's login button leads to the passcode screen, and entering
        // the passcode leads to home.
        Tap.on(reauth, R.id.tv_reauth_login_btn);
        PassCodeLoginSceneActivity pass = AppStart.open(AppStart.next(reauth));
        LoginSteps.enterPasscode(pass, LoginSteps.PASSCODE);
        HomeSceneActivity home = AppStart.open(AppStart.next(pass));

        // The balance is awaited first; only once it is shown is the list checked, so an empty
        // list means no rows rather than rows not yet loaded.
        Await.until(() -> HomeSteps.texts(home).contains("500,000"));
        // the balance, the account and no transaction rows (nor rows left loading)
        assertTrue(HomeSteps.texts(home).contains("101-1111111"));
        // A child count of 0 excludes both transaction rows and any loading placeholder rows.
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.rv_home_recycleview)).getChildCount());
        assertTrue(home.findViewById(R.id.tv_home_transaction_list_btn).isShown());
    }

    @Test
    public void termsMenuOpensItsDocumentsAndTheTextOfALicence() throws Exception {
        HomeSceneActivity home = MenuSteps.menu(server);
        Tap.on(home.findViewById(R.id.rl_terms_menu));
        TermsMenuSceneActivity terms = AppStart.open(home, TermsMenuSceneActivity.class);
        // Rows and titles are paired by index: the i-th row's document must contain the i-th title
        // string.
        int[] rows = {R.id.layout_term_one, R.id.layout_term_two, R.id.layout_term_three};
        int[] titles = {R.string.terms_menu_scene_term_of_use, R.string.terms_menu_scene_goriyou, R.string.terms_menu_scene_privacy};
        for (int i = 0; i < rows.length; i++) {
            Tap.on(terms.findViewById(rows[i]));
            ContentsOfTermsOfUseSceneActivity document = AppStart.open(AppStart.next(terms));
            // before the content server's copy is fetched, the document the app ships
            String url = shadowOf((WebView) document.findViewById(R.id.wv_content_of_term)).getLastLoadedUrl();
            assertTrue(url, url.startsWith("file:///android_asset/"));
            try (java.io.InputStream page = document.getAssets().open(url.substring("file:///android_asset/".length()))) {
                String text = new String(page.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
                assertTrue(url, text.contains(document.getString(titles[i])));
            }
            // back from the document opens the terms menu anew over it
            document.onBackPressed();
            terms = AppStart.open(AppStart.next(document));
        }
        Tap.on(terms.findViewById(R.id.layout_term_four));
        LicenseDisplaySceneActivity licences = AppStart.open(AppStart.next(terms));
        ListView list = licences.findViewById(R.id.lv_license);
        // The shadow ListView gets no child views until populateItems is called, so the tap on
        // item 1 would have nothing to hit.
        shadowOf(list).populateItems();
        Tap.item(list, 1);
        Intent detail = AppStart.next(licences);
        assertEquals(LicenseDisplayDetailSceneActivity.class.getName(), detail.getComponent().getClassName());
        LicenseDisplayDetailSceneActivity text = AppStart.open(detail);
        String shown = ((TextView) text.findViewById(R.id.tv_license_detail)).getText().toString();
        // Item 1 of the list must open the detail whose text starts with entry 1 of license_names,
        // so the list order follows that array.
        assertTrue(shown.startsWith(licences.getResources().getStringArray(R.array.license_names)[1]));
    }

    @Test
    public void ssoPageOpensOnTheBanksHostWithATicketAfterThePassword() throws Exception {
        HomeSceneActivity home = MenuSteps.menu(server);
        // a refused password is no login: the login closed, the row asks for the password again
        Activity refused = LoginSteps.webLogin(home, () -> Tap.on(home.findViewById(R.id.rl_sso_web_06)), "wrong999");
        CustomerErrorActivity error = AppStart.open(refused, CustomerErrorActivity.class);
        assertTrue(error.mTextNoButton.getText().toString().contains("ログインパスワードが正しくありません"));
        error.finish();
        refused.finish();
        // the passcode opened no web session: the bank asks the login password, then the held request goes on
        LoginSteps.webLogin(server.customers.get("1234567890"), home, () -> Tap.on(home.findViewById(R.id.rl_sso_web_06)));
        Intent browser = browser(home);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The page URL is the server base, this fixed path, a ticket, then the fragment #10.
        String prefix = server.baseUrl() + "/sp_dgp/IBGate/aPO0202CT/API/APO020200/PD/";
        String url = browser.getDataString();
        assertTrue(url, url.startsWith(prefix) && url.endsWith("#10"));
        // The ticket is cut out between the prefix and the last three characters ("#10"), so
        // prefix + "abc#10" yields "abc"; the server must map that ticket to the logged-in
        // customer's number.
        assertEquals("1234567890", server.ssoTickets.get(url.substring(prefix.length(), url.length() - 3)));
    }

    @Test
    public void chatOpensTheBanksChatPageAndRefusesAnotherHost() throws Exception {
        HomeSceneActivity home = MenuSteps.menu(server);
        Tap.on(home.findViewById(R.id.ll_web_01));
        ChatSceneActivity chat = AppStart.open(home, ChatSceneActivity.class);
        WebView web = chat.findViewById(R.id.wv_chat);
        // The first page loaded must be on the chat page's host.
        assertEquals("www.faq.bank.example", android.net.Uri.parse(shadowOf(web).getLastLoadedUrl()).getHost());
        // Navigation to the fake bank server's own host is passed to the WebView client, and the
        // screen it starts next must be the error activity.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, server.baseUrl() + "/chat");
        assertEquals(CustomerErrorActivity.class.getName(), AppStart.next(chat).getComponent().getClassName());
    }

    @Test
    public void changeAddressOpensTheSsoPage() throws Exception {
        HomeSceneActivity home = MenuSteps.menu(server);
        Tap.on(home.findViewById(R.id.rl_sso_web_08));
        ChangeAddressSceneActivity address = AppStart.open(home, ChangeAddressSceneActivity.class);
        LoginSteps.webLogin(server.customers.get("1234567890"), address, () -> Tap.on(
                address.findViewById(R.id.cl_changeaddressscene_pic2_open_sso)));
        // Same SSO path as the password row, but this page's URL must end in #18.
        String url = browser(address).getDataString();
        assertTrue(url, url.startsWith(server.baseUrl() + "/sp_dgp/IBGate/") && url.endsWith("#18"));
        // Returns from the external page so that the address screen can be tapped again.
        AppStart.backToApp();
        // the open-account dialog's button passes one double-tap check (DialogHelper's): the app is not installed, its store page
        Tap.on(address.findViewById(R.id.cl_changeaddressscene_pic1_open_app));
        // The open-app button raises a dialog, and its positive button is what starts the app or
        // its store page.
        Tap.on(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // No package is registered for the account-opening app, so the intent goes to its store
        // page.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.openaccount", AppStart.next(address).getDataString());
    }

    @Test
    public void changeContactOffersTheAppOrItsStorePage() throws Exception {
        HomeSceneActivity home = MenuSteps.menu(server);
        Tap.on(home.findViewById(R.id.rl_open_account_tel));
        ChangeContactSceneActivity contact = AppStart.open(home, ChangeContactSceneActivity.class);
        Tap.on(contact.findViewById(R.id.cl_changecontactscene_pic1_open_app));
        // the app is not installed: its store page
        assertEquals("https://play.google.com/store/apps/details?id=com.example.openaccount", AppStart.next(contact).getDataString());
    }

    @Test
    public void relatedServiceOpensItsInstalledApp() throws Exception {
        // A resolver is registered for the wallet URI, so the package manager reports the app as
        // installed and the service screen opens it rather than a store page.
        Intent wallet = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("walletapp://wallettop/"));
        android.content.pm.ResolveInfo app = new android.content.pm.ResolveInfo();
        app.activityInfo = new android.content.pm.ActivityInfo();
        app.activityInfo.packageName = "com.example.walletapp";
        app.activityInfo.name = "com.example.walletapp.Top";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(wallet, app);
        HomeSceneActivity home = MenuSteps.menu(server);
        Tap.on(home.findViewById(R.id.rl_service1));
        ServiceSceneActivity service = AppStart.open(home, ServiceSceneActivity.class);
        Tap.on(service.findViewById(R.id.cl_first_label));
        Intent opened = AppStart.next(service);
        assertEquals("walletapp://wallettop/", opened.getDataString());
        // The app is opened in its own task, so FLAG_ACTIVITY_NEW_TASK must be set on the intent.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void investmentTutorialKeepsItsChoiceAndOpensTheSsoPage() throws Exception {
        HomeSceneActivity home = MenuSteps.menu(server);
        Tap.on(home.findViewById(R.id.ll_sso_web_03));
        TutorialInvestmentSceneActivity tutorial = AppStart.open(home, TutorialInvestmentSceneActivity.class);
        // Checking agree-all enables the next button, which then leads to the web login.
        Tap.on(tutorial.findViewById(R.id.cb_agree_all));
        LoginSteps.webLogin(server.customers.get("1234567890"), tutorial, () -> Tap.on(
                tutorial.findViewById(R.id.btn_tutorialInvestmentScene_next)));
        String url = browser(tutorial).getDataString();
        assertTrue(url, url.startsWith(server.baseUrl() + "/sp_dgp/IBGate/") && url.endsWith("#2"));
        // After agreeing and going on, the preference nextShowOFITFFlg must hold 1.
        assertEquals(1, SharedPreferencesHelper.getIntData(tutorial, "nextShowOFITFFlg"));
        // back from the page, the tutorial closes itself over home
        AppStart.backToApp();
        assertTrue(tutorial.isFinishing());
        assertTrue(home.isResumed());
    }
}
