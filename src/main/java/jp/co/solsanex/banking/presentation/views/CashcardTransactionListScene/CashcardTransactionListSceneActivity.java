/*
 * Shows one cash card account as a blue header with branch, account type and number, balance and
 * response time, above month tabs and a ViewPager with one transaction page per month. onCreate
 * reads the account from the intent, builds a one-page pager and hands the data to the presenter.
 * The view callbacks then fill the screen: setCalendar rebuilds the pager per month and selects
 * the last page, setPageData fills the balance, and getSTS002View or getSTS005View fill the
 * selected page and size the pager. dispatchTouchEvent collapses the header on vertical drags, and
 * setBlank and deleteBlank switch a loading state on and off.
 */
package jp.co.solsanex.banking.presentation.views.CashcardTransactionListScene;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOCashCardAccountAndTransactionResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOCashCardAccountInfoData;
import jp.co.solsanex.banking.data.entity.usecase.DTOCashCardTransactionData;
import jp.co.solsanex.banking.data.entity.usecase.DTOInitCashCardTransactionData;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.helper.SharedPreferencesHelper;
import jp.co.solsanex.banking.shared.helper.StringHelper;

import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.BroccoliGradientDrawable;

import unnamed.CashcardPageChangeListener;
import unnamed.CommonHelper;

public class CashcardTransactionListSceneActivity extends BaseActivity implements CashcardTransactionListSceneView, View.OnClickListener, CashCardScrollTabMonthActivity.TagChangeListener {
    /**
     * Also stored in the base class field mPresenter in onCreate.
     */
    public CashcardTransactionListScenePresenter presenter;

    //下線の開始位置
    public int linePosition = -1;
    
    //画面の幅
    public int screenWidth = 0;

    public ArrayList<YearMonthData> yearMonths;

    /**
     * Builds and updates the page views; replaced by a new instance in onCreate and again in each
     * setCalendar call.
     */
    public ViewPagerDatas viewPagerDatas;
    public List<View> pageViews = new ArrayList<>();
    /**
     * Page index passed to ViewPagerDatas.updateView; setCalendar sets it to the last page.
     */
    public int currentIndex = 0;
    /**
     * Index of the last month page, which is the size of yearMonths minus one after setCalendar.
     */
    public int lastIndex = 0;

    public ConstraintLayout visibilityLayout, holdOnLayout;
    public ViewGroup blueLayout;
    public TextView branchNameText, accountTypeText, holdOnText, responseTimeText, currencyText, responseTimeLabel, zanDaKaButtonText;
    public TextView zanDaKaLabel, holdOnUpdateText, cashCardHoldOnUpdateText;
    public TextView currentAmountText;
    public Button cancelButton;
    public ImageView confirmImage, zanDaKaImage;
    public View idLine;
    public CashCardScrollTabMonthActivity monthTabs;
    /**
     * Static, so shared by all instances and overwritten by each onCreate. initialBlueHeight is
     * the header's layout height at creation, minBlueHeight is a fixed 200 px floor, and
     * maxDragDistance is their difference, so a 600 px header gives 400 px of drag.
     */
    public static int minBlueHeight, maxDragDistance, initialBlueHeight;
    /**
     * Measured in onWindowFocusChanged; availableHeight is the pager height used when the list is
     * short or empty.
     */
    public int visibilityLayoutHeight, blueLayoutHeight, availableHeight;
    public LinearLayout fragmentLayout;
    /**
     * Set by getSTS005View so the pager height is reapplied once onWindowFocusChanged has
     * recomputed availableHeight; cleared after that, or when getSTS002View sizes the pager.
     */
    public boolean needsHeightReset;
    public ViewPager viewPager;
    public ViewpagerAdapter pagerAdapter;
    public ConstraintLayout zanDaKaLayout;
    public Broccoli placeholder;
    public Context context;
    public String branchName;
    public String accountId, transactionDate;

    /**
     * touchStartY and touchStartX are reset on ACTION_DOWN and after every handled move.
     */
    public int touchStartY = 0;
    public int touchStartX = 0;
    public float collapseRatio= 0;  //NOTE: 収縮率: 1=完全 0=ない
    public int dragOffset = 0; //NOTE: ドラッグしている距離

