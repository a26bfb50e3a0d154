/*
 * Marker view interface for the reminder creation screen, adding nothing to BaseView.
 */
package jp.co.solsanex.banking.presentation.views.CreateReminderScene;

import jp.co.solsanex.banking.shared.base.BaseView;

public interface CreateReminderSceneView extends BaseView {
}
