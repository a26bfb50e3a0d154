/*
 * Intercepts JavaScript alerts from the additional application page and treats two message
 * prefixes as commands. All other alerts get the default WebChromeClient handling.
 */
package unnamed;

import android.os.Handler;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import jp.co.solsanex.banking.presentation.views.AdditionalApplicationScene.AdditionalApplicationSceneActivity;

public class WebCloseChromeClient extends WebChromeClient {
    public final AdditionalApplicationSceneActivity activity;

    public WebCloseChromeClient(AdditionalApplicationSceneActivity additionalApplicationSceneActivity) {
        this.activity = additionalApplicationSceneActivity;
    }

    @Override // android.webkit.WebChromeClient
    public boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
        // Checked before the plain WEB2_CLOSE case because this prefix also starts with
        // WEB2_CLOSE. Example: "WEB2_CLOSE_WITH_BRANCH: 123 " becomes "123"; replace removes every
        // occurrence of the prefix, not only the leading one.
        if (message != null && !"".equals(message) && message.startsWith("WEB2_CLOSE_WITH_BRANCH:")) {
            AdditionalApplicationSceneActivity.fillTenName(this.activity, message.replace("WEB2_CLOSE_WITH_BRANCH:", "").trim().toString());
            // Confirming and returning true tell the WebView the alert was handled, so no dialog
            // appears.
            jsResult.confirm();
            return true;
        } else if (message == null || "".equals(message) || !message.startsWith("WEB2_CLOSE")) {
            return super.onJsAlert(webView, url, message, jsResult);
        } else {
            this.activity.subWebView.stopLoading();
            // Message 3 is sent at once and message 1 is sent 1500 ms later, through a Handler on
            // the current thread's looper.
            this.activity.uiHandler.sendEmptyMessage(3);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    activity.uiHandler.sendEmptyMessage(1);
                }
            }, 1500L);
            jsResult.confirm();
            return true;
        }
    }
}
