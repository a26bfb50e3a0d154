/*
 * Link span for the consultation menu. On a tap that the double-click check does not reject, it
 * opens a fixed web page in whatever app handles ACTION_VIEW.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import jp.co.solsanex.banking.presentation.views.ConsultationMenuScene.ConsultationMenuSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;

public class CardWebLinkClickListener extends ConsultationMenuSceneActivity.PlainLinkSpan {
    public final ConsultationMenuSceneActivity activity;
    public CardWebLinkClickListener(ConsultationMenuSceneActivity activity) {
        // activity.super(null) is the syntax for building an inner class of
        // ConsultationMenuSceneActivity, which binds this span to the given activity and passes
        // null to the span's constructor.
        activity.super(null);
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        BasePresenter presenter = activity.presenter;
        Uri uri = Uri.parse("https://www.portal.example/sp/banking/goriyo_card.html");
        // The same address is written twice, once for parsing and once for logging, so a change
        // must update both literals.
        LogHelper.e("webClient--url--", "https://www.portal.example/sp/banking/goriyo_card.html");
        // The intent is started through the presenter's baseView, cast to the activity type, not
        // through the stored activity field, so the presenter's view must be set by now.
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        ((ConsultationMenuSceneActivity) presenter.baseView).startActivity(intent);
    }
}
