/*
 * Presenter for the answer-setting scene. Both bindActivity and initView pass the activity to
 * BasePresenter.initView, and the override's cast fails for any other BaseView.
 */
package unnamed;

import jp.co.solsanex.banking.presentation.views.AnswerSettingScene.AnswerSettingSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.BaseView;

public class AnswerSettingPresenter extends BasePresenter {

    public void bindActivity(AnswerSettingSceneActivity activity) {
        super.initView(activity);
    }

    @Override
    public void initView(BaseView baseView) {
        super.initView((AnswerSettingSceneActivity)baseView);
    }
}
