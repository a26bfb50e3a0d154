/*
 * Declares the view calls used to show log text, share dumped database text and start other
 * screens.
 */
package jp.co.solsanex.banking.presentation.views.ShowLog;

import android.content.Intent;

import jp.co.solsanex.banking.shared.base.BaseView;

public interface ShowDataView extends BaseView {
    void showLog(String text);
    void shareDB(String s);
    void moveTo(Intent intent);
}
