/*
 * Click handler that hands one fixed page address to InTroubleSceneActivity.openUrlFromListener,
 * skipping taps that CheckClickHelper.isTwoClick flags.
 */
package unnamed;

import android.view.View;

import jp.co.solsanex.banking.presentation.views.InTroubleScene.InTroubleSceneActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

/**
 * Opens the page on reissuing the login password (scene 1, second section).
 */
public class InTroubleCase1ThirdOtherListener implements View.OnClickListener {
    public final InTroubleSceneActivity activity;

    public InTroubleCase1ThirdOtherListener(InTroubleSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        // InTroubleClickListener8 passes the identical string, so changing the page here leaves
        // that listener on the old one; keep both in step.
        InTroubleSceneActivity.openUrlFromListener(activity, "https://www.bank.example/retail/products/direct/goriyo/loginout/password.html");
    }
}
