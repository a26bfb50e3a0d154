package unnamed;

import jp.co.solsanex.banking.presentation.views.InputTransferAccountScene.InputTransferAccountSceneActivity;
import jp.co.solsanex.banking.presentation.views.InputTransferAccountScene.InputTransferAccountSceneModel;
import jp.co.solsanex.banking.shared.base.BasePresenter;

/**
 * Presenter of the transfer-account entry for a one-time password; the screen does its own work
 * through the view it attaches.
 */
public class InputTransferAccountPresenter extends BasePresenter<InputTransferAccountSceneActivity> {
    public InputTransferAccountSceneModel model;

    public void attachView(InputTransferAccountSceneActivity view) {
        super.initView(view);
        model = new InputTransferAccountSceneModel(view.getContext());
    }
}
