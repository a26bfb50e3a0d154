/*
 * Presenter that runs when its view is set up. It fetches direct card customer info for the hashed
 * customer id taken from the intent. It then shows the risk removal date and sets a wake-up alarm
 * that broadcasts to NotificationReceiver. The alarm time is the removal date, moved out of night
 * hours to 9:00. Loading is shown before the request and hidden on both the success and error
 * paths. Errors go to CustomErrorFactory with two screen-specific follow-up callbacks.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.Calendar;
import java.util.Date;

import jp.co.solsanex.banking.data.entity.usecase.DTOGetDirectCardCustomerInfo;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.AddAuthenticationRiskMPushOverScene.AddAuthenticationRiskMPushOverSceneActivity;
import jp.co.solsanex.banking.presentation.views.AddAuthenticationRiskMPushOverScene.AddAuthenticationRiskMPushOverSceneModel;
import jp.co.solsanex.banking.presentation.views.AddAuthenticationRiskMPushScene.NotificationReceiver;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;

public class ScheduledNotificationPresenter extends BasePresenter<AddAuthenticationRiskMPushOverSceneActivity> {

    public AddAuthenticationRiskMPushOverSceneModel model;

    /**
     * Starts empty but is replaced by the intent extra in initView, which yields null when the
     * extra is absent.
     */
    public String customerId = "";

    /**
     * Epoch milliseconds of the scheduled notification; it is recomputed on each successful fetch.
     */
    public long notificationTimeMillis;

    @Override
    public void initView(AddAuthenticationRiskMPushOverSceneActivity activity) {
        super.initView(activity);
        model = new AddAuthenticationRiskMPushOverSceneModel(activity.getContext());
        customerId = activity.getIntent().getStringExtra("HASHED_CUSTOMER_ID");
        activity.showLoading();
        this.model.getDirectCardCustomerInfo(customerId, new DataCallBack() {
            @Override
            public void success(Object data) {
                DTOGetDirectCardCustomerInfo customerInfo = (DTOGetDirectCardCustomerInfo) data;
                activity.hideLoading();
                // The screen shows the raw removal date, not the adjusted notification time.
                activity.tvScheduledCompletionTime.setText(DateHelper.getStringDate(customerInfo.getRiskRemoveDate(), "yyyy年M月d日  HH:mm"));
                Date date = customerInfo.getRiskRemoveDate();
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                // Before 9:00 or from 22:00 on, notify at the next 9:00
                if (hour < 9){
                    // Only the hour and minute change; seconds and milliseconds carry over from
                    // the removal time. Example: 06:30:15 becomes 09:00:15 on the same day.
                    calendar.set(Calendar.HOUR_OF_DAY, 9);
                    calendar.set(Calendar.MINUTE, 0);
                }else if(hour >=22){
                    // Example: 23:10 on the 5th becomes 09:00 on the 6th. Calendar.add rolls the
                    // month and year over when needed.
                    calendar.add(Calendar.DATE, 1);
                    calendar.set(Calendar.HOUR_OF_DAY, 9);
                    calendar.set(Calendar.MINUTE, 0);
                }
                // Times from 9:00 to 21:59 stay as they are; for example, 14:20 gives an alarm at
                // 14:20.
                notificationTimeMillis = calendar.getTimeInMillis();
                LogHelper.e("-----scheduledCompletionTime-----", DateHelper.getStringDate(date, "yyyy年M月d日  HH:mm"));
                LogHelper.e("-----notificationTime-----", DateHelper.getStringDate(calendar.getTime(), "yyyy年M月d日  HH:mm"));
                LogHelper.e("-----notificationTimeLong-----", String.valueOf(notificationTimeMillis));
                Intent notificationIntent = new Intent(baseView.getContext(),
                        NotificationReceiver.class);
                notificationIntent.setAction("NOTIFICATION");
                // Request code 0 and the fixed NOTIFICATION action give a matching PendingIntent
                // on each run, so a new alarm replaces an earlier one instead of adding another.
                // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
                PendingIntent pending = PendingIntent.getBroadcast(baseView.getContext(), 0, notificationIntent,
                        PendingIntent.FLAG_IMMUTABLE);
                AlarmManager pendingManger = (AlarmManager) baseView.getSystemService(Context.ALARM_SERVICE);
                // From Android 12 on, exact alarms need permission. Without it, the inexact
                // setAndAllowWhileIdle is used, which may fire later than the computed time. Older
                // versions always use the exact call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (pendingManger.canScheduleExactAlarms()) {
                        pendingManger.setExactAndAllowWhileIdle(
                                AlarmManager.RTC_WAKEUP,
                                notificationTimeMillis,
                                pending
                        );
                    } else {
                        pendingManger.setAndAllowWhileIdle(
                                AlarmManager.RTC_WAKEUP,
                                notificationTimeMillis,
                                pending
                        );
                    }
                } else {
                    pendingManger.setExactAndAllowWhileIdle(
                        AlarmManager.RTC_WAKEUP,
                        notificationTimeMillis,
                        pending
                    );
                }
                // 品質改善ITB確認用ログ
                LogHelper.e("---品質改善ITB確認用---","ログstart_テーマ②-1箇所No.55_ログend");
            }
        }, error -> {
            // Loading is hidden before the error is handed to CustomErrorFactory, which builds the
            // error display with the two callbacks bound to this presenter and activity.
            activity.hideLoading();
            //エラーメッセージ表示
            CustomErrorFactory.resetCustomError(activity.getContext(), error, "",
                    new AddAuthRiskErrorCallBack(this,activity), new AddAuthRiskErrorFollowUpCallBack(this, activity));

        });
    }

}
