/*
 * Completion listener that passes a successful task to its success listener on the given executor.
 * Failed tasks, and notifiers built without a listener, do nothing.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskSuccessNotifier<ResultT> implements TaskCompleteListener<ResultT> {
  
  public final Executor executor;
  
  @Nullable
  public final OnSuccessListener<? super ResultT> listener;
  
  public final Object lock;

  public TaskSuccessNotifier(Executor executor, OnSuccessListener<? super ResultT> successListener) {
    this.lock = new Object();
    this.executor = executor;
    this.listener = successListener;
  }

  @Override
  public final void onComplete(Task<ResultT> task) {
    if (!task.isSuccessful()) {
      return;
    }
    // The null check is made under the lock, and the notification is queued after the lock is
    // released, so the listener never runs while the lock is held.
    synchronized (lock) {
      if (listener == null) {
        return;
      }
    }
    // The listener runs on the executor's thread, not on the thread that completed the task.
    executor.execute(new SuccessNotifyTask(this, task));
  }
}
