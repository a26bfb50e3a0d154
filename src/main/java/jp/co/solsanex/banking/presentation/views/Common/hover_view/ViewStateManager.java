/*
 * Reads the current ViewState or moves to another, optionally animated.
 */
package jp.co.solsanex.banking.presentation.views.Common.hover_view;

public interface ViewStateManager {
    ViewState getState();
    void changeState(ViewState state);
    void changeState(ViewState state, boolean animate);
}
