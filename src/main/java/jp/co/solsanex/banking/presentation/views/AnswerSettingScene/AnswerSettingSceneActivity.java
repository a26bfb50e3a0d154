/*
 * Drives the screen where the user types the answer to one of three secret questions, checks it on
 * every edit and passes it on. onCreate reads the page number (1 to 3), the working
 * DTORskCQResult, the selected question, a second result that carries earlier answers, and a
 * transfer type from the intent. It then sets the title and question text, and on pages 1 and 2 it
 * may restore an earlier answer. The text watcher recomputes the length and full-width checks,
 * keeps the answer only while both pass, and calls applyAnswerState to style the field and enable
 * or disable the buttons. onClick writes the kept answer into the current page's slot and starts
 * either the next question screen or SecretQuestionSettingSceneActivity, finishing this one.
 */
package jp.co.solsanex.banking.presentation.views.AnswerSettingScene;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTORskCQResult;
import jp.co.solsanex.banking.data.entity.usecase.DTORskCQSelectInfo;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.HoverViewContainer;
import jp.co.solsanex.banking.presentation.views.QuestionSettingScene.QuestionSettingSceneActivity;
import jp.co.solsanex.banking.presentation.views.SecretQuestionSettingScene.SecretQuestionSettingSceneActivity;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;

import unnamed.AnswerSettingPresenter;

/**
 * 秘密の質問の回答設定画面のアクティビティ
 */
public class AnswerSettingSceneActivity extends BaseActivity implements BaseView, View.OnClickListener {
    /**
     * Bound to this activity in onCreate; every transition in onClick casts presenter.baseView
     * back to this activity type to start the next screen.
     */
    public AnswerSettingPresenter presenter;

    /** タイトル */
    public TextView titleText;
    /** 選択した質問内容 */
    public TextView questionText;
    /** Backボタン */
    public ImageButton backButton;
    /** 除去ボタン */
    public ImageButton deleteButton;
    /** Cancelボタン */
    public Button cancelButton;
    /** 次に進むボタン */
    public Button nextButton;
    /** 完了ボタン */
    public TextView finishText;
    /** 回答入力 */
    public EditText answerEditText;
    /** 入力数 */
    public TextView countText;
    /** エラーメッセージ */
    public TextView errorText;
    /** 入力編集枠 */
    public ConstraintLayout answerLayout;
    /** タッチでスクロール用のタッチイベントをONにするエリア */
    public RelativeLayout touchLayout;
    /**
     * Its touch flag is off while the answer field has focus and back on when focus leaves; a
     * touch on touchLayout sets its move flag.
     */
    public HoverViewContainer hoverViewContainer;
    /** 設定中の質問番号（1〜3） */
    public int initPage;
    /** 遷移時秘密の質問情報エンティティデータ */
    public DTORskCQResult rskcqResult;
    /** 選択した質問内容 */
    public DTORskCQSelectInfo selectedInfo;
    /** 回答保持用の秘密の質問情報エンティティデータ */
    public DTORskCQResult rskcqResultForAnswer;
    /** 回答 */
    public String answer;
    /** 遷移タイプ（1の場合は前回の回答を復元する） */
    public int transferType;
    /** 最大文字数 */
    public int maxLength = 10;

    /** 回答文字数 */
    public int answerLength;

    /** 回答文字数が正しいフラグ */
    public boolean isLengthValid = false;

    /** 回答が全角文字のみであるフラグ */
    public boolean isByteCountValid = false;

