package unnamed;

import android.view.View;
import android.view.ViewGroup;

import jp.co.solsanex.banking.data.entity.usecase.DTOReminder;
import jp.co.solsanex.banking.presentation.views.MainTransfer.MainTransferFragment;

/**
 * A tapped reminder in the transfer tab starts a transfer from that reminder.
 */
public class ReminderClickListener implements ItemClickListener4<DTOReminder> {
    public final MainTransferFragment fragment;

    public ReminderClickListener(MainTransferFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, DTOReminder item, int position) {
        fragment.presenter.goSetRemider(item);
    }
}
