package unnamed;

import com.google.android.play.core.tasks.Task;

/**
 * Runs on the notifier's executor: hands the task's result to the OnSuccessListener, unless it
 * has been cleared meanwhile.
 */
public final class SuccessNotifyTask implements Runnable {
    public final TaskSuccessNotifier owner;
    public final Task task;

    public SuccessNotifyTask(TaskSuccessNotifier owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (this.owner.lock) {
            if (this.owner.listener != null) {
                this.owner.listener.onSuccess(this.task.getResult());
            }
        }
    }
}
