/*
 * Turns the PIN scene's user actions into navigation. cancel and finish return through close to
 * one of two info-input screens, chosen by the customer-id flag; close animates the sheet away
 * before starting that screen and finishing. back and next move straight to the account-number or
 * birth screen with a page count one lower or higher. next and finish first store the PIN in the
 * shared bundle, so the following screen receives it.
 */
package jp.co.solsanex.banking.presentation.views.InputFirstPinScene;

import android.content.Intent;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.InTroubleScene.InTroubleSceneActivity;
import jp.co.solsanex.banking.presentation.views.InfoInputNoCustomerScene.InfoInputNoCustomerSceneActivity;
import jp.co.solsanex.banking.presentation.views.InfoInputScene.InfoInputSceneActivity;
import jp.co.solsanex.banking.presentation.views.InputAccountNumberScene.InputAccountNumberSceneActivity;
import jp.co.solsanex.banking.presentation.views.InputBirthScene.InputBirthSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.IntentName;

public class InputFirstPinScenePresenter extends BasePresenter<InputFirstPinSceneActivity> {
    /**
     * Returns without writing the current PIN into the bundle.
     */
    public void cancel() {
        if (baseView.isHasCustomerId()) {
            close(() -> InfoInputSceneActivity.start(baseView.getContext(), baseView.getData()));
        } else {
            close(() -> InfoInputNoCustomerSceneActivity.start(baseView.getContext(), baseView.getData()));
        }
    }

    public void close(Runnable runnable) {
        // The keyboard is hidden before the parent view fades and slides down by the decor view's
        // height.
        baseView.hiddenSoftInput();
        baseView.mRlParent.animate().alpha(0)
                .y(baseView.getWindow().getDecorView().getHeight())
                .withEndAction(() -> {
                    // The end action runs the runnable first, so the following screen is started
                    // before this one finishes; with null only the finish happens.
                    if (runnable != null)
                        runnable.run();

                    baseView.finish();
                    // Replaces the default close transition with the fade-out animation.
                    baseView.overridePendingTransition(0, R.anim.alpha_fade_out);
                });
    }

    public void back() {
        // With pageCount above 0 the user steps back to the account-number screen, which receives
        // the count reduced by one; at 0 back behaves like cancel.
        if (baseView.getPageCount() > 0) {
            InputAccountNumberSceneActivity.start(baseView.getContext(), baseView.getData(), InputAccountNumberSceneActivity.FrameId.InputFirstPINScene, baseView.getPageCount(-1));
            baseView.finish();
            baseView.overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
        } else {
            cancel();
        }
    }

    public void help() {
        Intent intent = new Intent(baseView, InTroubleSceneActivity.class);
        // Passes a fixed scene-type value to the help screen; this activity is not finished, so it
        // remains beneath the help screen.
        intent.putExtra(IntentName.IN_TROUBLE_SCENE_TYPE_KEY, 13);
        baseView.startActivity(intent);
        baseView.overridePendingTransition(R.anim.up_fade_in, 0);
    }

    public void next(String firstPin) {
        // Uses the same key text as KEY_FIRST_PIN, so initView can prefill the boxes if this scene
        // opens again with this bundle.
        baseView.getData().putString("FIRST_PIN", firstPin);
        // Callers from the two second info-input frames return to an info-input screen through the
        // close animation; the other four frames go forward to the birth screen with the page
        // count raised by one.
        switch (baseView.previousFrameId) {
            case InforInputScene_2:
            case InforInputNoCustomerScene_2:
                if (baseView.isHasCustomerId()) {
                    close(() -> InfoInputSceneActivity.start(baseView.getContext(), baseView.getData()));
                } else {
                    close(() -> InfoInputNoCustomerSceneActivity.start(baseView.getContext(), baseView.getData()));
                }
                break;
            case InforInputScene_1:
            case InforInputNoCustomerScene_1:
                InputBirthSceneActivity.start(baseView.getContext(), baseView.getData(), InputBirthSceneActivity.FrameId.InputFirstPINScene, baseView.isHasCustomerId(), baseView.getPageCount(1));
                baseView.finish();
                baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
                break;
            case InputBirthScene:
            case InputAccountNumberScene:
                InputBirthSceneActivity.start(baseView.getContext(), baseView.getData(), InputBirthSceneActivity.FrameId.InputFirstPINScene, baseView.isHasCustomerId(), baseView.getPageCount(1));
                baseView.finish();
                baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
                break;
            default:
                break;
        }
    }

    public void finish(String firstPin) {
        // Unlike next, this ignores the calling frame and always returns to the info-input screen
        // matching the customer-id flag.
        baseView.getData().putString("FIRST_PIN", firstPin);
        if (baseView.isHasCustomerId()) {
            close(() -> InfoInputSceneActivity.start(baseView.getContext(), baseView.getData()));
        } else {
            close(() -> InfoInputNoCustomerSceneActivity.start(baseView.getContext(), baseView.getData()));
        }
    }

    @Override
    public void initView(InputFirstPinSceneActivity view) {
        // Binding through super.initView happens before the activity's own initView, whose
        // handlers call back into this presenter.
        super.initView(view);
        view.initView();
    }
}
