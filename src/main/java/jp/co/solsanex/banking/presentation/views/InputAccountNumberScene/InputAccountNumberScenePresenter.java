/*
 * Decides where the account-number screen goes for each user action, storing the entered number in
 * the view's shared Bundle before moving on. There are two ways out. Forward and back moves start
 * the next screen, finish at once and slide sideways. close() fades the parent and slides it off
 * the bottom, and only when that animation ends runs the given action and finishes the activity.
 */
package jp.co.solsanex.banking.presentation.views.InputAccountNumberScene;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.InfoInputNoCustomerScene.InfoInputNoCustomerSceneActivity;
import jp.co.solsanex.banking.presentation.views.InputBranchNumberScene.InputBranchNumberSceneActivity;
import jp.co.solsanex.banking.presentation.views.InputFirstPinScene.InputFirstPinSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;

public class InputAccountNumberScenePresenter extends BasePresenter<InputAccountNumberSceneActivity> {
    @Override
    public void initView(InputAccountNumberSceneActivity view) {
        super.initView(view);
        view.initView();
    }

    /**
     * With a page count above 0, goes back to the branch-number screen with a left-to-right slide.
     * Otherwise it closes the sheet and reopens the info-input screen.
     */
    public void back() {
        if(baseView.getPageCount() > 0) {
            InputBranchNumberSceneActivity.start(baseView.getContext(), baseView.getData(), false);
            baseView.finish();
            baseView.overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
        }
        else{
            close(()->InfoInputNoCustomerSceneActivity.start(baseView.getContext(), baseView.getData()));
        }
    }
    public void cancel(){
        close(()->InfoInputNoCustomerSceneActivity.start(baseView.getContext(), baseView.getData()));
    }
    /**
     * The callback runs before finish(), so the next screen is started while this activity still
     * exists. A null action just closes the screen.
     */
    public void close(Runnable onFinishedAction) {
        baseView.hiddenSoftInput();
        baseView.mRlParent.animate().alpha(0)
                .y(baseView.getWindow().getDecorView().getHeight())
                .withEndAction(()->{
                    if(onFinishedAction != null) {
                        onFinishedAction.run();
                    }
                    baseView.finish();
                    baseView.overridePendingTransition(0,R.anim.alpha_fade_out);
                });
    }
    /**
     * Reached only by the "finish" button, which is enabled at exactly 7 characters. Saves the
     * number and returns to the info-input screen.
     */
    public void finish(String accountNumber) {
        baseView.getData().putString(InputAccountNumberSceneActivity.KEY_ACCOUNT_NUMBER, accountNumber);
        close(()->InfoInputNoCustomerSceneActivity.start(baseView.getContext(), baseView.getData()));
    }
    /**
     * When called from InforInputNoCustomerScene_2, saves the number and returns to the info-input
     * screen. For the other three frame ids it proceeds to the first-PIN screen with the page
     * count increased by one.
     */
    public void next(String accountNumber) {
        baseView.getData().putString(InputAccountNumberSceneActivity.KEY_ACCOUNT_NUMBER, accountNumber);
        switch(baseView.previousFrameId) {
            case InforInputNoCustomerScene_2:
                close(()->InfoInputNoCustomerSceneActivity.start(baseView.getContext(), baseView.getData()));
                return;
            case InforInputNoCustomerScene_1:
            case InputBranchNumberScene:
            case InputFirstPINScene:
                break;

        }
        InputFirstPinSceneActivity.start(baseView.getContext(), baseView.getData(), InputFirstPinSceneActivity.FrameId.InputAccountNumberScene, false, baseView.getPageCount(1));
        baseView.finish();
        baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }
}
