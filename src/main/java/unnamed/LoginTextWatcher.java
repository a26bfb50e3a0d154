/*
 * Recomputes the login screen's password flags on every edit: afterTextChanged clears
 * maxPasswordError, records whether the field is empty, and marks the password ready only when its
 * length is between 1 and maxPasswordLength inclusive.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import jp.co.solsanex.banking.presentation.views.LoginScene.LoginSceneActivity;

public class LoginTextWatcher implements TextWatcher {

    public final LoginSceneActivity activity;

    public LoginTextWatcher(LoginSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.maxPasswordError = false;
        if (s.length() > 0) {
            activity.isInputEmpty = false;
            // With maxPasswordLength 8, an 8-character input is ready and a 9-character one is
            // not.
            if (s.length() > activity.maxPasswordLength) {
                activity.isPasswordReady = false;
            } else {
                activity.isPasswordReady = true;
            }
        } else {
            activity.isInputEmpty = true;
            activity.isPasswordReady = false;
        }
        // Called last so the activity redraws from the updated flags.
        activity.refreshViewState();
    }
}
