/*
 * Closes the hosting activity when the page raises a JavaScript alert whose message starts with
 * "WEB1_CLOSE", and notifies the activity's uiHandler when the page title starts with a localized
 * label. All other alerts get the default WebChromeClient handling.
 */
package unnamed;

import android.os.Handler;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.AdditionalApplicationScene.AdditionalApplicationSceneActivity;

/**
 * 追加申し込み画面用のWebChromeClient
 *
 */
public class AdditionalApplicationWebChromeClient extends WebChromeClient {

    /**
     * AdditionalApplicationSceneActivity
     */
    public final AdditionalApplicationSceneActivity activity;

    /**
     * コンストラクタ
     *
     * @param activity AdditionalApplicationSceneActivity
     */
    public AdditionalApplicationWebChromeClient(final AdditionalApplicationSceneActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public boolean onJsAlert(final WebView webView, final String url, final String message, final JsResult result) {

        // A null message, an empty message, or a message without the "WEB1_CLOSE" prefix falls
        // through to the default alert handling, so ordinary alerts still behave normally.
        if (message == null || "".equals(message) || !message.startsWith("WEB1_CLOSE")) {
            return super.onJsAlert(webView, url, message, result);
        } else {
            // 画面を閉じる
            new Handler(activity.getMainLooper()).post(new Runnable() {
                // The close work is posted to a Handler on the activity's main looper, so the
                // views and the activity are touched on the UI thread.
                @Override
                public void run() {
                    // Both web views stop loading before finish(), so neither keeps loading while
                    // the activity closes.
                    activity.mainWebView.stopLoading();
                    activity.subWebView.stopLoading();
                    activity.finish();
                    activity.overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
                }
            });
            // Returning true tells WebView that the client has handled this alert, so no default
            // dialog is shown for the close marker.
            return true;
        }
    }

    @Override
    public void onReceivedTitle(final WebView view, final String title) {
        super.onReceivedTitle(view, title);
        // The title is compared by prefix against the string resource. On a match, the empty
        // message -1 goes to the activity's uiHandler, and that handler decides what -1 means.
        if (title.startsWith(activity.getString(R.string.additional_application_scene_label_022))) {
            activity.uiHandler.sendEmptyMessage(-1);
        }
    }


}
