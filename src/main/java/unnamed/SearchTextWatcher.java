package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import jp.co.solsanex.banking.presentation.views.SelectOthersTransferBankScene.SelectOthersTransferBankSceneActivity;

/**
 * Typing in the bank search field keeps the text to search for, clears a shown input error and
 * redraws the field (delete or search button, border).
 */
public class SearchTextWatcher implements TextWatcher {
    public final SelectOthersTransferBankSceneActivity activity;

    public SearchTextWatcher(SelectOthersTransferBankSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.searchText = s.toString();
        activity.showError = false;
        activity.changeView();
    }
}
