/*
 * Broadcast receiver that, for any intent it gets, hides the tutorial activity's loading indicator
 * and then calls its sendSuccessBroadcast.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import jp.co.solsanex.banking.presentation.views.Tutorial3Scene.Tutorial3SceneActivity;

public class Tutorial3SuccessReceiver extends BroadcastReceiver {
    public final Tutorial3SceneActivity activity;

    public Tutorial3SuccessReceiver(Tutorial3SceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent's action and extras are not checked, so whatever filter this receiver is
        // registered with decides what reaches it.
        activity.hideLoading();
        activity.sendSuccessBroadcast();
    }
}
