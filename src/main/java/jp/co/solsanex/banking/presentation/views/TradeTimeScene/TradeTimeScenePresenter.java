/*
 * Presenter that keeps the trade time activity as baseView and turns its requests into navigation.
 * cancelToOldScene and moveToConsultationMenuScene both finish the activity with a down-fade exit.
 * moveToConsultationMenuScene first starts the consultation menu with the initial page as an extra
 * and with CLEAR_TOP and SINGLE_TOP set. As a result, an existing menu instance lower in the task
 * is brought forward instead of being stacked again.
 */
package jp.co.solsanex.banking.presentation.views.TradeTimeScene;

import android.content.Intent;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.ChatScene.ChatSceneActivity;
import jp.co.solsanex.banking.presentation.views.ConsultationMenuScene.ConsultationMenuSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.IntentName;

public class TradeTimeScenePresenter extends BasePresenter<TradeTimeSceneActivity> {

    @Override
    public void initView(TradeTimeSceneActivity baseView) {
        super.initView(baseView);
    }

    public void cancelToOldScene(){
        baseView.finish();
        // An enter animation of 0 leaves the revealed screen without an animation.
        baseView.overridePendingTransition(0, R.anim.down_fade_out);
    }

    public void moveToChatScene(){
        Intent intent = new Intent(baseView.getContext(), ChatSceneActivity.class);
        baseView.getContext().startActivity(intent);
        baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }

    public void moveToConsultationMenuScene(int initPage){
        Intent intent = new Intent(baseView.getContext(), ConsultationMenuSceneActivity.class);
        intent.putExtra(IntentName.CONSULTATION_MENU_SCENE_INIT_PAGE,initPage);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        baseView.moveToNextPage(intent);
        baseView.finish();
        baseView.overridePendingTransition(0, R.anim.down_fade_out);
    }
}
