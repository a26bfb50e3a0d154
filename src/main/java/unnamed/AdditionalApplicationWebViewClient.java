package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import jp.co.solsanex.banking.presentation.views.AdditionalApplicationScene.AdditionalApplicationSceneActivity;

/**
 * Client of the sub web view (the branch selection page). Navigations stay in the view; when a page
 * has loaded, the view registers itself as web view 2 with the JavaScript bridge and reports the
 * page title, on which the screen's handler decides what to show, as the main view's client does
 * for web view 1.
 */
public class AdditionalApplicationWebViewClient extends WebViewClient {
    public final AdditionalApplicationSceneActivity activity;

    public AdditionalApplicationWebViewClient(AdditionalApplicationSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        view.loadUrl("javascript:window.injs.setFatherWebView2();");
        view.loadUrl("javascript:window.injs.setHTMLtitle" + "(null," + "document.getElementsByTagName('title')[0].innerText);");
        super.onPageFinished(view, url);
    }
}
