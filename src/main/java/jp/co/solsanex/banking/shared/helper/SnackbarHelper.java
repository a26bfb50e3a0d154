/*
 * Builds, styles and shows a Material Snackbar on the hosting activity's content view through a
 * chain of setters. setText must come first: it casts the context to an Activity, creates the
 * Snackbar and applies defaults for text color, a 72 dp height, left alignment, a 5000 ms duration
 * and single-line auto-sized text. Every other setter returns the helper and does nothing while no
 * Snackbar exists, so calls made before setText are dropped silently. Placement setters rewrite
 * the Snackbar view's layout parameters from a target view's screen position, and setStroke and
 * setRadius turn the view's background into a GradientDrawable.
 */
package jp.co.solsanex.banking.shared.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.widget.TextViewCompat;

import com.google.android.material.snackbar.Snackbar;


import jp.co.solsanex.banking.R;

/**
 * A Bar show message information.
 */
public class SnackbarHelper {

    /**
     * Must be an Activity for setText, which casts it to reach the window.
     */
    public Context context;
    /**
     * Height in dp; setSnackbarHeight updates it and setAbove reads it when computing the gap
     * above the target.
     */
    public int snackbarHeight = 72;

    /**
     * Held for as long as this helper lives.
     */
    private Snackbar snackbar;

    public SnackbarHelper(Context context) {
        this.context = context;
    }

