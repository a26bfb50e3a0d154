package unnamed;

import com.google.android.play.core.tasks.Task;

/**
 * Told when a Play Core task completes.
 */
public interface TaskCompleteListener<ResultT> {
    void onComplete(Task<ResultT> task);
}
