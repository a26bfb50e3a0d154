/*
 * Adds nothing to BaseView; the finish activity implements it.
 */
package jp.co.solsanex.banking.presentation.views.DataRecoveryFinshScene;

import jp.co.solsanex.banking.shared.base.BaseView;

public interface DataRecoveryFinishSceneView extends BaseView {

}
