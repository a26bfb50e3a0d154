/*
 * Shows the cash card account home screen: a pull-to-refresh page with the balance, branch and
 * account number, an in-app notice banner and a list of recent transactions. Everything is driven
 * by setViewStatus: ordinal 0 blanks the screen, shows shimmering Broccoli placeholders and asks
 * the host activity to load data through getHomeInit. Ordinals 1 and 4 fill the views from a
 * DTOCashCardAccountAndTransactionResult, or fall back to placeholders when it is null. The host
 * activity must implement CashcardHomeFragmentListener, because navigation, data loading, the
 * balance-hide flag and badge counts all go through mCallback without null checks.
 */
package jp.co.solsanex.banking.presentation.views.CashcardHomeScene.CashcardHomeFragment;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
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

import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOBankTransactionData;
import jp.co.solsanex.banking.data.entity.usecase.DTOCashCardAccountAndTransactionResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOCashCardAccountInfoData;
import jp.co.solsanex.banking.data.entity.usecase.DTOCashCardTransactionData;
import jp.co.solsanex.banking.presentation.views.CashcardHomeScene.CashcardHomeSceneActivity;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.helper.SharedPreferencesHelper;
import jp.co.solsanex.banking.shared.helper.StringHelper;
import jp.co.solsanex.banking.shared.worker.LaunchWorker;

import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.BroccoliGradientDrawable;
import me.samlss.broccoli.PlaceholderParameter;

import org.jetbrains.annotations.NotNull;

/**
 * Also implements BaseView; its loading, navigation and error methods are empty here, so this
 * fragment reports state only through its own views and mCallback.
 */
public class CashcardHomeFragment extends Fragment  implements  View.OnClickListener, BaseView {

    public Context mContext;
    public View myFragmentView;

    // アプリ内通知
    public ConstraintLayout mClCashcardHomeNotice;
    public TextView mTvCashcardHomeNoticeLbl;
    public ImageView mIvCashcardHomeNoticeIcon;

    // Main
    public NestedScrollView mNsvCashcardHome;
    public RecyclerView mRvCashcardHomeRecyclerview;
    public RefreshLayout mSrlCashcardHome;
    public CashcardHomeRecyclerAdapter mCashcardHomeRecyclerAdapter;
    public Broccoli broccoli;

    public ConstraintLayout mClCashcardHomeItemHeader;
    public TextView mTvCashcardHomeBankCurrencyCode;
    public TextView mTvCashcardHomeBalance;
    public TextView mTvCashcardHomeResponseTime;
    public TextView mTvCashcardHomeUpdatedLbl;
    public TextView mTvCashcardHomeTotalAssetBalance;
    public TextView mTvCashcardHomePlaceHolderResponseTime;
    public TextView mTvCashcardHomePlaceHolderTotalAssetBalance;
    public TextView mTvCashcardHomePlaceHolderBranchAccccountNumber;
    public TextView mTvCashcardHomeBranchKanjiName;
    public TextView mTvCashcardHomeAdditionalAccountType;
    public TextView mTvCashcardHomeBranchAccccountNumber;
    public TextView mTvCashcardHomePreviewImg;
    public ConstraintLayout mClCashcardHomeError;
    public TextView mTvCashcardHomeRecentLbl;

    // ＞　ボタン
    public TextView mTvCashcardHomeTransactionListBtn;

    /**
     * Last status passed to setViewStatus; it is forwarded to getHomeInit when a load starts.
     */
    public CashcardHomeSceneActivity.CashcardStatus mViewStatus = CashcardHomeSceneActivity.CashcardStatus.STS001;
    /**
     * Current account and transaction data; it is null while loading and after a pull-to-refresh,
     * and setTotalAssetBalanceStatus(true) and the transaction-list button both read it without a
     * null check.
     */
    public DTOCashCardAccountAndTransactionResult cashCardAccountAndTransactionResult;
    public DTOCashCardAccountInfoData cashCardAccountInfoData;
    /**
     * Filled only by setData, so it keeps the previous list whenever a new result arrives without
     * account info.
     */
    public List<DTOCashCardTransactionData> cashCardTransactionDataList;

    public CashcardHomeFragmentListener mCallback;

    /**
     * True while the balance is masked with dashes and false while the amount is shown;
     * setTotalAssetBalanceStatus keeps it in step with what is on screen.
     */
    public boolean mIsHidePreview = false;

