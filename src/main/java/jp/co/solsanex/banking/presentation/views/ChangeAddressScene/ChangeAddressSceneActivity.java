/*
 * Shows the address-change guidance screen and gives it two actions: open a separate app after a
 * confirmation dialog, or fetch a single-sign-on URL through the presenter and open it in an
 * external viewer. onCreate binds the views, builds partly colored, bolded and resized captions
 * with spans, and registers this activity as the click listener. The presenter is created and
 * given this view before anything else, and its SSO result comes back through goWebClient. The two
 * picture views are resized once, on the first window focus change, to track the screen width.
 */
package jp.co.solsanex.banking.presentation.views.ChangeAddressScene;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.HoverViewContainer;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.DialogHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.helper.StringHelper;

import unnamed.CommonHelper;
import unnamed.MoveLayoutTouchListener;

/**
 * Description: 「住所変更手続き方法」画面<br>
 */
public class ChangeAddressSceneActivity extends BaseActivity implements ChangeAddressSceneView,
        View.OnClickListener {
    //presenter
    public ChangeAddressScenePresenter presenter;
    //layout
    public RelativeLayout moveLayout;
    //HoverViewContainer
    public HoverViewContainer hoverViewContainer;
    //Button
    public ImageButton closeButton;
    //textview
    public TextView pic1Describe1;
    public TextView pic1Describe2;
    public TextView pic2Describe;
    //view
    public View pic1View;
    public View pic2View;
    //layout
    public ConstraintLayout pic1OpenAppLayout;
    public ConstraintLayout pic2OpenSsoLayout;

    //image size
    private static final int IMAGE_W_PADDING_DP = 72;
    /**
     * Together these two fix the width-to-height ratio (302:138) that both picture views keep.
     */
    private static final int IMAGE_W = 302;
    private static final int IMAGE_H = 138;
    /**
     * Set after the first resize so later focus changes, such as when a dialog closes, do not
     * resize again.
     */
    public boolean sizesApplied = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_address_scene);
        //presenter
        presenter = new ChangeAddressScenePresenter();
        // initView must run before the presenter is used, because it creates the model that
        // getSSOWebUrl relies on.
        presenter.initView(this);
        // The same presenter is also stored in the base class field mPresenter.
        mPresenter = presenter;
        //layout
        moveLayout = findViewById(R.id.rl_move);
        hoverViewContainer = findViewById(R.id.hvc_ll);
        hoverViewContainer.setActivity(this);
        //layout moveTouch
        moveLayout.setOnTouchListener(new MoveLayoutTouchListener(this));
        //button
        closeButton = findViewById(R.id.btn_changeaddressscene_close);
        //textview
        pic1Describe1 = findViewById(R.id.tv_changeaddressscene_pic1_describe1);
        pic1Describe2 = findViewById(R.id.tv_changeaddressscene_pic1_describe2);
        pic2Describe = findViewById(R.id.tv_changeaddressscene_pic2_describe);
        //view
        pic1View = findViewById(R.id.view_changeaddressscene_pic1_view);
        pic2View = findViewById(R.id.view_changeaddressscene_pic2_view);
        //layout
        pic1OpenAppLayout = findViewById(R.id.cl_changeaddressscene_pic1_open_app);
        pic2OpenSsoLayout = findViewById(R.id.cl_changeaddressscene_pic2_open_sso);

        //textview setText
        SpannableString ss1 = new SpannableString(getResourceString(R.string.ChangeAddressScene_txt_03));
        // The offsets are fixed character positions, so the resource string must have at least 22
        // characters or setSpan throws IndexOutOfBoundsException. Characters 0–11 and 14–22 get
        // the normal color, and 11–14 get the highlight color.
        ss1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.change_address_scene_normal, null)), 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.change_address_scene_prompt_point, null)),11, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.change_address_scene_normal, null)),14, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Characters 0–20 are bold at the 14 size and 20–22 are normal at the 11 size. The true
        // flag makes AbsoluteSizeSpan treat the helper-converted value as dip.
        ss1.setSpan(new StyleSpan(Typeface.BOLD), 0, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss1.setSpan(new StyleSpan(Typeface.NORMAL), 20, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss1.setSpan(new AbsoluteSizeSpan(StringHelper.px2dip(getContext(), StringHelper.sp2px(getContext(), 14)), true), 0, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss1.setSpan(new AbsoluteSizeSpan(StringHelper.px2dip(getContext(), StringHelper.sp2px(getContext(), 11)), true), 20, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        pic1Describe1.setText(ss1);
        SpannableString ss2 = new SpannableString(getResourceString(R.string.ChangeAddressScene_txt_04));
        // This caption has no split, so all 17 characters get one color, bold and the 14 size; the
        // string needs at least 17 characters.
        ss2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.change_address_scene_normal, null)), 0, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss2.setSpan(new StyleSpan(Typeface.BOLD), 0, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss2.setSpan(new AbsoluteSizeSpan(StringHelper.px2dip(getContext(), StringHelper.sp2px(getContext(), 14)), true), 0, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        pic1Describe2.setText(ss2);
        SpannableString ss3 = new SpannableString(getResourceString(R.string.ChangeAddressScene_txt_06));
        ss3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.change_address_scene_normal, null)), 0, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Like the first caption, it splits at character 15 into a bold 14-size part and a normal
        // 11-size tail.
        ss3.setSpan(new StyleSpan(Typeface.BOLD), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss3.setSpan(new StyleSpan(Typeface.NORMAL), 15, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss3.setSpan(new AbsoluteSizeSpan(StringHelper.px2dip(getContext(), StringHelper.sp2px(getContext(), 14)), true), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss3.setSpan(new AbsoluteSizeSpan(StringHelper.px2dip(getContext(), StringHelper.sp2px(getContext(), 11)), true), 15, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        pic2Describe.setText(ss3);

        //event
        closeButton.setOnClickListener(this);
        pic1OpenAppLayout.setOnClickListener(this);
        pic2OpenSsoLayout.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the browser or another app logs the screen
        // view again.
        sendFirebaseScreenView(FirebaseHelper.ScreenID.ChangeAddressScene, ChangeAddressSceneActivity.class.getSimpleName());
        setWindowStatusBarColorAlpha();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(!sizesApplied) {
            // Only the first focus change gets here. By then the window is attached and the
            // display width can be read.
            int dm_w = getResources().getDisplayMetrics().widthPixels;
            int w = dm_w - StringHelper.dip2px(this, IMAGE_W_PADDING_DP);
            // The multiplication comes first because 138 / 302 in integer math is 0. Example: for
            // a 1080px screen where 72dp comes to 216px, w = 864 and h = 864 * 138 / 302 = 394
            // (truncated).
            int h = (w * IMAGE_H) / IMAGE_W;

            // The cast needs both picture views to be direct children of a ConstraintLayout; any
            // other parent makes it throw ClassCastException.
            ViewGroup.MarginLayoutParams lp1 = (ConstraintLayout.LayoutParams) pic1View.getLayoutParams();
            lp1.width = w;
            lp1.height = h;
            pic1View.setLayoutParams(lp1);

            ViewGroup.MarginLayoutParams lp2 = (ConstraintLayout.LayoutParams) pic2View.getLayoutParams();
            lp2.width = w;
            lp2.height = h;
            pic2View.setLayoutParams(lp2);
            sizesApplied = true;
        }
    }

    @Override
    public void onClick(View v) {
        // If the helper reports a repeated click, the tap is ignored, so one burst of taps cannot
        // open two dialogs or start two requests.
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_changeaddressscene_close:
                finish();
                // アニメーション設定
                overridePendingTransition(0, R.anim.down_fade_out);
                break;
            case R.id.cl_changeaddressscene_pic1_open_app:
                sendFirebaseEvent(FirebaseHelper.EventID.OpenAccount2BTN);
                // The analytics event is sent on the tap itself, before the user confirms. Only
                // the positive button is wired, so dismissing the dialog does nothing more.
                new DialogHelper(getContext())
                        .setTitle(getString(R.string.ChangeAddressScene_txt_12))
                        .setMsg(getString(R.string.ChangeAddressScene_txt_13))
                        .setPositiveButton(getString(R.string.ChangeAddressScene_txt_14), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The first argument is the app's own URI and the second is its
                                // store listing, which the presenter opens when no app can handle
                                // the URI.
                                presenter.startUpWebClient("com.example.openaccount://app",
                                        "https://play.google.com/store/apps/details?id=com.example.openaccount");
                            }
                        }).show();
                break;
            case R.id.cl_changeaddressscene_pic2_open_sso:
                // Asynchronous: the presenter shows a loading indicator, and on success the URL
                // comes back through goWebClient.
                presenter.getSSOWebUrl();
                break;
           default:
                break;
        }

    }

    @Override
    public void goWebClient(String url){
        // Invoked by the presenter with the URI from the SSO result. It hands that URI to
        // whichever app handles ACTION_VIEW for it and logs it at error level first.
        Intent intent = CommonHelper.createIntentWithAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        LogHelper.e("WebClent--url------", url);
        startActivity(intent);
    }
}
