/*
 * Marker interface for the finish screen that adds nothing to BaseView.
 */
package jp.co.solsanex.banking.presentation.views.DataBackupFinishScene;

import jp.co.solsanex.banking.shared.base.BaseView;

public interface DataBackupFinishSceneView extends BaseView {

}
