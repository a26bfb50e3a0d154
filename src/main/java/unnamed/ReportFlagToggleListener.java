/*
 * Toggles the report flag of the tapped account in the selection list and refreshes the screen's
 * selection state.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import jp.co.solsanex.banking.data.entity.usecase.DTOReportAccountInfo;
import jp.co.solsanex.banking.presentation.views.SelectTargetAccountScene.SelectTargetAccountSceneActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

public class ReportFlagToggleListener implements AdapterView.OnItemClickListener {

    public final List<DTOReportAccountInfo> accountInfos;
    public final SelectTargetAccountSceneActivity activity;

    //コンストラクター
    public ReportFlagToggleListener(SelectTargetAccountSceneActivity activity, List<DTOReportAccountInfo> accountInfos) {
        this.activity = activity;
        this.accountInfos = accountInfos;
    }

    ////////////////////========================= override ==================////////////////////

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Repeated quick taps are ignored, so one burst flips a flag only once.
        if (CheckClickHelper.isTwoClick()) {
            return ;
        }
        // Matching is by account id, so every entry that shares the tapped entry's id flips, not
        // just the entry at position. Clearing a flag also clears allSelected, but setting a flag
        // leaves allSelected unchanged.
        for (DTOReportAccountInfo dtoReportAccountInfo : accountInfos) {
            if (accountInfos.get(position).getAccountInfo().getAccountId().equals(dtoReportAccountInfo.getAccountInfo().getAccountId())) {
                if (dtoReportAccountInfo.getReportFlg()) {
                    dtoReportAccountInfo.setReportFlg(false);
                    activity.allSelected = false;
                } else {
                    dtoReportAccountInfo.setReportFlg(true);
                }
            }
            // The refresh runs once per list entry, after each comparison.
            SelectTargetAccountSceneActivity.refreshSelectionState(activity);
        }

    }
}
