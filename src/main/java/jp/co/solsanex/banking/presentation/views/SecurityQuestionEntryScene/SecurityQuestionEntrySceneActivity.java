/*
 * Collects a security-question answer in one of two stages, both on this one screen layout. The
 * intent's page flag picks the stage. In the first stage the question comes from the scrape-login
 * result, and in the second from the first-stage result. Commit sends the typed answer to the
 * presenter's first- or second-stage call, chosen by secondStage. The presenter then reports back
 * through initError or moveToNextPage. The title-bar back arrow, the cancel button and the back
 * key all start a logout. A touch outside the focused text field hides the keyboard.
 */
package jp.co.solsanex.banking.presentation.views.SecurityQuestionEntryScene;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOLoginSecret1Result;
import jp.co.solsanex.banking.data.entity.usecase.DTOScrapeLoginResult;
import jp.co.solsanex.banking.presentation.views.Common.TitleBar;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.StringHelper;

public class SecurityQuestionEntrySceneActivity extends BaseActivity implements SecurityQuestionEntrySceneView, View.OnClickListener {
    public View bar2Container;
    public TextView bar2Label;
    public TextView titleText;
    public TextView questionTitleText;
    public ConstraintLayout answerLayout;
    public TextView questionText;
    public EditText answerInput;
    public ImageButton deleteButton;
    public Button cancelButton;
    public Button commitButton;

    /**
     * Written on each commit. initFirst refills the field from it when it is not empty, and
     * otherwise shows the bold hint with commit disabled.
     */
    public String savedAnswer = "";
    /**
     * Set by initFirst or initSecond and read on commit to choose between loginSecret1 and
     * loginSecret2.
     */
    public boolean secondStage = false;

    /**
     * Assigned only when the page flag is 1, and read by initFirst for the question text, so it
     * must be set before initFirst runs.
     */
    public DTOScrapeLoginResult scrapeLoginResult;

