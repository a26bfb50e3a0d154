package unnamed;

import android.view.View;

import jp.co.solsanex.banking.presentation.views.Common.TitleBar;
import jp.co.solsanex.banking.presentation.views.NoticeListScene.NoticeListSceneActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

/**
 * The notice list's title-bar text action ("mark all as read"): sets the read flag of every
 * transaction notice of the customer; the presenter then reloads the list.
 */
public class ActionClickListener extends TitleBar.TextAction {
    public final NoticeListSceneActivity activity;

    public ActionClickListener(NoticeListSceneActivity activity, String text) {
        super(text);
        this.activity = activity;
    }

    @Override
    public void performAction(View view) {
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        activity.presenter.setAllTransactionNotifReadFlag(activity.customerId);
    }
}
