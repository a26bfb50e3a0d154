/*
 * Handles navigation for the PIN screen: it closes the screen, opens the help screen, or passes
 * both DTOs on to the next authentication screen. Every method uses baseView, set by initView, so
 * initView must run before any of them; the activity does this in onCreate.
 */
package jp.co.solsanex.banking.presentation.views.SecondaryPinAuthScene;

import android.content.Intent;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOCreateLoginPasswordParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOScrapeLoginResult;
import jp.co.solsanex.banking.presentation.views.AuthenticationScenes.AuthenticationScenesActivity;
import jp.co.solsanex.banking.presentation.views.InTroubleScene.InTroubleSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.IntentName;

public class SecondaryPinAuthScenePresenter extends BasePresenter<SecondaryPinAuthSceneActivity> {

    @Override
    public void initView(SecondaryPinAuthSceneActivity baseView) {
        super.initView(baseView);
    }

    public void cancelToLoginDetailsEntryScene() {

        // Finishes with no enter animation and a fade-out exit.
        baseView.finish();
        baseView.overridePendingTransition(0, R.anim.down_fade_out);
    }

    public void gotoInTrouble() {

        Intent intent = new Intent(baseView.getContext(), InTroubleSceneActivity.class);

        // The help screen receives type value 1 under its type key; this screen is not finished,
        // so back returns to it.
        intent.putExtra(IntentName.IN_TROUBLE_SCENE_TYPE_KEY, 1);

        baseView.moveToNextPage(intent);
        baseView.overridePendingTransition(R.anim.up_fade_in, 0);
    }

    public void moveToNextAuthenticationScenes(DTOCreateLoginPasswordParam param, DTOScrapeLoginResult loginScrapeResult) {

        Intent intent = new Intent(baseView.getContext(), AuthenticationScenesActivity.class);
        // The DTOs go under the same extras keys this screen read them from.
        intent.putExtra(IntentName.CREATE_LOGIN_PASSWORD_PARAM_DTO, param);
        intent.putExtra(IntentName.LOGIN_DETAILS_ENTRY_INSERT_DTO, loginScrapeResult);

        baseView.moveToNextPage(intent);
        // Finishing after the start means back from the next screen does not return here.
        baseView.finish();
        baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }
}
