/*
 * Applies a reminder switch change. The switch's shown state is updated, and the presenter is told
 * to save the notice setting for the activity's customer.
 */
package unnamed;

import jp.co.solsanex.banking.presentation.views.Common.SwitchButton;
import jp.co.solsanex.banking.presentation.views.ConfirmChangeSettingScene.ConfirmChangeSettingSceneActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

public class ReminderSwitchListener implements SwitchButton.OnCheckedChangedListener {
    public final ConfirmChangeSettingSceneActivity activity;

    public ReminderSwitchListener(ConfirmChangeSettingSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChange(boolean isChecked) {
        // Taps in quick succession are dropped here, before either the switch or the setting
        // changes.
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        if (isChecked) {
            this.activity.reminderSwitch.updateState(true);
            // The codes are inverted from the switch: on sends 0 and off sends 1.
            this.activity.presenter.setReminderNotice(0, this.activity.customerId);
        } else {
            this.activity.reminderSwitch.updateState(false);
            this.activity.presenter.setReminderNotice(1, this.activity.customerId);
        }
    }
}
