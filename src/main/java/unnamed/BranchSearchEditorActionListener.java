/*
 * Handles keyboard actions in the branch search box. The done action only drops focus. The search
 * action validates the text, stores the keyword and error flag on the activity, redraws and hides
 * the keyboard. If the text is valid, it then asks the presenter's model for a search or a
 * re-search, depending on the activity's searchState.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import java.util.regex.Pattern;

import jp.co.solsanex.banking.presentation.views.SelectTransferBranchScene.SelectTransferBranchSceneActivity;
import jp.co.solsanex.banking.shared.helper.StringHelper;

public class BranchSearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SelectTransferBranchSceneActivity activity;

    public BranchSearchEditorActionListener(SelectTransferBranchSceneActivity activity) {
        this.activity=activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            activity.searchEditText.clearFocus();
        }
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String editTextName = activity.searchEditText.getText().toString();
            // Input needs at least two characters, so a one-character query sets hasError even
            // when its character matches the pattern.
            boolean lengt = editTextName.length() >= 2;
            boolean reg;
            // The two patterns differ only in that this one also accepts ASCII digits 0-9, used
            // when the main bank name equals this literal.
            if ("ゆうちょ銀行".equals(activity.mainBankName)) {
                reg = Pattern.matches("^[0-9\u30a1-\u30ed\u30ef\u30f2-\u30f4\uff10-\uff19\uff21-\uff3a\uff08-\uff09\u30fc\uff0e-\uff0f\u3000]+$",
                        editTextName);
            } else {
                reg = Pattern.matches("^[\u30a1-\u30ed\u30ef\u30f2-\u30f4\uff10-\uff19\uff21-\uff3a\uff08-\uff09\u30fc\uff0e-\uff0f\u3000]+$",
                        editTextName);
            }
            activity.keyword = editTextName;
            // Set before changeView so the redraw reflects this query's validity.
            activity.hasError = !lengt || !reg;
            activity.changeView();
            activity.hideKeyboard();
            if (activity.hasError) {
                return false;
            }
            //1 : retry
            if ("0".equals(activity.searchState)) {
                // Shows loading before the async call; the model receives the text through
                // ConvertToUppercase while both handlers get it as typed. A searchState other than
                // "0" or "1" starts no request.
                SelectTransferBranchPresenter presenter = activity.presenter;
                presenter.baseView.showLoading();
                presenter.model.searchTransferBranch(StringHelper.ConvertToUppercase(editTextName),
                        result -> presenter.handleSearchResult(editTextName, result),
                        error -> presenter.handleSearchError(editTextName, error));
            } else if ("1".equals(activity.searchState)) {
                SelectTransferBranchPresenter presenter = activity.presenter;
                presenter.baseView.showLoading();
                presenter.model.reSearchTransferBranch(StringHelper.ConvertToUppercase(editTextName),
                        result -> presenter.handleReSearchResult(editTextName, result),
                        error -> presenter.handleReSearchError(editTextName, error));
            }
        }
        return false;
    }
}
