/*
 * Runs a deferred language uninstall against the split install service. In a(), owner's package
 * name, the languages converted to bundles, fresh options and a LanguageUninstallCallback bound to
 * taskSource are passed to the object returned by owner.connection.c().
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.play.core.internal.ah;

import java.util.List;

public final class DeferredLanguageUninstallTask extends ah
{
    public final SplitInstallClient owner;
    public final List languages;
    public final com.google.android.play.core.tasks.i taskSource;

    @Override
    public final void a() {
        try {
            // Results arrive later through LanguageUninstallCallback, which receives the same
            // taskSource.
            owner.connection.c().j(owner.packageName, SplitInstallClient.toBundles(languages), SplitInstallClient.createOptions(), new LanguageUninstallCallback(owner, taskSource));
        }
        catch (RemoteException cause) {
            // A RemoteException is logged together with the language list.
            SplitInstallClient.logger.c(cause, "deferredLanguageUninstall(%s)", languages);
            // The cause is wrapped in a RuntimeException and passed to taskSource.d, so the task
            // still ends when the remote call fails.
            taskSource.d(new RuntimeException(cause));
        }
    }

    public DeferredLanguageUninstallTask(SplitInstallClient owner, com.google.android.play.core.tasks.i source,
            List languages, com.google.android.play.core.tasks.i taskSource) {
        // source goes only to the superclass. taskSource is kept for the callback and the error
        // path.
        super(source);
        this.owner = owner;
        this.languages = languages;
        this.taskSource = taskSource;
    }
}
