/*
 * Issues the in-app review request when a() runs, passing a ReviewInfoCallBack built from the
 * manager and task to the remote call. If that call throws RemoteException, the error is logged
 * with reviewManager.b and task is failed with the exception wrapped in a RuntimeException.
 * statusTask goes only to the superclass.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.play.core.common.PlayCoreVersion;
import com.google.android.play.core.internal.ah;

public final class RequestReviewTask extends ah {
  public final com.google.android.play.core.review.i reviewManager;
  public final com.google.android.play.core.tasks.i task;

  public RequestReviewTask(com.google.android.play.core.review.i manager, com.google.android.play.core.tasks.i statusTask,
      com.google.android.play.core.tasks.i task) {
    super(statusTask);
    this.reviewManager = manager;
    this.task = task;
  }

  @Override
  public final void a() {
    try {
      reviewManager.a.c().c(reviewManager.b, PlayCoreVersion.b("review"), new ReviewInfoCallBack(reviewManager, task));
    } catch (RemoteException error) {
      com.google.android.play.core.review.i.c.c(error, "error requesting in-app review for %s", reviewManager.b);
      task.d(new RuntimeException(error));
    }
  }

}
