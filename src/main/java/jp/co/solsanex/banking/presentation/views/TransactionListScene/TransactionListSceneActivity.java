/*
 * Drives the account transaction-history screen: a header banner with branch, account number and
 * balance, a month tab strip, and a ViewPager with one page of transactions per month. The
 * presenter feeds data back through setCalendar, setPageData and the getSTS00xView callbacks,
 * which rebuild the pager pages and resize the ViewPager to fit the list. A vertical drag anywhere
 * on screen is caught in dispatchTouchEvent and shrinks or grows the blue banner, fading and
 * squashing the balance block as it goes. The balance can be masked or shown, starting from a
 * stored preference flag and then flipped by the toggle button.
 */
package jp.co.solsanex.banking.presentation.views.TransactionListScene;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOBankAccountInfoData;
import jp.co.solsanex.banking.data.entity.usecase.DTOBankTransactionData;
import jp.co.solsanex.banking.data.entity.usecase.DTOHomeInfoResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOInitTransactionData;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.helper.SharedPreferencesHelper;
import jp.co.solsanex.banking.shared.helper.StringHelper;

import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.BroccoliGradientDrawable;

import unnamed.CommonHelper;
import unnamed.PageChangeListener;

/**
 * 取引表示画面(STS001-STS002)
 */
public class TransactionListSceneActivity extends BaseActivity  implements TransactionListSceneView, View.OnClickListener, ScrollTabMonthActivity.TagChangeListener {
    public View mindicatorLine;
    public ImageView mbalanceToggleButton;             //可視非可視ボタン
    public TextView mbalanceToggleText;                //可視非可視テキスト
    /**
     * Set from moveHeightDp / MAX_MOVE_HEIGHT during a drag, so with the banner clamped between
     * MIN_HEIGHT and initHeight it runs from 0 (fully expanded) to 1 (fully collapsed).
     */
    public float collapseRatio = 0;                    //ドラッグ比率
    public ViewGroup blueLayout;                   //ブルーバナー
    public TextView mbranch_kanji_name;                //支店名
    public TextView mcurrent_amount;                   //残高
    public TextView mpossibleBorrowingAmount;          //借入可能額
    public TextView tvHoldOn;
    public TextView responseTimeLable;      //「XX時時点」
    public TextView mcurrency; //通貨
    public TextView ztLable; //「残高」ラベル
    /**
     * Stays at -1 until the first changeIndexLine call, which uses that value to set up the
     * indicator width and offset once.
     */
    public int mlineStartX = -1;                       //移動前座標
    /**
     * Starts as the screen width in pixels; the first changeIndexLine subtracts one default tag
     * width, and every translation target is x minus this offset.
     */
    public int mlineOffsetX = 0;                       //移動オフセット
    /**
     * Both indices are passed to pagerFragmentDatas.updateView on every redraw; setCalendar sets
     * both to the last month page.
     */
    public int lastPageIndex = 0;
    public int currentPageIndex = 0;
    public ScrollTabMonthActivity monthTab;
    public TextView mresponseTime; //response time
    public String updateTime; //取引履歴データの更新日時
    public ViewpagerAdapter vpAdapter;
    public ViewPager viewPager;
    public List<View> viewList = new ArrayList<>();
    public int touchStartY = 0;//Yの開始点
    public int touchStartX = 0;//Xの開始点
    public boolean isAmountToggle = true; //残高が可視可能かどうか
    /**
     * These three statics are set in onCreate and shared by all instances of the activity, so the
     * latest onCreate decides the drag limits.
     */
    public static int MAX_MOVE_HEIGHT;//最大ドラッグ量
    public static int MIN_HEIGHT;//ブルーバナーの最小高さ

    public DTOBankAccountInfoData accountInfo; //口座選択　DTO
    public DTOBankAccountInfoData pageAccountInfo; //表示中の口座情報
    public DTOHomeInfoResult homeInfoResult;
    public ConstraintLayout balanceLayout;//「残高」
    public int blueLayoutHeight;//blueLayoutHeight
    public int balanceLayoutHeight; //balanceLayoutHeight
    public TextView mamountType; //口座種別 口座番号

    public TransactionListScenePresenter tsPresenter;
    public ViewPagerDatas pagerFragmentDatas;
    public ArrayList<YearMonthData> yearMonthDataArrayList;

    public static int initHeight;
    public LinearLayout mLinearLayout; //背景

    /**
     * Despite its name this holds pixels: initHeight minus the banner's current layout height, so
     * 0 means fully expanded.
     */
    public int moveHeightDp = 0;
    /**
     * Transactions of the current page; getSTS002View replaces it, memos are written into it in
     * place, and calculateListHeight sizes the pager from it.
     */
    public List<DTOBankTransactionData> listSTS002DTOs = new ArrayList<DTOBankTransactionData>();

    /**
     * When true, the next onWindowFocusChanged stretches the ViewPager to availableHeight and
     * clears the flag; set whenever the list is shorter than the space below the header.
     */
    public boolean pageChangeRestSize;//for viewpager change to restsize

    /**
     * Counts memo lookups that have returned for the current list; the list is redrawn only once
     * it equals the list size.
     */
    public int memoLoaded;
    public int screenHeight;
    public int virtualBarHeight;
    /**
     * Height left for the pager: screen height minus banner height, minus 64dp, minus balance
     * block height, recomputed in onResume and onWindowFocusChanged.
     */
    public int availableHeight;

