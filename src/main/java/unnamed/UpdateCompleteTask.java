/*
 * Result callback that unbinds the service connection, logs, and reports on task according to the
 * error code in the result bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.play.core.install.InstallException;
import com.google.android.play.core.internal.ag;
import com.google.android.play.core.tasks.i;

public final class UpdateCompleteTask extends InstallCallBackBase<Void> {
    @Override
    public final void c(Bundle bundle) throws RemoteException {
        // Unbinding happens before the bundle is read, so the connection is released on both
        // outcomes.
        this.updateManager.connection.unbind();
        logger.d("onCompleteUpdate", new Object[0]);
        // A missing error.code reads as -2 and is treated as an error.
        int errorCode = bundle.getInt("error.code", -2);
        if (errorCode != 0) {
            // Any nonzero code, -2 for example, is wrapped in an InstallException for task.d; only
            // 0 reaches task.e.
            this.task.d(new InstallException(errorCode));
        } else {
            this.task.e(null);
        }
    }

    public UpdateCompleteTask(UpdateManager updateManager, i task) {
        super(updateManager, new ag("OnCompleteUpdateCallback"), task);
    }
}
