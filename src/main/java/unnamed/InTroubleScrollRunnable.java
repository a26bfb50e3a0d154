/*
 * Runnable that scrolls the activity's scroll view back to its top-left origin each time it runs.
 */
package unnamed;

import jp.co.solsanex.banking.presentation.views.InTroubleScene.InTroubleSceneActivity;

public class InTroubleScrollRunnable implements Runnable {

    public final InTroubleSceneActivity activity;

    public InTroubleScrollRunnable(InTroubleSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.scrollView.scrollTo(0, 0);
    }
}
