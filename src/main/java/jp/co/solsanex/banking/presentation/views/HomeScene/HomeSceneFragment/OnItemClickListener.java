package jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneFragment;

import android.view.View;
import android.view.ViewGroup;

/**
 * T is the type of item handed back for the clicked row, along with its adapter position.
 */
public interface OnItemClickListener<T> {
    /**
     * Click listener to get the clicked item.
     *
     * @param parent ViewGroup
     * @param convertView View
     * @param item T
     * @param position int
     */
    void onItemClick(ViewGroup parent, View convertView, T item, int position);
}
