/*
 * Binds the terms contents screen and builds its model from the screen's context.
 */
package unnamed;

import jp.co.solsanex.banking.presentation.views.ContentsOfTermsOfUseScene.ContentsOfTermsOfUseSceneActivity;
import jp.co.solsanex.banking.presentation.views.ContentsOfTermsOfUseScene.ContentsOfTermsOfUseSceneModel;
import jp.co.solsanex.banking.shared.base.BasePresenter;

/**
 * Presenter of the terms contents screen; the screen loads the document itself.
 */
public class ContentsOfTermsOfUseScenePresenter extends BasePresenter<ContentsOfTermsOfUseSceneActivity> {

    public ContentsOfTermsOfUseSceneModel model;

    /**
     * initView runs first; the model is rebuilt on each call, replacing any earlier one.
     */
    public void attachView(ContentsOfTermsOfUseSceneActivity view) {
        initView(view);
        model = new ContentsOfTermsOfUseSceneModel(view.getContext());
    }
}
