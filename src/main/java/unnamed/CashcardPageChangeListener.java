/*
 * Keeps a cash-card transaction list activity in step with its ViewPager. When a page is selected,
 * the activity's current index and month tab follow it, and the presenter is asked to load that
 * page's year and month.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import jp.co.solsanex.banking.presentation.views.CashcardTransactionListScene.CashcardTransactionListSceneActivity;
import jp.co.solsanex.banking.presentation.views.CashcardTransactionListScene.CashcardTransactionListScenePresenter;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;

public class CashcardPageChangeListener implements ViewPager.OnPageChangeListener {
    public final CashcardTransactionListSceneActivity activity;

    public CashcardPageChangeListener(CashcardTransactionListSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // currentIndex must be set first, because the month lookup below reads it instead of
        // position.
        activity.currentIndex = position;
        activity.monthTabs.changeActiveTag(position, false);
        CashcardTransactionListScenePresenter presenter = activity.presenter;
        // For example, selecting page 2 passes the year and month strings of yearMonths entry 2 to
        // DateHelper.getYearMonth, then calls slideScreen with that value and the account id.
        presenter.slideScreen(activity.accountId, DateHelper.getYearMonth(activity.yearMonths.get(activity.currentIndex).getYearStr(), activity.yearMonths.get(activity.currentIndex).getMonthStr()));
        LogHelper.e("---品質改善ITB確認用---","ログstart_テーマ②-1箇所No.77_ログend");
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
