/*
 * Smoothly scrolls the in-trouble screen down to a y position equal to the combined measured
 * heights of four views.
 */
package unnamed;

import android.widget.ScrollView;

import jp.co.solsanex.banking.presentation.views.InTroubleScene.InTroubleSceneActivity;

public class InTroubleScrollRunnable4 implements Runnable {

    public final InTroubleSceneActivity activity;

    public InTroubleScrollRunnable4(InTroubleSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ScrollView scrollView = activity.scrollView;
        // Measured heights are zero until layout has run. For example, heights of 400, 60, 120 and
        // 40 give a target y of 620.
        scrollView.smoothScrollTo(0,
                activity.settingInnerLayout.getMeasuredHeight()
                        + activity.firstLabelHeader.getMeasuredHeight()
                        + activity.firstLabelOnceOne.getMeasuredHeight()
                        + activity.secondTitleText.getMeasuredHeight());
    }
}
