package jp.co.solsanex.banking.presentation.views.CashcardFirstLoginScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.error.CauseError;
import jp.co.solsanex.banking.data.entity.usecase.DTOCashCardAccountInfoDataFromDB;
import jp.co.solsanex.banking.data.entity.database.Credentials;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.PassCodeSetScene.PassCodeSetSceneActivity;
import jp.co.solsanex.banking.presentation.views.StartRegistrationScene.StartRegistrationSceneActivity;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.CardSteps;
import jp.co.solsanex.banking.testsupport.RegistrationSteps;
import jp.co.solsanex.banking.testsupport.Tap;
import jp.co.solsanex.banking.testsupport.BankServer;

/**
 * A18: "easy login" registration. StartRegistration's cash card pane -> CashcardFirstLogin loads the
 * authorize page (on the configured bank host) -> the card login form -> redirect with code and state ->
 * DK01010100 token -> PassCodeSet; the account, its info and the tokens are stored.
 * A WebView loads nothing under Robolectric: the test plays the page (fetches it from the stand-in, calls
 * the installed WebViewClient and the JS bridge as the page would).
 */
@RunWith(RobolectricTestRunner.class)
public class CashcardRegistrationTest {
    @Rule
    public final BankServer server = new BankServer();

    @Test
    public void cardLoginStoresAccountAndTokensThenSetsPasscode() throws Exception {
        StartRegistrationSceneActivity start = AppStart.open(RegistrationSteps.acceptTerms(AppStart.launch().get()));
        Tap.on(start, R.id.start_registration_cash_card_background);
        Tap.on(start, R.id.start_registration_cash_card_btn);
        CashcardFirstLoginSceneActivity login = AppStart.open(AppStart.next(start));

        ShadowWebView web = shadowOf(login.webView);
        String authorize = web.getLastLoadedUrl();
        assertTrue(authorize, authorize.startsWith(server.baseUrl() + "/bk/apibanking/retail_cashcard/v1/oauth2/authorize?"));
        WebViewClient client = web.getWebViewClient();
        client.onPageStarted(login.webView, authorize, null);
        assertTrue(CardSteps.fetch(authorize).contains("APILOG6605001B"));
        client.onPageFinished(login.webView, authorize);

        // the customer fills the form and submits it: the client has the bridge read the fields, then loads the post
        Uri a = Uri.parse(authorize);
        String submit = server.baseUrl() + "/bk/apibanking/retail_cashcard/v1/oauth2/APILOG6605001B?state=" + a.getQueryParameter("state")
                + "&redirect_uri=" + Uri.encode(a.getQueryParameter("redirect_uri"))
                + "&txbBrnchNo=201&rdoTransType=1&txbAccNo=7654321&PASSWD_CshCrdPwd=1234" + CardSteps.HOLDER_FIELDS;
        // a wrong PIN first: the page comes back with its form and a line saying what was wrong, the screen stays
        String wrong = submit.replace("PASSWD_CshCrdPwd=1234", "PASSWD_CshCrdPwd=9999");
        assertTrue(client.shouldOverrideUrlLoading(login.webView, wrong));
        assertEquals(wrong, web.getLastLoadedUrl());
        String again = CardSteps.fetch(wrong);
        assertTrue(again, again.contains("店番・口座番号・お名前・生年月日または暗証番号が正しくありません。") && again.contains("APILOG6605001B"));
        assertFalse(login.isFinishing());
        assertTrue(client.shouldOverrideUrlLoading(login.webView, submit));
        ((CashcardFirstLoginSceneActivity.InJavaScriptLocalObj) web.getJavascriptInterface("java_obj"))
                .getSource(CardSteps.cardLoginSource(again));
        String redirect = CardSteps.fetch(submit);
        assertTrue(redirect, redirect.startsWith("Location: " + server.baseUrl() + "/sp_dgp/page/DIPO150200.html?code="));
        assertTrue(client.shouldOverrideUrlLoading(login.webView, redirect.substring("Location: ".length())));

        Intent next = AppStart.next(login);
        assertEquals(PassCodeSetSceneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("6pin", next.getStringExtra("PASS_CODE_LOGIN_SCENE_PEN_FLG"));
        List<DTOCashCardAccountInfoDataFromDB> accounts = CardSteps.cashcardAccounts();
        assertEquals(1, accounts.size());
        assertEquals(GlobalVariable.cashcardAccountId, accounts.get(0).getCashCardAccountId());
        assertEquals("201", accounts.get(0).getBranchNumber());
        assertEquals("0007654321", accounts.get(0).getAccountNumber());
        Credentials credentials = CardSteps.credentials(GlobalVariable.cashcardAccountId);
        assertEquals("201-1-7654321", server.cardTokens.get(credentials.getAccessToken()));
        assertEquals("201-1-7654321", server.cardRefreshTokens.get(credentials.getRefreshToken()));
    }

    /**
     * The branches the card login rests on, each ending without a stored account: a redirect whose state is not
     * the screen's (CU019, no token asked), a code the bank refuses at the token exchange (DK01010100), and the
     * bank's error redirect after the card login page's cancel (the screen closes).
     */
    @Test
    public void refusedCardLoginsStoreNothing() throws Exception {
        CashcardFirstLoginSceneActivity login = CardSteps.cashcardFirstLogin();
        WebView view = login.webView;
        WebViewClient client = shadowOf(view).getWebViewClient();
        Uri a = Uri.parse(shadowOf(view).getLastLoadedUrl());
        String state = a.getQueryParameter("state");
        String submit = server.baseUrl() + "/bk/apibanking/retail_cashcard/v1/oauth2/APILOG6605001B?state=" + state
                + "&redirect_uri=" + Uri.encode(a.getQueryParameter("redirect_uri"))
                + "&txbBrnchNo=201&rdoTransType=1&txbAccNo=7654321&PASSWD_CshCrdPwd=1234" + CardSteps.HOLDER_FIELDS;
        assertTrue(client.shouldOverrideUrlLoading(view, submit));
        ((CashcardFirstLoginSceneActivity.InJavaScriptLocalObj) shadowOf(view).getJavascriptInterface("java_obj"))
                .getSource(CardSteps.cardLoginSource(CardSteps.fetch(a.toString())));
        String redirect = CardSteps.fetch(submit).substring("Location: ".length());

        assertTrue(client.shouldOverrideUrlLoading(view, redirect.replace("state=" + state, "state=other")));
        ErrorInformation info = (ErrorInformation) AppStart.next(login).getSerializableExtra("errorInformation");
        assertEquals("1X", info.getFrameId());
        assertEquals("CU019", ((CauseError) info.getCustomError().getErrors().get(0)).getErrorId());
        assertEquals("no token asked: the code is unspent", 1, server.cardCodes.size());

        assertTrue(client.shouldOverrideUrlLoading(view, redirect.replaceFirst("code=\\w+", "code=notissued")));
        info = (ErrorInformation) AppStart.next(login).getSerializableExtra("errorInformation");
        assertEquals("1X", info.getFrameId());
        assertEquals("EVEK0101", ((CauseError) info.getCustomError().getErrors().get(0)).getErrorId());

        String denied = CardSteps.fetch(submit + "&btnCancel=1").substring("Location: ".length());
        assertTrue(denied, denied.contains("error=access_denied"));
        assertTrue(client.shouldOverrideUrlLoading(view, denied));
        assertTrue(login.isFinishing());
        assertTrue(CardSteps.cashcardAccounts().isEmpty());
        assertTrue(server.cardTokens.isEmpty());
    }
}
