/*
 * Reacts to a deferred-install callback: calls b() on the client's serviceManager, logs the event,
 * then completes the wrapped task with a null result.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class DeferredInstallCallback extends BundleTaskRequest<Void> {
  public DeferredInstallCallback(SplitInstallClient client, com.google.android.play.core.tasks.i task) {
    super(client, task);
  }

  @Override
  public final void c(Bundle bundle) throws RemoteException {
    client.serviceManager.b();
    SplitInstallClient.logger.d("onDeferredInstall");
    this.task.e(null);
  }
}
