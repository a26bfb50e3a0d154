package jp.co.solsanex.banking.server;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Date;
import java.util.Map;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;

import unnamed.CommonHelper;

// Firebase Push Message Service class
public class MHBKFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "---Firebase---";
    /**
     * A static counter used as the notification ID. It is incremented after each post, so
     * successive pushes appear as separate notifications instead of replacing one another. It
     * restarts at 2 whenever the process is recreated.
     */
    public static int pushId = 2;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        LogHelper.d(TAG, CommonHelper.newBuilder("From: ").append(remoteMessage.getFrom()).toString());

        //　push messageから画面から渡すUrlを取得する（dataに埋め込んだURLプッシュしたい場合）
        String pushURL = "";
        if (remoteMessage.getData().size() > 0) {
            Map<String, String> data = remoteMessage.getData();
            LogHelper.d(TAG, "Message data payload: " + data);
            // This returns null when the key is absent; the scheme check further down tests for
            // null before using the value.
            pushURL = data.get("FirebasePushURL");
        }
        //　push messageからメッセージを取得する
        if (remoteMessage.getNotification() != null) {
            String message = remoteMessage.getNotification().getBody();
            LogHelper.d(TAG, "Message Notification Body: " + message);
            String title = remoteMessage.getNotification().getTitle();
            LogHelper.d(TAG, "Message Notification title: " + title);
            Context context = getBaseContext();
            // A missing or empty title falls back to the app name, and a missing body becomes "".
            // This means the builders always receive non-null text.
            if (title == null || "".equals(title)) {
                title = context.getResources().getString(R.string.app_name);
            }
            if (message == null) {
                message = "";
            }

            // show notification dialog
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.push_layout);
            remoteViews.setTextViewText(R.id.text_content, message);
            remoteViews.setTextViewText(R.id.text_title, title);
            remoteViews.setTextViewText(R.id.text_title_time, DateHelper.getTimeZone().format(new Date()));

            LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.48_ログend");
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            PendingIntent pendingIntent = null;
            // Any other scheme, or no URL, leaves pendingIntent null, and the notification then
            // has no tap action.
            if (pushURL != null && (pushURL.startsWith("https://") || pushURL.startsWith("http://"))) {
                Uri uri = Uri.parse(pushURL);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                LogHelper.e("webClient--url--", pushURL);
                // PendingIntent matching compares the intent's data URI. FLAG_CANCEL_CURRENT
                // therefore cancels an earlier notification's link only when the same URL arrives
                // again. The immutable flag keeps the recipient from altering the intent.
                pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            }

            Notification notification;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel whose ID already exists does not reset it. Once "CH_ID"
                // exists, the user's settings for it take precedence over IMPORTANCE_HIGH.
                NotificationChannel mChannel = new NotificationChannel("CH_ID", "CH_NAME", NotificationManager.IMPORTANCE_HIGH);
                mChannel.setShowBadge(false);
                notificationManager.createNotificationChannel(mChannel);

                // From Android O onward the channel's importance, not setPriority, decides how
                // prominently the notification appears.
                Notification.Builder mBuilder = new Notification.Builder(context, "CH_ID")
                        .setChannelId("CH_ID")
                        .setSmallIcon(R.mipmap.ic_notice_small)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setWhen(System.currentTimeMillis())
                        .setPriority(Notification.PRIORITY_MAX)
                        .setCategory(Notification.CATEGORY_MESSAGE)
                        .setVisibility(Notification.VISIBILITY_PRIVATE);

                if (pendingIntent != null)
                    mBuilder.setContentIntent(pendingIntent);

                notification = mBuilder.build();

                // The plain assignment leaves FLAG_AUTO_CANCEL as the only flag, so tapping the
                // notification removes it.
                notification.flags = Notification.FLAG_AUTO_CANCEL;
                notificationManager.notify(pushId++, notification);
            } else {
                // Pre-O path: channels do not exist here, so the priority and defaults set below
                // decide how intrusive the notification is.
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                        .setSmallIcon(R.mipmap.ic_notice_small)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setWhen(System.currentTimeMillis())
                        .setPriority(Notification.PRIORITY_MAX);
                builder.setCategory(Notification.CATEGORY_MESSAGE);
                builder.setVisibility(Notification.VISIBILITY_PRIVATE);
                if (pendingIntent != null)
                    builder.setContentIntent(pendingIntent);

                notification = builder.build();
                notification.flags = Notification.FLAG_AUTO_CANCEL;
                notificationManager.notify(pushId++, notification);
            }
        }
    }

    @Override
    public void onNewToken(String token) {
        // Called by FCM whenever a new registration token is issued. The token is handed on
        // together with the service's base context.
        LogHelper.d(TAG, "FCM onNewToken: " + token);
        FirebaseHelper.sendFirebaseDeviceToken(getBaseContext(), token);
    }
}
