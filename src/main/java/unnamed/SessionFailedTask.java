package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.play.core.internal.ah;

public final class SessionFailedTask extends ah {

    public final AssetPackKeepAlive manager;
    public final int sessionId;
    public final com.google.android.play.core.tasks.i task;

    public SessionFailedTask(AssetPackKeepAlive assetPackKeepAlive, com.google.android.play.core.tasks.i iVar, int i2, com.google.android.play.core.tasks.i iVar2) {
        super(iVar);
        this.manager = assetPackKeepAlive;
        this.sessionId = i2;
        this.task = iVar2;
    }

    /**
     * Sends the package name and a bundle with "session_id" to the bound service. A
     * RemoteException is only logged under "notifySessionFailed", and nothing here completes the
     * task then.
     */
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
