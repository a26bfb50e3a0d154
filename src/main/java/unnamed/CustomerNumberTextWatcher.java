/*
 * Re-checks the customer number after each edit. It clears the activity's error flag, updates its
 * empty and format flags, and then calls validateInput(false).
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import jp.co.solsanex.banking.presentation.views.CustomerNumberInputScene.CustomerNumberInputSceneActivity;

public class CustomerNumberTextWatcher implements TextWatcher {
    public final CustomerNumberInputSceneActivity activity;

    public CustomerNumberTextWatcher(CustomerNumberInputSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        activity.showError = false;

        if (editable.length() > 0) {
            activity.isInputEmpty = false;
            // Only the two exact lengths pass. For example, with min 7 and max 10, length 8 is
            // marked as the wrong format.
            if (editable.length() == activity.minLength ||
                    editable.length() == activity.maxLength) {
                activity.isCorrectFormat = true;
            } else {
                activity.isCorrectFormat = false;
            }
        } else {
            activity.isInputEmpty = true;
            activity.isCorrectFormat = false;
        }

        // The flags are set first so that validation reads the state from this edit.
        activity.validateInput(false);
    }
}
