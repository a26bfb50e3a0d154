package unnamed;

import android.view.View;

import jp.co.solsanex.banking.presentation.views.InTroubleScene.InTroubleSceneActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

/**
 * Closes the fourth section: runs the delayed scroll, hides fourthLabelLayout, rotates its arrow up
 * and marks it collapsed.
 */
public class InTroubleCase10ThirdListener implements View.OnClickListener {
    public final InTroubleSceneActivity activity;

    public InTroubleCase10ThirdListener(InTroubleSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        InTroubleSceneActivity.scheduleAfterDelay(activity);
        InTroubleSceneActivity.hideView(activity, activity.fourthLabelLayout);
        activity.rotateArrowUp(activity.fourthOpenIcon);
        activity.fourthLabelOpen = true;
    }
}
