/*
 * Handles navigation away from the OTP screen, using the activity bound through initView as
 * baseView. Each forward route puts both DTOs into an intent under the IntentName keys, starts it
 * through the activity's moveToNextPage, then finishes the activity and sets a transition; cancel
 * only finishes with a fade-out.
 */
package jp.co.solsanex.banking.presentation.views.OTPLoginScene;

import android.content.Intent;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOCreateLoginPasswordParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOScrapeLoginResult;
import jp.co.solsanex.banking.presentation.views.AuthenticationScenes.AuthenticationScenesActivity;
import jp.co.solsanex.banking.presentation.views.LoginDetailsEntryScene.LoginDetailsEntrySceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.IntentName;

/**
 * OTPLoginScene
 */
public class OTPLoginScenePresenter extends BasePresenter<OTPLoginSceneActivity> {
    /**
     * キャンセルして画面を閉じる
     */
    public void cancelToLoginDetailsEntryScene() {
        // The exit animation is set after finish so it applies to closing this screen.
        baseView.finish();
        baseView.overridePendingTransition(0, R.anim.down_fade_out);
    }

    /**
     * 認証画面
     */
    public void moveToAuthenticationScenes(DTOCreateLoginPasswordParam createLoginPasswordParam, DTOScrapeLoginResult scrapeLoginResult) {
        Intent intent = new Intent(baseView.getContext(), AuthenticationScenesActivity.class);
        intent.putExtra(IntentName.CREATE_LOGIN_PASSWORD_PARAM_DTO, createLoginPasswordParam);
        intent.putExtra(IntentName.LOGIN_DETAILS_ENTRY_INSERT_DTO, scrapeLoginResult);
        baseView.moveToNextPage(intent);
        // Finishing right after starting the next screen removes the OTP screen from the back
        // stack.
        baseView.finish();
        baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }

    public void moveToLoginDetailsEntryScene(DTOCreateLoginPasswordParam createLoginPasswordParam, DTOScrapeLoginResult scrapeLoginResult) {
        Intent intent = new Intent(baseView.getContext(), LoginDetailsEntrySceneActivity.class);
        intent.putExtra(IntentName.LOGIN_DETAILS_ENTRY_INSERT_DTO, scrapeLoginResult);
        intent.putExtra(IntentName.CREATE_LOGIN_PASSWORD_PARAM_DTO, createLoginPasswordParam);
        // CLEAR_TOP with SINGLE_TOP makes an existing login details entry instance lower in the
        // stack receive this intent, and the activities above it are closed.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The literal key and the value 1 are read by the receiving screen, not by the code here.
        intent.putExtra("LOGIN_DETAILS_ENTRY_SCENE_FROM", 1);
        baseView.moveToNextPage(intent);
        baseView.finish();
        baseView.overridePendingTransition(0, R.anim.down_fade_out);

    }

    /**
     * init view
     *
     * @param baseView baseView
     */
    @Override
    public void initView(OTPLoginSceneActivity baseView) {
        // The activity calls this in onCreate, before any navigation method relies on baseView.
        super.initView(baseView);
    }
}
