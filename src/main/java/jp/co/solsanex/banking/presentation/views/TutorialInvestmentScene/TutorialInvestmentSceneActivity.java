/*
 * Shows an investment-guide screen with an agreement checkbox and a next button that opens a
 * single sign-on web page. Tapping next first stores a next-show flag through the presenter, 1
 * when the box is checked and 0 when not, with a matching Firebase event, then asks the presenter
 * for the SSO URL. The presenter answers through goWebClent, which launches the URL and finishes
 * this screen. The title bar's left button calls back_finish, which logs a Firebase event and
 * closes with a left-to-right slide.
 */
package jp.co.solsanex.banking.presentation.views.TutorialInvestmentScene;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.Common.TitleBar;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;

import unnamed.CommonHelper;

/**
 * @className: TutorialInvestmentSceneActivity
 * @description: 画面制御
 */
public class TutorialInvestmentSceneActivity extends BaseActivity implements TutorialInvestmentSceneView, View.OnClickListener {

    public ConstraintLayout checkboxLayout;
    /**
     * Mirrors the checkbox state and is read only when next is tapped. It starts false, so the
     * flag value 0 is sent if the box is never touched.
     */
    public Boolean agreed = false;
    public Button nextButton;
    public TutorialInvestmentScenePresenter presenter;
    /**
     * Set once the web page has been launched, so that onResume finishes the screen instead of
     * logging it again.
     */
    public Boolean webOpened = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tutorial_investment_scene);
        nextButton = findViewById(R.id.btn_tutorialInvestmentScene_next);
        getContext();

        // チェックボックス追加
        checkboxLayout = findViewById(R.id.layout_tutorialInvestmentScene_checkbox);
        CheckBox cbAgreeAll = findViewById(R.id.cb_agree_all);
        cbAgreeAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    checkboxLayout.setBackgroundResource(R.drawable.checkbox_btn_off);
                    agreed = true;
                } else {
                    checkboxLayout.setBackgroundResource(R.drawable.checkbox_btn_off);
                    agreed = false;
                }
            }
        });

        TitleBar titleBar = findViewById(R.id.title_bar);

        titleBar.setTitle(R.string.title_navigation_bar_tutorial_investment_scene);
        titleBar.setTitleColor(Color.BLACK);
        titleBar.bringToFront();
        titleBar.setLeftImageResource(R.mipmap.title_back);
        titleBar.setBackgroundColor(Color.WHITE);
        titleBar.setTitleBold();

        //titleBar context setting
        titleBar.setLeftClickListener(view -> {
            back_finish();
        });

        nextButton.setOnClickListener(this);
        // Tapping anywhere on the surrounding layout toggles the checkbox, which fires the change
        // listener above and so updates agreed.
        checkboxLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cbAgreeAll.setChecked(!cbAgreeAll.isChecked());
            }
        });

        // The presenter is created last. Its initView builds the model from this activity's
        // context, and the model must exist before any presenter request runs.
        presenter = new TutorialInvestmentScenePresenter();
        presenter.initView(this);
        mPresenter = presenter;

    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consumes the down event of the back key before it reaches the superclass dispatch. Every
        // other key and action, including the back key's up event, goes on to the normal dispatch.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Calls back_finish for the back key and returns false for every key, so the event is
        // reported as not handled either way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back_finish();
        }
        return false;
    }

    @Override
    public void onClick(View view) {

        // 連続タップ認識無視
        if (CheckClickHelper.isTwoClick()) {
            return;
        }

        int id = view.getId();
        if (id == R.id.btn_tutorialInvestmentScene_next) {
            //チェックボック、on off 判断
            if (agreed) {
                presenter.setNextShowOFITFFlg(1);
                sendFirebaseEvent(FirebaseHelper.EventID.TutorialDisplayOnBTN);
            } else {
                presenter.setNextShowOFITFFlg(0);
                sendFirebaseEvent(FirebaseHelper.EventID.TutorialDisplayOffBTN);
            }

            //weburl 取得
            presenter.getSSOWebUrl("2");
        }
    }

    /**
     * @MethodName: moveToNextPage
     * @description: 画面をNextPageに移動します
     * @param: intent 目的地
     * @result: なし
     */
    @Override
    public void moveToNextPage(Intent intent) {
        this.startActivity(intent);
    }

    @Override
    public void goWebClent(String url) {
        // The intent carries the URL from the SSO result. After starting it, the flag is set and
        // this screen finishes.
        Intent intent = CommonHelper.createIntentWithAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        LogHelper.e("WebClent--url------", url);
        startActivity(intent);
        webOpened = true;
        finish();
    }

    @Override
    public void back_finish() {
        sendFirebaseEvent(FirebaseHelper.EventID.TutorialIReturnBTN);
        finish();
        // add animation
        overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the user returns here after the web page was opened, the screen finishes without
        // logging a screen view or changing the status bar.
        if (!webOpened) {
            // firebase用の画面タイトルを設定する
            sendFirebaseScreenView(FirebaseHelper.ScreenID.TutorialInvestmentScene, TutorialInvestmentSceneActivity.class.getSimpleName());
            // ステータスバーを制御する
            setWindowStatusBarColor(R.color.colorWhite, false);
        } else {
            // 画面を終了
            finish();
        }
    }
}
