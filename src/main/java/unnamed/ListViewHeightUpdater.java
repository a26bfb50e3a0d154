package unnamed;

import android.widget.LinearLayout;

import jp.co.solsanex.banking.presentation.views.Common.hover_view.ListViewInterFace;
import jp.co.solsanex.banking.presentation.views.SelectCustomerIDScene.SelectCustomerIDSceneActivity;

/**
 * When the customer list sheet comes back to HOVER, the list gets the height measured for that
 * state (listOffset) again.
 */
public class ListViewHeightUpdater implements ListViewInterFace {
    public final SelectCustomerIDSceneActivity activity;

    public ListViewHeightUpdater(SelectCustomerIDSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ChangeListViewHeight() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                activity.listOffset);
        activity.listView.setLayoutParams(params);
    }
}
