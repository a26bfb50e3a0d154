package unnamed;

import android.view.KeyEvent;
import android.view.View;

import jp.co.solsanex.banking.presentation.views.TransferSecondaryAuthenticationScene.TransferSecondaryAuthenticationSceneActivity;

/**
 * Delete key in the second second-PIN field: when the key is released, focus moves back to the field
 * before it. The event is not consumed.
 */
public class DeleteKeyFocusListener implements View.OnKeyListener {
    public final TransferSecondaryAuthenticationSceneActivity activity;

    public DeleteKeyFocusListener(TransferSecondaryAuthenticationSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            activity.passwordField1.requestFocus();
        }
        return false;
    }
}