    /**
     * Rounds half up by adding 0.5 before truncating, e.g. 5 dp at density 1.5 gives 7.5 + 0.5 = 8
     * px.
     */
    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int)(dp * density + 0.5f);
    }

    /**
     * Create Snackbar
     * @param content String data
     */
    public SnackbarHelper setText(String content) {
        // Each call creates a new Snackbar and replaces the one held before, so earlier styling is
        // lost.
        View contentView = ((Activity) context).getWindow().findViewById(android.R.id.content);
        this.snackbar = Snackbar.make(contentView, content, Snackbar.LENGTH_SHORT);
        // Default values
        setTextColor(context.getResources().getColor(R.color.colorWhite, null));
        // Reapplies the last stored height, so a height set on an earlier Snackbar carries over to
        // this one.
        setSnackbarHeight(this.snackbarHeight);
        setTextGravity(0);
        // 5000 matches none of the Snackbar length constants, so setDuration passes it on as
        // milliseconds.
        setDuration(5000);
        setAutoSizeTextType();
        return this;
    }

    public SnackbarHelper setText(@StringRes int resId) {
        String content = this.context.getResources().getString(resId);
        return this.setText(content);
    }

    /**
     * Set Callback Snackbar
     */
    public SnackbarHelper addCallback(Snackbar.Callback callback) {
        if (null != this.getSnackbar()) {
            getSnackbar().addCallback(callback);
        }
        return this;
    }

    /**
     * Returns the drawable itself if it is already a GradientDrawable, a new GradientDrawable
     * filled with its color if it is a ColorDrawable, and null for any other type, including a
     * null background.
     */
    public final GradientDrawable toGradientDrawable(Drawable drawable) {
        GradientDrawable gradient = null;
        if (drawable instanceof GradientDrawable) {
            gradient = (GradientDrawable) drawable;
        } else if (drawable instanceof ColorDrawable) {
            int color = ((ColorDrawable) drawable).getColor();
            gradient = new GradientDrawable();
            gradient.setColor(color);
        }
        return gradient;
    }

    /**
     * Set error background color.
     */
    public SnackbarHelper error() {
        // Setting a color replaces a non-color background with a plain ColorDrawable, so a stroke
        // or radius set earlier is lost; call this before setStroke or setRadius.
        if (null != this.getSnackbar()) {
            View snackbarView = getSnackbar().getView();
            snackbarView.setBackgroundColor(context.getResources().getColor(R.color.colorSecondaryDarkBrick, null));
        }
        return this;
    }

    public SnackbarHelper info() {
        if (null != this.getSnackbar()) {
            View snackbarView = getSnackbar().getView();
            snackbarView.setBackgroundColor(context.getResources().getColor(R.color.colorSecondaryGreen, null));
        }
        return this;
    }

    /**
     * Set Drawable at LEFT and RIGHT of Text
     */
    public SnackbarHelper setLeftAndRightDrawable(@Nullable Drawable leftDrawable, @Nullable Drawable rightDrawable) {
        if (null != this.getSnackbar()) {
            TextView tv = getSnackbar().getView().findViewById(R.id.snackbar_text);

            // Drop the layout weight of the text.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tv.getLayoutParams();
            // Weight 0 makes the text only as wide as its content, so the Space added below takes
            // the rest of the row.
            LinearLayout.LayoutParams newParams = new LinearLayout.LayoutParams(params.width, params.height, 0);
            tv.setLayoutParams(newParams);

            // Set drawable at LEFT and RIGHT of Text
            tv.setCompoundDrawablePadding(tv.getPaddingLeft());
            // Icons are squared to the text size in pixels, e.g. 14 sp text at a scale of 3 gives
            // 42 x 42 px icons.
            int iconSize = (int) tv.getTextSize();
            // For LEFT
            if (null != leftDrawable) {
                leftDrawable.setBounds(0, 0, iconSize, iconSize);
            }
            // For RIGHT
            if (null != rightDrawable) {
                rightDrawable.setBounds(0, 0, iconSize, iconSize);
            }
            // Set both LEFT and RIGHT
            tv.setCompoundDrawables(leftDrawable, null, rightDrawable, null);

            // Add a space that takes the remaining width
            LinearLayout.LayoutParams textParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            ((ViewGroup) tv.getParent()).addView(new Space(this.getSnackbar().getView().getContext()), 1, textParam);
        }
        return this;
    }

    /**
     * Create a margin for SnackBar to stay above of a View.
     */
    public SnackbarHelper setAbove(View targetView, int snackBarHeight, int marginTop) {
        if (null != this.getSnackbar()) {
            // Updates snackbarHeight first because the margin below is computed from it.
            this.setSnackbarHeight(snackBarHeight);
            int[] links = new int[2];
            targetView.getLocationOnScreen(links);
            // E.g. target top 1000 px, target height 100 px, 72 dp height and an 8 dp gap at
            // density 2 give 1000 - 50 - 160 = 790 px.
            int margin = links[1] - (targetView.getHeight() / 2) - SnackbarHelper.dpToPx(context, this.snackbarHeight + marginTop);
            if(getSnackbar().getView().getLayoutParams() instanceof FrameLayout.LayoutParams) {
                FrameLayout.LayoutParams fm = (FrameLayout.LayoutParams) getSnackbar().getView().getLayoutParams();
                // TOP gravity makes the top margin count from the parent's top edge.
                fm.gravity = Gravity.TOP;
                int marginLeft = 0;
                fm.setMargins(marginLeft, margin, marginLeft, 0);
                getSnackbar().getView().setLayoutParams(fm);
            } else {
                // This copy keeps only width and height from the old params; other margins and
                // parent-specific fields are reset.
                ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(getSnackbar().getView().getLayoutParams());
                lp.topMargin = margin;
                // Set it back
                getSnackbar().getView().setLayoutParams(lp);
            }
        }
        return this;
    }

    /**
     * Set the top margin of SnackBar.
     * @param marginTop margin top of SnackBar
     */
    public SnackbarHelper setMarginTop(int marginTop) {
        if (null != this.getSnackbar()) {
            ViewGroup.MarginLayoutParams l = new ViewGroup.MarginLayoutParams(getSnackbar().getView().getLayoutParams());
            // marginTop is in pixels here, whereas setAbove and setBelow convert their margin from
            // dp.
            l.topMargin = marginTop;
            // Set it back
            getSnackbar().getView().setLayoutParams(l);
        }
        return this;
    }

    /**
     * Create a margin for SnackBar to show below a View.
     */
    public SnackbarHelper setBelow(View targetView, int snackBarHeight, int marginTop) {
        if (null != this.getSnackbar()) {
            this.setSnackbarHeight(snackBarHeight);
            int[] links = new int[2];
            targetView.getLocationOnScreen(links);
            // Target top plus half its height plus marginTop in dp, e.g. 1000 - 50 + 100 + 16 =
            // 1066 px for a 100 px target and 8 dp at density 2; snackBarHeight only sets the text
            // height.
            int margin = links[1] - (targetView.getHeight() / 2) + targetView.getHeight() + SnackbarHelper.dpToPx(context, marginTop);
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(getSnackbar().getView().getLayoutParams());
            lp.topMargin = margin;
            // Set it back
            getSnackbar().getView().setLayoutParams(lp);
        }
        return this;
    }

    /**
     * Set Snackbar alpha
     */
    public SnackbarHelper setAlpha(float alpha) {
        if (null != this.getSnackbar()) {
            // Clamps to 0..1, e.g. 1.4 becomes 1 and -0.2 becomes 0.
            if(alpha >= 1.0f) {
                alpha = 1.0f;
            } else if (alpha <= 0.0f) {
                alpha = 0f;
            }
            getSnackbar().getView().setAlpha(alpha);
        }
        return this;
    }

    /**
     * Set background color
     */
    public SnackbarHelper setBackgroundColor(@ColorInt int color) {
        if (null != this.getSnackbar()) {
            View snackbarView = getSnackbar().getView();
            snackbarView.setBackgroundColor(color);
        }
        return this;
    }

    /**
     * Set Snackbar border
     */
    public SnackbarHelper setStroke(int strokeWidth, @ColorInt int color) {
        if(null != this.getSnackbar()) {
            // Null when the background is neither a GradientDrawable nor a ColorDrawable, and then
            // nothing changes.
            GradientDrawable gradientDrawable = this.toGradientDrawable(getSnackbar().getView().getBackground());
            if (null != gradientDrawable) {
                // Width <= 0 becomes 1, width at or above the text's top padding becomes 2
                if (strokeWidth <= 0) {
                    strokeWidth = 1;
                } else if (strokeWidth >= getSnackbar().getView().findViewById(R.id.snackbar_text).getPaddingTop()) {
                    strokeWidth = 2;
                }
                gradientDrawable.setStroke(strokeWidth, color);
                getSnackbar().getView().setBackgroundDrawable(gradientDrawable);
            }
        }
        return this;
    }

    /**
     * Set radius at corner of SnackBar, if radius <= 0, default is 12.0px
     */
    public SnackbarHelper setRadius(float radius) {
        if (null != this.getSnackbar()) {
            GradientDrawable gradientDrawable = this.toGradientDrawable(getSnackbar().getView().getBackground());
            if (null != gradientDrawable) {
                // setRadius(0) and setRadius(12) therefore give the same 12 px corners.
                gradientDrawable.setCornerRadius(radius <= 0 ? 12.0f : radius);
                getSnackbar().getView().setBackgroundDrawable(gradientDrawable);
            }
        }
        return this;
    }
    /**
     * Set Snackbar text color
     */
    public SnackbarHelper setTextColor(@ColorInt int textColor) {
        if (null != this.getSnackbar()) {
            ((TextView) getSnackbar().getView().findViewById(R.id.snackbar_text)).setTextColor(textColor);
        }
        return this;
    }

    /**
     * Set AutoSizeText
     */
    public SnackbarHelper setAutoSizeTextType() {
        if (null != this.getSnackbar()) {
            TextView snackBarTextView = ((TextView) getSnackbar().getView().findViewById(R.id.snackbar_text));
            snackBarTextView.setMaxLines(1);
            // Text shrinks from 14 sp down to 8 sp in 1 sp steps to fit on one line.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(snackBarTextView, 8, 14, 1, TypedValue.COMPLEX_UNIT_SP);
        }
        return this;
    }

    /**
     * Set Snackbar text size
     */
    public SnackbarHelper setTextSize(int textSize) {
        // The value is read as sp; while the auto-size from setText is on, TextView ignores a new
        // size.
        if (null != this.getSnackbar()) {
            ((TextView) getSnackbar().getView().findViewById(R.id.snackbar_text)).setTextSize(textSize);
        }
        return this;
    }

    public SnackbarHelper setTextPadding(int left, int top, int right, int bottom) {
        // Values are pixels; setStroke compares widths against the top padding set here.
        if (null != this.getSnackbar()) {
            ((TextView) getSnackbar().getView().findViewById(R.id.snackbar_text)).setPadding(left, top, right, bottom);
        }
        return this;
    }

    /**
     * Set Snackbar text alignment
     * @param flag 1 center, 2 right, otherwise left
     */
    public SnackbarHelper setTextGravity(int flag) {
        if (null != this.getSnackbar()) {
            TextView textViewLayout = ((TextView) getSnackbar().getView().findViewById(R.id.snackbar_text));
            // Any flag other than 1 or 2, including the 0 that setText passes, aligns left.
            if (flag == 1) {
                textViewLayout.setGravity(Gravity.CENTER);
            } else if (flag == 2) {
                textViewLayout.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            } else {
                textViewLayout.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            }
        }
        return this;
    }

    /**
     * Set up action for Snackbar
     */
    public SnackbarHelper setAction(final CharSequence actionText, View.OnClickListener listener) {
        if (null != this.getSnackbar()) {
            // A click on the action also dismisses the Snackbar.
            this.getSnackbar().setAction(actionText, listener);
        }
        return this;
    }

    /**
     * Set up action's color for Snackbar
     */
    public SnackbarHelper setActionTextColor(@ColorInt int color) {
        if (null != this.getSnackbar()) {
            ((Button) getSnackbar().getView().findViewById(R.id.snackbar_action)).setTextColor(color);
        }
        return this;
    }

    /**
     * Set Snackbar showing time
     * @param duration LENGTH_SHORT = -1, LENGTH_INDEFINITE = -2, LENGTH_LONG = 0,
     *                 any other value is a time in milliseconds
     */
    public SnackbarHelper setDuration(int duration) {
        if (null != this.getSnackbar()) {
            // The named constants pass through unchanged, as in the default branch; Snackbar reads
            // only values other than -1, -2 and 0 as milliseconds.
            switch (duration) {
                case Snackbar.LENGTH_SHORT: {
                    this.getSnackbar().setDuration(Snackbar.LENGTH_SHORT);
                    break;
                }
                case Snackbar.LENGTH_INDEFINITE: {
                    this.getSnackbar().setDuration(Snackbar.LENGTH_INDEFINITE);
                    break;
                }
                case Snackbar.LENGTH_LONG: {
                    this.getSnackbar().setDuration(Snackbar.LENGTH_LONG);
                    break;
                }
                default: {
                    this.getSnackbar().setDuration(duration);
                }
            }
        }
        return this;
    }

    /**
     * Set Snackbar height
     * @param heightDp height in dp
     */
    public SnackbarHelper setSnackbarHeight(int heightDp) {
        if (null != this.getSnackbar()) {
            // Stores dp; the text view receives pixels, e.g. 72 dp at density 2 is 144 px.
            this.snackbarHeight = heightDp;
            ((TextView) getSnackbar().getView().findViewById(R.id.snackbar_text)).setHeight(SnackbarHelper.dpToPx(context, snackbarHeight));
        }
        return this;
    }

    /**
    * Show Snackbar
    */
    public void show() {
        // Shows the Snackbar from the latest setText; before any setText this does nothing.
        if (null != this.getSnackbar()) {
            this.getSnackbar().show();
        }
    }

    /**
     * Get Snackbar object
     */
    public Snackbar getSnackbar() {
        // Null before setText.
        return snackbar;
    }

}
