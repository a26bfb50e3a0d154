package jp.co.solsanex.banking.testsupport;

import static org.junit.Assert.fail;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.robolectric.RuntimeEnvironment;

import jp.co.solsanex.banking.data.datastore.MHCashCardDataStore;
import jp.co.solsanex.banking.data.entity.usecase.DTOCashCardAccountInfoDataFromDB;

/** Steps of part reg6: what a WebView would fetch from the bank stand-in, and the stored cash card rows. */
public final class Reg6Steps {
    private Reg6Steps() {
    }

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

    /** The cash card accounts with their account info, as the cash card data store reads them. */
    public static List<DTOCashCardAccountInfoDataFromDB> cashcardAccounts() {
        AtomicReference<List<DTOCashCardAccountInfoDataFromDB>> rows = new AtomicReference<>();
        new MHCashCardDataStore(RuntimeEnvironment.getApplication())
                .selectCashCardAccountWithCashCardAccountInfoDataSto(rows::set, e -> fail("cash card accounts"));
        Await.until(() -> rows.get() != null);
        return rows.get();
    }
}
