/*
 * Handles a tap on the in-trouble screen. Rapid repeat taps are ignored; otherwise it schedules
 * the activity's delayed action, hides the first label layout, turns its arrow up and records
 * firstLabelOpen as true.
 */
package unnamed;

import android.view.View;

import jp.co.solsanex.banking.presentation.views.InTroubleScene.InTroubleSceneActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

public class InTroubleClickListener7 implements View.OnClickListener {

    public final InTroubleSceneActivity activity;

    public InTroubleClickListener7(final InTroubleSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        InTroubleSceneActivity.scheduleAfterDelay(activity);

        InTroubleSceneActivity.hideView(activity, activity.firstLabelLayout);
        activity.rotateArrowUp(activity.firstOpenIcon);
        activity.firstLabelOpen = true;
    }
}
