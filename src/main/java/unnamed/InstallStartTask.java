/*
 * Starts a split install through the bound Play Core service when the base class calls a. Module
 * bundles and language bundles are merged into one request, and an InstallStateCallback tied to
 * the completion task receives the result. On a RemoteException, the module and language names are
 * logged and the completion task fails with the exception wrapped in a RuntimeException.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.play.core.internal.ah;

import java.util.ArrayList;
import java.util.Collection;

public final class InstallStartTask extends ah {
    public final Collection languages;
    public final com.google.android.play.core.tasks.i completionTask;
    public final Collection moduleNames;
    public final SplitInstallClient service;

    public InstallStartTask(SplitInstallClient splitInstallClient, com.google.android.play.core.tasks.i task, Collection collection, Collection collection2, com.google.android.play.core.tasks.i completion) {
        super(task);
        this.service = splitInstallClient;
        this.moduleNames = collection;
        this.languages = collection2;
        this.completionTask = completion;
    }

    @Override // com.google.android.play.core.internal.ah
    public final void a() {
        // Modules come first and languages are appended, so one startInstall call covers both.
        ArrayList list = SplitInstallClient.toModuleBundles(this.moduleNames);
        list.addAll(SplitInstallClient.toLanguageBundles(this.languages));
        try {
            this.service.serviceConnection.getService().startInstall(this.service.packageName, list, SplitInstallClient.installOptions(), new InstallStateCallback(this.service, this.completionTask));
        } catch (RemoteException e) {
            SplitInstallClient.logger.error(e, "startInstall(%s,%s)", this.moduleNames, this.languages);
            this.completionTask.d(new RuntimeException(e));
        }
    }
}
