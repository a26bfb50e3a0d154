/*
 * Binds the header row of one account-type group: the type name, then either the type's total in
 * yen or a dash placeholder. update checks the fragment's preview flag on every call, so the row
 * switches between the two only when it is bound again after the flag changes.
 */
package jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneFragment.Group;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneFragment.HomeFragment;
import jp.co.solsanex.banking.shared.helper.StringHelper;

/**
 * Header row of one account-type group: the type and its total, hidden while the fragment hides
 * amounts.
 */
public class HomeGroupHeaderHolder extends RecyclerView.ViewHolder {
    public final HomeFragment fragment;
    public final TextView typeText;
    public final TextView balanceText;

    public HomeGroupHeaderHolder(View itemView, HomeFragment fragment) {
        super(itemView);
        this.fragment = fragment;
        this.typeText = itemView.findViewById(R.id.tv_home_group_header_type);
        this.balanceText = itemView.findViewById(R.id.tv_home_group_header_balance);
    }

    public void update(HomeGroup group) {
        typeText.setText(group.dtoAccountBalanceInfo.getAccountType());
        // A true flag shows the formatted total. A false flag masks it with dashes, so group
        // totals appear only while the flag is set.
        if (fragment.isPreviewFlg()) {
            balanceText.setText(StringHelper.formatAmountWithCommaJpy(group.dtoAccountBalanceInfo.getTypeAssetBalance()));
        } else {
            balanceText.setText("- - - - - - ");
        }
    }
}
