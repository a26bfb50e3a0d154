/*
 * Handles the delete tap on a customer-number row by showing a confirmation dialog whose message
 * includes the entry's number; only the positive button goes on to ask the activity's presenter to
 * delete that entry by customer ID, number key and list position.
 */
package jp.co.solsanex.banking.presentation.views.SelectCustomerIDScene;

import android.view.View;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.worker.NumberList;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.DialogHelper;

import unnamed.OnCustomerDeleteListener;

public class DeleteListener implements OnCustomerDeleteListener {

    private final SelectCustomerIDSceneActivity activity;

    public DeleteListener(SelectCustomerIDSceneActivity activity) {
        this.activity = activity;
    }

    // Asks for confirmation before the entry is deleted.
    @Override
    public void onDeleteClick(NumberList item, int position) {
        // A repeated tap flagged by CheckClickHelper opens no dialog, so two confirmations cannot
        // stack up.
        if (CheckClickHelper.isTwoClick()) return;
        String title = activity.getString(R.string.select_customer_id_scene_08);
        String message = String.format(activity.getString(R.string.select_customer_id_scene_09), item.getNumber());
        String negativeText = activity.getString(R.string.select_customer_id_scene_10);
        String positiveText = activity.getString(R.string.select_customer_id_scene_11);
        // The negative button passes no action, so only the positive button leads to a deletion.
        new DialogHelper(activity).setTitle(title).setMsg(message).setNegativeButton(negativeText, null)
                .setPositiveButton(positiveText, v -> deleteItem(position, v)).show();
    }

    /**
     * The id parameter is the list position, not a customer ID. The entry is looked up in the
     * activity's numberList, the same list the adapter shows, so the position must still be valid
     * when the dialog button is pressed.
     */
    public void deleteItem(int id, View v) {
        activity.presenter.deleteCashcardNumberList(activity.numberList.get(id).getCustomerId(), activity.numberList.get(id).getNumberKey(), id);
    }
}
