/*
 * One listener per month tab: it keeps the tab's index and, unless the tap follows another too
 * quickly, asks the activity to make that tab active, passing false as the second argument.
 */
package unnamed;

import android.view.View;

import jp.co.solsanex.banking.presentation.views.TransactionListScene.ScrollTabMonthActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

public class ScrollTabMonthClickListener implements View.OnClickListener {

    public final ScrollTabMonthActivity activity;
    /**
     * Fixed at construction, so each tab needs its own listener instance.
     */
    public final int index;

    public ScrollTabMonthClickListener(final ScrollTabMonthActivity activity, final int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        activity.changeActiveTag(index, false);
    }
}