    public LaunchWorker mLaunchWorker;

    @Override
    public void onAttach(@NotNull Context context) {
        // mCallback is set only when the hosting context implements the listener; otherwise it
        // stays null, and the first unguarded callback call in setViewStatus would fail.
        super.onAttach(context);
        if (context instanceof CashcardHomeFragmentListener) {
            mCallback = (CashcardHomeFragmentListener) context;
        }
    }

    /**
     * Contract the host activity implements; the fragment uses it to navigate, start data loading,
     * report account info, store the balance-hide flag and set the status bar colour.
     */
    public interface CashcardHomeFragmentListener {
        // 通知一覧画面への遷移
        public void goNotice();

        // 特別プレゼント画面への遷移
        public void goSpecialPresent();

        public  void setHomeBarClickable(boolean isClick);

        /**
         * Called when status ordinal 0 is applied, with GlobalVariable.cashcardAccountId as a
         * string and the status that triggered the load.
         */
        public void getHomeInit(String keyAccountId, CashcardHomeSceneActivity.CashcardStatus isFirstTiemLogin);

        public void fetchImportantBadgeNumber();

        public void getDTOCashCardAccountInfoData(DTOCashCardAccountInfoData cashCardAccountInfoData);

        /**
         * Receives 1 after a click has just revealed the balance and 0 after a click has just
         * masked it.
         */
        public void setTotalAmountHideFlag(int isHideFlag);

        public void setActivityStatusBarColor(int res, boolean isDark);

        /**
         * Receives the full result together with its update date string, for the transaction list
         * screen.
         */
        public void goCashcardTransactionListScene(DTOCashCardAccountAndTransactionResult cashCardAccountInfoData, String lbatchIsNotUpdateDate);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        myFragmentView = inflater.inflate(R.layout.activity_cashcard_home_frame_layout, container, false);

        // Runs before any view is looked up; it only copies data out of an already-set result and
        // notifies the host, so it touches no views.
        setData();

        // アプリ内通知
        mClCashcardHomeNotice = myFragmentView.findViewById(R.id.cl_cashcard_home_notice);
        mTvCashcardHomeNoticeLbl = myFragmentView.findViewById(R.id.tv_cashcard_home_notice_lbl);
        TextView tvCashcardHomeNoticeBtn = myFragmentView.findViewById(R.id.tv_cashcard_home_notice_btn);
        tvCashcardHomeNoticeBtn.setOnClickListener(this);

