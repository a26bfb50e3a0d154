/*
 * Receives the review flow reply from the in-app review service. It calls b() on reviewService.a,
 * logs the event with the logger made in the constructor, and completes the task with a ReviewInfo
 * built from the bundle's "confirmation_intent" PendingIntent.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.play.core.internal.ag;
import com.google.android.play.core.review.ReviewInfo;

public final class ReviewInfoCallBack extends com.google.android.play.core.internal.ad {
    public final com.google.android.play.core.review.i reviewService;
    public final com.google.android.play.core.tasks.i taskSource;
    public final ag logger;

    public ReviewInfoCallBack(com.google.android.play.core.review.i reviewService, com.google.android.play.core.tasks.i taskSource) {
        this.logger = new ag("OnRequestInstallCallback");
        this.reviewService = reviewService;
        this.taskSource = taskSource;
    }

    @Override
    public final void b(Bundle bundle) throws RemoteException {
        this.reviewService.a.b();
        this.logger.d("onGetLaunchReviewFlowInfo");
        this.taskSource.e(ReviewInfo.b((PendingIntent) bundle.get("confirmation_intent")));
    }
}
