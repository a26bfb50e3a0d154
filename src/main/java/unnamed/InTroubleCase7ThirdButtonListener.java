/*
 * Click handler that sends a fixed page address to InTroubleSceneActivity.openUrlFromListener,
 * returning early when CheckClickHelper.isTwoClick flags the tap.
 */
package unnamed;

import android.view.View;

import jp.co.solsanex.banking.presentation.views.InTroubleScene.InTroubleSceneActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

/**
 * Opens the page on the procedures (scene 7, third section).
 */
public class InTroubleCase7ThirdButtonListener implements View.OnClickListener {
    public final InTroubleSceneActivity activity;

    public InTroubleCase7ThirdButtonListener(InTroubleSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        // The activity goes in as the first argument because openUrlFromListener is static and
        // takes the screen explicitly.
        InTroubleSceneActivity.openUrlFromListener(activity, "https://www.bank.example/retail/products/direct/goriyo/tetsuzuki/index.html");
    }
}
