/*
 * On the keyboard's Done action for the recipient name field, clears focus from the activity's
 * findEditText; every other action is ignored.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import jp.co.solsanex.banking.presentation.views.SwitchTransferRecipientScene.SwitchTransferRecipientSceneActivity;

/**
 * @ClassName RecipientEditorActionListener
 * @Description 振込宛先名入力
 */
public class RecipientEditorActionListener implements TextView.OnEditorActionListener {
    public final SwitchTransferRecipientSceneActivity activity;

    public RecipientEditorActionListener(SwitchTransferRecipientSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {

        if (actionId == EditorInfo.IME_ACTION_DONE) {
            activity.findEditText.clearFocus();
        }

        // Returning false leaves the event unconsumed, so the system's default Done handling still
        // runs after focus is cleared.
        return false;
    }
}
