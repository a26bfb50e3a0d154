/*
 * Keeps the account-name editor's controls in step with the text after each edit. It shows the
 * length in the counter and toggles the save and delete buttons. It then checks the text against
 * the activity's maxLength and, for most scene types, against isHiraganaORKatakana. The
 * over-length check wins over the character check. Either error swaps the input background, shows
 * errorText, colours the counter and disables save. Only afterTextChanged has a body, and it reads
 * and writes the activity's public fields directly.
 */
package unnamed;

import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.core.content.res.ResourcesCompat;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.AccountNameEditorScene.AccountNameEditorSceneActivity;

public class AccountNameTextWatcher implements TextWatcher {
    public final AccountNameEditorSceneActivity activity;

    public AccountNameTextWatcher(AccountNameEditorSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void afterTextChanged(Editable s) {
        int len = s.length();
        activity.countText.setText(String.valueOf(len));
        // Sets a baseline for empty versus non-empty text; the branches below may disable save
        // again, so this is not the final state.
        if (len > 0) {
            activity.saveButton.setEnabled(true);
            activity.deleteButton.setVisibility(View.VISIBLE);
        } else {
            activity.saveButton.setEnabled(false);
            activity.deleteButton.setVisibility(View.GONE);
        }
        boolean hasMoreCount = len > activity.maxLength;
        boolean hasError;
        // Scene types 204, 3 and 101 skip the character check entirely; empty text is never
        // flagged, so clearing the field clears that error.
        if (activity.sceneType == 204 || activity.sceneType == 3 || activity.sceneType == 101) {
            hasError = false;
        } else if (!AccountNameEditorSceneActivity.isHiraganaORKatakana(s) && s.length() != 0) {
            hasError = true;
        } else {
            hasError = false;
        }

        View layout = activity.positionLayout;
        if (hasMoreCount) {
            layout.setBackground(ResourcesCompat.getDrawable(activity.getResources(),
                    R.drawable.secondscene_editviewerror, null));
            activity.saveButton.setEnabled(false);
            activity.errorText.setVisibility(View.VISIBLE);

            // Only a maxLength of exactly 15 gets the 15-character message; any other limit, e.g.
            // 20, falls back to the 40-character message.
            if (15 == activity.maxLength) {
                activity.errorText.setText(R.string.account_name_editoe_error_num_15);
            } else {
                activity.errorText.setText(R.string.account_name_editoe_error_num_40);
            }
            activity.countText.setTextColor(activity.getResources().getColor(R.color.colorSecondaryDarkBrick,null));

        } else if (hasError) {
            layout.setBackground(ResourcesCompat.getDrawable(activity.getResources()
                    , R.drawable.secondscene_editviewerror, null));
            activity.saveButton.setEnabled(false);
            activity.errorText.setVisibility(View.VISIBLE);
            activity.errorText.setText(R.string.account_name_editoe_error);
            activity.countText.setTextColor(activity.getResources().getColor(R.color.colorSecondaryDarkBrick,null));
        } else {
            layout.setBackground(ResourcesCompat.getDrawable(activity.getResources()
                    , R.drawable.shape_corner, null));
            activity.countText.setTextColor(activity.getResources().getColor(R.color.colorGray,null));
            activity.errorText.setVisibility(View.GONE);
            // Resets save from the length alone, undoing a disable left by an earlier error state
            // on a previous edit.
            if (len > 0) {
                activity.saveButton.setEnabled(true);
            } else {
                activity.saveButton.setEnabled(false);
            }
        }
    }
}
