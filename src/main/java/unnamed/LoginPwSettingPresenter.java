package unnamed;

import jp.co.solsanex.banking.presentation.views.LoginPwSettingScene.LoginPwSettingSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;

/**
 * Presenter of the login password setting screen; the screen itself checks the input and moves on
 * through this presenter's view.
 */
public class LoginPwSettingPresenter extends BasePresenter<LoginPwSettingSceneActivity> {

    public void attach(LoginPwSettingSceneActivity activity) {
        initView(activity);
    }
}
