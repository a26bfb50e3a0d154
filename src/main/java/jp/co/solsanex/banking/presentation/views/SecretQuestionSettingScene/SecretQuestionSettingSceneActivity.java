/*
 * Shows three secret question slots, lets the user fill them in order, and then submits them. The
 * DTORskCQResult arrives in the intent extras, either in onCreate or again in onNewIntent. Both
 * paths set hasAnswers from slot 1 and call renderAnswers. renderAnswers reveals each filled slot,
 * unlocks the next one and copies the filled answers and selections into createParam. Taps go
 * through onClick to the presenter, which opens the question entry screens with the current
 * result, logs out on cancel, or registers createParam on begin. The presenter starts its screens
 * through moveToNextPage.
 */
package jp.co.solsanex.banking.presentation.views.SecretQuestionSettingScene;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOCreateRskCQParam;
import jp.co.solsanex.banking.data.entity.usecase.DTORskCQResult;
import jp.co.solsanex.banking.presentation.views.Common.TitleBar;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;

/**
 * 秘密の質問設定画面Activity
 */
public class SecretQuestionSettingSceneActivity extends BaseActivity implements BaseView, View.OnClickListener {

    // 中止ボタン
    public Button cancelButton;
    // 開始ボタン
    public Button beginButton;
    // １番目の質問の設定ボタン
    public ConstraintLayout firstContentLayout;
    // 「入力」テキスト
    public TextView firstInputText;
    // 登録済みの質問
    public TextView firstQuestionText;
    // 登録済み回答
    public TextView firstAnswerText;
    // ２番目の質問の設定ボタン
    public ConstraintLayout secondContentLayout;
    // 「入力」テキスト
    public TextView secondInputText;
    // 登録済みの質問
    public TextView secondQuestionText;
    // 登録済み回答
    public TextView secondAnswerText;
    // ３番目の質問の設定ボタン
    public ConstraintLayout thirdContentLayout;
    // 「入力」テキスト
    public TextView thirdInputText;
    // 登録済みの質問
    public TextView thirdQuestionText;
    // 登録済み回答
    public TextView thirdAnswerText;
    // プレゼンターオブジェクト
    public SecretQuestionSettingScenePresenter presenter;
    // 回答が登録しているですか
    public Boolean hasAnswers = Boolean.FALSE;
    // 秘密の質問、回答オブジェクト
    public DTORskCQResult result = new DTORskCQResult();
    // 秘密の質問、回答の登録用パラメータ
    public DTOCreateRskCQParam createParam = new DTOCreateRskCQParam();

