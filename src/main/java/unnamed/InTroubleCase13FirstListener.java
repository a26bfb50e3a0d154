/*
 * Click handler that, unless CheckClickHelper.isTwoClick reports a repeat tap, passes one fixed
 * page address to the scene activity's static openUrlFromListener helper.
 */
package unnamed;

import android.view.View;

import jp.co.solsanex.banking.presentation.views.InTroubleScene.InTroubleSceneActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

/**
 * Opens the page on the change of a registered device (scene 13, first section).
 */
public class InTroubleCase13FirstListener implements View.OnClickListener {
    public final InTroubleSceneActivity activity;

    public InTroubleCase13FirstListener(InTroubleSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A tap flagged by isTwoClick returns here, so nothing opens for it.
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        InTroubleSceneActivity.openUrlFromListener(activity, "https://www.bank.example/retail/products/direct/goriyo/kishuhenkou/index.html");
    }
}