    public TextView holdOnUpdate;

    public Broccoli mBroccoli;

    public Context mContext;

    /**
     * Builds the header from the account DTO passed in the launch intent, installs a single-page
     * pager as a placeholder, and hands the intent data to the presenter to load the real months
     * and transactions.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = getContext();

        // The presenter gets this view before the layout is inflated and is also stored in the
        // base class field mPresenter.
        tsPresenter = new TransactionListScenePresenter();
        tsPresenter.initView(this);
        mPresenter = tsPresenter;

        setContentView(R.layout.activity_transactionlistscene);
        Intent intent = getIntent();
        // Both DTO extras must be present; accountInfo is dereferenced straight away to read the
        // account id and branch name.
        accountInfo = (DTOBankAccountInfoData) intent.getExtras().get(IntentName.TRANS_ACTION_LIST_SCENE_DTO);
        String accountId = accountInfo.getAccountId();
        homeInfoResult = (DTOHomeInfoResult) intent.getExtras().get(IntentName.TRANS_ACTION_LIST_SCENE_LIST_DTO);
        balanceLayout = findViewById(R.id.cl_visibility);
        mbranch_kanji_name = findViewById(R.id.branchKanjiName);
        mamountType = findViewById(R.id.additionalAccountType);
        tvHoldOn = findViewById(R.id.holdOnTextView);
        mresponseTime = findViewById(R.id.responseTime);
        ztLable = findViewById(R.id.zanndakaLable);
        mcurrent_amount = findViewById(R.id.currentAmount);
        mpossibleBorrowingAmount = findViewById(R.id.possibleBorrowingAmount);
        mcurrency = findViewById(R.id.currency);
        mbalanceToggleButton = findViewById(R.id.zanndakaButton);
        mbalanceToggleButton.setOnClickListener(this);
        mbalanceToggleText = findViewById(R.id.tv_zanDaKaButton);
        mbalanceToggleText.setOnClickListener(this);
        responseTimeLable = findViewById(R.id.responseTimeLable);
        responseTimeLable.setText(R.string.trans_lists_07);
        ztLable.setText(R.string.trans_lists_08);
        Button back = findViewById(R.id.modoruButton);
        back.setOnClickListener(this);

        mindicatorLine = findViewById(R.id.id_line);
        monthTab = findViewById(R.id.fragmentMonth);
        // Screen width in pixels is the starting offset for the indicator line, later reduced in
        // changeIndexLine.
        mlineOffsetX = mContext.getResources().getDisplayMetrics().widthPixels;
        monthTab.setOnTagChangeListener(this);
        blueLayout = findViewById(R.id.linearLayoutBlue);
        holdOnUpdate = findViewById(R.id.HoldOnTxUpdate);
        mLinearLayout = findViewById(R.id.fragment_Layout_background);

        //収縮最大長さを設定するため、最初一度はブルーバナーの高さを取得する。
        initHeight = blueLayout.getLayoutParams().height;
        //MIN_HEIGHTの設定最小縮小値:
        MIN_HEIGHT = 200;
        //最大収縮高さ＝ブルーバナーの高さ-MIN_HEIGHT
        MAX_MOVE_HEIGHT = initHeight - MIN_HEIGHT;

        // MAX_MOVE_HEIGHT above is how far the banner can shrink, e.g. a 600px banner gives 600 -
        // 200 = 400px of drag.
        viewPager = findViewById(R.id.viewpager);
        //支店名（漢字）が16文字を超える場合は「...」で省略する。
        String branchNameString = accountInfo.getBranchKanjiName();
        if (accountInfo.getBranchKanjiName().length() > 16) {
            branchNameString = accountInfo.getBranchKanjiName().substring(0, 16) + "...";
        }
        mbranch_kanji_name.setText(branchNameString);
        String accountNumber = accountInfo.getAccountNumber();
        // Keeps the last 7 characters and drops one leading zero, e.g. "00123456" gives "0123456"
        // and then "123456"; numbers shorter than 7 characters are shown unchanged.
        if (accountNumber.length() >= 7) {
            accountNumber = CommonHelper.lastChars(accountNumber, 7);
            if (accountNumber.startsWith("0")) {
                accountNumber = accountNumber.substring(1);
            }
        }
        // Shown as "branch-account" after the additional account type, e.g. "123-123456".
        String branchNoAndAccountNo = String.format("%s-%s",accountInfo.getBranchNumber(),accountNumber);
        mamountType.setText(String.format("%s  %s", accountInfo.getAdditionalAccountType(), branchNoAndAccountNo));

        //Viewpager Start
        pagerFragmentDatas = new ViewPagerDatas(this);
        // One empty page lets the ViewPager have an adapter before the month list arrives;
        // setCalendar replaces both the data holder and the adapter.
        pagerFragmentDatas.setDatasCount(1);
        pagerFragmentDatas.initView(this);
        viewList = pagerFragmentDatas.getmViews();
        vpAdapter = new ViewpagerAdapter(this,viewList);
        vpAdapter.setmViews(viewList);
        viewPager.setAdapter(vpAdapter);
        vpAdapter.notifyDataSetChanged();
        // Called only after the adapter is attached, so the presenter's callbacks can redraw pages
        // straight away.
        tsPresenter.initViewByIntent(accountInfo, homeInfoResult, accountId);

        //screenheight
        DisplayMetrics dm = new DisplayMetrics();
        // Initial screen height; onResume and onWindowFocusChanged overwrite it with the default
        // display height.
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenHeight = dm.heightPixels;
    }

    /**
     * 戻る処理
     */
    @Override
    public void onBackPressed() {
        // The custom left-to-right slide must be set after super.onBackPressed so it applies to
        // the closing transition.
        super.onBackPressed();
        this.overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
    }

