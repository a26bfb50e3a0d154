/*
 * Declares the callback through which the presenter passes the number list, status bar flag and
 * status value to the screen.
 */
package jp.co.solsanex.banking.presentation.views.PhoneNumberSelectionScene;

import java.util.List;

import jp.co.solsanex.banking.shared.base.BaseView;

public interface PhoneNumberSelectionSceneView extends BaseView {
    void seData(List<String> dto,int from,String statusFrom);
}
