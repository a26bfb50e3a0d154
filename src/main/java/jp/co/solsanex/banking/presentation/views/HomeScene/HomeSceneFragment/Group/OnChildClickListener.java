package jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneFragment.Group;

import android.view.View;

/**
 * A tap on a child row of a grouped list.
 */
public interface OnChildClickListener {
    void onChildClick(View view, int groupPosition, int childPosition);
}
