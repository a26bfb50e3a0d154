/*
 * Presenter for the third tutorial scene. Both bindActivity and initView pass the activity to
 * BasePresenter.initView, and the override's cast fails for other views.
 */
package unnamed;

import jp.co.solsanex.banking.presentation.views.Tutorial3Scene.Tutorial3SceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.BaseView;

public class Tutorial3Presenter extends BasePresenter {
    public void bindActivity(Tutorial3SceneActivity activity) {
        super.initView(activity);
    }

    @Override
    public void initView(BaseView baseView) {
        super.initView((Tutorial3SceneActivity)baseView);
    }
}
