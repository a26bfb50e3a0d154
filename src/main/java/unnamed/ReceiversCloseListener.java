/*
 * Close button handler that finishes the receivers list screen, skipping a click when
 * CheckClickHelper.isTwoClick returns true.
 */
package unnamed;

import android.view.View;

import jp.co.solsanex.banking.presentation.views.ReceiversListScene.ReceiversListSceneActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

public class ReceiversCloseListener implements View.OnClickListener {
    public final ReceiversListSceneActivity activity;

    public ReceiversCloseListener(ReceiversListSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Returning here leaves the screen open for that click.
        if (CheckClickHelper.isTwoClick()) return;
        activity.finish();
    }
}
