/*
 * Touch listener that switches the web button's background to the primary-status drawable when a
 * finger goes down; returning false leaves the event unconsumed, so the view's click handling
 * still runs.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.CashcardTransactionListScene.ViewPagerDatas;

public class CashcardTransactionTouchListener implements View.OnTouchListener {
    public final ViewPagerDatas datas;

    public CashcardTransactionTouchListener(ViewPagerDatas datas) {
        this.datas = datas;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (MotionEvent.ACTION_DOWN == event.getAction()) {
            datas.webButton.setBackgroundResource(R.drawable.btn_primary_status);
        }
        return false;
    }
}
