/*
 * Item handler for the income and expense report list. It passes the tapped transaction and its
 * memo to the fragment's presenter to open the memo setting screen.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import jp.co.solsanex.banking.data.entity.usecase.DTOBankTransactionData;
import jp.co.solsanex.banking.presentation.views.InExReportTopScene.InExReportTopSceneFragment;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

public class InExReportItemClickListener implements ItemBinder2 {
    public final InExReportTopSceneFragment fragment;

    public InExReportItemClickListener(InExReportTopSceneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void bindItem(ViewGroup parent, View v, Object arg1, Object arg2, int position) {
        // arg1 must be a DTOBankTransactionData, or the cast throws; a null arg2 passes through as
        // a null memo.
        DTOBankTransactionData transactionData = (DTOBankTransactionData) arg1;
        String memo = (String) arg2;
        fragment.presenter.moveSetMemoScene(transactionData, memo);
    }
}
