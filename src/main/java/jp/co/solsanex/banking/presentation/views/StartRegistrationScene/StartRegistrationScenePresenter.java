/*
 * Turns the start screen's taps into screen changes. Each navigation method builds an explicit
 * Intent for a target activity and hands it to the view's moveToNextPage. It then sets the
 * transition animation through overridePendingTransition. Every method reads baseView, so initView
 * must be called first; the activity does that in onCreate.
 */
package jp.co.solsanex.banking.presentation.views.StartRegistrationScene;

import android.content.Intent;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.CashcardFirstLoginScene.CashcardFirstLoginSceneActivity;
import jp.co.solsanex.banking.presentation.views.ContentsOfTermsOfUseScene.ContentsOfTermsOfUseSceneActivity;
import jp.co.solsanex.banking.presentation.views.DataRecoveryConfirmScene.DataRecoveryConfirmSceneActivity;
import jp.co.solsanex.banking.presentation.views.PossessionConfirmationScene.PossessionConfirmationSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.IntentName;

public class StartRegistrationScenePresenter extends BasePresenter<StartRegistrationSceneActivity> {

    /**
     * かんたんログインのログインして次のボタンが押下された場合の処理
     */
    public void moveToCashCardFirstLoginScene() {
        Intent intent = new Intent(baseView.getContext(), CashcardFirstLoginSceneActivity.class);
        baseView.moveToNextPage(intent);
        // Called right after startActivity, so the slide-in and slide-out pair applies to this
        // transition.
        baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }

    public void moveToDataRecoveryConfirmScene() {
        Intent intent = new Intent(baseView.getContext(), DataRecoveryConfirmSceneActivity.class);
        baseView.moveToNextPage(intent);
        baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }

    /**
     * お使いのカードのログインして次のボタンが押下された場合の処理
     */
    public void moveToPossessionConfirmationScene() {
        Intent intent = new Intent(baseView.getContext(), PossessionConfirmationSceneActivity.class);
        // Only this target receives an extra besides the terms screen; the fixed value "05" is
        // passed under POSSESSION_STATUSFROM.
        intent.putExtra("POSSESSION_STATUSFROM", "05");
        baseView.moveToNextPage(intent);
        baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }


    /**
     * 利用規約が押下された場合の処理
     */
    public void moveToTermOfUse(String termOfUse) {
        Intent intent = new Intent(baseView.getContext(), ContentsOfTermsOfUseSceneActivity.class);
        intent.putExtra(IntentName.CONTENTS_OF_TERMS_OF_USE_KEY, termOfUse);
        // The title is passed as a string resource id (an int), not as text.
        intent.putExtra(IntentName.TITLE_OF_TERMS_OF_USE_KEY, R.string.title_agree_to_terms_of_use_scene);
        baseView.moveToNextPage(intent);
        // An exit animation of 0 means the current screen leaves without animation while the terms
        // screen fades up.
        baseView.overridePendingTransition(R.anim.up_fade_in, 0);
    }

    @Override
    public void initView(StartRegistrationSceneActivity startRegistrationSceneActivity) {
        // Only delegates to BasePresenter.initView; nothing screen-specific is set up here.
        super.initView(startRegistrationSceneActivity);
    }
}
