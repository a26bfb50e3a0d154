/*
 * Moves the splash screen on to the given intent, finishes the splash view and turns off the
 * transition animation.
 */
package unnamed;

import android.content.Intent;

import jp.co.solsanex.banking.presentation.views.SplashScene.SplashCommonPresenter;

public class NextPageRunnable implements Runnable {

    //presenter対象
    public final SplashCommonPresenter presenter;
    //遷移Intent
    public final Intent intent;

    public NextPageRunnable(SplashCommonPresenter presenter, Intent intent) {
        this.presenter = presenter;
        this.intent = intent;
    }


    @Override
    public void run() {
        presenter.baseView.moveToNextPage(intent);
        presenter.baseView.finish();
        // Passing 0 for both resource ids turns off the enter and exit animations.
        presenter.baseView.overridePendingTransition(0, 0);
    }
}
