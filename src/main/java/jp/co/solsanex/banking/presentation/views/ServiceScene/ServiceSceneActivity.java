/*
 * Shows one of two service menus, picked by the string extra under
 * IntentName.SERVICE_SCENE_DIFFERENCE_PAGE ("1" for the normal layout, "2" for the other-account
 * layout), and sets up the title bar for that variant. Taps on a row or its arrow button go
 * through onClick. Each case either logs an analytics event and opens a link, or hands off to
 * ServiceScenePresenter. The presenter is built at the end of onCreate and opens external apps,
 * store pages or an SSO URL back through this activity.
 */
package jp.co.solsanex.banking.presentation.views.ServiceScene;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.Common.TitleBar;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;

import unnamed.CommonHelper;
import unnamed.ServiceSceneBackClickListener;
import unnamed.ServiceSceneNormalBackClickListener;

public class ServiceSceneActivity extends BaseActivity implements View.OnClickListener , BaseView {
    /**
     * Assigned at the end of onCreate, after the listeners are attached; clicks arrive only after
     * onCreate returns, so onClick always finds it set.
     */
    public ServiceScenePresenter presenter;

    //正常
    public TitleBar titleBar;
    /**
     * serviceLayoutNormal is made visible only when scenePage is "1", and serviceLayoutOther only
     * when it is "2"; the other one is set to GONE.
     */
    public ConstraintLayout serviceLayoutNormal;
    public ConstraintLayout firstLabel;
    public ConstraintLayout secondLabel;
    public ConstraintLayout thirdLabel;
    public ConstraintLayout fifthLabel;

    //その他の預金口座をお持ちの方
    public ConstraintLayout serviceLayoutOther;
    public ConstraintLayout secondLabelOther;
    public ConstraintLayout thirdLabelOther;
    public ConstraintLayout openAccountLabelOther;
    /**
     * Copy of the intent extra, compared only against the literals "1" and "2".
     */
    public String scenePage;

