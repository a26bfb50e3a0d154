/*
 * Drives an application form inside two WebViews: the main view posts the form with the user's
 * session cookies, and a sub view inside a container shows secondary pages, both reshaped by
 * injected JavaScript. The Handler built in the constructor is the hub. Numbers -1 to 3 show an
 * error dialog or switch which view is visible, and 4 to 10 inject page-specific scripts. Scripts
 * that change pages end by sending 1 or 2 back to the same handler. onCreate must run in order: it
 * reads the account DTO from the intent, posts the form, splits the prefecture off the address,
 * then calls resetLayout. resetLayout loads three script assets and configures both views, each
 * with its own "injs" bridge. Handler cases, the bridge and the static fillTenName share the
 * public fields, so state such as prefilled and the zip parts carries across messages.
 */
package jp.co.solsanex.banking.presentation.views.AdditionalApplicationScene;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.MalformedURLException;
import java.net.URLEncoder;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOUsageAccountInfo;
import jp.co.solsanex.banking.presentation.views.Common.TitleBar;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.DialogHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;

import org.apache.http.util.EncodingUtils;

import unnamed.AdditionalApplicationPresenter;
import unnamed.AdditionalApplicationWebChromeClient;
import unnamed.AdditionalApplicationWebClient;
import unnamed.AdditionalApplicationWebViewClient;
import unnamed.CommonHelper;
import unnamed.ResetSubWebViewTask;
import unnamed.WebCloseChromeClient;

public class AdditionalApplicationSceneActivity extends BaseActivity {
    /**
     * Receives the form POST and most injected scripts; hidden until message 1 makes it visible.
     */
    public WebView mainWebView;
    /**
     * Assigned in the constructor, so it exists before onCreate; handed to each bridge through
     * WebViewInfo, and all visibility changes and script injections run through it.
     */
    public Handler uiHandler;
    public TitleBar titleBar;
    /**
     * Holds at most one child, the current subWebView, because resetSubWebView removes all
     * children before adding a new one.
     */
    public LinearLayout webContainer;
    /**
     * Replaced by a fresh instance on every resetSubWebView call, including each handling of
     * message 1, so any reference kept elsewhere points at a detached view afterwards.
     */
    public WebView subWebView;
    /**
     * The default instance is replaced in onCreate by the intent extra, whose address is then
     * shortened by the matched prefecture.
     */
    public DTOUsageAccountInfo accountInfo = new DTOUsageAccountInfo();
    public AdditionalApplicationPresenter helper;
    /**
     * Set in onCreate and cleared in onDestroy, so it is non-null only while this activity is
     * between those two calls.
     */
    public static AdditionalApplicationSceneActivity additionalApplicationSceneActivityInstance;
    /**
     * Stays empty unless the address starts with an entry of the prefecture resource array;
     * message 5 selects the matching option by this value.
     */
    public String prefecture = "";
    /**
     * Together with zipPart2, filled by message 5 from the values the page reported through
     * setMailBox, then written back into the rebuilt zip inputs.
     */
    public String zipPart1 = "";
    public String zipPart2 = "";
    public boolean layoutReady = true;
    /**
     * Guards the one-time copy of personal data into the form in message 5; resetLayout and the
     * error dialog's button set it back to false.
     */
    public boolean prefilled = false;
    /**
     * Appended to the 'tenname' element id in fillTenName; with index 2 the script targets
     * 'tenname2', and the default -1 produces 'tenname-1'.
     */
    public int tenNameIndex = -1;
    /**
     * Contents of ms26_branch.js, run by messages 7 and 8; it stays null if the asset read fails.
     */
    public String branchScript = null;
    /**
     * Contents of ms26_close.js, run by message 6 against the sub view.
     */
    public String closeScript = null;
    /**
     * Contents of ms26_close2.js, run by message 10 against the main view.
     */
    public String closeScript2 = null;