    /**
     * Replaced in onCreate by the account info carried in the intent.
     */
    public DTOCashCardAccountInfoData cashCardAccountInfo = new DTOCashCardAccountInfoData();
    public DTOCashCardAccountAndTransactionResult accountAndTransactionResult = new DTOCashCardAccountAndTransactionResult();
    /**
     * Set only by setPageData; updateAmountVisibility reads it, so setPageData must run before the
     * amount toggle is used.
     */
    public DTOCashCardAccountInfoData accountInfo;

    // 表示フラグ(0:非表示, 1:表示)
    public int amountHideFlag = 0;


    /**
     * 画面の初期化メソッド
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this.getContext();
        presenter = new CashcardTransactionListScenePresenter();
        presenter.initView(this);
        mPresenter = presenter;

        setContentView(R.layout.activity_cashcard_transaction_list_scene);
        // The launching intent must carry extras with the account-and-transaction result and a
        // date string; the account info inside the result drives every header field below.
        accountAndTransactionResult = (DTOCashCardAccountAndTransactionResult) getIntent().getExtras().get(IntentName.CASH_CARD_ACCOUNT_AND_TRANSACTION_RESULT);
        cashCardAccountInfo = accountAndTransactionResult.getCashCardAccountInfoData();
        transactionDate =  (String) getIntent().getExtras().get(IntentName.CASH_CARD_TRANSACTION_LIST_SCENE_DATE);
        // The account id comes from the shared GlobalVariable, not from the intent.
        accountId = String.valueOf(GlobalVariable.cashcardAccountId);


        visibilityLayout = findViewById(R.id.cash_card_transaction_list_visibility_cl);
        branchNameText = findViewById(R.id.cash_card_transaction_list_branch_name_tv);
        accountTypeText = findViewById(R.id.cash_card_transaction_list_additional_account_type_tv);
        holdOnText = findViewById(R.id.cash_card_transaction_list_hold_on_tv);
        responseTimeText = findViewById(R.id.cash_card_transaction_list_response_time_tv);
        zanDaKaLayout = findViewById(R.id.cl_zanDaKaButton);
        zanDaKaLabel = findViewById(R.id.cash_card_transaction_list_zan_da_ka_label_tv);
        currentAmountText = findViewById(R.id.cash_card_transaction_list_current_amount_tv);
        currencyText = findViewById(R.id.cash_card_transaction_list_currency_tv);
        responseTimeLabel = findViewById(R.id.cash_card_transaction_list_response_time_label_tv);
        cancelButton = findViewById(R.id.cash_card_transaction_list_cancel_btn);
        idLine = findViewById(R.id.cash_card_transaction_list_id_line);
        monthTabs = findViewById(R.id.cash_card_transaction_list_fragment_month);
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        monthTabs.setOnTagChangeListener(this);
        holdOnUpdateText = findViewById(R.id.cash_card_transaction_list_hold_on_update_tv);
        cashCardHoldOnUpdateText = findViewById(R.id.cash_card_hold_on_update_tv);
        fragmentLayout = findViewById(R.id.cash_card_transaction_list_fragment_layout);
        blueLayout = findViewById(R.id.cash_card_transaction_list_ll_blue);
        holdOnLayout = findViewById(R.id.cash_card_transaction_list_hold_on_cl);
        confirmImage = findViewById(R.id.cash_card_transaction_list_confirm_iv);
        cancelButton.setOnClickListener(this);
        // The header's layout height at this point is the collapse ceiling; the touch code never
        // lets it grow past this or shrink below minBlueHeight.
        initialBlueHeight = blueLayout.getLayoutParams().height;
        minBlueHeight = 200;
        maxDragDistance = initialBlueHeight - 200;

        viewPager = findViewById(R.id.cash_card_transaction_list_viewpager);
        zanDaKaImage = findViewById(R.id.zanDaKaButton);
        zanDaKaImage.setOnClickListener(this);
        zanDaKaButtonText = findViewById(R.id.tv_zanDaKaButton);
        zanDaKaButtonText.setOnClickListener(this);

        //「支店名」
        if (cashCardAccountInfo.getBranchKanjiName() != null && cashCardAccountInfo.getBranchKanjiName().length() > 16) {
            // Names longer than 16 characters are cut to their first 16 plus "...", so a
            // 20-character name shows 16 characters and the ellipsis; a null name is passed
            // through unchanged.
            branchName = cashCardAccountInfo.getBranchKanjiName().substring(0, 16) + "...";
        } else {
            branchName = cashCardAccountInfo.getBranchKanjiName();
        }
        branchNameText.setText(branchName);

        // 口座番号の前0を削除
        String accountNumberBefore = cashCardAccountInfo.getAccountNumber();
        String accountNumberAfter = accountNumberBefore;
        // Keeps the last 7 digits and drops one leading zero, e.g. "00123456" becomes "0123456"
        // and then "123456"; numbers shorter than 7 characters are used as they are. The result is
        // joined to the branch number, e.g. "101-123456".
        if (accountNumberBefore.length() >= 7){
            accountNumberAfter = CommonHelper.lastChars(accountNumberBefore, 7);
            if (accountNumberAfter.startsWith("0"))
            {
                accountNumberAfter = accountNumberAfter.substring(1);
            }
        }
        String branchNumber = cashCardAccountInfo.getBranchNumber();
        String branchNumberAndAccountNumber =  String.format("%s-%s", branchNumber, accountNumberAfter);

        //「預金種目」
        if (getString(R.string.CashcardHomeScene_lbl013).equals(cashCardAccountInfo.getAccountType())
            && getString(R.string.CashcardHomeScene_lbl014).equals(cashCardAccountInfo.getAdditionalAccountType())) {
            // A label is shown only when both the account type and the additional type match one
            // of the two resource pairs; any other combination leaves the text empty.
            accountTypeText.setText(String.format("%s  %s", getString(R.string.CashcardHomeScene_lbl015), branchNumberAndAccountNumber));
        } else if (getString(R.string.CashcardHomeScene_lbl016).equals(cashCardAccountInfo.getAccountType())
            && getString(R.string.CashcardHomeScene_lbl017).equals(cashCardAccountInfo.getAdditionalAccountType())) {
            accountTypeText.setText(String.format("%s  %s", getString(R.string.CashcardHomeScene_lbl018), branchNumberAndAccountNumber));
        } else {
            accountTypeText.setText("");
        }

        // ViewPager初期化
        viewPagerDatas = new ViewPagerDatas(this);
        // One placeholder page, so the pager has an adapter before setCalendar rebuilds it with
        // one page per month.
        viewPagerDatas.setDatasCount(1);
        viewPagerDatas.initView(this);
        pageViews = viewPagerDatas.getmViews();
        pagerAdapter = new ViewpagerAdapter(this, pageViews);
        pagerAdapter.setmViews(pageViews);
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();

        //画面初期化
        presenter.initViewByIntent(cashCardAccountInfo,transactionDate,accountId);

    }

    /**
     * 画面再開のメソッド
     */
    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen view on every resume, not just the first.
        sendFirebaseScreenView(FirebaseHelper.ScreenID.CashcardTransactionListScene, CashcardTransactionListSceneActivity.class.getSimpleName());

