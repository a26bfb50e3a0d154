package unnamed;

import java.util.concurrent.Executor;

/**
 * An {@link Executor} that executes {@link Runnable} instances in the current thread.
 */
public final class DirectExecutor implements Executor {
    @Override
    public final void execute(Runnable r) {
        // Runs synchronously on the calling thread, so any exception from r propagates straight to
        // the caller.
        r.run();
    }
}
