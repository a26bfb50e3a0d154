/*
 * Changes the look of the payee search field as its focus changes: gaining focus clears the hint
 * of findEditText and gives position01Layout the blue corner shape, and losing focus gives that
 * layout the grey shape.
 */
package unnamed;

import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.SwitchTransferRecipientScene.SwitchTransferRecipientSceneActivity;

/**
 * The search field of the payee choice: a blue border and no hint while focused, a grey border
 * otherwise.
 */
public class SearchFocusListener implements View.OnFocusChangeListener {
    public final SwitchTransferRecipientSceneActivity activity;

    public SearchFocusListener(SwitchTransferRecipientSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            // The hint is not put back when focus leaves, so once cleared it stays empty as far as
            // this listener goes.
            activity.findEditText.setHint("");
            // ResourcesCompat loads the drawable with a null theme, which works the same across
            // API levels.
            activity.position01Layout.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.shape_corner_blue_primary, null));
        } else {
            activity.position01Layout.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.shape_corner_gray_right, null));
        }
    }
}
