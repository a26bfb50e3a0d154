/*
 * Runs a bank-name search from the keyboard's action key on the other-banks choice screen. The
 * trimmed text becomes the activity's searchText and loading is shown. The model then searches
 * anew or again, depending on the activity's searchMode. Both callbacks carry the keyword back to
 * the presenter, with the banks found or with the error.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import java.util.ArrayList;

import jp.co.solsanex.banking.data.entity.usecase.DTOExBank;
import jp.co.solsanex.banking.presentation.views.SelectOthersTransferBankScene.SelectOthersTransferBankSceneActivity;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

/**
 * The keyboard's search (or done) key searches the banks for the typed name: a first search, or a
 * new search once results are shown. An empty field only closes the keyboard.
 */
public class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SelectOthersTransferBankSceneActivity activity;

    public SearchEditorActionListener(SelectOthersTransferBankSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // A hardware key fires for both press and release, and only the press goes on, so one
        // stroke searches once; a null event from the soft keyboard always goes on.
        if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
            return true;
        }
        // Trimming means "  abc " searches for "abc", and a field holding only spaces counts as
        // empty.
        final String keyword = activity.searchEditText.getText().toString().trim();
        activity.hideKeyboard();
        if (keyword.isEmpty()) {
            return true;
        }
        activity.searchText = keyword;
        activity.showLoading();
        SelectOthersTransferBankPresenter presenter = activity.presenter;
        // Each callback captures this keyword, so the presenter is told which text the results or
        // the error belong to, even if the field changed meanwhile.
        DataCallBack<ArrayList<DTOExBank>> back = banks -> presenter.onExBankListLoaded(keyword, banks);
        ErrorCallBack error = e -> presenter.onExBankListError(keyword, e);
        // YES_SEARCH takes the model's re-search call; any other searchMode, null included, takes
        // the first search, since equals is called on the constant.
        if (SelectOthersTransferBankSceneActivity.YES_SEARCH.equals(activity.searchMode)) {
            presenter.model.reSearchTransferExBank(keyword, back, error);
        } else {
            presenter.model.searchTransferExBank(keyword, back, error);
        }
        // Every path returns true, so the editor action is always consumed here.
        return true;
    }
}
