/*
 * Shows a start screen with two expandable card panes, "use card" and "easy login". Each pane's
 * background grows or shrinks through a height animation to reveal a "login and next" button. The
 * screen also has a data-recovery entry and three terms links. onClick flips the two selection
 * flags, closes the other pane, then expands or collapses the tapped one and scrolls to match. The
 * presenter builds the next screen's Intent and calls back into moveToNextPage. Collapsed and
 * expanded heights are measured lazily, and onWindowFocusChanged applies the start state taken
 * from the launching Intent once.
 */
package jp.co.solsanex.banking.presentation.views.StartRegistrationScene;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.DialogHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.SharedPreferencesHelper;
import jp.co.solsanex.banking.shared.helper.StringHelper;

public class StartRegistrationSceneActivity extends BaseActivity implements View.OnClickListener, BaseView {
    public Context context;
    public StartRegistrationScenePresenter presenter;
    public ConstraintLayout useCardPanel;
    public ConstraintLayout cashCardPanel;
    public ConstraintLayout startRegistrationBackground;
    public ConstraintLayout cashCardBackground;
    public Button useCardButton;
    public Button cashCardButton;
    public ImageView useCardImage;
    public ImageView cashCardImage;
    public String startKey;
    public String stsStatus;
    public ScrollView scrollView;
    public ConstraintLayout bottomLayout;
    public ConstraintLayout logLayout;
    public int logLayoutHeight;
    public ConstraintLayout backupFromRecoveryBackground;
    /**
     * True means the next tap on the use-card background expands that pane; false while it is
     * expanded, so the next tap collapses it. isCashCardSelected works the same way for the
     * easy-login pane.
     */
    public Boolean isUseCardSelected = true;    /* 静的シーケンス変数：お使いのカードであるかがTrueになる */
    public Boolean isCashCardSelected = true;    /* 静的シーケンス変数：かんたんログインであるかがTrueになる */
    /**
     * Zero means the size has not been measured yet. Collapsed heights are read from the
     * background's current height before the first expansion. Expanded heights are read the first
     * time a pane is expanded or collapsed. Each value is then reused for every later animation.
     */
    public int useCardCollapsedHeight = 0;    /* 収納サイズ格納変数：お使いのカード選択時のサイズが格納される */
    public int useCardExpandedHeight = 0;    /* 展開サイズ格納変数：お使いのカード選択時のサイズが格納される */
    public int cashCardCollapsedHeight = 0;    /* 収納サイズ格納変数：かんたんログイン選択時のサイズが格納される */
    public int cashCardExpandedHeight = 0;   /* 展開サイズ 格納変数：かんたんログイン選択時のサイズが格納される */
    /**
     * Set on the first focus change so the startKey and stsStatus handling runs only once per
     * activity instance.
     */
    private boolean startStateApplied = false;

    /**
     * オーバーライドされたシーン遷移先の起動を行うメソッドです。
     *
     * @param intent 遷移先Intent
     */
    @Override
    public void moveToNextPage(Intent intent) {
        startActivity(intent);
    }

    /**
     * ConstraintLayout「お使いのカード」または「かんたんログイン」の開閉動作を設定するメソッド
     *
     * @param status      拡張/縮小の設定
     * @param panel       開閉対象となるペインのレイアウト（ボタン）
     * @param background  開閉対象となるペインの背景となるレイアウト
     * @param startHeight 開閉アニメーション 開始時の高さ
     * @param endHeight   開閉アニメーション 終了時の高さ
     */
    public final void animateHeight(boolean status, View panel, View background, int startHeight, int endHeight) {
        // 高さを変化させるアニメーションを作成し、panel、背景に適用する
        ValueAnimator va = ValueAnimator.ofInt(startHeight, endHeight);
        // Writes each animated value into the background's layout height and asks for a new
        // layout, so the background visibly grows or shrinks frame by frame.
        va.addUpdateListener(arg0 -> {
            int value = (int) arg0.getAnimatedValue();
            background.getLayoutParams().height = value;
            background.requestLayout();
            // Only an expansion does extra work here; on a collapse the panel is hidden by
            // collapseCard's own animation listener instead.
            if (status) {
                // 「かんたんログイン」を押したときのボタンが「ログインして次へ」の位置まで
                // 自動的にスクロールするように実装する
                if (background.getId() == R.id.start_registration_cash_card_background) {
                    // While the easy-login background grows, each frame scrolls to the bottom
                    // again, so its button stays in view as the content gets taller.
                    scrollToBottom(scrollView, bottomLayout);
                }
                // The button panel becomes VISIBLE only on the frame whose value equals the
                // target. For example, with 120 to 300 px this happens only when 300 is reached,
                // after the 400 ms run.
                if (value == endHeight) {
                    panel.setVisibility(View.VISIBLE);
                }
            }
        });
        va.setDuration(400);
        va.start();
    }

