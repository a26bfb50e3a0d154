/*
 * Click handler on InTroubleSceneActivity. Unless CheckClickHelper reports a repeated click, it
 * schedules the activity's delayed work, hides secondLabelLayout, turns secondOpenIcon up and sets
 * secondLabelOpen to true.
 */
package unnamed;

import android.view.View;

import jp.co.solsanex.banking.presentation.views.InTroubleScene.InTroubleSceneActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

public class InTroubleClickListener6 implements View.OnClickListener {
    public final InTroubleSceneActivity activity;

    public InTroubleClickListener6(InTroubleSceneActivity inTroubleSceneActivity) {
        this.activity = inTroubleSceneActivity;
    }

    @Override
    public void onClick(View view) {
        if (CheckClickHelper.isTwoClick())
        {
            return;
        }
        InTroubleSceneActivity.scheduleAfterDelay(activity);
        InTroubleSceneActivity.hideView(activity, activity.secondLabelLayout);
        activity.rotateArrowUp(activity.secondOpenIcon);
        // The flag is written only after the view changes, and a dropped repeated click leaves it
        // untouched.
        activity.secondLabelOpen = true;
    }
}
