/*
 * The contract presenters use to drive a screen: context, navigation, loading indicators and
 * errors. initView defaults to doing nothing.
 */
package jp.co.solsanex.banking.shared.base;

import android.content.Context;
import android.content.Intent;

public interface BaseView {
    default void initView() {
    }
    Context getContext();
    void moveToNextPage(Intent intent);
    void showLoading();
    void hideLoading();
    void showLoading(int msgID);
    void showErr(String message);
}