        setWindowStatusBarColor(R.color.colorPrimaryBlue,true);
    }

    /**
     * タッチ処理メソッド
     * @param event
     * @return
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        //-------ScrollView要素のスクロールを禁止-------

        int touchY;
        // Drags that are more vertical than horizontal resize the header instead of reaching the
        // children; all other events are passed on.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {//タッチ開始
                touchStartY = (int)event.getY();
                touchStartX = (int)event.getX();
                return super.dispatchTouchEvent(event);
            }
            case MotionEvent.ACTION_MOVE: {//タッチ移動中
                touchY = (int)event.getY();
                int touchX = (int)event.getX();
                // Positive when the finger moves up: moving from y 500 to y 480 gives 20, so the
                // header shrinks by 20 px.
                int touchCY = touchStartY - touchY;


                int vertical = Math.abs(touchStartY - touchY);//横より縦の移動距離が優位の場合のみ変形
                // Both distances are measured from the previous handled move, or from the
                // ACTION_DOWN point before the first one.
                int horizontal = Math.abs(touchStartX - touchX);
                // Horizontal drags go to the children, such as the pager swipe; the start point is
                // not reset on this path, so the next move is still measured from the older point.
                if(horizontal > vertical){
                    return super.dispatchTouchEvent(event);
                }else{
                    // The header is fully collapsed and the finger still drags up, so the event
                    // goes to the children and the list can scroll.
                    if ((dragOffset >= maxDragDistance) && (touchCY > 0)){
                        return super.dispatchTouchEvent(event);//uwくスクロールした上縮む処理をキャンセル
                    }

                    // The header is fully expanded and the finger drags down, so the event
                    // likewise goes to the children.
                    if ((dragOffset <= 0) && (touchCY < 0)){
                        return super.dispatchTouchEvent(event);//downくスクロールした下拡大する処理をキャンセル
                    }

                    ViewGroup.LayoutParams blueLayoutParams = blueLayout.getLayoutParams();

                    blueLayoutParams.height -= touchCY;
                    blueLayout.setLayoutParams(blueLayoutParams);
                    // The subtraction can overshoot either bound, so the height is clamped right
                    // away.
                    clampBlueHeight();
                    blueLayout.requestLayout();
                }

                // Example: initial 600 px, maximum drag 400 px and a current height of 400 px give
                // an offset of 200 and a ratio of 0.5, so the info block is drawn at half alpha
                // and half height.
                dragOffset = initialBlueHeight - blueLayout.getLayoutParams().height;
                collapseRatio = (float)((double)dragOffset * 1.0 / (double)maxDragDistance);

                // At full collapse the block is removed from layout rather than only scaled to
                // zero.
                if(collapseRatio >= 1){
                    // 表示が消える
                    visibilityLayout.setVisibility(View.GONE);
                }else{
                    // 表示を戻す
                    visibilityLayout.setVisibility(View.VISIBLE);
                    visibilityLayout.setAlpha(1-collapseRatio);
                    visibilityLayout.setScaleY(1-collapseRatio);
                }

                // Later moves are measured from this point, so each handled move applies only its
                // own delta.
                touchStartY = touchY;
                touchStartX = touchX;

                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:   //タッチ終了
                {
                    // Clamps once more on release so the header ends within its bounds.
                    clampBlueHeight();

                    return super.dispatchTouchEvent(event);
                }
            default:
                return super.dispatchTouchEvent(event);

        }

        // Moves that resized the header are not passed to the children.
        return false;
    }
    /**
     * Keeps the header height between minBlueHeight and initialBlueHeight; a height already in
     * range is left alone and no layout pass is requested.
     */
    public final void clampBlueHeight() {
        ViewGroup.LayoutParams p = blueLayout.getLayoutParams();
        if (p.height < minBlueHeight) {
            p.height = minBlueHeight;
            blueLayout.setLayoutParams(p);
            blueLayout.requestLayout();
        }
        if (p.height > initialBlueHeight) {
            p.height = initialBlueHeight;
            blueLayout.setLayoutParams(p);
            blueLayout.requestLayout();
        }
    }

    /**
     * 画面が見える状態になると自動的に呼ばれるメソッド
     * @param hasFocus
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Runs on every focus change, gained or lost. Example: a 2000 px display, a 600 px header,
        // 85 dp at density 3 (255 px) and a 300 px info block leave 845 px for the pager.
        blueLayoutHeight = blueLayout.getHeight();
        visibilityLayoutHeight = visibilityLayout.getHeight();
        availableHeight = getWindowManager().getDefaultDisplay().getHeight() - blueLayoutHeight - StringHelper.dip2px(getContext(), 85) - visibilityLayoutHeight;

        // Reapplies the empty-page height, which getSTS005View may have set before these views had
        // been measured.
        if (needsHeightReset) {
            restViewPagerHeight(viewPager, availableHeight);
            needsHeightReset = false;
        }
    }

    @Override
    public void getSTS001View(DTOCashCardAccountInfoData res, String date){
        accountId = date;
        idLine.setVisibility(View.INVISIBLE);
    }

    /**
     * Fills the current page with the list, then sizes the pager to the list or to
     * availableHeight, whichever is larger.
     */
    @Override
    public void getSTS002View(List<DTOCashCardTransactionData> tranList) {
        viewPagerDatas.updateView(this, currentIndex, lastIndex, tranList, false);

        int itemCount = tranList.size();
        // Each row counts as 60 dp, plus a 2 dp border, so 10 rows at density 3 give 1800 + 6 =
        // 1806 px.
        int listHeight = StringHelper.dip2px(context, 60) * itemCount;
        int borderHeight = StringHelper.dip2px(context, 2);
        int viewPagerHeight = listHeight + borderHeight;

        if (viewPagerHeight > availableHeight) {
            restViewPagerHeight(viewPager, viewPagerHeight);
        } else {
            restViewPagerHeight(viewPager, availableHeight);
        }

        needsHeightReset = false;
    }

    /**
     * Shows the current page with no list and sizes the pager to availableHeight; the flag makes
     * onWindowFocusChanged apply that height again with freshly measured values.
     */
    @Override
    public void getSTS005View(){
        viewPagerDatas.updateView(this, currentIndex, lastIndex, null, false);
        restViewPagerHeight(viewPager, availableHeight);
        needsHeightReset = true;
    }

    /**
     * Rebuilds the pager with one page per month from dataList, selects the last page, then fills
     * it from transactionData.
     */
    @Override
    public void setCalendar(ArrayList<YearMonthData> dataList, DTOInitCashCardTransactionData transactionData) {
        yearMonths = dataList;
        monthTabs.setTags(this, dataList);

        // ViewPager初期化
        viewPagerDatas = new ViewPagerDatas(this);
        // With an empty month list this becomes -1.
        lastIndex = yearMonths.size() - 1;
        viewPagerDatas.setDatasCount(yearMonths.size());
        viewPagerDatas.initView(this);
        pageViews = viewPagerDatas.getmViews();
        pagerAdapter = new ViewpagerAdapter(this, pageViews);
        pagerAdapter.setmViews(pageViews);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(lastIndex);
        currentIndex = lastIndex;
        pagerAdapter.notifyDataSetChanged();

        // A null object or an empty list shows the empty page; otherwise the rows are shown. The
        // list inside a non-null transactionData must itself be non-null.
        if (transactionData == null || transactionData.getCashCardTransactionDataList().size() == 0) {
            getSTS005View();
        } else {
            getSTS002View(transactionData.getCashCardTransactionDataList());
        }

        // Page changes from here on go to CashcardPageChangeListener, which receives this
        // activity.
        viewPager.addOnPageChangeListener(new CashcardPageChangeListener(this));
    }

    /**
     * Fills the balance, response time and currency from the fetched account, then applies the
     * saved show or hide setting.
     */
    @Override
    public void setPageData(DTOCashCardAccountInfoData res, String date) {
        accountInfo = res;
        String text = StringHelper.getFormatAmount(accountInfo.getCurrentAmount(), "JPY");
        // This yen-formatted text is shown only briefly; updateAmountVisibility below rewrites or
        // masks it using the account's own currency code.
        fitAmountText(text);
        // The date string must match yyyy-MM-dd-HH:mm:ss.SSS; it is shown with year, month, day,
        // weekday and time.
        responseTimeText.setText(DateHelper.getDateWithE(DateHelper.getDate(date, "yyyy-MM-dd-HH:mm:ss.SSS"), "yyyy年M月d日(E) HH:mm"));

        LogHelper.e("---品質改善ITB確認用---","ログstart_テーマ②-1箇所No.89_ログend");

        String i18nJpy = "JPY";
        // Only a JPY code changes the currency label; for other codes the label keeps its layout
        // text.
        if (i18nJpy.equals(res.getCurrencyCode())){
            this.currencyText.setText(R.string.trans_lists_09);
        }

        // The value persisted under "totalAmountHideFlag" is the starting state.
        int totalAmountHideFlag = SharedPreferencesHelper.getIntData(context, "totalAmountHideFlag");
        amountHideFlag = totalAmountHideFlag;

        // 金額表示非表示処理
        updateAmountVisibility(amountHideFlag);
    }

    /**
     * A flag of 0 shows the formatted amount, and any other value masks it with dashes. The field
     * is then set to the opposite value, so each call with amountHideFlag toggles: from 0 the
     * amount is shown and the field becomes 1, and passing 1 next masks it and the field becomes
     * 0.
     */
    public final void updateAmountVisibility(int flag) {
        if (flag == 0) {
            zanDaKaImage.setBackgroundResource(R.mipmap.ic_home_preview_on);
            fitAmountText(StringHelper.getFormatAmount(accountInfo.getCurrentAmount(), accountInfo.getCurrencyCode()));
            amountHideFlag = 1;
        } else {
            zanDaKaImage.setBackgroundResource(R.mipmap.ic_home_preview);
            currentAmountText.setText("- - - - - - ");
            amountHideFlag = 0;
        }
    }

    /**
     * 画面から移動時のメソッド
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
    }

    /**
     * The cancel button hands navigation to the presenter; the eye icon and its label both toggle
     * the amount.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cash_card_transaction_list_cancel_btn:
                presenter.moveToModoruView();
                break;
            case R.id.zanDaKaButton:
            case R.id.tv_zanDaKaButton:
                updateAmountVisibility(amountHideFlag);
                // Receives the field after the toggle, e.g. 0 right after the amount was masked.
                presenter.changeView(amountHideFlag);
                break;
        }
    }
    /**
     * Sets the text, then shrinks it until it fits the screen width left after the label and
     * currency texts and a 90 dp margin. Example: a 1080 px screen, texts of 200 and 60 px, and 90
     * dp at density 3 (270 px) leave 550 px.
     */
    public final void fitAmountText(String text) {
        Context context = this.context;
        TextView textView = this.currentAmountText;
        TextView[] variableTextView = { this.zanDaKaLabel, this.currencyText };
        textView.setText(text);
        float hostWidth = context.getResources().getDisplayMetrics().widthPixels;
        for (TextView t : variableTextView) {
            hostWidth -= t.getPaint().measureText(t.getText().toString());
        }
        hostWidth -= StringHelper.dip2px(context, 90);
        int maxT = 36;
        int minT = 4;
        textView.setTextSize(Math.min(maxT, maxT));

        minT = Math.max(minT, minT);
        float step = 1.0f;
        float currentTextSize = textView.getTextSize();

        // Steps the size down one unit per pass until the measured width fits or the size falls
        // below minT.
        while (true) {
            float currentViewWidth = textView.getPaint().measureText(textView.getText().toString());
            if (currentViewWidth > hostWidth) {
                currentTextSize -= step;
                textView.setTextSize(currentTextSize);
                if (currentTextSize < minT) break;
            } else {
                break;
            }
        }
    }

    /**
     * The first call sets up the underline; every call then slides it to a new position and
     * selects the given page.
     */
    @Override
    public void changeIndexLine(int page, int lastIndex, boolean isSwipe) {
        // A linePosition of -1 marks an underline not yet placed: one tab width is taken off
        // screenWidth, the line gets one tab's width, and linePosition starts at the reduced
        // width.
        if (linePosition == -1)
        {
            screenWidth -= monthTabs.getDefaultTagWidth();
            ((LinearLayout.LayoutParams)idLine.getLayoutParams()).width = monthTabs.getDefaultTagWidth();
            linePosition = screenWidth;
        }

        // The lastIndex parameter shadows the field and is used as an x position; the line moves
        // from linePosition to lastIndex minus screenWidth.
        TranslateAnimation lineAnimation = new TranslateAnimation(linePosition, lastIndex - screenWidth, 0, 0);
        lineAnimation.setInterpolator(new LinearInterpolator());
        
        // Swipes animate at 2 ms per pixel, capped at 400 ms, so 150 px takes 300 ms; taps jump
        // with no animation.
        int duration = isSwipe ? Math.min(Math.abs(lastIndex-linePosition) * 2, 400) : 0;
        viewPager.setCurrentItem(page);
        lineAnimation.setDuration(duration);
        //這句很重要 顯示動畫的最後一幀 設爲true時 如果return false 會恢復到動畫的第一幀
        lineAnimation.setFillAfter(true);
        
        //底部的線 使用動畫開始
        idLine.startAnimation(lineAnimation);

        // The end point becomes the start of the next move.
        linePosition = lastIndex - screenWidth;
    }

    /**
     * Same slide as changeIndexLine, but it neither selects a pager page nor handles the unplaced
     * -1 state, so it relies on screenWidth and linePosition already being set.
     */
    @Override
    public void changeLine(int lastIndex, boolean isSwipe) {

        TranslateAnimation lineAnimation = new TranslateAnimation(linePosition, lastIndex - screenWidth, 0, 0);
        lineAnimation.setInterpolator(new LinearInterpolator());

        // Integer division makes this 200 ms per whole 100 px, capped at 400: 250 px gives 400 ms
        // and anything under 100 px gives 0.
        int duration = isSwipe?Math.min(Math.abs(lastIndex - linePosition) /100 * 200, 400):0;
        lineAnimation.setDuration(duration);
        //這句很重要 顯示動畫的最後一幀 設爲true時 如果return false 會恢復到動畫的第一幀
        lineAnimation.setFillAfter(true);

        //底部的線 使用動畫開始
        idLine.startAnimation(lineAnimation);

        linePosition = lastIndex - screenWidth;
    }

    /**
     * Adds a shimmer placeholder for each view to the given Broccoli, animating between the two
     * colors over 1000 ms with 2 dp corners.
     */
    public final void addPlaceholderViews(Broccoli broccoli, int fromColor, int toColor, View... views) {
        // addPlaceholderSum adds the view's placeholder and returns the next index
        for (int i = 0, l = views.length; i < l; ) {
            i = CommonHelper.addPlaceholderSum(
                    CommonHelper.placeholderBuilderFor(views[i]),
                    new BroccoliGradientDrawable(
                            getResources().getColor(fromColor, null),
                            getResources().getColor(toColor, null),
                            StringHelper.dip2px(context, 2), 1000, new LinearInterpolator()),
                    broccoli, i, 1
            );
        }
    }
    /**
     * Fills the current page with eight dummy rows dated at the epoch; the last updateView
     * argument is true here and false in the other calls.
     */
    public void getNullView(){
        List<DTOCashCardTransactionData> tranList = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            DTOCashCardTransactionData data = new DTOCashCardTransactionData();
            data.setTransactionDate(new Date(0));
            tranList.add(data);
        }
        viewPagerDatas.updateView(this, currentIndex, lastIndex, tranList, true);
    }

    /**
     * Enters the loading state: the confirm icon spins, and the whole window stops taking touches
     * until deleteBlank clears the flag. The amount, tabs and pager are hidden, and the hold-on
     * texts get shimmer placeholders.
     */
    public void setBlank() {
        Animation confirmAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
        confirmAnimation.setInterpolator(new LinearInterpolator());
        confirmImage.startAnimation(confirmAnimation);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        responseTimeText.setVisibility(View.GONE);
        responseTimeLabel.setVisibility(View.GONE);
        holdOnLayout.setVisibility(View.VISIBLE);
        holdOnText.setVisibility(View.VISIBLE);
        zanDaKaLabel.setVisibility(View.GONE);
        zanDaKaLayout.setVisibility(View.GONE);
        zanDaKaButtonText.setVisibility(View.GONE);
        currentAmountText.setVisibility(View.GONE);
        currencyText.setVisibility(View.GONE);
        fragmentLayout.setVisibility(View.GONE);
        monthTabs.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        holdOnUpdateText.setVisibility(View.VISIBLE);
        cashCardHoldOnUpdateText.setVisibility(View.VISIBLE);
         // Each call creates a new Broccoli, and deleteBlank removes placeholders only from the
         // most recent one.
         placeholder = new Broccoli();

        idLine.setVisibility(View.GONE);
        addPlaceholderViews(placeholder, R.color.colorWhiteOpacity14, R.color.colorPrimaryBlueOpacity80, holdOnUpdateText, cashCardHoldOnUpdateText);
        addPlaceholderViews(placeholder, R.color.colorSecondaryGray, R.color.colorWhiteOpacity14, holdOnText);
        placeholder.show();
    }

    /**
     * Leaves the loading state: the window takes touches again and the hidden views come back.
     */
    public void deleteBlank() {
        if (placeholder != null) placeholder.removeAllPlaceholders();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        cashCardHoldOnUpdateText.setVisibility(View.GONE);
        holdOnUpdateText.setVisibility(View.GONE);
        idLine.setVisibility(View.VISIBLE);
        holdOnText.setVisibility(View.GONE);
        holdOnLayout.setVisibility(View.GONE);
        zanDaKaLabel.setVisibility(View.VISIBLE);
        zanDaKaLayout.setVisibility(View.VISIBLE);
        zanDaKaButtonText.setVisibility(View.VISIBLE);
        currentAmountText.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        fragmentLayout.setVisibility(View.VISIBLE);
        currencyText.setVisibility(View.VISIBLE);
        monthTabs.setVisibility(View.VISIBLE);
        responseTimeText.setVisibility(View.VISIBLE);
        responseTimeLabel.setVisibility(View.VISIBLE);
    }

    /**
     * Takes the params from view but applies them to viewPager; every caller here passes
     * viewPager, so both are the same view.
     */
    public void restViewPagerHeight(View view, int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = height;
        viewPager.setLayoutParams(lp);
    }
}
