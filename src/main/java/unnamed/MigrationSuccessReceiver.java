package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import jp.co.solsanex.banking.presentation.views.SplashScene.SplashSceneActivity;

/**
 * MIGRATION_SUCCESS_ACTION, sent when the tutorial that follows the data migration ends: the
 * splash goes on with the normal start (boot fetches, terms, notices, login route).
 */
public class MigrationSuccessReceiver extends BroadcastReceiver {
    public final SplashSceneActivity activity;

    public MigrationSuccessReceiver(SplashSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.presenter.startNormalFlow();
    }
}
