/*
 * Runs the banking home screen: a pull-to-refresh page with a total-balance header, notice and
 * help icons, and a list that is either a flat list of recent transactions or grouped accounts.
 * The host activity implements HomeFragmentListener, is stored in onAttach, and receives
 * navigation and data requests; it pushes results back through updateView and the two badge
 * setters. setViewStatus is the central switch: it stores the status and result, refreshes the
 * lists through loadHomeInfo, then either shows shimmering placeholders and asks the host for
 * data, or binds the header and one of two adapters. A two-step user guide is layered over the
 * preview icon and a list row, and analytics go through the application's Firebase instance.
 */
package jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneFragment;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountBalanceInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOBankAccountInfoData;
import jp.co.solsanex.banking.data.entity.usecase.DTOBankTransactionData;
import jp.co.solsanex.banking.data.entity.usecase.DTOGlobalInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOHomeInfoResult;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneFragment.Group.GroupItemDecoration;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneFragment.Group.GroupRecyclerAdapter;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneFragment.Group.HomeGroup;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneFragment.Group.HomeGroupHeaderHolder;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneFragment.Group.HomeGroupItemHolder;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.component.GuideTip;
import jp.co.solsanex.banking.shared.component.GuideTipView;
import jp.co.solsanex.banking.shared.component.PaddingOffset;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.helper.SharedPreferencesHelper;
import jp.co.solsanex.banking.shared.helper.StringHelper;
import jp.co.solsanex.banking.shared.worker.LaunchWorker;

import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.BroccoliGradientDrawable;

import org.jetbrains.annotations.NotNull;

import unnamed.CommonHelper;
import unnamed.HomeRefreshListener;
import unnamed.HomeGroupRecyclerAdapter;
import unnamed.HomeGroupClickListener;
import unnamed.HomeChildClickListener;

/**
 * Fragment for the home screen; it handles its own clicks and implements BaseView. Most fields are
 * public view references filled in onCreateView and used by every later method, so they stay null
 * if that method takes its early return.
 */
