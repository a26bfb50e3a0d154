/*
 * Back button handler for the license detail screen that acts like the system back key, except
 * that a tap too soon after another is dropped by CheckClickHelper.isTwoClick.
 */
package unnamed;

import android.view.View;

import jp.co.solsanex.banking.presentation.views.LicenseDisplayDetailScene.LicenseDisplayDetailSceneActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

public class LicenseBackClickListener implements View.OnClickListener {

    public final LicenseDisplayDetailSceneActivity activity;

    public LicenseBackClickListener(final LicenseDisplayDetailSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        activity.onBackPressed();
    }
}
