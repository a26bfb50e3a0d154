/*
 * Presenter for the transfer amount input screen. Its initView runs the base setup with the
 * activity, then builds a TransferAmountInputSceneModel from the activity's context.
 */
package unnamed;

import jp.co.solsanex.banking.presentation.views.TransferAmountInputScene.TransferAmountInputSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferAmountInputScene.TransferAmountInputSceneModel;
import jp.co.solsanex.banking.shared.base.BasePresenter;

public class TransferAmountInputPresenter extends BasePresenter<TransferAmountInputSceneActivity> {

    @Override
    public void initView(TransferAmountInputSceneActivity activity) {
        super.initView(activity);
        new TransferAmountInputSceneModel(activity.getContext());
    }


}
