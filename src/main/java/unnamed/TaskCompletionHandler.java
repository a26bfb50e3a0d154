package unnamed;

import com.google.android.play.core.tasks.Task;

/**
 * Handles a completed Play Core task.
 */
public interface TaskCompletionHandler<ResultT> {
    void onComplete(Task<ResultT> task);
}
