/*
 * Shows the notice list screen with two tabs, transaction notifications on the left and important
 * and remind notices on the right, each with a ListView, a no-data layout and a count badge.
 * onCreate wires the views and creates the presenter. Each onResume asks the presenter to load
 * data for customerId, and getListData then receives the result, rebuilds both adapters and sets
 * the badges. showTab swaps the visible content and indicator position, and enables the title bar
 * action only on the left tab while unreadCount is above zero. Row taps and the title action go to
 * listener objects built with this activity.
 */
package jp.co.solsanex.banking.presentation.views.NoticeListScene;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOAlertNotificationInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTONotificationInfoResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransactionNotificationInfo;
import jp.co.solsanex.banking.data.entity.worker.DTONotiContByReminidData;
import jp.co.solsanex.banking.presentation.views.Common.TitleBar;
import jp.co.solsanex.banking.presentation.views.Common.indicator.IndicatorView;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.UrlSchemeHelper;

import unnamed.ActionClickListener;
import unnamed.BackClickListener;
import unnamed.NoticeListClickListener;
import unnamed.RightItemClickListener;

/**
 * お知らせ一覧画面
 */
public class NoticeListSceneActivity extends BaseActivity implements BaseView, View.OnClickListener {

    public NoticeListScenePresenter presenter;
    public TitleBar titleBar;
    public IndicatorView indicator;
    /** 取引通知タブ */
    public RelativeLayout leftBarLayout;
    public TextView leftBarText;
    public TextView leftCountText;
    /** 重要なお知らせおよびリマインド通知タブ */
    public RelativeLayout rightBarLayout;
    public TextView rightBarText;
    public TextView rightCountText;
    /** 取引通知 */
    public RelativeLayout leftContentLayout;
    public RelativeLayout leftNoDataLayout;
    public ListView leftListView;
    public NoticeLeftAdapter leftAdapter;
    /** 重要なお知らせおよびリマインド通知 */
    public RelativeLayout rightContentLayout;
    public RelativeLayout rightNoDataLayout;
    public ListView rightListView;
    public NoticeRightAdapter rightAdapter;

    /**
     * getListData replaces these lists rather than refilling them, so the empty initial lists only
     * last until the first load.
     */
    public List<DTOTransactionNotificationInfo> transactionNotifications = new ArrayList<>();
    public List<DTOAlertNotificationInfo> alertNotifications = new ArrayList<>();

