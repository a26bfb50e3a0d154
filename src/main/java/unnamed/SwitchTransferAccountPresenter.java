/*
 * Attaches a SwitchTransferAccountSceneActivity to the base presenter, either through initView
 * with a cast or through the typed initWithActivity.
 */
package unnamed;

import jp.co.solsanex.banking.presentation.views.SwitchTransferAccountScene.SwitchTransferAccountSceneActivity;
import jp.co.solsanex.banking.presentation.views.SwitchTransferAccountScene.SwitchTransferAccountSceneModel;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.BaseView;

public class SwitchTransferAccountPresenter extends BasePresenter {

    @Override
    public void initView(BaseView baseView) {
        SwitchTransferAccountSceneActivity mContext = (SwitchTransferAccountSceneActivity) baseView;
        super.initView(mContext);
        // The model is built from the activity's context but is not kept in any field. The same
        // holds in initWithActivity.
        new SwitchTransferAccountSceneModel(mContext.getContext());
    }

    public void initWithActivity(SwitchTransferAccountSceneActivity switchTransferAccountSceneActivity) {
        super.initView(switchTransferAccountSceneActivity);
        new SwitchTransferAccountSceneModel(
                switchTransferAccountSceneActivity.getContext());
    }
}
