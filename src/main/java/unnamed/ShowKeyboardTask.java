/*
 * Timer task that, when run, gets the InputMethodManager from the input's own context and asks it
 * to show the soft keyboard for that EditText.
 */
package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.TimerTask;

import jp.co.solsanex.banking.presentation.views.OTPLoginScene.OTPLoginSceneActivity;

public class ShowKeyboardTask extends TimerTask {
    public final EditText input;

    public ShowKeyboardTask(OTPLoginSceneActivity context, EditText input) {
        this.input = input;
    }

    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) this.input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED asks for the keyboard even when the user has not explicitly requested it.
        imm.showSoftInput(this.input, InputMethodManager.SHOW_FORCED);
    }
}
