package jp.co.solsanex.banking.server;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Collections;

import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.Await;
import jp.co.solsanex.banking.testsupport.LoginSteps;
import jp.co.solsanex.banking.testsupport.BankServer;

/**
 * F6: with the app started, a new FCM token is sent to the bank for the registered customer, and a push
 * message from FCM (title, body and a link in its data) is shown as a notification on channel CH_ID; tapping it
 * opens the link.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    @Rule
    public final BankServer server = new BankServer();

    @Test
    public void pushMessageIsShownOnItsChannelAndOpensItsLink() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String customer = LoginSteps.registeredCustomer(server);
        AppStart.next(AppStart.launch().get());

        String link = "https://app.bank.example/sp_dgp/page/oshirase/1.html";
        MHBKFirebaseMessagingService service = Robolectric.setupService(MHBKFirebaseMessagingService.class);
        // a new FCM token reaches the bank for the registered customer (DJ03010100)
        service.onNewToken("fcm-token-renewed");
        Await.until(() -> "fcm-token-renewed".equals(server.pushTokens.get(customer)));
        service.onMessageReceived(new RemoteMessage("fcm", Collections.singletonMap("FirebasePushURL", link),
                new RemoteMessage.Notification("お振込のお知らせ", "ヤマダ ハナコ様へのお振込が完了しました")));

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = Shadows.shadowOf(manager).getAllNotifications().get(0);
        assertEquals("CH_ID", shown.getChannelId());
        assertEquals("お振込のお知らせ", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("ヤマダ ハナコ様へのお振込が完了しました", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)));
        Intent tap = Shadows.shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertEquals(link, tap.getDataString());
    }
}
