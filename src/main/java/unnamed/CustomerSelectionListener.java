package unnamed;

import jp.co.solsanex.banking.presentation.views.QuickAcktionCustomerSelectionScene.QuickAcktionCustomerSelectionActivity;

/**
 * Ties the quick-action customer list to its screen: the adapter reads the customers and the
 * presenter of this activity when a row is tapped.
 */
public class CustomerSelectionListener implements CustomerSelectionView {
    public final QuickAcktionCustomerSelectionActivity activity;

    public CustomerSelectionListener(QuickAcktionCustomerSelectionActivity activity) {
        this.activity = activity;
    }
}
