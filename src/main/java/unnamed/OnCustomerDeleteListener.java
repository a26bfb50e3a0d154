package unnamed;

import jp.co.solsanex.banking.data.entity.worker.NumberList;

/**
 * Tap on the delete mark of a row of the stored customer list (SelectCustomerIDSceneAdapter).
 */
public interface OnCustomerDeleteListener {
    void onDeleteClick(NumberList item, int position);
}
