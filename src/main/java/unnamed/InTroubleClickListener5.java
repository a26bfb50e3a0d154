/*
 * Handles a tap on the first label of the in-trouble screen. After a double-tap guard it schedules
 * the activity's delayed work, hides the first label layout, rotates the first open icon upward
 * and marks the first label as open.
 */
package unnamed;

import android.view.View;

import jp.co.solsanex.banking.presentation.views.InTroubleScene.InTroubleSceneActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

/**
 * @ClassName InTroubleClickListener5
 * @Description お困りの場合画面内、1つ目のラベルのクリックアクションListener
 */
public class InTroubleClickListener5 implements View.OnClickListener {

    public final InTroubleSceneActivity activity;

    public InTroubleClickListener5(InTroubleSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A repeated tap reported by CheckClickHelper skips all four steps, so the open flag and
        // the icon stay as they were.
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        InTroubleSceneActivity.scheduleAfterDelay(activity);
        InTroubleSceneActivity.hideView(activity, activity.firstLabelLayout);
        activity.rotateArrowUp(activity.firstOpenIcon);
        activity.firstLabelOpen = true;
    }
}
