package unnamed;

import android.app.Activity;

import android.view.View;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

/**
 * Title-bar back button of the notice list (and of the login details entry while a registration is
 * unfinished): closes the screen with the same transition as the
 * back key.
 */
public class BackClickListener implements View.OnClickListener {
    public final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        activity.finish();
        activity.overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
    }
}
