/*
 * Base for objects whose methods page JavaScript can call. getHTMLtitle receives the page title
 * and getMailBox receives two mail fields, and each call is turned into a Message whose what code
 * is sent to the Handler in WebViewInfo. Methods marked @JavascriptInterface run on the WebView's
 * background thread, so the work is handed to the Handler instead of touching views here.
 * setmWebView must run first, and which of the two WebViews is non-null decides which set of
 * titles is matched.
 */
package jp.co.solsanex.banking.presentation.views.AdditionalApplicationScene;

import android.os.Bundle;
import android.os.Message;
import android.webkit.JavascriptInterface;

import jp.co.solsanex.banking.R;

/**
 * メインWebViewのJavaScriptファンクションを提供する
 *
 */
public abstract class WebViewJavaScript {
    public WebViewInfo webViewInfo = null;

    /**
     * These are Message.what codes read by the Handler. WEBVIEW_PAGE_1 carries the mail data,
     * pages 2 to 4 map to the second WebView's titles, and pages 5 and 6 map to the first
     * WebView's titles.
     */
    public static final int ERROR = -1;
    public static final int WEBVIEW1_VISIBLE = 1;
    public static final int WEBVIEW2_VISIBLE = 2;
    public static final int PROGRESS_VISIBLE = 3;
    public static final int WEBVIEW_MAILBOX = 4;
    public static final int WEBVIEW_PAGE_1 = 5;
    public static final int WEBVIEW_PAGE_2 = 6;
    public static final int WEBVIEW_PAGE_3 = 7;
    public static final int WEBVIEW_PAGE_4 = 8;
    public static final int WEBVIEW_PAGE_5 = 9;
    public static final int WEBVIEW_PAGE_6 = 10;

    /**
     * 生成时に別のClassから各参照頻繁を初期化する
     *
     */
    public void setmWebView(WebViewInfo webviewInfo) {
        this.webViewInfo = webviewInfo;
    }

    /**
     * JavaScriptからタイトルネームを取得する
     * @param strBaseURL　WebViewのCurrect URL
     * @param strTitle WebViewに表示されるHTMLタイトルネーム
     *
     */
    @JavascriptInterface
    public void getHTMLtitle(String strBaseURL, String strTitle){
        // If setmWebView has not been called yet, the title is ignored and no message is sent.
        if( webViewInfo==null ){
            return;
        }

        //動的に変わるWebViewによって呼び出します
        String strGoConfirm = webViewInfo.mContext.getResources().getString(R.string.confirm_change_setting_scene_touch_id);

        // Labels are read from resources on each call, so titles are matched against the strings
        // for the current locale.
        String strLabel_012 = webViewInfo.mContext.getResources().getString(R.string.additional_application_scene_label_012);
        String strLabel_013 = webViewInfo.mContext.getResources().getString(R.string.additional_application_scene_label_013);
        String strLabel_014 = webViewInfo.mContext.getResources().getString(R.string.additional_application_scene_label_014);
        String strLabel_015 = webViewInfo.mContext.getResources().getString(R.string.additional_application_scene_label_015);
        String strLabel_016 = webViewInfo.mContext.getResources().getString(R.string.additional_application_scene_label_016);
        String strLabel_017 = webViewInfo.mContext.getResources().getString(R.string.additional_application_scene_label_017);

        // mWebView1 takes priority. When both are set, only labels 012, 016 and 017 are checked,
        // and a title equal to label 013 falls through to WEBVIEW1_VISIBLE. For example, with only
        // mWebView1 set, a title equal to label 016 sends what 9 (WEBVIEW_PAGE_5). If both
        // WebViews are null, nothing is sent.
        if(webViewInfo.mWebView1 != null){
            // equals is called on strTitle, so a null title throws NullPointerException.
            if(strTitle.equals(strLabel_012)){
                Message msg = new Message();
                msg.what = WEBVIEW_MAILBOX;
                webViewInfo.mHandler.sendMessage(msg);
            }else if(strTitle.equals(strLabel_016)){
                Message msg = new Message();
                msg.what = WEBVIEW_PAGE_5;
                webViewInfo.mHandler.sendMessage(msg);
            }else if(strTitle.equals(strLabel_017)){
                Message msg = new Message();
                msg.what = WEBVIEW_PAGE_6;
                webViewInfo.mHandler.sendMessage(msg);
            }
            else if(strTitle.equals(strGoConfirm)){
                Message msg = new Message();
                msg.what = ERROR;
                webViewInfo.mHandler.sendMessage(msg);
            }else{
                Message msg = new Message();
                msg.what = WEBVIEW1_VISIBLE;
                webViewInfo.mHandler.sendMessage(msg);
            }
        }else if(webViewInfo.mWebView2 != null){

            if(strTitle.equals(strLabel_013)){
                Message msg = new Message();
                msg.what = WEBVIEW_PAGE_2;
                webViewInfo.mHandler.sendMessage(msg);
            }else if(strTitle.equals(strLabel_014)){
                Message msg = new Message();
                msg.what = WEBVIEW_PAGE_3;
                webViewInfo.mHandler.sendMessage(msg);
            }else if(strTitle.equals(strLabel_015)){
                Message msg = new Message();
                msg.what = WEBVIEW_PAGE_4;
                webViewInfo.mHandler.sendMessage(msg);
            }
            else if(strTitle.equals(strGoConfirm)){
                Message msg = new Message();
                msg.what = ERROR;
                webViewInfo.mHandler.sendMessage(msg);
            }else{
                Message msg = new Message();
                msg.what = WEBVIEW2_VISIBLE;
                webViewInfo.mHandler.sendMessage(msg);
            }
        }
    }


    /**
     * JavaScriptからメール名を取得する
     *
     * @param inputMailBox_1 メールのユーザ名
     * @param inputMailBox_2 メールドメイン
     */
    @JavascriptInterface
    public void getMailBox(String inputMailBox_1, String inputMailBox_2){
        // setmWebView must have run before this is called, because webViewInfo is dereferenced
        // without a check. Both parts travel in the data Bundle under the keys mailBox1 and
        // mailBox2, which the receiver must use to read them.
        Message msg = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("mailBox1", inputMailBox_1);
        bundle.putString("mailBox2", inputMailBox_2);
        msg.setData(bundle);
        msg.what = WEBVIEW_PAGE_1;
        webViewInfo.mHandler.sendMessage(msg);
    }

}
