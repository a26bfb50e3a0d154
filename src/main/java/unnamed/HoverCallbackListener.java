package unnamed;

import android.widget.LinearLayout;

import jp.co.solsanex.banking.presentation.views.Common.hover_view.ListViewInterFace;
import jp.co.solsanex.banking.presentation.views.SwitchTransferAccountScene.SwitchTransferAccountSceneActivity;

/**
 * When the hover view settles in HOVER state, the account list shrinks to the height measured in
 * onWindowFocusChanged, so the hover view does not cover its end.
 */
public class HoverCallbackListener implements ListViewInterFace {
    public final SwitchTransferAccountSceneActivity activity;

    public HoverCallbackListener(SwitchTransferAccountSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ChangeListViewHeight() {
        LinearLayout.LayoutParams layParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, activity.height);
        activity.listView.setLayoutParams(layParams);
    }
}
