/*
 * Shows an urgent notice passed in as a serialized AlertContents extra. The screen has a title, a
 * message, and either a single close button or a detail button with a text close link. onCreate
 * creates the presenter and calls initView, which fills the views and wires the listeners. After
 * layout, adjustMessageHeight caps the scrolling message so the whole screen fits within 70% of
 * the display height. Clicks go to the presenter, which either opens the link or records the
 * "don't show again" checkbox and finishes. Back-key presses are consumed, so the notice can be
 * left only through its controls.
 */
package jp.co.solsanex.banking.presentation.views.UrgentNoticeScene;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.database.AlertContents;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

public class UrgentNoticeSceneActivity extends BaseActivity implements View.OnClickListener {

    public TextView titleView;
    public TextView messageView;
    public ScrollView messageScroll;
    public CheckBox checkBox;
    public UrgentNoticePresenter presenter;
    public AlertContents alertContents;
    public int displayFlg = 1;        //表示フラグ 1：表示する 0：表示しない
    public int buttonAreaHeight = 0;       //ボタン領域の高さ

    @Override
    @SuppressLint("RestrictedApi")
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the ACTION_DOWN of the back key is consumed. Every other event, including the back
        // key's ACTION_UP, goes to the normal dispatch.
        if (event.getAction() == KeyEvent.ACTION_DOWN
                && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urgent_notice_scene);
        presenter = new UrgentNoticePresenter();
        presenter.initView(this);
        // The same instance is held both in the typed field that onClick uses and in the inherited
        // mPresenter field.
        mPresenter = presenter;
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        setWindowStatusBarColorAlpha();
    }

    @Override
    public void initView() {
        titleView = findViewById(R.id.tv_notice_title);
        messageView = findViewById(R.id.tv_notice_message);
        messageScroll = findViewById(R.id.sc_message);
        checkBox = findViewById(R.id.cb_notice);
        TextView btnDetail = (AppCompatTextView) findViewById(R.id.btn_urgent_notice_detail);
        TextView btnCloseTextView = findViewById(R.id.tv_urgent_notice_close);
        TextView btnClose = findViewById(R.id.btn_urgent_notice_close);

        // The activity must be started with this extra. If it is missing, alertContents is null
        // and the getter calls below throw.
        alertContents = (AlertContents) getIntent().getSerializableExtra(IntentName.URGENT_NOTICE_SCENE_ACTION);

        //緊急のお知らせ
        titleView.setText(alertContents.getSubHeadingText());

        // Turns the two-character sequence backslash-n into a real line break, so stored text such
        // as "A\nB" shows on two lines.
        String message = alertContents.getSubText().replace("\\n", "\n");
        messageView.setText(message);

        // The detail button needs both a label and a URL. If either is empty, only the standalone
        // close button is shown.
        if (TextUtils.isEmpty(alertContents.getButtonText()) || TextUtils.isEmpty(alertContents.getLinkUrl())) {
            btnDetail.setVisibility(View.GONE);
            btnCloseTextView.setVisibility(View.GONE);
            btnClose.setVisibility(View.VISIBLE);
            // Converts 151dp to pixels, rounding to the nearest pixel. At density 2.0 this gives
            // 151*2+0.5 = 302.5, truncated to 302.
            buttonAreaHeight = (int) (151 * getResources().getDisplayMetrics().density + 0.5f);
        } else {
            btnDetail.setVisibility(View.VISIBLE);
            btnCloseTextView.setVisibility(View.VISIBLE);
            btnClose.setVisibility(View.GONE);
            btnDetail.setText(alertContents.getButtonText());
            // The taller two-control layout reserves 196dp. At density 3.0 this gives 196*3+0.5 =
            // 588.5, which becomes 588.
            buttonAreaHeight = (int) (196 * getResources().getDisplayMetrics().density + 0.5f);
        }

        btnDetail.setOnClickListener(this);
        btnCloseTextView.setOnClickListener(this);
        btnClose.setOnClickListener(this);
        checkBox.setOnCheckedChangeListener((compoundButton, b) -> {
            // Checking the box means "don't show again", so displayFlg becomes 0. Unchecking it
            // restores 1.
            displayFlg = b ? 0 : 1;
        });
        // post defers the measurement until after the first layout pass, when getHeight() returns
        // real sizes instead of 0.
        messageView.post(this::adjustMessageHeight);
    }

    /**
     * The message budget is 70% of the screen height minus the title, checkbox and button area.
     * For example, a 2000px screen gives 1400, and subtracting a 100 title, 80 checkbox and 302
     * buttons leaves 1018. A 1500px message is then held to 1018 and scrolls, while a 600px
     * message keeps its 600.
     */
    public final void adjustMessageHeight() {
        int headingMaxHeight = getResources().getDisplayMetrics().heightPixels * 70 / 100;
        int titleHeightMax = titleView.getHeight();
        int messageAreaHeightMax = headingMaxHeight - titleHeightMax - checkBox.getHeight() - buttonAreaHeight;
        int messageLayoutHeight = messageView.getHeight();
        int messageHeight = Math.min(messageLayoutHeight, messageAreaHeightMax);
        ViewGroup.LayoutParams layoutParams = messageScroll.getLayoutParams();
        layoutParams.height = messageHeight;
        messageScroll.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View view) {
        if (CheckClickHelper.isTwoClick()) return;
        switch (view.getId()) {
            case R.id.btn_urgent_notice_detail:
                presenter.toDetail(alertContents.getLinkUrl());
                break;
            case R.id.tv_urgent_notice_close:
            case R.id.btn_urgent_notice_close:
                // Both close controls behave the same way, passing the checkbox state as it stands
                // at the moment of the click.
                presenter.goNext(displayFlg);
                break;
            default:
                break;
        }
    }
}
