/*
 * Passes item taps in the history list to MainTransferFragment; only the tapped entry is used, and
 * the fragment's presenter acts on it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransHistoryInfo;
import jp.co.solsanex.banking.presentation.views.MainTransfer.MainTransferFragment;

/**
 * A tapped own-account transfer in the transfer tab's history opens its details.
 */
public class AccountTransferClickListener implements ItemClickListener4<DTOAccountTransHistoryInfo> {
    public final MainTransferFragment fragment;

    public AccountTransferClickListener(MainTransferFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, DTOAccountTransHistoryInfo item, int position) {
        // The presenter is read on every tap, so the fragment must have it set before the first
        // tap.
        fragment.presenter.goSetAccountTransHistoryInfo(item);
    }
}
