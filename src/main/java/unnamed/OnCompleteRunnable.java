package unnamed;

import com.google.android.play.core.tasks.Task;

/**
 * Runs on the listener's executor: hands the completed task to the OnCompleteListener, unless it
 * has been cleared meanwhile.
 */
public final class OnCompleteRunnable implements Runnable {
    public final ExecutorCompleteListener owner;
    public final Task task;

    public OnCompleteRunnable(ExecutorCompleteListener owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (this.owner.lock) {
            if (this.owner.listener != null) {
                this.owner.listener.onComplete(this.task);
            }
        }
    }
}
