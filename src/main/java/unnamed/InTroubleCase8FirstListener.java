/*
 * Click handler that opens one fixed page through the scene activity's openUrlFromListener, unless
 * isTwoClick flags the tap.
 */
package unnamed;

import android.view.View;

import jp.co.solsanex.banking.presentation.views.InTroubleScene.InTroubleSceneActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

/**
 * Opens the page on resetting the second PIN (scene 8, first section).
 */
public class InTroubleCase8FirstListener implements View.OnClickListener {
    public final InTroubleSceneActivity activity;

    public InTroubleCase8FirstListener(InTroubleSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        // The string carries a fragment after the '#' and is passed whole, fragment included.
        InTroubleSceneActivity.openUrlFromListener(activity, "https://www.bank.example/retail/products/direct/goriyo/loginout/unlock.html#first_pin");
    }
}
