/*
 * Click handler for the third section of the trouble-help screen. After the double-click guard, it
 * schedules the activity's delayed work, passes the third label layout to hideView, rotates the
 * third arrow icon up and marks thirdLabelOpen true.
 */
package unnamed;

import android.view.View;

import jp.co.solsanex.banking.presentation.views.InTroubleScene.InTroubleSceneActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

public class InTroubleClickListener2 implements View.OnClickListener {

    public final InTroubleSceneActivity activity;

    public InTroubleClickListener2(InTroubleSceneActivity activity) {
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
