/*
 * Clears focus from the activity's name field when the keyboard's Done action fires. Returning
 * false leaves the default handling of the action in place.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import jp.co.solsanex.banking.presentation.views.AccountNameEditorScene.AccountNameEditorSceneActivity;

public class EditorDoneListener implements TextView.OnEditorActionListener {

    public final AccountNameEditorSceneActivity activity;
    public EditorDoneListener(AccountNameEditorSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            activity.nameEditText.clearFocus();
        }
        return false;
    }
}
