/*
 * Listens for completion of a Play Core Task and, unless its listener is null, hands the task to
 * the executor wrapped in an OnCompleteRunnable built from this object and the task.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

import java.util.concurrent.Executor;

public final class ExecutorCompleteListener<ResultT> implements TaskCompleteListener<ResultT> {
    public final Executor executor;
    @Nullable
    public final OnCompleteListener<ResultT> listener;
    public final Object lock = new Object();

    public ExecutorCompleteListener(Executor executor2, OnCompleteListener<ResultT> onCompleteListener) {
        this.executor = executor2;
        this.listener = onCompleteListener;
    }

    @Override
    public final void onComplete(Task<ResultT> task) {
        synchronized (this.lock) {
            // The null check runs under lock, but the executor call is made after the lock is
            // released.
            if (this.listener == null) {
                return;
            }
        }
        this.executor.execute(new OnCompleteRunnable(this, task));
    }
}
