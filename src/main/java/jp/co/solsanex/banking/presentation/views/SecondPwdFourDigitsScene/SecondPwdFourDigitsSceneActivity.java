/*
 * This screen shows the second password's four digit values, a countdown and the customer number.
 * It slides up from the bottom and can be dragged down to ask whether to close. onCreate binds the
 * views, creates the presenter, reads the hashed customer ID from the launching intent, and builds
 * the confirmation dialog. The refresh button uses that ID to fetch the PIN again through the
 * presenter's model. setTime updates the timer and can blank the digits. Confirming the dialog
 * calls presenter.close, and the back key is swallowed.
 */
package jp.co.solsanex.banking.presentation.views.SecondPwdFourDigitsScene;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOGetSecondPINResult;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.presentation.views.InTroubleScene.InTroubleSceneActivity;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.DialogHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;

import unnamed.SecondPinFourDigitsPresenter;

/**
 * 二次パスワード入力（4桁表示）画面 Activity
 */
public class SecondPwdFourDigitsSceneActivity extends BaseActivity
        implements
        View.OnClickListener,
        View.OnTouchListener {

    /******************** Presenter ********************/
    /* 二次パス入力(4桁表示) Presenter */
    public SecondPinFourDigitsPresenter presenter;

    /******************** 画面項目 ********************/
    // 画面自身浮上画面
    public RelativeLayout popLayout;
    // スクロール画面
    public ScrollView mSvCenter;
    // １桁目
    public TextView mTvFirstNumber;
    // ２桁目
    public TextView mTvSecondNumber;
    // ３桁目
    public TextView mTvThirdNumber;
    // ４桁目
    public TextView mTvFourthNumber;
    // １番目の値
    public TextView mTvFirstNumberValue;
    // ２番目の値
    public TextView mTvSecondNumberValue;
    // ３番目の値
    public TextView mTvThirdNumberValue;
    // ４番目の値
    public TextView mTvFourthNumberValue;
    // お客さま番号
    public TextView mTvCustomerNumber;
    // 更新タイマー
    public TextView timeText;
    // 更新注意文言
    public TextView refreshTipText;
    // 入力トラブル項目
    public TextView inputTroubleText;
    // 更新ボタン
    public LinearLayout refreshLayout;
    // 閉じるボタン
    public Button closeButton;
    // 画面全体レイアウト
    public RelativeLayout allBackgroundLayout;
    // タッチイベント
    public LinearLayout touchLayout;


    /******************** Dialog  ********************/
    /* 確認ダイアログ */
    public DialogHelper dialog;

    /******************** ローカル変数  ********************/
    // 画面のタッチ位置
    public float touchDownY = 0;
    // View起点位置
    public float viewStartY = 0;
    // ハッシュ化顧客ID
    public String hashedCustomerId;

    /**
     * The order matters here. Views are bound before presenter.initView runs, and hashedCustomerId
     * is still null while initView executes.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_pwd_four_digits_scene);

        // ステータスバー色変更
        setWindowStatusBarColor(R.color.secondPwdFourDigitsScene_colorPrimaryBlue, true);

        // Presenter作成
        presenter = new SecondPinFourDigitsPresenter();
        // The same presenter is also kept in the base class's mPresenter field.
        mPresenter = presenter;

        // 画面項目初期化
        initViewById();

        // 初期化処理
        presenter.initView(this);

        Intent intent = getIntent();
        // If the extra is absent this is null, and a refresh would send null as the customer ID.
        hashedCustomerId = intent.getStringExtra("HASHED_CUSTOMER_ID");

        // The dialog is built here, and both the close button and the drag gesture need it to
        // exist before they can show it.
        initDialog();

    }

    /**
     * 画面項目初期化
     */
    public void initViewById() {
        // Each view must exist in activity_second_pwd_four_digits_scene, or the listener setup
        // below would fail on a null view.
        popLayout = findViewById(R.id.rl_SecondPwdFourDigitsScene_pop);
        mTvFirstNumber = findViewById(R.id.tv_SecondPwdFourDigitsScene_firstNumber);
        mTvSecondNumber = findViewById(R.id.tv_SecondPwdFourDigitsScene_secondNumber);
        mTvThirdNumber = findViewById(R.id.tv_SecondPwdFourDigitsScene_thirdNumber);
        mTvFourthNumber = findViewById(R.id.tv_SecondPwdFourDigitsScene_fourthNumber);
        mTvFirstNumberValue = findViewById(R.id.tv_SecondPwdFourDigitsScene_firstNumberValue);
        mTvSecondNumberValue = findViewById(R.id.tv_SecondPwdFourDigitsScene_secondNumberValue);
        mTvThirdNumberValue = findViewById(R.id.tv_SecondPwdFourDigitsScene_thirdNumberValue);
        mTvFourthNumberValue = findViewById(R.id.tv_SecondPwdFourDigitsScene_fourthNumberValue);
        inputTroubleText = findViewById(R.id.tv_SecondPwdFourDigitsScene_inputTrouble);
        refreshLayout = findViewById(R.id.second_pwd_four_digits_refresh);
        closeButton = findViewById(R.id.btn_SecondPwdFourDigitsScene_close);
        allBackgroundLayout = findViewById(R.id.rl_SecondPwdFourDigitsScene_allBackGround);
        touchLayout = findViewById(R.id.ll_SecondPwdFourDigitsScene_touch);
        mTvCustomerNumber = findViewById(R.id.tv_SecondPwdFourDigitsScene_customerNumber);
        timeText = findViewById(R.id.second_pwd_four_digits_time);
        refreshTipText = findViewById(R.id.second_pwd_four_digits_refresh_tip);
        mSvCenter = findViewById(R.id.second_pwd_four_digits_center);

        // アニメーションを作成する（下から上に表示する）
        Animation upStart = AnimationUtils.loadAnimation(this, R.anim.move_in_bottom);
        // データをロードすると表示する
        popLayout.setAnimation(upStart);

        /********** イベント処理 **********/
        refreshLayout.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        // Touches are read on touchLayout, but it is allBackgroundLayout that moves in onTouch.
        touchLayout.setOnTouchListener(this);
        /** 入力トラブル項目 */
        inputTroubleText.setOnClickListener(this);

    }

    /**
     * ClickEvent処理
     *
     * @param view クリック対象
     */
    @Override
    public void onClick(View view) {
        // A click that CheckClickHelper reports as a repeat is ignored, so one tap cannot start
        // two requests or two screens.
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.second_pwd_four_digits_refresh: { // 更新ボタンを押下
                // 二次パスワードを再取得する
                SecondPinFourDigitsPresenter presenter = this.presenter;
                String hashedCustomerId = this.hashedCustomerId;
                presenter.baseView.showLoading();
                // The activity calls the presenter's model directly and hands the outcome to the
                // presenter's handlePinResult or handleError.
                presenter.model.getSecondPIN(hashedCustomerId, "01",
                        (DTOGetSecondPINResult result) -> presenter.handlePinResult(result),
                        (CustomError error) -> presenter.handleError(error));
                break;
            }
            case R.id.btn_SecondPwdFourDigitsScene_close: // 閉じるボタンを押下
                // The same dialog instance from initDialog is reused on every close request.
                dialog.show();
                break;

            case R.id.tv_SecondPwdFourDigitsScene_inputTrouble: { // 入力トラブルボタンを押下
                // 入力トラブル画面へ遷移する
                SecondPinFourDigitsPresenter presenter = this.presenter;
                // baseView is cast to Context to build the intent. The type key 12 is passed as
                // given.
                Intent intent = new Intent((Context) presenter.baseView, InTroubleSceneActivity.class);
                intent.putExtra(IntentName.IN_TROUBLE_SCENE_TYPE_KEY, 12);
                presenter.baseView.startActivity(intent);
                // Only an enter animation is set; the 0 means no exit animation for this screen.
                presenter.baseView.overridePendingTransition(R.anim.up_fade_in, 0);
                break;
            }

            default:
                break;
        }
    }

    /**
     * keyDownEvent処理
     *
     * @param keyCode  キーコード
     * @param keyEvent イベント
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Returning true consumes the back key so it does not close the screen. Every other key
        // goes to default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) { // バックボタンを押下
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void finish() {
        super.finish();
        // With both arguments set to 0, the screen disappears without any exit animation.
        overridePendingTransition(0, 0);
    }

    /**
     * タッチイベント処理
     *
     * @param view  タッチビュー
     * @param event イベント
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The gesture is tracked in raw screen coordinates, so moving the layout does not shift
        // the reference point.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 画面タッチ位置
                viewStartY = allBackgroundLayout.getY();
                touchDownY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // 下方向の移動のみ追従する
                if (event.getRawY() - touchDownY >= 0) {
                    allBackgroundLayout.setTranslationY(event.getRawY() - touchDownY);
                }
                break;
            case MotionEvent.ACTION_UP:
                // The threshold is half the measured height using integer division; with a height
                // of 1000, a drag of 500 or more shows the dialog. Both branches then snap the
                // layout back to its start.
                if (event.getRawY() - touchDownY >= (allBackgroundLayout.getMeasuredHeight() / 2)) {
                    dialog.show();
                    // 元のView座標に戻す
                    allBackgroundLayout.setY(viewStartY);
                } else {
                    // 元のView座標に戻す
                    allBackgroundLayout.setY(viewStartY);
                }
                break;
            default:
                break;
        }
        // Returning true for every action keeps MOVE and UP events coming to this listener after
        // DOWN.
        return true;
    }


    @Override
    public void onResume() {
        super.onResume();
        // A screen-view event is sent on every resume, not only when the screen is first shown.
        sendFirebaseScreenView(FirebaseHelper.ScreenID.SecondPwdFourDigitsScene, SecondPwdFourDigitsSceneActivity.class.getSimpleName());
    }

    /**
     * アプリを終了する
     */
    public void closeActivity() {
        // All activities in the task are finished first, and then the process is ended.
        finishAffinity();
        System.exit(0);
    }

    /**
     * 二次パスワード入力画面 表示
     *
     * @param countdownTime タイマー
     * @param mode          データをクリアするフラグ
     */
    public void setTime(String countdownTime, boolean mode) {

        // The timer text is always updated. When mode is true the refresh tip is shown and each
        // digit value becomes "-"; otherwise the tip is hidden but the digits are left as they
        // are.
        timeText.setText(countdownTime);

        if (mode) {
            refreshTipText.setVisibility(View.VISIBLE);
            // 数字の値をクリア
            mTvFirstNumberValue.setText("-");
            mTvSecondNumberValue.setText("-");
            mTvThirdNumberValue.setText("-");
            mTvFourthNumberValue.setText("-");
        } else {
            refreshTipText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * ダイアログ初期化
     */
    public void initDialog() {

        String title = getString(R.string.second_pwd_four_digits_scene_11);
        String msg = getString(R.string.second_pwd_four_digits_scene_12);
        String cancel = getString(R.string.second_pwd_four_digits_scene_13);
        String confirm = getString(R.string.second_pwd_four_digits_scene_14);

        // The cancel button gets no listener, while confirm calls presenter.close.
        dialog = new DialogHelper(this)
                .setTitle(title)
                .setMsg(msg)
                .setNegativeButton(cancel, null)
                .setPositiveButton(confirm, v -> presenter.close()); // 確定ボタンを押下

    }

}
