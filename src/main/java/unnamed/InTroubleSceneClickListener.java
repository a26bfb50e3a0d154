/*
 * After passing the double-click guard, a click calls the activity's scheduleAfterDelay, hides the
 * second label layout, rotates the second arrow up and sets secondLabelOpen to true, in that
 * order.
 */
package unnamed;

import android.view.View;

import jp.co.solsanex.banking.presentation.views.InTroubleScene.InTroubleSceneActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

public class InTroubleSceneClickListener implements View.OnClickListener {
    public final InTroubleSceneActivity activity;

    public InTroubleSceneClickListener(InTroubleSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        InTroubleSceneActivity.scheduleAfterDelay(activity);
        InTroubleSceneActivity.hideView(activity, activity.secondLabelLayout);
        activity.rotateArrowUp(activity.secondOpenIcon);
        activity.secondLabelOpen = true;
    }

}
