package unnamed;

import jp.co.solsanex.banking.presentation.views.IssuedOtpScene.IssuedOtpSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;

/**
 * Presenter of the issued one-time password screen; it only holds the screen, which generates and
 * shows the password itself.
 */
public class IssuedOtpScenePresenter extends BasePresenter<IssuedOtpSceneActivity> {

    public void attachView(IssuedOtpSceneActivity activity) {
        super.initView(activity);
    }
}
