/*
 * Screen contract adding back_finish, which the presenter calls to close.
 */
package jp.co.solsanex.banking.presentation.views.SetMemoScene;

import jp.co.solsanex.banking.shared.base.BaseView;

public interface SetMemoSceneView extends BaseView {
    void back_finish();
}
