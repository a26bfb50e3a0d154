package unnamed;

import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;

import jp.co.solsanex.banking.presentation.views.ReceiversListScene.ReceiversListSceneActivity;

/**
 * Typing in the search field of the payee list queues the text for the screen's search handler
 * (message 1). The handler searches only if the text is still the field's text, so while typing
 * fast only the last text is searched.
 */
public class SearchTextWatcher3 implements TextWatcher {
    public static final long SEARCH_DELAY_MILLIS = 300L;
    public final ReceiversListSceneActivity activity;

    public SearchTextWatcher3(ReceiversListSceneActivity activity) {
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
        Message message = Message.obtain(activity.searchHandler, 1, s.toString());
        activity.searchHandler.sendMessageDelayed(message, SEARCH_DELAY_MILLIS);
    }
}
