/*
 * Sends a deferred uninstall request for a list of modules when a() runs: it calls g on the object
 * returned by the owner's serviceConnection.c(), passing the package name, the modules converted
 * by toModuleBundles, the default options and a DeferredUninstallCallback bound to the owner and
 * task.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.play.core.internal.ah;

import java.util.List;

public final class DeferredUninstallTask extends ah {
    public final List moduleNames;
    public final SplitInstallClient owner;
    public final com.google.android.play.core.tasks.i task;

    public DeferredUninstallTask(SplitInstallClient splitInstallClient, com.google.android.play.core.tasks.i parentTask, List list, com.google.android.play.core.tasks.i taskIn) {
        super(parentTask);
        this.owner = splitInstallClient;
        this.moduleNames = list;
        this.task = taskIn;
    }

    @Override
    public final void a() {
        try {
            this.owner.serviceConnection.c().g(this.owner.packageName, SplitInstallClient.toModuleBundles(this.moduleNames), SplitInstallClient.defaultOptions(), new DeferredUninstallCallback(this.owner, this.task));
        } catch (RemoteException e) {
            SplitInstallClient.LOGGER.c(e, "deferredUninstall(%s)", this.moduleNames);
            this.task.d(new RuntimeException(e));
        }
    }
}
