/*
 * Click handler for a GuideView: it first notifies the view's onClickCallback when one is set,
 * then hides the view if hideOnClick was requested.
 */
package unnamed;

import android.view.View;

import jp.co.solsanex.banking.presentation.views.CoachScene.weiget.GuideView;

/**
 * @className GuideViewClickListener
 * @classDesc Guide View ClickListener
 */
public class GuideViewClickListener implements View.OnClickListener {
    public final GuideView guideView;
    public final boolean hideOnClick;

    public GuideViewClickListener(GuideView guideView, boolean hideOnClick) {
        this.guideView = guideView;
        this.hideOnClick = hideOnClick;
    }

    @Override
    public void onClick(View view) {
        if (guideView.onClickCallback != null) {
            guideView.onClickCallback.onClickedGuideView();
        }
        // The callback runs even when hideOnClick is false; hiding is the only step the flag
        // controls.
        if (hideOnClick) {
            guideView.hide();
        }
    }
}
