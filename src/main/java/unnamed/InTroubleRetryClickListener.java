/*
 * Same steps as the next-button handler: after the repeat-tap guard, it schedules the delayed
 * action, hides the first label layout, turns its arrow up and sets firstLabelOpen.
 */
package unnamed;

import android.view.View;

import jp.co.solsanex.banking.presentation.views.InTroubleScene.InTroubleSceneActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

public class InTroubleRetryClickListener implements View.OnClickListener {

    public final InTroubleSceneActivity activity;

    public InTroubleRetryClickListener(InTroubleSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //連打対応
        if(CheckClickHelper.isTwoClick()) {
            return;
        }

        InTroubleSceneActivity.scheduleAfterDelay(activity);

        InTroubleSceneActivity.hideView(activity, activity.firstLabelLayout);
        activity.rotateArrowUp(activity.firstOpenIcon);

        activity.firstLabelOpen = true;

    }
}
