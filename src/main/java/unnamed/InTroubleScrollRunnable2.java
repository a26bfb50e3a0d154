/*
 * Smoothly scrolls the trouble-help screen's scroll view down to a vertical offset equal to the
 * summed measured heights of six views.
 */
package unnamed;

import android.widget.ScrollView;

import jp.co.solsanex.banking.presentation.views.InTroubleScene.InTroubleSceneActivity;

public class InTroubleScrollRunnable2 implements Runnable {
    public final InTroubleSceneActivity activity;

    public InTroubleScrollRunnable2(InTroubleSceneActivity inTroubleSceneActivity) {
        this.activity = inTroubleSceneActivity;
    }

    @Override
    public void run() {
        ScrollView scrollView = this.activity.scrollView;
        // Measured heights are zero before layout, so this must run after measuring. For example,
        // heights 200, 48, 48, 48, 60 and 40 scroll to y 444.
        scrollView.smoothScrollTo(0, activity.settingInnerLayout.getMeasuredHeight() +
                activity.firstLabelHeader.getMeasuredHeight() +
                activity.secondLabelHeader.getMeasuredHeight() +
                activity.thirdLabelHeader.getMeasuredHeight() +
                activity.thirdLabelOnceOne.getMeasuredHeight() +
                activity.thirdListTitleOnceTwo.getMeasuredHeight());
    }
}