    /**
     * 回答入力欄の状態を適用する
     * @param isError エラー発生するかどうか
     * @param answerCount 入力文字数
     */
    public static void applyAnswerState(AnswerSettingSceneActivity activity, boolean isError, int answerCount) {
        // The error branch disables both forward buttons whatever the count. The valid branch
        // enables them only for a non-empty answer, so an empty field never allows moving on. For
        // example, count 0 with isError false gives a blue frame, no error text and both buttons
        // disabled.
        if (isError) {
            //入力値が有効でない場合の処理
            activity.nextButton.setEnabled(false);
            activity.finishText.setEnabled(false);
            activity.answerLayout.setBackgroundResource(R.drawable.secondscene_editviewerror);
            activity.errorText.setVisibility(View.VISIBLE);
        } else {
            //入力エラーがない場合
            activity.answerLayout.setBackgroundResource(R.drawable.shape_corner_blue_primary);
            activity.errorText.setVisibility(View.GONE);
            if (answerCount > 0) {
                activity.nextButton.setEnabled(true);
                activity.finishText.setEnabled(true);
            } else {
                activity.nextButton.setEnabled(false);
                activity.finishText.setEnabled(false);
            }
        }

        // Delete-button visibility depends only on the count, not on the error state, so an
        // over-long answer (for example 12 characters) still shows it while both buttons stay
        // disabled.
        if (answerCount > 0) {
            activity.deleteButton.setVisibility(View.VISIBLE);
        } else {
            activity.deleteButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before the findViewById calls below, which would otherwise find
        // no views.
        setContentView(R.layout.activity_answer_setting_scene);

        presenter = new AnswerSettingPresenter();
        presenter.bindActivity(this);
        // The same presenter is also stored in the base class's mPresenter field.
        mPresenter = presenter;

        titleText = findViewById(R.id.text_title);
        questionText = findViewById(R.id.text_question);
        backButton = findViewById(R.id.btn_back);
        deleteButton = findViewById(R.id.btn_delete);
        cancelButton = findViewById(R.id.btn_cancel);
        nextButton = findViewById(R.id.btn_next);
        finishText = findViewById(R.id.text_finish);
        answerEditText = findViewById(R.id.edit_text_answer);
        countText = findViewById(R.id.tv_count);
        errorText = findViewById(R.id.tv_error_msg);
        answerLayout = findViewById(R.id.answer);
        touchLayout = findViewById(R.id.rl_move);

        hoverViewContainer = findViewById(R.id.hvc_ll);
        // The hover container gets a reference to this activity before any of its flags are
        // changed below.
        hoverViewContainer.setActivity(this);

        // 初期状態では次へ・完了ボタンを無効にする
        nextButton.setEnabled(false);
        finishText.setEnabled(false);

        backButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        finishText.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        // 遷移元から受け渡されたデータを取得する
        initPage = getIntent().getIntExtra(IntentName.ANSWER_SETTING_SCENE_INIT_PAGE, 1);
        // Bundle.get returns null for an absent key, so each of these three DTOs may be null after
        // the cast.
        rskcqResult = (DTORskCQResult) getIntent().getExtras().get(IntentName.QUESTION_SETTING_SCENE_DTO_RSKCQ_RESULT);
        selectedInfo = (DTORskCQSelectInfo) getIntent().getExtras().get(IntentName.QUESTION_SETTING_SCENE_SELECTED_RSKCQ_RESULT);
        rskcqResultForAnswer = (DTORskCQResult) getIntent().getExtras().get(IntentName.QUESTION_SETTING_SCENE_DTO_RSKCQ_RESULT_FOR_ANSWER);
        transferType = getIntent().getIntExtra(IntentName.QUESTION_SETTING_SCENE_TRANSFER_TYPE, 0);

        if (selectedInfo != null) {
            // 選択した質問をセットする
            questionText.setText(selectedInfo.getQuestion());
        } else {
            // Cleared when no question was selected; the restore branch below may overwrite it
            // with the earlier question.
            questionText.setText("");
        }

        // Each page writes the selected question into its own slot (1, 2 or 3) of rskcqResult. The
        // restore path runs only when no question was selected and transferType is 1, the value
        // this screen sends from its back and next buttons.
        if (1 == initPage) {
            titleText.setText(R.string.questionSettingScene_label_firstTitle);
            if (null != selectedInfo) {
                // 選択した質問を格納する
                rskcqResult.setRskCQSelect1(selectedInfo.getRskCQSelect());
            } else {
                // 質問未選択で回答を再設定する場合、前回の質問と回答を復元する
                if (transferType == 1) {
                    questionText.setText(rskcqResultForAnswer.getRskCQSelect1());
                    answerEditText.setText(rskcqResultForAnswer.getRskAns1());
                    // Puts the cursor after the restored text.
                    answerEditText.setSelection(rskcqResultForAnswer.getRskAns1().length());
                    // The buttons, answer and count are set by hand here because the text watcher
                    // is attached only after this block, so this setText does not run validation.
                    // The two validity flags and answerLength stay at false, false and 0 until the
                    // first edit.
                    nextButton.setEnabled(true);
                    finishText.setEnabled(true);
                    // This gray frame is the same style the focus-lost branch uses for a valid
                    // answer.
                    answerLayout.setBackgroundResource(R.drawable.shape_corner_gray_right);
                    // 回答を格納する
                    answer = rskcqResultForAnswer.getRskAns1();
                    countText.setText(String.valueOf(rskcqResultForAnswer.getRskAns1().length()));
                }
            }
        } else if (2 == initPage) {
            titleText.setText(R.string.questionSettingScene_label_secondTitle);
            if (null != selectedInfo) {
                // 選択した質問を格納する
                rskcqResult.setRskCQSelect2(selectedInfo.getRskCQSelect());
            } else {
                // 質問未選択で回答を再設定する場合、前回の質問と回答を復元する
                if (transferType == 1) {
                    questionText.setText(rskcqResultForAnswer.getRskCQSelect2());
                    answerEditText.setText(rskcqResultForAnswer.getRskAns2());
                    answerEditText.setSelection(rskcqResultForAnswer.getRskAns2().length());
                    nextButton.setEnabled(true);
                    finishText.setEnabled(true);
                    answerLayout.setBackgroundResource(R.drawable.shape_corner_gray_right);
                    // 回答を格納する
                    answer = rskcqResultForAnswer.getRskAns2();
                    countText.setText(String.valueOf(rskcqResultForAnswer.getRskAns2().length()));
                }
            }
        } else if (3 == initPage) {
            titleText.setText(R.string.questionSettingScene_label_thirdTitle);
            if (null != selectedInfo) {
                rskcqResult.setRskCQSelect3(selectedInfo.getRskCQSelect());
            }
        }

        // Attached after the restore, so restored text is not checked until the user edits it.
        answerEditText.addTextChangedListener(textWatcher);
        // Both branches pick the frame from the validity flags. A field that is invalid and
        // non-empty gets the error frame; an empty field gets the normal focused or unfocused
        // frame.
        answerEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // 入力中はスクロールに使用するタッチイベントを停止する
                    hoverViewContainer.setTouchFlag(false);
                    // When a question was selected, the check below immediately replaces this with
                    // count-based visibility. In the restore path, where selectedInfo is null, the
                    // button stays visible on focus.
                    deleteButton.setVisibility(View.VISIBLE);
                    if (selectedInfo != null) {
                        // 入力があれば除去ボタンを表示する
                        if (answerLength > 0) {
                            deleteButton.setVisibility(View.VISIBLE);
                        } else {
                            deleteButton.setVisibility(View.GONE);
                        }
                    }

                    // 入力チェック
                    if (!isByteCountValid ||!isLengthValid) {
                        if (answerLength == 0) {
                            answerLayout.setBackgroundResource(R.drawable.shape_corner_blue_primary);
                        } else {
                            answerLayout.setBackgroundResource(R.drawable.secondscene_editviewerror);
                        }
                    } else {
                        // 通常の入力場合
                        answerLayout.setBackgroundResource(R.drawable.shape_corner_blue_primary);
                    }
                } else {
                    // フォーカスが外れた場合、スクロールに使用するタッチイベントを復元する
                    hoverViewContainer.setTouchFlag(true);

                    // 入力チェック
                    if (!isByteCountValid ||!isLengthValid) {
                        if (answerLength == 0) {
                            answerLayout.setBackgroundResource(R.drawable.shape_corner_gray_right);
                        } else {
                            answerLayout.setBackgroundResource(R.drawable.secondscene_editviewerror);
                        }
                    } else {
                        answerLayout.setBackgroundResource(R.drawable.shape_corner_gray_right);
                    }

                    deleteButton.setVisibility(View.GONE);
                    answerEditText.addTextChangedListener(textWatcher);
                }
            }
        });

        // 編集可能状態にする
        answerEditText.setFocusable(true);
        answerEditText.requestFocus();
        answerEditText.setFocusableInTouchMode(true);
        answerEditText.requestFocusFromTouch();

        // エリアをタッチすることでスクロールに使用するタッチイベントをONにする
        touchLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the first touch of a gesture sets the move flag; returning false lets the
                // touch continue to the views and handlers beneath.
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    // スクロールに使用するタッチイベントはONにする
                    hoverViewContainer.setMoveFlag(true);
                }
                return false;
            }
        });

        // DONE clears focus, which runs the focus-lost branch. Returning false leaves the editor's
        // default action in place.
        answerEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                answerEditText.clearFocus();
            }
            return false;
        });
    }

    /**
     * 文字数を監視する
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        // Runs on every change, including the setText("") from the delete button, after the change
        // has been applied.
        @Override
        public void afterTextChanged(Editable s) {
            // エディットボックス内のテキストが変わる時の制御
            answerLength = s.length();
            // The count shown is in UTF-16 units, the same measure compared with maxLength below.
            countText.setText(String.valueOf(answerLength));

            // With maxLength 10, a 10-character answer passes and an 11-character answer turns the
            // counter brick red and fails.
            if (answerLength > maxLength) {
                // 文字数制限超え時は文字数表示を変色する
                countText.setTextColor(getResources().getColor(R.color.colorSecondaryDarkBrick, null));
                isLengthValid = false;
            } else {
                countText.setTextColor(getResources().getColor(R.color.colorSupportGray1, null));
                isLengthValid = true;
            }

            // 全角文字のみかどうかの判断
            if (isAllFullWidth(s.toString())) {
                isByteCountValid = true;
            } else {
                isByteCountValid = false;
            }

            // answer is updated only when both checks pass, so after an invalid edit it keeps the
            // last valid text. For example, typing "a" after "あい" leaves answer as "あい" while the
            // field shows the error state. An empty field passes both checks, so answer becomes ""
            // and applyAnswerState disables the buttons.
            if (isByteCountValid && isLengthValid) {
                // 入力値が有効の場合
                answer = s.toString();
                // The outer instance is passed explicitly because applyAnswerState is static.
                AnswerSettingSceneActivity.applyAnswerState(AnswerSettingSceneActivity.this, false, answerLength);
            } else {
                // 入力値が有効でない場合
                AnswerSettingSceneActivity.applyAnswerState(AnswerSettingSceneActivity.this, true, answerLength);
            }
        }
    };

    /**
     * 全ての文字がバイト数3の文字（全角文字）かどうかをチェックする
     * @param str チェック対象の文字列
     */
    private boolean isAllFullWidth(String str) {
        // Each UTF-16 unit must encode to exactly three bytes in the default charset, which is
        // UTF-8 on Android. For example, "あいう" gives 3 units and 9 bytes, so it passes. "aあ" gives
        // 4 bytes against 6, so it fails. A surrogate pair gives 4 bytes for 2 units, so it also
        // fails. An empty string gives 0 == 0, so it passes.
        // 3バイトでも半角のカナ・記号（U+FF61〜U+FFDC、U+FFE8〜U+FFEE）は除外する
        for (char c : str.toCharArray()) {
            if ((c >= '\uFF61' && c <= '\uFFDC') || (c >= '\uFFE8' && c <= '\uFFEE')) {
                return false;
            }
        }
        return str.getBytes().length == str.length() * 3;
    }

    /**
     * Runs on each return to the foreground, so the screen-view event is sent every time, not only
     * on creation.
     */
    @Override
    public void onResume() {
        super.onResume();

        sendFirebaseScreenView(FirebaseHelper.ScreenID.AnswerSettingScene, AnswerSettingSceneActivity.class.getSimpleName());

        setWindowStatusBarColorAlpha();
    }

    @Override
    public void onClick(View v) {
        // A tap that CheckClickHelper.isTwoClick reports as a repeat is dropped, so one press
        // cannot start two transitions.
        if (CheckClickHelper.isTwoClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.btn_back: {
                // 戻るボタン：質問設定画面に戻る
                hideKeyboard();
                // Goes back to the question screen for the same page with both DTOs and transfer
                // type 1, so that screen and this one can restore the earlier answer. The answer
                // typed here is not written into either DTO. A page outside 1 to 3 sends no page
                // extra.
                AnswerSettingSceneActivity baseView = (AnswerSettingSceneActivity) presenter.baseView;
                Intent intent = new Intent();
                intent.setClass(baseView.getContext(), QuestionSettingSceneActivity.class);
                intent.putExtra(IntentName.QUESTION_SETTING_SCENE_DTO_RSKCQ_RESULT, rskcqResult);
                intent.putExtra(IntentName.QUESTION_SETTING_SCENE_DTO_RSKCQ_RESULT_FOR_ANSWER, rskcqResultForAnswer);
                intent.putExtra(IntentName.QUESTION_SETTING_SCENE_TRANSFER_TYPE, 1);
                if (initPage == 1) {
                    intent.putExtra(IntentName.QUESTION_SETTING_SCENE_INIT_PAGE, 1);
                } else if (initPage == 2) {
                    intent.putExtra(IntentName.QUESTION_SETTING_SCENE_INIT_PAGE, 2);
                } else if (initPage == 3) {
                    intent.putExtra(IntentName.QUESTION_SETTING_SCENE_INIT_PAGE, 3);
                }
                baseView.moveToNextPage(intent);
                // The screen is finished after the next one starts, so this instance is not kept
                // on the back stack; the left-to-right animation marks a backward move.
                baseView.finish();
                baseView.overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
                break;
            }

            case R.id.btn_delete:
                // 回答設定画面のバツボタン：回答入力エリアのリセットする
                answerEditText.setText("");
                answerLayout.setBackgroundResource(R.drawable.shape_corner_blue_primary);
                break;

            case R.id.btn_cancel:
                // キャンセルボタン押下：画面を閉じる
                hideKeyboard();
                // Closes without sending anything back, so nothing typed on this screen is kept.
                finish();
                overridePendingTransition(0, R.anim.down_fade_out);
                break;

            // Only rskcqResult receives the answer here; rskcqResultForAnswer is neither updated
            // nor sent.
            case R.id.text_finish: {
                // 完了ボタン押下：回答を格納して秘密の質問設定画面に進む
                hideKeyboard();
                AnswerSettingSceneActivity baseView = (AnswerSettingSceneActivity) presenter.baseView;
                Intent intent = new Intent();
                intent.setClass(baseView.getContext(), SecretQuestionSettingSceneActivity.class);
                if (initPage == 1) {
                    rskcqResult.setRskAns1(answer);
                    intent.putExtra(IntentName.QUESTION_SETTING_SCENE_DTO_RSKCQ_RESULT, rskcqResult);
                } else if (initPage == 2) {
                    rskcqResult.setRskAns2(answer);
                    intent.putExtra(IntentName.QUESTION_SETTING_SCENE_DTO_RSKCQ_RESULT, rskcqResult);
                } else if (initPage == 3) {
                    rskcqResult.setRskAns3(answer);
                    intent.putExtra(IntentName.QUESTION_SETTING_SCENE_DTO_RSKCQ_RESULT, rskcqResult);
                }
                // CLEAR_TOP removes any activities above an existing
                // SecretQuestionSettingSceneActivity. With SINGLE_TOP, that instance gets the
                // intent through onNewIntent instead of being created again.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                baseView.moveToNextPage(intent);
                baseView.finish();
                baseView.overridePendingTransition(0, R.anim.down_fade_out);
                break;
            }

            case R.id.btn_next: {
                // 次への進むボタン
                hideKeyboard();

                // Page 3 is the last question, so this path is the same as the finish button:
                // store the third answer and go to SecretQuestionSettingSceneActivity.
                if (initPage == 3) {
                    // 3つ目の質問の回答を格納する
                    rskcqResult.setRskAns3(answer);
                    // 次画面へ進む：秘密の質問設定画面へ進む
                    AnswerSettingSceneActivity baseView = (AnswerSettingSceneActivity) presenter.baseView;
                    Intent intent = new Intent();
                    intent.setClass(baseView.getContext(), SecretQuestionSettingSceneActivity.class);
                    intent.putExtra(IntentName.QUESTION_SETTING_SCENE_DTO_RSKCQ_RESULT, rskcqResult);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    baseView.moveToNextPage(intent);
                    baseView.finish();
                    baseView.overridePendingTransition(0, R.anim.down_fade_out);
                } else {
                    // 回答を格納して次の質問設定画面へ進む
                    AnswerSettingSceneActivity baseView = (AnswerSettingSceneActivity) presenter.baseView;
                    Intent intent = new Intent();
                    intent.setClass(baseView.getContext(), QuestionSettingSceneActivity.class);
                    // The answer goes into both DTOs so that a later back press from the next page
                    // can restore it. The next page number is one higher, for example page 1 sends
                    // page 2.
                    if (initPage == 1) {
                        rskcqResult.setRskAns1(answer);
                        rskcqResultForAnswer.setRskAns1(answer);
                        intent.putExtra(IntentName.QUESTION_SETTING_SCENE_DTO_RSKCQ_RESULT, rskcqResult);
                        intent.putExtra(IntentName.QUESTION_SETTING_SCENE_INIT_PAGE, 2);
                    } else if (initPage == 2) {
                        rskcqResult.setRskAns2(answer);
                        rskcqResultForAnswer.setRskAns2(answer);
                        intent.putExtra(IntentName.QUESTION_SETTING_SCENE_DTO_RSKCQ_RESULT, rskcqResult);
                        intent.putExtra(IntentName.QUESTION_SETTING_SCENE_INIT_PAGE, 3);
                    }
                    intent.putExtra(IntentName.QUESTION_SETTING_SCENE_DTO_RSKCQ_RESULT_FOR_ANSWER, rskcqResultForAnswer);
                    // Transfer type 1 tells the next screen to carry the earlier answers forward.
                    intent.putExtra(IntentName.QUESTION_SETTING_SCENE_TRANSFER_TYPE, 1);
                    baseView.moveToNextPage(intent);
                    baseView.finish();
                    baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
                }
                break;
            }

            default:
                break;
        }
    }

    /**
     * Every transition in onClick calls this through presenter.baseView, and it simply starts the
     * given intent.
     */
    @Override
    public void moveToNextPage(Intent i) {
        startActivity(i);
    }

    /**
     * 画面タッチ時にソフトキーボードを非表示にする
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This runs only for touches that no child view consumed, so taps on blank areas close the
        // keyboard.
        hideKeyboard();
        return super.onTouchEvent(event);
    }

    /**
     * 内部の遷移処理でキーボードを閉じる
     */
    public final void hideKeyboard() {

        // Focus is cleared before the keyboard is hidden, which runs the focus-lost branch. That
        // branch restores the scroll touch flag, restyles the frame and hides the delete button
        // before each transition.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (null != imm) {
            //フォーカスを他に移す
            answerEditText.clearFocus();
            //ソフトキーボードが開いていたら閉じる
            imm.hideSoftInputFromWindow(answerEditText.getWindowToken(), 0);
        }
    }
}