    /**
     * Read once from GlobalVariable in onCreate, so later changes to the global value do not reach
     * this instance.
     */
    public int customerId;
    /**
     * Unread transaction count from the last load; showTab reads it to decide whether the title
     * action is enabled when the left tab is selected again.
     */
    public int unreadCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_list_scene);

        customerId = GlobalVariable.customerId;

        // Presenter初期化
        presenter = new NoticeListScenePresenter();
        // initView must run before any other presenter call because it creates the model and
        // worker the presenter uses; the same presenter is also kept in the inherited mPresenter
        // field.
        presenter.initView(this);
        mPresenter = presenter;

        // タイトルバー初期化
        titleBar = findViewById(R.id.title_bar);
        titleBar.setBackgroundColor(Color.WHITE);
        titleBar.setTitle(R.string.noticen_list_scene_01);
        titleBar.setTitleColor(Color.BLACK);
        titleBar.setLeftImageResource(R.mipmap.title_back);
        titleBar.setLeftClickListener(new BackClickListener(this));

        String allReadText = getResourceString(R.string.noticen_list_scene_02);
        titleBar.setActionTextColor(R.color.title_text_color_status);
        titleBar.setActionTextEnable(true);
        // The action starts enabled; showTab and getListData later set it from the visible tab and
        // the unread count.
        titleBar.addAction(new ActionClickListener(this, allReadText));

        // インジケータ初期化
        indicator = findViewById(R.id.indicator);
        // Two indicator positions, one per tab: showTab slides to 0 for the left tab and to 1 for
        // the right.
        indicator.init(2);

        leftBarLayout = findViewById(R.id.rl_left_bar);
        leftBarLayout.setOnClickListener(this);
        leftBarText = findViewById(R.id.tv_left_bar);
        leftCountText = findViewById(R.id.tv_left_count);

        rightBarLayout = findViewById(R.id.rl_right_bar);
        rightBarLayout.setOnClickListener(this);
        rightBarText = findViewById(R.id.tv_right_bar);
        rightCountText = findViewById(R.id.tv_right_count);

        leftContentLayout = findViewById(R.id.rl_left);
        leftNoDataLayout = findViewById(R.id.rl_left_nodata);

        rightContentLayout = findViewById(R.id.rl_right);
        rightNoDataLayout = findViewById(R.id.rl_right_nodata);

        // 一覧初期化
        leftListView = findViewById(R.id.lv_left);
        leftListView.setOnItemClickListener(new NoticeListClickListener(this));
        rightListView = findViewById(R.id.lv_right);
        rightListView.setOnItemClickListener(new RightItemClickListener(this));

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen with the left-to-right transition, and returning true consumes
        // the key so the default handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        sendFirebaseScreenView(FirebaseHelper.ScreenID.NoticeListScene, NoticeListSceneActivity.class.getSimpleName());
        setWindowStatusBarColor(R.color.colorWhite, false);

        // Loading here rather than in onCreate reloads both lists each time the screen comes back
        // to the foreground, for example after a detail screen, so read states and counts are
        // current.
        presenter.getListData(customerId);
    }

    // 取引通知タブ
    public final void showTab(boolean isLeftDisplay) {
        // On the left tab the action is shown, and enabled only when unreadCount > 0: 3 unread
        // enables it, 0 leaves it visible but disabled. The right tab disables and hides the
        // action.
        if (isLeftDisplay) {

            if (unreadCount > 0) {
                titleBar.setActionTextEnable(true);
            } else {
                titleBar.setActionTextEnable(false);
            }
            titleBar.showAction(true);

            rightContentLayout.setVisibility(View.GONE);
            leftContentLayout.setVisibility(View.VISIBLE);

            leftBarText.setTextColor(getResources().getColor(R.color.colorPrimaryBlue, null));
            rightBarText.setTextColor(getResources().getColor(R.color.colorSupportGray1, null));

            // インジケータ設定
            indicator.smoothSlideTo(0);
        } else {

            titleBar.setActionTextEnable(false);
            titleBar.showAction(false);

            leftContentLayout.setVisibility(View.GONE);
            rightContentLayout.setVisibility(View.VISIBLE);

            rightBarText.setTextColor(getResources().getColor(R.color.colorPrimaryBlue, null));
            leftBarText.setTextColor(getResources().getColor(R.color.colorSupportGray1, null));

            // インジケータ設定
            indicator.smoothSlideTo(1);
        }
    }

    @Override
    public void onClick(View v) {
        // A tap that CheckClickHelper.isTwoClick() flags is dropped before any tab change.
        if (CheckClickHelper.isTwoClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.rl_left_bar:
                showTab(true);
                break;
            case R.id.rl_right_bar:
                showTab(false);
                break;
        }
    }


    /**
     * Reloads both lists for the same customerId; the presenter calls this after all transaction
     * notifications were marked read.
     */
    public void changeView() {
        presenter.getListData(customerId);
    }

    /**
     * 一覧初期化
     *
     * @param info 取引通知および重要なお知らせ
     */
    public void getListData(DTONotificationInfoResult info, int badgeNumber, int alertBadgeNumber) {
        // The count is stored first so a later showTab(true) uses the new value.
        unreadCount = badgeNumber;
        // The current lists are emptied before the fields are pointed at the lists from info.
        transactionNotifications.clear();
        alertNotifications.clear();
        transactionNotifications = info.getTransactionNotificationInfos();
        alertNotifications = info.getAlertNotificationInfos();

        /*push*/
        DTONotiContByReminidData dtoNotiContByReminidData = UrlSchemeHelper.getDtoNotiContByReminidData();
        // If pending push data exists, each loaded transaction notification whose contents id
        // matches it has its detail opened through the presenter, and the pending data is reset.
        // If no id matches, the pending data stays set for a later load.
        if ( null != UrlSchemeHelper.getDtoNotiContByReminidData()) {
            for (DTOTransactionNotificationInfo dtoTransactionNotificationInfo:transactionNotifications) {
                if (dtoTransactionNotificationInfo.getTransactionNotificationContentsId() == dtoNotiContByReminidData.getTransactionNotificationContentsId()) {
                    presenter.leftMoveToNoticeDetailsScene(dtoTransactionNotificationInfo);
                    UrlSchemeHelper.reset();
                }
            }
        }

        // Enabled only while the left tab is visible and there are unread items; shown whenever
        // the left tab is visible. With badgeNumber 0 on the left tab the action is visible but
        // disabled.
        titleBar.setActionTextEnable(leftContentLayout.getVisibility() == View.VISIBLE && badgeNumber > 0);
        titleBar.showAction(leftContentLayout.getVisibility() == View.VISIBLE);
        // A zero count hides the badge; otherwise the number is shown, so 5 displays as "5". The
        // right badge follows the same rule.
        if (badgeNumber == 0){
            leftCountText.setVisibility(View.GONE);
        }else{
            leftCountText.setVisibility(View.VISIBLE);
            leftCountText.setText(String.valueOf(badgeNumber));
        }
        if (alertBadgeNumber == 0) {
            rightCountText.setVisibility(View.GONE);
        }
        else {
            rightCountText.setVisibility(View.VISIBLE);
            rightCountText.setText(String.valueOf(alertBadgeNumber));
        }

        // New adapters are built on each load so each ListView reads the lists just assigned.
        leftAdapter = new NoticeLeftAdapter(this, transactionNotifications);
        leftListView.setAdapter(leftAdapter);

        rightAdapter = new NoticeRightAdapter(this, alertNotifications);
        rightListView.setAdapter(rightAdapter);

        // An empty list swaps its ListView for the no-data layout, and a non-empty one restores
        // the list; each tab is checked on its own.
        if (transactionNotifications.size() == 0) {
            leftListView.setVisibility(View.GONE);
            leftNoDataLayout.setVisibility(View.VISIBLE);
        } else {
            leftListView.setVisibility(View.VISIBLE);
            leftNoDataLayout.setVisibility(View.GONE);
        }

        if (alertNotifications.size() == 0) {
            rightListView.setVisibility(View.GONE);
            rightNoDataLayout.setVisibility(View.VISIBLE);
        } else {
            rightListView.setVisibility(View.VISIBLE);
            rightNoDataLayout.setVisibility(View.GONE);
        }

    }

}
