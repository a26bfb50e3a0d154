/*
 * Treats a touch whose release lies within 5 pixels of its press on both axes as a tap and hides
 * the keyboard through the activity, which stores the press position in touchDownX and touchDownY
 * between events.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import jp.co.solsanex.banking.presentation.views.TransferSecondaryAuthenticationScene.TransferSecondaryAuthenticationSceneActivity;

public class TransferAuthTouchListener implements View.OnTouchListener {
    public final TransferSecondaryAuthenticationSceneActivity activity;

    public TransferAuthTouchListener(TransferSecondaryAuthenticationSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int y = (int) event.getY();
        int x = (int) event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: // 手指按下
                activity.touchDownY = y;
                activity.touchDownX = x;
                break;
            // For example, a press at (100, 200) and a release at (103, 198) differ by 3 and 2, so
            // the keyboard is hidden.
            case MotionEvent.ACTION_UP: // 手指离开
                // 计算手指的移动距离：如果手指离按下时的位置相差很小，则认为没有移动
                if(Math.abs((y - activity.touchDownY)) < 5 && Math.abs((x - activity.touchDownX)) < 5) {
                    // touch, close keyboard
                    activity.hideKeyboard();
                }
                activity.touchDownY = activity.touchDownX = 0;
                break;
            default:
                break;
        }
        // Returning false leaves the event unconsumed, so the view still handles it normally.
        return false;
    }
}
