/*
 * Finishes the splash step: it moves to the next page with the stored Intent, finishes the current
 * view, then calls overridePendingTransition(0, 0).
 */
package unnamed;

import android.content.Intent;

import jp.co.solsanex.banking.presentation.views.SplashScene.SplashCommonPresenter;

public class MoveToNextPageRunnable implements Runnable {
    public final SplashCommonPresenter presenter;
    public final Intent intent;

    public MoveToNextPageRunnable(SplashCommonPresenter splashCommonPresenter, Intent intent2) {
        this.presenter = splashCommonPresenter;
        this.intent = intent2;
    }

    @Override
    public void run() {
        this.presenter.baseView.moveToNextPage(this.intent);
        this.presenter.baseView.finish();
        // Called after finish, with 0 for both animation resources, to suppress the transition.
        this.presenter.baseView.overridePendingTransition(0, 0);
    }
}
