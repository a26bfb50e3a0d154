package unnamed;

import android.view.View;

import jp.co.solsanex.banking.presentation.views.InTroubleScene.InTroubleSceneActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

/**
 * Closes the first section: runs the delayed scroll, hides firstLabelLayout, rotates its arrow up
 * and marks it collapsed.
 */
public class InTroubleCase10FirstListener implements View.OnClickListener {
    public final InTroubleSceneActivity activity;

    public InTroubleCase10FirstListener(InTroubleSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        InTroubleSceneActivity.scheduleAfterDelay(activity);
        InTroubleSceneActivity.hideView(activity, activity.firstLabelLayout);
        activity.rotateArrowUp(activity.firstOpenIcon);
        activity.firstLabelOpen = true;
    }
}
