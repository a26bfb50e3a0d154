/*
 * Text view that always reports focus, so TextView's marquee scrolling can run without real focus,
 * and that can swap its start drawable alone.
 */
package jp.co.solsanex.banking.shared.component;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeTextview extends AppCompatTextView {

    public MarqueeTextview(@NonNull Context context) {
        super(context);
    }

    public MarqueeTextview(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextview(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean isFocused() {
        return true;
    }

    /**
     * Keeps the current top, end and bottom drawables (indices 1 to 3) and sizes the new start
     * drawable to its intrinsic bounds, since setCompoundDrawablesRelative draws with whatever
     * bounds a drawable already has; null removes it.
     */
    public void setCompoundDrawableStartRelative(@Nullable Drawable start) {
        Drawable[] drawables = getCompoundDrawablesRelative();
        if (start != null) {
            start.setBounds(0, 0, start.getIntrinsicWidth(), start.getIntrinsicHeight());
        }
        super.setCompoundDrawablesRelative(start, drawables[1], drawables[2], drawables[3]);
    }

}
