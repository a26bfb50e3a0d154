package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import jp.co.solsanex.banking.presentation.views.SelectOthersTransferBankScene.SelectOthersTransferBankSceneActivity;
import jp.co.solsanex.banking.presentation.views.SelectTransferBranchScene.SelectTransferBranchSceneActivity;

/**
 * Typing in the bank or branch search field clears a shown input error and redraws the field
 * (delete or search button, border); the bank search also keeps the text to search for.
 */
public class SearchTextWatcher implements TextWatcher {
    public final SelectOthersTransferBankSceneActivity bankActivity;
    public final SelectTransferBranchSceneActivity branchActivity;

    public SearchTextWatcher(SelectOthersTransferBankSceneActivity activity) {
        this.bankActivity = activity;
        this.branchActivity = null;
    }

    public SearchTextWatcher(SelectTransferBranchSceneActivity activity) {
        this.bankActivity = null;
        this.branchActivity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (bankActivity != null) {
            bankActivity.searchText = s.toString();
            bankActivity.showError = false;
            bankActivity.changeView();
        } else {
            branchActivity.hasError = false;
            SelectTransferBranchSceneActivity.refreshView(branchActivity);
        }
    }
}
