/*
 * Asks the trade time activity's presenter to move to the chat scene, skipping clicks for which
 * CheckClickHelper.isTwoClick() returns true.
 */
package unnamed;

import android.view.View;

import jp.co.solsanex.banking.presentation.views.TradeTimeScene.TradeTimeSceneActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

public class TradeTimeChatClickListener implements View.OnClickListener {
    public final TradeTimeSceneActivity activity;

    public TradeTimeChatClickListener(TradeTimeSceneActivity tradeTimeSceneActivity) {
        this.activity = tradeTimeSceneActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (!CheckClickHelper.isTwoClick()) {
            this.activity.presenter.moveToChatScene();
        }
    }
}
