/*
 * Presenter for TermsMenuSceneActivity. Both init paths attach the activity and create a
 * TermsMenuSceneModel from its context. moveToTermOfUse opens the terms-of-use screen for the
 * chosen key and then closes the menu.
 */
package unnamed;

import android.content.Intent;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.ContentsOfTermsOfUseScene.ContentsOfTermsOfUseSceneActivity;
import jp.co.solsanex.banking.presentation.views.TermsMenuScene.TermsMenuSceneActivity;
import jp.co.solsanex.banking.presentation.views.TermsMenuScene.TermsMenuSceneModel;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.base.IntentName;

public class TermsMenuScenePresenter extends BasePresenter {
    public void initViewFromActivity(TermsMenuSceneActivity termsMenuSceneActivity) {
        super.initView(termsMenuSceneActivity);
        TermsMenuSceneModel termsMenuSceneModel = new TermsMenuSceneModel(termsMenuSceneActivity.getContext());
    }

    @Override
    public void initView(BaseView baseView) {
        // The cast throws ClassCastException unless the view is a TermsMenuSceneActivity.
        TermsMenuSceneActivity termsMenuSceneActivity = (TermsMenuSceneActivity) baseView;
        super.initView(termsMenuSceneActivity);
        TermsMenuSceneModel termsMenuSceneModel = new TermsMenuSceneModel(termsMenuSceneActivity.getContext());
    }

    /**
     * Starts the terms screen, sets the right-to-left animations, then calls finish(), so Back
     * from the terms screen does not return to this menu.
     */
    public void moveToTermOfUse(String title) {
        Intent intent = new Intent(((TermsMenuSceneActivity) this.baseView).getContext(), ContentsOfTermsOfUseSceneActivity.class);
        intent.putExtra(IntentName.CONTENTS_OF_TERMS_OF_USE_KEY, title);
        // The title extra is a string resource id, not resolved text.
        intent.putExtra(IntentName.TITLE_OF_TERMS_OF_USE_KEY, R.string.title_terms_menu_scene);
        intent.putExtra(IntentName.COME_FROM_SHOW_ANIMATION, 1);
        ((TermsMenuSceneActivity) this.baseView).startActivity(intent);
        ((TermsMenuSceneActivity) this.baseView).overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
        ((TermsMenuSceneActivity) this.baseView).finish();
    }
}
