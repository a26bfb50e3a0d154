/*
 * The registration screen's presenter provides its two exits. One moves forward to the login-image
 * selection screen with the image list and fixed result values, closing this screen. The other
 * just closes this screen with a fade-out.
 */
package jp.co.solsanex.banking.presentation.views.StartLoginImageRegistrationScene;

import android.content.Intent;

import java.util.ArrayList;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOImageInfo;
import jp.co.solsanex.banking.presentation.views.LoginImageSelectionScene.LoginImageSelectionSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.IntentName;

public class StartLoginImageRegistrationScenePresenter
        extends BasePresenter<StartLoginImageRegistrationSceneActivity> {

    /**
     * ログイン画像選択する画面に遷移
     */
    public void goLoginImageSelectionScene(ArrayList<DTOImageInfo> imgList) {
        Intent intent = new Intent(this.baseView, LoginImageSelectionSceneActivity.class);
        // 画像表示用List
        intent.putExtra(IntentName.CREATE_LOGIN_PASSWORD_RESULT_DTO, imgList);
        // These are fixed values that the selection screen reads from its intent.
        intent.putExtra(IntentName.CREATE_LOGIN_PASSWORD_RESULT_KEY, 2);
        intent.putExtra(IntentName.CREATE_LOGIN_PASSWORD_RESULT_PM_SEL, "-1");
        this.baseView.startActivity(intent);
        // Finishing here keeps the registration screen off the back stack, and the selection
        // screen enters with the up-fade animation.
        this.baseView.finish();
        this.baseView.overridePendingTransition(R.anim.up_fade_in, 0);
    }

    /**
     * 画面を閉じて前の画面に戻る
     */
    public void goSetupLoginImageScene(int selectImageResult) {
        // This only closes the screen with the down-fade exit animation; no result is set for the
        // previous screen.
        this.baseView.finish();
        this.baseView.overridePendingTransition(0, R.anim.down_fade_out);
    }

}
