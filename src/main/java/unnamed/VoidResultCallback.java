/*
 * Request for SplitInstallClient whose b callback first runs the parent's handling and then passes
 * null to completionSource.e, since a Void task has no value.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class VoidResultCallback extends BundleTaskRequest<Void> {
    public VoidResultCallback(SplitInstallClient splitInstallClient, com.google.android.play.core.tasks.i completionSource) {
        super(splitInstallClient, completionSource);
    }

    @Override
    public final void b(int i, Bundle bundle) throws RemoteException {
        super.b(i, bundle);
        // If super.b throws RemoteException, this call is not reached.
        completionSource.e(null);
    }
}
