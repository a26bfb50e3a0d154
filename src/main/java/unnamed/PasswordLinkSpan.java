/*
 * Clickable text span on the OTP authentication screen. When its label equals the string
 * otp_authentication_scene_label_07, a click opens the password information page. It draws itself
 * underlined in the colorPrimaryLink color.
 */
package unnamed;

import android.text.TextPaint;
import android.view.View;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.OTPAuthenticationScene.OTPAuthenticationSceneActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

public class PasswordLinkSpan extends OTPAuthenticationSceneActivity.NoOpClickableSpan {

    //入力画面Activity
    public final OTPAuthenticationSceneActivity activity;
    //リンクラベル名
    public final String linkLabel;

    public PasswordLinkSpan(OTPAuthenticationSceneActivity activity, String linkLabel) {
        this.activity = activity;
        this.linkLabel = linkLabel;
    }

    @Override
    public void onClick(View v) {
        // Returns at once, before the label is checked, whenever CheckClickHelper.isTwoClick
        // reports true.
        if (CheckClickHelper.isTwoClick()) return;
        //取得ラベル名とチェック
        if (activity.getContext().getResources().getString(R.string.otp_authentication_scene_label_07).equals(linkLabel)) {

            //パスワードについてのページを開く
            OTPAuthenticationSceneActivity.openUrl(activity, "https://www.bank.example/retail/products/direct/security/password/index.html");

        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        //下線とリンク色を設定
        ds.setUnderlineText(true);

        // The two-argument getColor needs API 23 or later; null means no theme is applied.
        ds.setColor(activity.getContext().getResources().getColor(
                R.color.colorPrimaryLink, null));
    }
}
