package jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneFragment.Group;

import android.view.View;

/**
 * A tap on a group header row of a grouped list.
 */
public interface OnGroupClickListener {
    void onGroupClick(View view, int groupPosition);
}
