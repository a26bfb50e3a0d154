package unnamed;

import android.view.MotionEvent;
import android.view.View;

import jp.co.solsanex.banking.presentation.views.ChangeAddressScene.ChangeAddressSceneActivity;

public class MoveLayoutTouchListener implements android.view.View.OnTouchListener {

    public final ChangeAddressSceneActivity activity;

    public MoveLayoutTouchListener(ChangeAddressSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN){
            activity.hoverViewContainer.setMoveFlag(true);
        }
        // Returning false leaves the event unconsumed, so the view still handles the touch after
        // the move flag is set.
        return false;
    }
}
