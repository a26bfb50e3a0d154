/*
 * Terms-of-use agreement screen. Three rows open the terms, conditions and privacy documents
 * through the presenter, and an agree-all checkbox turns the agree button on and off. Pressing
 * agree records the read date and then closes the screen. Back-key presses are consumed so they do
 * not dismiss it.
 */
package jp.co.solsanex.banking.presentation.views.AgreeToTermsOfUseScene;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.helper.SharedPreferencesHelper;

import unnamed.AgreeToTermsOfUsePresenter;

public class AgreeToTermsOfUseSceneActivity extends BaseActivity implements BaseView, View.OnClickListener {

    public AgreeToTermsOfUsePresenter termsPresenter;
    public ConstraintLayout agreeAllLayout;
    public Button agreeButton;
    public Context context;

    /**
     * Only the ACTION_DOWN of the back key is consumed; its ACTION_UP and every other key go to
     * the default dispatch.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 次画面に遷移する
     *
     * @param intent intent
     */
    @Override
    public void moveToNextPage(Intent intent) {
        startActivity(intent);
    }


    /**
     * クリックイベント
     *
     * @param view View
     */
    @Override
    public void onClick(View view) {
        /* ２連続クリック抑止 */
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        // Each row passes a fixed key string that tells the presenter which document to open.
        if (view.getId() == R.id.layout_term_one) {
            //「ご利用規約」
            termsPresenter.moveToTermOfUse("TermOfUse");
        } else if (view.getId() == R.id.layout_term_two) {
            //「ご利用条件」
            termsPresenter.moveToTermOfUse("Goriyou");
        } else if (view.getId() == R.id.layout_term_three) {
            //「プライバシー」
            termsPresenter.moveToTermOfUse("Privacy");
        } else if (view.getId() == R.id.btn_agree_to_terms) {
            //「同意して次へ」
            String libReadDate = SharedPreferencesHelper.getStringData(context, "termsReadDate");
            String libUpdateDate = SharedPreferencesHelper.getStringData(context, "termsUpdateDate");

            if (libUpdateDate == null && libReadDate == null) { // 初回同意
                LogHelper.d("-------terms-------", "-----" + "規約初回取得失敗" + "-----");
                SharedPreferencesHelper.saveData(context, "termsUpdateDate", "");
            }
            // The read date is recorded on every agree, first or not, and finish runs afterwards
            // so the record is made before the screen closes.
            mLaunchWorker.setTremReadDate();
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agree_to_terms_of_use_scene);

        context = getContext();

        // The presenter is given this view before being stored in mPresenter, the field this class
        // inherits.
        termsPresenter = new AgreeToTermsOfUsePresenter();
        termsPresenter.initView(this);
        this.mPresenter = termsPresenter;

        ConstraintLayout termOneLayout = findViewById(R.id.layout_term_one);
        ConstraintLayout termTwoLayout = findViewById(R.id.layout_term_two);
        ConstraintLayout termThreeLayout = findViewById(R.id.layout_term_three);
        agreeAllLayout = findViewById(R.id.layout_agree_all);

        agreeButton = findViewById(R.id.btn_agree_to_terms);

        CheckBox cbAgreeAll = findViewById(R.id.cb_agree_all);

        // Checking enables the agree button and unchecking disables it. The row background is set
        // to checkbox_btn_off in both cases, and btn_primary_status is reapplied to the button
        // after either change.
        cbAgreeAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    agreeAllLayout.setBackgroundResource(R.drawable.checkbox_btn_off);
                    agreeButton.setEnabled(true);
                } else {
                    agreeAllLayout.setBackgroundResource(R.drawable.checkbox_btn_off);
                    agreeButton.setEnabled(false);
                }
                agreeButton.setBackgroundResource(R.drawable.btn_primary_status);
            }
        });

        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.title_agree_to_terms_of_use_scene);
        titleBar.setTitleColor(Color.BLACK);

        termOneLayout.setOnClickListener(this);
        termTwoLayout.setOnClickListener(this);
        termThreeLayout.setOnClickListener(this);
        agreeButton.setOnClickListener(this);
        // Tapping anywhere on the agree-all row toggles the checkbox, which fires the listener
        // above, so the row and the checkbox act as one control.
        agreeAllLayout.setOnClickListener(view -> cbAgreeAll.setChecked(!cbAgreeAll.isChecked()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen view is reported on every resume, so returning from a terms document logs it
        // again.
        sendFirebaseScreenView(FirebaseHelper.ScreenID.AgreeToTermsOfUseScene, AgreeToTermsOfUseSceneActivity.class.getSimpleName());

        // The status bar colour is reapplied on each resume, so it is restored after a document
        // screen changes it.
        setWindowStatusBarColor(R.color.colorWhite, false);
    }
}
