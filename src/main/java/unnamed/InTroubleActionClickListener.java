/*
 * Click handler for the trouble screen. Unless the double-click check rejects the tap, it
 * schedules delayed work on the activity, hides the third label layout, rotates the third arrow
 * icon up and sets thirdLabelOpen to true.
 */
package unnamed;

import android.view.View;

import jp.co.solsanex.banking.presentation.views.InTroubleScene.InTroubleSceneActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

public class InTroubleActionClickListener implements View.OnClickListener {
    public final InTroubleSceneActivity activity;

    public InTroubleActionClickListener(InTroubleSceneActivity activity) {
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