    public SecurityQuestionEntryScenePresenter presenter;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only a press decides whether to hide the keyboard. Moves and releases go straight to the
        // window and then to onTouchEvent, skipping the rest of the activity's dispatch.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View  v = getCurrentFocus();
            if (isShouldHideInput(v,event)){
                InputMethodManager im = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (im != null) {
                    // v cannot be null here, because isShouldHideInput returns true only for an
                    // EditText. Clearing focus also fires the field's focus listener, which hides
                    // the delete button and may restore the hint.
                    im.hideSoftInputFromWindow(v.getWindowToken(),0);
                    v.clearFocus();
                }
            }
            return super.dispatchTouchEvent(event);
        }else {
            return getWindow().superDispatchTouchEvent(event) || onTouchEvent(event);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_question_entry_scene);
        presenter = new SecurityQuestionEntryScenePresenter();
        presenter.initView(this);
        mPresenter = presenter;
        Intent intent = getIntent();
        // A missing extra counts as 1, so a bare launch opens the first stage.
        int pageFlg = intent.getIntExtra(IntentName.SECURITY_QUESTION_ENTRY_PAGE_FLG, 1);
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setStatusBarColor(this, R.color.colorWhite);
        titleBar.setBackgroundColor(Color.WHITE);
        titleBar.setTitleColor(Color.BLACK);
        titleBar.setTitle(R.string.security_question_entry_title);
        // The size is 16sp converted to pixels by StringHelper.sp2px and then back by
        // StringHelper.px2dip, and that result is what setTitleSize receives.
        titleBar.setTitleSize(StringHelper.px2dip(getContext(), StringHelper.sp2px(getContext(), 16)));
        titleBar.setLeftImageResource(R.mipmap.title_back);
        titleBar.setTitleBold();
        titleBar.setLeftClickListener(view -> {
            // Returns early when CheckClickHelper reports a repeated tap, so one double tap starts
            // only one logout.
            if (CheckClickHelper.isTwoClick()) return;
            presenter.doLogout();
        });
        bar2Container=findViewById(R.id.security_question_entry_bar2);
        bar2Label=findViewById(R.id.tv_security_question_entry_bar2);
        titleText=findViewById(R.id.tv_security_question_entry_title);
        questionTitleText=findViewById(R.id.tv_security_question_entry_question_title);
        answerLayout=findViewById(R.id.cl_security_question_entry_answer);
        questionText=findViewById(R.id.tv_security_question_entry_question);
        answerInput=findViewById(R.id.et_security_question_entry_answer);
        deleteButton=findViewById(R.id.ibtn_delete);
        deleteButton.setOnClickListener(this);
        cancelButton=findViewById(R.id.btn_security_question_entry_cancel);
        cancelButton.setOnClickListener(this);
        commitButton=findViewById(R.id.btn_security_question_entry_commit);
        commitButton.setOnClickListener(this);
        ConstraintLayout footArea=findViewById(R.id.lv_security_question_entry_foot);
        // Only 1 selects the first stage. Any other value, such as the 2 the presenter sends,
        // reads the first-stage result DTO and opens the second stage.
        if(pageFlg==1){
            scrapeLoginResult=(DTOScrapeLoginResult)intent.getSerializableExtra(IntentName.SECURITY_QUESTION_ENTRY_DTO);
            initFirst();
        }else{
            DTOLoginSecret1Result firstStageResult=(DTOLoginSecret1Result)intent.getSerializableExtra(IntentName.SECURITY_QUESTION_ENTRY_DTO_TWO);
            initSecond(firstStageResult);
        }
        // When focus is gained, the hint is cleared and the keyboard is forced open. When focus is
        // lost with text present, commit is enabled again, even after initError has disabled it.
        answerInput.setOnFocusChangeListener((View v, boolean hasFocus) -> {
            if(hasFocus){
                answerInput.setHint("");
                if(this.answerInput.getText().length()>0) {
                    deleteButton.setVisibility(View.VISIBLE);
                }else {
                    deleteButton.setVisibility(View.GONE);
                }
                // Typed text is shown in normal weight, while the empty field shows its hint in
                // bold.
                answerInput.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(answerInput , InputMethodManager.SHOW_FORCED);
            }else {
                deleteButton.setVisibility(View.GONE);
                if("".equals(answerInput.getText().toString())){
                    answerInput.setHint(R.string.security_question_entry_answer);
                    answerInput.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }else{
                    answerInput.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    commitButton.setEnabled(true);
                }
            }
        });
        answerInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    deleteButton.setVisibility(View.VISIBLE);
                } else {
                    deleteButton.setVisibility(View.GONE);
                }
            }

            // Any edit clears the red error styling that initError applied and enables commit only
            // for non-empty text. For example, after a rejected answer, typing one character
            // restores the white frame and enables commit.
            @Override
            public void afterTextChanged(Editable s) {
                answerLayout.setBackgroundResource(R.drawable.shape_corner_white);
                answerInput.setTextColor(getResources().getColor(R.color.colorSupportGray1, null));
                questionText.setTextColor(getResources().getColor(R.color.colorSupportAmount, null));
                commitButton.setEnabled(false);
                if(answerInput.getText().length()!=0){
                    commitButton.setEnabled(true);
                }else{
                    commitButton.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        sendFirebaseScreenView(FirebaseHelper.ScreenID.SecurityQuestionEntryScene, SecurityQuestionEntrySceneActivity.class.getSimpleName());
    }

    @Override
    public void onClick(View v) {
        if (CheckClickHelper.isTwoClick()) return;
        switch (v.getId()){
            case R.id.ibtn_delete:
                // The TextWatcher then sees an empty field, so it hides this delete button and
                // disables commit.
                answerInput.setText("");
                break;
            case R.id.btn_security_question_entry_cancel:
                presenter.doLogout();
                break;
            case R.id.btn_security_question_entry_commit:
                // The text is sent exactly as typed, with no trimming, so an answer of only spaces
                // still goes through.
                savedAnswer = answerInput.getText().toString();
                if(secondStage){
                    presenter.loginSecret2(this.savedAnswer);
                }else{
                    presenter.loginSecret1(this.savedAnswer);
                }
            default:break;
        }
    }

    /**
     * The presenter calls this for every forward navigation. Unless the intent's own flags clear
     * it, this page stays on the back stack under the next one.
     */
    @Override
    public void moveToNextPage(Intent intent) {
        startActivity(intent);
        // A re-login's page (cookie error 20, handed on) closes once it hands on: its answer is spent.
        if (intent.getIntExtra(IntentName.LOGIN_SCENE_INTENT_COOKIE_ERROR, 0) == 20) finish();
    }

    /**
     * Styles the step indicator as the inactive first step: a gray bar and a label that is not
     * bold. It also sets the first-stage heading and the "next" label on the commit button.
     */
    public void initFirst() {
        secondStage = false;
        bar2Container.setBackgroundColor(getResources().getColor(R.color.colorSupportGrayRight, null));
        bar2Label.getPaint().setFakeBoldText(false);
        bar2Label.setTextColor(getResources().getColor(R.color.colorSupportGray1, null));
        titleText.setText(R.string.security_question_entry_top1);
        answerInput.setTextColor(getResources().getColor(R.color.colorSupportAmount, null));
        if ("".equals(savedAnswer)) {
            answerInput.setHint(R.string.security_question_entry_answer);
            answerInput.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            commitButton.setEnabled(false);
        } else {
            answerInput.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            answerInput.setText(savedAnswer);
            commitButton.setEnabled(true);
        }
        questionTitleText.setText(scrapeLoginResult.getRskQues());
        answerLayout.setBackgroundColor(getResources().getColor(R.color.colorWhite, null));
        questionText.setTextColor(getResources().getColor(R.color.colorSupportAmount, null));
        commitButton.setText(R.string.security_question_entry_next);
    }

    /**
     * Highlights the second step in blue bold text and shows the question returned by the first
     * stage. The field starts empty and commit starts disabled.
     */
    public void initSecond(DTOLoginSecret1Result firstStageResult) {
        secondStage = true;
        bar2Container.setBackgroundColor(getResources().getColor(R.color.colorPrimaryBlue, null));
        bar2Label.getPaint().setFakeBoldText(true);
        bar2Label.setTextColor(getResources().getColor(R.color.colorPrimaryBlue, null));
        titleText.setText(R.string.security_question_entry_top2);
        answerInput.setTextColor(getResources().getColor(R.color.colorSupportAmount, null));
        // Clearing the text also fires the TextWatcher, which hides the delete button and disables
        // commit. Commit is disabled explicitly again at the end.
        answerInput.setText("");
        answerInput.setHint(R.string.security_question_entry_answer);
        answerInput.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        questionTitleText.setText(firstStageResult.getRskQues());
        answerLayout.setBackgroundColor(getResources().getColor(R.color.colorWhite, null));
        questionText.setTextColor(getResources().getColor(R.color.colorSupportAmount, null));
        commitButton.setText(R.string.security_question_entry_commit);
        commitButton.setEnabled(false);
    }

    /**
     * The presenter calls this when an answer is rejected or the request fails. Commit stays
     * disabled until the next edit, when afterTextChanged restores the normal look.
     */
    public void initError() {
        answerLayout.setBackgroundResource(R.drawable.text_border_red);
        answerInput.setTextColor(getResources().getColor(R.color.colorSecondaryDarkBrick, null));
        questionText.setTextColor(getResources().getColor(R.color.colorSecondaryDarkBrick, null));
        commitButton.setEnabled(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        if(keyCode==KeyEvent.KEYCODE_BACK){
            presenter.doLogout();
        }
        return false;
    }

    /**
     * The focus's position is measured in window coordinates, which is the frame of the events the
     * activity receives. The bounds are strict, so a touch exactly on an edge counts as outside.
     * For example, with left 40 and width 600, x = 640 hides the keyboard.
     */
    public boolean isShouldHideInput(View v,MotionEvent event){
        if(v instanceof EditText){
            int[] location = {0,0};
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top+v.getHeight();
            int right = left+v.getWidth();
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }
}
