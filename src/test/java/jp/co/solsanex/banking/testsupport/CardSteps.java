package jp.co.solsanex.banking.testsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.robolectric.RuntimeEnvironment;

import bankserver.BankApiServer;
import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.datastore.MHCashCardDataStore;
import jp.co.solsanex.banking.data.entity.database.CashcardAccount;
import jp.co.solsanex.banking.data.entity.database.CashcardAccountInfo;
import jp.co.solsanex.banking.data.entity.database.Credentials;
import jp.co.solsanex.banking.data.entity.usecase.DTOCashCardAccountInfoDataFromDB;
import jp.co.solsanex.banking.presentation.views.CashcardFirstLoginScene.CashcardFirstLoginSceneActivity;
import jp.co.solsanex.banking.presentation.views.CashcardHomeScene.CashcardHomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.CashcardLoginScene.CashcardLoginSceneActivity;
import jp.co.solsanex.banking.presentation.views.PassCodeLoginScene.PassCodeLoginSceneActivity;
import jp.co.solsanex.banking.presentation.views.StartRegistrationScene.StartRegistrationSceneActivity;
import jp.co.solsanex.banking.shared.helper.SharedPreferencesHelper;

/**
 * A cash card ("easy login") account registered as the cash card registration leaves it (account,
 * account info and tokens through the cash card data store, the 6-digit passcode, terms read), the
 * login from the start to the cash card home, and the cash card registration's login page.
 */
public final class CardSteps {
    private CardSteps() {
    }

    /** The stand-in's cash card account 201-1-7654321. */
    public static BankApiServer.Account card(BankApiServer server) {
        return server.cashcards.get("201-1-7654321");
    }

    /**
     * Stores a cash card account of the stand-in under the app's id (simpleAccount_NN). With
     * tokenKnown false the stored access token is one the bank no longer knows (expired), the refresh
     * token still works. Returns the stored access token.
     */
    public static String registeredCard(BankApiServer server, BankApiServer.Account card, String id, int sortKey,
                                        boolean tokenKnown) {
        Context context = RuntimeEnvironment.getApplication();
        // the biometric setting screen was shown once after the passcode was set (it stores 1)
        SharedPreferencesHelper.saveData(context, "biometricsDisplayVersion", 1);
        MHCashCardDataStore store = new MHCashCardDataStore(context);
        String key = card.branch + "-" + card.type + "-" + card.number;
        String now = "2026-12-01 10:00:00";

        CashcardAccount account = new CashcardAccount();
        account.setCashcardAccountId(id);
        account.setSortKey(sortKey);
        account.setTimeStamp(new Date());
        account.setDeleteFlag(0);
        account.setCreatedDate(now);
        account.setUpdateDate(now);
        AtomicReference<Object> done = new AtomicReference<>();
        store.insertCashcardAccount(account, done::set, done::set);
        Await.until(() -> done.get() != null);

        CashcardAccountInfo info = new CashcardAccountInfo();
        info.setCashcardAccountId(id);
        info.setBranchNumber(card.branch);
        info.setAccountType(card.type);
        info.setAccountNumber(card.number);
        info.setDeleteFlag(0);
        List<CashcardAccountInfo> infos = new ArrayList<>();
        infos.add(info);
        done.set(null);
        store.insertCashCardAccountInfoList(infos, done::set, done::set);
        Await.until(() -> done.get() != null);

        String access = UUID.randomUUID().toString().replace("-", "");
        String refresh = UUID.randomUUID().toString().replace("-", "");
        if (tokenKnown) {
            server.cardTokens.put(access, key);
        }
        server.cardRefreshTokens.put(refresh, key);
        Credentials credentials = LoginSteps.credentials(access, refresh);
        credentials.setCashcardAccountId(id);
        credentials.setCreatedDate(now);
        credentials.setUpdateDate(now);
        done.set(null);
        store.insertCredentials(credentials, done::set, done::set);
        Await.until(() -> done.get() != null);

        LoginSteps.passcodeSet();
        return access;
    }

    /** The stored credentials of a cash card account, as the data store reads them. */
    public static Credentials credentials(String id) {
        AtomicReference<List<Credentials>> rows = new AtomicReference<>();
        new MHCashCardDataStore(RuntimeEnvironment.getApplication()).selectCashCardAccountWithCredentials(id, rows::set,
                e -> fail("credentials"));
        Await.until(() -> rows.get() != null);
        return rows.get().get(0);
    }

    /** The rows of a month (yyyy-MM) the cash card home stored for an account, as the transaction list reads them. */
    public static int storedTransactions(String id, String yearMonth) {
        return Integer.parseInt(HomeSteps.stored("SELECT count(*) FROM cashcard_transaction_data WHERE cashcard_account_id = ?"
                + " AND transaction_date LIKE ? || '%' AND delete_flag = 0", id, yearMonth));
    }

    /** From the launcher to the cash card login screen (the splash's pattern 1). */
    public static CashcardLoginSceneActivity toCashcardLogin() throws Exception {
        Activity splash = AppStart.launch().get();
        Intent login = AppStart.next(splash);
        assertEquals(CashcardLoginSceneActivity.class.getName(), login.getComponent().getClassName());
        return AppStart.open(login);
    }

