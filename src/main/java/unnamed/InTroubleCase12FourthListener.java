package unnamed;

import android.view.View;

import jp.co.solsanex.banking.presentation.views.InTroubleScene.InTroubleSceneActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

/**
 * Closes the third section: runs the delayed scroll, hides thirdLabelLayout, rotates its arrow up
 * and marks it collapsed.
 */
public class InTroubleCase12FourthListener implements View.OnClickListener {
    public final InTroubleSceneActivity activity;

    public InTroubleCase12FourthListener(InTroubleSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        InTroubleSceneActivity.scheduleAfterDelay(activity);
        InTroubleSceneActivity.hideView(activity, activity.thirdLabelLayout);
        activity.rotateArrowUp(activity.thirdOpenIcon);
        activity.thirdLabelOpen = true;
    }
}
