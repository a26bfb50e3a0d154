package unnamed;

import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

import jp.co.solsanex.banking.presentation.views.CashcardServiceScene.CashcardServiceFragment;
import jp.co.solsanex.banking.presentation.views.Common.SwitchButton;

/**
 * The biometric switch of the cash card services tab turns biometric login on or off.
 */
public class SwitchCheckedListener implements SwitchButton.OnCheckedChangedListener {
    public final CashcardServiceFragment fragment;

    public SwitchCheckedListener(CashcardServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChange(boolean isChecked) {
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        fragment.presenter.goToBiometric(isChecked);
    }
}