    /**
     * Receives the result of the memo edit screen; when the type extra equals "2", the edited
     * transaction's memo is copied into the list and the page is redrawn and resized.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // メモ変更時、該当する取引のメモを更新する
        if ("2".equals(intent.getStringExtra(IntentName.SET_MEMO_SCENE_TYPE_KEY))) {
            DTOBankTransactionData dto = (DTOBankTransactionData) intent.getSerializableExtra(IntentName.SET_MEMO_SCENE_INTENT_DTO);
            for (int i = 0; i < listSTS002DTOs.size(); i++) {
                // A row matches only if account id, data id, currency, FIT id, sequence number,
                // amount, information, type and a timestamp equal to the second all agree; only
                // the first match is updated because of the break.
                if (listSTS002DTOs.get(i).getAccountId().equals(dto.getAccountId())
                        && listSTS002DTOs.get(i).getBankTransactionDataId() == dto.getBankTransactionDataId()
                        && listSTS002DTOs.get(i).getCurrencyCode().equals(dto.getCurrencyCode())
                        && listSTS002DTOs.get(i).getFitId().equals(dto.getFitId())
                        && listSTS002DTOs.get(i).getSequenceNumber().equals(dto.getSequenceNumber())
                        && listSTS002DTOs.get(i).getTransactionAmount().equals(dto.getTransactionAmount())
                        && 0 == DateHelper.dateCompare(listSTS002DTOs.get(i).getTransactionDate(),
                        dto.getTransactionDate(), DateHelper.CompareAccuracy.second)
                        && listSTS002DTOs.get(i).getTransactionInformation().equals(dto.getTransactionInformation())
                        && listSTS002DTOs.get(i).getTransactionType().equals(dto.getTransactionType())) {
                    listSTS002DTOs.get(i).setMemo(dto.getMemo());

                    // Redraws with the updated memo before measuring, since a memo changes the row
                    // height used by calculateListHeight (75dp instead of 65dp).
                    pagerFragmentDatas.updateView(this, lastPageIndex, currentPageIndex, listSTS002DTOs,
                            false, accountInfo.getAdditionalAccountType());
                    //リストの高さに合わせてViewPagerの高さを調整する
                    int listHeight = calculateListHeight();
                    // A list taller than the free space makes the pager that tall so it scrolls in
                    // full; otherwise the pager fills the free space and the flag lets
                    // onWindowFocusChanged re-apply it.
                    if (listHeight > availableHeight) {
                        restViewPagerHeight(viewPager, listHeight);
                        pageChangeRestSize = false;
                    } else {
                        restViewPagerHeight(viewPager, availableHeight);
                        pageChangeRestSize = true;
                    }

                    break;
                }
            }
        }
    }

    /**
     * Logs the screen view, colours the status bar and refreshes the cached heights used to size
     * the pager.
     */
    @Override
    public void onResume() {
        super.onResume();
        sendFirebaseScreenView(FirebaseHelper.ScreenID.TransactionListScene,
                TransactionListSceneActivity.class.getSimpleName());
        setWindowStatusBarColor(R.color.colorPrimaryBlue, true);
        balanceLayoutHeight = balanceLayout.getHeight();
        blueLayoutHeight = blueLayout.getHeight();
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        // e.g. a 2000px screen, 500px banner, 64dp = 168px and 300px balance block leave 2000 -
        // 500 - 168 - 300 = 1032px.
        availableHeight = screenHeight - blueLayoutHeight - StringHelper.dip2px(getContext(),64) - balanceLayoutHeight;
        virtualBarHeight = getVirtualBarHeight();
    }

