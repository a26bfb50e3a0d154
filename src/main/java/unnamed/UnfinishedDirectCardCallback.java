package unnamed;

import jp.co.solsanex.banking.data.entity.usecase.DTOUnfinishedDirectCard;
import jp.co.solsanex.banking.shared.handler.DataCallBack;

/**
 * Result of the unfinished direct-card lookup on the login screens: the loading indicator goes and
 * the screen is told whether an unfinished registration exists (it then blocks going back).
 */
public class UnfinishedDirectCardCallback implements DataCallBack<DTOUnfinishedDirectCard> {
    public final LoginScenePresenter loginPresenter;
    public final LoginModelScenePresenter loginModelPresenter;

    public UnfinishedDirectCardCallback(LoginScenePresenter presenter) {
        this.loginPresenter = presenter;
        this.loginModelPresenter = null;
    }

    public UnfinishedDirectCardCallback(LoginModelScenePresenter presenter) {
        this.loginPresenter = null;
        this.loginModelPresenter = presenter;
    }

    @Override
    public void success(DTOUnfinishedDirectCard result) {
        boolean unfinished = result != null && result.isUnfinishedFlag();
        if (loginPresenter != null) {
            loginPresenter.baseView.hideLoading();
            loginPresenter.baseView.getUnfinishFlag(unfinished);
        } else {
            loginModelPresenter.baseView.hideLoading();
            loginModelPresenter.baseView.getUnfinishFlag(unfinished);
        }
    }
}
