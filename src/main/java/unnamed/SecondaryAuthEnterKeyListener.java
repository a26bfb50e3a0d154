/*
 * Moves focus to passwordField1 when the delete key is released in whatever view this listener is
 * attached to.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import jp.co.solsanex.banking.presentation.views.TransferSecondaryAuthenticationScene.TransferSecondaryAuthenticationSceneActivity;

public class SecondaryAuthEnterKeyListener implements View.OnKeyListener {

    public SecondaryAuthEnterKeyListener(TransferSecondaryAuthenticationSceneActivity transferSecondaryAuthenticationSceneActivity) {
        this.activity = transferSecondaryAuthenticationSceneActivity;
    }

    public final TransferSecondaryAuthenticationSceneActivity activity;

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Only ACTION_UP is checked, so one press moves focus once instead of on both down and up.
        if (i == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            this.activity.passwordField1.requestFocus();
        }
        // Returning false leaves the event unconsumed, so the view still performs its own delete
        // handling.
        return false;
    }

}
