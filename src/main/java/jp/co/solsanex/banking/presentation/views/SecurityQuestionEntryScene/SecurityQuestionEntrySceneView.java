/*
 * Adds nothing to BaseView; the presenter is typed to the activity itself.
 */
package jp.co.solsanex.banking.presentation.views.SecurityQuestionEntryScene;

import jp.co.solsanex.banking.shared.base.BaseView;

public interface SecurityQuestionEntrySceneView extends BaseView {

}
