package unnamed;

import android.view.View;

import jp.co.solsanex.banking.presentation.views.InTroubleScene.InTroubleSceneActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

/**
 * Closes the second section: runs the delayed scroll, hides secondLabelLayout, rotates its arrow up
 * and marks it collapsed.
 */
public class InTroubleCase11ThirdListener implements View.OnClickListener {
    public final InTroubleSceneActivity activity;

    public InTroubleCase11ThirdListener(InTroubleSceneActivity activity) {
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
