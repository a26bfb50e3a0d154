/*
 * Reacts to a deferred-uninstall reply: it calls into the client's connection manager, logs the
 * event and passes null to the task source. Null is the only value a Void result can take.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class DeferredUninstallCallback extends BundleTaskRequest<Void> {
  public DeferredUninstallCallback(SplitInstallClient installClient, com.google.android.play.core.tasks.i completionSource) {
    super(installClient, completionSource);
  }

  @Override
  public final void onDeferredUninstall(Bundle bundle)
      throws RemoteException {

    client.connectionManager.b();

    SplitInstallClient.logger.d("onDeferredUninstall");

    taskSource.e(null);
  }
}
