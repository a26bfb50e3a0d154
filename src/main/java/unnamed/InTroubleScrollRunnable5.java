/*
 * Runnable that smoothly scrolls the activity's scrollView down by the summed measured heights of
 * five of its views.
 */
package unnamed;

import jp.co.solsanex.banking.presentation.views.InTroubleScene.InTroubleSceneActivity;

public class InTroubleScrollRunnable5 implements Runnable {
    public final InTroubleSceneActivity activity;

    public InTroubleScrollRunnable5(InTroubleSceneActivity inTroubleSceneActivity) {
        this.activity = inTroubleSceneActivity;
    }

    /**
     * Heights are read when run, so it must run after layout; before measuring they are 0 and the
     * scroll goes to the top.
     */
    @Override
    public void run() {
        //ScrollViewを下にスクロール
        activity.scrollView.smoothScrollTo(0,activity.settingInnerLayout.getMeasuredHeight() + activity.firstLabelHeader.getMeasuredHeight()
                + activity.firstLabelOnceOne.getMeasuredHeight() + activity.secondTitleText.getMeasuredHeight() + activity.firstLabelOnceThree.getMeasuredHeight());

    }
}
