/*
 * Cancels AlarmManager alarms by rebuilding a matching broadcast PendingIntent. The receiver class
 * picks which family of alarms is hit, and the request code carries the id. cancelAlarm and
 * cancelDetailAlarm cancel one id each. cancleTransferAlarm maps a pattern record to cancelAlarm.
 * cancleDetailAlarm loads the stored download-push records asynchronously, then cancels the detail
 * alarm for each one before it reports success.
 */
package jp.co.solsanex.banking.shared.dataMigration.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import jp.co.solsanex.banking.shared.dataMigration.data.BankTranDataManagerSQLiteImpl;
import jp.co.solsanex.banking.shared.dataMigration.dataprocess.IAsynResultListener;
import jp.co.solsanex.banking.shared.dataMigration.dbInfos.DownloadPushDbInfo;
import jp.co.solsanex.banking.shared.dataMigration.dbInfos.PatternDbInfo;
import jp.co.solsanex.banking.shared.handler.DataCallBack;

public class AlarmUtil {

    public static void cancelAlarm(Context context, int msgId) {
        Intent cancelIntent = new Intent(context, AlarmBroadcastReceiver.class);
        // A PendingIntent matches an existing one only when both the request code and the intent's
        // component agree. msgId must therefore be the request code the alarm was set with, or
        // cancel removes nothing.
        PendingIntent cancelSender = PendingIntent.getBroadcast(context, msgId, cancelIntent, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.cancel(cancelSender);
    }

    public static void cancelDetailAlarm(Context context,int msgId){
        Intent cancelIntent = new Intent(context, AlarmDetailBroadcastReceiver.class);
        PendingIntent cancelSender = PendingIntent.getBroadcast(context, msgId, cancelIntent, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.cancel(cancelSender);
    }

    /**
     * The outcome arrives through dataCallBack, not as a return value. success(true) is sent after
     * the loop even when the stored list is null.
     */
    public static void cancleDetailAlarm(final Context context, final DataCallBack<Boolean> dataCallBack) {
        BankTranDataManagerSQLiteImpl.getInstance(context).getDownloadPushInfo(new IAsynResultListener() {
            @Override
            public void getResult(Object o) {
                List<DownloadPushDbInfo> pushInfoList = new ArrayList<>();
                pushInfoList = (List<DownloadPushDbInfo>) o;
                if (pushInfoList != null) {
                    for (int i = 0; i < pushInfoList.size(); i++) {
                        DownloadPushDbInfo downloadPushDbInfo = pushInfoList.get(i);
                        // Each push id must be a decimal int string. Otherwise parseInt throws
                        // NumberFormatException, which ends the loop before the callback runs.
                        AlarmUtil.cancelDetailAlarm(context, Integer.parseInt(downloadPushDbInfo.getmPushId()));
                    }
                }
                dataCallBack.success(true);
            }
        });
    }

    public static void cancleTransferAlarm(Context context, PatternDbInfo patternDbInfo) {
        // The pattern id string is parsed into the request code, e.g. "42" cancels the alarm
        // PendingIntent with request code 42.
        AlarmUtil.cancelAlarm(context, Integer.parseInt(patternDbInfo.getId()));
    }
}
