/*
 * Runs once the service binds: it turns the binder into the service interface, registers i as its
 * death recipient, clears the e flag and runs then empties the pending queue.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.play.core.internal.ah;

public final class ServiceConnectedTask extends ah {
    public final IBinder binder;
    public final ServiceConnectionImpl owner;

    public ServiceConnectedTask(ServiceConnectionImpl owner, IBinder binder) {
        this.owner = owner;
        this.binder = binder;
    }

    @Override
    public final void a() {
        this.owner.serviceManager.k = (IInterface) this.owner.serviceManager.g.a(this.binder);
        this.owner.serviceManager.b.d("linkToDeath");
        try {
            this.owner.serviceManager.k.asBinder().linkToDeath(this.owner.serviceManager.i, 0);
        } catch (RemoteException e) {
            // A failed link is only logged; the flag is still cleared and the queued work still
            // runs.
            this.owner.serviceManager.b.c(e, "linkToDeath failed");
        }
        this.owner.serviceManager.e = false;
        // Run the requests queued while the service was not yet bound.
        for (Runnable runnable : this.owner.serviceManager.d) {
            runnable.run();
        }
        // Cleared after the loop so each queued runnable runs only once.
        this.owner.serviceManager.d.clear();
    }
}
