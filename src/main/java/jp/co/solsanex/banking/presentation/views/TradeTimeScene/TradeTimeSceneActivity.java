/*
 * Shows a notice screen whose texts, visible rows and button action are chosen by the integer
 * scene type in the launching intent. Cases 0 to 7 are handled, and any other value leaves the
 * inflated layout untouched. Several cases send the user to the consultation menu through the
 * presenter, either from the web view button or from a clickable span in the phone text built by
 * createClickableText. The main panel sits in a draggable hover container. onWindowFocusChanged
 * measures the laid-out views once to set the hover top and two panel heights, and the touch
 * listener and the container callback then switch the panel between those heights.
 */
package jp.co.solsanex.banking.presentation.views.TradeTimeScene;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.HoverView;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.HoverViewContainer;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.ListViewInterFace;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.ViewState;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.StringHelper;

import unnamed.ConsultationMenuClickListener;
import unnamed.TradeTimeClickListener;
import unnamed.TradeTimeChatClickListener;
import unnamed.TradeTimeTelClickListener;

public class TradeTimeSceneActivity extends BaseActivity implements BaseView, View.OnClickListener {

    public int sceneType;
    /**
     * Cached in onCreate so that createClickableText can resolve the link color later.
     */
    public Context context;
    public TradeTimeScenePresenter presenter;

    public RelativeLayout moveLayout;
    public HoverViewContainer hoverContainer;
    public HoverView hoverView;
    public ConstraintLayout mainLayout;
    public ConstraintLayout titleBackground;
    public ConstraintLayout normalLayout;
    public Button webViewButton;
    public Button backButton;
    public TextView firstMessage;
    public TextView secondMessage;
    public TextView workDay;
    public TextView workTime;
    public TextView bottomCenterMessage;
    public TextView bottomLeftMessage;
    public TextView telNumberMessage;
    public TextView telNumber;

