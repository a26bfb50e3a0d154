package unnamed;

import jp.co.solsanex.banking.presentation.views.Tutorial1Scene.Tutorial1SceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.BaseView;

public class Tutorial1ScenePresenter extends BasePresenter {
    /**
     * This and initView both end in BasePresenter.initView with the same activity.
     */
    public void bindActivity(Tutorial1SceneActivity activity) {
        super.initView(activity);
    }

    @Override
    public void initView(BaseView baseView) {
        // The cast comes first, so any view other than Tutorial1SceneActivity throws
        // ClassCastException.
        super.initView((Tutorial1SceneActivity)baseView);
    }
}
