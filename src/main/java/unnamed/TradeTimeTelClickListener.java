package unnamed;

import android.view.View;

import jp.co.solsanex.banking.presentation.views.TradeTimeScene.TradeTimeSceneActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

/**
 * Button of service-hours type 3: opens the consultation menu on page 16, as types 4 to 7 do
 * with their own pages.
 */
public class TradeTimeTelClickListener implements View.OnClickListener {
    public final TradeTimeSceneActivity activity;

    public TradeTimeTelClickListener(TradeTimeSceneActivity tradeTimeSceneActivity) {
        this.activity = tradeTimeSceneActivity;
    }

    @Override
    public void onClick(View view) {
        if (!CheckClickHelper.isTwoClick()) {
            this.activity.presenter.moveToConsultationMenuScene(16);
        }
    }
}
