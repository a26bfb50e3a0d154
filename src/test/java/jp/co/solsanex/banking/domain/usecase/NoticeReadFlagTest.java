package jp.co.solsanex.banking.domain.usecase;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import jp.co.solsanex.banking.data.entity.database.AlertContents;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.data.storage.database.SqlCipherHost;
import jp.co.solsanex.banking.testsupport.Await;

/**
 * G1 through the use case the notice list and details call: reading an important notice marks only
 * that notice read (the unread badge drops by one), a notice that is not stored is not marked, and
 * a deleted notice stays as it is.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NoticeReadFlagTest {

    @Before
    public void loadSqlCipher() {
        SqlCipherHost.load();
    }

    private static AlertContents alert(String alertId, int deleteFlag) {
        AlertContents alert = new AlertContents();
        alert.alertId = alertId;
        alert.hashedCustomerNumber = "c0ffee";
        alert.mainHeadingText = "重要なお知らせ";
        alert.deleteFlag = deleteFlag;
        return alert;
    }

    private static int unread(DatabaseManager manager) {
        return manager.getAppDatabase().alertContentsDao().selectAlertContentsCount("c0ffee").blockingGet();
    }

    private static Boolean markRead(MHNotificationUseCaseImpl useCase, int alertContentsId) {
        AtomicReference<Object> result = new AtomicReference<>();
        useCase.setAlertNotifReadFlag(alertContentsId, result::set, result::set);
        Await.until(() -> result.get() != null);
        return (Boolean) result.get();
    }

    @Test
    public void readingANoticeMarksOnlyThatNotice() {
        Context context = RuntimeEnvironment.getApplication();
        DatabaseManager manager = new DatabaseManager(context);
        List<Long> ids = manager.getAppDatabase().alertContentsDao()
                .insertAll(Arrays.asList(alert("A1", 0), alert("A2", 0), alert("A3", 1))).blockingGet();
        assertEquals(2, unread(manager));

        MHNotificationUseCaseImpl useCase = new MHNotificationUseCaseImpl(context);
        assertEquals(Boolean.TRUE, markRead(useCase, ids.get(0).intValue()));
        assertEquals(1, unread(manager));

        // Not stored, or deleted: nothing is marked.
        assertEquals(Boolean.FALSE, markRead(useCase, ids.get(2).intValue() + 100));
        assertEquals(Boolean.FALSE, markRead(useCase, ids.get(2).intValue()));
        assertEquals(1, unread(manager));
    }
}
