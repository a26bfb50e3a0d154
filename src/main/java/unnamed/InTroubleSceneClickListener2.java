/*
 * Once a click passes the CheckClickHelper.isTwoClick() check, it calls the activity's
 * scheduleAfterDelay and hideView on firstLabelLayout, rotates firstOpenIcon up and sets
 * firstLabelOpen to true, so the flag matches the shown state.
 */
package unnamed;

import android.view.View;

import jp.co.solsanex.banking.presentation.views.InTroubleScene.InTroubleSceneActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

public class InTroubleSceneClickListener2 implements View.OnClickListener {

    public final InTroubleSceneActivity activity;

    public InTroubleSceneClickListener2(InTroubleSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        if ((CheckClickHelper.isTwoClick())) {
            return;
        }
        InTroubleSceneActivity.scheduleAfterDelay(activity);
        InTroubleSceneActivity.hideView(activity, activity.firstLabelLayout);
        activity.rotateArrowUp(activity.firstOpenIcon);
        activity.firstLabelOpen = true;

    }
}