    /**
     * Finds every view, sets up the title bar and presenter, and reads the result from the intent
     * extras. It then locks slots 2 and 3 and the begin button and hides all question and answer
     * texts, so renderAnswers reopens only what the data allows. The extras must carry a
     * DTORskCQResult under QUESTION_SETTING_SCENE_DTO_RSKCQ_RESULT.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 画面設定
        setContentView(R.layout.activity_secret_question_setting_scene);
        // 部品を取得
        cancelButton = findViewById(R.id.btn_cancel);
        beginButton = findViewById(R.id.btn_begin);
        firstContentLayout = findViewById(R.id.layout_content_first);
        firstInputText = findViewById(R.id.text_input_first);
        firstQuestionText = findViewById(R.id.text_content_question_first);
        firstAnswerText = findViewById(R.id.text_content_answer_first);
        secondContentLayout = findViewById(R.id.layout_content_second);
        secondInputText = findViewById(R.id.text_input_second);
        secondQuestionText = findViewById(R.id.text_content_question_second);
        secondAnswerText = findViewById(R.id.text_content_answer_second);
        thirdContentLayout = findViewById(R.id.layout_content_third);
        thirdInputText = findViewById(R.id.text_input_third);
        thirdQuestionText = findViewById(R.id.text_content_question_third);
        thirdAnswerText = findViewById(R.id.text_content_answer_third);

        // Title Bar Setting
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setBackgroundColor(Color.WHITE);
        titleBar.setTitle(R.string.title_secret_question_setting_scene);
        titleBar.setTitleBold();
        titleBar.setTitleColor(Color.BLACK);
        titleBar.setLeftImageResource(R.mipmap.title_back);
        // The back arrow closes this screen with the same left-to-right animation as the system
        // back key. A tap is ignored when CheckClickHelper.isTwoClick() reports true.
        titleBar.setLeftClickListener(view -> {
            if(CheckClickHelper.isTwoClick()){
                return;
            }
            finish();
            overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
        });
        titleBar.setStatusBarColor(this, R.color.colorWhite);
        // The presenter is bound to this activity before any click can reach it, and it is also
        // handed to the base class through mPresenter.
        presenter = new SecretQuestionSettingScenePresenter();
        presenter.initView(this);
        super.mPresenter = presenter;
        Bundle bundle = getIntent().getExtras();
        result = (DTORskCQResult)bundle.get(IntentName.QUESTION_SETTING_SCENE_DTO_RSKCQ_RESULT);
        // 回答が登録しているですか
        if ((result.getRskAns1() != null && !"".equals(result.getRskAns1())) || (result.getRskCQSelect1() != null && !"".equals(result.getRskCQSelect1()))) {
            hasAnswers = Boolean.TRUE;
        } else  {
            hasAnswers = Boolean.FALSE;
        }
        // イベント処理定義
        cancelButton.setOnClickListener(this);
        beginButton.setOnClickListener(this);
        firstContentLayout.setOnClickListener(this);
        secondContentLayout.setOnClickListener(this);
        thirdContentLayout.setOnClickListener(this);

        // setOnClickListener makes a view clickable, so slots 2 and 3 must be locked after the
        // listeners above are set. renderAnswers unlocks each slot once the slot before it is
        // complete.
        secondContentLayout.setClickable(false);
        thirdContentLayout.setClickable(false);
        beginButton.setEnabled(false);
        // All question and answer texts start hidden, so each slot row shows only its input label
        // until renderAnswers finds data for it.
        firstQuestionText.setVisibility(View.GONE);
        firstAnswerText.setVisibility(View.GONE);
        secondQuestionText.setVisibility(View.GONE);
        secondAnswerText.setVisibility(View.GONE);
        thirdQuestionText.setVisibility(View.GONE);
        thirdAnswerText.setVisibility(View.GONE);
        renderAnswers(result);
    }

    /**
     * Runs when a new intent is delivered to this running instance. setIntent makes getIntent
     * return the new intent, and the flag and display are rebuilt from its result. Views are not
     * reset first; renderAnswers changes only the views its branch touches.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        Bundle bundle = getIntent().getExtras();
        result = (DTORskCQResult)bundle.get(IntentName.QUESTION_SETTING_SCENE_DTO_RSKCQ_RESULT);
        // 回答が登録しているですか
        if ((result.getRskAns1() != null && !"".equals(result.getRskAns1())) || (result.getRskCQSelect1() != null && !"".equals(result.getRskCQSelect1()))) {
            hasAnswers = Boolean.TRUE;
        } else  {
            hasAnswers = Boolean.FALSE;
        }
        renderAnswers(result);
    }

    @Override
    public void onClick(View view) {
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        // Slot 1 is always clickable. Slots 2 and 3 receive taps only after renderAnswers has
        // unlocked them, and each opens the question entry screen on its own page number.
        switch (view.getId()) {
            case R.id.btn_cancel:
                presenter.moveCancel();
                break;
                case R.id.btn_begin:
                // createParam holds what renderAnswers copied in and the bank's device check value.
                // The button is enabled only after all three slots were complete.
                createParam.setRskPCResistCHK(result.getRskPCResistCHK());
                presenter.touchBegin(createParam);
                break;
            case R.id.layout_content_first:
                // Before any slot 1 data exists, the user first sees the description screen. After
                // that, slot 1 opens the question entry screen on page 1.
                if (hasAnswers) {
                    presenter.moveQuestionSettingScene(result, 1);
                } else {
                    presenter.moveQaRegDescriptionScene(result);
                }
                break;
            case R.id.layout_content_second:
                presenter.moveQuestionSettingScene(result, 2);
                break;
            case R.id.layout_content_third:
                presenter.moveQuestionSettingScene(result, 3);
                break;
        }
    }

    /**
     *  質問によって回答表示をセット
     * @param result 回答
     */
    public final void renderAnswers(DTORskCQResult result) {
        // Walks the slots in order and stops at the first incomplete one; a slot is complete only
        // when both its answer and its selection are non-null and non-empty. A complete slot hides
        // its input label, shows its question and answer, copies both into createParam and unlocks
        // the next slot. The first incomplete slot shows its blue input label instead. The begin
        // button is switched off first, so a re-render with less data locks it again.
        if (hasAnswers) {
            beginButton.setEnabled(false);
            if(result.getRskAns1() != null && result.getRskCQSelect1() != null && !"".equals(result.getRskAns1())
                    && !"".equals(result.getRskCQSelect1())) {
                firstInputText.setVisibility(View.GONE);
                firstQuestionText.setVisibility(View.VISIBLE);
                firstAnswerText.setVisibility(View.VISIBLE);
                // The selection string is parsed as an index into the slot's question list; for
                // example, selection "2" shows the question of the list's third entry.
                firstQuestionText.setText(result.getRskCQSelect1List().get(Integer.parseInt(result.getRskCQSelect1())).getQuestion());
                firstAnswerText.setText(result.getRskAns1());
                createParam.setRskAns1(result.getRskAns1());
                createParam.setRskCQSelect1(result.getRskCQSelect1());
                secondContentLayout.setClickable(true);
                if(result.getRskAns2() != null && result.getRskCQSelect2() != null && !"".equals(result.getRskAns2())
                        && !"".equals(result.getRskCQSelect2())) {
                    secondContentLayout.setBackgroundColor(Color.WHITE);
                    secondInputText.setVisibility(View.GONE);
                    secondQuestionText.setVisibility(View.VISIBLE);
                    secondAnswerText.setVisibility(View.VISIBLE);
                    secondQuestionText.setText(result.getRskCQSelect2List().get(Integer.parseInt(result.getRskCQSelect2())).getQuestion());
                    secondAnswerText.setText(result.getRskAns2());
                    createParam.setRskAns2(result.getRskAns2());
                    createParam.setRskCQSelect2(result.getRskCQSelect2());
                    thirdContentLayout.setClickable(true);
                    if(result.getRskAns3() != null && result.getRskCQSelect3() != null && !"".equals(result.getRskAns3())
                            && !"".equals(result.getRskCQSelect3())) {
                        thirdContentLayout.setBackgroundColor(Color.WHITE);
                        thirdInputText.setVisibility(View.GONE);
                        thirdQuestionText.setVisibility(View.VISIBLE);
                        thirdAnswerText.setVisibility(View.VISIBLE);
                        thirdQuestionText.setText(result.getRskCQSelect3List().get(Integer.parseInt(result.getRskCQSelect3())).getQuestion());
                        thirdAnswerText.setText(result.getRskAns3());
                        createParam.setRskAns3(result.getRskAns3());
                        createParam.setRskCQSelect3(result.getRskCQSelect3());
                        beginButton.setEnabled(true);
                    } else {
                        thirdContentLayout.setBackgroundColor(Color.WHITE);
                        thirdInputText.setTextColor(getResources().getColor(R.color.colorPrimaryBlue, null));
                        thirdInputText.setVisibility(View.VISIBLE);
                        thirdQuestionText.setVisibility(View.GONE);
                        thirdAnswerText.setVisibility(View.GONE);
                    }
                } else {
                    secondContentLayout.setBackgroundColor(Color.WHITE);
                    secondInputText.setTextColor(getResources().getColor(R.color.colorPrimaryBlue, null));
                    secondInputText.setVisibility(View.VISIBLE);
                    secondQuestionText.setVisibility(View.GONE);
                    secondAnswerText.setVisibility(View.GONE);
                }
            } else {
                firstContentLayout.setBackgroundColor(Color.WHITE);
                firstInputText.setTextColor(getResources().getColor(R.color.colorPrimaryBlue, null));
                firstInputText.setVisibility(View.VISIBLE);
                firstQuestionText.setVisibility(View.GONE);
                firstAnswerText.setVisibility(View.GONE);
            }
        } else {
            // With no slot 1 data, slots 2 and 3 get a grey background and grey labels. This
            // branch does not change their clickability or the begin button.
            secondContentLayout.setBackgroundResource(R.color.bg_grey);
            thirdContentLayout.setBackgroundResource(R.color.bg_grey);
            secondInputText.setTextColor(getResources().getColor(R.color.colorSupportGreyPrimary, null));
            thirdInputText.setTextColor(getResources().getColor(R.color.colorSupportGreyPrimary, null));
            secondQuestionText.setVisibility(View.GONE);
            secondAnswerText.setVisibility(View.GONE);
            thirdQuestionText.setVisibility(View.GONE);
            thirdAnswerText.setVisibility(View.GONE);
        }
    }

    /**
     * The presenter's navigation methods start their screens through this method.
     */
    @Override
    public void moveToNextPage(Intent intent) {
        startActivity(intent);
    }


    /**
     * Each time the screen comes to the front, it sets a white status bar and reports a screen
     * view to Firebase with this screen's ID and class name.
     */
    @Override
    public void onResume() {
        setWindowStatusBarColor(R.color.colorWhite, false);
        super.onResume();
        // Firebaseに画面遷移情報を通知
        sendFirebaseScreenView(FirebaseHelper.ScreenID.SecretQuestionSettingScene, SecretQuestionSettingSceneActivity.class.getSimpleName());
    }

    /**
     * The system back key closes the screen with the same left-to-right animation as the title bar
     * arrow.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
    }
}
