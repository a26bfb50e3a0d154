package unnamed;

import jp.co.solsanex.banking.presentation.views.LoginModelScene.LoginModelSceneActivity;

/**
 * Posted 250 ms after the biometric icon of the login modal appears: starts the biometric login
 * as a tap on the icon does.
 */
public class DelayedBiometricRunnable implements Runnable {
    public final LoginModelSceneActivity activity;

    public DelayedBiometricRunnable(LoginModelSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.presenter.startBiometricLogin();
    }
}
