/*
 * Presenter for SwitchTransferRecipientSceneActivity. The activity is attached through
 * BasePresenter.initView, either from bindActivity with the exact type or from the overridden
 * initView, which casts the BaseView. Both paths build a SwitchTransferRecipientSceneModel from
 * the activity's context.
 */
package unnamed;

import jp.co.solsanex.banking.presentation.views.SwitchTransferRecipientScene.SwitchTransferRecipientSceneActivity;
import jp.co.solsanex.banking.presentation.views.SwitchTransferRecipientScene.SwitchTransferRecipientSceneModel;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.BaseView;

public class SwitchTransferRecipientPresenter extends BasePresenter {

    /**
     * Typed entry point that does the same work as initView without needing a cast.
     */
    public void bindActivity(SwitchTransferRecipientSceneActivity switchTransferRecipientSceneActivity) {
        super.initView(switchTransferRecipientSceneActivity);
        SwitchTransferRecipientSceneModel switchTransferRecipientSceneModel = new SwitchTransferRecipientSceneModel(switchTransferRecipientSceneActivity.getContext());
    }

    @Override
    public void initView(BaseView view)
    {
        // Passing any other kind of BaseView throws ClassCastException here.
        SwitchTransferRecipientSceneActivity switchTransferRecipientSceneActivity = (SwitchTransferRecipientSceneActivity) view;
        // super.initView is called directly, so this override does not call itself again.
        super.initView(switchTransferRecipientSceneActivity);
        SwitchTransferRecipientSceneModel switchTransferRecipientSceneModel = new SwitchTransferRecipientSceneModel(switchTransferRecipientSceneActivity.getContext());
    }
}
