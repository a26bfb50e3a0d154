/*
 * Click handler on InExReportTopSceneFragment that asks the fragment's presenter to move to the
 * target account selection scene for the fragment's customerIdString.
 */
package unnamed;

import android.view.View;

import java.util.Date;

import jp.co.solsanex.banking.presentation.views.InExReportTopScene.InExReportTopSceneFragment;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

public class InExReportClickListener implements View.OnClickListener
{
    public final InExReportTopSceneFragment fragment;

    public InExReportClickListener(InExReportTopSceneFragment inExReportTopSceneFragment) {
        this.fragment = inExReportTopSceneFragment;
    }

    @Override
    public void onClick(final View view)
    {
        // When CheckClickHelper.isTwoClick reports a repeated click, the click is dropped and no
        // navigation happens.
        if (CheckClickHelper.isTwoClick())
        {
            return;
        }
        // A new Date is taken at click time and passed with the customer id.
        fragment.presenter.moveSelectTargetAccountScene(fragment.customerIdString, new Date());
    }
}
