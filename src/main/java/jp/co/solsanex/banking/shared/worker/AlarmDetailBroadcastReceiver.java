/*
 * Turns a fired alarm broadcast into local notifications. On each receive it asks the data store
 * for the notification contents due at the current date, and for each entry posts a notification
 * that opens the splash screen with that entry attached, but only while the device clock is
 * between 11:00 and 11:01. A data store error instead opens the customer error screen.
 */
package jp.co.solsanex.banking.shared.worker;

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

import java.util.Calendar;
import java.util.Date;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.datastore.MHWorksDataStore;
import jp.co.solsanex.banking.data.entity.worker.DTONotiContByReminidData;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.SplashScene.SplashSceneActivity;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.LogHelper;

import unnamed.CommonHelper;

/**
 * アラーム詳細設定のBroadcastReceiver
 */
public class AlarmDetailBroadcastReceiver extends BroadcastReceiver {

    /**
     * Recreated on every broadcast, so nothing is kept between receives.
     */
    public MHWorksDataStore dataStore;
    @Override
    public void onReceive(Context context, Intent intent) {
        dataStore = new MHWorksDataStore(context);
        dataStore.selectNotiContByAlarm(new Date(), list -> {
            // The first lambda gets the matching entries, the second a query error; an empty list
            // posts nothing.
            for (DTONotiContByReminidData item : list) {
                       String reminderName = item.getReminderName();
                          item.getTransactionReminder();
                          String hashCustomerNumber = item.getHashedCustomerNumber();
                          item.getReminderId();
                            // Tapping opens the splash screen with start page 9 and the whole
                            // entry as extras, so the entry type must be storable in an Intent.
                            Intent start = new Intent(context, SplashSceneActivity.class);
                            start.putExtra(IntentName.SPLASH_SCENE_INIT_PAGE, 9);
                            start.putExtra(IntentName.SPLASH_SCENE_INIT_DTO, item);
                            // The notification contents id is the request code, so each entry gets
                            // its own PendingIntent; FLAG_UPDATE_CURRENT refreshes the extras of
                            // one that already exists for that id, and FLAG_IMMUTABLE keeps the
                            // intent from being changed by whoever sends it.
                            PendingIntent func =  PendingIntent.getActivity(context, item.getNotificationContentsId(), start, PendingIntent.FLAG_IMMUTABLE|PendingIntent.FLAG_UPDATE_CURRENT);
                            int notiId =item.getNotificationContentsId();

                        // 通知時間帯：11時00分から11時01分まで
                        Calendar cal1 = Calendar.getInstance();
                        // cal1 is today at 11:01:00 and cal2 today at 11:00:00; the milliseconds
                        // keep whatever value getInstance gave them.
                        cal1.set(Calendar.HOUR_OF_DAY, 11);
                        cal1.set(Calendar.MINUTE, 1);
                        cal1.set(Calendar.SECOND, 0);
                        Calendar cal2 = Calendar.getInstance();
                        cal2.set(Calendar.HOUR_OF_DAY, 11);
                        cal2.set(Calendar.MINUTE, 0);
                        cal2.set(Calendar.SECOND, 0);
                        Calendar cal3 = Calendar.getInstance();
                        // Posts only when cal2 <= now <= cal1: a broadcast at 11:00:30 notifies,
                        // one at 10:59:59 or 11:02:00 is dropped without a log.
                        if(!cal2.after(cal3) && !cal3.after(cal1)){
                            //通知 Manager インスタンス取得
                            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            
                            // Android 8.0 and later require a channel; the other branch builds
                            // through NotificationCompat without one.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                LogHelper.d("----OSバージョン----", "Build.VERSION.SDK_INT >= Build.VERSION_CODES.O");
                                // Oreo 以降の場合、 通知ごとに Channel ID が必要
                                // id と name は任意
                                String id = "CH_DETAIL_ID";
                                String name = "CH_DETAIL_NAME";
                                // Creating a channel whose id already exists does not add a second
                                // one, so repeating this per entry keeps a single channel, with
                                // badges off.
                                NotificationChannel channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
                                channel.setShowBadge(false);
                                notificationManager.createNotificationChannel(channel);
                                // Title is the reminder name followed by the
                                // alarm_detail_broadcast_receiver string; VISIBILITY_PRIVATE hides
                                // the content on a secure lock screen.
                                Notification.Builder notification = new Notification.Builder(context, id)
                                        .setAutoCancel(true)
                                        .setContentTitle(CommonHelper.newBuilder(reminderName).append(context.getResources().getString(R.string.alarm_detail_broadcast_receiver)).toString())
                                        .setSmallIcon(R.mipmap.ic_notice_small)
                                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),R.mipmap.ic_launcher))
                                        .setContentIntent(func)
                                        // IDを設定すると Channel 毎に通知が出来る
                                        .setChannelId(id)
                                        // 通知を発信した時間. 任意のミリ秒数
                                        .setWhen(System.currentTimeMillis())
                                        .setVisibility(Notification.VISIBILITY_PRIVATE);
                                if(func != null){
                                    notification.setContentIntent(func);
                                }
                            
                                Notification notificationOreo = notification.build();
                                notificationOreo.flags = Notification.FLAG_AUTO_CANCEL;
                            
                                // 通知
                                // param1 String tag: 通知を識別するタグ
                                // param2  id: タグと組み合わせて通知を識別する ID（同じ通知があれば上書きして更新される）
                                notificationManager.notify(hashCustomerNumber,notiId, notificationOreo);
                            }else{
                                LogHelper.d("----OSバージョン----", "Build.VERSION.SDK_INT < Build.VERSION_CODES.O");
                                // The builder without a channel id is used only below API 26,
                                // where channels do not exist.
                                Notification notificationLeg = new NotificationCompat.Builder(context)
                                        .setAutoCancel(true)
                                        .setContentTitle(CommonHelper.newBuilder(reminderName).append(context.getResources().getString(R.string.alarm_detail_broadcast_receiver)).toString())
                                        .setSmallIcon(R.mipmap.ic_notice_small)
                                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),R.mipmap.ic_launcher))
                                        .setContentIntent(func)
                                        .setWhen(System.currentTimeMillis())
                                        .build();
                                notificationLeg.flags = Notification.FLAG_AUTO_CANCEL;
                            
                                notificationManager.notify(hashCustomerNumber,notiId, notificationLeg);
                            }
                        }
                    }
                }, e ->{
                    // Converts the error into ErrorInformation, tags it with the stored customer
                    // number and frame id "26", and passes it to CustomerErrorActivity.
                    ErrorInformation errorInformation = CommonHelper.errorInformationOf(e);
                    errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(context));
                    errorInformation.setFrameId("26");
                    Intent intentActivity = new Intent(context, CustomerErrorActivity.class);
                    // A BroadcastReceiver context is not an Activity, so starting an activity from
                    // it needs FLAG_ACTIVITY_NEW_TASK.
                    intentActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // ActivityのintentにErrorInformationを利用
                    intentActivity.putExtra("errorInformation", errorInformation);
                    // intentのActivity開始
                    context.startActivity(intentActivity);
                }
        );

    }
}
