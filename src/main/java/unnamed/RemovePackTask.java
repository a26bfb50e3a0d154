/*
 * Asks the service to remove one asset pack when a() runs: it builds a Bundle with session_id 0
 * and the module name, then calls l on the object from the owner's serviceConnection.c() with the
 * package name, that bundle, the default options and a ServiceCallback bound to the owner and
 * task.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.play.core.internal.ah;

public final class RemovePackTask extends ah {
    public final String moduleName;
    public final AssetPackKeepAlive owner;
    public final com.google.android.play.core.tasks.i task;

    public RemovePackTask(AssetPackKeepAlive owner, com.google.android.play.core.tasks.i keepAlive, String moduleName, com.google.android.play.core.tasks.i task) {
        super(keepAlive);
        this.owner = owner;
        this.moduleName = moduleName;
        this.task = task;
    }

    @Override
    public final void a() {
        try {
            com.google.android.play.core.internal.t service = this.owner.serviceConnection.c();
            String packageName = this.owner.packageName;
            String str = this.moduleName;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", 0);
            bundle.putString("module_name", str);
            // The (short[]) null cast picks which ServiceCallback constructor is used.
            service.l(packageName, bundle, AssetPackKeepAlive.defaultOptions(), new ServiceCallback<>(this.owner, this.task, (short[]) null));
        } catch (RemoteException e) {
            // A RemoteException goes to LOGGER.c together with the module name.
            AssetPackKeepAlive.LOGGER.c(e, "removePack(%s)", this.moduleName);
        }
    }
}
