/*
 * Wraps a Material BottomSheetBehavior so a view opens as a full-screen sheet that can only be
 * expanded or hidden, and fades the window's dim while it is dragged. The constructor configures
 * the behavior and registers the inner callback, and initialize then stores the two runnables that
 * the callback fires on hide and on drag start. The callback reads those fields when each event
 * arrives, so setting them after registration still takes effect.
 */
package jp.co.solsanex.banking.presentation.views.DataRecoveryPasswordInputScene;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetBehaviorInitializer {
    public final BottomSheetBehavior<View> behavior;
    public final Window window;
    /**
     * Captured once in the constructor, before onSlide starts rewriting the window's dim, so every
     * fade is scaled from the original value.
     */
    public final float initialDimAmount;

    public Runnable hideCallback;
    public Runnable dragCallback;

    public BottomSheetBehaviorInitializer(View sheet, Window window) {
        behavior = BottomSheetBehavior.from(sheet);
        behavior.setHideable(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        WindowManager wm = (WindowManager) sheet.getContext().getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        wm.getDefaultDisplay().getSize(size);
        // The peek height equals the display height and collapsing is skipped, so the sheet moves
        // straight between expanded and hidden.
        behavior.setPeekHeight(size.y);
        behavior.setSkipCollapsed(true);
        behavior.addBottomSheetCallback(new BottomSheetStateCallback());
        this.window = window;
        initialDimAmount = window.getAttributes().dimAmount;
    }

    public static @NonNull BottomSheetBehaviorInitializer initialize(
            View sheet,
            Window window,
            Runnable hideCallback,
            Runnable dragCallback
    ) {
        BottomSheetBehaviorInitializer instance = new BottomSheetBehaviorInitializer(sheet, window);
        instance.hideCallback = hideCallback;
        instance.dragCallback = dragCallback;
        return instance;
    }

    public void setState(int state) {
        behavior.setState(state);
    }

    public class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // Either runnable may be null, and that state change is then ignored.
            if (newState == BottomSheetBehavior.STATE_HIDDEN && hideCallback != null) {
                hideCallback.run();
            }
            if (newState == BottomSheetBehavior.STATE_DRAGGING && dragCallback != null) {
                dragCallback.run();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            // Fade the window dim logarithmically as the sheet slides away
            WindowManager.LayoutParams params = window.getAttributes();
            // slideOffset runs from -1 when hidden up to 1, so the factor log2(2 + offset) is 0
            // when hidden, 1 at offset 0, and about 0.585 at -0.5.
            params.dimAmount = (float) (initialDimAmount * Math.log(2 + slideOffset) / Math.log(2));
            window.setAttributes(params);
        }
    }
}
