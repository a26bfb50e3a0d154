/*
 * Sets the hover container's move flag whenever a press begins on the contact-change screen.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import jp.co.solsanex.banking.presentation.views.ChangeContactScene.ChangeContactSceneActivity;

public class ChangeContactTouchListener implements android.view.View.OnTouchListener {

    public final ChangeContactSceneActivity activity;

    public ChangeContactTouchListener(ChangeContactSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN){
            activity.hoverContainer.setMoveFlag(true);
        }
        // Returning false leaves the event unconsumed, so the view's own touch and click handling
        // still runs.
        return false;
    }
}
