package unnamed;

import jp.co.solsanex.banking.presentation.views.InTroubleScene.InTroubleSceneActivity;

/**
 * Scrolls to the fourth section: the inner block plus the three headers above it. Measured heights are 0 until layout has run, so it is posted to the scroll view.
 */
public class SectionScrollRunnable4 implements Runnable {
    public final InTroubleSceneActivity activity;

    public SectionScrollRunnable4(InTroubleSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.scrollView.smoothScrollTo(0, activity.settingInnerLayout.getMeasuredHeight()
                + activity.firstLabelHeader.getMeasuredHeight()
                + activity.secondLabelHeader.getMeasuredHeight()
                + activity.thirdLabelHeader.getMeasuredHeight());
    }
}
