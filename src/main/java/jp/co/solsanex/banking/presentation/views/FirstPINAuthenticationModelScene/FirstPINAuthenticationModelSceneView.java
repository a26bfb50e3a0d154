/*
 * View contract for the PIN sheet activity, adding initViews to BaseView.
 */
package jp.co.solsanex.banking.presentation.views.FirstPINAuthenticationModelScene;

import jp.co.solsanex.banking.shared.base.BaseView;

public interface FirstPINAuthenticationModelSceneView extends BaseView {

    void initViews();
}
