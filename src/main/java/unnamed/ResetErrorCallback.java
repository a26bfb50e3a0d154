package unnamed;

import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.presentation.views.QuickAcktionCustomerSelectionScene.QuickAcktionCustomerSelectionPresenter;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

/**
 * resetCustomError itself failed on the quick-action customer selection: its error is shown
 * through the presenter's error path.
 */
public class ResetErrorCallback implements ErrorCallBack {
    public final QuickAcktionCustomerSelectionPresenter presenter;

    public ResetErrorCallback(QuickAcktionCustomerSelectionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void error(CustomError error) {
        presenter.showCustomError(error);
    }
}
