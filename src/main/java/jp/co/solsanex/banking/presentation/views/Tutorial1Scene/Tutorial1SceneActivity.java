/*
 * Shows the first tutorial page and moves on to the second page when its next button is tapped.
 * onCreate inflates the layout, binds a new presenter and hands it to the base class, then routes
 * the button to this activity's onClick. onResume logs the Firebase screen view and sets the
 * status bar each time the page comes to the front. Moving on starts the next page and then
 * finishes this one, so this page is not left beneath it.
 */
package jp.co.solsanex.banking.presentation.views.Tutorial1Scene;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.Tutorial2Scene.Tutorial2SceneActivity;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;

import unnamed.Tutorial1ScenePresenter;

/**
 * @className: Tutorial1SceneActivity
 * @description: 画面の表示処理などを実装する
 */
public class Tutorial1SceneActivity extends BaseActivity implements View.OnClickListener {
    public Tutorial1ScenePresenter presenter;   /* Presenterを指す */
    public Button nextButton;                   /* 次へボタン */

    /**
     * @methodName: onCreate
     * @description: 画面の初期化をする
     * @param: savedInstanceState:アクティビティインスタンスの状態を保持するバンドル
     * @result: なし
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial1_scene);

        // set presenter
        presenter = new Tutorial1ScenePresenter();
        // Binding comes first, so the presenter already refers to this activity when it is stored
        // in mPresenter for the base class.
        presenter.bindActivity(this);
        mPresenter = presenter;

        // set button
        nextButton = findViewById(R.id.btn_next);
        nextButton.setOnClickListener(this);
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
        sendFirebaseScreenView(FirebaseHelper.ScreenID.Tutorial1Scene, Tutorial1SceneActivity.class.getSimpleName());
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
                Intent jumpToNextActivity = new Intent(getContext(), Tutorial2SceneActivity.class);
                moveToNextPage(jumpToNextActivity);
                // Finishing right after starting the next page removes this page from the back
                // stack. The transition is overridden afterwards so the switch slides right to
                // left instead of using the default animation.
                this.finish();

                // add animation
                overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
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