    /**
     * ScrollViewを上下スクロールするアニメーションを作成するメソッド
     *
     * @param startScrollY スクロール対象ビューのScrollY
     * @param endScrollY   スクロール先の位置
     */
    public final void animateScroll(int startScrollY, int endScrollY) {
        // スクロールするアニメーションを作成し、ScrollViewのScrollYを設定する
        ValueAnimator va = ValueAnimator.ofInt(startScrollY, endScrollY);
        // Moves the ScrollView to each animated Y value over the same 400 ms used for the height
        // animations, so scrolling and resizing finish together.
        va.addUpdateListener(arg0 -> {
            int value = (int) arg0.getAnimatedValue();
            scrollView.scrollTo(0, value);

        });
        va.setDuration(400);
        va.start();
    }

    /**
     * ConstraintLayoutを展開するメソッド
     *
     * @param panel      開閉対象となるペインのレイアウト（ボタン）
     * @param background 開閉対象となるペインの背景となるレイアウト
     */
    public final void expandCard(View panel, View background) {
        // Posted so it runs after the panel's visibility change has gone through layout; only then
        // does the background height read here include the panel. If the background matches
        // neither id, nothing is animated.
        panel.post(() -> {
            // この条件に合致する場合、お使いのカードを押されたと判断
            if (background.getId() == R.id.start_registration_background) {
                // 展開サイズ設定
                if (useCardExpandedHeight == 0) {
                    useCardExpandedHeight = background.getHeight();
                }
                // Animates from the collapsed height stored in onClick or onWindowFocusChanged up
                // to the expanded height measured above.
                animateHeight(true, panel, background, useCardCollapsedHeight, useCardExpandedHeight);
            } else {
                // この条件に合致する場合、かんたんログインを押されたと判断
                if (background.getId() == R.id.start_registration_cash_card_background) {
                    // 展開サイズ設定
                    if (cashCardExpandedHeight == 0) {
                        cashCardExpandedHeight = background.getHeight();
                    }
                    animateHeight(true, panel, background, cashCardCollapsedHeight, cashCardExpandedHeight);
                }
            }
        });
    }

