/*
 * Presenter for the first account selection screen, working through the baseView that initView
 * sets. moveLoginCashCardScene opens the cash card login screen with CLEAR_TOP and SINGLE_TOP, so
 * an existing instance is reused and the activities above it are cleared. It then closes this
 * screen with a fade-out animation.
 */
package jp.co.solsanex.banking.presentation.views.CashcardSelectAccount1Scene;

import android.content.Intent;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.CashcardLoginScene.CashcardLoginSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;

/**
 * 　実行画面制御
 */
public class CashcardSelectAccount1ScenePresenter extends BasePresenter<CashcardSelectAccount1SceneActivity> {

    /**
     * キャッシュカードログイン画面
     */
    public void moveLoginCashCardScene() {
        Intent intent = new Intent(baseView.getContext(),CashcardLoginSceneActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        baseView.moveToNextPage(intent);
        // finish and overridePendingTransition run after the next screen is started, so the
        // animation applies to this screen's exit.
        baseView.finish();
        baseView.overridePendingTransition(0, R.anim.down_fade_out);
    }

    /**
     * 初期化
     * @param view 画面
     */
    @Override
    public void initView(CashcardSelectAccount1SceneActivity view) {
        // Adds nothing to the base behaviour.
        super.initView(view);
    }
}
