/*
 * Shows the middle tutorial page, with a next button leading to the third page and a back button
 * leading to the first. Setup mirrors the first page: onCreate inflates the layout, binds the
 * presenter into the base class and sends both buttons to one onClick. onResume logs the Firebase
 * screen view and sets the status bar. Both directions start a new activity and finish this one
 * rather than popping the back stack, so the page being returned to is created fresh.
 */
package jp.co.solsanex.banking.presentation.views.Tutorial2Scene;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.Tutorial1Scene.Tutorial1SceneActivity;
import jp.co.solsanex.banking.presentation.views.Tutorial3Scene.Tutorial3SceneActivity;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;

import unnamed.Tutorial2ScenePresenter;

/**
 * @className: Tutorial2SceneActivity
 * @description: 画面の表示処理などを実装する
 */
public class Tutorial2SceneActivity extends BaseActivity implements View.OnClickListener {
    public Tutorial2ScenePresenter presenter; /* Presenterを指す */
    public Button nextButton;                 /* 次へボタン */
    public Button backButton;                 /* 戻るボタン */

    /**
     * @methodName: onCreate
     * @description: 画面の初期化をする
     * @param: savedInstanceState:アクティビティインスタンスの状態を保持するバンドル
     * @result: なし
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial2_scene);

        // set presenter
        presenter = new Tutorial2ScenePresenter();
        presenter.bindActivity(this);
        mPresenter = presenter;

        // set button
        nextButton = findViewById(R.id.btn_next);
        backButton = findViewById(R.id.btn_back);
        nextButton.setOnClickListener(this);
        // Both buttons share this activity as listener, and onClick tells them apart by view id.
        backButton.setOnClickListener(this);
    }

    /**
     * @methodName: onResume
     * @description: 画面をレジュームする
     * @param: なし
     * @result: なし
     */
    @Override
    public void onResume() {
        super.onResume();
        // firebase用の画面タイトルを設定する
        sendFirebaseScreenView(FirebaseHelper.ScreenID.Tutorial2Scene, Tutorial2SceneActivity.class.getSimpleName());
        // ステータスバーを制御する
        setWindowStatusBarColor(R.color.colorBackground, false);
    }

    /**
     * @methodName: onClick
     * @description: 各ボタンを押下した際の処理を行う
     * @param: v：押下したボタン
     * @result: なし
     */
    @Override
    public void onClick(View v) {
        // 連続タップ認識無視
        if (CheckClickHelper.isTwoClick()) {
            return;
        }

        switch (v.getId()) {
            // 次へボタンを押下した場合の処理
            case R.id.btn_next:
                // The next page is opened the same way as from the first page: start it, finish
                // this one, then override the transition so it slides right to left.
                Intent jumpToNextActivity = new Intent(getContext(), Tutorial3SceneActivity.class);
                moveToNextPage(jumpToNextActivity);
                this.finish();
                // add animation
                overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
                break;
            // 戻るボタンを押下した場合の処理
            case R.id.btn_back:
                // Going back starts a new first page instead of just finishing, because the first
                // page finished itself when it opened this one and so is no longer on the stack.
                Intent jumpToPreviousActivity = new Intent(getContext(), Tutorial1SceneActivity.class);
                moveToNextPage(jumpToPreviousActivity);
                // Finishing follows the same order as the forward step, and the left-to-right
                // animations make the back move slide the opposite way.
                this.finish();
                // add animation
                overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
                break;
            default:
                break;
        }
    }

    /**
     * @MethodName: moveToNextPage
     * @description: 画面を遷移する
     * @param: intent： 遷移先
     * @result: なし
     */
    @Override
    public void moveToNextPage(Intent intent) {
        this.startActivity(intent);
    }

}
