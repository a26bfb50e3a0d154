package unnamed;

import jp.co.solsanex.banking.presentation.views.QuestionSettingScene.QuestionSettingSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;

/**
 * Presenter of the secret question choice screen; the screen moves on through this presenter's
 * view.
 */
public class QuestionSettingScenePresenter extends BasePresenter<QuestionSettingSceneActivity> {

    public void bindView(QuestionSettingSceneActivity activity) {
        initView(activity);
    }
}
