package unnamed;

import jp.co.solsanex.banking.presentation.views.InTroubleScene.InTroubleSceneActivity;

/**
 * Scrolls to the first section: the height of the block above it. Measured heights are 0 until layout has run, so it is posted to the scroll view.
 */
public class SectionScrollRunnable1 implements Runnable {
    public final InTroubleSceneActivity activity;

    public SectionScrollRunnable1(InTroubleSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.scrollView.smoothScrollTo(0, activity.settingInnerLayout.getMeasuredHeight());
    }
}
