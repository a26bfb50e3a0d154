/*
 * Drives navigation out of the in-trouble screen. Two methods open the chat or consultation menu
 * screens with a right-to-left slide. The third asks the model for an SSO result and opens its URI
 * in whatever app handles ACTION_VIEW. The model is only created in initView, so moveToSSOGetUrl
 * must not be called before it.
 */
package jp.co.solsanex.banking.presentation.views.InTroubleScene;

import android.content.Intent;
import android.net.Uri;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.ChatScene.ChatSceneActivity;
import jp.co.solsanex.banking.presentation.views.ConsultationMenuScene.ConsultationMenuSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.LogHelper;

public class InTroubleScenePresenter extends BasePresenter<InTroubleSceneActivity> {
    public InTroubleSceneModel model;

    public void moveToChatScene() {
        Intent intent = new Intent(baseView.getContext(), ChatSceneActivity.class);
        baseView.moveToNextPage(intent);
        baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }

    /**
     * Only column IDs 0 and 4 set the menu type extra: 0 gives type 1 and 4 gives type 2. Any
     * other ID opens the menu with no type extra.
     */
    public void moveToConsultationMenuScene(int toColumnId) {
        Intent intent = new Intent(baseView.getContext(), ConsultationMenuSceneActivity.class);
        if (toColumnId == 0) intent.putExtra(IntentName.CONSULTATION_MENU_SCENE_KEY_TYPE, 1);
        if (toColumnId == 4) intent.putExtra(IntentName.CONSULTATION_MENU_SCENE_KEY_TYPE, 2);
        baseView.moveToNextPage(intent);
        baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }

    /**
     * Loading stays visible until one of the two callbacks runs, and each callback hides it before
     * acting. An error shows only the message of the first entry in its error list.
     */
    public void moveToSSOGetUrl(String redirectID) {
        baseView.showLoading();
        model.serviceMoveToMHSSOLogin(redirectID, result -> {
            baseView.hideLoading();
            Uri uri = Uri.parse(result.getUri());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            LogHelper.e("webClient--url--", result.getUri());
            baseView.startActivity(intent);
        }, error -> {
            baseView.hideLoading();
            baseView.showErr(error.getErrors().get(0).getMessage());
        });
    }

    @Override
    public void initView(InTroubleSceneActivity baseView) {
        super.initView(baseView);
        this.model = new InTroubleSceneModel(baseView.getContext());
    }

}
