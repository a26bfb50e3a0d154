/*
 * Critical section run under a SynchronizationGuard. It loads the batch of events stored for one
 * transport context from the uploader's event store and returns it as the guarded result.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadCriticalSection implements SynchronizationGuard.CriticalSection {
    public final Uploader uploader;
    public final TransportContext transportContext;

    public UploadCriticalSection(Uploader uploader, TransportContext transportContext) {
        this.uploader = uploader;
        this.transportContext = transportContext;
    }

    @Override
    public Object execute() {
        Uploader uploader = this.uploader;
        TransportContext transportContext = this.transportContext;
        // The only work is this read; whatever loadBatch returns, including an empty batch,
        // becomes the result of execute.
        return uploader.eventStore.loadBatch(transportContext);
    }
}
