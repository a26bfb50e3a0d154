package jp.co.solsanex.banking.shared.worker;

import jp.co.solsanex.banking.data.storage.database.SqlCipherHost;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A reminder due today, at the 11:00 alarm, raises its notification through the receiver. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AlarmDetailBroadcastReceiverTest {

    @Before
    public void loadSqlCipher() {
        SqlCipherHost.load();
    }

    @Test
    public void reminderAlarmRaisesItsNotification() {
        AlarmDetailBroadcastReceiverChecks.reminderAlarmRaisesItsNotification();
    }
}
