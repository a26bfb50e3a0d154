/*
 * Opens the detail screen for a tapped entry in the notice list, ignoring rapid repeat taps.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import jp.co.solsanex.banking.presentation.views.NoticeListScene.NoticeListSceneActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

public class NoticeListClickListener implements AdapterView.OnItemClickListener {
    public final NoticeListSceneActivity activity;
    public NoticeListClickListener(NoticeListSceneActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        // The tapped position indexes straight into the activity's transactionNotifications list,
        // so that list must stay in the same order as the rows shown.
        this.activity.presenter.leftMoveToNoticeDetailsScene(this.activity.transactionNotifications.get(i));
    }
}
