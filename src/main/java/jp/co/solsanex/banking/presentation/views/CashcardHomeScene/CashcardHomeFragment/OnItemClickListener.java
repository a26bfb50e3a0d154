/*
 * A callback that receives the tapped row's parent, view, data item and adapter position.
 */
package jp.co.solsanex.banking.presentation.views.CashcardHomeScene.CashcardHomeFragment;

import android.view.View;
import android.view.ViewGroup;

public interface OnItemClickListener<T> {

    void onItemClick(ViewGroup parent, View view, T item, int position);
}
