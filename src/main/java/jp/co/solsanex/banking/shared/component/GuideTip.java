package jp.co.solsanex.banking.shared.component;

import android.content.Context;

/**
 * Keeps the user-guide overlay that is showing, so the screen can close it in one place.
 */
public class GuideTip {
    public final Context context;
    public GuideTipView guideTipView;

    public GuideTip(Context context) {
        this.context = context;
    }

    /** Remembers the overlay that was just shown; hide() closes it. */
    public void show(GuideTipView view) {
        this.guideTipView = view;
    }

    public void hide() {
        if (guideTipView != null) {
            guideTipView.hide();
            guideTipView = null;
        }
    }
}