    /**
     * Activity内の全てのViewWindowFocusが更新されるためここで初期化する。
     *
     * @param hasFocus
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Heights read here are recomputed the same way as in onResume, so availableHeight
        // reflects the laid-out banner and balance block.
        super.onWindowFocusChanged(hasFocus);
        blueLayoutHeight = blueLayout.getHeight();
        balanceLayoutHeight = balanceLayout.getHeight();

        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        availableHeight = screenHeight - blueLayoutHeight - StringHelper.dip2px(getContext(),64) - balanceLayoutHeight;

        // Applies a pending "fill the free space" resize requested by a short list, then clears
        // the request so it runs once.
        if (pageChangeRestSize) {
            restViewPagerHeight(viewPager, availableHeight);
            pageChangeRestSize = false;
        }

        virtualBarHeight = getVirtualBarHeight();
    }

    /**
     * Intercepts vertical drags to collapse or expand the blue banner before the children see
     * them; horizontal moves and other actions go on to the children so the ViewPager can still
     * swipe.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {

            //指を離した時
            case MotionEvent.ACTION_CANCEL:
            // On lift or cancel the banner height is clamped once more before the event continues
            // to the children.
            case MotionEvent.ACTION_UP:

                // ブルーバナーの動作を確認する。
                checkWindowSize();

                return super.dispatchTouchEvent(ev);

            //スクリンに触れた時開始点の座標を得る。
            case MotionEvent.ACTION_DOWN:

                // Start点を取る
                touchStartY = (int) ev.getY();
                // Start point for the next ACTION_MOVE delta; it is moved forward after each
                // handled move.
                touchStartX = (int) ev.getX();

                return super.dispatchTouchEvent(ev);

            // moveHeight is positive when the finger moves up, which shrinks the banner, and
            // negative when it moves down.
            case MotionEvent.ACTION_MOVE:

                // Move点を取る
                int moveY = (int) ev.getY();
                int moveX = (int) ev.getX();

                //移動量
                int moveHeight = touchStartY - moveY;

                //横移動しているなら、なによりも優先する。
                if (Math.abs(touchStartY - moveY) < Math.abs(touchStartX - moveX)) {
                    // Moves that are more horizontal than vertical are left entirely to the
                    // children, e.g. a swipe of 40px across and 10px down.
                    return super.dispatchTouchEvent(ev);
                }

                //ブルーバナーの動作を制御する。
                //縮小時は下から上へのドラッグしかできないようにする
                // 可視化時は上から下へのドラッグしかできないようにする。
                if ((moveHeightDp >= MAX_MOVE_HEIGHT && moveHeight > 0)
                        || (moveHeightDp <= 0 && moveHeight < 0)) {
                    // Ignores further upward drag once fully collapsed and further downward drag
                    // once fully expanded, passing the event on instead.
                    return super.dispatchTouchEvent(ev);
                }

                // ブルーバナーのサイズを変更する
                ViewGroup.LayoutParams layoutParams = blueLayout.getLayoutParams();
                // Height changes by the delta since the last move, e.g. start 500, now 480 gives
                // moveHeight 20 and a 600px banner becomes 580px.
                layoutParams.height -= moveHeight;
                blueLayout.setLayoutParams(layoutParams);

                // ドラッグ後の高さをチェックし、最大値を超えた場合は最大にする。
                checkWindowSize();

                // ブルーバナーを再描画する
                blueLayout.requestLayout();

                moveHeightDp = initHeight - blueLayout.getLayoutParams().height; //初期の高さ - 今の高さ
                // With the numbers above, moveHeightDp is 20 and the ratio is 20 / 400 = 0.05, so
                // the balance block gets alpha 0.95 and vertical scale 0.95.
                collapseRatio = (float) (moveHeightDp * 1.0 / MAX_MOVE_HEIGHT); //比率計算
                // At full collapse the balance block is removed from layout rather than drawn at
                // zero scale.
                if (collapseRatio >= 1) {
                    balanceLayout.setVisibility(View.GONE);
                } else {
                    balanceLayout.setVisibility(View.VISIBLE);
                    //次に、初期状態の縮小サイズの値にしたがって、拡張部が拡縮する。
                    balanceLayout.setAlpha(1 - collapseRatio); //比率を見て、透明度設定
                    balanceLayout.setScaleY(1 - collapseRatio);//比率を見て、拡縮
                }
                // 今の点がそのままstart点にする
                touchStartY = moveY;
                touchStartX = moveX;

                // A handled vertical drag is not passed to the children, so the list does not
                // scroll while the banner is resizing.
                return false;
        }

        // Any other action, such as a second pointer, is passed on to the child views.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Slides the indicator line from its last position to x minus the offset and stores that as
     * the new start.
     */
    @Override
    public void changeLine(int x, boolean isAnimation) {
        TranslateAnimation animation = null;
        int aniTime = 0;
        animation = new TranslateAnimation(mlineStartX, x - mlineOffsetX, 0, 0);//左右滑りアニメーション
        animation.setInterpolator(new LinearInterpolator());
        if (isAnimation) {
            // Integer division rounds the distance down to hundreds, e.g. 250px gives 2 * 200 =
            // 400ms, 150px gives 200ms and 90px gives 0ms; 400ms is the cap.
            aniTime = Math.abs(x - mlineStartX) / 100 * 200;
            if (aniTime > 400) aniTime = 400;
        }
        animation.setDuration(aniTime);
        animation.setFillAfter(true);
        mindicatorLine.startAnimation(animation);
        //移動後座標
        mlineStartX = x - mlineOffsetX;
    }

