/*
 * Drives one frame of a SwitchButton's slide animation from the animator's current value and
 * fraction.
 */
package unnamed;

import android.animation.ValueAnimator;

import jp.co.solsanex.banking.presentation.views.Common.SwitchButton;

public class SwitchAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final SwitchButton switchButton;
    public final int offset;

    public SwitchAnimationListener(SwitchButton switchButton, int offset) {
        this.switchButton = switchButton;
        this.offset = offset;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, or this cast throws ClassCastException.
        float slideValue = (float) animation.getAnimatedValue();
        float fraction = animation.getAnimatedFraction();
        // The target passed to applyFraction is the checked or unchecked value, matching the state
        // the switch is moving to.
        if (switchButton.checked) {
            SwitchButton.applyFraction(switchButton, fraction, offset, switchButton.checkedValue);
        } else {
            SwitchButton.applyFraction(switchButton, fraction, offset, switchButton.uncheckedValue);
        }
        // The slide position is stored before invalidate so the redraw it requests draws the
        // switch at this frame's position.
        switchButton.slidePosition = slideValue;
        switchButton.invalidate();
    }
}
