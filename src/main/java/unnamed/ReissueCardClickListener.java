/*
 * Click handler for the trouble screen. Unless the double-click check rejects the tap, it passes a
 * fixed web address to the activity's static openUrl helper.
 */
package unnamed;

import android.view.View;

import jp.co.solsanex.banking.presentation.views.InTroubleScene.InTroubleSceneActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

public class ReissueCardClickListener implements View.OnClickListener {
    public final InTroubleSceneActivity activity;
    public ReissueCardClickListener(InTroubleSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        // openUrl is static, so the activity is passed in explicitly along with the address
        // literal.
        InTroubleSceneActivity.openUrl(activity,
                "https://www.portal.example/retail/products/direct/goriyo/loginout/goriyo_card.html#saihakko");
    }
}
