/*
 * Adds nothing to BaseView; the confirm activity implements it.
 */
package jp.co.solsanex.banking.presentation.views.DataRecoveryConfirmScene;

import jp.co.solsanex.banking.shared.base.BaseView;

public interface DataRecoveryConfirmSceneView extends BaseView {

}