        // Recyclerview
        mNsvCashcardHome = myFragmentView.findViewById(R.id.nsv_cashcard_home);
        mRvCashcardHomeRecyclerview = myFragmentView.findViewById(R.id.rv_cashcard_home_recycleview);
        mRvCashcardHomeRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));

        mSrlCashcardHome = myFragmentView.findViewById(R.id.srl_cashcard_home);
        // Pull-to-refresh header that uses the loading icon for both the arrow and the spinner,
        // with a negative right margin to bring them closer together.
        ClassicsHeader mClassicsHeader = new ClassicsHeader(mContext);
        mClassicsHeader.setPrimaryColorId(R.color.colorPrimaryBlue);
        mClassicsHeader.setArrowResource(R.mipmap.ic_home_loading);
        mClassicsHeader.setProgressResource(R.mipmap.ic_home_loading);
        mClassicsHeader.setDrawableArrowSize(32f);
        mClassicsHeader.setDrawableProgressSize(32f);
        // progressとarrowの距離
        mClassicsHeader.setDrawableMarginRight(-16f);
        mClassicsHeader.setEnableLastTime(false);
        mClassicsHeader.setFinishDuration(100);
        // arrow以外の文字非表示
        mClassicsHeader.setTextSizeTitle(0f);

        mSrlCashcardHome.setRefreshHeader(mClassicsHeader);
        // Header height is 40, content moves at 0.8 of the finger drag, and the refresh triggers
        // at 0.9 of the header height.
        mSrlCashcardHome.setHeaderHeight(40f);
        mSrlCashcardHome.setDragRate(0.8f);
        mSrlCashcardHome.setHeaderTriggerRate(0.9f);
        // Content ignores touches while a refresh runs, so the list cannot be used while the data
        // behind it is being replaced.
        mSrlCashcardHome.setDisableContentWhenRefresh(true);
        // Pulling to refresh drops the cached result and re-enters the loading status, which
        // requests fresh data; finishRefresh is called later from the data branch of
        // setViewStatus.
        mSrlCashcardHome.setOnRefreshListener(refreshLayout -> {
            mIsHidePreview = true;
            cashCardAccountAndTransactionResult = null;
            setViewStatus(CashcardHomeSceneActivity.CashcardStatus.STS001, cashCardAccountAndTransactionResult);
        });

        mIvCashcardHomeNoticeIcon = myFragmentView.findViewById(R.id.iv_cashcard_home_notice_icon);
        mIvCashcardHomeNoticeIcon.setOnClickListener(this);

        ConstraintLayout clCashcardHomeNoticeBtn = myFragmentView.findViewById(R.id.cl_cashcard_home_preview_btn);
        mTvCashcardHomePreviewImg = myFragmentView.findViewById(R.id.tv_cashcard_home_preview_img);
        clCashcardHomeNoticeBtn.setOnClickListener(this);
        TextView tvCashcardHomeNoticeDetailBtn = myFragmentView.findViewById(R.id.tv_cashcard_home_preview_btn);
        tvCashcardHomeNoticeDetailBtn.setOnClickListener(this);

        mTvCashcardHomeTransactionListBtn = myFragmentView.findViewById(R.id.tv_cashcard_home_transaction_list_btn);
        mTvCashcardHomeTransactionListBtn.setOnClickListener(this);

        //　Focus
        mTvCashcardHomeResponseTime = myFragmentView.findViewById(R.id.tv_cashcard_home_response_time);
        mTvCashcardHomeUpdatedLbl = myFragmentView.findViewById(R.id.tv_cashcard_home_updated_lbl);
        mTvCashcardHomeTotalAssetBalance = myFragmentView.findViewById(R.id.tv_cashcard_home_total_asset_balance);
        mTvCashcardHomeBankCurrencyCode = myFragmentView.findViewById(R.id.tv_cashcard_home_bank_currency_code);
        mTvCashcardHomeBalance = myFragmentView.findViewById(R.id.tv_cashcard_home_balance);

        // PlaceHolder
        mTvCashcardHomePlaceHolderResponseTime = myFragmentView.findViewById(R.id.tv_cashcard_home_place_holder_response_time);
        mTvCashcardHomePlaceHolderTotalAssetBalance = myFragmentView.findViewById(R.id.tv_cashcard_home_place_holder_total_asset_balance);
        mTvCashcardHomePlaceHolderBranchAccccountNumber = myFragmentView.findViewById(R.id.tv_cashcard_home_place_holder_branch_acccount_number);

        mClCashcardHomeItemHeader = myFragmentView.findViewById(R.id.cl_cashcard_home_item_header);
        mTvCashcardHomeBranchKanjiName = myFragmentView.findViewById(R.id.tv_cashcard_home_branch_kanji_name);
        mTvCashcardHomeAdditionalAccountType = myFragmentView.findViewById(R.id.tv_cashcard_home_additional_account_type);
        mTvCashcardHomeBranchAccccountNumber = myFragmentView.findViewById(R.id.tv_cashcard_home_branch_acccount_number);



        mClCashcardHomeError = myFragmentView.findViewById(R.id.cl_cashcard_home_error);
        mTvCashcardHomeRecentLbl = myFragmentView.findViewById(R.id.tv_cashcard_home_recent_lbl);

        // The first status applied always shows placeholders and starts a data request, so the
        // screen never shows empty values as real ones.
        setViewStatus(CashcardHomeSceneActivity.CashcardStatus.STS001, cashCardAccountAndTransactionResult);

        // The application object is cast to LaunchWorker; sendFirebaseEvent gets its analytics
        // instance from it, and its static NotificationManager is set here.
        mLaunchWorker = (LaunchWorker) mContext.getApplicationContext();
        LaunchWorker.manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        return myFragmentView;
    }

    @Override
    public void onClick(View view) {
        // When CheckClickHelper.isTwoClick() reports true, the click is dropped before any
        // navigation or toggle runs.
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_cashcard_home_notice_icon: // アプリ内通知アイコン
            case R.id.tv_cashcard_home_notice_btn: // アプリ内通知＞ボタン
                mCallback.goNotice();
                break;
            case R.id.cl_cashcard_home_preview_btn: // 残高プレビュー
            case R.id.tv_cashcard_home_preview_btn: // 残高プレビュー詳細
                // Toggles the balance preview: if it is masked (mIsHidePreview true), the flag
                // becomes 1 and the amount is shown; if it is shown, the flag becomes 0 and the
                // amount is masked. The same flag is then handed to the host.
                int hideFlag = mIsHidePreview ? 1 : 0;
                setTotalAssetBalanceStatus(hideFlag != 0);
                mCallback.setTotalAmountHideFlag(hideFlag);
                break;
            case R.id.tv_cashcard_home_transaction_list_btn: // 最近のお取引＞ボタン
                // Logs the analytics event first, then navigates. While placeholders are shown
                // this button is made non-clickable, which is when the result can be null.
                sendFirebaseEvent(FirebaseHelper.EventID.DepositWithdraw2BTN);
                mCallback.goCashcardTransactionListScene(cashCardAccountAndTransactionResult,
                        cashCardAccountAndTransactionResult.getUpdateDate());
                break;
            default:
                break;
        }

    }

    /** アプリ内通知のタイトルバッジ */
    public void setImportantBadgeNumber(int importantBadgeSize) {
        // A count of 0 shows the plain bell icon and hides the banner; any other count shows the
        // badged icon and the banner, with the count formatted into CashcardHomeScene_lbl010.
        if (importantBadgeSize == 0) {
            mIvCashcardHomeNoticeIcon.setImageResource(R.mipmap.ic_home_notice_clear);
            mClCashcardHomeNotice.setVisibility(View.GONE);
        } else {
            mIvCashcardHomeNoticeIcon.setImageResource(R.mipmap.ic_home_notice);
            mClCashcardHomeNotice.setVisibility(View.VISIBLE);
            mTvCashcardHomeNoticeLbl.setText(getResources().getString(R.string.CashcardHomeScene_lbl010, String.valueOf(importantBadgeSize)));
        }
        LogHelper.d("-----CashcardHomeInit-----", "-----setImportantBadgeNumber----" + importantBadgeSize);
    }


    /**
     * 画面情報更新＆初期化
     */
    public void updateView(CashcardHomeSceneActivity.CashcardStatus viewStatus, DTOCashCardAccountAndTransactionResult cashCardAccountAndTransactionResult) {
        setViewStatus(viewStatus, cashCardAccountAndTransactionResult);
    }

    /**
     * Restarts loading while keeping the current result field; setViewStatus stores it again and
     * ordinal 0 then asks the host for new data anyway.
     */
    public void reLoad() {
        setViewStatus(CashcardHomeSceneActivity.CashcardStatus.STS001, cashCardAccountAndTransactionResult);
    }

    /**
     * @param viewStatus 画面の状態
     * 画面の状態　： 画面の表示項目
     */
    public final void setViewStatus(CashcardHomeSceneActivity.CashcardStatus viewStatus, DTOCashCardAccountAndTransactionResult cashCardAccountAndTransactionResult) {
        // The status, the result and then setData must run in this order, so that
        // cashCardTransactionDataList and cashCardAccountInfoData come from the new result before
        // the branches below read them.
        mViewStatus = viewStatus;
        LogHelper.d("-----Home", "setViewStatus:" + viewStatus);
        this.cashCardAccountAndTransactionResult = cashCardAccountAndTransactionResult;
        setData();
        // Resets every view that a loading pass may have hidden or disabled; the loading path
        // hides or disables them again through setDefaultValue and setRecyclerViewLoading.
        mCallback.setHomeBarClickable(true);
        mTvCashcardHomeTotalAssetBalance.setVisibility(View.VISIBLE);
        mTvCashcardHomeUpdatedLbl.setVisibility(View.VISIBLE);
        mTvCashcardHomePreviewImg.setVisibility(View.VISIBLE);
        mTvCashcardHomeBalance.setVisibility(View.VISIBLE);
        mTvCashcardHomeTransactionListBtn.setClickable(true);
        // The switch uses enum ordinals: 0 starts a load, 1 and 4 render data, and any other
        // status keeps only the reset above and the scroll to the top.
        switch (viewStatus.ordinal()) {
            case 0: // ● 画面初期表示-ローディング表示中
                // setRecyclerViewInputShow must come first, because setRecyclerViewLoading uses
                // the adapter that it creates.
                setRecyclerViewInputShow();
                setRecyclerViewLoading();
                mCallback.getHomeInit(String.valueOf(GlobalVariable.cashcardAccountId), mViewStatus);
                break;
            case 1:
            case 4:
                setRecyclerViewInputShow();
                // Without a result this branch only shows placeholders and does not request data,
                // unlike ordinal 0.
                if (cashCardAccountAndTransactionResult == null) {
                    setRecyclerViewLoading();
                    break;
                } else {
                    // 更新日時
                    if (cashCardAccountAndTransactionResult.getUpdateDate() != null && !cashCardAccountAndTransactionResult.getUpdateDate().isEmpty()) {
                        // Parses the update date with the pattern yyyy-MM-dd-HH:mm:ss.SSS and
                        // shows it with a day-of-week pattern; a null or empty date clears the
                        // text and hides the "updated" label.
                        mTvCashcardHomeResponseTime.setText(DateHelper.getDateWithE(
                                DateHelper.getDate(cashCardAccountAndTransactionResult.getUpdateDate(), "yyyy-MM-dd-HH:mm:ss.SSS"),
                                "yyyy年M月d日(E) HH:mm"));
                        //品質改善ITB確認用
                        LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.86_ログend");
                        mTvCashcardHomeUpdatedLbl.setVisibility(View.VISIBLE);
                    } else {
                        mTvCashcardHomeResponseTime.setText("");
                        mTvCashcardHomeUpdatedLbl.setVisibility(View.GONE);
                    }

                    // 通貨
                    if ("JPY".equals(cashCardAccountAndTransactionResult.getCashCardAccountInfoData().getCurrencyCode())) {
                        mTvCashcardHomeBankCurrencyCode.setText(R.string.HomeScene_currency_code);
                    } else {
                        mTvCashcardHomeBankCurrencyCode.setText(cashCardAccountAndTransactionResult.getCashCardAccountInfoData().getCurrencyCode());
                    }
                }
                // エラー表示時の対応
                if (cashCardAccountAndTransactionResult.getError() != null) {
                    mClCashcardHomeError.setVisibility(View.VISIBLE);
                } else {
                    mClCashcardHomeError.setVisibility(View.GONE);
                }
                // 支店名

                mTvCashcardHomeBranchKanjiName.setText(cashCardAccountAndTransactionResult.getCashCardAccountInfoData().getBranchKanjiName());
                // 付加情報
                if ((getString(R.string.CashcardHomeScene_lbl013)).equals(cashCardAccountAndTransactionResult.getCashCardAccountInfoData().getAccountType()) &&
                        (getString(R.string.CashcardHomeScene_lbl014)).equals(cashCardAccountAndTransactionResult.getCashCardAccountInfoData().getAdditionalAccountType())) {
                    mTvCashcardHomeAdditionalAccountType.setText(getString(R.string.CashcardHomeScene_lbl015));
                } else if ((getString(R.string.CashcardHomeScene_lbl016)).equals(cashCardAccountAndTransactionResult.getCashCardAccountInfoData().getAccountType()) &&
                        (getString(R.string.CashcardHomeScene_lbl017)).equals(cashCardAccountAndTransactionResult.getCashCardAccountInfoData().getAdditionalAccountType())) {
                    mTvCashcardHomeAdditionalAccountType.setText(getString(R.string.CashcardHomeScene_lbl018));
                } else {
                    mTvCashcardHomeAdditionalAccountType.setText("");
                }

                // 口座番号
                //7桁目まで後ろから取得
                String accountNumber = cashCardAccountAndTransactionResult.getCashCardAccountInfoData().getAccountNumber();
                // Keeps the last 7 characters and then drops a single leading zero: "00123456"
                // becomes "0123456" and then "123456". A number shorter than 7 characters is used
                // unchanged.
                if (accountNumber.length() >= 7) {
                    accountNumber = accountNumber.substring(accountNumber.length() - 7);
                    if (accountNumber.startsWith("0")) {
                        accountNumber = accountNumber.substring(1);
                    }
                }
                // Shown as branch number, hyphen, account number, for example branch "123" and
                // "123456" give "123-123456".
                StringBuilder branchAccccountNumberBuilder = new StringBuilder();
                branchAccccountNumberBuilder.append(cashCardAccountAndTransactionResult.getCashCardAccountInfoData().getBranchNumber());
                branchAccccountNumberBuilder.append("-");
                branchAccccountNumberBuilder.append(accountNumber);
                mTvCashcardHomeBranchAccccountNumber.setText(branchAccccountNumberBuilder.toString());


                // The adapter gets the list that setData copied from this result at the top of the
                // method.
                mCashcardHomeRecyclerAdapter.updateList(cashCardTransactionDataList);
                mCashcardHomeRecyclerAdapter.notifyDataSetChanged();
                // Removes the shimmer and drops the Broccoli instance, so the next loading pass
                // builds a new one in setBroccoli.
                if (broccoli != null) {
                    broccoli.removeAllPlaceholders();
                    broccoli = null;
                }
                // 残高非表示フラグ
                mIsHidePreview = SharedPreferencesHelper.getIntData(mContext, "totalAmountHideFlag") == 0;
                setTotalAssetBalanceStatus(mIsHidePreview);
                // Ends the pull-to-refresh animation started by the refresh listener; it is
                // harmless when no refresh is running.
                mSrlCashcardHome.finishRefresh(false);
                mCallback.goSpecialPresent();
                break;
            default:
                break;
        }
        // Scrolls back to the top 100 ms later on a new Handler, so it runs after the list and
        // header changes above have been laid out.
        new Handler().postDelayed(() -> mNsvCashcardHome.scrollTo(0, 0), 100);
    }


    /**
     * データのセット
     */
    public final void setData() {
        // Copies the list and account info only when both the result and its account info exist;
        // otherwise the previous values stay and the host is not notified.
        if (cashCardAccountAndTransactionResult != null && cashCardAccountAndTransactionResult.getCashCardAccountInfoData() != null) {
            cashCardTransactionDataList = cashCardAccountAndTransactionResult.getCashCardTransactionDataList();
            cashCardAccountInfoData = cashCardAccountAndTransactionResult.getCashCardAccountInfoData();
            mCallback.getDTOCashCardAccountInfoData(cashCardAccountInfoData);
        }
    }

    /**
     * RecyclerView利用前に設定を行う
     */
    private void setRecyclerView() {

        // The adapter is created once, with the list as it is at that moment; later data reaches
        // it through updateList.
        if (mCashcardHomeRecyclerAdapter == null) {
            mCashcardHomeRecyclerAdapter = new CashcardHomeRecyclerAdapter(mContext, R.layout.activity_cashcard_home_item, cashCardTransactionDataList);
            mCashcardHomeRecyclerAdapter.setHomeOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(ViewGroup parent, View view, Object itemObject, int position) {
                    // Item clicks only cast the item to DTOBankTransactionData and log its
                    // transaction information; no navigation happens.
                    DTOBankTransactionData dtoBankTransactionData = (DTOBankTransactionData) itemObject;
                    LogHelper.d("-----Home", "ItemPosition:" + position + "_Information:" + dtoBankTransactionData.getTransactionInformation());

                }
            });
        }
        // Every call re-attaches the adapter and restores the labels and the list button text that
        // setDefaultValue blanks during loading.
        mRvCashcardHomeRecyclerview.setAdapter(mCashcardHomeRecyclerAdapter);
        // エラー
        mClCashcardHomeError.setVisibility(View.GONE);
        // 残高
        mTvCashcardHomeBalance.setText(R.string.HomeScene_layout002);
        mRvCashcardHomeRecyclerview.setBackgroundResource(0);
        // ItemHedaer
        mClCashcardHomeItemHeader.setVisibility(View.VISIBLE);
        // 最近のお取引
        mTvCashcardHomeRecentLbl.setText(R.string.HomeScene_layout003);
        // 最近のお取引＞ボタン
        mTvCashcardHomeTransactionListBtn.setVisibility(View.VISIBLE);
        mTvCashcardHomeTransactionListBtn.setText(R.string.HomeScene_layout004);
    }

    /**
     * PlaceHolder表示をする
     */
    public final void setRecyclerViewLoading() {

        // Blanks the real values before the placeholders are attached, so the shimmer never covers
        // stale numbers.
        setDefaultValue();
        setBroccoli();

        // The adapter's blank rows stand in for transactions, and the list button is disabled
        // until data arrives.
        mCashcardHomeRecyclerAdapter.setRecyclerBlank();
        mCashcardHomeRecyclerAdapter.notifyDataSetChanged();
        mTvCashcardHomeTransactionListBtn.setClickable(false);
    }

    /**
     * RecyclerViewを表示する
     */
    public final void setRecyclerViewInputShow() {
        // Recyclerview
        setRecyclerView();

    }

    /**
     * defaultの値を設定する
     */
    private void setDefaultValue() {

        // Disables the host's bottom bar while loading; setViewStatus turns it back on at the
        // start of each call.
        mCallback.setHomeBarClickable(false);
        mTvCashcardHomeResponseTime.setText("");
        mTvCashcardHomeUpdatedLbl.setVisibility(View.GONE);
        setTotalAssetBalanceDisappear();
        mTvCashcardHomeBranchKanjiName.setText("");
        mTvCashcardHomeAdditionalAccountType.setText("");
        mTvCashcardHomeBranchAccccountNumber.setText("");
        mTvCashcardHomeRecentLbl.setText("");
        mTvCashcardHomeTransactionListBtn.setText("");
    }

    /**
     * BroccoliでUI調整
     */
    private void setBroccoli() {

        // Built only when none exists, so repeated loading passes do not stack placeholders on the
        // same views.
        if (broccoli == null) {
            broccoli = new Broccoli();
            // The header views shimmer between white at 14% and blue at 80%, and the branch and
            // account lines shimmer between gray and white at 80%, to match their different
            // backgrounds.
            addPlaceholders(broccoli, R.color.colorWhiteOpacity14, R.color.colorPrimaryBlueOpacity80,
                    mTvCashcardHomePlaceHolderResponseTime, mTvCashcardHomePlaceHolderTotalAssetBalance);
            addPlaceholders(broccoli, R.color.colorSecondaryGray, R.color.colorWhiteOpacity80,
                    mTvCashcardHomeBranchKanjiName, mTvCashcardHomeAdditionalAccountType, mTvCashcardHomePlaceHolderBranchAccccountNumber);
            broccoli.show();
        }
    }

    /**
     * 指定したビューにグラデーションのプレースホルダーを追加する
     */
    public final void addPlaceholders(Broccoli broccoli, int beginColorId, int endColorId, View... placeViews) {
        // Each view gets its own gradient drawable, with a 2dp corner radius converted by
        // StringHelper.dip2px and a 1000 ms linear animation between the two colours.
        for (View placeView : placeViews) {
            broccoli.addPlaceholders(new PlaceholderParameter.Builder()
                    .setView(placeView)
                    .setDrawable(new BroccoliGradientDrawable(getResources().getColor(beginColorId, null), getResources().getColor(endColorId, null), StringHelper.dip2px(mContext, 2f), 1000, new LinearInterpolator()))
                    .build());
        }
    }

    /**
     * Used only on the loading path; onResume checks the total balance view's visibility to tell
     * that this state is active.
     */
    private void setTotalAssetBalanceDisappear() {

        mTvCashcardHomeBalance.setVisibility(View.GONE);
        mTvCashcardHomeTotalAssetBalance.setVisibility(View.GONE);
        mTvCashcardHomeTotalAssetBalance.setText("");
        mTvCashcardHomeBankCurrencyCode.setText("");
        // 残高
        mTvCashcardHomePreviewImg.setVisibility(View.GONE);
    }

    /**
     * プレビューのステータスチェック
     * @param status true:表示中、false:未表示
     */
    public final void setTotalAssetBalanceStatus(boolean status) {
        // Showing the amount formats getCurrentAmount with its currency code and fits it to the
        // screen width, so it needs a non-null result with account info. Masking replaces the
        // amount with dashes and needs no data.
        if (status) {
            mTvCashcardHomePreviewImg.setBackgroundResource(R.mipmap.ic_home_preview_on);
            String totalAssetBalance = StringHelper.getFormatAmount(cashCardAccountAndTransactionResult.getCashCardAccountInfoData().getCurrentAmount(),cashCardAccountAndTransactionResult.getCashCardAccountInfoData().getCurrencyCode());

            // The fit uses the full screen width, a size range from 36 down to 4, and 74dp of
            // padding, and subtracts the widths of the balance label and the currency code shown
            // next to the amount.
            autoFitText(mContext.getResources().getDisplayMetrics().widthPixels,
                    36,
                    4,
                    74,
                    totalAssetBalance,
                    mTvCashcardHomeTotalAssetBalance,
                    new TextView[]{mTvCashcardHomeBalance,mTvCashcardHomeBankCurrencyCode});

            mIsHidePreview = false;
        } else {
            mTvCashcardHomePreviewImg.setBackgroundResource(R.mipmap.ic_home_preview);
            mTvCashcardHomeTotalAssetBalance.setText("- - - - - - ");
            mIsHidePreview = true;
        }
    }

    /**
     * 周囲のテキスト幅を除いた画面幅に収まるまでフォントサイズを小さくする
     **/
    private void autoFitText(float screenWidth, int maxTextSize, int minTextSize, float adaptivePadding, String text, TextView textViewToFit, TextView[] surTextViews) {
        // The text is set first, so the measurements below use the real string. The width left
        // over is the screen width minus the surrounding labels and the padding.
        textViewToFit.setText(text);
        float tempWidth = screenWidth;
        for (TextView surTextTV : surTextViews) {
            tempWidth = tempWidth - surTextTV.getPaint().measureText(surTextTV.getText().toString());
        }

        float tempNeedWidth = tempWidth - StringHelper.dip2px(mContext, adaptivePadding);

        double paint;
        // Starts at maxTextSize, then reads the size back in pixels as the starting point for the
        // loop.
        textViewToFit.setTextSize(Math.min(maxTextSize, maxTextSize));
        float tempFontSize = textViewToFit.getTextSize();

        paint = textViewToFit.getPaint().measureText(textViewToFit.getText().toString());

        // Shrinks the size one unit at a time and measures again until the text fits. The loop
        // stops once the size drops below minTextSize, and that last, smaller size stays applied.
        while (paint > tempNeedWidth) {
            tempFontSize -= 1;
            textViewToFit.setTextSize(tempFontSize);
            if (tempFontSize < minTextSize) {
                break;
            }
            paint = textViewToFit.getPaint().measureText(textViewToFit.getText().toString());
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showLoading(int hintResID) {

    }

    @Override
    public void moveToNextPage(Intent intent) {

    }

    @Override
    public void showErr(String error) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only while the fragment is visible; when it is hidden, onHiddenChanged does this
        // work when it is shown again.
        if (!isHidden()) {
            mNsvCashcardHome.scrollTo(0, 0);
            mCallback.setActivityStatusBarColor(R.color.colorPrimaryBlue, true);
            // 重要なお知らせ数を取得する
            mCallback.fetchImportantBadgeNumber();
            // The hide flag is read again only when the total balance view is visible, which is
            // not the case during loading, so formatting never runs without data.
            if (mTvCashcardHomeTotalAssetBalance.getVisibility()==View.VISIBLE)
            {
                mIsHidePreview =  SharedPreferencesHelper.getIntData(mContext, "totalAmountHideFlag") == 0;
                setTotalAssetBalanceStatus(mIsHidePreview);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Does the same refresh as onResume when the fragment is shown again, but leaves the
        // balance preview as it is.
        if (!hidden) {
            mNsvCashcardHome.scrollTo(0, 0);
            // 重要なお知らせ数を取得する
            mCallback.fetchImportantBadgeNumber();

            mCallback.setActivityStatusBarColor(R.color.colorPrimaryBlue, true);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the activity reference, so the fragment holds no listener after detach.
        mCallback = null;
    }

    public void sendFirebaseEvent(FirebaseHelper.EventID eventID){
        String eventName = eventID.toString();
        // Looks up a display name by the enum name and falls back to that name when it is missing
        // or empty. For example, DepositWithdraw2BTN with no mapping sends DepositWithdraw2BTN as
        // both the item id and the item name.
        String logName = FirebaseHelper.eventMap.get(eventName);
        if (null==logName || logName.isEmpty()){
            logName = eventName;
        }
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID,eventName);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME,logName);
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE,"EventClick");
        // Logged as a SELECT_CONTENT event with content type "EventClick", using the analytics
        // instance that LaunchWorker holds.
        mLaunchWorker.getmFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SELECT_CONTENT,params);

        LogHelper.d("-----Firebase-----","firebaseのITEM_ID:" + eventName + ";firebaseのITEM_NAME:" + logName);
    }
}
