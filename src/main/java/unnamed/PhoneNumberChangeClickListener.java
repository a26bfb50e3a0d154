/*
 * When a click passes CheckClickHelper's double-click check, this opens the fixed
 * phone-number-change page through the activity's openUrlFromListener.
 */
package unnamed;

import android.view.View;

import jp.co.solsanex.banking.presentation.views.InTroubleScene.InTroubleSceneActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

public class PhoneNumberChangeClickListener implements View.OnClickListener {
    public final InTroubleSceneActivity activity;

    public PhoneNumberChangeClickListener(InTroubleSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        InTroubleSceneActivity.openUrlFromListener(activity, "https://www.bank.example/retail/products/direct/goriyo/other/phonenumber_change.html");
    }
}
