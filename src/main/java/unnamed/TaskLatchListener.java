/*
 * Counts down a one-shot latch when a Play Core task succeeds or fails, so a thread waiting on the
 * latch resumes whatever the outcome.
 */
package unnamed;

import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.OnSuccessListener;

import java.util.concurrent.CountDownLatch;

public final class TaskLatchListener implements OnSuccessListener<Object>, OnFailureListener {

  public final CountDownLatch latch = new CountDownLatch(1);

  /**
   * The byte array argument is ignored.
   */
  public TaskLatchListener(byte[] ignored) {}

  @Override
  public final void onSuccess(Object object) {
    this.latch.countDown();
  }

  @Override
  public final void onFailure(Exception exception) {
    this.latch.countDown();
  }
}