public class HomeFragment extends Fragment implements View.OnClickListener, BaseView,
        NestedScrollView.OnScrollChangeListener {
    /**
     * コンテキスト
     */
    public Context context;
    /**
     * 1画面ビュー
     */
    public View rootView;
    /**
     * 1画面ホームFragmentListenerインタフェース
     */
    public HomeFragmentListener listener;
    /**
     * 1画面ホームリクエスト情報
     */
    public DTOHomeInfoResult homeInfoResult;
    /**
     * 1画面ホームアカウント情報
     */
    public ArrayList<DTOAccountBalanceInfo> accountBalanceInfos;
    /**
     * 1画面ホーム入出金情報
     */
    public ArrayList<DTOBankTransactionData> bankTransactionList;
    /**
     * 表示の銀行口座情報
     */
    public DTOBankAccountInfoData bankAccountInfo;
    /**
     * 1画面ホーム入出金明細情報
     */
    public HomeRecyclerAdapter homeAdapter;
    /**
     * グループによるリスト切り替え
     */
    public GroupRecyclerAdapter<HomeGroup, HomeGroupHeaderHolder, HomeGroupItemHolder> groupAdapter;
    /**
     * Kept so setupListAdapter can remove this decoration from the RecyclerView when leaving
     * grouped mode.
     */
    public GroupItemDecoration groupItemDecoration;
    /**
     * ユーザーガイド
     */
    public GuideTip guideTip;
    /**
     * First guide bubble; when it is non-null, showUserGuide2 and showGuideView2 treat the second
     * guide as following the first in the same overlay.
     */
    public GuideTipView userGuideTipView;
    /**
     * Second guide bubble, pointing at a list row.
     */
    public GuideTipView userGuideTipView2;
    /**
     * ガイドビューの高さオフセット有無
     */
    public boolean guideOffsetEnabled = false;
    /**
     * 合計残高表示FLG(true：プレビュー OFF / false：プレビュー ON)
     */
    public boolean amountHidden = false;
    /**
     * 1画面のステータス
     */
    public HomeSceneActivity.HomeStatus homeStatus = HomeSceneActivity.HomeStatus.STS001;
    /**
     * プレビューON/OFF フラグ
     *
     */
    public boolean previewOn = false;

    /**
     * 作成
     *
     * @param inflater           LayoutInflater
     * @param container          ViewGroup
     * @param savedInstanceState Bundle
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A state saved by onSaveInstanceState (IS_CLEAN true) combined with
        // GlobalVariable.needToSplash restores the global info and returns a bare layout. None of
        // the view fields, listeners or refresh settings below are set up on this path.
        if (null != savedInstanceState && savedInstanceState.getBoolean("IS_CLEAN") && GlobalVariable.needToSplash) {
            DTOGlobalInfo glo = (DTOGlobalInfo) savedInstanceState.getSerializable("GLOBAL_INFO");
            glo.setGlobal();
            rootView = inflater.inflate(R.layout.activity_home_frame_layout, container, false);
            return rootView;
        }

        // The activity is stored as the context; later code casts it to Activity for window flags.
        context = getActivity();
        rootView = inflater.inflate(R.layout.activity_home_frame_layout, container, false);
        // The overlay holder exists before any guide is asked for: the second guide shown on its own
        // (showUserGuide2 from the host) closes it when no row is there to point at.
        guideTip = new GuideTip(context);
        // Picks up any result already assigned to homeInfoResult before the view was created; with
        // a null result the lists keep their previous values.
        loadHomeInfo();
        this.nestedScrollView = rootView.findViewById(R.id.nsv_home);
        nestedScrollView.setOnScrollChangeListener(this);
        this.recyclerView = rootView.findViewById(R.id.rv_home_recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        this.refreshLayout = rootView.findViewById(R.id.srl_home);
        //重要なお知らせ件数
        importantBadgeLayout = rootView.findViewById(R.id.cl_home_fetch_important_badge_number);
        importantBadgeText = rootView.findViewById(R.id.tv_home_fetch_important);
        fetchImportantButton = rootView.findViewById(R.id.btn_home_fetch_important);
        fetchImportantButton.setOnClickListener(this);
        // The refresh header shows only the loading logo: icon size 32, margin -16, no
        // last-updated time, title text size 0.
        ClassicsHeader header = new ClassicsHeader(this.context);
        header.setPrimaryColorId(R.color.colorPrimaryBlue);
        // 更新中のロゴ
        header.setArrowResource(R.mipmap.ic_home_loading);
        header.setProgressResource(R.mipmap.ic_home_loading);
        // ロゴサイズ
        header.setDrawableArrowSize(32);
        header.setDrawableProgressSize(32);
        header.setDrawableMarginRight(-16);
        //最終更新時間
        header.setEnableLastTime(false);
        header.setFinishDuration(100);
        header.setTextSizeTitle(0);
        refreshLayout.setRefreshHeader(header);
        // Header height 40; the two rates below control how far a drag moves the header and at
        // what fraction a refresh starts.
        refreshLayout.setHeaderHeight(40);
        //ドラッグ率
        refreshLayout.setDragRate(0.8F);
        //リフレッシュ発動率
        refreshLayout.setHeaderTriggerRate(0.9F);
        // Content ignores touches while a refresh runs, and HomeRefreshListener gets this fragment
        // so it can trigger reloads.
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setOnRefreshListener(new HomeRefreshListener(this));
        // サポート情報
        this.helpIcon = rootView.findViewById(R.id.iv_home_help_icon);
        helpIcon.setOnClickListener(this);
        // お知らせ情報
        this.noticeIcon = rootView.findViewById(R.id.iv_home_notice_icon);
        noticeIcon.setOnClickListener(this);
        // 合計残高　プレビュー 開閉
        TextView btnPreview = rootView.findViewById(R.id.tv_home_preview_btn);
        btnPreview.setOnClickListener(this);
        this.previewImage = rootView.findViewById(R.id.tv_home_preview_img);
        // 明細リストへボタン
        this.transactionListButton = rootView.findViewById(R.id.tv_home_transaction_list_btn);
        transactionListButton.setOnClickListener(this);
        // 照会時間
        this.responseTimeText = rootView.findViewById(R.id.tv_home_response_time);
        // 更新日時
        this.updatedLabel = rootView.findViewById(R.id.tv_home_updated_lbl);
        // 資産総合残高
        this.totalAssetBalanceText = rootView.findViewById(R.id.tv_home_total_asset_balance);
        // 通貨コード
        this.currencyCodeText = rootView.findViewById(R.id.tv_home_bank_currency_code);
        // 残高ラベル
        this.balanceText = rootView.findViewById(R.id.tv_home_balance);
        // プレースホルダー
        this.placeholderResponseTime = rootView.findViewById(R.id.tv_home_place_holder_response_time);
        this.placeholderTotalBalance = rootView.findViewById(R.id.tv_home_place_holder_total_asset_balance);
        this.placeholderAccountNumber = rootView.findViewById(R.id.tv_home_place_holder_branch_acccount_number);

        // アイテムヘッダーラウト静的画面
        this.itemHeaderLayout = rootView.findViewById(R.id.cl_home_item_header);
        // 口座名
        this.branchNameText = rootView.findViewById(R.id.tv_home_branch_kanji_name);
        // 補助口座種類
        this.additionalAccountTypeText = rootView.findViewById(R.id.tv_home_additional_account_type);
        // 支店番号-口座番号
        this.branchAccountNumberText = rootView.findViewById(R.id.tv_home_branch_acccount_number);
        //エラー
        this.errorLayout = rootView.findViewById(R.id.cl_home_error);
        //最近取引明細
        this.recentLabel = rootView.findViewById(R.id.tv_home_recent_lbl);
        // Runs only after every view lookup above, because setViewStatus writes to those views at
        // once.
        this.homeStatus = HomeSceneActivity.HomeStatus.STS001;
        this.setViewStatus(homeStatus, homeInfoResult);
        // The application object must be a LaunchWorker; the analytics methods use this reference,
        // and the static notification manager is set here for LaunchWorker's use.
        mLaunchWorker = (LaunchWorker) context.getApplicationContext();
        LaunchWorker.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return rootView;
    }

    /**
     * onResume
     */
    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen view on every resume, hidden or not.
        sendFirebaseScreenView(FirebaseHelper.ScreenID.HomeScene, HomeFragment.class.getSimpleName());
        // When this fragment is hidden with show/hide, onResume skips the refresh below;
        // onHiddenChanged repeats it when the fragment is shown again.
        if (!isHidden()) {
            this.nestedScrollView.scrollTo(0, 0);
            listener.setActivityStatusBarColor(R.color.colorPrimaryBlue, true);
            listener.fetchImportantBadgeNumber();
            // 資産総合残高　プレビューフラグ
            if (totalAssetBalanceText.getVisibility() == View.VISIBLE) {
                this.amountHidden = SharedPreferencesHelper.getIntData(context, "totalAmountHideFlag") == 0;
                setAmountPreview(amountHidden);
            }
        }
    }

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

    }

    /**
     * @param activity Activity
     */
    @Override
    public void onAttach(@NotNull Context activity) {
        // listener is set only when the host implements HomeFragmentListener; otherwise it stays
        // null.
        super.onAttach(activity);
        if (activity instanceof HomeFragmentListener) {
            listener = (HomeFragmentListener) activity;
        }
    }

    /**
     * アクティビティーが閉じる時メソッド
     */
    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the host reference so it is not used after detaching.
        listener = null;
    }

    /**
     * 共通クリックメソッド
     *
     * @param v view
     */
    @Override
    public void onClick(View v) {
        // A click is dropped whenever CheckClickHelper.isTwoClick reports true.
        if (CheckClickHelper.isTwoClick()) return;
        switch (v.getId()) {
            // Passing the current amountHidden toggles the mask: a hidden amount (true) is shown,
            // a shown one (false) is hidden. The host is then told through changeView.
            case R.id.tv_home_preview_btn:
                setAmountPreview(this.amountHidden);
                listener.changeView();
                break;
            case R.id.tv_home_transaction_list_btn:
                sendFirebaseEvent(FirebaseHelper.EventID.DepositWithdraw1BTN);
                listener.goTransactionListScene(homeInfoResult, bankAccountInfo);
                break;
            // The important-notice button and the notice icon lead to the same screen.
            case R.id.btn_home_fetch_important:
            case R.id.iv_home_notice_icon:
                listener.goNotice();
                break;
            case R.id.iv_home_help_icon:
                listener.goHelp();
                break;
        }
    }

    /**
     * 合計残高　プレビューメソッド
     *
     * @param keep true：合計残高表示
     */
    public final void setAmountPreview(boolean keep) {
        // keep true shows the formatted total and sets amountHidden false; keep false shows a dash
        // mask and sets amountHidden true. The currency comes from the first account of the first
        // balance info, so both lists must be non-empty.
        if (keep) {
            this.previewImage.setBackgroundResource(R.mipmap.ic_home_preview_on);

            String balance = StringHelper.getFormatAmount(
                    homeInfoResult.getAccountBalanceItemActivityItemResult().getTotalAssetBalance(),
                    accountBalanceInfos.get(0).getBankAccountInfoDataList().get(0).getCurrencyCode());

            TextView content = this.totalAssetBalanceText;

            Context context = this.context;
            content.setText(balance);

            // Available width starts at the screen width in pixels, minus the drawn width of the
            // balance label and currency code. Example: on a 1080 px screen with labels measuring
            // 200 and 60 px, 820 px remain before the 74 dp margin (36 + 19 * 2) is subtracted.
            float textViewMaxWidth = context.getResources().getDisplayMetrics().widthPixels;

            //ユーザーが設定したテキストに基づいて動的に表示
            TextView[] textView = new TextView[]{balanceText, currencyCodeText};
            for (TextView view : textView) {
                textViewMaxWidth -= view.getPaint().measureText(view.getText().toString());
            }
            float contentWidth = textViewMaxWidth - StringHelper.dip2px(context, 36 + 19 * 2);
            final int defaultTextSize = Math.min(36, 36);
            final int minimalTextSize = Math.max(4, 4);
            // Starts at size 36. Each pass lowers the size by one and measures again, stopping
            // once the amount fits contentWidth or the size drops below 4.
            content.setTextSize(defaultTextSize);
            float textSize = content.getTextSize();
            while (content.getPaint().measureText(content.getText().toString()) > contentWidth) {
                textSize = textSize - 1;
                content.setTextSize(textSize);
                if (textSize < minimalTextSize) {
                    break;
                }
            }
            amountHidden = false;

        } else {
            this.previewImage.setBackgroundResource(R.mipmap.ic_home_preview);
            this.totalAssetBalanceText.setText("- - - - - - ");
            amountHidden = true;
        }
        // Stores the visible state and redraws the grouped list, whose rows read it through
        // isPreviewFlg.
        this.previewOn = keep;
        if (groupAdapter != null) groupAdapter.notifyDataSetChanged();
    }


    /**
     * @return boolean
     */
    public boolean isPreviewFlg() {
        // True while the total balance is shown unmasked.
        return this.previewOn;
    }

    // <editor-fold desc="1画面ホーム初期化メソッド">

    /**
     * 1画面ホーム初期化メソッド
     * setViewStatus
     *
     * @param homeStatus     HomeSceneActivity.HomeStatus
     * @param homeInfoResult DTOHomeInfoResult
     */
    public void updateView(HomeSceneActivity.HomeStatus homeStatus, DTOHomeInfoResult homeInfoResult) {
        // Entry point for the host to push a new status and result.
        setViewStatus(homeStatus, homeInfoResult);
    }


    /**
     * true でタッチ操作を受け付け、false でタッチ操作を無効にする
     */
    public final void setWindowTouchBlocked(boolean block) {
        // true clears FLAG_NOT_TOUCHABLE so the window takes touches again; false sets it so
        // touches are ignored.
        if (block) ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        else ((Activity) context).getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * 画面ステータスに応じた表示設定
     *
     * @param homeStatus     HomeSceneActivity.HomeStatus
     * @param homeInfoResult DTOHomeInfoResult
     */
    public final void setViewStatus(HomeSceneActivity.HomeStatus homeStatus, DTOHomeInfoResult homeInfoResult) {
        // The status and result are stored before loadHomeInfo, so the lists match the result
        // passed in.
        this.homeStatus = homeStatus;
        LogHelper.d("-----Home", "setViewStatus:" + homeStatus);
        this.homeInfoResult = homeInfoResult;
        loadHomeInfo();
        this.totalAssetBalanceText.setVisibility(View.VISIBLE);
        this.updatedLabel.setVisibility(View.VISIBLE);
        this.previewImage.setVisibility(View.VISIBLE);
        this.balanceText.setVisibility(View.VISIBLE);
        // Touches are re-enabled at the start of every call; only the placeholder branch turns
        // them off again.
        setWindowTouchBlocked(true);
        // Branches on the enum's position, not on its constants, so reordering
        // HomeSceneActivity.HomeStatus changes which branch runs. Positions 2 and 7 show grouped
        // accounts, 1 and 6 the flat transaction list, 0 the placeholders; any other position gets
        // only the delayed scroll.
        switch (homeStatus.ordinal()) {
            case 2:
            case 7:
                //資産情報がある場合使う
                if (homeAdapter != null) {
                    // Dropping the list adapter makes setupListAdapter build a new one the next
                    // time list mode is entered.
                    homeAdapter = null;
                }
                // The grouped adapter, its decoration and its click listeners are created only
                // once; later calls in this mode only refresh its data through update.
                if (groupAdapter == null) {
                    LayoutInflater inflater = LayoutInflater.from(this.context);

                    List<HomeGroup> groupList = buildHomeGroups();

                    groupAdapter = new HomeGroupRecyclerAdapter(this,groupList,inflater);
                    recyclerView.setAdapter(groupAdapter);

                    groupItemDecoration = new GroupItemDecoration(groupAdapter);
                    // No divider above the first group, and a 16 dp empty rectangle between
                    // groups.
                    groupItemDecoration.setFirstDividerEnabled(false);
                    GradientDrawable dividerDrawable = new GradientDrawable();
                    dividerDrawable.setShape(GradientDrawable.RECTANGLE);
                    dividerDrawable.setSize(0, StringHelper.dip2px(context, 16));
                    groupItemDecoration.setGroupDivider(dividerDrawable);
                    recyclerView.addItemDecoration(groupItemDecoration);
                    groupAdapter.setOnGroupClickListener(new HomeGroupClickListener(this));
                    groupAdapter.setOnChildClickListener(new HomeChildClickListener(this));
                }
                this.balanceText.setText(R.string.HomeScene_layout005);
                this.itemHeaderLayout.setVisibility(View.GONE);
                this.transactionListButton.setVisibility(View.GONE);
                bindHomeHeader();
                groupAdapter.update(buildHomeGroups());
                // Ends any running pull-to-refresh; false is the success flag passed to the
                // refresh layout.
                refreshLayout.finishRefresh(false);
                setWindowTouchBlocked(true);
                listener.goSpecialPresent();
                break;
            case 1:
            case 6:
                setupListAdapter();
                bindHomeHeader();
                // Requires at least one balance info with at least one account. The first account
                // becomes the one shown, and the one used by the memo and transaction-list
                // navigation.
                bankAccountInfo = accountBalanceInfos.get(0).getBankAccountInfoDataList().get(0);
                //「ｴﾗｰ」リンク表示判定
                if (null != bankAccountInfo.getError()) {
                    errorLayout.setVisibility(View.VISIBLE);
                } else {
                    errorLayout.setVisibility(View.GONE);
                }
                //口座情報
                branchNameText.setText(bankAccountInfo.getBranchKanjiName());
                additionalAccountTypeText.setText(bankAccountInfo.getAdditionalAccountType());
                String numberStr = bankAccountInfo.getAccountNumber();
                // Numbers of 7 or more characters go through CommonHelper.lastChars(…, 7). A
                // result starting with "0" then loses that one character; "0123456" becomes
                // "123456". Shorter numbers are shown as given.
                if (numberStr.length() >= 7) {
                    numberStr = CommonHelper.lastChars(numberStr, 7);
                    if (numberStr.startsWith("0")) {
                        numberStr = numberStr.substring(1);
                    }
                }
                String branchAccountNumber = bankAccountInfo.getBranchNumber() + "-" + numberStr;
                branchAccountNumberText.setText(branchAccountNumber);
                //データ更新
                homeAdapter.updateList(bankTransactionList);
                //アダプターに最新のデータでリストビューを更新
                homeAdapter.notifyDataSetChanged();
                TextView button = this.transactionListButton;
                String accountType = this.bankAccountInfo.getAccountType();
                String strAdditionalAccountType = this.bankAccountInfo.getAdditionalAccountType();
                boolean isEnable;
                // For account type "9", the transaction-list button is disabled when the
                // additional type is one of seven fixed strings. For other types it is disabled
                // only when the type is "2" and the additional type equals one fixed string.
                if ("9".equals(accountType)) {
                    isEnable = !("\u5b9a\u671f".equals(strAdditionalAccountType) || "\u7a4d\u7acb".equals(strAdditionalAccountType) ||
                            "\u5916\u8ca8\u5b9a\u671f(\uff25\uff35\uff32)".equals(strAdditionalAccountType) || "\u5916\u8ca8\u5b9a\u671f(\uff35\uff33\uff24)".equals(strAdditionalAccountType) ||
                            "\u5916\u8ca8\u5b9a\u671f(\uff27\uff22\uff30)".equals(strAdditionalAccountType) || "\u5916\u8ca8\u5b9a\u671f(\uff23\uff28\uff26)".equals(strAdditionalAccountType) ||
                            "\u30b0\u30ed\u30fc\u30d0\u30eb\u53e3\u5ea7".equals(strAdditionalAccountType));
                } else {
                    isEnable = !("2".equals(accountType) && "\u5f53\u5ea7".equals(strAdditionalAccountType));
                }
                button.setEnabled(isEnable);
                refreshLayout.finishRefresh(false);
                setWindowTouchBlocked(true);
                listener.goSpecialPresent();
                break;
            case 0:
                // The list adapter must exist before showPlaceholders, which blanks it. The host
                // is then asked to load data for the global customer id, and the data comes back
                // through updateView.
                setupListAdapter();
                showPlaceholders();

                listener.getHomeInit(GlobalVariable.customerId, this.homeStatus);
                break;

            default:
                break;
        }
        // A Handler created without a looper uses the calling thread's looper. The scroll to the
        // top is deferred 100 ms, so it runs after the work queued by the adapter changes above.
        Handler handler = new Handler();
        Runnable run = () -> nestedScrollView.scrollTo(0, 0);
        handler.postDelayed(run, 100);
    }

    // </editor-fold>

    public final List<HomeGroup> buildHomeGroups(){
        // Builds one group per balance info, with that info's account list as the children, in the
        // same order.
        ArrayList<HomeGroup> groupList = new ArrayList<>();
        for (DTOAccountBalanceInfo info : accountBalanceInfos) {
            groupList.add(new HomeGroup(info,info.getBankAccountInfoDataList()));
        }
        return groupList;
    }

    // <editor-fold desc="ホーム入出金明細に関するメソッド">

    /**
     * 入出金明細データ読み込み
     */
    public final void loadHomeInfo() {
        // Both lists are replaced only when the result and its nested balance result are present;
        // otherwise they keep their earlier contents.
        if (homeInfoResult != null && homeInfoResult.getAccountBalanceItemActivityItemResult() != null) {
            accountBalanceInfos = homeInfoResult.getAccountBalanceItemActivityItemResult().getAccountBalanceInfos();
            bankTransactionList = homeInfoResult.getAccountBalanceItemActivityItemResult().getBankTransactionDataList();
        }
    }

    /**
     * プレースホルダー表示
     */
    public final void showPlaceholders() {
        // レスポンス時刻
        this.responseTimeText.setText("");
        // 更新日時
        this.updatedLabel.setVisibility(View.GONE);
        // 残高ラベル
        this.balanceText.setVisibility(View.GONE);
        // 残高
        this.totalAssetBalanceText.setVisibility(View.GONE);
        // Clears and hides the header values so only the placeholder shapes show while data loads.
        this.totalAssetBalanceText.setText("");

        // 通貨コード
        this.currencyCodeText.setText("");
        // 資産総合残高プレビュー
        this.previewImage.setVisibility(View.GONE);
        // 口座名
        this.branchNameText.setText("");
        // 補助口座種類
        this.additionalAccountTypeText.setText("");
        // 支店番号-口座番号
        this.branchAccountNumberText.setText("");
        // 最近取引明細
        this.recentLabel.setText("");
        // 明細リストへボタン
        this.transactionListButton.setText("");
        // Placeholders are registered only while broccoli is null. A repeated call while they are
        // showing skips re-adding them but still blanks the list and blocks touches.
        if (broccoli == null) {
            broccoli = new Broccoli();
            applyBroccoliGradient(broccoli,
                    R.color.colorWhiteOpacity14,
                    R.color.colorPrimaryBlueOpacity80,
                    this.placeholderResponseTime,
                    this.placeholderTotalBalance);

            applyBroccoliGradient(broccoli,
                    R.color.colorSecondaryGray,
                    R.color.colorWhiteOpacity80,
                    this.branchNameText,
                    this.additionalAccountTypeText,
                    this.placeholderAccountNumber);

            // The host may add its own views to the shimmer or return null to add none.
            View[] holderLabels = listener.onAddPlaceholder();
            if (holderLabels != null) {
                applyBroccoliGradient(broccoli,
                        R.color.colorSecondaryGray,
                        R.color.colorWhiteOpacity80,
                        holderLabels);
            }
            broccoli.show();
        }
        // Needs homeAdapter to be set, which setupListAdapter ensures on the loading path.
        homeAdapter.setRecyclerBlank();
        // 明細リスト
        homeAdapter.notifyDataSetChanged();
        // Window touches stay blocked until a later setViewStatus re-enables them.
        setWindowTouchBlocked(false);
    }

    /**
     * Gives each target a shimmering gradient from startColorID to endColorID, with a 2 dp corner
     * radius, 1000 as the animation duration and a linear interpolator, all registered on the
     * given Broccoli.
     */
    public final void applyBroccoliGradient(@NotNull Broccoli broccoli, int startColorID, int endColorID, @NotNull View... targets) {
        // The loop has no increment of its own. It advances only by the index that
        // CommonHelper.addPlaceholderSum returns, so that call must return a value above i or the
        // loop never ends.
        for (int i = 0, length = targets.length; i < length; ) {
            View target = targets[i];
            // プレースホルダーを追加し、次のインデックスを受け取る
            i = CommonHelper.addPlaceholderSum(CommonHelper.placeholderBuilderFor(target),
                    new BroccoliGradientDrawable(
                            target.getContext().getColor(startColorID),
                            target.getContext().getColor(endColorID),
                            StringHelper.dip2px(context, 2F),
                            1000,
                            new LinearInterpolator()),
                    broccoli, i, 1);
        }
    }

    /**
     * ヘッダーの更新
     */
    public final void bindHomeHeader() {
        // Without a result, falls back to placeholders. Otherwise it formats the response time
        // from "yyyy-MM-dd HH:mm:ss" into a display pattern with the weekday.
        if (homeInfoResult == null) {
            showPlaceholders();
        } else {
            // データの表示
            // 照会時刻

            responseTimeText.setText(DateHelper.getDateWithE(
                    DateHelper.getDate(homeInfoResult.getAccountBalanceItemActivityItemResult().getResponseTime(), "yyyy-MM-dd HH:mm:ss"),
                    "yyyy\u5e74M\u6708d\u65e5(E) HH:mm"));
            // test
            String log = "---\u54c1\u8cea\u6539\u5584ITB\u78ba\u8a8d\u7528---";
            LogHelper.e(log, "\u30ed\u30b0start_\u30c6\u30fc\u30de\u2461-1\u7b87\u6240No.92_\u30ed\u30b0end");
            //資産更新日：総合残高
            if ("JPY".equals(accountBalanceInfos.get(0).getBankAccountInfoDataList().get(0).getCurrencyCode())) {
                currencyCodeText.setText(R.string.HomeScene_currency_code);
            } else {
                currencyCodeText.setText(accountBalanceInfos.get(0).getBankAccountInfoDataList().get(0).getCurrencyCode());
            }
            // 合計残高：プレビューフラグ
            boolean totalAmountHideFlag = SharedPreferencesHelper.getIntData(context, "totalAmountHideFlag") == 0;
            this.amountHidden = totalAmountHideFlag;
            setAmountPreview(amountHidden);
        }

        // A non-null broccoli means placeholders are showing; they are removed and the host is
        // told so it can clean up the views it added.
        if (broccoli != null) {
            broccoli.removeAllPlaceholders();
            broccoli = null;
            listener.onRemovePlaceholder();
        }
    }

    public final void setupListAdapter() {
        // Leaving grouped mode removes its divider decoration too, or the group gaps would stay on
        // the flat list.
        if (groupAdapter != null) {
            recyclerView.removeItemDecoration(groupItemDecoration);
            groupAdapter = null;
        }
        // The list adapter and its row-click handler are created once and reused.
        if (homeAdapter == null) {
            homeAdapter = new HomeRecyclerAdapter(context, R.layout.activity_home_item, bankTransactionList);
            homeAdapter.setHomeOnItemClickListener((parent, view, data, position) -> {
                DTOBankTransactionData result = (DTOBankTransactionData) data;
                LogHelper.d("-----Home", "ItemPosition:" + position + "_Information:" + result.getTransactionInformation());
                // Reads the bankAccountInfo field at click time, so the row opens with the account
                // bound most recently.
                listener.goSetMemoScene(result, bankAccountInfo);
            });
        }
        this.recyclerView.setAdapter(homeAdapter);
        this.errorLayout.setVisibility(View.GONE);
        this.balanceText.setText(R.string.HomeScene_layout002);
        // Resource id 0 removes the list's background.
        this.recyclerView.setBackgroundResource(0);
        this.itemHeaderLayout.setVisibility(View.VISIBLE);
        this.recentLabel.setText(R.string.HomeScene_layout003);
        this.transactionListButton.setVisibility(View.VISIBLE);
        this.transactionListButton.setText(R.string.HomeScene_layout004);
    }


    // </editor-fold>

    // <editor-fold desc="ユーザーガイドwindowVIewに関するメソッド">

    /**
     * 再ロード
     */
    public void reLoad() {

        // With a result, the screen reloads only when DateHelper.dateCompareMinute(now,
        // responseTime) is true; otherwise reLoad does nothing. Without a result it always
        // reloads.
        if (homeInfoResult != null && homeInfoResult.getAccountBalanceItemActivityItemResult() != null) {
            Date responseTimeDate = DateHelper.getDate(homeInfoResult.getAccountBalanceItemActivityItemResult().getResponseTime(), "yyyy-MM-dd HH:mm:ss");
            if (DateHelper.dateCompareMinute(new Date(System.currentTimeMillis()), responseTimeDate)) {
                this.homeStatus = HomeSceneActivity.HomeStatus.STS001;
                this.setViewStatus(homeStatus, homeInfoResult);

            }
        } else {
            this.homeStatus = HomeSceneActivity.HomeStatus.STS001;
            this.setViewStatus(homeStatus, homeInfoResult);
        }
    }

    /**
     * ユーザーガイドwindowVIewメソッド
     */
    public void showUserGuide() {
        // Deferred 100 ms through the preview icon's queue, so the icon has been laid out before
        // the guide measures it.
        previewImage.postDelayed(this::showGuideTip, 100);
    }

    /**
     * ユーザーガイドwindowVIew1の作成
     */
    public final void showGuideTip() {
        // Replaces the overlay made in onCreateView, so guide 2 opened from this bubble shares the
        // new overlay.
        guideTip = new GuideTip(context);
        userGuideTipView = new GuideTipView.Builder(context)
                .setTargetView(previewImage)
                .setHighLightViewPadding(new PaddingOffset(20, 20, 20, 20))
                .setPercent(0.05F, 0.9F)
                .setShape(GuideTipView.Shape.Oval)
                .setTriangleDirection(GuideTipView.Direction.TOP)
                .setText(context.getString(R.string.user_guide_01), context.getString(R.string.user_guide_02))
                .setOnClickListener(view -> {
                    userGuideTipView.hide();
                    // The flag defaults to true. The first click chains into guide 2 and stores
                    // false; on later showings a click just closes the overlay.
                    if (SharedPreferencesHelper.getBooleanData(context, "USER_GUIDE_B_READ_FLAG", true)) {
                        showUserGuide2();
                        SharedPreferencesHelper.saveData(context, "USER_GUIDE_B_READ_FLAG", false);
                    } else {
                        guideTip.hide();
                    }
                })
                .build().create();
        // With guideOffsetEnabled, the bubble's height offset is 40 dp.
        if (guideOffsetEnabled) {
            userGuideTipView.setOffsetHeight(StringHelper.dip2px(context, 40));
        }
        userGuideTipView.show();
        guideTip.show(userGuideTipView);
    }

    /**
     * ユーザーガイドwindowVIew2のターゲットビュー
     */
    public View guideTargetView;

    /**
     * ユーザーガイドwindowVIew2
     */
    public void showUserGuide2() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // In list mode the guide points at the first visible row with the arrow at the bottom; in
        // grouped mode at the second child (index 1) with the arrow at the top. getChildAt returns
        // null when no child exists at that index.
        if (homeAdapter != null && homeAdapter.getItemCount() > 0 && layoutManager != null) {
            if (userGuideTipView != null) {
                guideTargetView = layoutManager.getChildAt(0);
                this.showGuideView2(GuideTipView.Direction.BOTTOM);
            } else {
                // Without guide 1 the row lookup waits 100 ms on the main looper, and a fresh
                // overlay is created for this guide alone.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    guideTargetView = layoutManager.getChildAt(0);
                    guideTip = new GuideTip(context);
                    this.showGuideView2(GuideTipView.Direction.BOTTOM);
                }, 100);
            }
        } else if (groupAdapter != null && groupAdapter.getItemCount() > 0 && layoutManager != null) {
            if (userGuideTipView != null) {
                guideTargetView = layoutManager.getChildAt(1);
                this.showGuideView2(GuideTipView.Direction.TOP);
            } else {
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    guideTargetView = layoutManager.getChildAt(1);
                    guideTip = new GuideTip(context);
                    this.showGuideView2(GuideTipView.Direction.TOP);
                }, 100);
            }
        } else {
            guideTip.hide();
        }
    }

    /**
     * ユーザーガイド2の局部メソッド
     *
     * @param direction GuideTipView.Direction
     */
    public void showGuideView2(GuideTipView.Direction direction) {
        userGuideTipView2 = new GuideTipView.Builder(context)
                .setTargetView(guideTargetView)
                .setHighLightViewPadding(new PaddingOffset(20, 5, 20, 5))
                .setPercent(0.1F, 0.82F)
                .setTriangleDirection(direction)
                .setShape(GuideTipView.Shape.RoundRect)
                .setRadius(3F)
                .setText(context.getString(R.string.user_guide_03), context.getString(R.string.user_guide_04))
                .setOnClickListener(view -> {
                    userGuideTipView2.hide();
                    // One click on guide 2 closes both the bubble and the overlay.
                    guideTip.hide();
                })
                .build().create();
        // The 40 dp offset is applied only when guide 2 is shown without guide 1.
        if (guideOffsetEnabled && userGuideTipView == null) {
            userGuideTipView2.setOffsetHeight(StringHelper.dip2px(context, 40));
        }
        userGuideTipView2.show();
        guideTip.show(userGuideTipView2);
    }


    /**
     * お知らせアイコンのバッジ表示
     *
     * @param keepGoing バッジ件数
     */
    public void setIconBadgeNumber(int keepGoing) {
        // A count of 0 shows the plain icon; any other count, negative included, shows the badge
        // icon.
        if (keepGoing == 0) {
            noticeIcon.setImageResource(R.mipmap.ic_home_notice_clear);
        } else {
            noticeIcon.setImageResource(R.mipmap.ic_home_notice);
        }
        CommonHelper.logConcat("-----setIconBadgeNumber----", keepGoing, "-----HomeInit-----");
    }

    public void setImportantBadgeNumber(int keepGoing) {
        // A count of 0 hides the badge; any other value is shown as its decimal text.
        if (keepGoing == 0) {
            importantBadgeLayout.setVisibility(View.GONE);
        } else {
            importantBadgeLayout.setVisibility(View.VISIBLE);
            importantBadgeText.setText(String.valueOf(keepGoing));
        }
        CommonHelper.logConcat("-----setImportantBadgeNumber----", keepGoing, "-----HomeInit-----");
    }


    // </editor-fold>

    @Override
    public void showLoading() {

    }

    /**
     * These BaseView callbacks have empty bodies, so calls to them change nothing on this screen.
     */
    @Override
    public void showLoading(int type) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showErr(String msg) {

    }

    @Override
    public void moveToNextPage(Intent intent) {

    }

    @Override
    public void initView() {
        // Uses the interface's default initView.
        BaseView.super.initView();
    }

    @Override
    public void onHiddenChanged(boolean isKeep) {
        super.onHiddenChanged(isKeep);
        // isKeep false means the fragment has just become visible: scroll to the top, fetch the
        // badge count and set the status bar, as onResume does.
        if (!isKeep) {
            this.nestedScrollView.scrollTo(0, 0);
            listener.fetchImportantBadgeNumber();
            listener.setActivityStatusBarColor(R.color.colorPrimaryBlue, true);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull @NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the global state together with the IS_CLEAN flag that onCreateView checks to take
        // its early restore path.
        outState.putSerializable("GLOBAL_INFO", GlobalVariable.getGlobalInfo());
        outState.putBoolean("IS_CLEAN", true);
    }

    /**
     * Callbacks the host activity provides; the fragment calls them for data loading, navigation,
     * status bar color and placeholder views.
     */
    public interface HomeFragmentListener {
        void getHomeInit(int customerId, HomeSceneActivity.HomeStatus homeStatus);

        void changeView();

        void goNotice();

        void goHelp();

        void goSetMemoScene(DTOBankTransactionData transaction, DTOBankAccountInfoData goBankAccountInfo);

        void goTransactionListScene(DTOHomeInfoResult homeResult, DTOBankAccountInfoData goBankAccountInfo);

        /**
         * Callers in this file pass a color resource id as the first argument.
         */
        void setActivityStatusBarColor(int isKeep, boolean isDarkFont);

        void fetchImportantBadgeNumber();

        void goSpecialPresent();

        /**
         * Returns extra views to shimmer alongside the fragment's own, or null.
         */
        View[] onAddPlaceholder();

        /**
         * Called once each time the placeholders are removed in bindHomeHeader.
         */
        void onRemovePlaceholder();
    }

    // <editor-fold desc="画面Textに関するメソッド">

    /**
     * Text区域
     */
    public NestedScrollView nestedScrollView;
    /**
     * 照会時間
     */
    public TextView responseTimeText;
    public TextView placeholderResponseTime;
    public TextView updatedLabel;
    public TextView balanceText;
    public TextView totalAssetBalanceText;
    public TextView placeholderTotalBalance;
    public TextView currencyCodeText;
    public TextView placeholderAccountNumber;
    /**
     * プレビュー
     */
    public TextView previewImage;
    /**
     * 明細リスト区域
     */
    public ConstraintLayout itemHeaderLayout;
    /**
     * 口座名
     */
    public TextView branchNameText;
    /**
     * 補助口座種類
     */
    public TextView additionalAccountTypeText;
    /**
     * 支店番号-口座番号
     */
    public TextView branchAccountNumberText;
    /**
     * 明細リストへ
     */
    public TextView transactionListButton;
    /**
     * エラーメッセージ
     */
    public ConstraintLayout errorLayout;
    /**
     * 最近取引明細
     */
    public TextView recentLabel;
    /**
     * 明細リスト
     */
    public RecyclerView recyclerView;
    /**
     * プルダウンローディング
     */
    public RefreshLayout refreshLayout;
    /**
     * ヘルプ
     */
    public ImageView helpIcon;
    /**
     * お知らせ
     */
    public ImageView noticeIcon;
    /**
     * 重要なお知らせ
     */
    public ConstraintLayout importantBadgeLayout;
    /**
     * Shows the important-notice count when the badge is visible.
     */
    public TextView importantBadgeText;
    public Button fetchImportantButton;

    /**
     * Non-null only while placeholders are showing; bindHomeHeader removes them and resets this to
     * null.
     */
    public Broccoli broccoli;
    /**
     * The application object, used here only for its Firebase Analytics instance.
     */
    public LaunchWorker mLaunchWorker;
    // </editor-fold>
    /**
     * Firebase send event
     *
     * @param eventID FirebaseHelper.EventID
     */
    public void sendFirebaseEvent(FirebaseHelper.EventID eventID) {
        // The event name comes from FirebaseHelper.eventMap; a missing or empty entry falls back
        // to the enum name. It is logged as SELECT_CONTENT with content type "EventClick".
        String item_id = eventID.toString();
        String item_name = FirebaseHelper.eventMap.get(item_id);
        if (item_name == null || item_name.isEmpty()) item_name = item_id;
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, item_id);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, item_name);
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "EventClick");
        mLaunchWorker.getmFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
        LogHelper.d("-----Firebase-----", "firebaseのITEM_ID:" + item_id + ";firebaseのITEM_NAME:" + item_name);

    }

    /**
     * Firebase send screen view
     *
     * @param screenID     FirebaseHelper.ScreenID
     * @param screenClass  String
     */
    public void sendFirebaseScreenView(FirebaseHelper.ScreenID screenID, String screenClass) {
        Bundle params = new Bundle();

        String screen_name = screenID.toString();
        String firebaseActivityName = FirebaseHelper.ActivityMap.get(screen_name);
        // A non-empty mapping in ActivityMap replaces the enum name as the screen name; otherwise
        // the enum name is logged.
        if (firebaseActivityName != null && !firebaseActivityName.isEmpty()) screen_name = firebaseActivityName;
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screen_name);
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass);
        mLaunchWorker.getmFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
        LogHelper.d("-----Firebase-----", "firebaseのSCREEN_NAME:" + screen_name + ";firebaseのSCREEN_CLASS:" + screenClass);
    }
}
