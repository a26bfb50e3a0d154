package jp.co.solsanex.banking.presentation.views.TransferFromReminderScene;

import jp.co.solsanex.banking.shared.base.BaseView;

/**
 * TransferFromReminderScene View
 */
public interface TransferFromReminderSceneView extends BaseView {
}
