/*
 * Stand-in for the bank's servers, which can't be had here: the API gateway (app.bank.example,
 * sp_dgp/IBGate/... with the DA/DI/DJ/DK/DM API ids), the account API host (respfv1...), the
 * login/scrape servlets on the host named by host_name (servlet/*.do), the direct-card DUC API
 * (web.bank.example, /servlet/api/API<id>A.do) and the content pages (app.ib.bank.example,
 * sp_dgp/page/...). One plain Java HTTP server on 127.0.0.1 answers all of them; point the app at
 * it with NetworkHelper.baseUrl (or -Dbank.baseUrl=http://127.0.0.1:PORT).
 *
 * It keeps its state in memory and computes every answer from the request: customers (customer
 * number, login password, second PIN, first PIN, the contract's one-time password and the code of a
 * hardware token), sessions (JSESSIONID cookie), issued tokens, accounts with balances, transaction
 * history, registered payees, transfers (which move money and are refused past the balance, for a
 * wrong second PIN or a wrong code of the hardware token), banks with their own branches, notices,
 * and cash card ("easy login") accounts with their own tokens, served by the DK APIs (cashcardApi).
 * The customer number it hands out for the app to keep is encrypted (contractNumber). Answers use the
 * app's envelope (error_code, common_header, error_detail, received/response_datetime, result);
 * errors come back as error_code "1" with error_detail, the way CustomErrorFactory reads them, and
 * so does an id the stand-in does not serve.
 *
 * Start on its own: java bankserver.BankApiServer [port]  (port 0 or none: an ephemeral one).
 */
package bankserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Year;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class BankApiServer {

    /** one customer of the bank */
    public static class Customer {
        public final String customerNumber;
        public String loginPassword;
        /** the four digits of the second PIN asked for one by one */
        public final String secondPin;
        public final String firstPin;
        public final String name;
        public final List<Account> accounts = new ArrayList<>();
        public final List<Payee> payees = new ArrayList<>();
        /** the positions of the second PIN's digits last asked for, in the order asked (secondPinDigits) */
        private String pinAsked = "1234";
        /** a transfer prepared by DA00000180/750, waiting for DA00000200 */
        Map<String, String> pendingTransfer;
        /** transfers made (DA00000200), newest last: listed as history (DA00000170) and detailed (DA00000260) */
        public final List<Map<String, String>> transfers = new ArrayList<>();
        /** transfers between own accounts made (DA00000290), newest last: listed as their history (DA00000270) */
        public final List<Map<String, String>> ownTransfers = new ArrayList<>();
        /** the one-time password last mailed to the customer for a large transfer (DA00000180 -> DA00000195) */
        public String mailOtp;
        /** the contract's one-time password, as the login answers give it (otpInfo): "0" the second PIN only, "1" a hardware token */
        public String otpInfo = "0";
        /** the code the hardware token shows now, which DA00000200/290 check (otpInfo "1"); a new one after each use */
        public String tokenCode = tokenCode();
        /** the bank asks for the first PIN at the next app login (DA00000007 / DA00000010 page kind 5, checked by DA00000025) */
        public boolean firstPinAsked;
        /** risk-based check at login: two questions and their answers (DA00000007 page kind 3, DA00000020/30); riskAtReLogin: asked at a re-login too (DA00000010) */
        public String[] riskQuestions;
        public String[] riskAnswers;
        public boolean riskAtReLogin;
        /** first-time web-banking setup asked at the next app login (DA00000007 page kind 1, LOGFRS0001001B.do, DA00000009); the mail it registers */
        public boolean webSetupAsked;
        public String mail;
        /** the registered login image (RskPMSel; null: none yet, DA00000045 page kind 2), the one picked (DA00000090), the image set shown */
        public String loginImage = "01";
        public String pickedImage;
        private int imagePage;
        /** the registered secret questions (RskCQSelect 1-3) and answers (DA00000100); this device registered (DA00000110) */
        public final Map<String, String> secretAnswers = new LinkedHashMap<>();
        public String devicePcResist;
        /** the device check value DA00000090 gives, which DA00000110 registers */
        public String pcResistCheck = "1";
        /** a new payee being entered (DA00000700..770, back steps DA00000810..870): from, bankNum, exWord, branchWord, branch, type, number, name */
        Map<String, String> newPayee = new HashMap<>();
        /** for the direct-card registration (DUC): birth date (yyyyMMdd), mobile number, the SMS code last sent */
        public String birthDate = "19900115";
        public String phoneNumber = "09012341234";
        public String smsCode;
        /** added risk checks after the SMS code (DUC0300000 startDateTime): "H" held by the bank, "M" opened after a wait */
        public String riskZone;
        /** DUC0400000 status: "001" the second PIN, "002"/"003" the first PIN must be verified again (SMS) */
        public String secondPinStatus = "001";
        /** the card's access token has run out: DUC0400000 answers EDBKCA04400001 until DUC0500000 renews it */
        public boolean cardTokenExpired;

        public Customer(String customerNumber, String loginPassword, String secondPin, String firstPin, String name) {
            this.customerNumber = customerNumber;
            this.loginPassword = loginPassword;
            this.secondPin = secondPin;
            this.firstPin = firstPin;
            this.name = name;
        }
    }

    public static class Account {
        public final String accountId;
        public final String branch;
        public final String type;
        public final String number;
        public final String name;
        public long balance;
        public final List<Map<String, String>> history = new ArrayList<>();
        /** a cash card account's holder (a customer's accounts are held in the customer's name), the holder's birth date (yyyyMMdd) and the card PIN its login page asks for */
        public String holder;
        public String holderBirthDate;
        public String cardPin;

        public Account(String accountId, String branch, String type, String number, String name, long balance) {
            this.accountId = accountId;
            this.branch = branch;
            this.type = type;
            this.number = number;
            this.name = name;
            this.balance = balance;
        }
    }

    public static class Payee {
        public final String bank;
        public final String branch;
        /** the account type as the app's screens show it: 普通, 当座, 貯蓄 */
        public final String type;
        public final String number;
        public final String name;

        public Payee(String bank, String branch, String type, String number, String name) {
            this.bank = bank;
            this.branch = branch;
            this.type = type;
            this.number = number;
            this.name = name;
        }
    }

    /** a notice on a notice page: its own id (kept whatever else the list holds), date, title, body, category (shown as it is), link */
    public static class Notice {
        public final String id;
        public final String date;
        public final String title;
        public final String body;
        public final String category;
        public final String link;

        public Notice(String id, String date, String title, String body, String category, String link) {
            this.id = id;
            this.date = date;
            this.title = title;
            this.body = body;
            this.category = category;
            this.link = link;
        }
    }

    public final Map<String, Customer> customers = new ConcurrentHashMap<>();
    /** JSESSIONID -> customer number ("" before the login password was checked) */
    public final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** access and refresh tokens -> customer number */
    public final Map<String, String> accessTokens = new ConcurrentHashMap<>();
    public final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    /** one-time SSO tickets (DA00000310) -> customer number */
    public final Map<String, String> ssoTickets = new ConcurrentHashMap<>();
    /** notices (important alerts) served on the notice page */
    public final List<Notice> notices = new ArrayList<>();
    /** the terms page: its date (meta name="date") and the three sections the app splits out (ids 1, 2, 3) */
    private String termsHtml = "<html><head><meta name=\"date\" content=\"2026/12/01\"></head><body>"
            + "<li id=\"1\"><h1>ご利用規約</h1><p>本規約は当行アプリのご利用条件を定めます。</p></li>"
            + "<li id=\"2\"><h1>ご利用条件</h1><p>アプリは本人名義の口座でのみご利用いただけます。</p></li>"
            + "<li id=\"3\"><h1>プライバシーポリシー</h1><p>お客さまの情報は法令に従い適切に取り扱います。</p></li></body></html>";
    /** urgent notices, served on the urgent notice page when there are any */
    public final List<Notice> urgentNotices = new ArrayList<>();
    private String urgentNoticeHtml = "<html><body><div class=\"urgent\"></div></body></html>";
    public String storeReviewJson = "{\"storeReviewPopFlag\":true,\"storeReviewPopRate\":1.0,\"transactionPreMonths\":3}";
    /** cash card ("easy login") accounts, "branch-type-number" -> account; the DK APIs serve them */
    public final Map<String, Account> cashcards = new ConcurrentHashMap<>();
    /** access and refresh tokens issued for a cash card account -> its "branch-type-number" key */
    public final Map<String, String> cardTokens = new ConcurrentHashMap<>();
    public final Map<String, String> cardRefreshTokens = new ConcurrentHashMap<>();
    /** authorization codes issued by the cash card login page -> the account's "branch-type-number" key */
    public final Map<String, String> cardCodes = new ConcurrentHashMap<>();
    /** push registration: customer number -> FCM device token (DJ03010100) and transaction push flag (DJ03020100) */
    public final Map<String, String> pushTokens = new ConcurrentHashMap<>();
    public final Map<String, String> pushFlags = new ConcurrentHashMap<>();
    /** sessions whose risk questions were answered: session -> questions answered so far */
    private final Map<String, Integer> riskAnswered = new ConcurrentHashMap<>();
    /** device public keys registered for biometric login (DJ11640001): device uiid -> {Base64 X.509 key, customer number} */
    public final Map<String, String[]> devicePublicKeys = new ConcurrentHashMap<>();
    /** the customer a device (uiid) verified itself as with DUC0100000 */
    public final Map<String, String> ducDevices = new HashMap<>();
    /** sessions whose first-time setup post (LOGFRS0001001B.do) was refused: session -> the reason */
    private final Map<String, String> webSetupRefused = new ConcurrentHashMap<>();
    /** when set, the next API call of this id answers HTTP 500 with an error body */
    public volatile String failNext;
    /** the last exception inside the stand-in (answered HTTP 500 E999), which no failNext asked for */
    public volatile RuntimeException crash;

    private final Gson gson = new Gson();
    private HttpServer server;
    private int txCounter = 1000;

    public BankApiServer() {
        Customer c = new Customer("1234567890", "pass1234", "1234", "5678", "ギンコウ タロウ");
        Account a1 = new Account("ACC001", "101", "1", "1111111", "普通預金", 500000);
        Account a2 = new Account("ACC002", "101", "2", "2222222", "当座預金", 120000);
        a1.history.add(tx("2026-12-01", "給与", 300000));
        a1.history.add(tx("2026-12-05", "電気料金", -8200));
        c.accounts.add(a1);
        c.accounts.add(a2);
        c.payees.add(new Payee("さくら銀行", "201", "普通", "3333333", "ヤマダ ハナコ"));
        customers.put(c.customerNumber, c);
        Account card = new Account("CC001", "201", "1", "7654321", "普通預金", 84000);
        card.holder = "ギンコウ ハナコ";
        card.holderBirthDate = "19850420";
        card.cardPin = "1234";
        LocalDate month = LocalDate.now().withDayOfMonth(1);
        card.history.add(tx(month.minusMonths(1).plusDays(24).toString(), "給与", 250000));
        card.history.add(tx(month.toString(), "ATM", -30000));
        card.history.add(tx(LocalDate.now().toString(), "カード", -4500));
        cashcards.put(card.branch + "-" + card.type + "-" + card.number, card);
        notices.add(new Notice("N0001", "2026/12/01", "年末年始のお取扱いについて",
                "12月31日から1月3日まで、窓口とATMの一部のお取引をお休みします。", "お取扱い", "https://app.bank.example/sp_dgp/page/oshirase/1.html"));
        notices.add(new Notice("N0002", "2026/12/10", "システムメンテナンスのお知らせ",
                "12月14日 0:00から6:00まで、アプリとインターネットバンキングをご利用いただけません。", "メンテナンス",
                "https://app.bank.example/sp_dgp/page/oshirase/2.html"));
    }

    /** an account's kind as DJ02030100 and the DA lists give it (普通預金 -> 普通, 当座預金 -> 当座, ...) */
    static String kind(Account a) {
        return a.name.endsWith("預金") ? a.name.substring(0, a.name.length() - 2) : a.name;
    }

    private Map<String, String> tx(String date, String info, long amount) {
        Map<String, String> t = new LinkedHashMap<>();
        t.put("transactionId", String.valueOf(++txCounter));
        t.put("transactionDate", date);
        t.put("transactionType", amount >= 0 ? "1" : "2");
        t.put("transactionInformation", info);
        t.put("transactionAmount", String.valueOf(Math.abs(amount)));
        t.put("currencyCode", "JPY");
        t.put("transactionIndexNo", String.valueOf(txCounter));
        return t;
    }

    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    public static void main(String[] args) throws IOException {
        BankApiServer s = new BankApiServer();
        int port = s.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("bank API stand-in on http://127.0.0.1:" + port);
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            String session = cookie(ex, "JSESSIONID");
            synchronized (this) {
                if (path.startsWith("/sp_dgp/page/")) {
                    content(ex, path);
                } else if (path.startsWith(SSO_PAGE)) {
                    ssoPage(ex, path.substring(SSO_PAGE.length()));
                } else if (path.startsWith("/bk/apibanking/retail_cashcard/v1/oauth2/")) {
                    cardAuthorize(ex, path, form(nz(ex.getRequestURI().getRawQuery())));
                } else if (path.startsWith("/servlet/api/API")) {
                    duc(ex, path.substring("/servlet/api/API".length()).replace("A.do", ""), new String(body, StandardCharsets.UTF_8));
                } else if (path.startsWith("/servlet")) {
                    scrape(ex, path, form(new String(body, StandardCharsets.UTF_8)), session);
                } else {
                    api(ex, form(new String(body, StandardCharsets.UTF_8)), session);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            crash = e;
            send(ex, 500, "application/json", envelope("9", "E999", String.valueOf(e), new JsonArray()).toString());
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        int n;
        while ((n = in.read(b)) > 0) {
            out.write(b, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> form(String body) {
        Map<String, String> m = new HashMap<>();
        if (body.isEmpty() || body.startsWith("{")) {
            return m;
        }
        for (String kv : body.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i);
            String v = i < 0 ? "" : kv.substring(i + 1);
            try {
                m.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return m;
    }

    private static String cookie(HttpExchange ex, String name) {
        List<String> all = ex.getRequestHeaders().get("Cookie");
        if (all == null) {
            return null;
        }
        for (String header : all) {
            for (String part : header.split(";")) {
                String p = part.trim();
                if (p.startsWith(name + "=")) {
                    return p.substring(name.length() + 1).replace("\"", "");
                }
            }
        }
        return null;
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] b = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + ";charset=UTF-8");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }

    // ---------------------------------------------------------------- content pages

    private void content(HttpExchange ex, String path) throws IOException {
        if (path.endsWith("directapp_kiyaku.html")) {
            send(ex, 200, "text/html", termsHtml);
        } else if (path.endsWith("directapp_oshirase.html")) {
            send(ex, 200, "text/html", noticePage(notices, 14));
        } else if (path.endsWith("urgent_notices.html")) {
            send(ex, 200, "text/html", urgentNotices.isEmpty() ? urgentNoticeHtml : noticePage(urgentNotices, 16));
        } else if (path.endsWith("storeReview.json")) {
            send(ex, 200, "application/json", storeReviewJson);
        } else {
            send(ex, 404, "text/html", "<html><body>404 Not Found</body></html>");
        }
    }

    /**
     * A notice page as ContentServer reads it: the page date in meta name="date" (the newest notice,
     * yyyyMMddHHmmss padded to dateDigits; the app pads the urgent page's to 19 itself), then one block
     * per notice with the classes id, timestamp (19 digits), title and main_text (the list's), sub_heading_text
     * and sub_text (the details'), button_text (only where the notice has a link), category and link.
     */
    private static String noticePage(List<Notice> list, int dateDigits) {
        String newest = "";
        StringBuilder body = new StringBuilder();
        for (Notice n : list) {
            String stamp = n.date.replaceAll("[^0-9]", "");
            stamp = (stamp + "0000000000000000000").substring(0, 19);
            if (stamp.compareTo(newest) > 0) {
                newest = stamp;
            }
            body.append("<div class=\"notice\"><span class=\"id\">").append(n.id)
                    .append("</span><span class=\"timestamp\">").append(stamp).append("</span><span class=\"title\">")
                    .append(n.title).append("</span><span class=\"main_text\">").append(n.body)
                    .append("</span><span class=\"sub_heading_text\">").append(n.title)
                    .append("</span><span class=\"sub_text\">").append(n.body)
                    .append("</span><span class=\"button_text\">").append(nz(n.link).isEmpty() ? "" : "詳しく見る")
                    .append("</span><span class=\"category\">").append(n.category)
                    .append("</span><span class=\"link\">").append(nz(n.link)).append("</span></div>");
        }
        return "<html><head><meta name=\"date\" content=\"" + (newest.isEmpty() ? "" : newest.substring(0, dateDigits))
                + "\"></head><body>" + body + "</body></html>";
    }

    /** where a one-time SSO ticket opens the web-banking page (MHSSOLoginUseCaseImpl): the ticket follows */
    static final String SSO_PAGE = "/sp_dgp/IBGate/aPO0202CT/API/APO020200/PD/";

    /** the web-banking page a ticket (DA00000310) opens, once, for its customer; an unknown or used ticket gets an error page */
    private void ssoPage(HttpExchange ex, String ticket) throws IOException {
        Customer c = customers.get(nz(ssoTickets.remove(ticket)));
        if (c == null) {
            send(ex, 403, "text/html", "<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body>"
                    + "<h1>エラー</h1><p>このページの有効期限が切れています。アプリからもう一度お開きください。</p></body></html>");
            return;
        }
        send(ex, 200, "text/html", "<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body>"
                + "<h1>インターネットバンキング</h1><p>" + c.name + " 様</p></body></html>");
    }

    // ---------------------------------------------------------------- login servlets (form posts)

    private void scrape(HttpExchange ex, String path, Map<String, String> f, String session) throws IOException {
        if (session == null || !sessions.containsKey(session)) {
            session = UUID.randomUUID().toString().replace("-", "");
            sessions.put(session, "");
        }
        ex.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + session + "; Path=/");
        if (path.endsWith("LOGBNK0000001B.do")) {
            String number = f.get("txbCustNo");
            if (number == null || !customers.containsKey(number)) {
                send(ex, 200, "text/html", "<html><body>お客さま番号が正しくありません</body></html>");
                return;
            }
            sessions.put(session, "?" + number);
            ex.getResponseHeaders().add("Location", "/servlet/LOGBNK0000500B.do");
            send(ex, 302, "text/html", "");
        } else if (path.endsWith("LOGBNK0000501B.do")) {
            String pending = sessions.get(session);
            Customer c = pending != null && pending.startsWith("?") ? customers.get(pending.substring(1)) : null;
            // a wrong password is redirected as a right one: the session keeps waiting for the customer's password, so
            // the next call (DA00000045) reports the wrong password (EA0007) and the password may be posted again
            sessions.put(session, c == null ? "" : c.loginPassword.equals(f.get("PASSWD_LoginPwdInput")) ? c.customerNumber : pending);
            ex.getResponseHeaders().add("Location", "/servlet/LOGBNK0000600B.do");
            send(ex, 302, "text/html", "");
        } else if (path.endsWith("LOGFRS0001001B.do")) {
            webSetup(session, f);
            ex.getResponseHeaders().add("Location", "/servlet/LOGFRS0001002B.do");
            send(ex, 302, "text/html", "");
        } else {
            send(ex, 404, "text/html", "<html><body>404 Not Found</body></html>");
        }
    }

    // ---------------------------------------------------------------- DUC (direct card)

    private void duc(HttpExchange ex, String apiId, String body) throws IOException {
        JsonObject in = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        JsonObject out = new JsonObject();
        String refused;
        switch (apiId) {
            case "DUC0100000":
                refused = duc01(in, out);
                break;
            case "DUC0200000":
                refused = duc02(in);
                break;
            case "DUC0300000":
                refused = duc03(in, out);
                break;
            case "DUC0400000":
                refused = duc04(in, out);
                break;
            case "DUC0500000":
                refused = duc05(in, out);
                break;
            default:
                refused = "E0000 ご指定のお取引はお取扱いできません";
                break;
        }
        if (refused != null) {
            JsonObject err = new JsonObject();
            err.addProperty("errorCode", refused.substring(0, refused.indexOf(' ')));
            err.addProperty("errorMessage", refused.substring(refused.indexOf(' ') + 1));
            send(ex, 400, "application/json", err.toString());
            return;
        }
        send(ex, 200, "application/json", out.toString());
    }

    /**
     * DUC0100000 identity verification: branch + account number (zero padded), first PIN and birth date
     * (yyyyMMdd). Each mismatch has its code: no such account E0102, a wrong first PIN E0101 (the app
     * words it as its own message), a wrong birth date E0103.
     */
    private String duc01(JsonObject in, JsonObject out) {
        String account = str(in, "accountNumber") == null ? "" : str(in, "accountNumber").replaceFirst("^0+", "");
        for (Customer c : customers.values()) {
            for (Account a : c.accounts) {
                if (a.branch.equals(str(in, "branchNumber")) && a.number.replaceFirst("^0+", "").equals(account)) {
                    if (!c.firstPin.equals(str(in, "firstPassword"))) {
                        return "E0101 暗証番号が正しくありません";
                    }
                    if (!c.birthDate.equals(str(in, "dateOfBirth"))) {
                        return "E0103 生年月日が正しくありません";
                    }
                    ducDevices.put(str(in, "uiid"), c.customerNumber);
                    out.addProperty("customerId", c.customerNumber);
                    JsonArray phones = new JsonArray();
                    phones.add(c.phoneNumber);
                    out.add("phoneNumberList", phones);
                    return null;
                }
            }
        }
        return "E0102 口座情報が確認できません";
    }

    /** DUC0200000 send the SMS: a new six-digit code for the verified device's customer, to one of its numbers. */
    private String duc02(JsonObject in) {
        Customer c = customers.get(ducDevices.get(str(in, "uiid")));
        if (c == null || !c.phoneNumber.equals(str(in, "telNumber"))) {
            return "E0201 電話番号が登録されていません";
        }
        c.smsCode = String.format("%06d", new Random().nextInt(1000000));
        return null;
    }

    /** DUC0300000 the SMS code entered: tokens for the card; the first PIN counts as verified again (status 001). */
    private String duc03(JsonObject in, JsonObject out) {
        Customer c = customers.get(ducDevices.get(str(in, "uiid")));
        if (c == null || c.smsCode == null || !c.smsCode.equals(str(in, "pin"))) {
            return "E0301 認証コードが正しくありません";
        }
        c.smsCode = null;
        c.secondPinStatus = "001";
        ducTokens(c, out);
        out.addProperty("startDateTime", ducStartDateTime(c));
        return null;
    }

    /** when the card may be used: now; H zone the bank's hold mark 2099-12-31 00:00:00; M zone tomorrow 23:30. */
    private static String ducStartDateTime(Customer c) {
        Calendar at = Calendar.getInstance();
        if ("H".equals(c.riskZone)) {
            at.set(2099, Calendar.DECEMBER, 31, 0, 0, 0);
        } else if ("M".equals(c.riskZone)) {
            at.add(Calendar.DATE, 1);
            at.set(Calendar.HOUR_OF_DAY, 23);
            at.set(Calendar.MINUTE, 30);
        }
        return new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(at.getTime());
    }

    /** DM00000001 the identification QR code of the token's customer: number, then a signature of number and device. */
    private boolean qrCode(HttpExchange ex, Customer c, String uiid, JsonObject r) throws IOException {
        if (c == null) {
            send(ex, 200, "application/json", envelope("7", "EJ0007", "アクセストークンが無効です", new JsonArray()).toString());
            return false;
        }
        String sign = UUID.nameUUIDFromBytes((c.customerNumber + uiid).getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        r.addProperty("custNo", c.customerNumber);
        r.addProperty("qrCodeData", c.customerNumber + "-" + sign);
        return true;
    }

    /** DUC0400000 the second PIN, for a card access token; customerId is the part after the first five digits. */
    private String duc04(JsonObject in, JsonObject out) {
        Customer c = customers.get(accessTokens.get(str(in, "access_token")));
        if (c == null) {
            return "E0401 認証の有効期限が切れています";
        }
        if (c.cardTokenExpired) {
            return "EDBKCA04400001 アクセストークンの有効期限が切れています";
        }
        out.addProperty("status", c.secondPinStatus);
        out.addProperty("secondPassword", c.secondPin);
        out.addProperty("phoneNumber", c.phoneNumber);
        out.addProperty("customerId", c.customerNumber.substring(5));
        return null;
    }

    /** DUC0500000 refresh: new tokens for a refresh token (the old one is used up), with the second PIN's status as DUC0400000 gives it. */
    private String duc05(JsonObject in, JsonObject out) {
        Customer c = customers.get(refreshTokens.remove(str(in, "refresh_token")));
        if (c == null) {
            return "E0501 認証の有効期限が切れています";
        }
        out.addProperty("status", c.secondPinStatus);
        c.cardTokenExpired = false;
        ducTokens(c, out);
        out.addProperty("phoneNumber", c.phoneNumber);
        return null;
    }

    private void ducTokens(Customer c, JsonObject out) {
        String token = newToken(c);
        out.addProperty("access_token", token);
        out.addProperty("expires_in", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System.currentTimeMillis() + 3600_000L)));
        out.addProperty("refresh_token", "r" + token);
        refreshTokens.put("r" + token, c.customerNumber);
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private String newToken(Customer c) {
        String token = UUID.randomUUID().toString().replace("-", "");
        accessTokens.put(token, c.customerNumber);
        return token;
    }

    // ---------------------------------------------------------------- API gateway (form with input JSON)

    /** the ids answered only for the customer logged in on the session */
    private static final Set<String> SESSION_APIS = Set.of(
            "DA00000060", "DA00000065", "DA00000070", "DA00000090", "DA00000100", "DA00000110", "DA00000310",
            "DJ01010300", "DA00000170", "DA00000270", "DA00000280", "DA00000370", "DA00000290", "DA00000190",
            "DA00000180", "DA00000750", "DA00000200", "DA00000260", "DA00000250", "DA00000195", "DA00000700",
            "DA00000710", "DA00000715", "DA00000720", "DA00000730", "DA00000740", "DA00000810", "DA00000820",
            "DA00000830", "DA00000840", "DA00000860", "DA00000870", "DA00000760", "DA00000770", "DA00000440", "DA00000600",
            "DJ11640001");

    private void api(HttpExchange ex, Map<String, String> f, String session) throws IOException {
        String input = f.get("input");
        JsonObject req = input == null || input.isEmpty() ? new JsonObject() : JsonParser.parseString(input).getAsJsonObject();
        String apiId = str(req, "api_id");
        if (apiId == null) {
            send(ex, 404, "text/html", "<html><body>404 Not Found</body></html>");
            return;
        }
        JsonObject p = new JsonObject();
        if (req.has("input_param") && req.getAsJsonArray("input_param").size() > 0
                && req.getAsJsonArray("input_param").get(0).isJsonObject()) {
            p = req.getAsJsonArray("input_param").get(0).getAsJsonObject();
        }
        if (apiId.equals(failNext)) {
            failNext = null;
            send(ex, 500, "application/json", envelope("9", "EA500", "ただいまサービスを停止しております", new JsonArray()).toString());
            return;
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String bearer = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
        Customer byToken = bearer != null && accessTokens.containsKey(bearer) ? customers.get(accessTokens.get(bearer)) : null;
        String loggedIn = session == null ? null : sessions.get(session);
        Customer bySession = loggedIn != null && !loggedIn.isEmpty() && !loggedIn.startsWith("?") ? customers.get(loggedIn) : null;

        JsonArray result = new JsonArray();
        JsonObject r = new JsonObject();
        result.add(r);
        if (apiId.startsWith("DK")) {
            cashcardApi(ex, apiId, p, f, bearer);
            return;
        }
        if (apiId.startsWith("DJ02")) {
            if (byToken == null) {
                // error code 7: the app refreshes its token once and retries
                send(ex, 200, "application/json", envelope("7", "EJ0007", "アクセストークンが無効です", new JsonArray()).toString());
                return;
            }
        }
        if (SESSION_APIS.contains(apiId) && need(ex, bySession) == null) {
            return;
        }
        switch (apiId) {
            case "DA00000025":
                // the first PIN typed, checked against the customer of the session (waiting for its login or logged in)
                if (!firstPin(ex, customers.get(nz(loggedIn).replaceFirst("^\\?", "")), f.get("MASK_Anshu1No"), r)) {
                    return;
                }
                break;
            case "DA00000003": {
                String s = UUID.randomUUID().toString().replace("-", "");
                sessions.put(s, "");
                ex.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + s + "; Path=/");
                r.addProperty("host_name", "127.0.0.1");
                r.addProperty("sessionId", s);
                break;
            }
            case "DA00000005":
            case "DA00000010": {
                // DA00000005 is sent the customer number, DA00000010 the encrypted one DA00000005 handed out
                String number = str(p, "KeiyakuNo");
                if (number != null && "DA00000010".equals(apiId)) {
                    number = nz(customerNumberOf(number));
                }
                Customer c = number == null ? bySession : customers.get(number);
                // DA00000005 answers only for the customer number this session was sent (or logged in with)
                if (c == null || "DA00000005".equals(apiId) && c != bySession && !("?" + c.customerNumber).equals(loggedIn)) {
                    refuse(ex, "EA0010", "お客さま番号が正しくありません");
                    return;
                }
                String pageKind = "0";
                if ("DA00000010".equals(apiId)) {
                    pageKind = reLogin(ex, c, r);
                }
                r.addProperty("host_name", "127.0.0.1");
                r.addProperty("keiyakuNo", c.customerNumber);
                r.addProperty("KeiyakuNo", c.customerNumber);
                r.addProperty("custNo", c.customerNumber);
                r.addProperty("otpInfo", c.otpInfo);
                r.addProperty("pageKind", pageKind);
                JsonObject opt = new JsonObject();
                opt.addProperty("app_token", UUID.randomUUID().toString());
                opt.addProperty("keiyakuNo", contractNumber(c.customerNumber));
                JsonObject env = envelope("0", null, null, result);
                env.add("__90_aplsrv_option", opt);
                send(ex, 200, "application/json", env.toString());
                return;
            }
            case "DA00000009":
                if (!webSetupResult(ex, session, bySession, f.get("MASK_Anshu1No"), r)) {
                    return;
                }
                // fall through: the logged-in customer's page, like DA00000007
            case "DA00000007":
            case "DA00000045": {
                String pageKind = "DA00000045".equals(apiId) ? "1" : "0";
                if ("DA00000045".equals(apiId) && bySession != null && bySession.loginImage == null) {
                    pageKind = "2";
                    r.add("imageList", images(bySession));
                }
                if (bySession == null && "DA00000007".equals(apiId) && loggedIn != null && loggedIn.startsWith("?")) {
                    // the customer number was posted: the password page follows (page kind 4, the login screen)
                    bySession = customers.get(loggedIn.substring(1));
                    pageKind = pageAfterNumber(bySession, session, r);
                }
                if (bySession == null) {
                    refuse(ex, "EA0007", "ログインパスワードが正しくありません");
                    return;
                }
                r.addProperty("host_name", "127.0.0.1");
                r.addProperty("pageKind", pageKind);
                r.addProperty("keiyakuNo", bySession.customerNumber);
                r.addProperty("KeiyakuNo", bySession.customerNumber);
                r.addProperty("custNo", bySession.customerNumber);
                r.addProperty("otpInfo", bySession.otpInfo);
                break;
            }
            case "DA00000060":
                accountInfo(bySession, r);
                break;
            case "DA00000020":
            case "DA00000030":
                if (!riskAnswer(ex, apiId, loggedIn, session, f.get("MASK_rskAns"), r)) {
                    return;
                }
                break;
            case "DA00000065":
            case "DA00000070":
                if ("DA00000070".equals(apiId)) {
                    bySession.imagePage++;
                }
                r.add("imageList", images(bySession));
                break;
            case "DA00000090":
                questionLists(bySession, str(p, "RskPMSel"), r);
                break;
            case "DA00000100":
            case "DA00000110":
                if (!secretRegister(ex, apiId, bySession, f, p)) {
                    return;
                }
                r.addProperty("otpInfo", bySession.otpInfo);
                break;
            case "DA00000310": {
                // a one-time ticket for the web-banking page, for the customer logged in on this session
                String otp = UUID.randomUUID().toString().replace("-", "");
                ssoTickets.put(otp, bySession.customerNumber);
                r.addProperty("jsessionid", session);
                r.addProperty("otp", otp);
                break;
            }
            case "DA00000080":
            case "DA00000320":
                if (session != null) {
                    sessions.remove(session);
                }
                break;
            case "DJ01010300": {
                // tokens for the customer logged in on the session
                tokenResult(r, bySession);
                break;
            }
            case "DJ01010200": {
                String refresh = str(p, "refresh_token");
                if (refresh == null) {
                    refresh = f.get("refresh_token");
                }
                String number = refresh == null ? null : refreshTokens.remove(refresh);
                if (number == null) {
                    refuse(ex, "EJ0102", "リフレッシュトークンが無効です");
                    return;
                }
                tokenResult(r, customers.get(number));
                break;
            }
            case "DJ03010100":
            case "DJ03020100":
                if (!push(ex, apiId, byToken, p)) {
                    return;
                }
                break;
            case "DJ01020100":
                if (bearer != null) {
                    accessTokens.remove(bearer);
                }
                break;
            case "DJ02030100": {
                JsonArray list = new JsonArray();
                for (Account a : byToken.accounts) {
                    JsonObject o = new JsonObject();
                    o.addProperty("accountId", a.accountId);
                    branch(o, a);
                    o.addProperty("accountType", a.type);
                    o.addProperty("additionalAccountType", kind(a));
                    o.addProperty("currencyCode", "JPY");
                    o.addProperty("accountNumber", a.number);
                    o.addProperty("accountName", byToken.name);
                    o.addProperty("nickName", a.name);
                    o.addProperty("currentAmount", String.valueOf(a.balance));
                    o.addProperty("availableAmount", String.valueOf(a.balance));
                    list.add(o);
                }
                r.add("accountsList", list);
                break;
            }
            case "DJ02010100": {
                // the balance of the one account the request names (targetName)
                JsonArray list = new JsonArray();
                for (Account a : byToken.accounts) {
                    if (!a.accountId.equals(str(p, "targetName"))) {
                        continue;
                    }
                    JsonObject o = new JsonObject();
                    o.addProperty("accountId", a.accountId);
                    o.addProperty("currentAmount", String.valueOf(a.balance));
                    o.addProperty("currencyCode", "JPY");
                    o.addProperty("availableAmount", String.valueOf(a.balance));
                    o.addProperty("errorCodeByAccount", "");
                    o.addProperty("errorDescriptionByAccount", "");
                    list.add(o);
                }
                r.add("resultsList", list);
                break;
            }
            case "DJ02020100": {
                Account a = account(byToken, str(p, "accountId"));
                if (a == null) {
                    refuse(ex, "EJ0202", "口座が見つかりません");
                    return;
                }
                if (!transactions(ex, r, a, p)) {
                    return;
                }
                break;
            }
            case "DJ02040100":
                r.addProperty("userId", byToken.customerNumber);
                break;
            case "DA00000170": {
                payeeLists(r, bySession);
                break;
            }
            case "DA00000270": {
                // the request names no account, and the app asks once for the screen (and again before DA00000280)
                // whichever account the customer then picks to pay: the first pays until another is picked
                ownLists(r, bySession, bySession.accounts.get(0));
                break;
            }
            case "DA00000280":
            case "DA00000370": {
                // an own-account transfer held for DA00000290: DA00000280 names the accounts by id, DA00000370
                // (a reminder's) by branch, kind and number
                Account from = "DA00000280".equals(apiId) ? account(bySession, str(p, "OutknKzBox"))
                        : account(bySession, str(p, "branchFrom"), str(p, "accountTypeFrom"), str(p, "accountNoFrom"));
                Account to = "DA00000280".equals(apiId) ? account(bySession, str(p, "InknKzBox"))
                        : account(bySession, str(p, "branchTo"), str(p, "accountTypeTo"), str(p, "accountNoTo"));
                if (!ownTransferPrepare(ex, r, bySession, from, to, parseLong(str(p, "InputThrKn")))) {
                    return;
                }
                break;
            }
            case "DA00000290": {
                if (!ownTransferDone(ex, r, bySession, f)) {
                    return;
                }
                break;
            }
            case "DA00000190": {
                payeeLists(r, bySession);
                int index = parseInt(str(p, "selected_transnametonum"), -1);
                if (index < 0 || index >= bySession.payees.size()) {
                    refuse(ex, "EA0190", "振込先が選択されていません");
                    return;
                }
                bySession.newPayee = new HashMap<>();
                bySession.newPayee.put("index", String.valueOf(index));
                break;
            }
            case "DA00000180":
            case "DA00000750": {
                String amountText = str(p, "InputThrKn");
                if (amountText == null) {
                    amountText = str(p, "inputThrKn");
                }
                long amount = parseLong(amountText);
                Account from;
                Payee to;
                String refused;
                if ("DA00000750".equals(apiId)) {
                    // the new payee's account: the app sends the type as 0 普通, 1 当座, 2 貯蓄
                    int type = parseInt(str(p, "accountType"), -1);
                    from = account(bySession, bySession.newPayee.get("from"));
                    to = type < 0 || type >= TYPE_WORDS.length || bySession.newPayee.get("branch") == null ? null
                            : new Payee(BANKS.get(bySession.newPayee.get("bankNum"))[0], bySession.newPayee.get("branch"), TYPE_WORDS[type],
                            nz(str(p, "accountNum")), nz(bySession.newPayee.get("name")));
                    refused = to == null ? "振込先口座が正しくありません" : null;
                    if (refused == null) {
                        bySession.newPayee.put("type", to.type);
                        bySession.newPayee.put("number", to.number);
                    }
                } else {
                    from = account(bySession, str(p, "OutknKzBox"));
                    int index = parseInt(bySession.newPayee.get("index"), parseInt(str(p, "InknKzRadio"), -1));
                    to = index < 0 || index >= bySession.payees.size() ? null : bySession.payees.get(index);
                    refused = to == null ? "振込先が選択されていません" : null;
                }
                refused = from == null ? "お引き落とし口座が見つかりません" : refused != null ? refused
                        : amount <= 0 ? "振込金額を入力してください" : null;
                if (refused != null) {
                    refuse(ex, "EA" + apiId.substring(6), refused);
                    return;
                }
                Map<String, String> t = new HashMap<>();
                t.put("from", from.accountId);
                t.put("amount", String.valueOf(amount));
                t.put("charge", String.valueOf(fee(to.bank, amount)));
                t.put("toName", to.name);
                t.put("toNumber", to.number);
                t.put("toBank", to.bank);
                t.put("toBranch", to.branch);
                t.put("toType", to.type);
                bySession.pendingTransfer = t;
                payeeLists(r, bySession);
                transferFigures(r, bySession, t, from);
                r.addProperty("authFlag", "1");
                secondPinDigits(r, bySession);
                // DA00000180: page kind 1 leads the app to the confirmation screen
                r.addProperty("pageKind", "DA00000180".equals(apiId) ? "1" : newPayeePage(bySession));
                if ("DA00000750".equals(apiId)) {
                    // DA00000750 carries the date as yyyy-MM-dd (TypeAdapterHelperRead01)
                    r.addProperty("transFixedDate", isoDate());
                }
                if ("DA00000180".equals(apiId)) {
                    mailOtpIfLarge(r, bySession, amount);
                }
                break;
            }
            case "DA00000200": {
                Map<String, String> t = bySession.pendingTransfer;
                if (t == null) {
                    refuse(ex, "EA0200", "振込内容が確認されていません");
                    return;
                }
                String pin = nz(str(p, "anshu2")) + nz(str(p, "anshu2_2")) + nz(str(p, "anshu2_3")) + nz(str(p, "anshu2_4"));
                if (pin.isEmpty()) {
                    // the app posts the digits as the form's MASK_anshu2.. fields
                    pin = typedPin(f);
                }
                boolean token = "1".equals(bySession.otpInfo);
                if (token ? !tokenCodeRight(bySession, f) : !secondPinRight(bySession, pin)) {
                    send(ex, 200, "application/json", envelope("1", null, null, token ? otpRefused(bySession)
                            : pinRefused(bySession, "EA0201", "第二暗証番号が正しくありません")).toString());
                    return;
                }
                Account from = account(bySession, t.get("from"));
                long total = Long.parseLong(t.get("amount")) + Long.parseLong(t.get("charge"));
                if (total > from.balance) {
                    bySession.pendingTransfer = null;
                    refuse(ex, "EA0202", "お振込金額が残高を超えています");
                    return;
                }
                from.balance -= total;
                String today = isoDate();
                from.history.add(tx(today, "振込 " + t.get("toName"), -Long.parseLong(t.get("amount"))));
                from.history.add(tx(today, "振込手数料", -Long.parseLong(t.get("charge"))));
                bySession.pendingTransfer = null;
                r.addProperty("transNo", String.valueOf(txCounter));
                r.addProperty("transStatus", "0");
                transferFigures(r, bySession, t, from);
                recordTransfer(bySession, t, String.valueOf(txCounter));
                break;
            }
            case "DA00000260": {
                if (!transferDetail(ex, r, bySession, str(p, "transNo"))) {
                    return;
                }
                break;
            }
            case "DA00000250": {
                // the recipient of a transfer made (UktkNo: its number) registered as a payee
                if (!registerFromHistory(ex, r, bySession, str(p, "UktkNo"), nz(str(p, "FormsEditField4")))) {
                    return;
                }
                break;
            }
            case "DA00000195": {
                if (!mailOtpChecked(ex, r, bySession, f)) {
                    return;
                }
                break;
            }
            case "DA00000700": {
                // a new payee from the customer's account OutknKzBox: the major banks to choose from
                if (account(bySession, str(p, "OutknKzBox")) == null) {
                    refuse(ex, "EA0700", "お引き落とし口座が見つかりません");
                    return;
                }
                bySession.newPayee = new HashMap<>();
                bySession.newPayee.put("from", str(p, "OutknKzBox"));
                payeeLists(r, bySession);
                r.add("mainBankList", mainBanks());
                break;
            }
            case "DA00000710":
            case "DA00000715":
            case "DA00000720":
            case "DA00000730":
            case "DA00000740":
            case "DA00000810":
            case "DA00000820":
            case "DA00000830":
            case "DA00000840":
            case "DA00000860":
            case "DA00000870":
                if (!newPayeeStep(ex, apiId, bySession, p, r)) {
                    return;
                }
                break;
            case "DA00000760":
                bySession.newPayee.put("name", str(p, "accountNameTo"));
                r.addProperty("accountNameTo", str(p, "accountNameTo"));
                namedNewPayee(r, bySession);
                break;
            case "DA00000770": {
                Map<String, String> n = bySession.newPayee;
                if (n.get("number") == null || n.get("name") == null) {
                    refuse(ex, "EA0770", "振込先の入力が完了していません");
                    return;
                }
                Payee payee = new Payee(BANKS.get(n.get("bankNum"))[0], n.get("branch"), n.get("type"), n.get("number"), n.get("name"));
                bySession.payees.add(payee);
                registered(r, payee, nz(str(p, "FormsEditField4")));
                break;
            }
            case "DA00000440": {
                // the soft token's activation form, on a new session of the customer: its host, page and token
                signIn(ex, bySession, r);
                r.addProperty("host_name", "127.0.0.1");
                r.addProperty("base_url", "http://" + ex.getRequestHeaders().getFirst("Host"));
                r.addProperty("keiyakuNo", bySession.customerNumber);
                JsonObject form = new JsonObject();
                form.addProperty("_TOKEN", r.getAsJsonObject("cookie").getAsJsonObject("JSESSIONID").get("JSESSIONID").getAsString());
                r.add("post_param", form);
                break;
            }
            case "DA00000600":
                // the logged-in customer's details and accounts, asked again after the bank's check of them
                customerDetails(bySession, r);
                break;
            case "DM00000001":
                if (!qrCode(ex, byToken, f.get("__90_uiid"), r)) {
                    return;
                }
                break;
            case "DJ11640001":
            case "DJ11650001":
            case "DJ11660001":
                if (!deviceKeyApi(ex, apiId, f, bySession, r)) {
                    return;
                }
                break;
            default:
                send(ex, 200, "application/json", unknownId().toString());
                return;
        }
        send(ex, 200, "application/json", envelope("0", null, null, result).toString());
    }

    /** the answer to an id the stand-in does not serve */
    private JsonObject unknownId() {
        return envelope("1", "EA0000", "ご指定のお取引はお取扱いできません", new JsonArray());
    }

    /**
     * own accounts for a transfer between them (DA00000270, 280/370): any account pays and any receives (DA00000280
     * refuses the paying one); the others than the paying one come first, so the first offered is one it can pay to
     */
    private void ownLists(JsonObject r, Customer c, Account paying) {
        payeeLists(r, c);
        JsonArray to = new JsonArray();
        for (Account a : c.accounts) {
            if (a != paying) {
                to.add(accountRow(a, "To"));
            }
        }
        to.add(accountRow(paying, "To"));
        r.add("accountToList", to);
        r.add("transHistoryList", ownTransferHistory(c));
    }

    /** the transfers between own accounts made, newest first, as DA00000270 lists them (transDate yyyy.MM.dd) */
    private static JsonArray ownTransferHistory(Customer c) {
        JsonArray list = new JsonArray();
        for (int i = c.ownTransfers.size() - 1; i >= 0; i--) {
            Map<String, String> t = c.ownTransfers.get(i);
            Account to = account(c, t.get("to"));
            JsonObject o = new JsonObject();
            o.addProperty("transDate", t.get("date"));
            o.addProperty("transNo", t.get("transNo"));
            o.addProperty("transBankNameTo", BANKS.get(OWN_BANK)[0]);
            o.addProperty("transBranchTo", to.branch);
            o.addProperty("transAccountTypeTo", kind(to));
            o.addProperty("transAccountNoTo", to.number);
            o.addProperty("transPrice", yen(t.get("amount")));
            o.addProperty("transNameTo", to.branch + " " + kind(to) + " " + to.number);
            o.addProperty("transStatus", DONE);
            list.add(o);
        }
        return list;
    }

    /** DA00000280/370: a transfer between own accounts checked and held for DA00000290 */
    private boolean ownTransferPrepare(HttpExchange ex, JsonObject r, Customer c, Account from, Account to, long amount)
            throws IOException {
        String error = from == null || to == null ? "口座が見つかりません" : amount <= 0 ? "振替金額を入力してください"
                : from == to ? "同じ口座へは振替できません" : amount > from.balance ? "お振替金額が残高を超えています" : null;
        if (error != null) {
            // past the balance: its own code (EA0281), not the transfer's (EA0202)
            refuse(ex, from != null && amount > from.balance ? "EA0281" : "EA0280", error);
            return false;
        }
        Map<String, String> t = new HashMap<>();
        t.put("from", from.accountId);
        t.put("to", to.accountId);
        t.put("amount", String.valueOf(amount));
        c.pendingTransfer = t;
        ownLists(r, c, from);
        ownTransferFigures(r, from, to, amount);
        r.addProperty("authFlag", "1");
        secondPinDigits(r, c);
        r.addProperty("OutknKzBox", from.accountId);
        r.addProperty("InknKzBox", to.accountId);
        return true;
    }

    /** DA00000290: the held transfer between own accounts made, after the second PIN (the form's MASK_anshu2..) */
    private boolean ownTransferDone(HttpExchange ex, JsonObject r, Customer c, Map<String, String> f) throws IOException {
        Map<String, String> t = c.pendingTransfer;
        String pin = typedPin(f);
        boolean token = "1".equals(c.otpInfo);
        if (t != null && t.get("to") != null && token && !tokenCodeRight(c, f)) {
            send(ex, 200, "application/json", envelope("1", null, null, otpRefused(c)).toString());
            return false;
        }
        String error = t == null || t.get("to") == null ? "振替内容が確認されていません"
                : !token && !secondPinRight(c, pin) ? "第二暗証番号が正しくありません"
                : Long.parseLong(t.get("amount")) > account(c, t.get("from")).balance ? "お振替金額が残高を超えています" : null;
        if (error != null) {
            refuse(ex, "EA0290", error);
            return false;
        }
        Account from = account(c, t.get("from"));
        Account to = account(c, t.get("to"));
        long amount = Long.parseLong(t.get("amount"));
        from.balance -= amount;
        to.balance += amount;
        String today = isoDate();
        from.history.add(tx(today, "振替 " + to.number, -amount));
        to.history.add(tx(today, "振替 " + from.number, amount));
        c.pendingTransfer = null;
        t.put("transNo", String.valueOf(txCounter));
        t.put("date", new SimpleDateFormat("yyyy.MM.dd").format(new Date()));
        c.ownTransfers.add(t);
        r.addProperty("accountTransNo", String.valueOf(txCounter));
        ownTransferFigures(r, from, to, amount);
        return true;
    }

    /** a transfer between own accounts as its confirmation and completion screens show it (DA00000280/370, DA00000290) */
    private static void ownTransferFigures(JsonObject r, Account from, Account to, long amount) {
        r.addProperty("accountTransBranchFrom", from.branch);
        r.addProperty("accountTransAccountTypeFrom", kind(from));
        r.addProperty("accountTransAccountNoFrom", from.number);
        r.addProperty("accountTransBalanceFrom", String.valueOf(from.balance));
        r.addProperty("accountTransAvailableBalanceFrom", String.valueOf(from.balance));
        r.addProperty("accountTransBranchTo", to.branch);
        r.addProperty("accountTransAccountTypeTo", kind(to));
        r.addProperty("accountTransAccountNoTo", to.number);
        r.addProperty("accountTransPrice", String.valueOf(amount));
        r.addProperty("accountTransFixedDate", fixedDate());
    }

    /** the transfer fee: to an account at this bank or at another, under or from 30,000 yen */
    static long fee(String bank, long amount) {
        boolean here = BANKS.get(OWN_BANK)[0].equals(bank);
        return amount < 30000 ? (here ? 110 : 220) : (here ? 220 : 330);
    }

    /** transfers from this amount on need the one-time password the bank mails (page kind 3: the mail OTP screen) */
    static final long MAIL_OTP_LIMIT = 100000;

    private void mailOtpIfLarge(JsonObject r, Customer c, long amount) {
        if (amount >= MAIL_OTP_LIMIT) {
            c.mailOtp = String.format("%05d", new Random().nextInt(100000));
            r.addProperty("pageKind", "3");
        }
    }

    /** DA00000195: the mailed one-time password (MASK_anshu_ninsho) checked; the held transfer's figures for the confirmation */
    private boolean mailOtpChecked(HttpExchange ex, JsonObject r, Customer c, Map<String, String> f) throws IOException {
        Map<String, String> t = c.pendingTransfer;
        if (t == null || c.mailOtp == null || !c.mailOtp.equals(f.get("MASK_anshu_ninsho"))) {
            refuse(ex, "EA0195", "ワンタイムパスワードが正しくありません");
            return false;
        }
        c.mailOtp = null;
        transferFigures(r, c, t, account(c, t.get("from")));
        r.addProperty("authFlag", "1");
        secondPinDigits(r, c);
        return true;
    }

    /** the second PIN's digits the form carries (MASK_anshu2..) */
    private static String typedPin(Map<String, String> f) {
        return nz(f.get("MASK_anshu2")) + nz(f.get("MASK_anshu2_2")) + nz(f.get("MASK_anshu2_3")) + nz(f.get("MASK_anshu2_4"));
    }

    /** six digits, as a hardware token shows them (the OTP screen takes six) */
    private static String tokenCode() {
        return String.format("%06d", new Random().nextInt(1000000));
    }

    /** whether the code typed on the OTP screen (MASK_anshu_pass) is the one the customer's token shows; a right one is used up */
    private static boolean tokenCodeRight(Customer c, Map<String, String> f) {
        if (!c.tokenCode.equals(f.get("MASK_anshu_pass"))) {
            return false;
        }
        c.tokenCode = tokenCode();
        return true;
    }

    /** a refused one-time password, as the bank answers it (EA0195 with the auth flag: the OTP screen shows its message) */
    private static JsonArray otpRefused(Customer c) {
        return pinRefused(c, "EA0195", "ワンタイムパスワードが正しくありません");
    }

    /** a refused second PIN: the alert, and the digits asked for again (the app stays on the PIN screen) */
    private static JsonArray pinRefused(Customer c, String code, String message) {
        JsonObject r = new JsonObject();
        alert(r, "1", code, message);
        r.addProperty("authFlag", "1");
        secondPinDigits(r, c);
        JsonArray result = new JsonArray();
        result.add(r);
        return result;
    }

    /**
     * A transfer's figures as the confirmation, completion and details screens show them (DA00000180/750/760,
     * DA00000195, DA00000200, DA00000260): the account paying, the payee, the amount, fee and total, the day.
     */
    private static void transferFigures(JsonObject r, Customer c, Map<String, String> t, Account from) {
        payingAccount(r, c, from);
        payeeAndAmount(r, t);
        r.addProperty("transCharge", t.get("charge"));
        r.addProperty("transOutPrice", String.valueOf(Long.parseLong(t.get("amount")) + Long.parseLong(t.get("charge"))));
        r.addProperty("transFixedDate", fixedDate());
    }

    /** the account paying a transfer, and its holder */
    private static void payingAccount(JsonObject r, Customer c, Account from) {
        r.addProperty("transBranchFrom", from.branch);
        r.addProperty("transAccountTypeFrom", kind(from));
        r.addProperty("transAccountNoFrom", from.number);
        r.addProperty("transBalanceFrom", String.valueOf(from.balance));
        r.addProperty("transAvailableBalanceFrom", String.valueOf(from.balance));
        r.addProperty("transNameFrom", c.name);
    }

    /** a transfer's payee and amount */
    private static void payeeAndAmount(JsonObject r, Map<String, String> t) {
        r.addProperty("transBankNameTo", t.get("toBank"));
        r.addProperty("transBranchTo", t.get("toBranch"));
        r.addProperty("transAccountTypeTo", t.get("toType"));
        r.addProperty("transAccountNoTo", t.get("toNumber"));
        r.addProperty("transNameTo", t.get("toName"));
        r.addProperty("transPrice", t.get("amount"));
    }

    /** a transfer made (DA00000200) kept for the history */
    private void recordTransfer(Customer c, Map<String, String> t, String transNo) {
        Map<String, String> made = new HashMap<>(t);
        made.put("transNo", transNo);
        made.put("date", new SimpleDateFormat("yyyy.MM.dd").format(new Date()));
        made.put("day", fixedDate());
        c.transfers.add(made);
    }

    /** the transfers made, newest first, as DA00000170 lists them (transDate yyyy.MM.dd) */
    private static JsonArray transferHistory(Customer c) {
        JsonArray list = new JsonArray();
        for (int i = c.transfers.size() - 1; i >= 0; i--) {
            Map<String, String> t = c.transfers.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("transDate", t.get("date"));
            o.addProperty("transNo", t.get("transNo"));
            payeeAndAmount(o, t);
            // the amount as the payee choice's history rows read it: the unit taken off, shown apart ("15,000円")
            o.addProperty("transPrice", String.format("%,d円", Long.parseLong(t.get("amount"))));
            o.addProperty("transCharge", t.get("charge"));
            o.addProperty("transNameFrom", c.name);
            o.addProperty("transStatus", DONE);
            // whether the recipient is among the registered payees (the detail screen offers to register it otherwise)
            o.addProperty("transRegistMsg", registeredPayee(c, t.get("toBank"), t.get("toBranch"), t.get("toNumber")) ? "登録済" : "");
            list.add(o);
        }
        return list;
    }

    /**
     * DA00000260: one transfer made, by its number: the day it was made (transDate and transFixedDate as
     * yyyy年MM月dd日), its status and the amounts as the details screen shows them.
     */
    private boolean transferDetail(HttpExchange ex, JsonObject r, Customer c, String transNo) throws IOException {
        for (Map<String, String> t : c.transfers) {
            if (t.get("transNo").equals(transNo)) {
                transferFigures(r, c, t, account(c, t.get("from")));
                r.addProperty("transNo", transNo);
                r.addProperty("transDate", t.get("day"));
                r.addProperty("transFixedDate", t.get("day"));
                r.addProperty("transStatus", DONE);
                r.addProperty("transPrice", yen(t.get("amount")));
                r.addProperty("transCharge", yen(t.get("charge")));
                r.addProperty("transOutPrice", yen(String.valueOf(Long.parseLong(t.get("amount")) + Long.parseLong(t.get("charge")))));
                return true;
            }
        }
        refuse(ex, "EA0260", "お取引が見つかりません");
        return false;
    }

    /** a transfer's status in the histories and details: done, the money sent */
    static final String DONE = "受付済";

    /** an amount as the bank writes it for the history and details screens, which show it as it is ("7,000 円") */
    private static String yen(String amount) {
        return String.format("%,d 円", Long.parseLong(amount));
    }

    /** today as the app reads a transfer's fixed date (TypeAdapterHelperRead16: yyyy年MM月dd日) */
    private static String fixedDate() {
        return new SimpleDateFormat("yyyy\u5e74MM\u6708dd\u65e5").format(new Date());
    }

    /** this bank's number */
    static final String OWN_BANK = "0001";
    /** each bank: number -> name, name in katakana */
    private static final Map<String, String[]> BANKS = new LinkedHashMap<>();
    /** each bank's own branches: bank number -> branch number -> name, name in katakana (small letters written large, as the app sends a search word) */
    private static final Map<String, Map<String, String[]>> BRANCHES = new HashMap<>();
    /** the banks the new-payee screens list (DA00000700); the other banks are found by a search (DA00000710) */
    private static final List<String> MAIN_BANKS = List.of("0005", "0009", "0010");

    static {
        bank(OWN_BANK, "当行", "トウコウ", "101", "本店", "ホンテン", "102", "渋谷", "シブヤ", "201", "新宿", "シンジユク", "305", "梅田", "ウメダ");
        bank("0005", "さくら銀行", "サクラ", "201", "新宿", "シンジユク", "202", "渋谷", "シブヤ");
        bank("0009", "みなと銀行", "ミナト", "305", "梅田", "ウメダ", "306", "難波", "ナンバ");
        bank("0010", "あおば銀行", "アオバ", "101", "仙台", "センダイ");
        bank("0138", "はまかぜ銀行", "ハマカゼ", "110", "横浜", "ヨコハマ");
        bank("0149", "しずく銀行", "シズク", "120", "静岡", "シズオカ");
        bank("1234", "ひかり信用金庫", "ヒカリシンヨウキンコ", "130", "大宮", "オオミヤ");
    }

    private static void bank(String number, String name, String kana, String... branches) {
        BANKS.put(number, new String[]{name, kana});
        Map<String, String[]> list = new LinkedHashMap<>();
        for (int i = 0; i < branches.length; i += 3) {
            list.put(branches[i], new String[]{branches[i + 1], branches[i + 2]});
        }
        BRANCHES.put(number, list);
    }

    /** the account type words the app's screens show, at the code the app sends for each (DA00000750) */
    private static final String[] TYPE_WORDS = {"普通", "当座", "貯蓄"};

    private static String isoDate() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** DA00000750 for a new payee: 1 asks the recipient's name first, 3 goes to the confirmation */
    private static String newPayeePage(Customer c) {
        return c.newPayee.get("name") == null ? "1" : "3";
    }

    /** DA00000760: the held transfer now goes to the named payee; its figures for the confirmation (page kind 3) */
    private static void namedNewPayee(JsonObject r, Customer c) {
        Map<String, String> t = c.pendingTransfer;
        if (t == null) {
            return;
        }
        t.put("toName", c.newPayee.get("name"));
        transferFigures(r, c, t, account(c, t.get("from")));
        // DA00000760 carries the date as yyyy-MM-dd (TypeAdapterHelperRead01)
        r.addProperty("transFixedDate", isoDate());
        r.addProperty("authFlag", "1");
        secondPinDigits(r, c);
        r.addProperty("pageKind", "3");
    }

    /** DA00000730/840: the bank's branches whose name in katakana holds the search word */
    private static JsonArray branches(String bank, String word) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, String[]> b : BRANCHES.get(bank).entrySet()) {
            if (b.getValue()[1].contains(nz(word))) {
                JsonObject o = new JsonObject();
                o.addProperty("branchNum", b.getKey());
                o.addProperty("branchName", b.getValue()[0]);
                list.add(o);
            }
        }
        return list;
    }

    private static JsonArray mainBanks() {
        JsonArray list = new JsonArray();
        for (String number : MAIN_BANKS) {
            JsonObject o = new JsonObject();
            o.addProperty("mainBankNum", number);
            o.addProperty("mainBankName", BANKS.get(number)[0]);
            list.add(o);
        }
        return list;
    }

    /** DA00000710/820: the other banks (neither this one nor a listed one) whose name, or name in katakana, holds the word */
    private static JsonArray otherBanks(String word) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, String[]> b : BANKS.entrySet()) {
            if (!MAIN_BANKS.contains(b.getKey()) && !OWN_BANK.equals(b.getKey())
                    && (b.getValue()[0].contains(word) || b.getValue()[1].contains(word))) {
                JsonObject o = new JsonObject();
                o.addProperty("exBankNum", b.getKey());
                o.addProperty("exBankName", b.getValue()[0]);
                list.add(o);
            }
        }
        return list;
    }

    /** what a new payee's steps add, in their order: a back step forgets its own and the later ones */
    private static final List<String> NEW_PAYEE_STEPS = List.of("exWord", "bankNum", "branchWord", "branch", "type", "number", "name");

    /**
     * The new payee's bank and branch, and the back steps of its screens, on c.newPayee (after DA00000700):
     * DA00000720 a listed bank chosen; DA00000710 other banks searched (exWord), DA00000715 one of them
     * chosen; DA00000730 the bank's branches searched (branchWord), DA00000740 one chosen. Back: DA00000810
     * from the other-bank search to the listed banks, DA00000820 from the branch search to the bank choice it
     * came from (page kind 1 the listed banks, 2 the other banks found), DA00000830 from the branches found
     * to the search, DA00000840 from the account entry to the branches found, DA00000860 from the confirmation
     * to the entry (page kind 1; the held transfer dropped, the account and name kept), DA00000870 from the mailed
     * one-time password to the recipient's name (page kind 2) or, before a name, to the entry (1).
     */
    private boolean newPayeeStep(HttpExchange ex, String apiId, Customer c, JsonObject p, JsonObject r) throws IOException {
        Map<String, String> n = c.newPayee;
        String bank = n.get("bankNum");
        String refused = n.get("from") == null ? "振込内容が確認されていません" : null;
        if (refused == null) {
            switch (apiId) {
                case "DA00000710":
                    forget(n, "exWord");
                    n.put("exWord", nz(str(p, "exBankSearchWord")));
                    r.add("exBankList", otherBanks(n.get("exWord")));
                    break;
                case "DA00000715":
                case "DA00000720": {
                    String number = nz(str(p, "DA00000715".equals(apiId) ? "selectedExBankNum" : "mainBankNum"));
                    if (!BANKS.containsKey(number) || OWN_BANK.equals(number) || MAIN_BANKS.contains(number) == "DA00000715".equals(apiId)) {
                        refused = "金融機関が見つかりません";
                        break;
                    }
                    forget(n, "DA00000715".equals(apiId) ? "bankNum" : "exWord");
                    n.put("bankNum", number);
                    break;
                }
                case "DA00000730":
                    if (bank == null) {
                        refused = "金融機関が選択されていません";
                        break;
                    }
                    forget(n, "branchWord");
                    n.put("branchWord", nz(str(p, "branchSearchWord")));
                    r.add("branchList", branches(bank, n.get("branchWord")));
                    break;
                case "DA00000740":
                    if (bank == null || !BRANCHES.get(bank).containsKey(nz(str(p, "selectedBranchNum")))) {
                        refused = "支店が見つかりません";
                        break;
                    }
                    forget(n, "branch");
                    n.put("branch", str(p, "selectedBranchNum"));
                    newPayeeFigures(r, c);
                    break;
                case "DA00000810":
                    forget(n, "exWord");
                    r.add("mainBankList", mainBanks());
                    break;
                case "DA00000820":
                    forget(n, "bankNum");
                    r.addProperty("pageKind", n.containsKey("exWord") ? "2" : "1");
                    r.add(n.containsKey("exWord") ? "exBankList" : "mainBankList", n.containsKey("exWord") ? otherBanks(n.get("exWord")) : mainBanks());
                    break;
                case "DA00000830":
                    forget(n, "branchWord");
                    break;
                case "DA00000840":
                    if (bank == null) {
                        refused = "金融機関が選択されていません";
                        break;
                    }
                    r.addProperty("selectedBranchNum", nz(n.get("branch")));
                    forget(n, "branch");
                    r.add("branchList", branches(bank, n.get("branchWord")));
                    break;
                case "DA00000860":
                    c.pendingTransfer = null;
                    r.addProperty("pageKind", "1");
                    newPayeeFigures(r, c);
                    break;
                default:
                    c.mailOtp = null;
                    r.addProperty("pageKind", n.containsKey("name") ? "2" : "1");
                    forget(n, "name");
                    newPayeeFigures(r, c);
                    break;
            }
        }
        if (refused != null) {
            refuse(ex, "EA" + apiId.substring(6), refused);
            return false;
        }
        return true;
    }

    private static void forget(Map<String, String> newPayee, String step) {
        newPayee.keySet().removeAll(NEW_PAYEE_STEPS.subList(NEW_PAYEE_STEPS.indexOf(step), NEW_PAYEE_STEPS.size()));
    }

    /** the new payee so far as its screens show it: the account paying, the bank and branch chosen */
    private static void newPayeeFigures(JsonObject r, Customer c) {
        payingAccount(r, c, account(c, c.newPayee.get("from")));
        r.addProperty("transBankNameTo", c.newPayee.containsKey("bankNum") ? BANKS.get(c.newPayee.get("bankNum"))[0] : "");
        r.addProperty("transBranchTo", nz(c.newPayee.get("branch")));
    }

    /** DA00000250: the recipient of the transfer numbered transNo registered as a payee, unless it is one already */
    private boolean registerFromHistory(HttpExchange ex, JsonObject r, Customer c, String transNo, String nickName) throws IOException {
        for (Map<String, String> t : c.transfers) {
            if (t.get("transNo").equals(transNo)) {
                Payee payee = new Payee(t.get("toBank"), t.get("toBranch"), t.get("toType"), t.get("toNumber"), t.get("toName"));
                if (registeredPayee(c, payee.bank, payee.branch, payee.number)) {
                    refuse(ex, "EA0251", "既に登録されている振込先です");
                    return false;
                }
                c.payees.add(payee);
                payeeLists(r, c);
                registered(r, payee, nickName);
                return true;
            }
        }
        refuse(ex, "EA0250", "お取引が見つかりません");
        return false;
    }

    /** whether the customer has registered the payee at that bank, branch and number */
    private static boolean registeredPayee(Customer c, String bank, String branch, String number) {
        for (Payee known : c.payees) {
            if (known.bank.equals(bank) && known.branch.equals(branch) && known.number.equals(number)) {
                return true;
            }
        }
        return false;
    }

    /** a payee just registered (DA00000250, DA00000770) as the app shows it; its nickname is the name unless one was given */
    private static void registered(JsonObject r, Payee payee, String nickName) {
        r.addProperty("transRegist", "1");
        r.addProperty("nickName", nickName.isEmpty() ? payee.name : nickName);
        r.addProperty("bankName", payee.bank);
        r.addProperty("branch", payee.branch);
        r.addProperty("transAccountTypeTo", payee.type);
        r.addProperty("transAccountNoTo", payee.number);
        r.addProperty("transNameTo", payee.name);
    }

    /** DA00000600: the customer's details and accounts (the first is the main one) */
    private static void customerDetails(Customer c, JsonObject r) {
        r.addProperty("keiyakuNo", c.customerNumber);
        r.addProperty("custNo", c.customerNumber);
        r.addProperty("otpInfo", c.otpInfo);
        r.addProperty("accountName", c.name);
        r.addProperty("mailAddr", nz(c.mail));
        JsonArray list = new JsonArray();
        for (Account a : c.accounts) {
            JsonObject o = new JsonObject();
            o.addProperty("primaryFlag", a == c.accounts.get(0) ? "1" : "0");
            o.addProperty("branch", a.branch);
            o.addProperty("accountType", kind(a));
            o.addProperty("accountNo", a.number);
            o.addProperty("currentBalance", String.valueOf(a.balance));
            o.addProperty("availableBalance", String.valueOf(a.balance));
            list.add(o);
        }
        r.add("accountList", list);
    }

    /**
     * Biometric login with a device key pair. DJ11640001 registers the device's public key (form field
     * MASK_Pub_Key, Base64 X.509) for its uiid and the customer logged in on the session. DJ11650001 and
     * DJ11660001 carry a SHA512withRSA signature of their input JSON (__90_signature / signature) that
     * must verify with the key registered for the uiid; DJ11660001 then logs the customer in (a new
     * session, apiId 02, pageKind 1); a bad signature answers apiId 01 (DJ11660001) or an error.
     */
    private boolean deviceKeyApi(HttpExchange ex, String apiId, Map<String, String> f, Customer bySession, JsonObject r)
            throws IOException {
        String uiid = f.get("__90_uiid");
        if ("DJ11640001".equals(apiId)) {
            devicePublicKeys.put(uiid, new String[]{f.get("MASK_Pub_Key"), bySession.customerNumber});
            return true;
        }
        String[] key = uiid == null ? null : devicePublicKeys.get(uiid);
        String signature = f.get("DJ11650001".equals(apiId) ? "__90_signature" : "signature");
        boolean valid = false;
        if (key != null && signature != null) {
            try {
                PublicKey pub = KeyFactory.getInstance("RSA").generatePublic(
                        new X509EncodedKeySpec(Base64.getMimeDecoder().decode(key[0])));
                Signature verifier = Signature.getInstance("SHA512withRSA");
                verifier.initVerify(pub);
                verifier.update(f.get("input").getBytes(StandardCharsets.UTF_8));
                valid = verifier.verify(Base64.getDecoder().decode(signature));
            } catch (GeneralSecurityException | IllegalArgumentException e) {
                valid = false;
            }
        }
        if ("DJ11650001".equals(apiId)) {
            if (!valid) {
                refuse(ex, "EJ1165", "端末の認証に失敗しました");
            }
            return valid;
        }
        if (!valid) {
            r.addProperty("apiId", "01");
            r.addProperty("pageKind", "0");
            return true;
        }
        Customer c = customers.get(key[1]);
        signIn(ex, c, r);
        r.addProperty("apiId", "02");
        r.addProperty("pageKind", "1");
        r.addProperty("hostName", "127.0.0.1");
        r.addProperty("keiyakuNo", c.customerNumber);
        r.addProperty("custNo", c.customerNumber);
        r.addProperty("otpInfo", c.otpInfo);
        return true;
    }

    /**
     * DA00000010 of a registered device (the stored contract number, no secret): a session that waits while the
     * bank asks for the login password (page kind 4, LOGBNK0000501B), or first for the first PIN again
     * (firstPinAsked: page kind 5, DA00000025) or the risk questions (riskAtReLogin: page kind 3, DA00000020/30).
     */
    private String reLogin(HttpExchange ex, Customer c, JsonObject r) {
        signIn(ex, c, r);
        String page = c.firstPinAsked ? "5" : "4";
        String s = r.getAsJsonObject("cookie").getAsJsonObject("JSESSIONID").get("JSESSIONID").getAsString();
        if (!c.firstPinAsked && c.riskAtReLogin) {
            r.addProperty("rskQues", c.riskQuestions[0]);
            page = "3";
        }
        sessions.put(s, "?" + c.customerNumber);
        return page;
    }

    /** login of a registered device (DA00000010): a new session for the customer the stored contract number names */
    private void signIn(HttpExchange ex, Customer c, JsonObject r) {
        String s = UUID.randomUUID().toString().replace("-", "");
        sessions.put(s, c.customerNumber);
        ex.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + s + "; Path=/");
        // the gateway hands the session cookie to the app in the result (cookie.JSESSIONID)
        JsonObject session = new JsonObject();
        session.addProperty("JSESSIONID", s);
        session.addProperty("Path", "/");
        JsonObject cookie = new JsonObject();
        cookie.add("JSESSIONID", session);
        r.add("cookie", cookie);
    }

    // ---------------------------------------------------------------- cash card APIs (DK...)

    /**
     * The cash card login (OAuth2 authorization) of the bank's page host: "authorize" answers the login form
     * (branch, account kind, account number, name, birth date, card PIN; submitted by GET to APILOG6605001B with
     * state and redirect_uri carried along); APILOG6605001B checks the account, its holder's name and birth date and the
     * PIN, and redirects to the redirect page, on this server's own host (it stands in for every bank host), with a
     * one-time code for that account and the state. An account, name, birth date or PIN it does not accept answers the
     * form again with a line saying so; the form's cancel
     * (btnCancel) redirects with error=access_denied.
     */
    private void cardAuthorize(HttpExchange ex, String path, Map<String, String> q) throws IOException {
        String redirect = nz(q.get("redirect_uri"));
        String page = redirect.replaceFirst("^[a-z]+://[^/]+", "");
        String self = "http://" + ex.getRequestHeaders().getFirst("Host");
        String number = nz(q.get("txbAccNo"));
        String key = nz(q.get("txbBrnchNo")) + "-" + nz(q.get("rdoTransType")) + "-" + number.replaceFirst("^0+(?=\\d{7})", "");
        Account card = cashcards.get(key);
        boolean refused = path.endsWith("/APILOG6605001B") && q.get("btnCancel") == null
                && (card == null || !nz(q.get("PASSWD_CshCrdPwd")).equals(card.cardPin) || !nz(q.get("txbNm")).equals(card.holder)
                || !String.format("%s%2s%2s", nz(q.get("lstBdayYear")), nz(q.get("lstBdayMnth")), nz(q.get("lstBdayDay"))).replace(' ', '0').equals(card.holderBirthDate));
        if (path.endsWith("/authorize") || refused) {
            send(ex, 200, "text/html", "<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body>"
                    + (refused ? "<p style=\"color:#d00\">店番・口座番号・お名前・生年月日または暗証番号が正しくありません。</p>" : "")
                    + "<form method=\"get\" action=\"APILOG6605001B\"><input type=\"hidden\" name=\"state\" value=\"" + nz(q.get("state"))
                    + "\"><input type=\"hidden\" name=\"redirect_uri\" value=\"" + redirect + "\">"
                    + "<p>店番<input name=\"txbBrnchNo\"></p><p><input type=\"radio\" name=\"rdoTransType\" value=\"1\">普通"
                    + "<input type=\"radio\" name=\"rdoTransType\" value=\"4\">貯蓄 口座番号<input name=\"txbAccNo\"></p>"
                    + "<p>お名前（カナ）<input name=\"txbNm\"></p><p>生年月日<select name=\"lstBdayYear\">" + options(1920, Year.now().getValue())
                    + "</select>年<select name=\"lstBdayMnth\">" + options(1, 12) + "</select>月<select name=\"lstBdayDay\">" + options(1, 31) + "</select>日</p>"
                    + "<p>暗証番号<input type=\"password\" name=\"PASSWD_CshCrdPwd\"></p><button>ログイン</button><button name=\"btnCancel\" value=\"1\">キャンセル</button></form><footer></footer></body></html>");
            return;
        }
        if (q.get("btnCancel") != null || !path.endsWith("/APILOG6605001B") || page.isEmpty()) {
            ex.getResponseHeaders().set("Location", self + page + "?error=access_denied&state=" + nz(q.get("state")));
        } else {
            String code = UUID.randomUUID().toString().replace("-", "");
            cardCodes.put(code, key);
            ex.getResponseHeaders().set("Location", self + page + "?code=" + code + "&state=" + nz(q.get("state")));
        }
        ex.sendResponseHeaders(302, -1);
        ex.close();
    }

    /** the options from..to of a list, each value its number */
    private static String options(int from, int to) {
        StringBuilder b = new StringBuilder();
        for (int i = from; i <= to; i++) {
            b.append("<option value=\"").append(i).append("\">").append(i).append("</option>");
        }
        return b.toString();
    }

    private void cashcardApi(HttpExchange ex, String apiId, JsonObject p, Map<String, String> f, String bearer) throws IOException {
        String key = bearer == null ? null : cardTokens.get(bearer);
        Account card = key == null ? null : cashcards.get(key);
        JsonArray result = new JsonArray();
        JsonObject r = new JsonObject();
        result.add(r);
        switch (apiId) {
            case "DK01010100":
                // the app sends the account number padded with zeros to 10 digits
                key = str(p, "branchNumber") + "-" + str(p, "accountType") + "-" + nz(str(p, "accountNumber")).replaceFirst("^0+(?=\\d{7})", "");
                if (!cashcards.containsKey(key) || !key.equals(cardCodes.remove(nz(f.get("code"))))) {
                    refuse(ex, "EK0101", "口座情報が確認できません");
                    return;
                }
                cardTokenResult(r, key);
                break;
            case "DK01010200":
                key = cardRefreshTokens.remove(nz(f.get("refresh_token")));
                if (key == null) {
                    refuse(ex, "EK0102", "リフレッシュトークンが無効です");
                    return;
                }
                cardTokenResult(r, key);
                break;
            case "DK01020100":
                revokeCard(bearer, key);
                break;
            case "DK02010100":
            case "DK02020100":
                if (card == null) {
                    // error code 7: the app refreshes its token once (DK01010200) and retries
                    send(ex, 200, "application/json", envelope("7", "EK0007", "アクセストークンが無効です", new JsonArray()).toString());
                    return;
                }
                if ("DK02010100".equals(apiId)) {
                    cardBalance(r, card);
                } else if (!transactions(ex, r, card, p)) {
                    return;
                }
                break;
            default:
                send(ex, 200, "application/json", unknownId().toString());
                return;
        }
        send(ex, 200, "application/json", envelope("0", null, null, result).toString());
    }

    private void cardTokenResult(JsonObject r, String key) {
        String token = UUID.randomUUID().toString().replace("-", "");
        String refresh = UUID.randomUUID().toString().replace("-", "");
        cardTokens.put(token, key);
        cardRefreshTokens.put(refresh, key);
        tokens(r, token, refresh);
    }

    /** the access token and, with the grant, the account's refresh tokens stop working */
    private void revokeCard(String bearer, String key) {
        if (bearer != null) {
            cardTokens.remove(bearer);
        }
        if (key != null) {
            cardRefreshTokens.values().removeIf(key::equals);
        }
    }

    /** DK02010100: the card's account; its kind 01 for a general account (総合口座), else 00 */
    private static void cardBalance(JsonObject r, Account a) {
        branch(r, a);
        r.addProperty("accountType", a.type);
        r.addProperty("additionalAccountType", a.name.contains("総合口座") ? "01" : "00");
        r.addProperty("accountName", nz(a.holder));
        r.addProperty("accountNumber", a.number);
        r.addProperty("currencyCode", "JPY");
        r.addProperty("currentAmount", String.valueOf(a.balance));
        r.addProperty("availableAmount", String.valueOf(a.balance));
    }

    /** this bank and the account's branch as the account APIs answer them */
    private static void branch(JsonObject o, Account a) {
        String[] branch = BRANCHES.get(OWN_BANK).getOrDefault(a.branch, new String[]{"", ""});
        o.addProperty("bankCode", OWN_BANK);
        o.addProperty("bankName", BANKS.get(OWN_BANK)[0]);
        o.addProperty("branchNumber", a.branch);
        o.addProperty("branchKanjiName", branch[0]);
        o.addProperty("branchName", branch[1]);
    }

    /**
     * DJ02020100/DK02020100: the history between fromDate and toDate (yyyy-MM-dd), newest first, count a
     * page; nextInfo: where the next page starts. A nextInfo that is no place in the list is refused.
     */
    private boolean transactions(HttpExchange ex, JsonObject r, Account a, JsonObject p) throws IOException {
        String from = nz(str(p, "fromDate"));
        String to = str(p, "toDate") == null ? "9999-12-31" : str(p, "toDate");
        List<Map<String, String>> hits = new ArrayList<>();
        for (int i = a.history.size() - 1; i >= 0; i--) {
            String date = a.history.get(i).get("transactionDate");
            if (date.compareTo(from) >= 0 && date.compareTo(to) <= 0) {
                hits.add(a.history.get(i));
            }
        }
        // by date, as the bank lists it (of one day, the later entered first)
        hits.sort((x, y) -> y.get("transactionDate").compareTo(x.get("transactionDate")));
        int start = nz(str(p, "nextInfo")).isEmpty() ? 0 : parseInt(str(p, "nextInfo"), -1);
        if (start < 0 || start > hits.size()) {
            refuse(ex, "EJ0203", "照会の続きが見つかりません");
            return false;
        }
        int count = parseInt(str(p, "count"), 0);
        int end = count <= 0 ? hits.size() : Math.min(hits.size(), start + count);
        JsonArray list = new JsonArray();
        for (int i = start; i < end; i++) {
            list.add(gson.toJsonTree(hits.get(i)));
        }
        r.addProperty("accountId", a.accountId);
        r.add("transactionsList", list);
        r.addProperty("nextInfo", end < hits.size() ? String.valueOf(end) : "");
        return true;
    }

    /**
     * The page after the customer number was posted: the first PIN (5) while the bank asks for it, the
     * first risk question (3) until this session answered both, else the login password (4).
     */
    private String pageAfterNumber(Customer c, String session, JsonObject r) {
        if (c.webSetupAsked) {
            secondPinDigits(r, c);
            return "1";
        }
        if (c.firstPinAsked) {
            return "5";
        }
        if (c.riskQuestions != null && riskAnswered.getOrDefault(session, 0) < c.riskQuestions.length) {
            r.addProperty("rskQues", c.riskQuestions[riskAnswered.getOrDefault(session, 0)]);
            return "3";
        }
        return "4";
    }

    /**
     * The four digits of the second PIN asked for, in an order the bank picks for each request and keeps to check
     * the answer (anshu2Msg1-4: the position first, "N番目", as the app reads it).
     */
    private static void secondPinDigits(JsonObject r, Customer c) {
        List<String> positions = new ArrayList<>(List.of("1", "2", "3", "4"));
        Collections.shuffle(positions);
        if (c != null) {
            c.pinAsked = String.join("", positions);
        }
        for (int i = 0; i < positions.size(); i++) {
            r.addProperty("anshu2Msg" + (i + 1), positions.get(i) + "番目");
        }
    }

    /** whether the digits typed are the second PIN's at the positions last asked for */
    private static boolean secondPinRight(Customer c, String typed) {
        StringBuilder asked = new StringBuilder();
        for (char position : c.pinAsked.toCharArray()) {
            asked.append(c.secondPin.charAt(position - '1'));
        }
        return asked.toString().equals(typed);
    }

    /**
     * LOGFRS0001001B.do, the first-time web-banking setup: second PIN (four digits), first PIN, the new login
     * password and mail, each twice. Right -> the bank stores the password and mail and the session is logged in.
     */
    private void webSetup(String session, Map<String, String> f) {
        String pending = sessions.get(session);
        Customer c = pending != null && pending.startsWith("?") ? customers.get(pending.substring(1)) : null;
        String second = nz(f.get("PASSWD_ScndPwd1")) + nz(f.get("PASSWD_ScndPwd2")) + nz(f.get("PASSWD_ScndPwd3"))
                + nz(f.get("PASSWD_ScndPwd4"));
        String password = nz(f.get("PASSWD_LoginPwd"));
        String mail = nz(f.get("txbMailAddr"));
        String refused = c == null || !c.webSetupAsked ? "ログインの有効期限が切れました"
                : !secondPinRight(c, second) || !c.firstPin.equals(f.get("PASSWD_FrstPwd")) ? "暗証番号が正しくありません"
                : !password.matches("[0-9a-zA-Z]{6,32}") || !password.equals(f.get("PASSWD_LoginPwdConfInput"))
                ? "ログインパスワードが正しくありません"
                : !mail.contains("@") || !mail.equals(f.get("txbMailAddrConfInput")) ? "メールアドレスが正しくありません" : null;
        if (refused != null) {
            webSetupRefused.put(session, refused);
            return;
        }
        c.loginPassword = password;
        c.mail = mail;
        c.webSetupAsked = false;
        sessions.put(session, c.customerNumber);
    }

    /** DA00000009 (?CSF=1) after the setup post: the new login password checked; a refused post asks again (page kind 1) */
    private boolean webSetupResult(HttpExchange ex, String session, Customer c, String password, JsonObject r) throws IOException {
        String refused = session == null ? null : webSetupRefused.remove(session);
        if (refused == null && c != null && c.loginPassword.equals(password)) {
            r.addProperty("NewEmail", nz(c.mail));
            return true;
        }
        JsonArray result = new JsonArray();
        result.add(r);
        String message = refused == null ? "ログインパスワードが正しくありません" : refused;
        r.addProperty("pageKind", "1");
        String pending = session == null ? null : sessions.get(session);
        secondPinDigits(r, c != null ? c : customers.get(nz(pending).replaceFirst("^\\?", "")));
        alert(r, "1", "EA0009", message);
        send(ex, 200, "application/json", envelope("1", "EA0009", message, result).toString());
        return false;
    }

    /** DA00000060: the logged-in customer's page after the setup (page kind 2 with images while no login image is set) */
    private void accountInfo(Customer c, JsonObject r) {
        r.addProperty("pageKind", c.loginImage == null ? "2" : "1");
        if (c.loginImage == null) {
            r.add("imageList", images(c));
        }
        r.addProperty("keiyakuNo", c.customerNumber);
        r.addProperty("custNo", c.customerNumber);
        r.addProperty("otpInfo", c.otpInfo);
        r.addProperty("accountName", c.name);
        r.addProperty("mailAddr", nz(c.mail));
    }

    /** DA00000025 with the first PIN typed at the first app login: right -> the bank stops asking; wrong -> error */
    private boolean firstPin(HttpExchange ex, Customer c, String pin, JsonObject r) throws IOException {
        if (c == null || !c.firstPin.equals(pin)) {
            refuse(ex, "EA0025", "暗証番号が正しくありません");
            return false;
        }
        c.firstPinAsked = false;
        r.addProperty("host_name", "127.0.0.1");
        r.addProperty("keiyakuNo", c.customerNumber);
        return true;
    }

    /**
     * DA00000020 (first answer) / DA00000030 (second) of the risk check: a right first answer gives the
     * second question, a wrong one an empty question; a wrong second answer is an error.
     */
    private boolean riskAnswer(HttpExchange ex, String apiId, String loggedIn, String session, String answer, JsonObject r)
            throws IOException {
        Customer c = loggedIn != null && loggedIn.startsWith("?") ? customers.get(loggedIn.substring(1)) : null;
        int stage = "DA00000020".equals(apiId) ? 0 : 1;
        boolean right = c != null && c.riskAnswers != null && decoded(answer).equals(c.riskAnswers[stage]);
        if (stage == 0) {
            if (right) {
                riskAnswered.put(session, 1);
            }
            r.addProperty("rskQues", right ? c.riskQuestions[1] : "");
            return true;
        }
        if (!right || riskAnswered.getOrDefault(session, 0) < 1) {
            refuse(ex, "EA0030", "秘密の質問の答えが正しくありません");
            return false;
        }
        riskAnswered.put(session, 2);
        r.addProperty("keiyakuNo", c.customerNumber);
        r.addProperty("rskQues", "");
        return true;
    }

    /** the app URL-encodes the masked fields itself before the form encoding */
    private static String decoded(String s) {
        try {
            return s == null ? "" : URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** nine login images of the customer's current set (DA00000045/65; DA00000070 moves to the next set), each a small PNG */
    private JsonArray images(Customer c) {
        JsonArray list = new JsonArray();
        for (int i = 1; i <= 9; i++) {
            int n = c.imagePage * 9 + i;
            JsonObject o = new JsonObject();
            o.addProperty("RskPMSel", String.format("%02d", n));
            o.addProperty("imageName", "画像" + n);
            o.addProperty("imageFileName", "img" + n + ".png");
            o.addProperty("imageData", png(n));
            list.add(o);
        }
        return list;
    }

    private static String png(int n) {
        BufferedImage img = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 8; y++) {
                img.setRGB(x, y, (n * 0x3F2A17) & 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    /** the secret questions to choose from (three lists) after a login image was picked (DA00000090 keeps the pick) */
    private static final String[][] QUESTIONS = {
            {"01", "母親の旧姓は？"}, {"02", "最初に飼ったペットの名前は？"}, {"03", "出身小学校の名前は？"},
            {"04", "子どもの頃のあだ名は？"}, {"05", "好きな映画の題名は？"}, {"06", "初めて旅行した場所は？"}};

    private void questionLists(Customer c, String picked, JsonObject r) {
        c.pickedImage = picked;
        for (int list = 1; list <= 3; list++) {
            JsonArray qs = new JsonArray();
            // each list opens with the "please choose" line, which the app drops before showing the list
            JsonObject none = new JsonObject();
            none.addProperty("RskCQSelect" + list, "0");
            none.addProperty("question", "選択してください");
            qs.add(none);
            for (int i = list - 1; i < QUESTIONS.length; i += 3) {
                JsonObject q = new JsonObject();
                // the app reads a selection as the index into its list
                q.addProperty("RskCQSelect" + list, String.valueOf(qs.size()));
                q.addProperty("question", QUESTIONS[i][1]);
                qs.add(q);
            }
            // the lists hold questions 1/4, 2/5, 3/6 so the three choices never repeat one
            r.add("RskCQSelect" + list + "List", qs);
        }
        r.addProperty("pageKind", "1");
        r.addProperty("rskPCResistCHK", c.pcResistCheck);
        r.addProperty("customerImage", png(Integer.parseInt(picked)));
        r.addProperty("customerImageFileName", "img" + Integer.parseInt(picked) + ".png");
    }

    /**
     * DA00000100 registers the three questions and answers with the picked image (all three answers needed),
     * DA00000110 registers this device (rskPCResistCHK).
     */
    private boolean secretRegister(HttpExchange ex, String apiId, Customer c, Map<String, String> f, JsonObject p) throws IOException {
        if ("DA00000110".equals(apiId)) {
            c.devicePcResist = nz(str(p, "rskPCResistCHK"));
            return true;
        }
        String[] answers = {decoded(f.get("MASK_rskAns1")), decoded(f.get("MASK_rskAns2")), decoded(f.get("MASK_rskAns3"))};
        for (String a : answers) {
            if (a.isEmpty() || c.pickedImage == null) {
                refuse(ex, "EA0100", "秘密の質問の答えを入力してください");
                return false;
            }
        }
        c.secretAnswers.clear();
        for (int i = 0; i < 3; i++) {
            // list i+1 holds QUESTIONS[i], [i+3] at indexes 1, 2 (index 0: "please choose")
            int chosen = parseInt(nz(str(p, "RskCQSelect" + (i + 1))), 0);
            c.secretAnswers.put(chosen > 0 && i + 3 * (chosen - 1) < QUESTIONS.length ? QUESTIONS[i + 3 * (chosen - 1)][1] : "", answers[i]);
        }
        c.loginImage = c.pickedImage;
        return true;
    }

    /** DJ03010100 keeps the device token the token's customer sends, DJ03020100 the push flag; false when the token is unknown */
    private boolean push(HttpExchange ex, String apiId, Customer byToken, JsonObject p) throws IOException {
        if (need(ex, byToken) == null) {
            return false;
        }
        if ("DJ03010100".equals(apiId)) {
            pushTokens.put(byToken.customerNumber, nz(str(p, "deviceToken")));
        } else {
            pushFlags.put(byToken.customerNumber, nz(str(p, "transactionPushSendFlg")));
        }
        return true;
    }

    /** a refused call (error code 1): the bank's code and message, as CustomErrorFactory reads them */
    private void refuse(HttpExchange ex, String code, String message) throws IOException {
        send(ex, 200, "application/json", envelope("1", code, message, new JsonArray()).toString());
    }

    private Customer need(HttpExchange ex, Customer c) throws IOException {
        if (c == null) {
            refuse(ex, "EA0099", "ログインの有効期限が切れました");
        }
        return c;
    }

    private void tokenResult(JsonObject r, Customer c) {
        String token = newToken(c);
        String refresh = UUID.randomUUID().toString().replace("-", "");
        refreshTokens.put(refresh, c.customerNumber);
        tokens(r, token, refresh);
    }

    /** the tokens as the token APIs answer them (DJ01010200/300, DK01010100/200), good for an hour */
    private static void tokens(JsonObject r, String token, String refresh) {
        r.addProperty("token_type", "Bearer");
        r.addProperty("access_token", token);
        r.addProperty("expires_in", "3600");
        r.addProperty("scope", "openid accounts");
        r.addProperty("refresh_token", refresh);
    }

    private void payeeLists(JsonObject r, Customer c) {
        JsonArray from = new JsonArray();
        for (Account a : c.accounts) {
            from.add(accountRow(a, "From"));
        }
        JsonArray to = new JsonArray();
        for (int i = 0; i < c.payees.size(); i++) {
            Payee p = c.payees.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("selectAccountTo", String.valueOf(i));
            o.addProperty("nickNameTo", p.name);
            o.addProperty("bankNameTo", p.bank);
            o.addProperty("branchTo", p.branch);
            o.addProperty("accountTypeTo", p.type);
            o.addProperty("accountNoTo", p.number);
            o.addProperty("accountNameTo", p.name);
            to.add(o);
        }
        r.add("accountFromList", from);
        r.add("accountToList", to);
        r.add("transHistoryList", transferHistory(c));
    }

    /** an own account as the transfer lists give it (side From or To): its id, branch, kind and number */
    private static JsonObject accountRow(Account a, String side) {
        JsonObject o = new JsonObject();
        o.addProperty("selectAccount" + side, a.accountId);
        o.addProperty("branch" + side, a.branch);
        o.addProperty("accountType" + side, kind(a));
        o.addProperty("accountNo" + side, a.number);
        return o;
    }

    /** the customer's account of that id; null when the customer has none */
    private static Account account(Customer c, String accountId) {
        for (Account a : c.accounts) {
            if (a.accountId.equals(accountId)) {
                return a;
            }
        }
        return null;
    }

    /** the customer's account at the branch, of the kind (as the DA lists give it) and with the number; null when none */
    private static Account account(Customer c, String branch, String kind, String number) {
        for (Account a : c.accounts) {
            if (a.branch.equals(branch) && kind(a).equals(kind) && a.number.equals(number)) {
                return a;
            }
        }
        return null;
    }

    /** the key the bank's encrypted customer numbers are made with */
    private static final byte[] CONTRACT_KEY = "bank stand-in contract key".getBytes(StandardCharsets.UTF_8);

    /**
     * The encrypted customer number DA00000005 hands out and DA00000010 is sent back: kind 10, the first five
     * digits (which the app shows masked), then the number under the bank's key in hex.
     */
    public static String contractNumber(String customerNumber) {
        byte[] b = customerNumber.getBytes(StandardCharsets.UTF_8);
        StringBuilder hex = new StringBuilder();
        for (int i = 0; i < b.length; i++) {
            hex.append(String.format("%02x", (b[i] ^ CONTRACT_KEY[i % CONTRACT_KEY.length]) & 0xff));
        }
        return "10-" + customerNumber.substring(0, Math.min(5, customerNumber.length())) + "-" + hex;
    }

    /** the customer number an encrypted one stands for; null when it is none the bank made */
    private static String customerNumberOf(String contract) {
        if (!contract.matches("\\d{2}-\\d{1,5}-([0-9a-f]{2})+")) {
            return null;
        }
        String hex = contract.substring(contract.lastIndexOf('-') + 1);
        byte[] b = new byte[hex.length() / 2];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) (Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16) ^ CONTRACT_KEY[i % CONTRACT_KEY.length]);
        }
        String number = new String(b, StandardCharsets.UTF_8);
        return contract.equals(contractNumber(number)) ? number : null;
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static int parseInt(String s, int dflt) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    private static long parseLong(String s) {
        try {
            // an amount as the bank wrote it ("7,000 円") comes back from a transfer made again from the history
            return Long.parseLong(s.replaceAll("[,円\\s]", ""));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** the alert lists a result carries: its alert code, the message code and the message */
    private static void alert(JsonObject r, String alertCode, String code, String message) {
        r.addProperty("alertCode", alertCode);
        JsonArray codes = new JsonArray();
        codes.add(code);
        JsonArray messages = new JsonArray();
        messages.add(message);
        r.add("alertMessageCode", codes);
        r.add("alertMessage", messages);
    }

    private JsonObject envelope(String errorCode, String detailCode, String detailMessage, JsonArray result) {
        JsonObject o = new JsonObject();
        // the app reads the answer's times as yyyy-MM-dd-HH:mm:ss.SSS (TypeConverterHelper19)
        String now = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss.SSS").format(new Date());
        o.addProperty("error_code", errorCode);
        JsonArray header = new JsonArray();
        JsonObject h = new JsonObject();
        h.addProperty("Android_APL_VERSION", "1.0.0");
        h.addProperty("Android_FORCE_UPDATE_FLAG", "0");
        h.addProperty("Android_LINK", "");
        header.add(h);
        o.add("common_header", header);
        JsonArray details = new JsonArray();
        if (detailCode != null) {
            JsonObject d = new JsonObject();
            d.addProperty("error_detail_code", detailCode);
            d.addProperty("error_detail_message", detailMessage);
            details.add(d);
            if (result.size() == 0) {
                // the app reads the failed call's code and text from the first result's alert lists
                JsonObject first = new JsonObject();
                alert(first, errorCode, detailCode, detailMessage);
                result = new JsonArray();
                result.add(first);
            }
        }
        o.add("error_detail", details);
        o.addProperty("received_datetime", now);
        o.addProperty("response_datetime", now);
        o.add("result", result);
        return o;
    }
}
