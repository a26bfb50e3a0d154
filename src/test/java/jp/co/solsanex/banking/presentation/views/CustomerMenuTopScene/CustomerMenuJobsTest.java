package jp.co.solsanex.banking.presentation.views.CustomerMenuTopScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.Collections;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import bankserver.BankApiServer;
import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.database.NotificationContents;
import jp.co.solsanex.banking.presentation.views.ChangeAddressScene.ChangeAddressSceneActivity;
import jp.co.solsanex.banking.presentation.views.ChangeContactScene.ChangeContactSceneActivity;
import jp.co.solsanex.banking.presentation.views.ChatScene.ChatSceneActivity;
import jp.co.solsanex.banking.presentation.views.ContentsOfTermsOfUseScene.ContentsOfTermsOfUseSceneActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.LicenseDisplayDetailScene.LicenseDisplayDetailSceneActivity;
import jp.co.solsanex.banking.presentation.views.LicenseDisplayScene.LicenseDisplaySceneActivity;
import jp.co.solsanex.banking.presentation.views.LoginModelScene.LoginModelSceneActivity;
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
import jp.co.solsanex.banking.testsupport.Menu2Steps;
import jp.co.solsanex.banking.testsupport.MenuSteps;
import jp.co.solsanex.banking.testsupport.A5mSteps;
import jp.co.solsanex.banking.testsupport.TransferSteps;
import jp.co.solsanex.banking.testsupport.RegistrationSteps;
import jp.co.solsanex.banking.testsupport.Tap;

