/*
 * Drives navigation for the birth-date panel. cancel, finish and next all run close, which slides
 * the parent panel off the bottom and then opens the customer or no-customer info screen, chosen
 * by the activity's flag. finish and next first write the displayed date into the shared Bundle,
 * so the two behave the same, while cancel forwards the Bundle unchanged. back goes to the PIN
 * screen with a horizontal slide while the page count is positive, and otherwise closes without
 * opening a new screen.
 */
package jp.co.solsanex.banking.presentation.views.InputBirthScene;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.InfoInputNoCustomerScene.InfoInputNoCustomerSceneActivity;
import jp.co.solsanex.banking.presentation.views.InfoInputScene.InfoInputSceneActivity;
import jp.co.solsanex.banking.presentation.views.InputFirstPinScene.InputFirstPinSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;

public class InputBirthScenePresenter extends BasePresenter<InputBirthSceneActivity> {

    @Override
    public void initView(InputBirthSceneActivity view) {
        super.initView(view);
        // super.initView runs first so baseView is set before the activity installs listeners that
        // call back into this presenter.
        view.initView();
    }

    /**
     * 生年月日入力画面を閉じるメソッド
     */
    public void cancel() {
        if (baseView.isHasCustomerId()) {
            // The Bundle is forwarded without a birthday entry being added.
            close(() -> InfoInputSceneActivity.start(baseView.getContext(), baseView.getData()));
        } else {
            close(() -> InfoInputNoCustomerSceneActivity.start(baseView.getContext(), baseView.getData()));
        }
    }

    /**
     * 生年月日入力画面を閉じるアニメーションを行うメソッド
     *
     * @param runnable 閉じた後に実行する処理
     */
    public void close(Runnable runnable) {
        // Fades the panel to alpha 0 while moving it to the decor view's height, off the bottom
        // edge. When the animation ends the callback runs first, then the activity finishes with
        // no enter animation and a fade-out exit. A null callback only finishes.
        baseView.mRlParent.animate()
                .alpha(0)
                .y(baseView.getWindow().getDecorView().getHeight())
                .withEndAction(() -> {
                    if (runnable != null) {
                        runnable.run();
                    }
                    baseView.finish();
                    baseView.overridePendingTransition(0, R.anim.alpha_fade_out);
                });
    }

    /**
     * 生年月日入力した情報を登録するメソッド
     *
     * @param displayDate 画面に表示されている項目情報
     */
    public void finish(String displayDate) {
        // Overwrites any birthday already in the Bundle, so the next screen sees the latest
        // choice.
        baseView.getData().putString(InputBirthSceneActivity.KEY_BIRTHDAY, displayDate);
        if (baseView.isHasCustomerId()) {
            close(() -> InfoInputSceneActivity.start(baseView.getContext(), baseView.getData()));
        } else {
            close(() -> InfoInputNoCustomerSceneActivity.start(baseView.getContext(), baseView.getData()));
        }
    }

    /**
     * 入力した生年月日を登録して次へ進むメソッド
     *
     * @param displayDate 画面に表示されている項目情報
     */
    public void next(String displayDate) {
        baseView.getData().putString(InputBirthSceneActivity.KEY_BIRTHDAY, displayDate);
        if (baseView.isHasCustomerId()) {
            close(() -> InfoInputSceneActivity.start(baseView.getContext(), baseView.getData()));
        } else {
            close(() -> InfoInputNoCustomerSceneActivity.start(baseView.getContext(), baseView.getData()));
        }
    }

    /**
     * 生年月日の入力を行うスクリーンの呼び出し元へ戻るメソッド
     */
    public void back() {
        // For example, with page count 1 the PIN screen opens with count 0. With count 0 this
        // screen just closes.
        if (baseView.getPageCount() > 0) {
            InputFirstPinSceneActivity.start(baseView.getContext(), baseView.getData(), InputFirstPinSceneActivity.FrameId.InputBirthScene, baseView.isHasCustomerId(), baseView.getPageCount(-1));
            baseView.finish();
            // The left-to-right slide replaces the fade-out used by close.
            baseView.overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
        } else {
            close(null);
        }
    }
}
