/*
 * Displays a floating panel that comes before the question-setting flow. It receives a
 * DTORskCQResult in its launch intent. On "next", it hands that object to
 * QaRegDescriptionScenePresenter to open the first question-setting page. Cancel and back both
 * just close the screen. The HoverViewContainer is tied to this activity, and a touch listener on
 * the move area arms it so the container can handle the following move events.
 */
package jp.co.solsanex.banking.presentation.views.QaRegDescriptionScene;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTORskCQResult;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.HoverViewContainer;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;

public class QaRegDescriptionSceneActivity extends BaseActivity implements BaseView, View.OnClickListener {
    public HoverViewContainer hoverViewContainer;
    public RelativeLayout moveLayout;
    public Button cancelButton;
    public Button nextButton;
    public ImageButton backButton;
    /**
     * The default empty object is replaced in onCreate by the extra under
     * QUESTION_SETTING_SCENE_DTO_RSKCQ_RESULT; the cast expects the extra to hold that type.
     */
    public DTORskCQResult rskCqResult = new DTORskCQResult();
    public QaRegDescriptionScenePresenter presenter;

    // 初期化
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qa_reg_description_scene);
        this.hoverViewContainer = findViewById(R.id.hvc_ll);
        this.moveLayout = findViewById(R.id.rl_move);
        this.cancelButton = findViewById(R.id.btn_cancel);
        this.nextButton = findViewById(R.id.btn_next);
        this.backButton = findViewById(R.id.btn_back);

        presenter = new QaRegDescriptionScenePresenter();
        presenter.initView(this);
        mPresenter = presenter;

        // Read before the buttons are wired, so nextButton forwards the object from the launching
        // intent.
        rskCqResult = (DTORskCQResult) getIntent().getExtras().get(IntentName.QUESTION_SETTING_SCENE_DTO_RSKCQ_RESULT);

        backButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        hoverViewContainer.setActivity(this);
        // ACTION_MOVEイベントをHoverViewContainer側で処理するために
        // タッチ可能なViewにACTION_DOWINイベントを検知してmoveFlagをtrueに設定。
        moveLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    hoverViewContainer.setMoveFlag(true);
                }
                // Returning false does not consume the touch, so normal touch handling continues
                // after the flag is set.
                return false;
            }
        });
    }
    public void onClick(View v){
        if (CheckClickHelper.isTwoClick()) return;
        switch (v.getId()) {
            // Cancel and back lead to the same close action, with no next screen started.
            case R.id.btn_cancel:
                presenter.moveSecretQuestionSettingScene();
                break;
            case R.id.btn_next:
                presenter.moveQuestionSettingScene(rskCqResult);
                break;
            case R.id.btn_back:
                presenter.moveSecretQuestionSettingScene();
                break;
            default:
                break;
        }
    }

    public void onResume() {
        // The status bar is made translucent on every resume, before the base class's own resume
        // work.
        setWindowStatusBarColorAlpha();
        super.onResume();
        sendFirebaseScreenView(FirebaseHelper.ScreenID.QaRegDescriptionScene, QaRegDescriptionSceneActivity.class.getSimpleName());
    }

    @Override
    public void moveToNextPage(Intent intent) {
        // Replaces the base behaviour with a plain startActivity; finishing and the animation are
        // left to the presenter.
        startActivity(intent);
    }
}
