/*
 * Opens a fixed help page through the activity's static openUrlFromListener, unless
 * CheckClickHelper.isTwoClick() returns true.
 */
package unnamed;

import android.view.View;

import jp.co.solsanex.banking.presentation.views.InTroubleScene.InTroubleSceneActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

public class InTroubleLinkClickListener implements View.OnClickListener {
    public final InTroubleSceneActivity activity;

    public InTroubleLinkClickListener(InTroubleSceneActivity inTroubleSceneActivity) {
        this.activity = inTroubleSceneActivity;
    }

    @Override
    public void onClick(View view) {
        // A click rejected by isTwoClick opens nothing.
        if (!CheckClickHelper.isTwoClick()) {
            InTroubleSceneActivity.openUrlFromListener(this.activity, "https://www.bank.example/retail/products/direct/goriyo/security/input_confirm.html");
        }
    }
}
