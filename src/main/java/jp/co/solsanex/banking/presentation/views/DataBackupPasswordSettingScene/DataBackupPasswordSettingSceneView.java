/*
 * Marker interface for the password screen that adds nothing to BaseView.
 */
package jp.co.solsanex.banking.presentation.views.DataBackupPasswordSettingScene;

import jp.co.solsanex.banking.shared.base.BaseView;

public interface DataBackupPasswordSettingSceneView extends BaseView {
}