    /** From the cash card login screen through the 6-digit passcode: the screen that opens next. */
    public static Intent passcode(CashcardLoginSceneActivity login) throws Exception {
        Intent pass = AppStart.next(login);
        assertEquals(PassCodeLoginSceneActivity.class.getName(), pass.getComponent().getClassName());
        PassCodeLoginSceneActivity screen = AppStart.open(pass);
        LoginSteps.enterPasscode(screen, LoginSteps.PASSCODE);
        return AppStart.next(screen);
    }

    /** A registered cash card (token known to the bank) from the launcher to the cash card home. */
    public static CashcardHomeSceneActivity loginToCashcardHome(BankApiServer server) throws Exception {
        registeredCard(server, card(server), "simpleAccount_01", 1, true);
        Intent home = passcode(toCashcardLogin());
        assertEquals(CashcardHomeSceneActivity.class.getName(), home.getComponent().getClassName());
        CashcardHomeSceneActivity screen = AppStart.open(home);
        Await.until(() -> screen.dtoCashCardAccountInfoData != null);
        return screen;
    }

    /** Taps a view and waits for the screen the tap opens. */
    public static Intent tapToNext(Activity screen, android.view.View view) {
        Tap.on(view);
        return AppStart.next(screen);
    }

    /** From the launcher, past the terms, StartRegistration's cash card pane -> "log in and next": the card login page. */
    public static CashcardFirstLoginSceneActivity cashcardFirstLogin() throws Exception {
        StartRegistrationSceneActivity start = AppStart.open(RegistrationSteps.acceptTerms(AppStart.launch().get()));
        Tap.on(start, R.id.start_registration_cash_card_background);
        Tap.on(start, R.id.start_registration_cash_card_btn);
        return AppStart.open(AppStart.next(start));
    }

    /** The card holder's name and birth date as the card login page submits them (card 201-1-7654321). */
    public static final String HOLDER_FIELDS = "&txbNm=" + URLEncoder.encode("ギンコウ ハナコ", StandardCharsets.UTF_8)
            + "&lstBdayYear=1985&lstBdayMnth=4&lstBdayDay=20";

    /** GET as the WebView does, without following a redirect: the page's HTML, or "Location: ..." of a 302. */
    public static String fetch(String url) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setInstanceFollowRedirects(false);
        try {
            if (c.getResponseCode() == 302) {
                return "Location: " + c.getHeaderField("Location");
            }
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            c.disconnect();
        }
    }

    /**
     * The customer fills the card login page as served (card 201-1-7654321, 普通, its holder's name and birth
     * date, PIN 1234) and the app's script reads it (CardLoginWebViewClient): each field by the name it reads,
     * in its order, joined as the string it hands to getSource. A field the page lacks fails, as the script stops.
     */
    public static String cardLoginSource(String html) {
        Document page = Jsoup.parse(html);
        field(page, "txbBrnchNo", 0).val("201");
        field(page, "rdoTransType", 0).attr("checked", true);
        field(page, "txbAccNo", 0).val("7654321");
        field(page, "txbNm", 0).val("ギンコウ ハナコ");
        choose(field(page, "lstBdayYear", 0), "1985");
        choose(field(page, "lstBdayMnth", 0), "4");
        choose(field(page, "lstBdayDay", 0), "20");
        field(page, "PASSWD_CshCrdPwd", 0).val("1234");
        return value(field(page, "txbBrnchNo", 0)) + "," + field(page, "rdoTransType", 0).hasAttr("checked") + ","
                + field(page, "rdoTransType", 1).hasAttr("checked") + "," + value(field(page, "txbAccNo", 0)) + ","
                + value(field(page, "txbNm", 0)) + "," + value(field(page, "lstBdayYear", 0)) + ","
                + value(field(page, "lstBdayMnth", 0)) + "," + value(field(page, "lstBdayDay", 0)) + ","
                + value(field(page, "PASSWD_CshCrdPwd", 0));
    }

    /** document.getElementsByName(name)[i] */
    private static Element field(Document page, String name, int i) {
        Elements named = page.getElementsByAttributeValue("name", name);
        assertTrue("the card login page has no " + name + "[" + i + "]", i < named.size());
        return named.get(i);
    }

    /** a list's option picked by the customer */
    private static void choose(Element list, String value) {
        Elements option = list.select("option[value=\"" + value + "\"]");
        assertTrue(list.attr("name") + " has no " + value, option.size() == 1);
        list.select("option").removeAttr("selected");
        option.get(0).attr("selected", true);
    }

    /** a field's value: an input's, or a list's selected option (the first when none is) */
    private static String value(Element field) {
        if (!field.is("select")) {
            return field.val();
        }
        Element option = field.selectFirst("option[selected]");
        return (option != null ? option : field.selectFirst("option")).val();
    }

    /** The cash card accounts with their account info, as the cash card data store reads them. */
    public static List<DTOCashCardAccountInfoDataFromDB> cashcardAccounts() {
        AtomicReference<List<DTOCashCardAccountInfoDataFromDB>> rows = new AtomicReference<>();
        new MHCashCardDataStore(RuntimeEnvironment.getApplication())
                .selectCashCardAccountWithCashCardAccountInfoDataSto(rows::set, e -> fail("cash card accounts"));
        Await.until(() -> rows.get() != null);
        return rows.get();
    }
}
