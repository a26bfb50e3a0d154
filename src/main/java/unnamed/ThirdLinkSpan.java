/*
 * Handles a click on a link in the FAQ answer. A rapid repeat click is ignored. Otherwise the
 * address is logged and a VIEW intent for it is started, so another app shows the page. The intent
 * is started through the activity's presenter view, which is cast back to
 * ConsultationMenuSceneActivity.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import jp.co.solsanex.banking.presentation.views.ConsultationMenuScene.ConsultationMenuSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;

/**
 * Third link of the FAQ answer ("the card you use"): opens the page on cards and QR payment in an
 * external app.
 */
public class ThirdLinkSpan extends ConsultationMenuSceneActivity.PlainLinkSpan {
    public final ConsultationMenuSceneActivity activity;

    public ThirdLinkSpan(ConsultationMenuSceneActivity activity) {
        // PlainLinkSpan is an inner class of ConsultationMenuSceneActivity, so its constructor
        // needs an enclosing activity instance. This qualified call supplies it and passes null as
        // the constructor argument.
        activity.super(null);
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        // When isTwoClick reports a repeated click, the click is dropped and nothing is opened.
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        BasePresenter presenter = activity.presenter;
        Uri uri = Uri.parse("https://www.bank.example/retail/products/direct/goriyo/qr_payment.html");
        LogHelper.e("webClient--url--", "https://www.bank.example/retail/products/direct/goriyo/qr_payment.html");
        // The action string is Intent.ACTION_VIEW, so the system picks an app that can show the
        // parsed URI.
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        ((ConsultationMenuSceneActivity) presenter.baseView).startActivity(intent);
    }
}
