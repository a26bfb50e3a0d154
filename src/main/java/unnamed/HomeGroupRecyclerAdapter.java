/*
 * Binds home-screen groups to a two-level RecyclerView list: each HomeGroup becomes a header row,
 * and each entry of its bank-account list becomes a child row. The base adapter supplies group
 * lookup by position and asks getChildCount for each group's size. The fragment is handed to every
 * holder, and its homeStatus is read at bind time.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneFragment.Group.GroupRecyclerAdapter;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneFragment.Group.HomeGroup;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneFragment.Group.HomeGroupHeaderHolder;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneFragment.Group.HomeGroupItemHolder;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneFragment.HomeFragment;

public class HomeGroupRecyclerAdapter extends GroupRecyclerAdapter {
    public final LayoutInflater inflater;
    public final HomeFragment fragment;

    public HomeGroupRecyclerAdapter(HomeFragment fragment, List groups, LayoutInflater layoutInflater) {
        super(groups);
        this.fragment = fragment;
        this.inflater = layoutInflater;
    }

    @Override
    public RecyclerView.ViewHolder onCreateGroupViewHolder(ViewGroup parent) {
        // With attachToRoot false, the parent only supplies layout parameters, and RecyclerView
        // adds the view itself.
        return new HomeGroupHeaderHolder(inflater.inflate(R.layout.activity_home_group_header, parent, false), fragment);
    }

    @Override
    public RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup parent) {
        return new HomeGroupItemHolder(inflater.inflate(R.layout.activity_home_group_item, parent, false), fragment);
    }

    @Override
    public void onBindGroupViewHolder(RecyclerView.ViewHolder holder, int groupPosition) {
        HomeGroupHeaderHolder headViewHolder = (HomeGroupHeaderHolder) holder;
        HomeGroup group = (HomeGroup) getGroup(groupPosition);
        headViewHolder.update(group);
    }

    @Override
    public void onBindChildViewHolder(RecyclerView.ViewHolder holder, int groupPosition, int childPosition) {
        HomeGroupItemHolder itemHolder = (HomeGroupItemHolder) holder;
        HomeGroup group = (HomeGroup) getGroup(groupPosition);
        // Each child row receives its group's shared balance info plus the account at
        // childPosition.
        itemHolder.update(((HomeGroup) getGroup(groupPosition)).dtoAccountBalanceInfo, group.dtoBankAccountInfoDataArrayList.get(childPosition), fragment.homeStatus);
        // The last item of a group gets rounded bottom corners and no divider
        if (childPosition + 1 == group.dtoBankAccountInfoDataArrayList.size()) {
            // Backgrounds and dividers are reset in both branches because holders are recycled, so
            // a holder bound as a last row may later show a middle row. For a group of 3 accounts,
            // only childPosition 2 satisfies 2 + 1 == 3.
            itemHolder.itemView.setBackgroundResource(R.drawable.list_radius6_bottom_status);
            itemHolder.setLastLineHidden(true);
        } else {
            itemHolder.itemView.setBackgroundResource(R.drawable.list_status);
            itemHolder.setLastLineHidden(false);
        }
    }

    @Override
    public int getChildCount(Object item) {
        HomeGroup group = (HomeGroup) item;
        return group.dtoBankAccountInfoDataArrayList.size();
    }
}
