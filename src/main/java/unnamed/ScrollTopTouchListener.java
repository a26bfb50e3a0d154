package unnamed;

import android.view.MotionEvent;
import android.view.View;

import jp.co.solsanex.banking.presentation.views.InExReportTopScene.InExReportTopSceneFragment;

public class ScrollTopTouchListener implements View.OnTouchListener {
    public final InExReportTopSceneFragment fragment;
    public ScrollTopTouchListener(InExReportTopSceneFragment fragment) {
        this.fragment = fragment;
    }
    /**
     * スクロールトップかどうかを判定するTouchイベント
     * @param view the {@link View} the touch event has been dispatched to.
     * @param motionEvent The MotionEvent object containing full information about
     *        the event.
     * @return always false, so the event is not consumed
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Checked on every touch: keepScrollPosition is true only when scrollY is exactly 0. Any
        // scrolled offset, even one pixel, clears it.
        if (fragment.scrollView.getScrollY() == 0) {
            fragment.keepScrollPosition = true;
        } else {
            fragment.keepScrollPosition = false;
        }
        return false;
    }
}
