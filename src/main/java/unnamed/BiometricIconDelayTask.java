package unnamed;

import jp.co.solsanex.banking.presentation.views.LoginScene.LoginSceneActivity;

/**
 * Posted 250 ms after the biometric icon of the login screen appears: starts the biometric login
 * as a tap on the icon does.
 */
public class BiometricIconDelayTask implements Runnable {
    public final LoginSceneActivity activity;

    public BiometricIconDelayTask(LoginSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loginPresenter.startBiometricLogin();
    }
}
