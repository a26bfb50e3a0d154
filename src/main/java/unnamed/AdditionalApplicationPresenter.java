package unnamed;

import jp.co.solsanex.banking.presentation.views.AdditionalApplicationScene.AdditionalApplicationSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;

/**
 * Presenter of the additional application screen; it holds the screen, which drives its web views
 * itself.
 */
public class AdditionalApplicationPresenter extends BasePresenter<AdditionalApplicationSceneActivity> {

    public void attachView(AdditionalApplicationSceneActivity activity) {
        super.initView(activity);
    }
}
