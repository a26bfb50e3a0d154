package unnamed;

import android.view.KeyEvent;
import android.view.View;

import jp.co.solsanex.banking.presentation.views.TransferSecondaryAuthenticationScene.TransferSecondaryAuthenticationSceneActivity;

/**
 * Delete key in the fourth second-PIN field: when the key is released, focus moves back to the field
 * before it. The event is not consumed.
 */
public class FourthPasswordKeyListener implements View.OnKeyListener {
    public final TransferSecondaryAuthenticationSceneActivity activity;

    public FourthPasswordKeyListener(TransferSecondaryAuthenticationSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            activity.passwordField3.requestFocus();
        }
        return false;
    }
}
