/*
 * Holds the encrypted-database check that a Robolectric test class calls. The check runs in three
 * phases: writing one customer with two accounts, reading them back through a freshly built
 * manager, and reading again after a different database key has been stored. Each phase begins
 * with reopen, which closes and clears the static handle that every DatabaseManager shares.
 * Between the first two phases it reads the raw file header.
 */
package jp.co.solsanex.banking.data.storage.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import jp.co.solsanex.banking.data.entity.database.BankAccount;
import jp.co.solsanex.banking.data.entity.database.Customers;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.shared.helper.EncryptionHelper;
import jp.co.solsanex.banking.testsupport.Await;
import org.robolectric.RuntimeEnvironment;

final class DatabaseManagerChecks {
    private DatabaseManagerChecks() {
    }

    /**
     * The null check lets this run when nothing is open yet, as at the start of the check.
     */
    static void reopen(Context context) {
        if (DatabaseManager.database != null) {
            DatabaseManager.database.close();
        }
        DatabaseManager.database = null;
    }

    static void customerWithAccountsSurvivesReopenAndWrongKeyIsRefused() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        reopen(context);
        DatabaseManager manager = new DatabaseManager(context);
        // A null errorCode means the constructor recorded no error.
        assertNull(manager.errorCode);

        Customers customer = new Customers();
        customer.setHashedCustomerNumber("c0ffee");
        customer.setMaskedKeiyakuNumber("1234****");
        customer.setDeleteFlag(0);
        // The customer goes in through the DAO and blocks; the accounts below go through the
        // manager's callback API.
        manager.getAppDatabase().customersDao().insertAll(Collections.singletonList(customer)).blockingGet();
        AtomicReference<Object> done = new AtomicReference<>();
        for (String accountId : new String[] {"001-1-0000001", "001-1-0000002"}) {
            // Clearing done for each account makes the wait below end on this insert's callback,
            // not the previous one's value.
            done.set(null);
            BankAccount account = new BankAccount();
            account.setAccountId(accountId);
            account.setHashedCustomerNumber("c0ffee");
            account.setDeleteFlag(0);
            // Success and failure both write to done; the class check tells them apart, because a
            // Long row id means the insert succeeded.
            manager.insertBankAccount(account, id -> done.set(id), done::set);
            Await.until(() -> done.get() != null);
            assertEquals(Long.class, done.get().getClass());
        }

        // Closed first, so the raw file is read with no handle open on it.
        reopen(context);
        // the file on disk is encrypted: no plain SQLite header
        byte[] head = new byte[16];
        try (FileInputStream in = new FileInputStream(context.getDatabasePath("MHBK_alt"))) {
            assertEquals(16, in.read(head));
        }
        assertFalse(new String(head, StandardCharsets.ISO_8859_1).startsWith("SQLite format 3"));
        manager = new DatabaseManager(context);
        AtomicReference<List<Customers>> customers = new AtomicReference<>();
        // The error callback sets an empty list, so the wait ends and the size assertion fails
        // instead of waiting.
        manager.selectCustomerAllByHashCustNum("c0ffee", customers::set, e -> customers.set(new ArrayList<>()));
        Await.until(() -> customers.get() != null);
        assertEquals(1, customers.get().size());
        assertEquals("1234****", customers.get().get(0).getMaskedKeiyakuNumber());
        AtomicReference<List<BankAccount>> accounts = new AtomicReference<>();
        // Both accounts were inserted with delete flag 0, and both are expected back.
        manager.selectAccountIdFromBankAccountDelete("c0ffee", 0, accounts::set, e -> accounts.set(new ArrayList<>()));
        Await.until(() -> accounts.get() != null);
        assertEquals(2, accounts.get().size());

        // A different key kept in place of the right one: reads fail with the read error.
        reopen(context);
        // 0 is the expected result of storing the 32-character key in place of the one the
        // database was written with.
        assertEquals(0, new EncryptionHelper(context).encryptAndSaveDBKey("0123456789abcdef0123456789abcdef"));
        manager = new DatabaseManager(context);
        AtomicReference<CustomError> error = new AtomicReference<>();
        // Only the error callback matters here; a delivered list is ignored.
        manager.selectCustomerAllByHashCustNum("c0ffee", list -> { }, error::set);
        Await.until(() -> error.get() != null);
        assertEquals("SE00041", error.get().getErrors().get(0).getErrorId());
        // Leaves no handle open for whatever runs next.
        reopen(context);
    }
}
