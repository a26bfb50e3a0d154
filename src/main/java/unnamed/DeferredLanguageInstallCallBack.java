/*
 * Handles the deferred-language-install reply from the split install service: it calls b() on the
 * client's service manager, logs the event and completes the task with a null result.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class DeferredLanguageInstallCallBack extends BundleTaskRequest<Void> {
    public DeferredLanguageInstallCallBack(SplitInstallClient splitInstallClient, com.google.android.play.core.tasks.i taskSource) {
        super(splitInstallClient, taskSource);
    }

    @Override
    public final void d(Bundle bundle) throws RemoteException {
        this.client.serviceManager.b();
        SplitInstallClient.logger.d("onDeferredLanguageInstall");
        this.taskSource.e(null);
    }
}
