/*
 * View contract for the passcode screen, adding a setter for the error-return flag.
 */
package jp.co.solsanex.banking.presentation.views.PassCodeLoginScene;

import jp.co.solsanex.banking.shared.base.BaseView;

/**
 * 02_パスコードログイン画面 / View
 */
public interface PassCodeLoginSceneView extends BaseView {

    void setIsErrorBackFlag();

}
