/*
 * Declares the single callback the issue presenter uses to display the customer number.
 */
package jp.co.solsanex.banking.presentation.views.CustomerNumberIssueScene;

import jp.co.solsanex.banking.shared.base.BaseView;

public interface CustomerNumberIssueSceneView  extends BaseView {

    void initView(String customerNumber);
}