    /**
     * Moves the indicator under the chosen month tab and switches the ViewPager to the matching
     * page.
     */
    @Override
    public void changeIndexLine(int pageIndex, int x, boolean isAnimation) {
        //just for first draw and window layout
        if (mlineStartX == -1) {
            // First call only: the line is made one tag wide and its offset becomes screen width
            // minus tag width, which is also its starting position.
            mlineOffsetX = mlineOffsetX - monthTab.getDefaultTagWidth();
            ((LinearLayout.LayoutParams) mindicatorLine.getLayoutParams()).width =monthTab.getDefaultTagWidth();
            mlineStartX = mlineOffsetX;
        }
        TranslateAnimation animation = null;
        int aniTime = 0;
        animation = new TranslateAnimation(mlineStartX, x - mlineOffsetX, 0, 0);//左右滑りアニメーション
        animation.setInterpolator(new LinearInterpolator());
        if (isAnimation) {
            // Duration is 2ms per pixel capped at 400ms, e.g. a 120px move takes 240ms.
            aniTime = Math.abs(x - mlineStartX) * 2;
            if (aniTime > 400) aniTime = 400;
        }
        // The page is switched before the indicator animation starts.
        viewPager.setCurrentItem(pageIndex);
        animation.setDuration(aniTime);
        animation.setFillAfter(true);
        mindicatorLine.startAnimation(animation);
        //移動後座標
        mlineStartX = x - mlineOffsetX;
    }
    /**
     * Starts the activity the presenter built the intent for.
     */
    @Override
    public void moveToNextPage(Intent intent) {
        startActivity(intent);
    }

    /**
     * 戻るボタン・残高表示切替ボタンのクリック処理
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Balance toggle: the text and the icon both flip the masked state; isAmountToggle true
        // means the balance is currently shown, so a click masks it.
        switch (v.getId()) {
            case R.id.modoruButton:
                tsPresenter.moveToModoruView();
                break;
            case R.id.tv_zanDaKaButton:
            case R.id.zanndakaButton:
                // Card-loan accounts show a borrowing-limit line, as do accounts whose account
                // type is "1", each with its own label; the line is masked when isAmountToggle is
                // still true, i.e. in step with the new masked state.
                if ("カードローン".equals(pageAccountInfo.getAdditionalAccountType())) {
                    String strPossibleBorrowingAmount =
                            StringHelper.getFormatAmount(pageAccountInfo.getAvailableAmount(),
                                    pageAccountInfo.getCurrencyCode());

                    mpossibleBorrowingAmount.setVisibility(View.VISIBLE);
                    String space = "  ";
                    String changeStr = isAmountToggle ? "- - - - - - " : strPossibleBorrowingAmount;
                    String result = this.getString(R.string.trans_lists_13) + space
                            + changeStr + " " +  mcurrency.getText().toString();
                    mpossibleBorrowingAmount.setText(result);
                } else if ("1".equals(pageAccountInfo.getAccountType())) {
                    String strPossibleBorrowingAmount =
                            StringHelper.getFormatAmount(pageAccountInfo.getAvailableAmount(),
                                    pageAccountInfo.getCurrencyCode());

                    mpossibleBorrowingAmount.setVisibility(View.VISIBLE);
                    String space = "  ";
                    String changeStr = isAmountToggle ? "- - - - - - " : strPossibleBorrowingAmount;
                    String result = this.getString(R.string.trans_lists_15) + space
                            + changeStr + " " +  mcurrency.getText().toString();
                    mpossibleBorrowingAmount.setText(result);
                }

                // The presenter is told of the change before the local flag is flipped.
                tsPresenter.changeView();
                // Masking replaces the balance with dashes; unmasking re-formats the current
                // amount and re-fits its text size through updateAmountText.
                if (isAmountToggle) {
                    mbalanceToggleButton.setBackgroundResource(R.mipmap.ic_home_preview);
                    mcurrent_amount.setText("- - - - - - ");
                    isAmountToggle = false;
                } else {
                    mbalanceToggleButton.setBackgroundResource(R.mipmap.ic_home_preview_on);
                    String balance = StringHelper.getFormatAmount(pageAccountInfo.getCurrentAmount(),
                            pageAccountInfo.getCurrencyCode());
                    updateAmountText(balance);
                    isAmountToggle =true;
                }

                break;

        }
    }

    /**
     * Receives the month list: sets the tabs, rebuilds one pager page per month, selects the last
     * month and fills it with the initial transactions or the empty view.
     */
    @Override
    public void setCalendar(ArrayList<YearMonthData> yearMonthDataArrayList,DTOInitTransactionData dtoInitTransactionData) {
        this.yearMonthDataArrayList = yearMonthDataArrayList;
        monthTab.setTags(this, this.yearMonthDataArrayList);

        pagerFragmentDatas = new ViewPagerDatas(this);
        // The last entry in the month list is treated as the current page.
        currentPageIndex = Integer.valueOf(this.yearMonthDataArrayList.size()) - 1;

        pagerFragmentDatas.setDatasCount(this.yearMonthDataArrayList.size());
        pagerFragmentDatas.initView(this);
        viewList = pagerFragmentDatas.getmViews();
        vpAdapter = new ViewpagerAdapter(this,viewList);
        vpAdapter.setmViews(viewList);

        viewPager.setAdapter(vpAdapter);
        viewPager.setCurrentItem(currentPageIndex);

        lastPageIndex = currentPageIndex;
        vpAdapter.notifyDataSetChanged();

        // An empty or missing initial list goes to getSTS005View, so getSTS002View is only reached
        // from here with at least one transaction.
        if (dtoInitTransactionData != null && dtoInitTransactionData.getBankTransactionDataList().size() != 0) {
            getSTS002View(dtoInitTransactionData.getBankTransactionDataList());
        } else {
            getSTS005View();
        }
        // The page listener is added after the first page is filled.
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
    }

