package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import jp.co.solsanex.banking.presentation.views.AuthenticationCodeInputScene.AuthenticationCodeInputSceneActivity;

/**
 * The SMS authentication code field: the clear button shows while there is input; once all six
 * digits are in, the code goes back to the screen that asked for it.
 */
public class InputTextWatcher implements TextWatcher {
    public static final int CODE_LENGTH = 6;
    public final AuthenticationCodeInputSceneActivity activity;

    public InputTextWatcher(AuthenticationCodeInputSceneActivity activity) {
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
        activity.clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        if (s.length() == CODE_LENGTH) {
            activity.hideKeyboard();
            activity.presenter.save(s.toString());
        }
    }
}
