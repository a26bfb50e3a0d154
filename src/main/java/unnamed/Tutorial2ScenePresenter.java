package unnamed;

import jp.co.solsanex.banking.presentation.views.Tutorial2Scene.Tutorial2SceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.BaseView;

public class Tutorial2ScenePresenter extends BasePresenter {
    /**
     * This and initView both end in BasePresenter.initView with the same activity.
     */
    public void bindActivity(Tutorial2SceneActivity activity) {
        super.initView(activity);
    }

    @Override
    public void initView(BaseView baseView) {
        // The cast comes first, so any view other than Tutorial2SceneActivity throws
        // ClassCastException.
        super.initView((Tutorial2SceneActivity)baseView);
    }
}
