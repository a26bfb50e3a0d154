/*
 * Navigation for QaRegDescriptionSceneActivity: "next" replaces it with page 1 of
 * QuestionSettingSceneActivity, carrying the DTORskCQResult, while cancel or back close it with a
 * downward fade.
 */
package jp.co.solsanex.banking.presentation.views.QaRegDescriptionScene;

import android.content.Intent;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTORskCQResult;
import jp.co.solsanex.banking.presentation.views.QuestionSettingScene.QuestionSettingSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.IntentName;

public class QaRegDescriptionScenePresenter extends BasePresenter<QaRegDescriptionSceneActivity> {

    /**
     * 初始化表示画面结果，继承BasePresenter的initView方法
     */
    @Override
    public void initView(QaRegDescriptionSceneActivity qaRegDescriptionSceneActivity) {
        super.initView(qaRegDescriptionSceneActivity);
    }

    /**
     * QuestionSetting画面へ遷移する
     * @param result DTORskCQResult
     */
    public void moveQuestionSettingScene(DTORskCQResult result) {
        Intent intent = new Intent();
        intent.setClass(baseView.getContext(), QuestionSettingSceneActivity.class);
        //Intent属性1
        intent.putExtra(IntentName.QUESTION_SETTING_SCENE_INIT_PAGE, 1);
        //Intent属性2
        intent.putExtra(IntentName.QUESTION_SETTING_SCENE_DTO_RSKCQ_RESULT,result);
        //Intent属性3
        intent.putExtra(IntentName.QUESTION_SETTING_SCENE_TRANSFER_TYPE,0);
        baseView.moveToNextPage(intent);
        // Finishing after starting keeps this screen off the back stack; the question screen's
        // back button on page 1 starts it again instead.
        baseView.finish();
        baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }

    /**
     * 画面を閉じる
     */
    public void moveSecretQuestionSettingScene() {
        baseView.finish();
        // Exit-only animation: nothing slides in, and this screen fades downward.
        baseView.overridePendingTransition(0,R.anim.down_fade_out);
    }
}
