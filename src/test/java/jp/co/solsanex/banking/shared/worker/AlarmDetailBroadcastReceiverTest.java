package jp.co.solsanex.banking.shared.worker;

import java.util.TimeZone;
import jp.co.solsanex.banking.data.storage.database.SqlCipherHost;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A reminder due today, at the 11:00 alarm, raises its notification through the receiver. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AlarmDetailBroadcastReceiverTest {
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Before
    public void loadSqlCipher() {
        SqlCipherHost.load();
    }

    @Test
    public void reminderAlarmRaisesItsNotification() {
        AlarmDetailBroadcastReceiverChecks.reminderAlarmRaisesItsNotification();
    }
}
