package unnamed;

import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

import android.view.View;

import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneFragment.Group.OnGroupClickListener;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneFragment.HomeFragment;
import jp.co.solsanex.banking.shared.helper.LogHelper;

/**
 * A tap on an account-type header of the home list: it only logs the group; the accounts below it
 * open their own transaction lists.
 */
public class HomeGroupClickListener implements OnGroupClickListener {
    public final HomeFragment fragment;

    public HomeGroupClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGroupClick(View view, int groupPosition) {
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        LogHelper.d("-----Home", "GroupPosition:" + groupPosition);
    }
}
