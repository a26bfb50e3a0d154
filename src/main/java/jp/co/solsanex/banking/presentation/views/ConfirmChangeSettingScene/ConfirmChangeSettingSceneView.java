package jp.co.solsanex.banking.presentation.views.ConfirmChangeSettingScene;

import jp.co.solsanex.banking.data.entity.usecase.DTOInitStatusInfo;
import jp.co.solsanex.banking.shared.base.BaseView;

/**
 * Callbacks the presenter uses to update the settings screen.
 */
public interface ConfirmChangeSettingSceneView extends BaseView {

    /** Revert the switch state and/or show a message
     * @param content message to show
     */
    void showDialog(int what, String content);

    /**
     * 　生体認証設定
     */
    void getBiometricInit(int biometric);

    /**
     * SwitchButtonの設定
     */
    void getData(DTOInitStatusInfo result);
}
