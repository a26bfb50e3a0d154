/*
 * Sends a session failure notice to the asset pack service. Its a() builds a Bundle with the
 * session id under "session_id" and passes it to the service's h call, along with the package
 * name, the options bundle and a BundleTaskListener for the stored task.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.play.core.internal.ah;

public final class SessionFailedTask extends ah {

    public final AssetPackKeepAlive manager;
    public final int sessionId;
    public final com.google.android.play.core.tasks.i task;

    /**
     * keepAlive goes to the superclass constructor, while task is kept for the listener; the two
     * are separate arguments.
     */
    public SessionFailedTask(AssetPackKeepAlive manager, com.google.android.play.core.tasks.i keepAlive, int sessionId, com.google.android.play.core.tasks.i task) {
        super(keepAlive);
        this.manager = manager;
        this.sessionId = sessionId;
        this.task = task;
    }

    @Override
    public final void a() {
        try {
            com.google.android.play.core.internal.t service = this.manager.serviceConnection.c();
            String packageName = this.manager.packageName;
            int i = this.sessionId;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", i);
            service.h(packageName, bundle, AssetPackKeepAlive.optionsBundle(), new BundleTaskListener<>(this.manager, this.task, (int[]) null));
        } catch (RemoteException e) {
            AssetPackKeepAlive.logger.c(e, "notifySessionFailed");
        }
    }

}
