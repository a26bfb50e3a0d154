package unnamed;

import android.view.MotionEvent;
import android.view.View;

import jp.co.solsanex.banking.presentation.views.LoginModelScene.LoginModelSceneActivity;

/**
 * The grip of the login modal: dragging it moves the content down; let go further than a third of
 * the content's height, the modal closes (unless an unfinished registration holds it), else it
 * slides back.
 */
public class SceneMoveTouchListener implements View.OnTouchListener {
    public final LoginModelSceneActivity activity;

    public SceneMoveTouchListener(LoginModelSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                activity.moveOffset = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getRawY() - activity.moveOffset;
                activity.contentLayout.setTranslationY(Math.max(0f, dy));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float moved = activity.contentLayout.getTranslationY();
                if (!activity.unfinishFlag && moved > activity.contentLayout.getHeight() / 3f) {
                    activity.presenter.closeScreen();
                } else {
                    activity.contentLayout.animate().translationY(0f).setDuration(200).start();
                }
                return true;
            default:
                return false;
        }
    }
}
