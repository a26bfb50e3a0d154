/*
 * Shows a chatbot page in a WebView and limits navigation to two listed hosts over http or https.
 * Every page start and every link goes through isAllowedUrl. A URL that fails the check stops
 * loading and opens CustomerErrorActivity with a system error. Allowed links whose text contains
 * either site's https root open outside the app through ACTION_VIEW. Any other allowed link loads
 * in the WebView.
 */
package jp.co.solsanex.banking.presentation.views.ChatScene;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.MalformedURLException;
import java.net.URL;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.Common.TitleBar;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;

import unnamed.CommonHelper;

public class ChatSceneActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_scene);
        WebView mWebView = findViewById(R.id.wv_chat);
        ChatScenePresenter presenter = new ChatScenePresenter();
        presenter.initView(this);
        mPresenter = presenter;

        TitleBar title_bar = findViewById(R.id.title_bar);
        title_bar.setBackgroundColor(0xFFFFFFFF);
        title_bar.setTitle(R.string.chat_scene_01);
        title_bar.setTitleColor(0xFF000000);
        title_bar.setLeftImageResource(R.mipmap.title_back);
        // The back arrow only closes this screen, and it ignores a rapid repeat tap.
        title_bar.setLeftClickListener(v -> {
            if (CheckClickHelper.isTwoClick()) return;
            finish();
        });
        title_bar.setStatusBarColor(this, R.color.colorWhite);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
                super.onPageStarted(webView, str, bitmap);
                // The initial loadUrl does not pass through shouldOverrideUrlLoading, so this
                // check is what covers that first load and any later page start.
                if (!isAllowedUrl(ChatSceneActivity.this, str)) {
                    webView.stopLoading();
                    // The error screen gets a system error built from the codes "00" and "005",
                    // the customer number, and frame id "2J", all passed in the "errorInformation"
                    // extra.
                    ErrorInformation errorInfo = CommonHelper.errorInformationOf(
                            CustomErrorFactory.getSystemError(getContext(), null, "00", "005"));
                    errorInfo.setCustomerNum(CustomErrorFactory.getCustomerNumber(getContext()));
                    errorInfo.setFrameId("2J");
                    Intent errorIntent = new Intent(getContext(), CustomerErrorActivity.class);
                    errorIntent.putExtra("errorInformation", errorInfo);
                    startActivity(errorIntent);
                }
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                if (!isAllowedUrl(ChatSceneActivity.this, str)) {
                    webView.stopLoading();
                    ErrorInformation errorInfo = CommonHelper.errorInformationOf(
                            CustomErrorFactory.getSystemError(getContext(), null, "00", "005"));
                    errorInfo.setCustomerNum(CustomErrorFactory.getCustomerNumber(getContext()));
                    errorInfo.setFrameId("2J");
                    Intent errorIntent = new Intent(getContext(), CustomerErrorActivity.class);
                    errorIntent.putExtra("errorInformation", errorInfo);
                    startActivity(errorIntent);
                    // Returning true tells the WebView not to load the rejected URL itself.
                    return true;
                }
                if (str.contains("https://www.faq.bank.example/") ||
                        str.contains("https://www.bank.example/")) {
                    // Open pages of the allowed sites in an external browser
                    Activity activity = ChatSceneActivity.this;
                    Intent viewIntent = CommonHelper.createIntentWithAction(Intent.ACTION_VIEW);
                    viewIntent.setData(Uri.parse(str));
                    activity.startActivity(viewIntent);
                    return true;
                } else {
                    // The URL is loaded explicitly, so the method returns true and the WebView
                    // does not load it a second time.
                    webView.loadUrl(str);
                }
                return true;
            }
        });
        String url = "https://www.faq.bank.example/usr/file/attachment/ai_chatbot_directapp.html";
        mWebView.loadUrl(url);
        mWebView.getSettings().setDefaultTextEncodingName("utf-8");
    }

    @Override
    public void onResume() {
        super.onResume();
        sendFirebaseScreenView(FirebaseHelper.ScreenID.ChatScene, ChatSceneActivity.class.getSimpleName());
    }

    public static boolean isAllowedUrl(ChatSceneActivity view, String url) {
        boolean result = false;
        if (!TextUtils.isEmpty(url)) {
            try {
                URL aURL = new URL(url);
                String host = aURL.getHost();
                String protocol = aURL.getProtocol();
                if (host != null && host.trim().length() != 0) {
                    boolean isLoad = false;
                    // get allowed host list
                    String hosts = "www.faq.bank.example,www.bank.example";
                    // Splitting the list on commas gives exactly two host entries.
                    String[] hostArray = hosts.split(",");
                    for (String h : hostArray) {
                        // equals is case-sensitive and exact, so a subdomain or a host with extra
                        // characters does not count as a match.
                        if (h != null && h.equals(host)) {
                            isLoad = true;
                            break;
                        }
                    }
                    if (!isLoad) {
                        // do nothing
                    } else {
                        if (protocol == null || protocol.trim().length() == 0) {
                            // do nothing
                        } else {
                            if ("http".equals(protocol) || "https".equals(protocol)) {
                                result = true;
                            } else {
                                // do nothing
                            }
                        }
                    }
                }
            } catch (MalformedURLException e) {
                // do nothing
            }
        }
        // Every failed condition, including a MalformedURLException, leaves result at false.
        return result;
    }
}
