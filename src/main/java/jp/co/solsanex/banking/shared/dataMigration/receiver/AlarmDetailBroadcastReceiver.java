/*
 * Receiver class that AlarmUtil targets when it rebuilds and cancels the detail alarms, one per
 * push id.
 */
package jp.co.solsanex.banking.shared.dataMigration.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AlarmDetailBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
