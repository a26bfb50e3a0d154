/*
 * On click, opens the first section of the trouble-help screen and ignores rapid repeat taps.
 */
package unnamed;

import android.view.View;

import jp.co.solsanex.banking.presentation.views.InTroubleScene.InTroubleSceneActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

public class InTroubleClickListener3 implements View.OnClickListener {
    public final InTroubleSceneActivity activity;

    public InTroubleClickListener3(InTroubleSceneActivity inTroubleSceneActivity) {
        this.activity = inTroubleSceneActivity;
    }

    @Override
    public void onClick(View view) {
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        // Schedules the activity's delayed task, calls hideView on the first label layout and
        // turns the arrow icon up. Only after that is the section recorded as open.
        InTroubleSceneActivity.scheduleAfterDelay(activity);
        InTroubleSceneActivity.hideView(this.activity, this.activity.firstLabelLayout);
        this.activity.rotateArrowUp(this.activity.firstOpenIcon);
        this.activity.firstLabelOpen = true;
    }
}
