/*
 * Forwards a failed task to the failure listener by running a TaskFailureRunnable on the given
 * executor; successful tasks are ignored.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.Task;

import java.util.concurrent.Executor;

public final class OnFailureDispatcher<ResultT> implements TaskCompletionHandler<ResultT> {
    public final Executor executor;
    public final Object lock = new Object();
    @Nullable
    public final OnFailureListener failureListener;

    @Override
    public final void onComplete(Task<ResultT> task) {
        if (!task.isSuccessful()) {
            // With no listener, nothing is scheduled and the executor is not touched.
            synchronized (this.lock) {
                if (this.failureListener == null) {
                    return;
                }
            }
            // The listener side runs on the executor's thread, not on the one that completed the
            // task.
            this.executor.execute(new TaskFailureRunnable(this, task));
        }
    }

    public OnFailureDispatcher(Executor executor, OnFailureListener failureListener) {
        this.executor = executor;
        this.failureListener = failureListener;
    }
}