    public AdditionalApplicationSceneActivity() {
        new DITokenSessionInfo();
        // The no-argument Handler binds to the looper of the thread constructing the activity,
        // which is the main thread, so every case below may touch views directly.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                // Each script is sent as a javascript: URL that defines a named function and calls
                // it at once. Elements are found by fixed tag, class or jQuery indexes, so they
                // match only the page layout these indexes were written for.
                switch(message.what) {
                    // Error dialog whose single button clears prefilled and closes the activity
                    // with the same left-to-right animation as the title bar's back button.
                    case -1:
                        String dialogMessage = AdditionalApplicationSceneActivity.this.getString(R.string.additional_application_scene_label_007);
                        String buttonText = AdditionalApplicationSceneActivity.this.getString(R.string.customer_menu_top_scene_71);
                        (new DialogHelper(AdditionalApplicationSceneActivity.this.getContext())).setMsg(dialogMessage).setNegativeButton(buttonText, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                AdditionalApplicationSceneActivity.this.prefilled = false;
                                AdditionalApplicationSceneActivity.this.finish();
                                AdditionalApplicationSceneActivity.this.overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
                            }
                        }).show();
                        break;
                    // Shows the main view and hides the container (0 is View.VISIBLE, 8 is
                    // View.GONE), then rebuilds the sub view so the next secondary page starts
                    // with empty cache and history.
                    case 1:
                        AdditionalApplicationSceneActivity.this.mainWebView.setVisibility(0); // 显示mainWebView
                        AdditionalApplicationSceneActivity.this.webContainer.setVisibility(8); // 隐藏webContainer
                        AdditionalApplicationSceneActivity.this.resetSubWebView();
                        break;
                    // Shows the container holding the sub view while the main view is hidden;
                    // messages 6, 7 and 8 end here.
                    case 2:
                        AdditionalApplicationSceneActivity.this.mainWebView.setVisibility(8); // 隐藏mainWebView
                        AdditionalApplicationSceneActivity.this.webContainer.setVisibility(0);
                        break;
                    // Hides both views; fillTenName sends this before changing the main page.
                    case 3:
                        AdditionalApplicationSceneActivity.this.mainWebView.setVisibility(8); // 隐藏mainWebView
                        AdditionalApplicationSceneActivity.this.webContainer.setVisibility(8); // 隐藏webContainer
                        break;
                    case 4: // 调用js方法setMailBox，读取邮编
                        // The page calls the bridge's setMailBox with the two current zip inputs;
                        // message 5 later reads values from bundle keys "mailBox1" and "mailBox2".
                        AdditionalApplicationSceneActivity.this.mainWebView.loadUrl("javascript:window.injs.setMailBox(document.getElementById('zipNumber1').value,document.getElementById('zipNumber2').value);");
                        break;
                    case 5: // 恢复邮编并调整页面
                        // Bundle.getString returns null for a missing key, and escapeJsString
                        // passes null through unchanged.
                        Bundle data = message.getData();
                        AdditionalApplicationSceneActivity.this.zipPart1 = data.getString("mailBox1");
                        AdditionalApplicationSceneActivity.this.zipPart2 = data.getString("mailBox2");
                        // Reshapes the first form page. Steps that write into rebuilt cells must
                        // follow the steps that rebuild them: the zip values at 110–111 need the
                        // inputs created at 109, and the tenname value at 113 needs the input from
                        // 112.
                        AdditionalApplicationSceneActivity.this.mainWebView.loadUrl("javascript:function webviewPage1_1(){document.getElementById('header').style.display='none'}webviewPage1_1();");
                        // 隐藏返回按钮
                        AdditionalApplicationSceneActivity.this.mainWebView.loadUrl("javascript:function webviewPage1_2(){document.getElementsByClassName('backBtn')[0].style.display=\"none\";}webviewPage1_2();");
                        AdditionalApplicationSceneActivity.this.mainWebView.loadUrl("javascript:function webviewPage1_36(){$('section.contentsArea').eq(0).find('div.h1Tit').eq(0).find('h1').eq(0).css({'padding-left':'0px'});}webviewPage1_36();");
                        AdditionalApplicationSceneActivity.this.mainWebView.loadUrl("javascript:function webviewPage1_3(){document.getElementsByClassName('indicator')[0].getElementsByTagName('span')[1].style.display=\"none\";}webviewPage1_3();");
                        AdditionalApplicationSceneActivity.this.mainWebView.loadUrl("javascript:function webviewPage1_4(){document.getElementsByClassName('indicator')[0].getElementsByTagName('span')[0].style.width = '33%';document.getElementsByClassName('indicator')[0].getElementsByTagName('span')[2].style.width = '33%';document.getElementsByClassName('indicator')[0].getElementsByTagName('span')[3].style.width = '34%';}webviewPage1_4();");
                        // The two label resources are inserted unescaped inside a double-quoted
                        // JavaScript string and an HTML attribute context, so their text must not
                        // contain quotes or line breaks.
                        AdditionalApplicationSceneActivity.this.mainWebView.loadUrl(CommonHelper.newBuilder("javascript:function webviewPage1_5(){document.getElementsByTagName('section')[2].getElementsByTagName('div')[0].getElementsByTagName('p')[2].style.display=\"none\";document.getElementsByTagName('section')[2].getElementsByTagName('div')[0].getElementsByTagName('p')[3].style.display=\"none\";document.getElementsByTagName('section')[3].getElementsByTagName('div')[0].innerHTML=\"<p class='note'>").append(AdditionalApplicationSceneActivity.this.getResources().getString(R.string.additional_application_scene_label_018)).append("<br />").append(AdditionalApplicationSceneActivity.this.getResources().getString(R.string.additional_application_scene_label_019)).append("</p>\";}webviewPage1_5();").toString());
                        // Replaces cell td[4] with two empty telephone-type inputs of maxlength 3
                        // and 4. Any value typed there is lost, which is why the captured zipPart1
                        // and zipPart2 are restored next.
                        AdditionalApplicationSceneActivity.this.mainWebView.loadUrl("javascript:function webviewPage1_6(){document.getElementsByTagName('td')[4].innerHTML=\"<fieldset><ul class='column clearfix'><li><input value='' class='inactive required ui-input-text ui-body-c ui-corner-all ui-shadow-inset w96' maxlength='3' name='zipNumber1' id='zipNumber1' type='tel'><span class='pL7'>-</span></li><li><input value='' class='inactive required ui-input-text ui-body-c ui-corner-all ui-shadow-inset w96' maxlength='4' name='zipNumber2' id='zipNumber2' type='tel'></li></ul></fieldset>\";}webviewPage1_6();");
                        AdditionalApplicationSceneActivity.this.mainWebView.loadUrl(CommonHelper.newBuilder("javascript:function webviewPage1_7(){document.getElementById('zipNumber1').value='").append(escapeJsString(AdditionalApplicationSceneActivity.this.zipPart1)).append("';}webviewPage1_7();").toString());
                        AdditionalApplicationSceneActivity.this.mainWebView.loadUrl(CommonHelper.newBuilder("javascript:function webviewPage1_8(){document.getElementById('zipNumber2').value='").append(escapeJsString(AdditionalApplicationSceneActivity.this.zipPart2)).append("';}webviewPage1_8();").toString());
                        // Besides the tenname input, adds a hidden yokinsyu field that is
                        // submitted with the form.
                        AdditionalApplicationSceneActivity.this.mainWebView.loadUrl("javascript:function webviewPage1_9(){document.getElementsByTagName('td')[13].innerHTML=\"<fieldset><ul class='column clearfix'><li><input value='' placeholder='' maxlength='50' id='tenname' name='tenname' class='ui-input-text ui-body-c ui-corner-all ui-shadow-inset w96' type='text'></li></ul></fieldset><input name='yokinsyu' value='普通預金' type='hidden'>\";}webviewPage1_9();");
                        AdditionalApplicationSceneActivity.this.mainWebView.loadUrl(CommonHelper.newBuilder("javascript:function webviewPage1_10(){document.getElementsByName('tenname')[0].value='").append(escapeJsString(AdditionalApplicationSceneActivity.this.accountInfo.getTenName())).append("';}webviewPage1_10();").toString());
                        // Read-only after filling, so the value changes only through script, as
                        // fillTenName does.
                        AdditionalApplicationSceneActivity.this.mainWebView.loadUrl("javascript:function webviewPage1_11(){document.getElementsByName('tenname')[0].readOnly=true;}webviewPage1_11();");
                        // Normalises the account number to seven digits. For example, "1234" gives
                        // padCount 3 and becomes "0001234". A seven-character value is kept as is,
                        // while null, empty or longer-than-seven values become an empty field.
                        String yokinNo = AdditionalApplicationSceneActivity.this.accountInfo.getYokinNo();
                        String padding = "";
                        // 账号不足7位时前面补0
                        if (yokinNo != null && yokinNo.length() < 7 && yokinNo.length() > 0) {
                            int padCount = 7 - yokinNo.length();

                            for (int i = 0; i < padCount; ++i) {
                                padding = CommonHelper.concatStrings(padding, "0");
                            }

                            yokinNo = CommonHelper.concatStrings(padding, yokinNo);
                        } else if (yokinNo == null || yokinNo.length() != 7) {
                            yokinNo = "";
                        }

