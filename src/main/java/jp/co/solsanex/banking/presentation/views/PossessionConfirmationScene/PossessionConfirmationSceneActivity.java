/*
 * Hosts a four-button screen (back, yes, no, help) and routes each click to
 * PossessionConfirmationScenePresenter, which does all the navigation. onCreate must build the
 * presenter and call initView before any click arrives, since every click handler reads
 * scenePresenter. Each resume reports a screen view to Firebase, and the system back key plays the
 * same left-to-right animation that the presenter's back button uses.
 */
package jp.co.solsanex.banking.presentation.views.PossessionConfirmationScene;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;

public class PossessionConfirmationSceneActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Kept as the concrete presenter type so the click handlers can call its navigation methods;
     * the same instance is also stored in the base class's mPresenter.
     */
    public PossessionConfirmationScenePresenter scenePresenter;
    /**
     * 初期化処理
     * @param savedInstanceState Bundle
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_possession_confirmation_scene);
        setWindowStatusBarColor(R.color.possession_confirmation_scene_bg, true);
        scenePresenter = new PossessionConfirmationScenePresenter();
        mPresenter = scenePresenter;
        scenePresenter.initView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, not only on creation, so coming back to this screen from a later
        // one is logged again.
        sendFirebaseScreenView(FirebaseHelper.ScreenID.PossessionConfirmationScene, PossessionConfirmationSceneActivity.class.getSimpleName());
    }

    /**
     * 移画実装
     * @param intent Intent
     */
    @Override
    public void moveToNextPage(Intent intent) {
        super.moveToNextPage(intent);
    }
    // 二重クリック対応
    @Override
    public void onClick(View v) {
        // not two click
        if(CheckClickHelper.isTwoClick()) return;

        int id = v.getId();
        switch (id) {
            // 戻るボタン押下時
            case R.id.possession_confirmation_scene_back:
                scenePresenter.goBackEvent();
                break;
            // 「はい」を押下時
            case R.id.possession_confirmation_scene_yes:
                scenePresenter.toCooperationGuidanceScene();
                break;
            // 「いいえ」を押下時
            case R.id.possession_confirmation_scene_no:
                scenePresenter.toInforInputNoCustomerScene();
                break;
            // 「困ったら」押下時
            case R.id.possession_confirmation_scene_help:
                scenePresenter.toHelpScene();
                break;
            default:
        }
    }
    // 戻るボタン押下時処理
    @Override
    public void onBackPressed() {
        // The animation override must follow super.onBackPressed so the closing transition slides
        // left to right, matching goBackEvent.
        super.onBackPressed();
        overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
    }
}
