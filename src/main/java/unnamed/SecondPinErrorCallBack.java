package unnamed;

import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

/**
 * Failure of the second-PIN lookup when an unfinished registration is resumed from the splash:
 * the error screen for status "02", the status the lookup was made with.
 */
public class SecondPinErrorCallBack implements ErrorCallBack {
    public final SplashScenePresenter presenter;

    public SecondPinErrorCallBack(SplashScenePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void error(CustomError error) {
        presenter.showResetError("02", error);
    }
}
