/*
 * Passes a tapped row of the transfer tab's history to the fragment presenter's
 * goSetTransferHistory; the row's view, parent and position go unused.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import jp.co.solsanex.banking.data.entity.usecase.DTOTransHistoryList;
import jp.co.solsanex.banking.presentation.views.MainTransfer.MainTransferFragment;

/**
 * A tapped transfer in the transfer tab's history opens its details.
 */
public class TransferHistoryItemClickListener implements ItemClickListener4<DTOTransHistoryList> {
    public final MainTransferFragment fragment;

    public TransferHistoryItemClickListener(MainTransferFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, DTOTransHistoryList item, int position) {
        // The presenter is read at each tap, so the fragment must have it set by then.
        fragment.presenter.goSetTransferHistory(item);
    }
}
