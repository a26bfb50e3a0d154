/*
 * A clickable link span on ConsultationMenuSceneActivity that opens a fixed web page in an
 * external viewer through an ACTION_VIEW intent started from the presenter's view.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import jp.co.solsanex.banking.presentation.views.ConsultationMenuScene.ConsultationMenuSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;

public class SecurityPasswordLinkListener extends ConsultationMenuSceneActivity.PlainLinkSpan {
    public final ConsultationMenuSceneActivity activity;

    public SecurityPasswordLinkListener(ConsultationMenuSceneActivity consultationMenuSceneActivity) {
        // The span is an inner class of the activity, so the super call needs the enclosing
        // instance; null is passed as the span's string.
        consultationMenuSceneActivity.super((String) null);
        this.activity = consultationMenuSceneActivity;
    }

    @Override
    public void onClick(View view) {
        // Clicks that CheckClickHelper reports as a repeated click are ignored, so one tap opens
        // the page once.
        if (!CheckClickHelper.isTwoClick()) {
            BasePresenter basePresenter = this.activity.presenter;
            if (basePresenter != null) {
                Uri parse = Uri.parse("https://www.bank.example/retail/products/direct/security/password/index.html");
                LogHelper.e("webClient--url--", "https://www.bank.example/retail/products/direct/security/password/index.html");
                Intent intent = new Intent("android.intent.action.VIEW", parse);
                ((ConsultationMenuSceneActivity) basePresenter.baseView).startActivity(intent);
                return;
            }
            throw null;
        }
    }
}
