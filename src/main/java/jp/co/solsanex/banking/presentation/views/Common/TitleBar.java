/*
 * Relative layout that builds its three children in init: a hidden WordImageButton pinned left, a
 * single-line title centred in the whole bar, and a horizontal row pinned right. addAction turns
 * each Action into an image button when getText is null, or a text view otherwise, and appends it
 * to the row. actionTextColor and actionTextEnable are applied to text views added later, and
 * their setters push them to the existing ones.
 */
package jp.co.solsanex.banking.presentation.views.Common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import jp.co.solsanex.banking.R;

/**
 * The screens' title bar: a back image on the left, the title in the middle and action views
 * (an image or a text) on the right. Its child views are built in code.
 */
public class TitleBar extends RelativeLayout {

    /** One action on the right: an image (getDrawable) or a text (getText). */
    public interface Action {
        String getText();

        int getDrawable();

        void performAction(View view);
    }

    /** An action shown as an image. */
    public abstract static class ImageAction implements Action {
        public final int drawable;

        public ImageAction(int drawable) {
            this.drawable = drawable;
        }

        @Override
        public int getDrawable() {
            return drawable;
        }

        @Override
        public String getText() {
            return null;
        }
    }

    public abstract static class TextAction implements Action {
        public final String text;

        public TextAction(String text) {
            this.text = text;
        }

        @Override
        public int getDrawable() {
            return 0;
        }

        @Override
        public String getText() {
            return text;
        }
    }

    /** The back key, its word 戻る over its image. */
    public WordImageButton leftImage;
    public TextView titleText;
    public LinearLayout rightLayout;
    /** The text color (state list) of text actions, and whether they are enabled. */
    public android.content.res.ColorStateList actionTextColor;
    public boolean actionTextEnable = true;

    public TitleBar(Context context) {
        super(context);
        init(context);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Converts dip to pixels by the screen density, truncating the result; at density 2.0, dp(48)
     * is 96.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void init(Context context) {
        setMinimumHeight(dp(48));

        leftImage = new WordImageButton(context, null);
        leftImage.setBackground(null);
        // WordImageButton draws its content description as the word, so this string is both the
        // accessible label and the visible text.
        leftImage.setContentDescription(context.getString(R.string.common_button_back));
        leftImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        leftImage.setPadding(dp(12), 0, dp(12), 0);
        // Hidden until setLeftImageResource or setLeftVisible shows it.
        leftImage.setVisibility(View.GONE);
        LayoutParams leftParams = new LayoutParams(dp(48), dp(48));
        leftParams.addRule(ALIGN_PARENT_LEFT);
        leftParams.addRule(CENTER_VERTICAL);
        addView(leftImage, leftParams);

        titleText = new TextView(context);
        titleText.setGravity(Gravity.CENTER);
        titleText.setSingleLine(true);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleText.setTextColor(Color.BLACK);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // CENTER_IN_PARENT centres the title on the whole bar, not on the space between the side
        // views, so a long title can run under them.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleText, titleParams);

        rightLayout = new LinearLayout(context);
        rightLayout.setOrientation(LinearLayout.HORIZONTAL);
        rightLayout.setGravity(Gravity.CENTER_VERTICAL);
        // Fixed 48 dp height, which each action fills through MATCH_PARENT.
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48));
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        addView(rightLayout, rightParams);
    }

    public void setTitle(int resId) {
        titleText.setText(resId);
    }

    public void setTitle(CharSequence title) {
        titleText.setText(title);
    }

    public void setTitleColor(int color) {
        titleText.setTextColor(color);
    }

    public void setTitleBold() {
        titleText.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /** Size in dip. */
    public void setTitleSize(float size) {
        // Unlike the 16 sp default set in init, this size does not follow the user's font scale.
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
    }

    public void setLeftImageResource(int resId) {
        leftImage.setImageResource(resId);
        leftImage.setVisibility(View.VISIBLE);
        // The word is drawn blue when resId is title_back_white and white for any other image.
        leftImage.setWordColor(resId == R.mipmap.title_back_white ? ContextCompat.getColor(getContext(), R.color.colorPrimaryBlue) : Color.WHITE);
    }

    /** The left image with its size in dip. */
    public void setLeftImageResource(int resId, int width, int height) {
        setLeftImageResource(resId);
        // The cast holds because init added leftImage with RelativeLayout params.
        LayoutParams params = (LayoutParams) leftImage.getLayoutParams();
        // Side padding is added so the image itself keeps the requested width: width 24 at density
        // 2 with 12 dp padding on each side gives 48 + 24 + 24 = 72 px.
        params.width = dp(width) + leftImage.getPaddingLeft() + leftImage.getPaddingRight();
        params.height = dp(height);
        leftImage.setLayoutParams(params);
    }

    public void setLeftClickListener(View.OnClickListener listener) {
        leftImage.setOnClickListener(listener);
    }

    public void setLeftVisible(boolean visible) {
        leftImage.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Colors the activity's status bar with the colour resource. */
    public void setStatusBarColor(Activity activity, int colorResId) {
        // Changes only the given activity's window; the bar itself is unchanged.
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorResId));
    }

    /** Adds the action on the right and returns its view (an ImageView or a TextView). */
    public View addAction(final Action action) {
        View view;
        // The kind of view is chosen by getText alone, so an action with null text becomes an
        // image of getDrawable, even when that is 0.
        if (action.getText() == null) {
            ImageView image = new WordImageButton(getContext(), null);
            image.setBackground(null);
            image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            image.setImageResource(action.getDrawable());
            if (action.getDrawable() == R.mipmap.ic_close_btn) {
                // Only the close image gets a content description. Other image actions have none,
                // so WordImageButton draws no word on them.
                image.setContentDescription(getResources().getString(R.string.passcode_close));
            }
            image.setPadding(dp(12), 0, dp(12), 0);
            view = image;
        } else {
            TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            text.setText(action.getText());
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            text.setPadding(dp(12), 0, dp(12), 0);
            if (actionTextColor != null) {
                // Without a colour set, the text keeps TextView's default colour.
                text.setTextColor(actionTextColor);
            }
            text.setEnabled(actionTextEnable);
            view = text;
        }
        // The click listener forwards the tapped view to the action.
        view.setOnClickListener(action::performAction);
        rightLayout.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        return view;
    }

    /** Text color of the text actions, from a colour (state list) resource. */
    public void setActionTextColor(int colorResId) {
        actionTextColor = ContextCompat.getColorStateList(getContext(), colorResId);
        // Image actions are ImageButtons, not TextViews, so only text actions are recoloured.
        for (int i = 0; i < rightLayout.getChildCount(); i++) {
            View child = rightLayout.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(actionTextColor);
            }
        }
    }

    /** Enables or disables the text actions (a disabled one takes no taps). */
    public void setActionTextEnable(boolean enable) {
        actionTextEnable = enable;
        for (int i = 0; i < rightLayout.getChildCount(); i++) {
            View child = rightLayout.getChildAt(i);
            if (child instanceof TextView) {
                // The stored flag also reaches text actions added after this call, through
                // addAction.
                child.setEnabled(enable);
            }
        }
    }

    public void showAction(boolean show) {
        // Hides or shows the whole action row at once, with GONE freeing its space.
        rightLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
