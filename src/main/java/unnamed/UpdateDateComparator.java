package unnamed;

import java.util.Comparator;

import jp.co.solsanex.banking.data.entity.usecase.DTOTransHistoryList;

/**
 * Orders the history of transfers newest first by update time ("yyyy-MM-dd HH:mm:ss", so the text
 * order is the time order).
 */
public class UpdateDateComparator implements Comparator<DTOTransHistoryList> {
    public final TransferHistoryPresenter presenter;

    public UpdateDateComparator(TransferHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int compare(DTOTransHistoryList o1, DTOTransHistoryList o2) {
        return o2.getUpdateDate().compareTo(o1.getUpdateDate());
    }
}
