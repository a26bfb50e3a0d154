package unnamed;

import android.content.Intent;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.CoachScene.CoachSceneActivity;
import jp.co.solsanex.banking.presentation.views.NotifSettingGuidelinesScene.NotifSettingGuidelinesSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.worker.LaunchWorker;

/**
 * Presenter of the coach marks shown over home on first use.
 */
public class CoachGuidePresenter extends BasePresenter<CoachSceneActivity> {

    public void bindView(CoachSceneActivity view) {
        super.initView(view);
    }

    /**
     * Records that the coach marks were seen, so home loads directly next time, and closes the
     * coach screen over the notification guidelines, which offer the biometrics setting or tell
     * home to load its data (its check skipped the load while the coach marks were due).
     */
    public void closeCoach() {
        LaunchWorker application = (LaunchWorker) baseView.getApplication();
        application.setCoachMarkSubmitted(1);
        baseView.moveToNextPage(new Intent(baseView, NotifSettingGuidelinesSceneActivity.class));
        baseView.finish();
        baseView.overridePendingTransition(0, R.anim.down_fade_out);
    }
}
