package jp.co.solsanex.banking.data.storage.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.Context;
import androidx.room.Room;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import jp.co.solsanex.banking.data.entity.database.Customers;
import net.sqlcipher.database.SupportFactory;
import org.robolectric.RuntimeEnvironment;

class Probe {
    static AppDatabase open(Context context, String key) {
        return Room.databaseBuilder(context, AppDatabase.class, "probe.db")
                .openHelperFactory(new SupportFactory(key.getBytes(StandardCharsets.UTF_8)))
                .allowMainThreadQueries().build();
    }

    static void run() {
        Context context = RuntimeEnvironment.getApplication();
        AppDatabase db = open(context, "k1");
        Customers c = new Customers();
        c.setHashedCustomerNumber("h1");
        c.setDeleteFlag(0);
        db.customersDao().insertAll(Collections.singletonList(c)).blockingGet();
        db.close();
        db = open(context, "k1");
        List<Customers> all = db.customersDao().getAll().blockingGet();
        assertEquals(1, all.size());
        db.close();
        db = open(context, "k2");
        try {
            db.customersDao().getAll().blockingGet();
            fail();
        } catch (RuntimeException e) {
            System.out.println("WRONG KEY: " + e);
        }
    }
}
