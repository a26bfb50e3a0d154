/*
 * On finger down, sets the pager data's web button background to btn_primary_status.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.TransactionListScene.ViewPagerDatas;

public class ButtonTouchListener implements View.OnTouchListener {

  public final ViewPagerDatas datas;

  public ButtonTouchListener(ViewPagerDatas datas) {
    this.datas = datas;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      datas.webButton.setBackgroundResource(R.drawable.btn_primary_status);
    }
    // Returning false leaves the event unconsumed, so the view's normal click handling still runs.
    return false;
  }
}