    /**
     * ConstraintLayoutを収納するメソッド
     *
     * @param panel      開閉対象となるペインのレイアウト（ボタン）
     * @param background 開閉対象となるペインの背景となるレイアウト
     */
    public final void collapseCard(View panel, View background) {
        // Stops any panel animation still running, so a fast reopen-then-close does not stack two
        // animations.
        panel.clearAnimation();
        AnimationSet animationSet = (AnimationSet) AnimationUtils.loadAnimation(context, R.anim.click_slow_to_retract);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hides the panel only after the retract animation ends. Until then it still
                // reports VISIBLE to the checks in onClick.
                panel.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        panel.startAnimation(animationSet);
        // この条件に合致する場合、お使いのカードを収納
        if (background.getId() == R.id.start_registration_background) {
            // If a pane was opened without expandCard (startKey "1" or "7"), no expanded height
            // exists yet. The current height is then taken as the expanded size.
            if (useCardExpandedHeight == 0) {
                useCardExpandedHeight = background.getHeight();
            }
            animateHeight(false, panel, background, useCardExpandedHeight, useCardCollapsedHeight);
        } else {
            // この条件に合致する場合、かんたんログインを収納
            if (cashCardExpandedHeight == 0) {
                cashCardExpandedHeight = background.getHeight();
            }
            animateHeight(false, panel, background, cashCardExpandedHeight, cashCardCollapsedHeight);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_registration_scene);

        // 処理用変数分離
        context = this.getContext();

        // 起動元画面選択値格納
        Intent intent = getIntent();
        // Either extra may be absent. Both are compared later with constant.equals, so a null
        // value simply matches no case.
        startKey = intent.getStringExtra(IntentName.START_REGISTRATION_SCENE_START_KEY);
        stsStatus = intent.getStringExtra(IntentName.START_REGISTRATION_SCENE_STS_STATUS);

        // 画面項目の定義
        startRegistrationBackground = findViewById(R.id.start_registration_background);
        cashCardBackground = findViewById(R.id.start_registration_cash_card_background);
        useCardPanel = findViewById(R.id.start_press_use_card);
        cashCardPanel = findViewById(R.id.start_press_cash_card);
        useCardButton = findViewById(R.id.start_registration_use_card_btn);
        cashCardButton = findViewById(R.id.start_registration_cash_card_btn);
        useCardImage = findViewById(R.id.start_registration_use_card_iv);
        cashCardImage = findViewById(R.id.start_registration_cash_card_iv);

        scrollView = findViewById(R.id.start_registration_scroll_start_layout);
        bottomLayout = findViewById(R.id.start_registration_cl_bottom);
        logLayout = findViewById(R.id.start_registration_log);

        // 画面遷移リンクイベント設定
        TextView tvLoginAgreeTerms = findViewById(R.id.tv_login_agree_mizuho);
        tvLoginAgreeTerms.setOnClickListener(this);
        TextView tvLoginAgreeApp = findViewById(R.id.tv_login_agree_app);
        tvLoginAgreeApp.setOnClickListener(this);
        TextView tvLoginAgreePrivate = findViewById(R.id.tv_login_agree_private);
        tvLoginAgreePrivate.setOnClickListener(this);

        presenter = new StartRegistrationScenePresenter();
        // Hands this activity to the presenter. Its navigation methods call back through it, so
        // this must happen before any listener can fire.
        presenter.initView(this);
        super.mPresenter = presenter;

        startRegistrationBackground.setOnClickListener(this);
        cashCardBackground.setOnClickListener(this);
        useCardButton.setOnClickListener(this);
        cashCardButton.setOnClickListener(this);
        backupFromRecoveryBackground = findViewById(R.id.start_registration_backup_from_recovery_background);
        backupFromRecoveryBackground.setOnClickListener(this);

        // 画面サイズ取得
        Display display = getWindowManager().getDefaultDisplay();
        Point realSize = new Point();
        display.getRealSize(realSize);
    }

