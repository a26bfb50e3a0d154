package unnamed;

import java.util.Comparator;

import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransHistoryInfo;

/**
 * Orders the history of own-account transfers newest first by update time ("yyyy-MM-dd HH:mm:ss", so the text
 * order is the time order).
 */
public class AccountTransHistoryDateComparator implements Comparator<DTOAccountTransHistoryInfo> {
    public final TransferHistoryPresenter presenter;

    public AccountTransHistoryDateComparator(TransferHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int compare(DTOAccountTransHistoryInfo o1, DTOAccountTransHistoryInfo o2) {
        return o2.getUpdateDate().compareTo(o1.getUpdateDate());
    }
}
