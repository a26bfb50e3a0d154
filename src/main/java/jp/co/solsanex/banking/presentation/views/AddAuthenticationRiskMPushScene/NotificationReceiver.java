/*
 * Posts one notification whose text comes from a string resource when it receives an intent with
 * the action "NOTIFICATION", and ignores intents with any other action. Tapping the notification
 * brings back the app's running task at its current top activity, found through
 * ActivityManager.getRunningTasks, or starts SplashSceneActivity when no such task is found. From
 * Android O it first creates a high-importance channel and builds the notification on it, while
 * older versions build without a channel and add a full-screen intent. The id is fixed, so a new
 * broadcast replaces the earlier notification rather than adding a second one.
 */
package jp.co.solsanex.banking.presentation.views.AddAuthenticationRiskMPushScene;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.SplashScene.SplashSceneActivity;
import jp.co.solsanex.banking.shared.helper.LogHelper;

public class NotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {
        if ("NOTIFICATION".equals(intent.getAction())) {
            int notificationId = 1000;   //通知栏标识
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            Intent intentRocket = null;
            // Check whether a task of this app is running
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Looks at no more than 20 running tasks.
            List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(20);
            // An empty task list goes straight to the splash screen.
            if (tasks.size() != 0) {
                for (ActivityManager.RunningTaskInfo task : tasks) {
                    // A task counts as the app's when its base activity is in this package. With
                    // tasks [other app, this app], the first pass sets the splash intent and the
                    // second replaces it with the app's top activity and breaks, so the splash
                    // intent is kept only when no task matches.
                    if (task.baseActivity.getPackageName().equals(context.getPackageName())) {
                        intentRocket = new Intent();
                        intentRocket.setClassName(context, task.topActivity.getClassName());
                        // NEW_TASK is needed to start an activity from a receiver's context, and
                        // REORDER_TO_FRONT brings an existing instance of the top activity forward
                        // instead of stacking a new one.
                        intentRocket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        break;
                    }

                    // If no task of this app is found, start the splash screen
                    intentRocket = new Intent(context, SplashSceneActivity.class);
                }
            } else {
                intentRocket = new Intent(context, SplashSceneActivity.class);
            }

            // FLAG_IMMUTABLE states the mutability of the PendingIntent explicitly, which the
            // platform requires of apps targeting API 31 and later.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intentRocket, PendingIntent.FLAG_IMMUTABLE);

            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            // Big text style lets the whole message show when the notification is expanded, not
            // just one collapsed line.
            bigTextStyle.bigText(context.getString(R.string.add_authentication_risk_m_push_scene_11));

            Notification notification;
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                String channelId = "CH_ALARM_ID";
                String channelName = "CH_ALARM_NAME";
                int importance = NotificationManager.IMPORTANCE_HIGH;

                // Creating a channel whose id already exists does not reset it, so repeating this
                // on each broadcast leaves the user's settings for the channel in place.
                NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
                channel.setShowBadge(false);
                notificationManager.createNotificationChannel(channel);

                notification = new NotificationCompat.Builder(context, channelId)
                        .setTicker(context.getString(R.string.add_authentication_risk_m_push_scene_11))
                        .setSmallIcon(R.mipmap.ic_notice_small)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                        .setContentText(context.getString(R.string.add_authentication_risk_m_push_scene_11))
                        .setStyle(bigTextStyle)
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true)
                        .setWhen(System.currentTimeMillis())
                        .setShowWhen(true)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setChannelId(channelId)
                        .build();
            } else {
                // This branch runs only below Android O, where channels do not exist, so the
                // builder gets no channel id, and only here is the full-screen intent set.
                notification = new NotificationCompat.Builder(context)
                        .setTicker(context.getString(R.string.add_authentication_risk_m_push_scene_11))
                        .setSmallIcon(R.mipmap.ic_notice_small)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                        .setContentText(context.getString(R.string.add_authentication_risk_m_push_scene_11))
                        .setStyle(bigTextStyle)
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true)
                        .setWhen(System.currentTimeMillis())
                        .setShowWhen(true)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setFullScreenIntent(pendingIntent, true)
                        .build();
            }
            notificationManager.notify(notificationId, notification);// 通知一下才会生效哦
            LogHelper.d("----push notification success", "----push notification success");
        }
    }
}
