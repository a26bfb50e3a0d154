package unnamed;

import jp.co.solsanex.banking.presentation.views.AdditionalApplicationScene.AdditionalApplicationSceneActivity;

/**
 * Runs 1500 ms after a branch was filled in: message 1 shows the main page again and builds a
 * fresh sub web view.
 */
public class ResetSubWebViewTask implements Runnable {
    public final AdditionalApplicationSceneActivity activity;

    public ResetSubWebViewTask(AdditionalApplicationSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.uiHandler.sendEmptyMessage(1);
    }
}
