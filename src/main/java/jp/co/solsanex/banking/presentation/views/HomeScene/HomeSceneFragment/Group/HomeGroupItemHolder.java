/*
 * Binds one account row from the account data and the fragment's preview flag. The name is the
 * nickname, or the branch kanji name when there is no nickname. The number is branch and account
 * joined by a hyphen. The balance is one of three texts: error marker, formatted amount or mask.
 * The divider under the row is set apart from update, through setLastLineHidden.
 */
package jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneFragment.Group;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountBalanceInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOBankAccountInfoData;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneFragment.HomeFragment;
import jp.co.solsanex.banking.shared.helper.StringHelper;

/**
 * One account row of a group: branch, branch-number, its balance (hidden while the fragment hides
 * amounts, "----" when the account's balance could not be read) and a divider below.
 */
public class HomeGroupItemHolder extends RecyclerView.ViewHolder {
    public final HomeFragment fragment;
    public final TextView nameText;
    public final TextView numberText;
    public final TextView balanceText;
    public final View lineBottom;

    public HomeGroupItemHolder(View itemView, HomeFragment fragment) {
        super(itemView);
        this.fragment = fragment;
        this.nameText = itemView.findViewById(R.id.tv_home_group_item_name);
        this.numberText = itemView.findViewById(R.id.tv_home_group_item_number);
        this.balanceText = itemView.findViewById(R.id.tv_home_group_item_balance);
        this.lineBottom = itemView.findViewById(R.id.v_home_group_item_line_bottom);
    }

    public void update(DTOAccountBalanceInfo balanceInfo, DTOBankAccountInfoData account, HomeSceneActivity.HomeStatus homeStatus) {
        String name = account.getNickName();
        // A null nickname and an empty nickname are treated alike: both show the branch kanji name
        // instead.
        if (name == null || name.isEmpty()) name = account.getBranchKanjiName();
        nameText.setText(name);
        // For example, branch "123" and account "4567890" are shown as "123-4567890".
        numberText.setText(account.getBranchNumber() + "-" + account.getAccountNumber());
        // An account error is checked before the preview flag, so such a row shows "----" even
        // while amounts are visible. That marker differs from the masked "- - - - - - ", so a
        // failed read never looks like a hidden amount.
        if (account.getError() != null) {
            balanceText.setText("----");
        } else if (fragment.isPreviewFlg()) {
            balanceText.setText(StringHelper.formatAmountWithCommaJpy(account.getCurrentAmount()));
        } else {
            balanceText.setText("- - - - - - ");
        }
    }

    public void setLastLineHidden(boolean hidden) {
        // GONE rather than INVISIBLE, so a hidden divider takes up no height in the row.
        lineBottom.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }
}