    /**
     * Shows one account's balance, currency, update time and any borrowing limit, and sets the
     * mask state from the stored "totalAmountHideFlag" value.
     */
    @Override
    public void setPageData(DTOBankAccountInfoData pageDto, String dispDate) {
        //口座情報を保持する。
        this.pageAccountInfo = pageDto;
        //残高
        String Zandaka = StringHelper.getFormatAmount(pageDto.getCurrentAmount(),
                pageAccountInfo.getCurrencyCode());

        // The "yyyy-MM-dd HH:mm:ss" input is re-formatted with the weekday, as in the
        // trans_lists_07 "as of" line.
        mresponseTime.setText(DateHelper.getDateWithE(
                DateHelper.getDate(dispDate, "yyyy-MM-dd HH:mm:ss"),
                        "yyyy年M月d日(E) HH:mm"));
    	/* 通貨単位 Start */
        /**
         * 品質改善にてITB確認用に追加
         */
        LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.102_ログend");
        // Yen uses a string resource as the unit; any other currency shows its code as is.
        if ("JPY".equals(pageDto.getCurrencyCode())) //円の場合
        {
            mcurrency.setText(R.string.trans_lists_09);
        } else {
            mcurrency.setText(pageAccountInfo.getCurrencyCode());
        }
		/* 通貨単位 End  */

        updateAmountText(Zandaka);

        //残高表示と非表示状態は、総残高非表示Flagによって表示
        int amountToggleFlg = SharedPreferencesHelper.getIntData(mContext, "totalAmountHideFlag");
        // The borrowing line is only set for card-loan or account type "1" accounts; for others it
        // keeps whatever visibility and text it had.
        String strPossibleBorrowingAmount = "";
        if ("カードローン".equals(pageDto.getAdditionalAccountType())) {

            strPossibleBorrowingAmount = StringHelper.getFormatAmount(pageAccountInfo.getAvailableAmount(),
                    pageAccountInfo.getCurrencyCode());

            mpossibleBorrowingAmount.setVisibility(View.VISIBLE);
            String space = "  ";
            // Any non-zero flag masks the limit, matching the balance masking below.
            String possibleStr = (amountToggleFlg != 0) ? "- - - - - - "
                    : strPossibleBorrowingAmount;
            String result = this.getString(R.string.trans_lists_13) + space
                    + possibleStr + " " + mcurrency.getText().toString();/* 通貨単位 */
            mpossibleBorrowingAmount.setText(result);
        } else if ("1".equals(pageDto.getAccountType())) {
            strPossibleBorrowingAmount = StringHelper.getFormatAmount(pageAccountInfo.getAvailableAmount(),
                    pageAccountInfo.getCurrencyCode());

            mpossibleBorrowingAmount.setVisibility(View.VISIBLE);
            String space = "  ";
            String possibleStr = amountToggleFlg != 0 ? "- - - - - - "
                    : strPossibleBorrowingAmount;
            String result = this.getString(R.string.trans_lists_15) + space
                    + possibleStr + " " + mcurrency.getText().toString();/* 通貨単位 */
            mpossibleBorrowingAmount.setText(result);
        }

        // Flag 0 shows the balance and sets the toggle to "shown"; any other value masks it.
        if (amountToggleFlg == 0) //初期状態に関係なく、flgの値にしたがって実施する。
        {
            isAmountToggle = true;
            mbalanceToggleButton.setBackgroundResource(R.mipmap.ic_home_preview_on);
            updateAmountText(Zandaka);
        } else {
            isAmountToggle = false;
            mbalanceToggleButton.setBackgroundResource(R.mipmap.ic_home_preview);
            mcurrent_amount.setText("- - - - - - ");
        }
    }

    /**
     * Shows the empty-list page and sizes the pager to the free space minus 40dp, asking
     * onWindowFocusChanged to refit it later.
     */
    @Override
    public void getSTS005View() {
        pagerFragmentDatas.updateView(this, lastPageIndex, currentPageIndex,
                null, false, accountInfo.getAdditionalAccountType());
        // e.g. 1032px free space and 40dp = 105px give a 927px pager.
        restViewPagerHeight(viewPager, availableHeight - StringHelper.dip2px(mContext, 40));
        pageChangeRestSize = true;
    }

    /**
     * Stores the list, asks the presenter for every transaction's memo and redraws the page only
     * after all lookups have answered.
     */
    @Override
    public void getSTS002View(List<DTOBankTransactionData> transactionList) {
        listSTS002DTOs = transactionList;

        // Runs once per completed memo round: redraws the page and sizes the pager to the list or
        // the free space, whichever is taller.
        DataCallBack<Boolean> listCallBack = new DataCallBack<Boolean>() {
            @Override
            public void success(Boolean data) {
                pagerFragmentDatas.updateView(TransactionListSceneActivity.this, lastPageIndex, currentPageIndex,
                        listSTS002DTOs, false, accountInfo.getAdditionalAccountType());
                //リストの高さに合わせてViewPagerの高さを調整する
                int listHeight = calculateListHeight();
                if (listHeight > availableHeight) {
                    restViewPagerHeight(viewPager, listHeight);
                    pageChangeRestSize = false;
                } else {
                    restViewPagerHeight(viewPager, availableHeight);
                    pageChangeRestSize = true;
                }
            }
        };
        //全件のメモ取得が終わった時点で一覧を更新する。
        memoLoaded = 0;
        // Each lookup passes the list index i, so the returned map is keyed by list position.
        for (int i = 0; i < listSTS002DTOs.size(); i++) {
            DTOBankTransactionData dto = listSTS002DTOs.get(i);
            tsPresenter.getDetailMemo(i, dto.getAccountId(),dto.getTransactionIndexNo(),
                    dto.getBankTransactionDataId(), memoMap -> {
                        // Counted even when the map is null, so a failed lookup still lets the
                        // list finish loading.
                        memoLoaded++;
                        // 取引履歴リストのメモを更新する
                        if (null != memoMap) {
                            for (Map.Entry<Integer, String> entry : memoMap.entrySet()) {
                                // Each entry's key is a list index and its value replaces that
                                // row's memo.
                                DTOBankTransactionData dtoInList = listSTS002DTOs.get(entry.getKey());
                                dtoInList.setMemo(entry.getValue());
                                listSTS002DTOs.set(entry.getKey(), dtoInList);
                            }
                        }

                        // e.g. for 5 transactions the redraw runs when the fifth callback arrives,
                        // in whatever order they come back.
                        if (memoLoaded == listSTS002DTOs.size()) {
                            listCallBack.success(true);
                        }
                    });

        }
    }