    @Override
    public void onClick(View v) {
        // 誤タッチ判定
        if (CheckClickHelper.isTwoClick()) {
            return;
        }

        switch (v.getId()) {
            // お使いのカード選択処理
            case R.id.start_registration_background:
                if (isUseCardSelected) {
                    // 収納サイズが取得できていない場合、収納サイズ格納
                    if (useCardCollapsedHeight == 0) {
                        useCardCollapsedHeight = startRegistrationBackground.getHeight();
                    }
                    // かんたんログインの次のページ移動ボタンが表示されているかを確認
                    if (cashCardPanel.getVisibility() == View.VISIBLE) {
                        // この条件に合致する場合、ペイン表示中を意味しているため収納
                        collapseCard(cashCardPanel, cashCardBackground);
                    }
                    // INVISIBLE keeps the panel's layout space, so expandCard can measure the full
                    // height, while the button stays hidden until animateHeight makes it VISIBLE
                    // at full size.
                    useCardPanel.setVisibility(View.INVISIBLE);
                    // 選択状態更新
                    useCardImage.setImageResource(R.mipmap.ic_thumban_directbanking_l);
                    cashCardImage.setBackgroundResource(R.mipmap.ic_thumb_kantan_s);
                    // Leaves the easy-login pane ready to expand on its next tap, and marks the
                    // use-card pane as open so its next tap collapses it.
                    isCashCardSelected = true;
                    isUseCardSelected = false;
                    // 画面が展開される場合にスクロールイベントを実行する
                    animateScroll(scrollView.getScrollY(), logLayoutHeight);
                    // 展開処理
                    expandCard(useCardPanel, startRegistrationBackground);
                } else {
                    // お使いのカードが選択されている場合の処理
                    cashCardImage.setBackgroundResource(R.mipmap.ic_thumb_kantan_s);
                    useCardImage.setImageResource(R.mipmap.ic_thumban_directbanking_l);
                    // Both flags true means both panes are closed, so either tap will expand.
                    isUseCardSelected = true;
                    isCashCardSelected = true;
                    // 収納処理も実行し、スクロール位置を上部にセットする
                    collapseCard(useCardPanel, startRegistrationBackground);
                    animateScroll(scrollView.getScrollY(), 0);
                }
                break;

            // お使いのカードのログインして次ボタン選択処理
            case R.id.start_registration_use_card_btn:
                presenter.moveToPossessionConfirmationScene();
                break;

            // かんたんログイン選択処理
            case R.id.start_registration_cash_card_background:
                if (isCashCardSelected) {
                    // 収納サイズが取得できていない場合、収納サイズ格納
                    if (cashCardCollapsedHeight == 0) {
                        cashCardCollapsedHeight = cashCardBackground.getHeight();
                    }
                    // お使いのカードの次のページ移動ボタンが表示されているかを確認
                    if (useCardPanel.getVisibility() == View.VISIBLE) {
                        // ペイン表示中を意味しているため収納
                        collapseCard(useCardPanel, startRegistrationBackground);
                    }
                    // Same INVISIBLE-before-expand order as the use-card branch. No animateScroll
                    // is needed here because animateHeight scrolls to the bottom on each frame of
                    // this pane's expansion.
                    cashCardPanel.setVisibility(View.INVISIBLE);

                    // 選択状態更新
                    cashCardImage.setBackgroundResource(R.mipmap.ic_thumb_kantan_s);
                    useCardImage.setImageResource(R.mipmap.ic_thumban_directbanking_l);
                    isCashCardSelected = false;
                    isUseCardSelected = true;
                    // 展開処理
                    expandCard(cashCardPanel, cashCardBackground);
                } else {
                    // かんたんログインが選択されている場合の処理
                    cashCardImage.setBackgroundResource(R.mipmap.ic_thumb_kantan_s);
                    useCardImage.setBackgroundResource(R.mipmap.ic_thumban_directbanking_l);
                    // 選択状態更新
                    isUseCardSelected = true;
                    isCashCardSelected = true;
                    // 収納処理も実行し、スクロール位置を上部にセットする
                    collapseCard(cashCardPanel, cashCardBackground);
                    animateScroll(scrollView.getScrollY(), 0);
                }
                break;

            // かんたんログインのログインして次ボタン選択処理
            case R.id.start_registration_cash_card_btn:
                // The presenter starts the next screen and sets the slide transition; this
                // activity stays on the back stack.
                presenter.moveToCashCardFirstLoginScene();
                break;

            // 利用規約
            case R.id.tv_login_agree_mizuho:
                // Each link passes a different key to the same terms screen, which uses it to
                // choose the content shown.
                presenter.moveToTermOfUse("TermOfUse");
                break;
            case R.id.tv_login_agree_app:    // ご利用規約
                presenter.moveToTermOfUse("Goriyou");
                break;
            case R.id.tv_login_agree_private:    // プライバシーポリシー
                presenter.moveToTermOfUse("Privacy");
                break;

            // データ引き継ぎ
            case R.id.start_registration_backup_from_recovery_background:
                // Only reachable while onResume has made this background visible.
                presenter.moveToDataRecoveryConfirmScene();
                break;

            default:
                break;
        }
    }

    /**
     * キーダウンイベントをトリガーするメソッド
     *
     * @param keyCode キーコード
     * @param event   イベント内容
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens a confirmation dialog instead of leaving at once; only its positive
        // button calls closeApp.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            String message = this.getString(R.string.dialog_message_text1);
            String leftButtonText = this.getString(R.string.dialog_leftbutton_text1);
            String rightButtonText = this.getString(R.string.dialog_rightbutton_text1);

            new DialogHelper(this)
                    .setMsg(message)
                    .setNegativeButton(leftButtonText, null)
                    .setPositiveButton(rightButtonText, v -> {
                        closeApp();
                    })
                    .show();
            // Returning true consumes the key, so the default back handling never runs for this
            // screen.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * ライフサイクルメソッド
     */
    @Override
    public void onResume() {
        super.onResume();
        this.sendFirebaseScreenView(FirebaseHelper.ScreenID.StartRegistrationScene, StartRegistrationSceneActivity.class.getSimpleName());
        // ステータスバーの色を変更する
        setWindowStatusBarColor(R.color.colorPrimaryBlue, true);

        // データ引継表示判定
        int flg = SharedPreferencesHelper.getIntDataForDefValue(context, "dataRecoveryDisplayFlg");
        if (flg == 0) {
            backupFromRecoveryBackground.setVisibility(View.GONE);
        } else if (flg == 1) {
            backupFromRecoveryBackground.setVisibility(View.VISIBLE);
        }
    }