    /**
     * Each ImageButton is wired to this activity alongside its row container, so tapping the arrow
     * or the row reaches the same case in onClick.
     */
    public ImageButton firstLabelButton;
    public ImageButton secondLabelButton;
    public ImageButton thirdLabelButton;
    public ImageButton fifthLabelButton;
    public ImageButton secondOtherLabelButton;
    public ImageButton thirdOtherLabelButton;
    public ImageButton openAccountOtherLabelButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_servicescene);

        Intent intent = getIntent();
        // getStringExtra gives null when the extra is missing; then neither branch below runs, so
        // both layouts keep their layout-file visibility, no row gets a listener and the title bar
        // is not configured.
        String sceneType = intent.getStringExtra(IntentName.SERVICE_SCENE_DIFFERENCE_PAGE);
        scenePage = sceneType;

        titleBar = findViewById(R.id.serviceSceneTitleBar);

        serviceLayoutNormal = findViewById(R.id.cl_service_layout_normal);
        serviceLayoutOther = findViewById(R.id.cl_service_layout_other);

        firstLabel = findViewById(R.id.cl_first_label);
        secondLabel = findViewById(R.id.cl_second_label);
        thirdLabel = findViewById(R.id.cl_third_label);
        fifthLabel = findViewById(R.id.cl_fifth_label);

        secondLabelOther = findViewById(R.id.cl_second_label_other);
        thirdLabelOther = findViewById(R.id.cl_third_label_other);
        openAccountLabelOther = findViewById(R.id.cl_open_account_label_other);

        firstLabelButton = findViewById(R.id.ib_first_label);
        secondLabelButton = findViewById(R.id.ib_second_label);
        thirdLabelButton = findViewById(R.id.ib_third_label);
        fifthLabelButton = findViewById(R.id.ib_fifth_label);
        secondOtherLabelButton = findViewById(R.id.ib_second_other_label);
        thirdOtherLabelButton = findViewById(R.id.ib_third_other_label);
        openAccountOtherLabelButton = findViewById(R.id.ib_open_account_other_label);

        // Calling equals on the literal avoids a NullPointerException when scenePage is null.
        if ("1".equals(scenePage)) {
            serviceLayoutNormal.setVisibility(ConstraintLayout.VISIBLE);
            serviceLayoutOther.setVisibility(ConstraintLayout.GONE);
            firstLabel.setOnClickListener(this);
            secondLabel.setOnClickListener(this);
            thirdLabel.setOnClickListener(this);
            fifthLabel.setOnClickListener(this);

            firstLabelButton.setOnClickListener(this);
            secondLabelButton.setOnClickListener(this);
            thirdLabelButton.setOnClickListener(this);
            fifthLabelButton.setOnClickListener(this);

            titleBar.setBackgroundColor(Color.WHITE);
            titleBar.setTitle(R.string.serviceScene_label_01);
            titleBar.setTitleColor(Color.BLACK);
            titleBar.setLeftImageResource(R.mipmap.title_back);
            // The two variants use different back listeners, ServiceSceneNormalBackClickListener
            // here and ServiceSceneBackClickListener below; only the "2" variant also bolds the
            // title.
            titleBar.setLeftClickListener(new ServiceSceneNormalBackClickListener(this));
            titleBar.setStatusBarColor(this, R.color.colorWhite);
        } else if ("2".equals(scenePage)) {
            serviceLayoutNormal.setVisibility(ConstraintLayout.GONE);
            serviceLayoutOther.setVisibility(ConstraintLayout.VISIBLE);
            secondLabelOther.setOnClickListener(this);
            thirdLabelOther.setOnClickListener(this);
            openAccountLabelOther.setOnClickListener(this);

            secondOtherLabelButton.setOnClickListener(this);
            thirdOtherLabelButton.setOnClickListener(this);
            openAccountOtherLabelButton.setOnClickListener(this);

            titleBar.setBackgroundColor(Color.WHITE);
            titleBar.setTitle(R.string.serviceScene_label_12);
            titleBar.setTitleColor(Color.BLACK);
            titleBar.setLeftImageResource(R.mipmap.title_back);
            titleBar.setLeftClickListener(new ServiceSceneBackClickListener(this));
            titleBar.setTitleBold();
            titleBar.setStatusBarColor(this, R.color.colorWhite);
        }

        // initView gives the presenter this view plus a context and a ServiceSceneModel, which
        // moveToSSOGetUrl and startUpWebClient both need.
        presenter = new ServiceScenePresenter();
        presenter.initView(this);
        // Also stores the presenter in the field inherited from BaseActivity.
        mPresenter = presenter;

    }

    @Override
    public void moveToNextPage(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed so the left-to-right animation applies to the finishing
        // transition.
        overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, so returning from an app or page opened here logs the screen view
        // again.
        this.sendFirebaseScreenView(FirebaseHelper.ScreenID.ServiceScene, ServiceSceneActivity.class.getSimpleName());
    }

    @Override
    public void onClick(View v) {
        // When CheckClickHelper.isTwoClick() reports true, the tap is dropped before any event or
        // navigation happens.
        if (CheckClickHelper.isTwoClick()) {
            return;
        }

        // Cases come in pairs (row container id, arrow button id), so both views of a row act the
        // same.
        switch (v.getId()) {
            case R.id.cl_open_account_label_other:
            case R.id.ib_open_account_other_label:
                //firebase
                sendFirebaseEvent(FirebaseHelper.EventID.OpenAccountBTN);
                // startUpWebClient tries the app link first and falls back to the store page when
                // no installed app handles it.
                presenter.startUpWebClient("com.example.openaccount://app",
                        "https://play.google.com/store/apps/details?id=com.example.openaccount");
                break;
            case R.id.cl_first_label:
            case R.id.ib_first_label:
                //firebase
                sendFirebaseEvent(FirebaseHelper.EventID.MHWalletBTN);
                presenter.startUpWebClient("walletapp://wallettop/",
                        "https://play.google.com/store/apps/details?id=com.example.walletapp");
                break;
            // Unlike the startUpWebClient cases, this opens the web link directly through openUrl
            // with no install check.
            case R.id.cl_second_label:
            case R.id.ib_second_label:
                //firebase
                sendFirebaseEvent(FirebaseHelper.EventID.JCoinBTN);
                //jcoin.page.link/open
                openUrl("https://jcoin.page.link/open");
                break;
            case R.id.cl_second_label_other:
            case R.id.ib_second_other_label:
                //firebase
                sendFirebaseEvent(FirebaseHelper.EventID.OtsuriAppLNK);
                openUrl("https://www.service.example/sp/bankingapp/savings.html");
                break;
            // No analytics event is sent here; the presenter sends its own event only after the
            // SSO call succeeds.
            case R.id.cl_third_label:
            case R.id.ib_third_label:
                presenter.moveToSSOGetUrl();
                break;
            case R.id.cl_third_label_other:
            case R.id.ib_third_other_label:
                //firebase
                sendFirebaseEvent(FirebaseHelper.EventID.ChokinAppBTN);
                //jpconesteggfinbee://
                presenter.startUpWebClient("jpconesteggfinbee://",
                        "https://play.google.com/store/apps/details?id=jp.co.nestegg.finbee&hl=ja");
                break;
            case R.id.cl_fifth_label:
            case R.id.ib_fifth_label:
                //firebase
                sendFirebaseEvent(FirebaseHelper.EventID.PayBBTN);
                //payb://
                presenter.startUpWebClient("payb://",
                        "https://play.google.com/store/apps/details?id=jp.co.billingjapan.payb.customerappandroid.payb");
                break;
            // Any other view id is ignored.
            default:
                break;
        }
    }


    /**
     * Builds a VIEW intent from the action string, sets the parsed URL as its data, logs it and
     * starts it from this activity.
     */
    public final void openUrl(String url) {
        Intent intent = CommonHelper.createIntentWithAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        LogHelper.e("WebClent--url------", url);
        intent.setData(content_url);
        startActivity(intent);

    }

}
