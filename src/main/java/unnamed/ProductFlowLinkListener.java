/*
 * On click, logs a fixed product-flow guide address and hands it to whatever app handles
 * ACTION_VIEW for it. The host's activity starts the intent, so that activity must be set before a
 * click.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import jp.co.solsanex.banking.presentation.views.CashcardTransactionListScene.ViewPagerDatas;
import jp.co.solsanex.banking.shared.helper.LogHelper;

public class ProductFlowLinkListener implements View.OnClickListener {
    public final ViewPagerDatas host;

    public ProductFlowLinkListener(ViewPagerDatas host) {
        this.host = host;
    }

    @Override
    public void onClick(final View view) {
        ViewPagerDatas host = this.host;
        // 外部ブラウザで案内ページを開く
        Intent intent = CommonHelper.createIntentWithAction("android.intent.action.VIEW");
        Uri uri = Uri.parse("https://www.bank.example/retail/products/direct/flow/index.html");
        LogHelper.e("WebClent--url------", "https://www.bank.example/retail/products/direct/flow/index.html");
        intent.setData(uri);
        host.activity.startActivity(intent);
    }
}
