/*
 * Reacts to the biometric switch on the confirm-settings screen by updating the switch state and
 * passing a flag to the presenter: checked sends 0, unchecked sends 1.
 */
package unnamed;

import jp.co.solsanex.banking.presentation.views.Common.SwitchButton;
import jp.co.solsanex.banking.presentation.views.ConfirmChangeSettingScene.ConfirmChangeSettingSceneActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

public class ConfirmChangeSettingCheckedListener implements SwitchButton.OnCheckedChangedListener {
    public final ConfirmChangeSettingSceneActivity activity;

    public ConfirmChangeSettingCheckedListener(ConfirmChangeSettingSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChange(boolean isChecked) {
        // Rapid repeat events are dropped entirely, so neither the switch state nor the flag
        // changes.
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        if (isChecked) {
            activity.touchIdSwitch.updateState(true);
            activity.presenter.setBiometricAuthFlg(0);
        } else {
            activity.touchIdSwitch.updateState(false);
            activity.presenter.setBiometricAuthFlg(1);
        }
    }
}
