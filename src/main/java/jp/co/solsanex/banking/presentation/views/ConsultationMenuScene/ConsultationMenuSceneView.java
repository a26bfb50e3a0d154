/*
 * Marker contract for the consultation menu screen; it adds nothing to the base view.
 */
package jp.co.solsanex.banking.presentation.views.ConsultationMenuScene;

import jp.co.solsanex.banking.shared.base.BaseView;

public interface ConsultationMenuSceneView extends BaseView {
}
