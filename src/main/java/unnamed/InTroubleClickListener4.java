/*
 * Click handler tied to one InTroubleSceneActivity: when CheckClickHelper.isTwoClick() returns
 * false, it calls the activity's static scheduleAfterDelay and hideView on thirdLabelLayout, calls
 * rotateArrowUp on thirdOpenIcon, and then marks the third label open.
 */
package unnamed;

import android.view.View;

import jp.co.solsanex.banking.presentation.views.InTroubleScene.InTroubleSceneActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

public class InTroubleClickListener4 implements View.OnClickListener {
    public final InTroubleSceneActivity activity;

    public InTroubleClickListener4(InTroubleSceneActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onClick(View v) {
        if (!CheckClickHelper.isTwoClick()) {
            InTroubleSceneActivity.scheduleAfterDelay(this.activity);
            InTroubleSceneActivity inTroubleSceneActivity = this.activity;
            InTroubleSceneActivity.hideView(inTroubleSceneActivity, inTroubleSceneActivity.thirdLabelLayout);
            InTroubleSceneActivity inTroubleSceneActivity2 = this.activity;
            inTroubleSceneActivity2.rotateArrowUp(inTroubleSceneActivity2.thirdOpenIcon);
            // The flag is set last, and only on the accepted path, so a click that isTwoClick()
            // rejects leaves thirdLabelOpen as it was.
            this.activity.thirdLabelOpen = true;
        }
    }
}
