/*
 * Runs a task repeatedly until disposed. Each call runs the task and then submits itself to the
 * executor again, so a run starts only after the previous one has finished. Two atomic slots hold
 * the externally scheduled future and the latest self-submitted future. dispose swaps both slots
 * to the DISPOSED sentinel and cancels what they held, and any future stored after that is
 * cancelled at once. If the task throws, the error goes to RxJavaPlugins.onError and no further
 * run is submitted.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public final class CancellableRunner implements Callable, Disposable {
    /**
     * Sentinel marking a disposed slot; it is only compared by identity and never run.
     */
    public static final FutureTask<Void> DISPOSED = new FutureTask<>(Functions.EMPTY_RUNNABLE, null);
    public final Runnable task;
    public Thread runner;
    public final AtomicReference<Future<?>> scheduledFuture = new AtomicReference<>();
    public final AtomicReference<Future<?>> runnerFuture = new AtomicReference<>();
    public final ExecutorService executor;

    public CancellableRunner(Runnable task, ExecutorService executor) {
        this.task = task;
        this.executor = executor;
    }

    public void setScheduledFuture(Future<?> future) {
        while (true) {
            Future<?> current = this.scheduledFuture.get();
            if (current == DISPOSED) {
                // Already disposed, so the incoming future is cancelled instead of stored, with
                // interruption only when another thread is running the task.
                future.cancel(this.runner != Thread.currentThread());
                return;
            } else if (this.scheduledFuture.compareAndSet(current, future)) {
                return;
            }
        }
    }

    @Override // java.util.concurrent.Callable
    public Object call() throws Exception {
        // Recorded so cancel calls can tell whether they come from the running task itself, in
        // which case they pass false and avoid interrupting their own thread.
        this.runner = Thread.currentThread();
        try {
            this.task.run();
            Future<?> submit = this.executor.submit(this);
            while (true) {
                Future<?> current = this.runnerFuture.get();
                if (current == DISPOSED) {
                    submit.cancel(this.runner != Thread.currentThread());
                    break;
                } else if (this.runnerFuture.compareAndSet(current, submit)) {
                    break;
                }
            }
            this.runner = null;
            return null;
        } catch (Throwable th) {
            this.runner = null;
            RxJavaPlugins.onError(th);
        }
        return null;
    }

    @Override // io.reactivex.disposables.Disposable
    public void dispose() {
        boolean z = true;
        // getAndSet makes disposal repeatable: a second call finds DISPOSED in both slots and
        // cancels nothing.
        Future<?> andSet = this.scheduledFuture.getAndSet(DISPOSED);
        if (!(andSet == null || andSet == DISPOSED)) {
            andSet.cancel(this.runner != Thread.currentThread());
        }
        Future<?> andSet2 = this.runnerFuture.getAndSet(DISPOSED);
        if (andSet2 != null && andSet2 != DISPOSED) {
            if (this.runner == Thread.currentThread()) {
                z = false;
            }
            andSet2.cancel(z);
        }
    }

    @Override // io.reactivex.disposables.Disposable
    public boolean isDisposed() {
        return this.scheduledFuture.get() == DISPOSED;
    }
}
