/*
 * Leaves the account list for the reauthentication screen: it starts that activity, finishes the
 * current one and sets the transition animation, all through the attached view.
 */
package jp.co.solsanex.banking.presentation.views.AccountListScene;

import android.content.Intent;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.ReauthenticationScene.ReauthenticationSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;

public class AccountListScenePresenter extends BasePresenter<AccountListSceneActivity> {
    public void moveReauthenticationScene() {
        Intent reauthenticationSceneIntent = new Intent(baseView.getContext(), ReauthenticationSceneActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing reauthentication instance in the back stack
        // and removes the activities above it.
        reauthenticationSceneIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        baseView.moveToNextPage(reauthenticationSceneIntent);
        baseView.finish();
        // Called after finish, so the transition has no enter animation and the down fade-out as
        // its exit.
        baseView.overridePendingTransition(0, R.anim.down_fade_out);
    }

    @Override
    public void initView(AccountListSceneActivity baseView) {
        super.initView(baseView);
    }
}
