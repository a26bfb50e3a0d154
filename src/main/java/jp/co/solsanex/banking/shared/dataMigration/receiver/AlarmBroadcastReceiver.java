/*
 * Broadcast receiver class that AlarmUtil names as the target component when it rebuilds
 * PendingIntents to cancel alarms.
 */
package jp.co.solsanex.banking.shared.dataMigration.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AlarmBroadcastReceiver extends BroadcastReceiver {

    public AlarmBroadcastReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