    /**
     * ウィンドウイベント
     *
     * @param hasFocus ウィンドウがフォーカスを持つ場合true
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs on every gain and loss of focus, including when the back-key dialog opens and
        // closes; the start-key and status handling below is applied only the first time.
        super.onWindowFocusChanged(hasFocus);
        // Refreshed on every focus change, before the one-time guard, so later use-card taps
        // scroll to the latest log-area height.
        logLayoutHeight = logLayout.getHeight();
        if (startStateApplied) {
            return;
        }
        startStateApplied = true;
        // The collapsed sizes are read here too, so the direct openings below have a base height
        // for a later collapse.
        if (useCardCollapsedHeight == 0) {
            useCardCollapsedHeight = startRegistrationBackground.getHeight();
        }
        if (cashCardCollapsedHeight == 0) {
            cashCardCollapsedHeight = cashCardBackground.getHeight();
        }
        // Key "1" opens the use-card pane at once, without animation. The flags are set as if the
        // user had tapped it, so the next tap collapses it.
        if ("1".equals(startKey)) {
            // お使いのカードが選択されている場合の処理
            useCardPanel.setVisibility(View.VISIBLE);
            cashCardPanel.setVisibility(View.GONE);
            useCardImage.setImageResource(R.mipmap.ic_thumban_directbanking_l);
            cashCardImage.setBackgroundResource(R.mipmap.ic_thumb_kantan_s);
            // The scroll is delayed slightly; see scrollToCardTop.
            scrollToCardTop(logLayoutHeight);
            isCashCardSelected = true;
            isUseCardSelected = false;
        } else if ("7".equals(startKey)) {
            // 簡単ログインが選択されている場合の処理
            useCardPanel.setVisibility(View.GONE);
            cashCardPanel.setVisibility(View.VISIBLE);
            useCardImage.setImageResource(R.mipmap.ic_thumban_directbanking_l);
            cashCardImage.setBackgroundResource(R.mipmap.ic_thumb_kantan_s);
            // Key "7" does the same for the easy-login pane and scrolls to the bottom of the
            // content.
            scrollToBottom(scrollView, bottomLayout);
            isCashCardSelected = false;
            isUseCardSelected = true;
        }
        // This runs after the startKey handling and repeats the animated use-card tap path. For
        // example, startKey "7" with "STS002" first collapses the just-opened easy-login pane,
        // then expands the use-card pane.
        if ("STS002".equals(stsStatus)) {
            // 収納サイズが取得できていない場合、収納サイズ格納
            if (useCardCollapsedHeight == 0) {
                useCardCollapsedHeight = startRegistrationBackground.getHeight();
            }
            // かんたんログインの次のページ移動ボタンが表示されているかを確認
            if (cashCardPanel.getVisibility() == View.VISIBLE) {
                // この条件に合致する場合、ペイン表示中を意味しているため収納
                collapseCard(cashCardPanel, cashCardBackground);
            }
            useCardPanel.setVisibility(View.INVISIBLE);
            // 選択状態更新
            useCardImage.setImageResource(R.mipmap.ic_thumban_directbanking_l);
            cashCardImage.setBackgroundResource(R.mipmap.ic_thumb_kantan_s);
            isCashCardSelected = Boolean.TRUE;
            isUseCardSelected = Boolean.FALSE;
            // 画面が展開される場合にスクロールイベントを実行する
            animateScroll(scrollView.getScrollY(), logLayoutHeight);
            // 展開処理
            expandCard(useCardPanel, startRegistrationBackground);
        }
    }


    /**
     * scrollview向けのscrollToBottom
     *
     * @param scroll  スクロール対象ビュー
     * @param content レイアウト内のコンテンツ
     */
    public void scrollToBottom(final View scroll, final View content) {
        // Posted to the current thread's looper, so the measured heights read below reflect the
        // latest layout pass.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (scroll == null || content == null) {
                    return;
                }

                // 下部の余白15dp分を差し引いた位置までスクロールする
                int off = content.getMeasuredHeight()
                        - scroll.getHeight()
                        - StringHelper.dip2px(StartRegistrationSceneActivity.this.context, 15.0F);

                // When the content is shorter than the view plus the margin, the result is
                // negative and is clamped to 0, the top position.
                if (off < 0) off = 0;
                scroll.scrollTo(0, off);
            }
        });
    }

    /**
     * お使いのカードを開く際に表示されるスクロールビューのスクロール処理
     *
     * @param scrollY スクロール値
     */
    public void scrollToCardTop(final int scrollY) {
        // Runs 10 ms later on the main looper rather than immediately, after the pending layout
        // work queued by the visibility changes above.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, scrollY);
            }
        }, 10);
    }
}
