/*
 * Callbacks the login sheet's presenter can use to change its button visibility, password errors
 * and biometric state.
 */
package jp.co.solsanex.banking.presentation.views.LoginModelScene;

import jp.co.solsanex.banking.shared.base.BaseView;

public interface LoginModelSceneView extends BaseView {

    // 非同期処理未完了flag取得
    void getUnfinishFlag(boolean flag);

    void hideBiometricIcon();

    void showInputError();

    void setBiometricUnAvailableFlg(int iFlg);

}
