/*
 * On every animation frame, stores the animated integer in the gradient drawable's field i and
 * invalidates the drawable so it is redrawn.
 */
package unnamed;

import android.animation.ValueAnimator;

import me.samlss.broccoli.BroccoliGradientDrawable;

public class GradientUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final BroccoliGradientDrawable mBroccoliDrawable;

    public GradientUpdateListener(BroccoliGradientDrawable broccoliDrawable) {
        this.mBroccoliDrawable = broccoliDrawable;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast requires an animator that produces Integer values, such as one built with
        // ofInt.
        mBroccoliDrawable.i = (Integer) valueAnimator.getAnimatedValue();
        mBroccoliDrawable.invalidateSelf();
    }
}
