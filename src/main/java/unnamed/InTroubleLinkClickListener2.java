/*
 * Opens a fixed help web page through the in-trouble screen's static helper. A click that
 * CheckClickHelper reports as a rapid second tap is ignored.
 */
package unnamed;

import android.view.View;

import jp.co.solsanex.banking.presentation.views.InTroubleScene.InTroubleSceneActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

public class InTroubleLinkClickListener2 implements View.OnClickListener {
    public final InTroubleSceneActivity activity;
    public InTroubleLinkClickListener2(InTroubleSceneActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        //ボタンの２重押し防止
        if(CheckClickHelper.isTwoClick()){
            return;
        }
        InTroubleSceneActivity.openUrlFromListener(activity,"https://www.bank.example/retail/products/direct/goriyo/loginout/goriyo_card.html");
    }
}
