/*
 * Plain holder that bundles the two WebViews, the Handler that receives status messages, a Context
 * and a base URL, so WebViewJavaScript can reach all of them through the single reference passed
 * to setmWebView.
 */
package jp.co.solsanex.banking.presentation.views.AdditionalApplicationScene;

import android.content.Context;
import android.os.Handler;
import android.webkit.WebView;

public class WebViewInfo {
    public WebView mWebView1 = null;  //動的に書き換わるWebViewを設定する
    public WebView mWebView2 = null;  //動的に書き換わるWebViewを設定する
    public Handler mHandler = null;
    public Context mContext = null;
    public String mBaseURL = null;

    /**
     * No argument is checked, so either WebView may be null; getHTMLtitle branches on which one is
     * non-null.
     */
    public WebViewInfo(WebView webView1, WebView webView2, Handler handler, Context context, String baseURL){
        mWebView1 = webView1;
        mWebView2 = webView2;
        mHandler = handler;
        mContext = context;
        mBaseURL = baseURL;
    }
}
