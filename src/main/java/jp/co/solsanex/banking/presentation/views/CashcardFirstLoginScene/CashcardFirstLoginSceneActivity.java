/*
 * Runs a cash card sign-in inside a WebView. resetLayout builds an OAuth2 authorize URL ending in
 * a fresh random state value and loads it. The page's script reports form values through the
 * java_obj bridge, which fills tokenParam with a branch number, an account type and an account
 * number padded to ten digits. isAllowedUrl and showExternalUrlDialog are static and take the
 * activity as an argument: the first checks a URL against a list of hosts and paths, the second
 * asks the user before opening a URL outside the app. onCreate must bind the presenter and create
 * tokenParam before resetLayout loads the page.
 */
package jp.co.solsanex.banking.presentation.views.CashcardFirstLoginScene;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.SecureRandom;
import java.util.Random;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOGetTokenParam;
import jp.co.solsanex.banking.presentation.views.Common.TitleBar;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorPresenter;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.DialogHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.helper.NetworkHelper;

import unnamed.CardLoginWebViewClient;
import unnamed.CashcardFirstLoginPresenter;

public class CashcardFirstLoginSceneActivity extends BaseActivity implements View.OnClickListener {
    public CashcardFirstLoginPresenter presenter;
    public Context appContext;

    /**
     * Set to the newest instance on each onCreate; nothing in this class resets it to null.
     */
    public static CashcardFirstLoginSceneActivity mCashcardFirstLoginSceneActivity = null;
    public WebView webView;
    /**
     * Holds the latest split of the bridge string: branch, two flag fields, then the account
     * number.
     */
    public String[] sourceParts;
    /**
     * Screen width divided by 320 and then by density, with each step rounded to two places by
     * div.
     */
    public double scale;
    public float density;
    /**
     * The 32-character value appended to the authorize URL, regenerated on each resetLayout call.
     */
    public String state = "";

