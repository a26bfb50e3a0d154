package unnamed;

import jp.co.solsanex.banking.presentation.views.AccountNameEditorScene.AccountNameEditorSceneActivity;
import jp.co.solsanex.banking.presentation.views.AccountNameEditorScene.AccountNameEditorSceneModel;
import jp.co.solsanex.banking.shared.base.BasePresenter;

/**
 * Presenter of the name editor used by reminders and transfers; the screen does its own work
 * through the view it attaches.
 */
public class AccountNameEditorPresenter extends BasePresenter<AccountNameEditorSceneActivity> {
    public AccountNameEditorSceneModel model;

    public void attachView(AccountNameEditorSceneActivity view) {
        super.initView(view);
        model = new AccountNameEditorSceneModel(view.getContext());
    }
}
