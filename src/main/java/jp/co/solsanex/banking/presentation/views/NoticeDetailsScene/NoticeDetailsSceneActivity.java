/*
 * Displays one notification in detail, taking either a transaction notice or an alert notice from
 * the launching Intent according to a status flag, and hiding the category line, and for alerts
 * the action button, when their text is empty. The next button hands the displayed notice to
 * NoticeDetailsScenePresenter, which fetches data and navigates; the presenter calls back into
 * moveToNextPage to start the reminder screen. The title-bar arrow, the bottom back button and the
 * system back key all close the screen with the same left-to-right slide.
 */
package jp.co.solsanex.banking.presentation.views.NoticeDetailsScene;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOAlertNotificationInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransactionNotificationInfo;
import jp.co.solsanex.banking.presentation.views.Common.TitleBar;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;

public class NoticeDetailsSceneActivity extends BaseActivity implements View.OnClickListener,
        BaseView {
    public TextView headMessageText;
    public TextView categoryText;
    public TextView timeText;
    public TextView mainContentText;
    public Button nextButton;
    public View thirdDividerView;
    public Button backBottomButton;

    /**
     * Which of these two gets set in onCreate depends on statusFlag, and onClick uses the same
     * flag to pick which one it passes to the presenter.
     */
    public DTOAlertNotificationInfo alertInfo;
    public DTOTransactionNotificationInfo transactionInfo;
    public int statusFlag;
    public int customerId;

    public NoticeDetailsScenePresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_details_scene);

        nextButton = findViewById(R.id.btn_next);
        thirdDividerView = findViewById(R.id.view_third);
        backBottomButton = findViewById(R.id.btn_back_bottom);

        headMessageText = findViewById(R.id.txt_head_message);
        categoryText = findViewById(R.id.txt_category);
        timeText = findViewById(R.id.txt_time);

        mainContentText = findViewById(R.id.txt_main_content);
        // Lets a long notice body scroll inside the TextView itself.
        mainContentText.setMovementMethod(ScrollingMovementMethod.getInstance());

        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setBackgroundColor(Color.WHITE);
        titleBar.setTitle(R.string.activity_notice_details_scene_title);
        titleBar.setTitleBold();
        titleBar.setTitleColor(Color.BLACK);
        titleBar.setLeftImageResource(R.mipmap.title_back);
        // The title-bar arrow behaves like the bottom back button: a repeated tap is ignored, then
        // the screen closes with the left-to-right slide.
        titleBar.setLeftClickListener(v -> {
            if (CheckClickHelper.isTwoClick()) {
                return;
            }
            finish();
            overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
        });
        titleBar.setStatusBarColor(NoticeDetailsSceneActivity.this, R.color.colorWhite);

        // initView builds the presenter's model from this activity's context, so it is ready
        // before any click handler can call the presenter.
        presenter = new NoticeDetailsScenePresenter();
        presenter.initView(this);
        mPresenter = presenter;

        // Intentのデータを取得してViewに設定します。
        statusFlag = getIntent().getIntExtra(IntentName.NOTICE_DETAILS_STATUS_FLAG, 0);
        // A missing flag defaults to 0. Flags 0 and 3 read the transaction DTO and flag 1 the alert
        // DTO; any other value loads neither.
        if (statusFlag == 0 || statusFlag == 3) {
            // get returns Object, so the extra is cast to the DTO type; the key must match the one
            // the sender used.
            transactionInfo = (DTOTransactionNotificationInfo) getIntent().getExtras().get(IntentName.NOTICE_DETAILS_DTOTRANS);
        } else if (statusFlag == 1) {
            alertInfo = (DTOAlertNotificationInfo) getIntent().getExtras().get(IntentName.NOTICE_DETAILS_DTOALERT);
        }
        // Read once at creation from the global value and later sent with the alert lookup in
        // externalWebsite.
        customerId = GlobalVariable.customerId;

        if (statusFlag == 0 || statusFlag == 3) {
            // Transaction notices always show the next button and its divider, with a fixed label
            // from resources; only the category line can be hidden.
            nextButton.setVisibility(View.VISIBLE);
            thirdDividerView.setVisibility(View.VISIBLE);
            headMessageText.setText(transactionInfo.getSubHeadingText());
            if (transactionInfo.getCategory() != null && !transactionInfo.getCategory().equals("")) {
                categoryText.setVisibility(View.VISIBLE);
                categoryText.setText(transactionInfo.getCategory());
            } else {
                categoryText.setVisibility(View.GONE);
            }
            // Formats the date as year, month and day with Japanese unit characters, followed by
            // the weekday in parentheses.
            timeText.setText(DateHelper.getDateWithE(transactionInfo.getNotificationDate(), "yyyy年M月d日(E)"));
            LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.97_ログend");
            mainContentText.setText(transactionInfo.getSubText());
            nextButton.setText(R.string.activity_notice_details_scene_button);
        } else {
            headMessageText.setText(alertInfo.getSubHeadingText());

            // Same rule as the transaction branch: a null or empty category hides the line.
            if (alertInfo.getCategory() == null || alertInfo.getCategory().equals("")) {
                categoryText.setVisibility(View.GONE);
            } else {
                categoryText.setVisibility(View.VISIBLE);
                categoryText.setText(alertInfo.getCategory());
            }

            timeText.setText(DateHelper.getDateWithE(alertInfo.getDate(), "yyyy年M月d日(E)"));
            mainContentText.setText(alertInfo.getSubText());

            // The button and its divider are hidden together when the alert's button text is the
            // empty string, so an alert without an action shows no button.
            if ("".equals(alertInfo.getButtonText())) {
                nextButton.setVisibility(View.GONE);
                thirdDividerView.setVisibility(View.GONE);
            } else {
                nextButton.setVisibility(View.VISIBLE);
                thirdDividerView.setVisibility(View.VISIBLE);
                nextButton.setText(alertInfo.getButtonText());
            }
        }

        // リスナーを登録します。
        nextButton.setOnClickListener(this);
        backBottomButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        // Only the two registered buttons reach this handler; any other id matches no case and
        // does nothing.
        switch (v.getId()) {
            case R.id.btn_back_bottom: {
                finish();
                overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
                break;
            }
            case R.id.btn_next: {
                // Uses the same flag test as onCreate, so the DTO passed on is the one that was
                // loaded: transaction notices go to the transfer flow, everything else to the
                // alert's web link.
                if (statusFlag == 0 || statusFlag == 3) {
                    presenter.proceedToTransfer(transactionInfo);
                } else {
                    presenter.externalWebsite(customerId, alertInfo);
                }
                break;
            }
        }
    }

    @Override
    public void onResume() {
        // The white status bar is reapplied on every resume, before the base class's resume
        // handling runs.
        setWindowStatusBarColor(R.color.colorWhite, false);
        super.onResume();
        sendFirebaseScreenView(FirebaseHelper.ScreenID.NoticeDetailsScene,
                NoticeDetailsSceneActivity.class.getSimpleName());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so the closing transition uses the same left-to-right slide as the
        // other back paths.
        overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
    }

    @Override
    public void moveToNextPage(Intent intent) {
        startActivity(intent);
    }
}
