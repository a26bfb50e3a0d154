package jp.co.solsanex.banking.data.storage.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import androidx.room.EmptyResultSetException;
import androidx.room.Room;
import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import jp.co.solsanex.banking.data.entity.database.BankAccount;
import jp.co.solsanex.banking.data.entity.database.Customers;
import jp.co.solsanex.banking.shared.helper.EncryptionHelper;
import net.sqlcipher.database.SupportFactory;
import org.robolectric.RuntimeEnvironment;

final class EncryptedDatabaseChecks {

    private EncryptedDatabaseChecks() {
    }

    /** As DatabaseManager's constructor: key from EncryptionHelper, SQLCipher factory, MHBK_alt. */
    static AppDatabase open(Context context) {
        EncryptionHelper helper = new EncryptionHelper(context);
        assertEquals(0, helper.createDBKey());
        return Room.databaseBuilder(context, AppDatabase.class, "MHBK_alt")
                .openHelperFactory(new SupportFactory(helper.getDBKey()))
                .allowMainThreadQueries()
                .build();
    }

    static void customerWithAccountsSurvivesReopenAndRefusesWrongKey() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppDatabase db = open(context);
        Customers customer = new Customers();
        customer.setHashedCustomerNumber("c0ffee");
        customer.setMaskedKeiyakuNumber("1234****");
        customer.setDeleteFlag(0);
        db.customersDao().insertAll(Collections.singletonList(customer)).blockingGet();
        db.bankAccountDao().insertAll(Arrays.asList(account("001-1-0000001"), account("001-1-0000002"))).blockingGet();
        db.close();

        File file = context.getDatabasePath("MHBK_alt");
        byte[] head = new byte[16];
        try (FileInputStream in = new FileInputStream(file)) {
            assertEquals(16, in.read(head));
        }
        assertFalse(new String(head, StandardCharsets.ISO_8859_1).startsWith("SQLite format 3"));

        db = open(context);
        List<Customers> customers = db.customersDao().getAllData().blockingGet();
        assertEquals(1, customers.size());
        assertEquals("1234****", customers.get(0).getMaskedKeiyakuNumber());
        List<BankAccount> accounts = db.bankAccountDao().selectAccountIdFromBankAccountDelete("c0ffee", 0).blockingGet();
        assertEquals(2, accounts.size());
        db.close();

        // Another key kept in place of the right one: the file no longer opens.
        assertEquals(0, new EncryptionHelper(context).encryptAndSaveDBKey("0123456789abcdef0123456789abcdef"));
        db = open(context);
        try {
            db.customersDao().getAllData().blockingGet();
            fail("opened with the wrong key");
        } catch (RuntimeException expected) {
            assertTrue(String.valueOf(expected.getMessage()).contains("file is not a database"));
        } finally {
            db.close();
        }
    }

    static void singleQueryWithoutRowFailsWithEmptyResultSet() {
        Context context = RuntimeEnvironment.getApplication();
        AppDatabase db = open(context);
        try {
            Throwable error = db.transactionDataMemoDao().selectMemoTextForHaveIndexNo("001-1-0000001", "1")
                    .map(memo -> (Throwable) null)
                    .onErrorReturn(e -> e)
                    .blockingGet();
            assertNotNull(error);
            assertTrue(error instanceof EmptyResultSetException);
        } finally {
            db.close();
        }
    }

    private static BankAccount account(String accountId) {
        BankAccount account = new BankAccount();
        account.setAccountId(accountId);
        account.setHashedCustomerNumber("c0ffee");
        account.setDeleteFlag(0);
        return account;
    }
}
