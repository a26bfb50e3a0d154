/*
 * Lists the calls a presenter can make on the login screen, on top of BaseView.
 */
package jp.co.solsanex.banking.presentation.views.LoginScene;

import jp.co.solsanex.banking.shared.base.BaseView;

public interface LoginSceneView extends BaseView {

    void showInputError();

    void getUnfinishFlag(boolean unfinishFlag);

    void hideBiometricIcon();

    void setBiometricUnAvailableFlg(int flg);
}
