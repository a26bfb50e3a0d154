/*
 * Marks the third of the four second-PIN fields as the active one when it gains focus. Every
 * field's background is reset to the plain drawable, and then the third field gets the focused
 * drawable.
 */
package unnamed;

import android.view.View;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.SecondaryPinAuthScene.SecondaryPinAuthSceneActivity;

/**
 * Focus on the third second-PIN field: that field gets the focused background, the others the plain one.
 */
public class SecondaryPinFocusListener2 implements View.OnFocusChangeListener {
    public final SecondaryPinAuthSceneActivity activity;

    public SecondaryPinFocusListener2(SecondaryPinAuthSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only gaining focus redraws; a field losing focus leaves the backgrounds as they are.
        if (!hasFocus) {
            return;
        }
        activity.passwordOne.setBackgroundResource(R.drawable.secondscene_editview_create);
        activity.passwordTwo.setBackgroundResource(R.drawable.secondscene_editview_create);
        activity.passwordThree.setBackgroundResource(R.drawable.secondscene_editview_create);
        activity.passwordFour.setBackgroundResource(R.drawable.secondscene_editview_create);
        // This must follow the four resets, because a reset after it would turn the third field
        // plain again.
        activity.passwordThree.setBackgroundResource(R.drawable.secondscene_editview_onfocus);
    }
}
