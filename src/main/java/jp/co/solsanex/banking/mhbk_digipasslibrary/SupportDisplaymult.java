/*
 * resetAllChildViewParam computes one scale factor from the screen width, and scaleView applies it
 * depth first to the given view and every descendant. It changes layout params and text sizes in
 * place, so running it twice on the same views scales them twice.
 */
package jp.co.solsanex.banking.mhbk_digipasslibrary;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Fits layouts designed for a 360dp wide screen to the current screen width by scaling the
 * fixed sizes and text sizes of a view and all its children.
 */
public class SupportDisplaymult {

    private static final float BASE_WIDTH_DP = 360f;

    public static void resetAllChildViewParam(View view) {
        if (view == null) {
            return;
        }
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        // This is the screen width in dp divided by 360. For example, 1080 px at density 3.0 is
        // 360 dp, giving scale 1 and no change, while 1440 px at density 3.0 is 480 dp, giving
        // scale 1.333.
        float scale = metrics.widthPixels / (BASE_WIDTH_DP * metrics.density);
        // Skips the walk when nothing would change, or when the metrics give a non-positive
        // factor.
        if (scale <= 0f || scale == 1f) {
            return;
        }
        scaleView(view, scale);
    }

    private static void scaleView(View view, float scale) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            // Only positive sizes are scaled; MATCH_PARENT and WRAP_CONTENT are negative
            // constants, and 0 stays 0.
            if (params.width > 0) {
                params.width = Math.round(params.width * scale);
            }
            if (params.height > 0) {
                params.height = Math.round(params.height * scale);
            }
            // The params are set back so that the view requests a new layout with the new sizes.
            view.setLayoutParams(params);
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // getTextSize is in pixels, so the size goes back in pixels, which avoids converting
            // the density a second time.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() * scale);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                scaleView(group.getChildAt(i), scale);
            }
        }
    }
}
