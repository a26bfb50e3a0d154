package jp.co.solsanex.banking.data.storage.database;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EncryptedRoomTest {
    @Test
    public void roundTrip() {
        SqlCipherHost.load();
        Probe.run();
    }
}
