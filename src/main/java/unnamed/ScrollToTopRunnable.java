/*
 * Scrolls the given phone number selection activity's scroll view back to its top-left origin (0,
 * 0) each time it runs.
 */
package unnamed;

import jp.co.solsanex.banking.presentation.views.PhoneNumberSelectionScene.PhoneNumberSelectionSceneActivity;

public class ScrollToTopRunnable implements Runnable {
    public final PhoneNumberSelectionSceneActivity activity;

    public ScrollToTopRunnable(PhoneNumberSelectionSceneActivity m) {
        activity = m;
    }

    @Override
    public void run() {
        activity.scrollView.scrollTo(0, 0);
    }
}
