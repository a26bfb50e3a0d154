/*
 * Opens a fixed web page about input confirmation from the in-trouble screen when its view is
 * tapped.
 */
package unnamed;

import android.view.View;

import jp.co.solsanex.banking.presentation.views.InTroubleScene.InTroubleSceneActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

public class InputConfirmClickListener implements View.OnClickListener {
    public final InTroubleSceneActivity presenter;
    public InputConfirmClickListener(InTroubleSceneActivity activity) {
        this.presenter = activity;
    }
    @Override
    public void onClick(View view) {
        // A second tap in quick succession, as judged by CheckClickHelper, is dropped so the page
        // is not opened twice.
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        InTroubleSceneActivity.openUrlFromListener(this.presenter,"https://www.bank.example/retail/products/direct/goriyo/security/input_confirm.html");
    }
}