    /**
     * Panel height used while the container is in HOVER state. It stays 0 until
     * onWindowFocusChanged computes it.
     */
    public int hoverTopOffset = 0;
    /**
     * Full panel height, made of the main layout plus the title background. It is measured once in
     * onWindowFocusChanged and reapplied by the container callback.
     */
    public int layoutHeight = 0;
    /**
     * Used as a flag: 0 before the first focus change has measured the views and 1 afterwards, so
     * the measurement is not repeated.
     */
    public int layoutInitialized = 0;
    public Boolean defaultTrue = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_time_scene);
        context = getContext();
        Display display = getWindowManager().getDefaultDisplay();
        Point outPoint = new Point();
        display.getRealSize(outPoint);

        webViewButton = findViewById(R.id.btn_trade_time_web_view);
        backButton = findViewById(R.id.btn_back);
        hoverContainer = findViewById(R.id.hvc_ll);
        hoverView = findViewById(R.id.hv_ll);
        moveLayout = findViewById(R.id.rl_move);
        LinearLayout titleLayout = findViewById(R.id.cl_trade_time_title);
        mainLayout = findViewById(R.id.cl_trade_time_main);
        RelativeLayout cancelLayout = findViewById(R.id.rl_trade_cancel);
        titleBackground = findViewById(R.id.tv_title_background);
        firstMessage = findViewById(R.id.tv_first_message);
        secondMessage = findViewById(R.id.tv_second_message);
        workDay = findViewById(R.id.tv_work_day);
        workTime = findViewById(R.id.tv_work_time);
        normalLayout = findViewById(R.id.cl_trade_time_normal);
        bottomCenterMessage = findViewById(R.id.tv_button_bottom_msg_center);
        bottomLeftMessage = findViewById(R.id.tv_button_bottom_msg_left);
        ConstraintLayout telLayout = findViewById(R.id.cl_trade_time_tel);
        telNumberMessage = findViewById(R.id.tv_tel_number_msg);
        telNumber = findViewById(R.id.tv_tel_number);
        Intent intent = getIntent();
        // A missing extra gives 0, so a launch without the key shows the case 0 layout.
        sceneType = intent.getIntExtra(IntentName.TRADE_TIME_SCENE_TYPE_KEY, 0);
        switch (sceneType) {
            // Keeps the work day and work time rows. Hides the normal layout, the centered bottom
            // message and the phone number, and gives the button a TradeTimeChatClickListener.
            case 0:
                normalLayout.setVisibility(View.GONE);
                bottomCenterMessage.setVisibility(View.GONE);
                telNumber.setVisibility(View.GONE);
                webViewButton.setOnClickListener(new TradeTimeChatClickListener(TradeTimeSceneActivity.this));
                break;
            // Hides the work rows and shows the normal layout. Turns the phone text into a link
            // that opens the consultation menu with 110 as the initial page.
            case 1:
                workDay.setVisibility(View.GONE);
                workTime.setVisibility(View.GONE);
                normalLayout.setVisibility(View.VISIBLE);
                firstMessage.setText(R.string.trade_time_scene_label_10);
                secondMessage.setText(R.string.trade_time_scene_label_11);
                secondMessage.setTextColor(getColor(R.color.colorTitleGray_1));
                webViewButton.setText(R.string.trade_time_scene_label_12);
                bottomCenterMessage.setText(R.string.trade_time_scene_label_13);
                telNumberMessage.setText(R.string.trade_time_scene_label_14);
                // The link text and the full text are the same label 15 string, so indexOf returns
                // 0 and the spans cover the whole text. For example, a 12-character label gets
                // spans over 0 to 12.
                String telOnTransfer = getResourceString(R.string.trade_time_scene_label_15);
                telNumber.setText(createClickableText(telNumber, R.string.trade_time_scene_label_15, telOnTransfer, 110));
                webViewButton.setOnClickListener(new TradeTimeClickListener(TradeTimeSceneActivity.this));
                break;
            // No phone link in this case. The centered bottom message is swapped for the
            // left-aligned one, and the button uses ConsultationMenuClickListener.
            case 2:
                workDay.setVisibility(View.GONE);
                workTime.setVisibility(View.GONE);
                normalLayout.setVisibility(View.VISIBLE);
                firstMessage.setText(R.string.trade_time_scene_label_17);
                secondMessage.setText(R.string.trade_time_scene_label_18);
                webViewButton.setText(R.string.trade_time_scene_label_12);
                bottomCenterMessage.setVisibility(View.GONE);
                bottomLeftMessage.setVisibility(View.VISIBLE);
                bottomLeftMessage.setText(R.string.trade_time_scene_label_19);
                telNumberMessage.setVisibility(View.GONE);
                telNumber.setVisibility(View.GONE);
                webViewButton.setOnClickListener(new ConsultationMenuClickListener(TradeTimeSceneActivity.this));
                break;
            // Same shape as case 1, but with label 24 as the linked text, 160 as the initial page,
            // and TradeTimeTelClickListener on the button.
            case 3:
                workDay.setVisibility(View.GONE);
                workTime.setVisibility(View.GONE);
                normalLayout.setVisibility(View.VISIBLE);
                firstMessage.setText(R.string.trade_time_scene_label_20);
                secondMessage.setText(R.string.trade_time_scene_label_21);
                webViewButton.setText(R.string.trade_time_scene_label_12);
                bottomCenterMessage.setText(R.string.trade_time_scene_label_22);
                telNumberMessage.setText(R.string.trade_time_scene_label_14);
                // As in case 1, the link and the full text are one string, so the whole label
                // becomes the link.
                String telOnRegistration = getResourceString(R.string.trade_time_scene_label_24);
                telNumber.setText(createClickableText(telNumber, R.string.trade_time_scene_label_24, telOnRegistration, 160));
                webViewButton.setOnClickListener(new TradeTimeTelClickListener(TradeTimeSceneActivity.this));
                break;
            // Cases 7, 6, 5 and 4 share one layout. They differ only in their labels and in the
            // page passed to moveToConsultationMenuScene: 17, 15, 14 and 12.
            case 7:
                workDay.setVisibility(View.GONE);
                workTime.setVisibility(View.GONE);
                normalLayout.setVisibility(View.VISIBLE);
                firstMessage.setText(R.string.trade_time_scene_label_25);
                secondMessage.setText(R.string.trade_time_scene_label_26);
                webViewButton.setText(R.string.trade_time_scene_label_12);
                bottomCenterMessage.setText(R.string.trade_time_scene_label_27);
                telNumberMessage.setVisibility(View.GONE);
                telNumber.setVisibility(View.GONE);
                // The lambda reads the presenter field at tap time, so it sees the instance
                // assigned after this switch.
                webViewButton.setOnClickListener(v -> {
                    if (CheckClickHelper.isTwoClick()) {
                        return;
                    }
                    presenter.moveToConsultationMenuScene(17);
                });
                break;
            case 6:
                workDay.setVisibility(View.GONE);
                workTime.setVisibility(View.GONE);
                normalLayout.setVisibility(View.VISIBLE);
                firstMessage.setText(R.string.trade_time_scene_label_28);
                secondMessage.setText(R.string.trade_time_scene_label_29);
                webViewButton.setText(R.string.trade_time_scene_label_12);
                bottomCenterMessage.setText(R.string.trade_time_scene_label_30);
                telNumberMessage.setVisibility(View.GONE);
                telNumber.setVisibility(View.GONE);
                webViewButton.setOnClickListener(v -> {
                    if (CheckClickHelper.isTwoClick()) {
                        return;
                    }
                    presenter.moveToConsultationMenuScene(15);
                });
                break;
            case 5:
                workDay.setVisibility(View.GONE);
                workTime.setVisibility(View.GONE);
                normalLayout.setVisibility(View.VISIBLE);
                firstMessage.setText(R.string.trade_time_scene_label_31);
                secondMessage.setText(R.string.trade_time_scene_label_32);
                webViewButton.setText(R.string.trade_time_scene_label_12);
                bottomCenterMessage.setText(R.string.trade_time_scene_label_30);
                telNumberMessage.setVisibility(View.GONE);
                telNumber.setVisibility(View.GONE);
                webViewButton.setOnClickListener(v -> {
                    if (CheckClickHelper.isTwoClick()) {
                        return;
                    }
                    presenter.moveToConsultationMenuScene(14);
                });
                break;
            case 4:
                workDay.setVisibility(View.GONE);
                workTime.setVisibility(View.GONE);
                normalLayout.setVisibility(View.VISIBLE);
                firstMessage.setText(R.string.trade_time_scene_label_33);
                secondMessage.setText(R.string.trade_time_scene_label_34);
                webViewButton.setText(R.string.trade_time_scene_label_12);
                bottomCenterMessage.setText(R.string.trade_time_scene_label_30);
                telNumberMessage.setVisibility(View.GONE);
                telNumber.setVisibility(View.GONE);
                webViewButton.setOnClickListener(v -> {
                    if (CheckClickHelper.isTwoClick()) {
                        return;
                    }
                    presenter.moveToConsultationMenuScene(12);
                });
                break;
            // Any other value leaves the inflated layout as it is and attaches no listener to the
            // button.
            default:
                break;
        }

        // The container receives this activity and a callback it can invoke to resize the main
        // panel.
        hoverContainer.setActivity(this);
        hoverContainer.setInterFace(new ListViewInterFace() {
            @Override
            public void ChangeListViewHeight() {
                // Sets the panel to layoutHeight, which is still 0 if the container calls this
                // before the first focus change.
                mainLayout.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, layoutHeight));
            }
        });
        backButton.setOnClickListener(this);
        // Built after the switch, because the listeners set above only dereference it when
        // clicked. mPresenter gives the base class the same instance.
        presenter = new TradeTimeScenePresenter();
        presenter.initView(this);
        mPresenter = presenter;

        moveLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int action = motionEvent.getAction();

                // Down and move events both raise the move flag, and in HOVER state the panel is
                // also cut to hoverTopOffset. Returning false leaves the event for the other
                // handlers.
                if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                    hoverContainer.setMoveFlag(true);
                    if (hoverContainer.getState() == ViewState.HOVER) {
                        mainLayout.setLayoutParams(new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, hoverTopOffset));
                    }
                }
                return false;
            }
        });
    }

    /*文言内の指定文字列をリンクにした表示用の文言を生成する
     param httpLink リンクにする文字列
     param resourceId 表示する文言のリソースID
     return*/
    public final SpannableStringBuilder createClickableText(TextView textView, int resourceId, String httpLink, final int ConsultationType) {
        // ConsultationType is captured by the anonymous span below and passed to the presenter on
        // tap, so each call yields a link to its own page.
        String resourceString = getResourceString(resourceId);
        // リンクの色を変更するためにSpannableStringBuilderを生成する
        SpannableStringBuilder spannable = new SpannableStringBuilder(resourceString);
        // リンクにする文字列位置を取得
        int index = resourceString.indexOf(httpLink);
        // リンクの色を変更する
        ForegroundColorSpan blackSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimaryBlue, null));
        // リンクにする文字列設定
        LinkSpan clickSpan = new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Repeated taps reported by isTwoClick are ignored here, in the same way as on the
                // buttons.
                if (CheckClickHelper.isTwoClick()) {
                    return;
                }
                presenter.moveToConsultationMenuScene(ConsultationType);
            }
        };
        // All three spans share the range from index up to index + length, with
        // SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not styled. For example, a
        // 5-character link found at index 3 covers characters 3 to 7.
        spannable.setSpan(clickSpan, index, index + httpLink.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), index, httpLink.length() + index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(blackSpan, index, httpLink.length() + index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not route taps to the ClickableSpan. It is
        // set on the view passed in, not carried by the returned text.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return spannable;
    }

    /**
     * リンク文字列のクリック時の処理設定
     */
    public class LinkSpan extends ClickableSpan {
        public LinkSpan() {
        }

        // 下線を不要にする
        @Override
        public void updateDrawState(TextPaint ds) {
            // The default ClickableSpan drawing adds an underline. The next lines remove it and
            // set the color to the paint's link color.
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            ds.setColor(ds.linkColor);
        }

        /**
         * Does nothing by itself. The anonymous subclass in createClickableText supplies the
         * action.
         */
        @Override
        public void onClick(@NonNull View widget) {
        }
    }


    @Override
    public void moveToNextPage(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        // Only the back button is registered with this listener, and it closes the screen through
        // the presenter.
        if (v.getId() == R.id.btn_back) {
            presenter.cancelToOldScene();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each return to this screen logs another screen view.
        sendFirebaseScreenView(FirebaseHelper.ScreenID.TradeTimeScene, TradeTimeSceneActivity.class.getSimpleName());
        setWindowStatusBarColorAlpha();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // View heights are 0 until the first layout pass, so the measurement waits for a focus
        // change and then runs only once.
        if (layoutInitialized == 0) {
            int hoverHeight = (int) ((double) hoverView.getHeight()) ;
            // Example with a 1000 px hover view and an 80 px title background: (int)(1000 * 0.8) -
            // 80 / 2 = 760. Adding 6 gives a hoverTopOffset of 766.
            int float_height = (int) (hoverHeight * 0.8) - titleBackground.getHeight() / 2;
            float_height += 6;
            // Height of the panel plus the title background, for example 500 + 80 = 580 px.
            layoutHeight =  mainLayout.getHeight();
            layoutHeight = layoutHeight + titleBackground.getHeight();
            // Share of the hover view left above the panel and a further 137 dp. With 580 px, 137
            // dp as 320 px and a 1000 px view, 1 - 900 / 1000 is about 0.1. The double is
            // formatted with an added f suffix and parsed back by Float.valueOf, which accepts
            // that suffix.
            float percentage = Float.valueOf(String.valueOf(1 - ((double) layoutHeight + (double) StringHelper.dip2px(this, 137)) / hoverHeight) + "f");
            hoverView.setTopHover(percentage);
            hoverTopOffset = float_height;
            // Pins the panel to its full measured height, so the callback and the touch listener
            // then switch between two fixed values.
            mainLayout.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, layoutHeight));

            layoutInitialized = 1;
        }
    }
}
