/*
 * Presenter for the password sheet. setPasswordResult returns the typed password to the caller as
 * a RESULT_OK intent extra under "PASSWORD", and the closing paths set the bottom sheet to state 5
 * through showErrorState.
 */
package unnamed;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.os.Handler;

import jp.co.solsanex.banking.presentation.views.DataRecoveryPasswordInputScene.DataRecoveryPasswordInputSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;

public class DataRecoveryPasswordInputPresenter extends BasePresenter<DataRecoveryPasswordInputSceneActivity> {
    public void showErrorState(){
        baseView.bottomSheetInitializer.setState(5);
    }

    public void setPasswordResult(String password){
        Intent data = new Intent();
        data.putExtra("PASSWORD", password);
        baseView.setResult(RESULT_OK,data);
    }

    /**
     * After a save: hides the sheet, which finishes the scene with the result already set.
     */
    public void finishInput() {
        showErrorState();
    }

    public void close(Runnable runnable) {
        baseView.hiddenSoftInput();
        // Waits 200 ms after hiding the keyboard, then changes the sheet state and runs the
        // callback if one was given. A null runnable is skipped. new Handler() binds to the
        // calling thread's Looper, so this must be called from a thread that has one.
        new Handler().postDelayed(() -> {
            showErrorState();
            if (runnable != null) {
                runnable.run();
            }
        }, 200);
    }
}
