/*
 * Lists the candidate questions for one of three question slots and opens
 * AnswerSettingSceneActivity when one is picked. The launch intent sets the slot (initPage 1 to 3,
 * default 1) and carries the full DTORskCQResult of candidate lists. Through transferType, it also
 * says whether earlier choices arrive in the intent (nonzero) or a new answer object starts (0).
 * Picking a question writes its text into that slot of answerResult and passes answerResult
 * forward, so choices collect page by page; every move finishes this activity. Back on pages 2 and
 * 3 returns to the previous slot's answer screen, and on page 1 to QaRegDescriptionSceneActivity.
 */
package jp.co.solsanex.banking.presentation.views.QuestionSettingScene;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTORskCQResult;
import jp.co.solsanex.banking.data.entity.usecase.DTORskCQSelectInfo;
import jp.co.solsanex.banking.presentation.views.AnswerSettingScene.AnswerSettingSceneActivity;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.HoverViewContainer;
import jp.co.solsanex.banking.presentation.views.QaRegDescriptionScene.QaRegDescriptionSceneActivity;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;

import unnamed.QuestionSettingScenePresenter;

public class QuestionSettingSceneActivity extends BaseActivity implements BaseView ,View.OnClickListener {
    /**
     * Selects the title, the candidate list and the answerResult setter; values other than 1, 2 or
     * 3 leave the title unset and show no list.
     */
    public int initPage;
    /**
     * Picks where answerResult comes from: 0 creates a new one, and any other value reads it from
     * the intent extras.
     */
    public int transferType;
    /**
     * Collects the chosen question text for each slot; this is the object passed on under
     * QUESTION_SETTING_SCENE_DTO_RSKCQ_RESULT_FOR_ANSWER.
     */
    public DTORskCQResult answerResult;
    public TextView titleText;
    public RecyclerView questionList;
    /**
     * Holds the candidate lists for all three slots and is passed to the next screen as received.
     */
    public DTORskCQResult rskCqResult;
    public Button cancelButton;
    public HoverViewContainer hoverViewContainer;
    public RelativeLayout moveLayout;
    public ImageButton backButton;
    public QuestionSettingScenePresenter presenter;

