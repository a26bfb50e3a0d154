/*
 * Marker interface that adds no methods to BaseView.
 */
package jp.co.solsanex.banking.presentation.views.LoginDetailsEntryScene;

import jp.co.solsanex.banking.shared.base.BaseView;

public interface LoginDetailsEntrySceneView extends BaseView {
}
