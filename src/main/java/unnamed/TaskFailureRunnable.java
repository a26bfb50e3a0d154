/*
 * Passes a failed task's exception to the dispatcher's failure listener, holding the dispatcher's
 * lock while it reads and calls the listener; it does nothing when no listener is set.
 */
package unnamed;

import com.google.android.play.core.tasks.Task;

public final class TaskFailureRunnable implements Runnable {
    public final OnFailureDispatcher manager;
    public final Task task;

    public TaskFailureRunnable(OnFailureDispatcher onFailureDispatcher, Task task) {
        this.manager = onFailureDispatcher;
        this.task = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        synchronized (this.manager.lock) {
            if (this.manager.failureListener != null) {
                this.manager.failureListener.onFailure(this.task.getException());
            }
        }
    }
}
