/*
 * Runs onBoundTask through bindManager's binding state. When bindManager.k is null and e is false,
 * it queues the task in d, creates a ServiceConnectionImpl, sets e and calls bindService. If that
 * call returns false, it clears e and fails every queued task with a new ar. When e is already
 * true the task is only queued, and otherwise it runs at once.
 */
package unnamed;

import com.google.android.play.core.internal.ah;
import com.google.android.play.core.internal.aq;
import com.google.android.play.core.internal.ar;

import java.util.Iterator;

/**
 * Binds to the service if needed, then runs the task or queues it until the binding is done.
 */
public final class ServiceBindTask extends ah {
    public final ah onBoundTask;
    public final aq bindManager;

    public ServiceBindTask(aq bindManager2, com.google.android.play.core.tasks.i completionSource, ah onBoundTask2) {
        super(completionSource);
        this.bindManager = bindManager2;
        this.onBoundTask = onBoundTask2;
    }

    @Override
    public final void a() {
        aq bindManager2 = this.bindManager;
        ah onBoundTask2 = this.onBoundTask;
        if (bindManager2.k == null && !bindManager2.e) {
            bindManager2.b.d("Initiate binding to the service.");
            bindManager2.d.add(onBoundTask2);
            ServiceConnectionImpl serviceConnectionImpl = new ServiceConnectionImpl(bindManager2);
            bindManager2.j = serviceConnectionImpl;
            // e is set before bindService, so a task arriving before the bind settles takes the
            // queueing branch instead of starting a second bind.
            bindManager2.e = true;
            // A false return means the bind did not start, so every waiting task is failed and the
            // queue emptied here.
            if (!bindManager2.a.bindService(bindManager2.f, serviceConnectionImpl, 1)) {
                bindManager2.b.d("Failed to bind to the service.");
                bindManager2.e = false;
                Iterator it = bindManager2.d.iterator();
                while (it.hasNext()) {
                    ((ah) it.next()).b(new ar());
                }
                bindManager2.d.clear();
            }
        } else if (bindManager2.e) {
            bindManager2.b.d("Waiting to bind to the service.");
            bindManager2.d.add(onBoundTask2);
        } else {
            // Reached when k is not null and e is false; the task runs on the calling thread.
            onBoundTask2.run();
        }
    }
}
