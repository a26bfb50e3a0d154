/*
 * Screen contract that lets the presenter pass back a URL to open.
 */
package jp.co.solsanex.banking.presentation.views.ChangeAddressScene;

import jp.co.solsanex.banking.shared.base.BaseView;

/**
 * ChangeAddressSceneView
 *
 */
public interface ChangeAddressSceneView extends BaseView {

    void goWebClient(String url);
}
