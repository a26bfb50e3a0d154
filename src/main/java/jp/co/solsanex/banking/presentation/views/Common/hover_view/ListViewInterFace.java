/*
 * Callback used after an animated move to HOVER to resize a list.
 */
package jp.co.solsanex.banking.presentation.views.Common.hover_view;

public interface ListViewInterFace {

    void ChangeListViewHeight();
}
