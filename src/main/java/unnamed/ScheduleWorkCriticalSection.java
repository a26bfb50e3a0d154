/*
 * Critical section run through a SynchronizationGuard. execute loads the active transport contexts
 * and passes each one to schedule with the value 1, so both the load and the scheduling happen
 * inside the guard.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class ScheduleWorkCriticalSection implements SynchronizationGuard.CriticalSection {
    public final WorkInitializer workInitializer;

    public ScheduleWorkCriticalSection(WorkInitializer workInitializer) {
        this.workInitializer = workInitializer;
    }

    @Override
    public Object execute() {
        WorkInitializer initializer = this.workInitializer;
        // reschedule work for every context that still has pending events
        for (TransportContext context : initializer.b.loadActiveContexts()) {
            initializer.c.schedule(context, 1);
        }
        // Callers need no value, so null is returned.
        return null;
    }
}
