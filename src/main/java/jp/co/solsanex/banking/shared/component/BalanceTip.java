/*
 * Shows a coloured tip popup beside an anchor view, either at once through showBalanceTip or after
 * the pointer hovers still over the anchor for the long-press timeout. Two static fields
 * coordinate all tips: currentTip is the one whose delayed show is pending, and shownTip is the
 * one on screen. Showing any tip therefore cancels the pending one and hides the visible one
 * first. A shown tip hides on hover exit, when its anchor leaves the window, or after a timeout
 * when autoHide is set.
 */
package jp.co.solsanex.banking.shared.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityManager;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewConfigurationCompat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import jp.co.solsanex.banking.R;

import unnamed.BalanceTipPopup;

/**
 * Tooltip-style tip shown for an anchor view on long click or hover.
 */
public class BalanceTip implements View.OnLongClickListener,
        View.OnHoverListener, View.OnAttachStateChangeListener {
    public static final int NONE = 0;
    public static final int SURPLUS = 1;
    public static final int DEFICIT = 2;

    @IntDef({NONE, SURPLUS, DEFICIT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    @SuppressLint("StaticFieldLeak")
    public static BalanceTip currentTip;
    @SuppressLint("StaticFieldLeak")
    public static BalanceTip shownTip;

    public final View anchorView;
    public final CharSequence text;
    public final View.OnClickListener clickListener;
    @Type
    public int tipType;
    public final boolean autoHide;
    public final int hoverSlop;
    public int lastX;
    public int lastY;

    @Nullable
    public BalanceTipPopup popup;

    public final Runnable showRunnable = this::show;
    public final Runnable hideRunnable = this::hide;

    /**
     * Cancels the delayed show of the previously pending tip, then schedules the new tip's show
     * after the long-press timeout; passing null only cancels.
     */
    public static void setPendingTip(BalanceTip tip) {
        if (currentTip != null) {
            currentTip.anchorView.removeCallbacks(currentTip.showRunnable);
        }

        currentTip = tip;

        if (currentTip != null) {
            currentTip.anchorView.postDelayed(
                    currentTip.showRunnable,
                    ViewConfiguration.getLongPressTimeout());
        }
    }

    /** Makes the next hover move count as movement. */
    public final void resetCoordinates() {
        lastX = Integer.MAX_VALUE;
        lastY = Integer.MAX_VALUE;
    }

    /**
     * Registering as the hover listener replaces any listener the anchor had, including an earlier
     * tip's, so only the newest tip for a view reacts to hover.
     */
    public BalanceTip(View anchorView, @Type int tipType, CharSequence text, boolean autoHide,
               View.OnClickListener clickListener) {
        this.anchorView = anchorView;
        this.tipType = tipType;
        this.text = text;
        this.autoHide = autoHide;
        this.clickListener = clickListener;
        ViewConfiguration configuration = ViewConfiguration.get(anchorView.getContext());
        hoverSlop = ViewConfigurationCompat.getScaledHoverSlop(configuration);
        resetCoordinates();
        this.anchorView.setOnHoverListener(this);
    }

    public static void showBalanceTip(View anchorView, @Type int tipStatus, CharSequence text, boolean autoHide,
                                      View.OnClickListener clickListener) {
        // A pending hover-triggered show for this anchor is cancelled so it cannot replace the tip
        // made below.
        if (currentTip != null && currentTip.anchorView == anchorView) {
            setPendingTip(null);
        }
        // Empty or null text removes the anchor's tip: the visible one is hidden and hovering no
        // longer schedules one.
        if (TextUtils.isEmpty(text)) {
            if (shownTip != null && shownTip.anchorView == anchorView) {
                shownTip.hide();
            }
            anchorView.setOnHoverListener(null);
            return;
        }
        // onLongClick sets the hover origin to the view's centre and shows at once, without the
        // long-press delay.
        new BalanceTip(anchorView, tipStatus, text, autoHide, clickListener).onLongClick(anchorView);
    }

    public static void showBalanceTip(View anchorView, @Type int tipStatus, CharSequence text) {
        showBalanceTip(anchorView, tipStatus, text, true, null);
    }

    /**
     * Dismisses nothing unless this tip is the shown one; in every case it also cancels this tip's
     * pending show and its auto-hide.
     */
    public void hide() {
        if (shownTip == this) {
            shownTip = null;
            if (popup != null) {
                popup.dismiss();
                popup = null;
                resetCoordinates();
                anchorView.removeOnAttachStateChangeListener(this);
            }
        }
        if (currentTip == this) {
            setPendingTip(null);
        }
        anchorView.removeCallbacks(hideRunnable);
    }

    public void show() {
        // A detached anchor has no window to place the popup in, so the call is dropped and
        // shownTip stays unchanged.
        if (!ViewCompat.isAttachedToWindow(anchorView)) {
            return;
        }

        setPendingTip(null);
        if (shownTip != null)
            shownTip.hide();
        shownTip = this;

        popup = new BalanceTipPopup(anchorView.getContext(), clickListener);
        // SURPLUS and DEFICIT differ only in icon and tint colour, which are applied to the
        // message and its triangle before showing; NONE and unknown values keep the popup's own
        // look.
        switch (tipType) {
            case SURPLUS: {
                Drawable drawable = AppCompatResources.getDrawable(anchorView.getContext(), R.drawable.ic_balance_face_god);
                int color = anchorView.getContext().getColor(R.color.colorSecondaryGreen);
                popup.messageView.setCompoundDrawableStartRelative(drawable);
                popup.messageView.setBackgroundTintList(ColorStateList.valueOf(color));
                popup.triangleView.setTriangleColor(color);
                popup.show(anchorView, text);
                break;
            }
            case DEFICIT: {
                Drawable drawable = AppCompatResources.getDrawable(anchorView.getContext(), R.drawable.ic_balance_face_bad);
                int color = anchorView.getContext().getColor(R.color.colorSecondaryDarkBrick);
                popup.messageView.setCompoundDrawableStartRelative(drawable);
                popup.messageView.setBackgroundTintList(ColorStateList.valueOf(color));
                popup.triangleView.setTriangleColor(color);
                popup.show(anchorView, text);
                break;
            }
            case NONE:
            default:
                popup.show(anchorView, text);
                break;
        }

        // Detaching the anchor then calls hide through onViewDetachedFromWindow, and hide removes
        // this listener again.
        anchorView.addOnAttachStateChangeListener(this);
        anchorView.removeCallbacks(hideRunnable);
        if (autoHide) {
            long timeout =
                    (ViewCompat.getWindowSystemUiVisibility(anchorView)
                            & View.SYSTEM_UI_FLAG_LOW_PROFILE)
                            == View.SYSTEM_UI_FLAG_LOW_PROFILE
                            ? 3000  // Low profile.
                            : 15000; // Default.
            // Example: with a 400 ms long-press timeout, a default tip is hidden 14600 ms after
            // show and a low-profile one after 2600 ms.
            timeout -= ViewConfiguration.getLongPressTimeout();
            anchorView.postDelayed(hideRunnable, timeout);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        lastX = v.getWidth() / 2;
        lastY = v.getHeight() / 2;
        show();
        return true;
    }

    @Override
    public boolean onHover(View view, MotionEvent event) {
        AccessibilityManager accessibilityManager =
                (AccessibilityManager) anchorView.getContext()
                        .getSystemService(Context.ACCESSIBILITY_SERVICE);

        // With touch exploration on, hover events are left to accessibility and no tip is
        // scheduled.
        if (accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled()) {
            return false;
        }

        int action = event.getAction();
        boolean activated = false;
        switch (action) {
            case MotionEvent.ACTION_HOVER_MOVE:
                // Hover moves are ignored while a popup is open. Otherwise, each move farther than
                // hoverSlop on either axis from the last recorded point restarts the delayed show,
                // so the tip appears only once the pointer rests. Example: with slop 8 and lastX
                // 100, x 105 changes nothing, but x 110 records 110 and reschedules.
                if (anchorView.isEnabled() && popup == null) {
                    int newX = (int) event.getX();
                    int newY = (int) event.getY();
                    if ((Math.abs(newX - lastX) > hoverSlop)
                            || (Math.abs(newY - lastY) > hoverSlop)) {
                        lastX = newX;
                        lastY = newY;
                        activated = true;
                    }
                    if (activated) {
                        setPendingTip(this);
                    }
                }
                break;
            case MotionEvent.ACTION_HOVER_EXIT:
                resetCoordinates();
                hide();
                break;
        }

        // Returns false in every case so the view's own hover handling still runs.
        return false;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        hide();
    }
}