/**
 * Jobs of the customer menu (J) and the terms menu (L1), each from the start: the registered
 * customer logs in through the passcode screen and taps the menu tab of home.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerMenuJobsTest {

    private BankApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppStart.server();
    }

    @After
    public void tearDown() {
        AppStart.stop(server);
        MenuSteps.reset();
    }

    private static void tap(View view) {
        Tap.on(view);
    }

    /** The menu of the customer the passcode logged in; registration left the contract number the web login sends. */
    private HomeSceneActivity menu() throws Exception {
        HomeSceneActivity home = Menu2Steps.menu(server);
        A5mSteps.contractNumber(server.customers.values().iterator().next().customerNumber);
        return home;
    }

    /** The page the activity opens in another app (ACTION_VIEW), passing over its own screens opened first (coach marks). */
    private static Intent browser(android.app.Activity from) {
        Intent next = TransferSteps.next(from);
        while (next.getComponent() != null) {
            next = TransferSteps.next(from);
        }
        return next;
    }

    /** The login password the bank asks before the first web page of the session; the held request then goes on. */
    private void password(android.app.Activity from) throws Exception {
        LoginModelSceneActivity login = TransferSteps.open(from, LoginModelSceneActivity.class);
        RegistrationSteps.type(login, R.id.et_login_pwd, server.customers.values().iterator().next().loginPassword);
        tap(login.findViewById(R.id.tv_login_btn));
    }

    @Test
    public void customerMenuShowsTheCustomerFromTheBankAndTheOtherCustomersUnreadItems() throws Exception {
        // another customer of this device, with a transfer reminder due this week
        BankApiServer.Customer second = new BankApiServer.Customer("2345678901", "pass5678", "4321", "8765", "ギンコウ ハナコ");
        server.customers.put(second.customerNumber, second);
        LoginSteps.registeredCustomer(server, second, 0);
        NotificationContents reminder = new NotificationContents();
        reminder.setHashedCustomerNumber(EncryptionHelper.getSHA(second.customerNumber));
        reminder.setNotificationDate(new Date());
        reminder.setReminderId("R1");
        reminder.setDeleteFlag(0);
        HomeSteps.db().notificationContentsDao().insertAll(Collections.singletonList(reminder)).blockingGet();

        HomeSceneActivity home = menu();
        assertEquals("1234567890", ((TextView) home.findViewById(R.id.tv_customer_number_input)).getText().toString());
        View badge = home.findViewById(R.id.iv_rectangle);
        Await.until(badge::isShown);
    }

    @Test
    public void logoutReturnsToTheLogin() throws Exception {
        HomeSceneActivity home = menu();
        tap(home.findViewById(R.id.btn_logout));
        TransferSteps.open(home, ReauthenticationSceneActivity.class);
        assertTrue(home.isFinishing());
    }

    @Test
    public void termsMenuOpensItsDocumentsAndTheTextOfALicence() throws Exception {
        HomeSceneActivity home = menu();
        tap(home.findViewById(R.id.rl_terms_menu));
        TermsMenuSceneActivity terms = TransferSteps.open(home, TermsMenuSceneActivity.class);
        int[] rows = {R.id.layout_term_one, R.id.layout_term_two, R.id.layout_term_three};
        int[] titles = {R.string.terms_menu_scene_term_of_use, R.string.terms_menu_scene_goriyou, R.string.terms_menu_scene_privacy};
        for (int i = 0; i < rows.length; i++) {
            tap(terms.findViewById(rows[i]));
            ContentsOfTermsOfUseSceneActivity document = AppStart.open(AppStart.next(terms));
            // before the content server's copy is fetched, the document the app ships
            String url = shadowOf((WebView) document.findViewById(R.id.wv_content_of_term)).getLastLoadedUrl();
            assertTrue(url, url.startsWith("file:///android_asset/"));
            try (java.io.InputStream page = document.getAssets().open(url.substring("file:///android_asset/".length()))) {
                String text = new String(page.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
                assertTrue(url, text.contains(document.getString(titles[i])));
            }
        }
        tap(terms.findViewById(R.id.layout_term_four));
        LicenseDisplaySceneActivity licences = AppStart.open(AppStart.next(terms));
        ListView list = licences.findViewById(R.id.lv_license);
        shadowOf(list).populateItems();
        Tap.item(list, 1);
        Intent detail = AppStart.next(licences);
        assertEquals(LicenseDisplayDetailSceneActivity.class.getName(), detail.getComponent().getClassName());
        LicenseDisplayDetailSceneActivity text = AppStart.open(detail);
        String shown = ((TextView) text.findViewById(R.id.tv_license_detail)).getText().toString();
        assertTrue(shown.startsWith(licences.getResources().getStringArray(R.array.license_names)[1]));
    }

    @Test
    public void ssoPageOpensOnTheBanksHostWithATicketAfterThePassword() throws Exception {
        HomeSceneActivity home = menu();
        tap(home.findViewById(R.id.rl_sso_web_06));
        // the passcode opened no web session: the bank asks the login password, then the held request goes on
        password(home);
        Intent browser = browser(home);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        String prefix = server.baseUrl() + "/sp_dgp/IBGate/aPO0202CT/API/APO020200/PD/";
        String url = browser.getDataString();
        assertTrue(url, url.startsWith(prefix) && url.endsWith("#10"));
        assertEquals("1234567890", server.ssoTickets.get(url.substring(prefix.length(), url.length() - 3)));
    }

    @Test
    public void chatOpensTheBanksChatPageAndRefusesAnotherHost() throws Exception {
        HomeSceneActivity home = menu();
        tap(home.findViewById(R.id.ll_web_01));
        ChatSceneActivity chat = TransferSteps.open(home, ChatSceneActivity.class);
        WebView web = chat.findViewById(R.id.wv_chat);
        assertEquals("www.faq.bank.example", android.net.Uri.parse(shadowOf(web).getLastLoadedUrl()).getHost());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, server.baseUrl() + "/chat");
        assertEquals(CustomerErrorActivity.class.getName(), AppStart.next(chat).getComponent().getClassName());
    }

    @Test
    public void changeAddressOpensTheSsoPage() throws Exception {
        HomeSceneActivity home = menu();
        tap(home.findViewById(R.id.rl_sso_web_08));
        ChangeAddressSceneActivity address = TransferSteps.open(home, ChangeAddressSceneActivity.class);
        tap(address.findViewById(R.id.cl_changeaddressscene_pic2_open_sso));
        password(address);
        String url = browser(address).getDataString();
        assertTrue(url, url.startsWith(server.baseUrl() + "/sp_dgp/IBGate/") && url.endsWith("#18"));
        // the open-account dialog's button passes one double-tap check (DialogHelper's): the app is not installed, its store page
        tap(address.findViewById(R.id.cl_changeaddressscene_pic1_open_app));
        RegistrationSteps.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("https://play.google.com/store/apps/details?id=com.example.openaccount", AppStart.next(address).getDataString());
    }

    @Test
    public void changeContactOffersTheAppOrItsStorePage() throws Exception {
        HomeSceneActivity home = menu();
        tap(home.findViewById(R.id.rl_open_account_tel));
        ChangeContactSceneActivity contact = TransferSteps.open(home, ChangeContactSceneActivity.class);
        tap(contact.findViewById(R.id.cl_changecontactscene_pic1_open_app));
        // the app is not installed: its store page
        assertEquals("https://play.google.com/store/apps/details?id=com.example.openaccount", AppStart.next(contact).getDataString());
    }

    @Test
    public void relatedServiceOpensItsInstalledApp() throws Exception {
        Intent wallet = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("walletapp://wallettop/"));
        android.content.pm.ResolveInfo app = new android.content.pm.ResolveInfo();
        app.activityInfo = new android.content.pm.ActivityInfo();
        app.activityInfo.packageName = "com.example.walletapp";
        app.activityInfo.name = "com.example.walletapp.Top";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(wallet, app);
        HomeSceneActivity home = menu();
        tap(home.findViewById(R.id.rl_service1));
        ServiceSceneActivity service = TransferSteps.open(home, ServiceSceneActivity.class);
        tap(service.findViewById(R.id.cl_first_label));
        Intent opened = AppStart.next(service);
        assertEquals("walletapp://wallettop/", opened.getDataString());
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void investmentTutorialKeepsItsChoiceAndOpensTheSsoPage() throws Exception {
        HomeSceneActivity home = menu();
        tap(home.findViewById(R.id.ll_sso_web_03));
        TutorialInvestmentSceneActivity tutorial = TransferSteps.open(home, TutorialInvestmentSceneActivity.class);
        tap(tutorial.findViewById(R.id.cb_agree_all));
        tap(tutorial.findViewById(R.id.btn_tutorialInvestmentScene_next));
        password(tutorial);
        String url = browser(tutorial).getDataString();
        assertTrue(url, url.startsWith(server.baseUrl() + "/sp_dgp/IBGate/") && url.endsWith("#2"));
        assertEquals(1, SharedPreferencesHelper.getIntData(tutorial, "nextShowOFITFFlg"));
    }
}
