/*
 * Routes the authentication scenes screen to its neighbouring screens. The transition methods
 * build an Intent for the target activity, copy the login DTOs into extras under IntentName keys,
 * start it through the view's moveToNextPage and pick a transition animation.
 * cancelToLoginDetailsEntryScene only finishes. Going back slides left-to-right, going forward
 * slides right-to-left, and dismissals fade downward. Most paths finish the current activity so it
 * leaves the back stack, but gotoInTrouble keeps it underneath.
 */
package jp.co.solsanex.banking.presentation.views.AuthenticationScenes;

import android.content.Intent;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOCreateLoginPasswordParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOScrapeLoginResult;
import jp.co.solsanex.banking.presentation.views.InTroubleScene.InTroubleSceneActivity;
import jp.co.solsanex.banking.presentation.views.LoginDetailsEntryScene.LoginDetailsEntrySceneActivity;
import jp.co.solsanex.banking.presentation.views.LoginPwSettingScene.LoginPwSettingSceneActivity;
import jp.co.solsanex.banking.presentation.views.OTPLoginScene.OTPLoginSceneActivity;
import jp.co.solsanex.banking.presentation.views.SecondaryPinAuthScene.SecondaryPinAuthSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.IntentName;

public class AuthenticationScenesPresenter extends BasePresenter<AuthenticationScenesActivity> {

    @Override
    public void initView(AuthenticationScenesActivity view) {
        super.initView(view);
    }

	/**
	 * 画面遷移
	 * 二次パスワード認証またはワンタイムパスワード認証へ遷移
	 */
	public void moveBackToSecondaryOrOTPAuthScene(DTOCreateLoginPasswordParam mDTO, DTOScrapeLoginResult dataDTO){
		Intent intent;
		// Page kind "2" selects the one-time password scene, and any other value, null included,
		// selects secondary PIN authentication. Putting the literal first keeps a null page kind
		// from throwing.
		if ("2".equals(dataDTO.getPageKind()))
		{
			intent = new Intent(baseView.getContext(), OTPLoginSceneActivity.class);
		}
		else
		{
			intent = new Intent(baseView.getContext(), SecondaryPinAuthSceneActivity.class);
		}
		intent.putExtra(IntentName.CREATE_LOGIN_PASSWORD_PARAM_DTO, mDTO);
		intent.putExtra(IntentName.LOGIN_DETAILS_ENTRY_INSERT_DTO, dataDTO);
		// This screen is finished and replaced, so going back from the target does not return
		// here. The animation override has to come after both calls to replace the default
		// transition.
		baseView.finish();
		baseView.moveToNextPage(intent);
		baseView.overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
	}

	/**
	 * 画面遷移（ログインパスワード設定に遷移）
	 */
	public void moveToLoginPwSettingScene(DTOCreateLoginPasswordParam mDTO, DTOScrapeLoginResult mScrapeLoginDTO, int oneTimeFlg){
		Intent intent = new Intent(baseView.getContext(), LoginPwSettingSceneActivity.class);
		intent.putExtra(IntentName.CREATE_LOGIN_PASSWORD_PARAM_DTO, mDTO);
		intent.putExtra(IntentName.LOGIN_DETAILS_ENTRY_INSERT_DTO, mScrapeLoginDTO);
		intent.putExtra(IntentName.ONE_TIME_FLG, oneTimeFlg);
		baseView.finish();
		baseView.moveToNextPage(intent);
		baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
	}

	/**
	 * キャンセルorバック処理
	 */
	public void cancelToLoginDetailsEntryScene(){
		baseView.finish();
		baseView.overridePendingTransition(0, R.anim.down_fade_out);
	}

	/**
	 * ログインへ遷移
	 */
	public void moveToLoginDetailsEntryScene(DTOCreateLoginPasswordParam mDTO, DTOScrapeLoginResult dtoScrapeLoginResult){
		Intent intent = new Intent(baseView.getContext(), LoginDetailsEntrySceneActivity.class);
		intent.putExtra(IntentName.LOGIN_DETAILS_ENTRY_INSERT_DTO, dtoScrapeLoginResult);
		intent.putExtra(IntentName.CREATE_LOGIN_PASSWORD_PARAM_DTO, mDTO);
		// CLEAR_TOP with SINGLE_TOP reuses a login details entry activity already in the task and
		// clears the screens above it, instead of stacking a second copy.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		// This key is a literal rather than an IntentName constant, so the receiving activity must
		// read the same string.
		intent.putExtra("LOGIN_DETAILS_ENTRY_SCENE_FROM", 1);
		baseView.moveToNextPage(intent);
		baseView.finish();
		baseView.overridePendingTransition(0, R.anim.down_fade_out);
	}


    /**
     * お困りの方シーンに遷移
     */
    public void gotoInTrouble() {
        Intent intent = new Intent(baseView.getContext(), InTroubleSceneActivity.class);
        intent.putExtra(IntentName.IN_TROUBLE_SCENE_TYPE_KEY, 8);
        // The current activity is not finished, so returning from the trouble scene lands back
        // here. Only an enter animation is set.
        baseView.moveToNextPage(intent);
        baseView.overridePendingTransition(R.anim.up_fade_in, 0);
    }
}
