/*
 * Tests marking notices read in two ways. The first test starts the app against the served bank
 * API, reads the badge count of important notices on home, and opens one notice through the list
 * and its details. It then goes back to home and reopens the list, expecting the count to drop
 * from 2 to 1. The second test writes two notice rows straight into the database, one of them
 * deleted. It calls the use case with an id that has no row and with the deleted row's id, expects
 * false both times, and checks that the undeleted row is still counted.
 */
package jp.co.solsanex.banking.domain.usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.database.AlertContents;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.NoticeDetailsScene.NoticeDetailsSceneActivity;
import jp.co.solsanex.banking.presentation.views.NoticeListScene.NoticeListSceneActivity;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.Await;
import jp.co.solsanex.banking.testsupport.BankServer;
import jp.co.solsanex.banking.testsupport.HomeSteps;
import jp.co.solsanex.banking.testsupport.Tap;

/**
 * G1: the notice list and details from home: reading an important notice marks only that notice read (the
 * unread count drops by one); the use case they call marks no notice that is not stored and leaves a deleted
 * notice as it is.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeReadFlagTest {
    /**
     * Serves the bank's API for the app started in the first test.
     */
    @Rule
    public final BankServer server = new BankServer();

    /**
     * Every row gets the same customer hash, c0ffee, so unread counts them.
     */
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

    /**
     * Both callbacks write to one reference, so the cast fails if the error callback delivers
     * something other than a Boolean.
     */
    private static Boolean markRead(MHNotificationUseCaseImpl useCase, int alertContentsId) {
        AtomicReference<Object> result = new AtomicReference<>();
        useCase.setAlertNotifReadFlag(alertContentsId, result::set, result::set);
        Await.until(() -> result.get() != null);
        return (Boolean) result.get();
    }

    /**
     * The bank's notices, fetched at the start, from home's notice button: the list opens on its first tab (no
     * transaction notices, so すべて既読にする is off and grey), the important ones on the second; one read, its badge counts one
     * less.
     */
    @Test
    public void noticeReadFromTheListCountsOneLess() throws Exception {
        HomeSceneActivity home = HomeSteps.home(server);
        TextView badge = home.findViewById(R.id.tv_home_fetch_important);
        // The badge is filled after home opens, so its text is read only once it is shown and
        // non-empty.
        Await.until(() -> badge.isShown() && badge.getText().length() > 0);
        assertEquals("2", badge.getText().toString());
        Tap.on(home, R.id.btn_home_fetch_important);
        NoticeListSceneActivity list = AppStart.open(home, NoticeListSceneActivity.class);
        // rightAdapter is set once the list has its data, and the tab assertions wait for that.
        Await.until(() -> list.rightAdapter != null);
        // The first tab's no-data view shows because there are no transaction notices.
        assertTrue(list.findViewById(R.id.rl_left_nodata).isShown());
        TextView allRead = (TextView) list.titleBar.rightLayout.getChildAt(0);
        assertEquals("すべて既読にする", allRead.getText().toString());
        assertFalse(allRead.isEnabled());
        // 0xFF949494 is the opaque grey of the disabled button.
        assertEquals(0xFF949494, allRead.getCurrentTextColor());
        // The important tab stays hidden until its bar is tapped.
        assertFalse(list.findViewById(R.id.rl_right).isShown());
        Tap.on(list, R.id.rl_right_bar);
        ListView important = list.findViewById(R.id.lv_right);
        assertTrue(important.isShown());
        assertEquals("2", ((TextView) list.findViewById(R.id.tv_right_count)).getText().toString());
        Tap.item(important, 0);
        NoticeDetailsSceneActivity details = AppStart.open(list, NoticeDetailsSceneActivity.class);
        assertEquals("システムメンテナンスのお知らせ", ((TextView) details.findViewById(R.id.txt_head_message)).getText().toString());
        // Back from the details, then the list's left title image returns to home.
        Tap.on(details, R.id.btn_back_bottom);
        Tap.on(list.titleBar.leftImage);
        Tap.on(home, R.id.btn_home_fetch_important);
        NoticeListSceneActivity again = AppStart.open(home, NoticeListSceneActivity.class);
        Await.until(() -> again.rightAdapter != null);
        // After one notice is read, the count drops from 2 to 1.
        assertEquals("1", ((TextView) again.findViewById(R.id.tv_right_count)).getText().toString());
    }

    /**
     * A plain Application, so this test touches only the database and the use case, not the app's
     * start.
     */
    @Config(application = android.app.Application.class)
    @Test
    public void aNoticeNotStoredOrDeletedIsNotMarked() {
        Context context = RuntimeEnvironment.getApplication();
        DatabaseManager manager = new DatabaseManager(context);
        // insertAll returns the row ids in insert order, so ids.get(1) is the deleted A3.
        List<Long> ids = manager.getAppDatabase().alertContentsDao()
                .insertAll(Arrays.asList(alert("A1", 0), alert("A3", 1))).blockingGet();

        MHNotificationUseCaseImpl useCase = new MHNotificationUseCaseImpl(context);
        // 100 past A3's id, where no inserted row is.
        assertEquals(Boolean.FALSE, markRead(useCase, ids.get(1).intValue() + 100));
        assertEquals(Boolean.FALSE, markRead(useCase, ids.get(1).intValue()));
        // A1 is still counted, so neither call marked it.
        assertEquals(1, unread(manager));
    }
}
