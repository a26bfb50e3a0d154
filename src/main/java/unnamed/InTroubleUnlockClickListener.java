/*
 * A click listener that opens a fixed help page through the activity's static URL helper, and
 * ignores a click that isTwoClick reports as a repeat.
 */
package unnamed;

import android.view.View;

import jp.co.solsanex.banking.presentation.views.InTroubleScene.InTroubleSceneActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

/**
 * ロック解除の案内ページを開くボタンのリスナー
 */
public class InTroubleUnlockClickListener implements View.OnClickListener {
    public final InTroubleSceneActivity activity;

    public InTroubleUnlockClickListener(InTroubleSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A true result drops the click before any page opens.
        if(CheckClickHelper.isTwoClick()) return;
        InTroubleSceneActivity.openUrlFromListener(activity, "https://www.bank.example/retail/products/direct/goriyo/loginout/unlock.html#second_pin");
    }
}
