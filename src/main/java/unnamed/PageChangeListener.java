/*
 * ViewPager callback in which only onPageSelected does work: it records the new index on the
 * activity, moves the month tab highlight and asks tsPresenter to load that page's month for the
 * current account. Scroll progress and scroll state are ignored.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import jp.co.solsanex.banking.presentation.views.TransactionListScene.TransactionListSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransactionListScene.YearMonthData;
import jp.co.solsanex.banking.shared.helper.DateHelper;

/**
 * Keeps the transaction list's page index, month tabs and shown month in step with the swiped page.
 */
public class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final TransactionListSceneActivity activity;

    public PageChangeListener(TransactionListSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.currentPageIndex = position;
        activity.monthTab.changeActiveTag(position, false);
        // The page index doubles as an index into yearMonthDataArrayList, so that list must hold
        // one entry per page in page order; for example, position 2 reads the third month.
        YearMonthData month = activity.yearMonthDataArrayList.get(position);
        activity.tsPresenter.slideScreen(activity.accountInfo.getAccountId(), DateHelper.getYearMonth(month.getYearStr(), month.getMonthStr()));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
