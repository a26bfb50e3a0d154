/*
 * Handles taps on an account row in the home screen's grouped list. It drops rapid repeat taps,
 * logs the tapped position and sends a Firebase event. It then asks the fragment's listener to
 * open the transaction list for that account, passing the home info result along.
 */
package unnamed;

import android.view.View;

import jp.co.solsanex.banking.data.entity.usecase.DTOBankAccountInfoData;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneFragment.Group.OnChildClickListener;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneFragment.HomeFragment;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;

public class HomeChildClickListener implements OnChildClickListener {

    public final HomeFragment fragment;

    public HomeChildClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChildClick(View view, int groupPosition, int childPosition) {

        // When isTwoClick reports a repeat tap, the method returns before anything else runs,
        // including the analytics event.
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        LogHelper.d("-----Home", "ItemPosition_group:" + groupPosition + "_childPosition:" + childPosition + "_KanjiName:"
                + fragment.groupAdapter.getGroup(groupPosition).dtoBankAccountInfoDataArrayList.get(childPosition).getBranchKanjiName());

        fragment.sendFirebaseEvent(FirebaseHelper.EventID.DepositWithdraw3BTN);

        // The group position selects the group and the child position indexes its account list,
        // the same lookup the log line performs.
        DTOBankAccountInfoData bankAccountInfoData = fragment.groupAdapter.getGroup(groupPosition).dtoBankAccountInfoDataArrayList.get(childPosition);
        fragment.listener.goTransactionListScene(fragment.homeInfoResult, bankAccountInfoData);
    }
}
