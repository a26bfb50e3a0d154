/*
 * Drives navigation for the branch-number panel. close hides the keyboard, then fades the panel
 * and slides it off the bottom, running the callback before finishing. cancel and finish go back
 * to the no-customer info screen, and finish stores the number first. next stores the number, then
 * returns the same way when the screen was opened with the STS002 flag, or otherwise moves forward
 * to the account-number screen with a horizontal slide.
 */
package jp.co.solsanex.banking.presentation.views.InputBranchNumberScene;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.InfoInputNoCustomerScene.InfoInputNoCustomerSceneActivity;
import jp.co.solsanex.banking.presentation.views.InputAccountNumberScene.InputAccountNumberSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;

public class InputBranchNumberScenePresenter extends BasePresenter<InputBranchNumberSceneActivity> {
    @Override
    public void initView(InputBranchNumberSceneActivity view) {
        super.initView(view);
        view.initView();
    }

    /**
     * 支店番号入力画面終了処理
     *
     * @param callback コールバック
     */
    public void close(Runnable callback) {
        // The keyboard is hidden before the animation starts, so it does not stay on screen as the
        // panel slides out.
        baseView.hiddenSoftInput();
        baseView.mRlParent.animate()
                .alpha(0)
                .y(baseView.getWindow().getDecorView().getHeight())
                .withEndAction(() -> {
                    if (callback != null) {
                        callback.run();
                    }
                    baseView.finish();
                    baseView.overridePendingTransition(0, R.anim.alpha_fade_out);
                });
    }

    /**
     * キャンセルを処理する処理
     */
    public void cancel() {
        // Returns with the Bundle unchanged, keeping any branch number stored earlier.
        close(() -> InfoInputNoCustomerSceneActivity
                .start(baseView.getContext(), baseView.getData()));
    }

    /**
     * 完了を処理する処理
     */
    public void finish(String branchNumber) {
        baseView.getData().putString(InputBranchNumberSceneActivity.KEY_BRANCH_NUMBER, branchNumber);
        close(() -> InfoInputNoCustomerSceneActivity
                .start(baseView.getContext(), baseView.getData()));
    }

    /**
     * 次へを処理する処理
     */
    public void next(String branchNumber) {
        // Overwrites any stored branch number before either route is taken.
        baseView.getData().putString(InputBranchNumberSceneActivity.KEY_BRANCH_NUMBER, branchNumber);
        if (baseView.isFromSTS002()) {
            close(() -> InfoInputNoCustomerSceneActivity
                    .start(baseView.getContext(), baseView.getData()));
        } else {
            // Moving forward skips the close animation. It passes this screen's frame id and page
            // count 1, then finishes with a right-to-left slide.
            InputAccountNumberSceneActivity.start(baseView.getContext(), baseView.getData(), InputAccountNumberSceneActivity.FrameId.InputBranchNumberScene, 1);
            baseView.finish();
            baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
        }
    }
}
