/*
 * Executor wrapper that runs each submitted task on the delegate inside SafeRunnable, so an
 * exception thrown by a task is logged rather than propagated out of the delegate.
 */
package unnamed;

import com.google.android.datatransport.runtime.logging.Logging;

import java.util.concurrent.Executor;

public class SafeExecutor implements Executor {

    public final Executor delegate;

    public static class SafeRunnable implements Runnable {
        public final Runnable runnable;

        public SafeRunnable(Runnable runnable) {
            this.runnable = runnable;
        }

        @Override // java.lang.Runnable
        public void run() {
            try {
                this.runnable.run();
            } catch (Exception e) {
                Logging.e("Executor", "Background execution failure.", e);
            }
        }
    }

    public SafeExecutor(Executor executor) {
        this.delegate = executor;
    }

    @Override
    public void execute(Runnable runnable) {
        // Each call wraps the task anew; the delegate decides thread and timing.
        this.delegate.execute(new SafeRunnable(runnable));
    }
}