    /**
     * 更新日時を保持し、インジケーターを非表示にする。
     */
    @Override
    public void getSTS001View(DTOBankAccountInfoData pageDto, String dispDate) {
        // updateTime keeps the date string for later use.
        updateTime = dispDate;
        mindicatorLine.setVisibility(View.INVISIBLE);
    }

    /**
     * Blank画面を表示する。
     */
    public void setBlank() {
        // Blocks all touches on the window while the placeholder screen is shown; deleteBlank
        // clears the flag again.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        mresponseTime.setVisibility(View.GONE);
        responseTimeLable.setVisibility(View.GONE);
        mpossibleBorrowingAmount.setVisibility(View.VISIBLE);
        mpossibleBorrowingAmount.setText("");
        holdOnUpdate.setVisibility(View.VISIBLE);
        tvHoldOn.setVisibility(View.VISIBLE);
        ztLable.setVisibility(View.GONE);
        mbalanceToggleButton.setVisibility(View.GONE);
        mbalanceToggleText.setVisibility(View.GONE);
        mcurrent_amount.setVisibility(View.GONE);
        mcurrency.setVisibility(View.GONE);
        mLinearLayout.setVisibility(View.GONE);
        monthTab.setVisibility(View.GONE);
        //loading表示
        mBroccoli = new Broccoli();
        mindicatorLine.setVisibility(View.GONE);

        // Two shimmer styles: blue-tinted placeholders on the header texts and grey ones on the
        // hold-on text.
        addShimmer(mBroccoli, R.color.colorWhiteOpacity14,R.color.colorPrimaryBlueOpacity80, holdOnUpdate, mresponseTime,mpossibleBorrowingAmount
                );
        addShimmer(mBroccoli, R.color.colorSecondaryGray, R.color.colorWhiteOpacity14, tvHoldOn
        );

        mBroccoli.show();
    }

    /**
     * 指定したBlank画面をクリアさせる。
     */
    public void deleteBlank(String message) {
        // Shimmer is removed only if setBlank created it; the window becomes touchable again and
        // header views return.
        if (null != mBroccoli) {
            mBroccoli.removeAllPlaceholders();
        }
        getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        mindicatorLine.setVisibility(View.VISIBLE);
        mLinearLayout.setVisibility(View.VISIBLE);
        // The borrowing line is hidden here; setPageData makes it visible again only for card-loan
        // or account type "1" accounts.
        mpossibleBorrowingAmount.setVisibility(View.GONE);
        tvHoldOn.setVisibility(View.GONE);
        ztLable.setVisibility(View.VISIBLE);
        mbalanceToggleButton.setVisibility(View.VISIBLE);
        mbalanceToggleText.setVisibility(View.VISIBLE);
        mcurrent_amount.setVisibility(View.VISIBLE);
        mcurrency.setVisibility(View.VISIBLE);
        monthTab.setVisibility(View.VISIBLE);
        mresponseTime.setVisibility(View.VISIBLE);
        responseTimeLable.setVisibility(View.VISIBLE);
    }

    /**
     * ブルーバナーの状態を高さによってチェックする、
     * ブルーバナーの高さが正常上限値を超えた場合、上限高さに設定する。
     * ブルーバナーの高さが正常下限値を超えた場合、下限高さに設定する。
     */
    public final void checkWindowSize() {
        // Clamps the banner between MIN_HEIGHT and initHeight, e.g. a drag to 150px is raised to
        // 200px and a drag to 650px on a 600px banner is cut to 600px.
        ViewGroup.LayoutParams layoutParams = blueLayout.getLayoutParams();
        if (layoutParams.height < MIN_HEIGHT) {// 下限高さを超えた場合
            layoutParams.height = MIN_HEIGHT;
            blueLayout.setLayoutParams(layoutParams);
            blueLayout.requestLayout();
        }
        if (layoutParams.height > initHeight) { // 上限高さを超えた場合
            layoutParams.height = initHeight;
            blueLayout.setLayoutParams(layoutParams);
            blueLayout.requestLayout();
        }
    }

