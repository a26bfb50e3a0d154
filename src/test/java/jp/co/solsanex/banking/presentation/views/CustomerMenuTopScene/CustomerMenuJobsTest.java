package jp.co.solsanex.banking.presentation.views.CustomerMenuTopScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.ChangeAddressScene.ChangeAddressSceneActivity;
import jp.co.solsanex.banking.presentation.views.ChangeContactScene.ChangeContactSceneActivity;
import jp.co.solsanex.banking.presentation.views.ChatScene.ChatSceneActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.LicenseDisplayDetailScene.LicenseDisplayDetailSceneActivity;
import jp.co.solsanex.banking.presentation.views.LicenseDisplayScene.LicenseDisplaySceneActivity;
import jp.co.solsanex.banking.presentation.views.ReauthenticationScene.ReauthenticationSceneActivity;
import jp.co.solsanex.banking.presentation.views.ServiceScene.ServiceSceneActivity;
import jp.co.solsanex.banking.presentation.views.TermsMenuScene.TermsMenuSceneActivity;
import jp.co.solsanex.banking.presentation.views.TutorialInvestmentScene.TutorialInvestmentSceneActivity;
import jp.co.solsanex.banking.shared.helper.SharedPreferencesHelper;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.MenuSteps;
import jp.co.solsanex.banking.testsupport.Tap;
import jp.co.solsanex.banking.testsupport.LoginSteps;
import jp.co.solsanex.banking.testsupport.BankServer;

/**
 * Jobs of the customer menu (J) and the terms menu (L1), each from the start: a registered customer
 * logs in with the passcode and opens home's customer menu tab; the web pages ask for the web banking
 * login first.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerMenuJobsTest {
    @Rule
    public final BankServer server = new BankServer();

    @After
    public void tearDown() {
        MenuSteps.reset();
    }

    @Test
    public void customerMenuShowsTheCustomerFromTheBank() throws Exception {
        HomeSceneActivity home = MenuSteps.menu(server);
        assertEquals("1234567890", ((TextView) home.findViewById(R.id.tv_customer_number_input)).getText().toString());
    }

    @Test
    public void logoutReturnsToTheLogin() throws Exception {
        HomeSceneActivity home = MenuSteps.menu(server);
        Tap.on(home.findViewById(R.id.btn_logout));
        Intent next = AppStart.next(home);
        assertEquals(ReauthenticationSceneActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void licenceOfTheTermsMenuOpensItsText() throws Exception {
        HomeSceneActivity home = MenuSteps.menu(server);
        Tap.on(home.findViewById(R.id.rl_terms_menu));
        TermsMenuSceneActivity terms = AppStart.open(AppStart.next(home));
        Tap.on(terms.findViewById(R.id.layout_term_four));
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
    public void ssoPageOpensOnTheBanksHostWithATicket() throws Exception {
        HomeSceneActivity home = MenuSteps.menu(server);
        LoginSteps.webLogin(server, home, () -> Tap.on(home.findViewById(R.id.rl_sso_web_06)));
        Intent browser = AppStart.next(home);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        String prefix = server.baseUrl() + "/sp_dgp/IBGate/aPO0202CT/API/APO020200/PD/";
        String url = browser.getDataString();
        assertTrue(url, url.startsWith(prefix) && url.endsWith("#10"));
        assertEquals("1234567890", server.ssoTickets.get(url.substring(prefix.length(), url.length() - 3)));
    }

    @Test
    public void ssoWithoutALoginShowsTheErrorScreen() throws Exception {
        HomeSceneActivity home = MenuSteps.menu(server);
        server.customers.remove("1234567890");
        Tap.on(home.findViewById(R.id.rl_sso_web_06));
        Intent error = AppStart.next(home);
        assertEquals(CustomerErrorActivity.class.getName(), error.getComponent().getClassName());
        assertTrue(server.ssoTickets.isEmpty());
        CustomerErrorActivity screen = AppStart.open(error);
        // the bank no longer knows the stored contract number: the app's re-login is refused and the bank's message is shown
        assertEquals("お客さま番号が正しくありません。", screen.mTextNoButton.getText().toString());
    }

    @Test
    public void chatOpensTheBanksChatPageAndRefusesAnotherHost() throws Exception {
        HomeSceneActivity home = MenuSteps.menu(server);
        Tap.on(home.findViewById(R.id.ll_web_01));
        ChatSceneActivity chat = AppStart.open(AppStart.next(home));
        WebView web = chat.findViewById(R.id.wv_chat);
        assertEquals("www.faq.bank.example", android.net.Uri.parse(shadowOf(web).getLastLoadedUrl()).getHost());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, server.baseUrl() + "/chat");
        assertEquals(CustomerErrorActivity.class.getName(), AppStart.next(chat).getComponent().getClassName());
    }

    @Test
    public void changeAddressOpensTheSsoPage() throws Exception {
        HomeSceneActivity home = MenuSteps.menu(server);
        Tap.on(home.findViewById(R.id.rl_sso_web_08));
        ChangeAddressSceneActivity address = AppStart.open(AppStart.next(home));
        LoginSteps.webLogin(server, address, () -> Tap.on(address.findViewById(R.id.cl_changeaddressscene_pic2_open_sso)));
        String url = AppStart.next(address).getDataString();
        assertTrue(url, url.startsWith(server.baseUrl() + "/sp_dgp/IBGate/") && url.endsWith("#18"));
        // the open-account dialog's button passes one double-tap check (DialogHelper's): the app is not installed, its store page
        Tap.on(address.findViewById(R.id.cl_changeaddressscene_pic1_open_app));
        Tap.on(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("https://play.google.com/store/apps/details?id=com.example.openaccount", AppStart.next(address).getDataString());
    }

    @Test
    public void changeContactOffersTheAppOrItsStorePage() throws Exception {
        HomeSceneActivity home = MenuSteps.menu(server);
        Tap.on(home.findViewById(R.id.rl_open_account_tel));
        ChangeContactSceneActivity contact = AppStart.open(AppStart.next(home));
        Tap.on(contact.findViewById(R.id.cl_changecontactscene_pic1_open_app));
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
        HomeSceneActivity home = MenuSteps.menu(server);
        Tap.on(home.findViewById(R.id.rl_service1));
        ServiceSceneActivity service = AppStart.open(AppStart.next(home));
        Tap.on(service.findViewById(R.id.cl_first_label));
        Intent opened = AppStart.next(service);
        assertEquals("walletapp://wallettop/", opened.getDataString());
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void investmentTutorialKeepsItsChoiceAndOpensTheSsoPage() throws Exception {
        HomeSceneActivity home = MenuSteps.menu(server);
        Tap.on(home.findViewById(R.id.ll_sso_web_03));
        TutorialInvestmentSceneActivity tutorial = AppStart.open(AppStart.next(home));
        Tap.on(tutorial.findViewById(R.id.cb_agree_all));
        LoginSteps.webLogin(server, tutorial, () -> Tap.on(tutorial.findViewById(R.id.btn_tutorialInvestmentScene_next)));
        String url = AppStart.next(tutorial).getDataString();
        assertTrue(url, url.startsWith(server.baseUrl() + "/sp_dgp/IBGate/") && url.endsWith("#2"));
        assertEquals(1, SharedPreferencesHelper.getIntData(tutorial, "nextShowOFITFFlg"));
    }
}
