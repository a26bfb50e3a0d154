package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.RecipientNameEntryScene.RecipientNameEntrySceneActivity;

/**
 * The recipient name as typed: its length against the limit (MAX_LENGTH characters), the clear
 * button while there is text, an error frame and message past the limit, and Next only for a name
 * within the limit.
 */
public class RecipientNameTextWatcher implements TextWatcher {
    public static final int MAX_LENGTH = 30;
    public final RecipientNameEntrySceneActivity activity;

    public RecipientNameTextWatcher(RecipientNameEntrySceneActivity activity) {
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
        int length = s.length();
        activity.sizeTextView.setText(length + "/" + MAX_LENGTH);
        activity.picTextView.setVisibility(length > 0 ? View.VISIBLE : View.GONE);
        boolean tooLong = length > MAX_LENGTH;
        activity.errorTextView.setVisibility(tooLong ? View.VISIBLE : View.INVISIBLE);
        activity.selectTextView.setBackground(ResourcesCompat.getDrawable(activity.getResources(),
                tooLong ? R.drawable.secondscene_editviewerror : R.drawable.shape_corner, null));
        activity.sizeTextView.setTextColor(activity.getResources().getColor(
                tooLong ? R.color.colorSecondaryDarkBrick : R.color.colorSupportGray1, null));
        activity.nextButton.setEnabled(length > 0 && !tooLong);
    }
}
