package unnamed;

import jp.co.solsanex.banking.presentation.views.AuthenticationCodeInputScene.AuthenticationCodeInputSceneActivity;

/**
 * Five seconds after a new code was requested, the resend button can be tapped again.
 */
public class ResendEnableRunnable implements Runnable {
    public final AuthenticationCodeInputSceneActivity activity;

    public ResendEnableRunnable(AuthenticationCodeInputSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.emailButton.setEnabled(true);
    }
}
