package unnamed;

import jp.co.solsanex.banking.data.entity.usecase.DTOGetOwnTargetAccountResult;
import jp.co.solsanex.banking.presentation.views.ReceiversListScene.ReceiversListSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;

/**
 * Presenter of the full payee list: holds the accounts the list was built from and the entry type
 * the transfer entry screen gets for a registered payee ("1").
 */
public class ReceiversListPresenter extends BasePresenter<ReceiversListSceneActivity> {
    public DTOGetOwnTargetAccountResult targetAccountResult;
    public String entryType = "1";

    public void attachView(ReceiversListSceneActivity view) {
        super.initView(view);
    }
}
