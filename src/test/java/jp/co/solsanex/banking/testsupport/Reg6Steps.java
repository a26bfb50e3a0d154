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
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;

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

    /**
     * Links each stored customer to its credentials row (customers.credentials = credential_id), as the
     * registration's token step leaves it; LoginSteps.registeredCustomer stores both rows without the link,
     * which the customer menu (MHCustomerMenuUseCaseImpl) reads through.
     */
    public static void linkCredentials() {
        new DatabaseManager(RuntimeEnvironment.getApplication()).getAppDatabase().getOpenHelper().getWritableDatabase()
                .execSQL("UPDATE customers SET credentials = (SELECT credential_id FROM credentials"
                        + " WHERE credentials.hashed_customer_number = customers.hashed_customer_number AND delete_flag = 0)");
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
