package unnamed;

import android.view.View;

import jp.co.solsanex.banking.presentation.views.TradeTimeScene.TradeTimeSceneActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

/**
 * Button of service-hours type 2: opens the consultation menu on page 13, as types 4 to 7 do
 * with their own pages.
 */
public class ConsultationMenuClickListener implements View.OnClickListener {
    public final TradeTimeSceneActivity activity;

    public ConsultationMenuClickListener(TradeTimeSceneActivity tradeTimeSceneActivity) {
        this.activity = tradeTimeSceneActivity;
    }

    @Override
    public void onClick(View view) {
        if (!CheckClickHelper.isTwoClick()) {
            this.activity.presenter.moveToConsultationMenuScene(13);
        }
    }
}
