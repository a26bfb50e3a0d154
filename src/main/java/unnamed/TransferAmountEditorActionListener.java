/*
 * Clears focus from the amount input field when the keyboard's Done action fires on the transfer
 * amount screen; other actions pass through untouched.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import jp.co.solsanex.banking.presentation.views.TransferAmountInputScene.TransferAmountInputSceneActivity;

/**
 * @ClassName TransferAmountEditorActionListener
 * @Description 出金額入力
 */
public class TransferAmountEditorActionListener implements TextView.OnEditorActionListener {
    public final TransferAmountInputSceneActivity activity;

    public TransferAmountEditorActionListener(TransferAmountInputSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {

        if (actionId == EditorInfo.IME_ACTION_DONE) {
            activity.amountEditText.clearFocus();
        }

        // Returning false leaves the event unconsumed, so the system's default Done handling still
        // runs.
        return false;
    }
}
