/*
 * Intercepts requests and page events for the two web views of the additional application
 * activity. Branch selection URLs are taken away from the main WebView and loaded in the sub
 * WebView. A request that ends in a window close script, once URL-decoded twice, finishes the
 * activity. The page callbacks switch the loading indicator and the activity's layoutReady flag.
 * After such a branch selection, that flag makes onPageFinished skip one finish before it injects
 * the JavaScript bridge calls again. A host lookup failure shows a dialog that closes the screen,
 * and any other load error hides the web views and sends message -1 to the UI handler.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.AdditionalApplicationScene.AdditionalApplicationSceneActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.DialogHelper;

public class AdditionalApplicationWebClient extends WebViewClient {

    /**
     * Holds the activity's web views, flags, UI handler and transitions, which the callbacks below
     * read and change.
     */
    public final AdditionalApplicationSceneActivity activity;

    public AdditionalApplicationWebClient(AdditionalApplicationSceneActivity additionalApplicationSceneActivity) {
        this.activity = additionalApplicationSceneActivity;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, final String url) {
        // 口座の支店選択画面のURLかを判定、一致した場合は選択された支店番号を保持
        if (url.startsWith("https://info.www.bank.example/sp/OrderApply/DirectChange/BranchOfficeSelectSmart?namekey=tenname")) {
            // Only the final character is parsed, so a URL ending in tenname3 gives index 3; a
            // non-digit last character throws NumberFormatException.
            activity.tenNameIndex = Integer.parseInt(url.substring(url.length() - 1, url.length()));

            // Cleared so that the next onPageFinished only sets the flag again, without injecting
            // the bridge calls.
            activity.layoutReady = false;
            // shouldInterceptRequest is not called on the UI thread, so the WebView calls are
            // posted to the activity's main looper.
            Handler handler = new Handler(activity.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    activity.mainWebView.stopLoading();
                    activity.subWebView.loadUrl(url);
                }
            });

            // Returning null lets the WebView handle this request normally.
            return null;
        }

        try {
            // Decoded twice so that a doubly encoded close script still matches: %253A becomes %3A
            // and then a colon.
            String urlDecoded = URLDecoder.decode(url, "UTF-8");
            urlDecoded = URLDecoder.decode(urlDecoded, "UTF-8");
            if (urlDecoded.endsWith("hr=javascript: window.close();")) {
                Handler handler = new Handler(activity.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        activity.mainWebView.stopLoading();
                        activity.subWebView.stopLoading();
                        activity.finish();
                        activity.overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
                    }
                });
                return null;
            }
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            // Malformed percent escapes throw IllegalArgumentException; the request then goes on
            // to the default handling below.
            e.printStackTrace();
        }

        return super.shouldInterceptRequest(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Keeps every navigation inside the WebView that asked for it; returning true tells the
        // system that the load has been handled here.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (activity.layoutReady) {

            // Runs two calls on window.injs in the page: setFatherWebView1, then setHTMLtitle with
            // null and the text of the first title element.
            activity.mainWebView.loadUrl("javascript:window.injs.setFatherWebView1();");
            activity.mainWebView.loadUrl("javascript:window.injs.setHTMLtitle" + "(null," + "document.getElementsByTagName('title')[0].innerText);");
            activity.hideLoading();
        } else {
            activity.layoutReady = true;
        }
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Shown even for the back URL, which is stopped straight away.
        activity.showLoading();

        //戻り用URLは読み込まない
        if (url.equals("https://info.www.bank.example/sp/OrderApply/DirectChange/PersonalDataDirectChangeSmartBack")) {
            activity.mainWebView.stopLoading();
        } else {
            // Message 3 is sent to the activity's UI handler for each started page except the back
            // URL.
            activity.uiHandler.sendEmptyMessage(3);
            super.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onReceivedError(final WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // ホスト名解決エラー時はダイアログを表示
        if (errorCode == WebViewClient.ERROR_HOST_LOOKUP) {
            activity.mainWebView.setVisibility(View.GONE);
            activity.webContainer.setVisibility(View.GONE);
            // The dialog has only a negative button, which closes the activity with the
            // left-to-right animation.
            String leftButton = activity.getString(R.string.customer_menu_top_scene_71);
            DialogHelper dialogHelper = new DialogHelper(activity.getContext())
                    .setMsg(activity.getString(R.string.additional_application_scene_label_006))
                    .setNegativeButton(leftButton, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clears the activity's prefilled flag before the activity finishes.
                            activity.prefilled = false;
                            activity.finish();
                            activity.overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
                        }
                    });
            dialogHelper.show();
        } else {
            // Every error code other than host lookup hides both views and passes -1 to the UI
            // handler.
            activity.mainWebView.setVisibility(View.GONE);
            activity.webContainer.setVisibility(View.GONE);
            activity.uiHandler.sendEmptyMessage(-1);
        }
    }
}