    public String authorizeUrl = "";
    public boolean flag;
    /**
     * Written by the JavaScript bridge; it is only created when it is null, so an existing object
     * is kept.
     */
    public DTOGetTokenParam tokenParam;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashcard_first_login_scene);

        presenter = new CashcardFirstLoginPresenter();
        mCashcardFirstLoginSceneActivity = this;
        presenter.bindView(this);
        mPresenter = presenter;

        appContext = this.getContext();
        if (tokenParam == null) {
            tokenParam = new DTOGetTokenParam();
        }
        // Runs last because the page it loads calls back into tokenParam through the bridge.
        resetLayout();
    }

    /**
     * Draws 32 symbols from a 36-character alphabet with SecureRandom, giving about 165 bits of
     * randomness (32 × log2 36).
     */
    public static String getRandomString() {
        String str = "0123456789abcdefghijklmnopqrstuvwxyz";
        Random random = new SecureRandom();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < 32; i++) {
            int number = random.nextInt(36);
            sb.append(str.charAt(number));
        }
        return sb.toString();
    }

    /**
     * 提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数指定精度，以后的数字四舍五入。
     *
     * @param v1
     *            被除数
     * @param v2
     *            除数
     * @param scale
     *            表示表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public double div(double v1, double v2, int scale) {
        // A negative scale returns 0.0 instead of a quotient; a zero divisor still makes
        // BigDecimal.divide throw ArithmeticException.
        if (scale < 0) {
            return 0.0;
        }
        // Double.toString gives BigDecimal decimal text such as "1080.0" rather than the exact
        // binary expansion, so rounding follows the printed value.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    @Override
    public void moveToNextPage(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes this screen only when the customer error screen returns with its own result code;
        // other results leave it open.
        if (requestCode == CustomerErrorPresenter.REQUESTCODE &&
            resultCode == CustomerErrorPresenter.RESULTCODE) {
          this.finish();
          overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
    }

    /**
     * Returns false for null, empty or malformed URLs, for any scheme other than http or https,
     * and for a blank host. Otherwise it returns true on the first list entry that matches.
     */
    public static boolean isAllowedUrl(CashcardFirstLoginSceneActivity activity, String url) {
        if (null == url || "".equals(url)) {
            return false;
        }
        try {
            URL u = new URL(url);
            String protocol = u.getProtocol();
            String host = u.getHost();
            if (null == protocol || protocol.trim().length() == 0 ||
                !("http".equals(protocol) || "https".equals(protocol))) {
                return false;
            }
            if (null == host || host.trim().length() == 0) {
                return false;
            }
            // Entries come in three forms: a bare host, a host with a path prefix, or a full URL
            // that includes a scheme.
            String[] allowedUrlArray =
                    new String[] {
                            "test.serviced.api.bank.example",
                            "service.api.bank.example",
                            "web7d.ib.bank.example/servlet2",
                            "https://v01p-ib.vendor.example/sp_dgp/page/DIPO150200.html",
                            "https://app.ib.bank.example/sp_dgp/page/DIPO150200.html",
                            "web.ib.bank.example/servlet2",
                            "web1.ib.bank.example/servlet2",
                            "web2.ib.bank.example/servlet2",
                            "web3.ib.bank.example/servlet2",
                            "web4.ib.bank.example/servlet2",
                            "web7.ib.bank.example/servlet2",
                    };
            for (int i = 0; i < allowedUrlArray.length; i++) {
                // Each entry is passed through NetworkHelper.url before it is matched; null
                // entries are skipped.
                if (null != allowedUrlArray[i] && matchesAllowedEntry(u, NetworkHelper.url(allowedUrlArray[i]))) {
                    return true;
                }
            }
        } catch (MalformedURLException e) {
        }
        return false;
    }

    private static boolean matchesAllowedEntry(URL u, String entry) {
        String rest = entry;
        int schemeEnd = rest.indexOf("://");
        if (schemeEnd >= 0) {
            if (!rest.substring(0, schemeEnd).equalsIgnoreCase(u.getProtocol())) {
                return false;
            }
            rest = rest.substring(schemeEnd + 3);
        }
        int slash = rest.indexOf('/');
        String entryHost = slash >= 0 ? rest.substring(0, slash) : rest;
        // an entry on the configured bank host (NetworkHelper.url) carries its port, which is not compared
        entryHost = entryHost.replaceFirst(":\\d+$", "");
        // An entry with no slash has an empty path, so any path on that host passes.
        String entryPath = slash >= 0 ? rest.substring(slash) : "";
        if (!entryHost.equalsIgnoreCase(u.getHost())) {
            return false;
        }
        String path = u.getPath();
        return path != null && path.startsWith(entryPath);
    }

    @Override
    public void onResume() {
        super.onResume();
        sendFirebaseScreenView(FirebaseHelper.ScreenID.CashcardFirstLoginScene,CashcardFirstLoginSceneActivity.class.getSimpleName());
        setWindowStatusBarColor(R.color.colorWhite,false);
    }

    @Override
    public void onClick(View v) {

    }

    public void resetLayout() {
        TitleBar titleBar = (TitleBar) this.findViewById(R.id.title_bar);
        titleBar.setBackgroundColor(Color.WHITE);
        titleBar.setTitle(R.string.cashcard_first_login_scene_layout001);
        titleBar.setTitleColor(Color.BLACK);
        titleBar.setLeftImageResource(R.mipmap.title_back);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores a second tap that comes in quickly, so finish and the transition run
                // once.
                if (CheckClickHelper.isTwoClick()){
                    return;
                }
                finish();
                overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
            }
        });
        titleBar.setStatusBarColor(this, R.color.colorWhite);

        LinearLayout ll_background = (LinearLayout) this.findViewById(R.id.ll_cashcard_first_login_scene_background);
        webView = (WebView) this.findViewById(R.id.wb_cashcard_first_login_scene_webview);
        WebSettings settings = webView.getSettings();
        // JavaScript must be on for the page to call the java_obj bridge added below.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setWebChromeClient(new WebChromeClient());
        webView.requestFocusFromTouch();
        webView.addJavascriptInterface(new InJavaScriptLocalObj(), "java_obj");

        //获取屏幕宽度
        WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // The width is in pixels, so scale depends on both the resolution and the density.
        @SuppressWarnings("deprecation")
        int screenW = manager.getDefaultDisplay().getWidth();

        //获取密度
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        density = dm.density;
        // Example: width 1080 gives 1080/320 = 3.375, rounded to 3.38; with density 3.0 that is
        // 1.1266…, rounded to 1.13.
        scale = div(div(screenW, 320, 2), density, 2);
        webView.setWebViewClient(new CardLoginWebViewClient(this));
        state = getRandomString();

        String CARD_URL_TEMPLATE = "https://service.api.bank.example/bk/apibanking/retail_cashcard/v1/oauth2/authorize?response_type=code&scope=inquiry&redirect_uri=https://app.ib.bank.example/sp_dgp/page/DIPO150200.html&client_id=YOUR_CLIENT_ID&state=";

        // NetworkHelper.url is applied to the template first, then the state is appended after its
        // trailing "state=".
        authorizeUrl = new StringBuilder(NetworkHelper.url(CARD_URL_TEMPLATE))
                .append(state)
                .toString();
        webView.loadUrl(authorizeUrl);
    }

    /**
     * Reads strings through activity.appContext, so it needs an activity whose onCreate has
     * already run. The negative button only closes the dialog; the positive button opens the URL
     * with an ACTION_VIEW intent.
     */
    public static void showExternalUrlDialog(CashcardFirstLoginSceneActivity activity, String url) {
        final Uri uri = Uri.parse(url);
        new DialogHelper(activity.appContext)
                .setMsg(activity.appContext.getResources().getString(R.string.cashcard_first_login_scene_layout005))
                .setNegativeButton(activity.appContext.getResources().getString(R.string.cashcard_first_login_scene_layout004), view -> {
                })
                .setPositiveButton(activity.appContext.getResources().getString(R.string.cashcard_first_login_scene_layout003), view -> {
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    LogHelper.e("webClient--url--", url);
                    activity.startActivity(intent);
                }).show();
    }

    public final class InJavaScriptLocalObj {
        @JavascriptInterface
        public void getSource(String html) {
            // Expects "branch,flag,flag,account". With fewer than four parts, tokenParam is left
            // unchanged.
            sourceParts = html.split(",");
            if (sourceParts.length < 4) {
                return;
            }
            // Nothing is set unless one flag is "true". If both are "true", the first flag wins
            // and the account type is "1".
            if ("true".equals(sourceParts[1]) || "true".equals(sourceParts[2])) {
                tokenParam.setBranchNumber(sourceParts[0]);
                if ("true".equals(sourceParts[1])) {
                    tokenParam.setAccountType("1");
                } else if ("true".equals(sourceParts[2])) {
                    tokenParam.setAccountType("4");
                }
                String zero = "";
                // Left-pads to ten characters, for example "1234567" becomes "0001234567". Values
                // of ten or more characters are kept as they are.
                if (sourceParts[3].length() < 10) {
                    for (int i = 0; i < 10 - sourceParts[3].length(); i++) {
                        zero = zero + "0";
                    }
                }
                tokenParam.setAccountNumber(new StringBuilder(zero).append(sourceParts[3]).toString());
            }
        }

        @JavascriptInterface
        public void getHtmlH(int height, int scrollTop) {
            int webviewHeight = webView.getHeight();
            int calcHeight = (int) (scrollTop * scale);
        }
    }
}