                        AdditionalApplicationSceneActivity.this.mainWebView.loadUrl("javascript:function webviewPage1_12(){document.getElementsByName('yokinno')[0].value='" + escapeJsString(yokinNo) + "';}webviewPage1_12();");
                        AdditionalApplicationSceneActivity.this.mainWebView.loadUrl("javascript:function webviewPage1_13(){document.getElementsByName('yokinno')[0].readOnly=true;}webviewPage1_13();");
                        // Hides tables and fieldset children by position in the document; the
                        // positions are counted in the markup as already modified by the steps
                        // above.
                        AdditionalApplicationSceneActivity.this.mainWebView.loadUrl("javascript:function webviewPage1_14(){document.getElementsByTagName('table')[14].style.display='none';}webviewPage1_14();");
                        AdditionalApplicationSceneActivity.this.mainWebView.loadUrl("javascript:function webviewPage1_15(){document.getElementsByTagName('table')[15].style.display='none';}webviewPage1_15();");
                        AdditionalApplicationSceneActivity.this.mainWebView.loadUrl(CommonHelper.newBuilder("javascript:function webviewPage1_34(){$('section.contentsArea').eq(0).find('table.type3').eq(16).find('caption').eq(0).html('").append(AdditionalApplicationSceneActivity.this.getResources().getString(R.string.additional_application_scene_label_010)).append("<br/>").append(AdditionalApplicationSceneActivity.this.getResources().getString(R.string.additional_application_scene_label_021)).append("');}webviewPage1_34();").toString());
                        AdditionalApplicationSceneActivity.this.mainWebView.loadUrl("javascript:function webviewPage1_37(){$('section.contentsArea').eq(0).find('aside').eq(1).hide();}webviewPage1_37();");
                        AdditionalApplicationSceneActivity.this.mainWebView.loadUrl("javascript:function webviewPage1_17(){document.getElementsByTagName('table')[21].style.display='none';}webviewPage1_17();");
                        AdditionalApplicationSceneActivity.this.mainWebView.loadUrl("javascript:function webviewPage1_19(){document.getElementsByTagName('fieldset')[27].childNodes[5].style.display='none';}webviewPage1_19();");
                        AdditionalApplicationSceneActivity.this.mainWebView.loadUrl("javascript:function webviewPage1_20(){document.getElementsByTagName('fieldset')[27].childNodes[7].style.display='none';}webviewPage1_20();");
                        AdditionalApplicationSceneActivity.this.mainWebView.loadUrl("javascript:function webviewPage1_35(){$('section.contentsArea').eq(0).find('div.inner').eq(6).find('p').eq(0).hide();}webviewPage1_35();");
                        AdditionalApplicationSceneActivity.this.mainWebView.loadUrl("javascript:function webviewPage1_21(){document.getElementById('footer').style.display='none'}webviewPage1_21();");
                        // Personal fields are copied from accountInfo only on the first pass. When
                        // message 5 runs again for a reloaded page, whatever the user entered is
                        // left in place, apart from the zip fields restored above.
                        if (!AdditionalApplicationSceneActivity.this.prefilled) {

                            AdditionalApplicationSceneActivity.this.mainWebView.loadUrl(CommonHelper.newBuilder("javascript:function webviewPage1_22(){document.getElementsByName('familyName')[0].value='").append(escapeJsString(AdditionalApplicationSceneActivity.this.accountInfo.getFamilyName())).append("';}webviewPage1_22();").toString());
                            AdditionalApplicationSceneActivity.this.mainWebView.loadUrl(CommonHelper.newBuilder("javascript:function webviewPage1_23(){document.getElementsByName('frontName')[0].value='").append(escapeJsString(AdditionalApplicationSceneActivity.this.accountInfo.getFrontName())).append("';}webviewPage1_23();").toString());
                            AdditionalApplicationSceneActivity.this.mainWebView.loadUrl(CommonHelper.newBuilder("javascript:function webviewPage1_24(){document.getElementById('zipNumber1').value='").append(escapeJsString(AdditionalApplicationSceneActivity.this.accountInfo.getPostNum1())).append("';}webviewPage1_24();").toString());
                            AdditionalApplicationSceneActivity.this.mainWebView.loadUrl(CommonHelper.newBuilder("javascript:function webviewPage1_25(){document.getElementById('zipNumber2').value='").append(escapeJsString(AdditionalApplicationSceneActivity.this.accountInfo.getPostNum2())).append("';}webviewPage1_25();").toString());
                            AdditionalApplicationSceneActivity.this.mainWebView.loadUrl(CommonHelper.newBuilder("javascript:function webviewPage1_26(){document.getElementsByName('cities')[0].value='").append(escapeJsString(AdditionalApplicationSceneActivity.this.accountInfo.getAddress())).append("';}webviewPage1_26();").toString());
                            AdditionalApplicationSceneActivity.this.mainWebView.loadUrl(CommonHelper.newBuilder("javascript:function webviewPage1_27(){document.getElementsByName('phoneNumber1')[0].value='").append(escapeJsString(AdditionalApplicationSceneActivity.this.accountInfo.getTelNum1())).append("';}webviewPage1_27();").toString());
                            AdditionalApplicationSceneActivity.this.mainWebView.loadUrl(CommonHelper.newBuilder("javascript:function webviewPage1_28(){document.getElementsByName('phoneNumber2')[0].value='").append(escapeJsString(AdditionalApplicationSceneActivity.this.accountInfo.getTelNum2())).append("';}webviewPage1_28();").toString());
                            AdditionalApplicationSceneActivity.this.mainWebView.loadUrl(CommonHelper.newBuilder("javascript:function webviewPage1_29(){document.getElementsByName('phoneNumber3')[0].value='").append(escapeJsString(AdditionalApplicationSceneActivity.this.accountInfo.getTelNum3())).append("';}webviewPage1_29();").toString());
                            AdditionalApplicationSceneActivity.this.mainWebView.loadUrl(CommonHelper.newBuilder("javascript:function webviewPage1_30(){document.getElementsByName('mailAddress')[0].value='").append(escapeJsString(AdditionalApplicationSceneActivity.this.accountInfo.getMailAddress())).append("';}webviewPage1_30();").toString());
                            // The prefecture is inserted without escapeJsString and must equal an
                            // option value. Calling change() fires the select's change handlers as
                            // if the user had picked it. With an empty prefecture the selector
                            // looks for value ''.
                            AdditionalApplicationSceneActivity.this.mainWebView.loadUrl(CommonHelper.newBuilder("javascript:function webviewPage1_32(){$(\"select#prefecture option:[value='").append(AdditionalApplicationSceneActivity.this.prefecture).append("']\").prop('selected', true).change();}webviewPage1_32();").toString());
                        }

