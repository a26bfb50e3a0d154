/*
 * Enforces a 50-character limit on the memo input of SetMemoSceneActivity after each edit. It
 * switches the error view and field background between error and normal styles. It then asks the
 * presenter to update the save button from the stored memo text and the current input.
 */
package unnamed;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.SetMemoScene.SetMemoSceneActivity;

public class MemoTextWatcher implements TextWatcher {
    public final SetMemoSceneActivity activity;


    public MemoTextWatcher(SetMemoSceneActivity setMemoSceneActivity) {
        this.activity = setMemoSceneActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Example: text that ends up 53 characters long keeps the first 50, shows the error view
        // and places the cursor at 50; 50 or fewer hides the error.
        if (editable.length() > 50) {
            this.activity.memoInput.setText(editable.toString().substring(0, 50));
            // A new Handler replaces the activity's handler and runs scrollToErrorTask 100 ms
            // later.
            this.activity.handler = new Handler();
            this.activity.handler.postDelayed(this.activity.scrollToErrorTask, 100L);
            // Error styling is applied after setText, so it is what remains even if setText
            // triggers text-change callbacks that reset it.
            this.activity.errorView.setVisibility(View.VISIBLE);
            this.activity.memoInput.setBackgroundResource(R.drawable.secondscene_editviewerror);
            // setText resets the cursor, so it is moved back to the end of the cut text.
            this.activity.memoInput.setSelection(this.activity.memoInput.getText().length());
            this.activity.firstInput = false;
        } else {
            this.activity.errorView.setVisibility(View.GONE);
            this.activity.memoInput.setBackgroundResource(R.drawable.shape_corner);
            this.activity.firstInput = false;
        }
        // Runs on both branches, after any truncation, so the button sees the final text.
        this.activity.presenter.changeSaveButtonStatus(this.activity.saveButton, this.activity.memoText, this.activity.memoInput.getText().toString());
    }
}
