/*
 * Handles navigation for the possession confirmation screen. initView reads the caller's status
 * string once, and the yes and no choices forward it to whichever next screen the user picks.
 * Forward moves start the next activity without finishing this one, while the back move finishes
 * it. Every move sets a transition animation right after.
 */
package jp.co.solsanex.banking.presentation.views.PossessionConfirmationScene;

import android.content.Intent;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.CooperationGuidanceScene.CooperationGuidanceSceneActivity;
import jp.co.solsanex.banking.presentation.views.InTroubleScene.InTroubleSceneActivity;
import jp.co.solsanex.banking.presentation.views.InfoInputNoCustomerScene.InfoInputNoCustomerSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.IntentName;

public class PossessionConfirmationScenePresenter extends BasePresenter<PossessionConfirmationSceneActivity> {
    /**
     * Overwritten with a new Intent by toCooperationGuidanceScene and toHelpScene before either of
     * them uses it.
     */
    public Intent intent = new Intent();
    /**
     * Starts empty, but after initView it holds the POSSESSION_STATUSFROM extra, which is null
     * when the launching intent lacks it; both the yes and no paths pass it on unchanged.
     */
    public String possessionStatusFrom = "";
    
    /**
     * ロードする
     * @param possessionConfirmationSceneActivity PossessionConfirmationSceneActivity
     */
    @Override
    public void initView(PossessionConfirmationSceneActivity possessionConfirmationSceneActivity) {
    super.initView(possessionConfirmationSceneActivity);
        possessionStatusFrom = possessionConfirmationSceneActivity.getIntent().getStringExtra("POSSESSION_STATUSFROM");
    }
     
    /**
     * 戻るとき
     */
    public void goBackEvent() {
        baseView.finish();
        baseView.overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
    }

    /**
     * Possessionをチェックしたら、CooperationGuidance画面創建
     */
    public void toCooperationGuidanceScene() {
        intent = new Intent(baseView, CooperationGuidanceSceneActivity.class);
        // The same value is re-keyed as COOPERATION_STATUSFROM for the next screen.
        intent.putExtra("COOPERATION_STATUSFROM", possessionStatusFrom);
        baseView.moveToNextPage(intent);
        baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }

    /**
     * Help画面創建
     */
    public void toHelpScene() {
        intent = new Intent(baseView, InTroubleSceneActivity.class);
        // The help screen gets the fixed type 11, and only an enter animation is given (exit 0),
        // so this screen stays in place underneath.
        intent.putExtra(IntentName.IN_TROUBLE_SCENE_TYPE_KEY, 11);
        baseView.moveToNextPage(intent);
        baseView.overridePendingTransition(R.anim.up_fade_in, 0);
    }

    /**
     * InforInputNoCustomer画面創建
     */
    public void toInforInputNoCustomerScene() {
        // Unlike the other forward paths, the intent is built by the target's static start helper,
        // which takes the host activity and the status string.
        InfoInputNoCustomerSceneActivity.start(baseView, this.possessionStatusFrom);
        baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }
}
