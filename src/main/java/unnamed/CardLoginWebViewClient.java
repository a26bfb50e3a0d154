/*
 * Drives the cash card first-login WebView. Every page start and every navigation is checked
 * against the activity's allowed-URL rule, and a URL that fails the check is stopped and handed to
 * an external-URL dialog. A redirect carrying an authorization code is turned into a token request
 * through the activity's presenter. The activity holds all shared state: this client reads or
 * writes its flag, state, tokenParam, scale and presenter. When a page finishes, a viewport width
 * is injected and the footer size is reported back through the java_obj JavaScript bridge.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOGetTokenParam;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CashcardFirstLoginScene.CashcardFirstLoginSceneActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorPresenter;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.shared.helper.NetworkHelper;

public class CardLoginWebViewClient extends WebViewClient {
    public final CashcardFirstLoginSceneActivity activity;


    public CardLoginWebViewClient(CashcardFirstLoginSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Rewrites the page's viewport meta tag to a fixed 320px width at the activity's scale.
        // The second script then passes the first footer element's height and top offset to
        // getHtmlH.
        view.loadUrl(CommonHelper.newBuilder("javascript:function setviewport(){document.getElementsByName('viewport')[0].content=\"width=320px,initial-scale=").append(this.activity.scale).append("\"}setviewport();").toString());

        view.loadUrl("javascript:window.java_obj.getHtmlH(document.getElementsByTagName('footer')[0].offsetHeight , document.getElementsByTagName('footer')[0].offsetTop)");
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Both branches end with the loading indicator hidden. A blocked URL also sets the
        // activity's flag before the load is stopped and the dialog is shown.
        this.activity.showLoading();
        if (CashcardFirstLoginSceneActivity.isAllowedUrl(this.activity, url)){
            this.activity.hideLoading();
        } else {
            this.activity.flag = true;
            view.stopLoading();
            this.activity.hideLoading();
            CashcardFirstLoginSceneActivity.showExternalUrlDialog(this.activity, url);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
    }

    ///////////////////////////////////////////////////// ===============================

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Uses the same blocking as onPageStarted. Returning true tells WebView the app handled
        // the URL, so the blocked page is not loaded.
        if (!CashcardFirstLoginSceneActivity.isAllowedUrl(this.activity, url)) {
            this.activity.flag = true;
            view.stopLoading();
            this.activity.hideLoading();
            CashcardFirstLoginSceneActivity.showExternalUrlDialog(this.activity, url);
            return true;
        }
        this.activity.hideLoading();
        // On this result page, an error= parameter closes the login screen with a left-to-right
        // slide instead of loading anything.
        if ((url.contains(NetworkHelper.url("https://app.bank.example/sp_dgp/page/DIPO150200.html")))) {
            if (url.indexOf("error=") != -1) {
                this.activity.finish();
                this.activity.overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
                return true;
            }
        }
        //先にURL判別
        Uri uri = Uri.parse(url);

        // On the named form page, the script joins these with commas and sends them to getSource:
        // branch number, both transaction-type radio states, account number, name, birth year,
        // month and day, and card password.
        if (url.contains("APILOG6605001B")) {
            //入力フォームの値を取得する
            view.loadUrl("javascript:window.java_obj.getSource(document.getElementsByName('txbBrnchNo')[0].value + ',' + document.getElementsByName('rdoTransType')[0].checked + ',' + document.getElementsByName('rdoTransType')[1].checked + ',' + document.getElementsByName('txbAccNo')[0].value + ',' + document.getElementsByName('txbNm')[0].value + ',' + document.getElementsByName('lstBdayYear')[0].value + ',' + document.getElementsByName('lstBdayMnth')[0].value + ',' + document.getElementsByName('lstBdayDay')[0].value + ',' + document.getElementsByName('PASSWD_CshCrdPwd')[0].value)");
        }
        //Logined
        if (uri.getQueryParameter("code") != null) {
            // A code parameter marks the login redirect, and the full URL is stored in tokenParam
            // before the state check. The returned state must equal the activity's state. A
            // mismatch, including a missing state, opens the customer error screen with business
            // error 019 and frame 1X, and no token is requested.
            this.activity.tokenParam.setRedirectUri(url);
            String str = uri.getQueryParameter("state");
            if (!this.activity.state.equals(str)) {
                ErrorInformation errorInformation = CommonHelper.errorInformationOf(CustomErrorFactory.getBusinessError(this.activity.appContext, "019", null));
                errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(this.activity.getContext()));
                errorInformation.setFrameId("1X");
                errorInformation.setDefalutClick(false);
                Intent intent = new Intent(this.activity.getContext(), CustomerErrorActivity.class);
                intent.putExtra("errorInformation",errorInformation);
                this.activity.startActivityForResult(intent, CustomerErrorPresenter.REQUESTCODE);
            } else {
                // The token request reuses the tokenParam just updated, and its result goes to
                // onTokenInfoLoaded or showError on the presenter.
                CashcardFirstLoginPresenter presenter = this.activity.presenter;
                DTOGetTokenParam tokenParam = this.activity.tokenParam;
                ((CashcardFirstLoginSceneActivity) presenter.baseView).showLoading();
                presenter.model.getToken(tokenParam, tokenInfo -> presenter.onTokenInfoLoaded(tokenInfo), error -> presenter.showError(error));
            }
        } else {
            // Any other allowed URL is loaded explicitly. Every path returns true, so WebView
            // never follows a navigation on its own.
            view.loadUrl(url);//以外
        }
        return true;
    }


}