                        // Marks the form as filled, then message 1 reveals the reshaped page and
                        // resets the sub view.
                        AdditionalApplicationSceneActivity.this.prefilled = true;
                        AdditionalApplicationSceneActivity.this.uiHandler.sendEmptyMessage(1);
                        break;
                    // Restyles the page loaded in the sub view and runs closeScript wrapped as the
                    // body of webviewJs1, then message 2 brings the container into view.
                    case 6:
                        AdditionalApplicationSceneActivity.this.subWebView.loadUrl("javascript:function webviewPage2_1(){document.getElementById('header').style.display='none'}webviewPage2_1();");
                        AdditionalApplicationSceneActivity.this.subWebView.loadUrl(CommonHelper.newBuilder("javascript:function webviewJs1(){").append(AdditionalApplicationSceneActivity.this.closeScript).append("}webviewJs1();").toString());
                        AdditionalApplicationSceneActivity.this.subWebView.loadUrl("javascript:function webviewPage2_3(){$('section.contentsArea').eq(0).find('div.h1Tit').eq(0).find('h1').eq(0).css({'position':'absolute','top':'13px','left':'12px'});}webviewPage2_3();");
                        AdditionalApplicationSceneActivity.this.subWebView.loadUrl("javascript:function webviewPage2_2(){document.getElementById('footer').style.display='none'}webviewPage2_2();");
                        AdditionalApplicationSceneActivity.this.uiHandler.sendEmptyMessage(2);
                        break;
                    // Messages 7 and 8 inject identical steps, header and footer hiding plus
                    // branchScript, and differ only in the function names used.
                    case 7:
                        AdditionalApplicationSceneActivity.this.subWebView.loadUrl("javascript:function webviewPage3_1(){document.getElementById('header').style.display='none'}webviewPage3_1();");
                        AdditionalApplicationSceneActivity.this.subWebView.loadUrl("javascript:function webviewPage3_2(){document.getElementById('footer').style.display='none'}webviewPage3_2();");
                        AdditionalApplicationSceneActivity.this.subWebView.loadUrl(CommonHelper.newBuilder("javascript:function webviewJs2(){").append(AdditionalApplicationSceneActivity.this.branchScript).append("}webviewJs2();").toString());
                        AdditionalApplicationSceneActivity.this.uiHandler.sendEmptyMessage(2);
                        break;
                    case 8:
                        AdditionalApplicationSceneActivity.this.subWebView.loadUrl("javascript:function webviewPage4_1(){document.getElementById('header').style.display='none'}webviewPage4_1();");
                        AdditionalApplicationSceneActivity.this.subWebView.loadUrl("javascript:function webviewPage4_2(){document.getElementById('footer').style.display='none'}webviewPage4_2();");
                        AdditionalApplicationSceneActivity.this.subWebView.loadUrl(CommonHelper.newBuilder("javascript:function webviewJs3(){").append(AdditionalApplicationSceneActivity.this.branchScript).append("}webviewJs3();").toString());
                        AdditionalApplicationSceneActivity.this.uiHandler.sendEmptyMessage(2);
                        break;
                    // Reshapes a second main page with the same header, back-button and indicator
                    // steps as message 5. It replaces texts with label resources 008, 009 and 010
                    // and hides selected rows and paragraphs, then shows the main view through
                    // message 1.
                    case 9:
                        AdditionalApplicationSceneActivity.this.mainWebView.loadUrl("javascript:function webviewPage5_1(){document.getElementById('header').style.display='none'}webviewPage5_1();");
                        AdditionalApplicationSceneActivity.this.mainWebView.loadUrl("javascript:function webviewPage5_2(){document.getElementsByClassName('backBtn')[0].style.display=\"none\";}webviewPage5_2();"); // 隐藏返回按钮
                        AdditionalApplicationSceneActivity.this.mainWebView.loadUrl("javascript:function webviewPage5_8(){$('section.contentsArea').eq(0).find('div.h1Tit').eq(0).find('h1').eq(0).css({'padding-left':'0px'});}webviewPage5_8();");
                        AdditionalApplicationSceneActivity.this.mainWebView.loadUrl("javascript:function webviewPage5_3(){document.getElementsByClassName('indicator')[0].getElementsByTagName('span')[1].style.display=\"none\";}webviewPage5_3();");
                        AdditionalApplicationSceneActivity.this.mainWebView.loadUrl("javascript:function webviewPage5_4(){document.getElementsByClassName('indicator')[0].getElementsByTagName('span')[0].style.width = '33%';document.getElementsByClassName('indicator')[0].getElementsByTagName('span')[2].style.width = '33%';document.getElementsByClassName('indicator')[0].getElementsByTagName('span')[3].style.width = '34%';}webviewPage5_4();");
                        AdditionalApplicationSceneActivity.this.mainWebView.loadUrl(CommonHelper.newBuilder("javascript:function webviewPage5_9(){$('section.contentsArea').eq(0).find('div.inner').eq(0).find('p').eq(0).html('").append(AdditionalApplicationSceneActivity.this.getResources().getString(R.string.additional_application_scene_label_008)).append("');").append("$('section.contentsArea').eq(0).find('div.inner').eq(0).find('p').eq(1).html('").append(AdditionalApplicationSceneActivity.this.getResources().getString(R.string.additional_application_scene_label_009)).append("');}webviewPage5_9();").toString());
                        AdditionalApplicationSceneActivity.this.mainWebView.loadUrl("javascript:function webviewPage5_5(){document.getElementsByClassName('inner')[1].getElementsByTagName('p')[2].style.display=\"none\";document.getElementsByClassName('inner')[1].getElementsByTagName('p')[3].style.display=\"none\";}webviewPage5_5();");
                        AdditionalApplicationSceneActivity.this.mainWebView.loadUrl(CommonHelper.newBuilder("javascript:function webviewPage5_11(){$('section.contentsArea').eq(0).find('table.type3').eq(0).find('td').eq(0).html('").append(AdditionalApplicationSceneActivity.this.getResources().getString(R.string.additional_application_scene_label_010)).append("');}webviewPage5_11();").toString());
                        // In the fourth type3 table of the third 'inner' block, hides the first
                        // two rows and the last one; children.length - 1 picks the last row
                        // whatever the row count.
                        AdditionalApplicationSceneActivity.this.mainWebView.loadUrl("javascript:function webviewPage5_6(){var elements = document.getElementsByClassName('inner')[2].getElementsByClassName('type3')[3].getElementsByTagName('tbody')[0];elements.getElementsByTagName('tr')[0].style.display=\"none\";elements.getElementsByTagName('tr')[1].style.display=\"none\";elements.getElementsByTagName('tr')[elements.children.length - 1].style.display=\"none\";}webviewPage5_6();");
                        AdditionalApplicationSceneActivity.this.mainWebView.loadUrl("javascript:function webviewPage5_10(){$('section.contentsArea').eq(0).find('div.inner').eq(2).find('p').eq(0).hide();}webviewPage5_10();");
                        AdditionalApplicationSceneActivity.this.mainWebView.loadUrl("javascript:function webviewPage5_7(){document.getElementById('footer').style.display='none'}webviewPage5_7();");
                        AdditionalApplicationSceneActivity.this.uiHandler.sendEmptyMessage(1);
                        break;
                    // Runs closeScript2 on the main page before restyling it, then shows the main
                    // view through message 1.
                    case 10:
                        AdditionalApplicationSceneActivity.this.mainWebView.loadUrl("javascript:function webviewPage6_1(){document.getElementById('header').style.display='none';}webviewPage6_1();");
                        AdditionalApplicationSceneActivity.this.mainWebView.loadUrl(CommonHelper.newBuilder("javascript:function webviewJs4(){").append(AdditionalApplicationSceneActivity.this.closeScript2).append("}webviewJs4();").toString());
                        AdditionalApplicationSceneActivity.this.mainWebView.loadUrl("javascript:function webviewPage6_7(){$('section.contentsArea').eq(0).find('div.h1Tit').eq(0).find('h1').eq(0).css({'padding-left':'0px'});}webviewPage6_7();");
                        AdditionalApplicationSceneActivity.this.mainWebView.loadUrl("javascript:function webviewPage6_2(){document.getElementsByClassName('indicator')[0].getElementsByTagName('span')[1].style.display=\"none\";}webviewPage6_2();");
                        AdditionalApplicationSceneActivity.this.mainWebView.loadUrl("javascript:function webviewPage6_3(){document.getElementsByClassName('indicator')[0].getElementsByTagName('span')[0].style.width = '33%';document.getElementsByClassName('indicator')[0].getElementsByTagName('span')[2].style.width = '33%';document.getElementsByClassName('indicator')[0].getElementsByTagName('span')[3].style.width = '34%';}webviewPage6_3();");
                        AdditionalApplicationSceneActivity.this.mainWebView.loadUrl(CommonHelper.newBuilder("javascript:function webviewPage6_4(){document.getElementsByClassName('inner')[1].getElementsByTagName('p')[1].innerHTML='").append(AdditionalApplicationSceneActivity.this.getResources().getString(R.string.additional_application_scene_label_011)).append("';document.getElementsByClassName('inner')[1].getElementsByTagName('p')[2].style.display='none';}webviewPage6_4();").toString());
                        AdditionalApplicationSceneActivity.this.mainWebView.loadUrl("javascript:function webviewPage6_8(){$('section.contentsArea').eq(0).find('aside').eq(2).hide();}webviewPage6_8();");
                        AdditionalApplicationSceneActivity.this.mainWebView.loadUrl("javascript:function webviewPage6_9(){$('section.contentsArea').eq(0).find('section').eq(3).hide();}webviewPage6_9();");
                        AdditionalApplicationSceneActivity.this.mainWebView.loadUrl("javascript:function webviewPage6_5(){document.getElementsByClassName('inner')[4].getElementsByTagName('p')[1].style.display='none'}webviewPage6_5();");
                        AdditionalApplicationSceneActivity.this.mainWebView.loadUrl("javascript:function webviewPage6_6(){document.getElementById('footer').style.display='none'}webviewPage6_6();");
                        AdditionalApplicationSceneActivity.this.uiHandler.sendEmptyMessage(1);
                }
                // Called for every message, including numbers matching no case, which this switch
                // ignores.
                super.handleMessage(message);
            }
        };
        this.uiHandler = handler;
    }

    /**
     * createInstance must come before getInstance, which requires the manager to exist. All
     * cookies are cleared and then JSESSIONID and the load-balancer cookie are set from
     * GlobalVariable.mCookie, so the POST that follows carries only that session.
     */
    public void getApiReturn() {
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie(); // 清除会话cookie
        cookieManager.removeAllCookie(); // 清除所有cookie
        cookieManager.setCookie("https://info.bank.example/sp/OrderApply/DirectChange/InputFormDirectChangeSmart", "JSESSIONID=" + GlobalVariable.mCookie.getJsessionidList().getJsessionid());
        cookieManager.setCookie("https://info.bank.example/sp/OrderApply/DirectChange/InputFormDirectChangeSmart", "BIGipServerapl02100aw-1=" + GlobalVariable.mCookie.getBigIpServeraplList().getBIGipServerapl02100aw());
        CookieSyncManager.getInstance().sync();

        String postDate;

        try {
            // The token is appended without URL encoding, so it must already be URL-safe; only the
            // checkbox and submit values are encoded. For example, a space in the submit value
            // becomes "+".
            postDate = "jp.co.mizuho.web.common.taglib.html.TOKEN=" + this.accountInfo.getToken() + "&check=" + URLEncoder.encode(this.accountInfo.getCheckBox(), "UTF-8") + "&submit_2=" + URLEncoder.encode(this.accountInfo.getSubmit(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch is not expected
            // to run.
            e.printStackTrace();
            postDate = null;
        }
        // postUrl sends the bytes as a form body to the same address the cookies were set for, and
        // the response loads into the main view.
        this.mainWebView.postUrl("https://info.bank.example/sp/OrderApply/DirectChange/InputFormDirectChangeSmart", EncodingUtils.getBytes(postDate, "UTF-8"));
    }

    /**
     * The order matters: the views must be found before the title bar and settings use them,
     * accountInfo must be read before getApiReturn uses its token, and resetLayout later
     * reconfigures the main view and replaces the WebViewClient set here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_additional_application_scene);
        int customerId = GlobalVariable.customerId;
        this.getContext();
        additionalApplicationSceneActivityInstance = this;
        this.mainWebView = (WebView) this.findViewById(R.id.wv_additional_application);
        this.titleBar = (TitleBar) this.findViewById(R.id.additional_application_titleBar);
        this.webContainer = (LinearLayout) this.findViewById(R.id.ll_ms26010100_wv);
        this.helper = new AdditionalApplicationPresenter();
        // The presenter gets the static instance, which was set a few lines earlier to this
        // activity.
        this.helper.attachView(additionalApplicationSceneActivityInstance);
        // Colours are ARGB ints: -1 is 0xFFFFFFFF and -16777216 is 0xFF000000.
        this.titleBar.setBackgroundColor(-1);
        this.titleBar.setTitle(R.string.additional_application_scene_label_001);
        this.titleBar.setTitleColor(-16777216);
        this.titleBar.setLeftImageResource(R.mipmap.title_back); // 设置左侧按钮图标
        this.titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When isTwoClick reports true the tap is ignored, so a rapid second tap cannot
                // call finish twice.
                if (CheckClickHelper.isTwoClick()) {
                    return;
                }
                AdditionalApplicationSceneActivity.this.finish();
                AdditionalApplicationSceneActivity.this.overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
            }
        });
        this.titleBar.setStatusBarColor(this, R.color.colorWhite);
        WebSettings settings = this.mainWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //缩小内容以适应屏幕宽度
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        //设置可以支持localStorage
        settings.setDomStorageEnabled(true);
        this.mainWebView.setWebViewClient(new WebViewClient() {
            // 点击跳转链接时候新页面在当前应用中用WebView打开
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        int customerIdAgain = GlobalVariable.customerId;
        this.showLoading();
        // The intent must carry the DTO under this key; every later use of accountInfo assumes it
        // is non-null.
        this.accountInfo = (DTOUsageAccountInfo) this.getIntent().getSerializableExtra(IntentName.ADDITION_APP_SCENE_INTENT_DTO);
        this.getApiReturn(); // 设置cookie并提交表单
        String address = this.accountInfo.getAddress();
        // The first array entry that starts the address wins. For example, with an entry "P" and
        // address "P1-2", prefecture becomes "P" and the stored address becomes "1-2". With no
        // match, both stay unchanged.
        if (address != null && !"".equals(address)) { // 遍历出prefecture
            String[] prefectures = this.getResources().getStringArray(R.array.prefecture);
            for (int i = 0; i < prefectures.length; ++i) {
                if (address.startsWith(prefectures[i])) {
                    this.prefecture = prefectures[i];
                    this.accountInfo.setAddress(address.substring(this.prefecture.length(), address.length())); // 解析address
                    break;
                }
            }
        }
        // Returning true consumes every long press, so the WebView shows no default long-press
        // behaviour such as text selection.
        this.mainWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
        this.resetLayout();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the static reference lets the destroyed activity be garbage-collected and makes
        // the field null between instances.
        additionalApplicationSceneActivityInstance = null;
    }

    // 监听硬件返回按钮
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every hardware back press is consumed, so the title bar button is the only way back;
        // other keys keep default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 重写onResume()方法
    @Override
    public void onResume() {
        super.onResume();
        // Reports a screen view each time the activity returns to the foreground, not only on
        // first creation.
        sendFirebaseScreenView(FirebaseHelper.ScreenID.AdditionalApplicationScene, AdditionalApplicationSceneActivity.class.getSimpleName());
    }

    /**
     * Precondition: call on the main thread, since it touches WebViews and new Handler() needs the
     * calling thread's looper. Null or empty names do nothing. Otherwise the sub view stops
     * loading and both views are hidden (message 3). The name goes into the 'tenname' element plus
     * tenNameIndex, and after 1500 ms ResetSubWebViewTask runs.
     */
    public static void fillTenName(AdditionalApplicationSceneActivity activity, String tenName) {
        if (tenName != null && !"".equals(tenName)) {
            activity.subWebView.stopLoading(); // 中止当前载入的文档。
            activity.uiHandler.sendEmptyMessage(3);
            activity.mainWebView.loadUrl(CommonHelper.newBuilder("javascript:function webviewPage1_31(){document.getElementById('tenname").append(activity.tenNameIndex).append("').value='").append(escapeJsString(tenName)).append("';}webviewPage1_31();").toString());
            (new Handler()).postDelayed(new ResetSubWebViewTask(activity), 1500L);
        }
    }

    private static String escapeJsString(String value) {
        if (value == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\'' || c == '"' || c == '\\' || c == '%' || c == '<' || c == '>' || c == '&'
                    || c < 0x20 || c == 0x2028 || c == 0x2029) {
                String hex = Integer.toHexString(c);
                sb.append("\\u");
                for (int j = hex.length(); j < 4; j++) {
                    sb.append('0');
                }
                sb.append(hex);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Null-tolerant close whose IOException is only printed, so it can run in a finally block
     * without masking the original error.
     */
    private static void closeStream(InputStream stream) {
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new sub view each time: old children are removed, and the view gets WRAP_CONTENT
     * size (-2) with a 200-pixel bottom margin. It receives the shared settings plus empty cache
     * and history, so no page state survives from the previous sub page.
     */
    public final void resetSubWebView() {
        if (this.webContainer.getChildCount() > 0) {
            this.webContainer.removeAllViews();
        }
        this.subWebView = new WebView(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
        params.setMargins(0, 0, 0, 200);
        this.subWebView.setLayoutParams(params);
        this.configureWebView(this.subWebView);
        this.subWebView.clearCache(true);
        this.subWebView.clearHistory();
        // Clients are set after configureWebView, which does not set them, so each new sub view
        // always gets these two.
        this.subWebView.setWebChromeClient(new WebCloseChromeClient(this));
        this.subWebView.setWebViewClient(new AdditionalApplicationWebViewClient(this));
        this.webContainer.addView(this.subWebView);
    }

    public final void configureWebView(WebView webView) {
        // Each call registers a new JsBridge, so the main and sub views get separate bridge
        // objects and whatever setmWebView stores is kept per view.
        webView.addJavascriptInterface(new JsBridge(), "injs");
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        // Pages that declare no charset are decoded as Shift_JIS.
        settings.setDefaultTextEncodingName("shift-jis");
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); // 不使用缓存
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);

        // 通过反射关闭缩放控件
        try {
            Field zoomField = settings.getClass().getDeclaredField("mBuiltInZoomControls");
            zoomField.setAccessible(true);
            zoomField.set(settings, false);
        } catch (Exception e) {
            e.printStackTrace();
            settings.setBuiltInZoomControls(false);
        }

    }

    /**
     * Shared setup for onCreate. Each script asset is read in its own try block, so a missing file
     * leaves only that script null. Afterwards the main view is configured with fresh cache,
     * history and clients, and a new sub view is built. Both views stay hidden until message 1 or
     * 2.
     */
    public void resetLayout() {
        this.layoutReady = true;
        this.prefilled = false;
        this.mainWebView.setVisibility(8); // 隐藏mainWebView

        InputStream stream = null;
        int read;
        try {
            stream = this.getAssets().open("ms26_branch.js");
            byte[] buffer = new byte[1024];
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // read returns -1 at end of stream; with a 1024-byte buffer it never returns 0, so the
            // loop ends only at end of stream or on an exception.
            while((read = stream.read(buffer)) > 0) {
                output.write(buffer, 0, read);
            }
            // ByteArrayOutputStream.toString decodes with the platform default charset, which is
            // UTF-8 on Android.
            this.branchScript = output.toString();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeStream(stream);
            stream = null;
        }

        try {
            stream = this.getAssets().open("ms26_close.js");
            byte[] buffer = new byte[1024];
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            while((read = stream.read(buffer)) > 0) {
                output.write(buffer, 0, read);
            }
            this.closeScript = output.toString();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeStream(stream);
            stream = null;
        }

        try {
            stream = this.getAssets().open("ms26_close2.js");
            byte[] buffer = new byte[1024];
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            while((read = stream.read(buffer)) > 0) {
                output.write(buffer, 0, read);
            }
            this.closeScript2 = output.toString();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeStream(stream);
            stream = null;
        }

        // Visibility is set again here because message 1 or 2 is the only place that reveals a
        // view after this reset.
        this.mainWebView.setVisibility(8);
        this.webContainer.setVisibility(8);
        this.configureWebView(this.mainWebView);
        this.mainWebView.clearCache(true);
        this.mainWebView.clearHistory();
        this.mainWebView.setWebChromeClient(new AdditionalApplicationWebChromeClient(this));
        this.mainWebView.setWebViewClient(new AdditionalApplicationWebClient(this));
        this.resetSubWebView();
    }

    public final class JsBridge extends WebViewJavaScript {

        @JavascriptInterface
        public void setFatherWebView1() {
            // Registers the main view, with a null sub view, together with the shared handler and
            // this activity.
            WebViewInfo info = new WebViewInfo(AdditionalApplicationSceneActivity.this.mainWebView, null,
                    AdditionalApplicationSceneActivity.this.uiHandler, AdditionalApplicationSceneActivity.this, null);
            this.setmWebView(info);
        }

        @JavascriptInterface
        public void setFatherWebView2() {
            // Registers the sub view in the second slot, with a null main view; this reads the
            // field at call time, so it refers to whichever sub view exists then.
            WebViewInfo info = new WebViewInfo(null, AdditionalApplicationSceneActivity.this.subWebView,
                    AdditionalApplicationSceneActivity.this.uiHandler, AdditionalApplicationSceneActivity.this, null);
            this.setmWebView(info);
        }

        @JavascriptInterface
        public void setHTMLtitle(String title, String value) {
            // Forwards the page's title and value unchanged to the inherited getHTMLtitle.
            super.getHTMLtitle(title, value);
        }

        @JavascriptInterface
        public void setMailBox(String mailBox1, String mailBox2) {
            // Called by the script that message 4 injects, with the raw values of the zipNumber1
            // and zipNumber2 inputs.
            super.getMailBox(mailBox1, mailBox2);
        }
    }

}
