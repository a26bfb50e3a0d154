/*
 * Opens the device's main system settings screen for the OS guidance activity, then finishes that
 * activity.
 */
package jp.co.solsanex.banking.presentation.views.OSSettingGuidanceScene;

import android.content.Intent;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.shared.base.BasePresenter;

/**
 * OS設定ガイダンスシーンPresenter
 */
public class OSSettingGuidanceScenePresenter extends BasePresenter<OSSettingGuidanceSceneActivity> {

    /**
     * OS設定画面へ遷移する
     */
    public void moveToOSSettingScene() {
        Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
        baseView.moveToNextPage(intent);
        baseView.finish();
        // Set after finish() so the fade-out applies to this screen's exit.
        baseView.overridePendingTransition(0,R.anim.down_fade_out);
    }
}
