/*
 * Turns a tap on a row of the important-notice list into a move to that notice's details: the row
 * position indexes the activity's alertNotifications list, and the activity's presenter does the
 * navigation.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import jp.co.solsanex.banking.presentation.views.NoticeListScene.NoticeListSceneActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

/**
 * Tap on an important notice (right tab): opens its details through the presenter.
 */
public class RightItemClickListener implements AdapterView.OnItemClickListener {
    public final NoticeListSceneActivity activity;

    public RightItemClickListener(NoticeListSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // A second tap arriving too soon is dropped, so one notice is not opened twice.
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        // Position i must be a valid index into alertNotifications, so that list must hold the
        // same rows, in the same order, as the adapter shows.
        this.activity.presenter.rightMoveToNoticeDetailsScene(this.activity.alertNotifications.get(i));
    }
}