    // 初始化
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_setting_scene);
        presenter = new QuestionSettingScenePresenter();
        // The view is bound first because item clicks and back navigation later read
        // presenter.baseView to start the next screen.
        presenter.bindView(this);
        mPresenter = presenter;
        this.backButton = findViewById(R.id.btn_back);
        this.titleText = findViewById(R.id.text_title);
        this.questionList = findViewById(R.id.question_setting_list_scene);
        this.cancelButton = findViewById(R.id.btn_cancel);
        this.moveLayout = findViewById(R.id.rl_move);
        this.hoverViewContainer = findViewById(R.id.hvc_ll);
        this.backButton.setOnClickListener(this);
        this.cancelButton.setOnClickListener(this);
        // Missing extras fall back to page 1 and transfer type 0, which means the first slot with
        // new answers.
        this.initPage = getIntent().getIntExtra(IntentName.QUESTION_SETTING_SCENE_INIT_PAGE, 1);
        this.rskCqResult = (DTORskCQResult) getIntent().getExtras().get(IntentName.QUESTION_SETTING_SCENE_DTO_RSKCQ_RESULT);
        this.transferType = getIntent().getIntExtra(IntentName.QUESTION_SETTING_SCENE_TRANSFER_TYPE, 0);

        if (0 == this.transferType) {
            this.answerResult = new DTORskCQResult();
            // The new object is also written back into this activity's own intent under the answer
            // key, so getIntent() carries it as it would with a nonzero transfer type.
            getIntent().putExtra(IntentName.QUESTION_SETTING_SCENE_DTO_RSKCQ_RESULT_FOR_ANSWER, this.answerResult);
        } else {
            // A nonzero transfer type relies on the caller having put a DTORskCQResult under the
            // answer key; the cast expects that type.
            this.answerResult = (DTORskCQResult)getIntent().getExtras().get(IntentName.QUESTION_SETTING_SCENE_DTO_RSKCQ_RESULT_FOR_ANSWER);
        }
        if (1 == this.initPage) {
            this.titleText.setText(R.string.questionSettingScene_label_firstTitle);
            // An empty candidate list leaves the RecyclerView without an adapter, so no rows are
            // listed.
            if (rskCqResult.getRskCQSelect1List().size() > 0) {
                ArrayList<DTORskCQSelectInfo> arr = new ArrayList<DTORskCQSelectInfo> ();
                arr.addAll(this.rskCqResult.getRskCQSelect1List());
                // The first entry of each candidate list is never displayed, while rskCqResult's
                // own list stays intact because only the copy is changed. For example, a list of
                // four entries shows three rows.
                arr.remove(0);
                initData(arr);
            }
        } else if (2 == this.initPage) {
            this.titleText.setText(R.string.questionSettingScene_label_secondTitle);
            if (rskCqResult.getRskCQSelect2List().size() > 0) {
                ArrayList<DTORskCQSelectInfo> arr = new ArrayList<DTORskCQSelectInfo> ();
                arr.addAll(this.rskCqResult.getRskCQSelect2List());
                arr.remove(0);
                initData(arr);
            }
        } else if (3 == this.initPage) {
            this.titleText.setText(R.string.questionSettingScene_label_thirdTitle);
            if (rskCqResult.getRskCQSelect3List().size() > 0) {
                ArrayList<DTORskCQSelectInfo> arr = new ArrayList<DTORskCQSelectInfo> ();
                arr.addAll(this.rskCqResult.getRskCQSelect3List());
                arr.remove(0);
                initData(arr);
            }
        }
        // The container is tied to this activity, and the move area arms it on touch-down, the
        // same as on the description screen.
        this.hoverViewContainer.setActivity(this);
        // ACTION_MOVEイベントをHoverViewContainer側で処理するために
        // タッチ可能なViewにACTION_DOWINイベントを検知してmoveFlagをtrueに設定。
        this.moveLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    hoverViewContainer.setMoveFlag(true);
                }
                return false;
            }
        });

    }

    public void initData(List<DTORskCQSelectInfo> list) {
        // The span count equals the item count in a horizontal staggered grid, so each span is one
        // row and the items stack in a single column; three questions give three rows.
        this.questionList.setLayoutManager(new StaggeredGridLayoutManager(list.size(), StaggeredGridLayoutManager.HORIZONTAL));
        QuestionSettingSceneAdapter adapter = new QuestionSettingSceneAdapter(list);
        // The listener is given to the adapter before the adapter is attached, and it reads this
        // activity's initPage, rskCqResult and answerResult at click time.
        adapter.setQuestionSettingListScene(new QuestionSettingSceneAdapter.OnItemClickListener() {
            public void onItemClick(ViewGroup parent, View view, DTORskCQSelectInfo item, int position) {
                if (CheckClickHelper.isTwoClick()) return;
                // 選択した質問を保存してAnswerSetting画面へ遷移する
                QuestionSettingSceneActivity baseView = presenter.baseView;
                Intent intent = new Intent();
                intent.setClass(baseView.getContext(), AnswerSettingSceneActivity.class);
                // The full candidate data and the chosen item travel together, each under its own
                // key.
                intent.putExtra(IntentName.QUESTION_SETTING_SCENE_DTO_RSKCQ_RESULT, rskCqResult);
                intent.putExtra(IntentName.QUESTION_SETTING_SCENE_SELECTED_RSKCQ_RESULT, item);
                // The slot number becomes the answer screen's page, and the picked question text
                // goes into the matching answerResult slot; for initPage 2, the question is stored
                // in select2 and the page extra is 2.
                if (initPage == 1) {
                    intent.putExtra(IntentName.ANSWER_SETTING_SCENE_INIT_PAGE, 1);
                    answerResult.setRskCQSelect1(item.getQuestion());
                } else if (initPage == 2) {
                    answerResult.setRskCQSelect2(item.getQuestion());
                    intent.putExtra(IntentName.ANSWER_SETTING_SCENE_INIT_PAGE, 2);
                } else if (initPage == 3) {
                    intent.putExtra(IntentName.ANSWER_SETTING_SCENE_INIT_PAGE, 3);
                    answerResult.setRskCQSelect3(item.getQuestion());
                }
                // Transfer type 1 marks that answerResult travels in this intent, including the
                // question just picked.
                intent.putExtra(IntentName.QUESTION_SETTING_SCENE_TRANSFER_TYPE, 1);
                intent.putExtra(IntentName.QUESTION_SETTING_SCENE_DTO_RSKCQ_RESULT_FOR_ANSWER, answerResult);
                baseView.startActivity(intent);
                // This screen is finished after the next one starts, so it is not kept on the back
                // stack.
                baseView.finish();
                baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
            }
        });
        this.questionList.setAdapter(adapter);
    }

    public void onResume() {
        super.onResume();
        sendFirebaseScreenView(FirebaseHelper.ScreenID.QuestionSettingScene, QuestionSettingSceneActivity.class.getSimpleName());
        setWindowStatusBarColorAlpha();
    }

    public void onClick(View v) {
        if(CheckClickHelper.isTwoClick()) return;
        switch (v.getId()) {
            case R.id.btn_cancel:
                // Cancel only finishes; unlike back, it starts no other screen and does not hand
                // answerResult anywhere.
                finish();
                break;
            case R.id.btn_back:
                // 2、3ページ目の場合
                if (2 == this.initPage || 3 == this.initPage) {
                    QuestionSettingSceneActivity baseView = presenter.baseView;
                    Intent intent = new Intent();
                    intent.setClass(baseView.getContext(), AnswerSettingSceneActivity.class);
                    intent.putExtra(IntentName.QUESTION_SETTING_SCENE_DTO_RSKCQ_RESULT, this.rskCqResult);
                    // 前の質問の回答設定画面へ戻る
                    if (this.initPage == 2) {
                        intent.putExtra(IntentName.ANSWER_SETTING_SCENE_INIT_PAGE, 1);
                    } else if (this.initPage == 3) {
                        intent.putExtra(IntentName.ANSWER_SETTING_SCENE_INIT_PAGE, 2);
                    }
                    intent.putExtra(IntentName.QUESTION_SETTING_SCENE_TRANSFER_TYPE, 1);
                    intent.putExtra(IntentName.QUESTION_SETTING_SCENE_DTO_RSKCQ_RESULT_FOR_ANSWER, this.answerResult);
                    baseView.startActivity(intent);
                    baseView.finish();
                    baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
                } else {
                    // On page 1, or any other page value, back returns to the description screen
                    // with only the candidate data; answerResult is not passed, and that screen's
                    // next button restarts the flow with transfer type 0.
                    QuestionSettingSceneActivity baseView = presenter.baseView;
                    Intent intent = new Intent();
                    intent.setClass(baseView.getContext(), QaRegDescriptionSceneActivity.class);
                    intent.putExtra(IntentName.QUESTION_SETTING_SCENE_DTO_RSKCQ_RESULT, this.rskCqResult);
                    baseView.startActivity(intent);
                    baseView.finish();
                    // The left-to-right slide marks a backward move, while the page 2 and 3 branch
                    // slides right to left.
                    baseView.overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
                }
                break;
            default:
                break;
        }
    }
}