    //viewpagerのサイズを変更する
    public void restViewPagerHeight(View target, int resetHeight) {
        // Sets the given layout height on the ViewPager and refreshes the cached virtual bar
        // height.
        ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
        layoutParams.height = resetHeight;
        viewPager.setLayoutParams(layoutParams);
        virtualBarHeight = getVirtualBarHeight();
    }

    /**
     * ダミーデータ8件で一覧を表示する。
     */
    public void getNullView() {
        // The eight placeholder rows carry only a transaction date at time zero; updateView is
        // called with its flag set to true for them.
        ArrayList<DTOBankTransactionData> dtos = new ArrayList<DTOBankTransactionData>();
        for (int i = 0; i < 8; i++) {
            final DTOBankTransactionData mDto = new DTOBankTransactionData();
            mDto.setTransactionDate(new Date(0));
            dtos.add(mDto);
        }
        pagerFragmentDatas.updateView(this, lastPageIndex, currentPageIndex,
                dtos, true, accountInfo.getAdditionalAccountType());
        // Height is 51dp per row, e.g. 8 * 51dp = 408dp.
        restViewPagerHeight(viewPager, StringHelper.dip2px(mContext, 51) * dtos.size());
        pageChangeRestSize = true;
    }

    /**
     * Sets the balance text and shrinks its size until it fits beside the "balance" label and the
     * currency unit.
     */
    public final void updateAmountText(String amountStr) {
        Context mContext = this.mContext;
        TextView tvAmount = mcurrent_amount;
        TextView[] lableView = {ztLable, mcurrency};

        // 90dp is kept free for padding; sizes run from 36 down to 4.
        int ttPaddingMaxLength = StringHelper.dip2px(mContext, 90);
        int TT_TEXT_MAX_SIZE = 36;
        int TT_TEXT_MIN_SIZE = 4;

        tvAmount.setText(amountStr);

        // Free width = screen width minus the measured widths of both label texts minus the
        // padding, e.g. 1080 - 120 - 60 - 236 = 664px.
        float containerMaxLength = mContext.getResources().getDisplayMetrics().widthPixels;
        for (TextView view : lableView) {
            containerMaxLength -= view.getPaint().measureText(view.getText().toString());
        }

        containerMaxLength -= ttPaddingMaxLength;

        float textMaxSize = Math.min(TT_TEXT_MAX_SIZE,TT_TEXT_MAX_SIZE);
        float textMinSize = Math.max(TT_TEXT_MIN_SIZE,TT_TEXT_MIN_SIZE);
        // Always starts at the largest size so a shorter new amount grows back after a long one.
        tvAmount.setTextSize(textMaxSize);
        float currentTextSize = tvAmount.getTextSize();
        // Shrinks one unit per step until the text fits or the size drops below the minimum.
        while(tvAmount.getPaint().measureText(tvAmount.getText().toString()) > containerMaxLength){
            tvAmount.setTextSize(--currentTextSize);
            if (currentTextSize < textMinSize) break;
        }
    }

    /** 各Viewにグラデーション付きのプレースホルダーを追加する（戻り値を次のインデックスとして使う） */
    public final void addShimmer(Broccoli broccoli, int parentResource, int childResource, View... views) {
        // Each view gets a gradient placeholder built from the two colour resources, a 2dp value
        // and a 1000 ms duration.
        int size = views.length;
        // The loop advances only by the index returned from addPlaceholderSum and ends once it
        // reaches the number of views.
        for (int i = 0; i < size; ) {
            i = CommonHelper.addPlaceholderSum(CommonHelper.placeholderBuilderFor(views[i]),
                    new BroccoliGradientDrawable(
                            getResources().getColor(parentResource, null),
                            getResources().getColor(childResource, null),
                            StringHelper.dip2px(mContext, 2.0F), 1000, new LinearInterpolator()
                    ),
                    broccoli, i, 1);
        }
    }

    /** 仮想バーの高さを取得する */
    public int getVirtualBarHeight() {
        // Returns the height hidden by the navigation bar: real display height minus the app's
        // usable height, or 0 if the reflective call fails.
        WindowManager windowManager = (WindowManager) mContext.getSystemService(WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        int vh = 0;
        try {
            @SuppressWarnings("rawtypes")
            Class c = Class.forName("android.view.Display");
            @SuppressWarnings("unchecked")
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            // e.g. a real height of 2160px with 2016px usable gives 144px.
            vh = dm.heightPixels - windowManager.getDefaultDisplay().getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return vh;
    }

    /** 緑のtab、取引内容リストの高さを計算する */
    public final int calculateListHeight() {
        // Estimates the list height: 75dp per row that has a memo, 65dp per row without one, plus
        // half the virtual bar height.
        int listHeight = 0;
        for (int i = 0; i < listSTS002DTOs.size(); i ++) {
            // A null or empty memo counts as no memo.
            if (listSTS002DTOs.get(i).getMemo() != null && !listSTS002DTOs.get(i).getMemo().equals("")) {
                listHeight += StringHelper.dip2px(mContext, 75);
            } else {
                listHeight += StringHelper.dip2px(mContext, 65);
            }
        }
        // e.g. three rows with one memo and a 144px bar give 75dp + 65dp + 65dp = 205dp, plus
        // 72px.
        listHeight += (virtualBarHeight / 2 + 0);
        return listHeight;
    }
}
