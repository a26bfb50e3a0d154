/*
 * Updates LoginModelSceneActivity's password flags after each edit, then asks it to check the
 * length.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import jp.co.solsanex.banking.presentation.views.LoginModelScene.LoginModelSceneActivity;

public class LoginTextWatcher2 implements TextWatcher {

    public final LoginModelSceneActivity activity;

    public LoginTextWatcher2(LoginModelSceneActivity activity) {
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
        // Every edit clears the max-length error first. checkPasswordLength runs last, so it sees
        // the updated flags.
        activity.maxPasswordError = false;
        if (s.length() > 0) {
            activity.pwdEmptyState = false;
            // Login is enabled for lengths from 1 up to maxPasswordLength inclusive. For example,
            // with a limit of 8, eight characters enable it and nine disable it.
            if (s.length() <= activity.maxPasswordLength) {
                activity.loginEnabled = true;
            } else {
                activity.loginEnabled = false;
            }

        } else {
            // An empty field marks the password as empty and always disables login.
            activity.pwdEmptyState = true;
            activity.loginEnabled = false;
        }
        activity.checkPasswordLength();
    }
}
