/*
 * Shows one bank transaction's details and lets the user edit, save or delete its memo. onCreate
 * reads the transaction DTO and scene type from the intent and asks the presenter for the stored
 * memo. Only inside that callback does it look up views, fill them through setValue and attach
 * listeners, so every view field stays null until the memo arrives. Save, delete and back actions
 * go to SetMemoScenePresenter, which compares the loaded memoText with the current input and calls
 * back into moveToNextPage or back_finish. Touches outside the focused memo field hide the
 * keyboard, and focus changes scroll the memo area into view after a short delay.
 */
package jp.co.solsanex.banking.presentation.views.SetMemoScene;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.text.DecimalFormat;
import java.util.Date;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOBankAccountInfoData;
import jp.co.solsanex.banking.data.entity.usecase.DTOBankTransactionData;
import jp.co.solsanex.banking.presentation.views.Common.TitleBar;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.helper.StringHelper;

import unnamed.MemoTextWatcher;
import unnamed.CommonHelper;

public class SetMemoSceneActivity extends BaseActivity implements View.OnClickListener,SetMemoSceneView {
    public TextView typeView,amountView,currencyView,informationView,dateView;
    public EditText memoInput;
    public TextView errorView,balanceView;
    public ScrollView scrollView;
    /**
     * When true, the focus listener shows the error background and scrolls to the error view
     * instead of the normal focus handling.
     */
    public boolean hasError = false;
    public boolean firstInput = true;
    public Handler handler;
    public ConstraintLayout headLayout;
    /**
     * Both formats group thousands with commas: amountFormat turns 1234567.5 into "1,234,567.50",
     * and integerFormat turns 1234567 into "1,234,567".
     */
    public DecimalFormat amountFormat,integerFormat;
    public DTOBankTransactionData transactionData;
    /**
     * memoText is the memo as loaded and is the baseline for every change check; sceneType is
     * forwarded to the presenter to choose where a successful save navigates.
     */
    public String memoText,sceneType;
    public SetMemoScenePresenter presenter;
    public AppCompatButton saveButton,deleteButton;

    /**
     * On each press, hides the soft keyboard and clears focus when the focused view is an EditText
     * and the touch lands outside it; the event is then always dispatched as usual, so the tapped
     * view still receives it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                IBinder windowToken = v.getWindowToken();
                // Without a window token the keyboard is left alone, but focus is still cleared
                // below.
                if (windowToken != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
                }
                v.clearFocus();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when v is an EditText and the touch lies outside its rectangle in window
     * coordinates; the comparisons are strict, so a touch exactly on an edge counts as outside.
     * Example: a field at left 0, top 300, 1080 wide and 120 high gives bottom 420, so a touch at
     * y=450 returns true. Null or non-EditText views return false.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] leftTop = { 0, 0 };
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_memo_scene);
        // The presenter must get initView before getMemoData, because initView is what creates its
        // model; mPresenter hands the same instance to the base activity.
        presenter = new SetMemoScenePresenter();
        presenter.initView(this);
        mPresenter = presenter;
        amountFormat = new DecimalFormat(",##0.00");
        integerFormat = new DecimalFormat(",##0");
        Intent intent = getIntent();
        transactionData = (DTOBankTransactionData)intent.getExtras().get(IntentName.SET_MEMO_SCENE_INTENT_DTO);
        sceneType = intent.getStringExtra(IntentName.SET_MEMO_SCENE_TYPE_KEY);
        // Everything below runs in the fetch callback; on a fetch error the presenter passes an
        // empty string here, so the screen opens with an empty memo.
        presenter.getMemoData(transactionData.getAccountId(), transactionData.getTransactionIndexNo(), transactionData.getBankTransactionDataId(), memo -> {
            memoText = memo;
            initFindById();
            // 画面にデータを設定する
            setValue();
            // While the memo text can scroll, the parent ScrollView is stopped from taking the
            // gesture until the finger lifts; returning false lets the EditText still handle the
            // touch itself.
            memoInput.setOnTouchListener((v, event) -> {
                if (v.getId() == R.id.memo && presenter.canVerticalScroll(memoInput)) { // 触碰的组件是文本编辑框则执行如下程序判断，规则:文本可上下滚动的则消费点击事件，否则放行，默认放行所有其它子组件的点击操作
                    v.getParent().requestDisallowInterceptTouchEvent(true); // 禁用父组件的点击事件
                    if (event.getAction() == MotionEvent.ACTION_UP) // 检测到手指离开
                        v.getParent().requestDisallowInterceptTouchEvent(false); // 允许父组件的点击事件
                }
                return false;
            });
            // The error state takes priority over focus: the error background and scroll-to-error
            // are applied whether the field gained or lost focus. Without an error, gaining focus
            // clears the hint and scrolls the header out of view, and losing focus restores the
            // hint and hides the error text.
            memoInput.setOnFocusChangeListener((v, isFocused) ->{
                if (hasError) {
                    handler = new Handler();
                    handler.postDelayed(scrollToErrorTask, 100);
                    memoInput.setBackgroundResource(R.drawable.secondscene_editviewerror);
                } else if (isFocused){
                    memoInput.setBackgroundResource(R.drawable.shape_corner);
                    memoInput.setHint("");
                    handler = new Handler();
                    handler.postDelayed(scrollToTopTask, 100);
                } else{
                    memoInput.setBackgroundResource(R.drawable.text_view_background);
                    memoInput.setHint(getResourceString(R.string.setmemoscene_memos));
                    errorView.setVisibility(View.GONE);
                }
            });
            // init TitleBar
            TitleBar titleBar = findViewById(R.id.title_bar);
            titleBar.setBackgroundColor(getResources().getColor(R.color.colorPrimaryBlue, null));
            titleBar.setTitle(R.string.title_setmemo_name);
            titleBar.setTitleColor(Color.WHITE);
            titleBar.bringToFront();
            titleBar.setLeftImageResource(R.mipmap.title_back_white);
            // Double taps are ignored; goBack closes at once when the input equals the loaded
            // memo, otherwise it asks before discarding.
            titleBar.setLeftClickListener(view -> {
                if (CheckClickHelper.isTwoClick()) {
                    return;
                }
                presenter.goBack(memoText, memoInput.getText().toString());
            });
            // Added last, so the setText(memoText) inside setValue runs before the watcher is
            // attached.
            memoInput.addTextChangedListener(new MemoTextWatcher(this));
        });
    }

    public final void initFindById(){
        scrollView = findViewById(R.id.scrollView);
        headLayout = findViewById(R.id.head_layout);
        typeView = findViewById(R.id.transaction_type);
        amountView = findViewById(R.id.transaction_amount);
        currencyView = findViewById(R.id.currency_code);
        informationView = findViewById(R.id.transaction_information);
        dateView = findViewById(R.id.transaction_date);
        memoInput = findViewById(R.id.memo);
        memoInput.clearFocus();
        TextView textDelete = findViewById(R.id.textView3);
        errorView = findViewById(R.id.tv_set_memo_error);
        balanceView = findViewById(R.id.memoBalanceAmount);
        saveButton = findViewById(R.id.btn_set_memo_save);
        deleteButton = findViewById(R.id.btn_set_memo_delete);
        saveButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
    }
    /**
     * Fills the header, amount, description, memo and date from the transaction, then sets the
     * initial button states.
     */
    public void setValue() {
        String currencyCode = transactionData.getCurrencyCode();
        Double transactionAmount = Double.parseDouble(transactionData.getTransactionAmount());
        String transactionType = transactionData.getTransactionType();
        Intent intent = getIntent();
        DTOBankAccountInfoData accountInfoDTO = (DTOBankAccountInfoData)intent.getExtras().get(IntentName.TRANS_ACTION_LIST_SCENE_DTO);
        String additionalAccountType = (String)intent.getExtras().get(IntentName.SET_MEMO_ADDITIONALTYPE);
        String displayBlanceText = (String)intent.getExtras().get(IntentName.TRANS_ACTION_LIST_SCENE_LIST_BALANCE);
        String balanceString;
        // A non-empty balance text passed in the intent is shown as is; otherwise the text is
        // built from the transaction balance, and an empty balance shows the no-balance string.
        if (displayBlanceText != null && !"".equals(displayBlanceText)) {
            balanceString = displayBlanceText;
            balanceView.setText(balanceString);
        } else {
            if ("".equals(transactionData.getBalance())) {
                balanceString = getContext().getString(R.string.setmemoscene_noBalanceText_01);
            } else {
                String replaceBalance = StringHelper.getFormatAmount(transactionData.getBalance(),transactionData.getCurrencyCode());
                // For JPY the prefix is chosen from the account info DTO's additional type first,
                // then from the intent's additional type; with neither, the formatted amount gets
                // no prefix.
                if ("JPY".equals(currencyCode)) {
                    if (accountInfoDTO != null) {
                        if ("カードローン".equals(accountInfoDTO.getAdditionalAccountType())) {
                            balanceString = getContext().getString(R.string.setmemoscene_balanceText_01) + replaceBalance;
                        } else {
                            balanceString = getContext().getString(R.string.setmemoscene_balanceText_02) + replaceBalance;
                        }
                    } else if (additionalAccountType != null) {
                        if ("カードローン".equals(additionalAccountType)) {
                            balanceString = getContext().getString(R.string.setmemoscene_balanceText_01) + replaceBalance;
                        } else {
                            balanceString = getContext().getString(R.string.setmemoscene_balanceText_02) + replaceBalance;
                        }
                    } else {
                        balanceString = replaceBalance;
                    }
                    // Every JPY branch, including the one with no prefix, ends with the currency
                    // suffix resource; other currencies end with their raw code.
                    balanceString = CommonHelper.newBuilder(balanceString).append(getResourceString(R.string.setmemoscene_currency)).toString();
                } else {
                    balanceString = getContext().getString(R.string.setmemoscene_balanceText_02) + replaceBalance + currencyCode;
                }
            }
            balanceView.setText(balanceString);
        }
        // 金額、種別、通貨単位
        if (currencyCode.equals(getResourceString(R.string.setmemoscene_code))) {
            currencyView.setText(R.string.setmemoscene_currency);
            // Only types "1" and "2" set the type label and signed amount; any other type leaves
            // both views unchanged.
            if ("1".equals(transactionType)) {
                typeView.setText(R.string.setmemoscene_type_1);
                setAmountText(String.format("+%s", integerFormat.format(transactionAmount)));
            } else if ("2".equals(transactionType)) {
                typeView.setText(R.string.setmemoscene_type_2);
                setAmountText(String.format("-%s", integerFormat.format(transactionAmount)));
            }
        } else {
            currencyView.setText(currencyCode);
            if ("1".equals(transactionType)) {
                typeView.setText(R.string.setmemoscene_type_1);
                setAmountText(String.format("+%s", amountFormat.format(transactionAmount)));
            } else if ("2".equals(transactionType)) {
                typeView.setText(R.string.setmemoscene_type_2);
                setAmountText(String.format("-%s", amountFormat.format(transactionAmount)));
            }
        }
        // 明細説明
        if (transactionData.getTransactionInformation().length() > 50) {
            informationView.setText(transactionData.getTransactionInformation().substring(0, 50) +"...");
        } else {
            informationView.setText(transactionData.getTransactionInformation());
        }
        // メモ欄の記述
        memoInput.setText(memoText);
        // データ表示日
        Date date = transactionData.getTransactionDate();
        dateView.setText(DateHelper.getDateWithE(date, "yyyy年M月d日(E)"));

        LogHelper.e("---品質改善ITB確認用---","ログstart_テーマ②-1箇所No.100_ログend");
        presenter.memoDate(date);
        LogHelper.e("---品質改善ITB確認用---","ログstart_テーマ②-1箇所No.72_ログend");
        // Delete is enabled only when a memo was stored. Save starts disabled, because the input
        // was just set to memoText and so compares as unchanged.
        presenter.changeDeleteButtonStatus(deleteButton, memoText);
        presenter.changeSaveButtonStatus(saveButton, memoText, memoInput.getText().toString());
    }

    /**
     * Shrinks the amount font until the text fits the screen width left after the type and
     * currency labels and a 48dp margin.
     */
    public final void setAmountText(String amountText) {
        amountView.setText(amountText);
        TextView[] otherViews =  { typeView, currencyView };
        // 1. remain space = (screen width) - measureText(otherViews)
        float remainSpace = (float)getResources().getDisplayMetrics().widthPixels;
        for (TextView otherView : otherViews){
            remainSpace -= otherView.getPaint().measureText(otherView.getText().toString());
        }
        // 2. reserve 48dp of horizontal space
        remainSpace -= StringHelper.dip2px(this,48);
        // 3. font size settings
        float maxFontSize = 36; float minFontSize = 20;
        // The loop starts from the pixel size the view reports after this setting and lowers it by
        // 1 per pass, reapplying it each time. It stops when the text fits or once the value has
        // dropped below minFontSize, and that last value has already been applied.
        amountView.setTextSize(maxFontSize);  // Just initial setting
        float adaptiveFontSize = amountView.getTextSize();
        while (amountView.getPaint().measureText(amountView.getText().toString()) > remainSpace){
            adaptiveFontSize -= 1.0f;
            amountView.setTextSize(adaptiveFontSize);
            if(adaptiveFontSize < minFontSize) { break; }
        }
    }

    /**
     * Double taps are dropped. Save sends the current input; delete only opens a confirmation
     * dialog, whose confirm path saves an empty memo.
     */
    @Override
    public void onClick(View view) {
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        switch (view.getId()){
            case R.id.btn_set_memo_save:
                presenter.setMemoData(transactionData.getAccountId(), transactionData.getTransactionIndexNo(), transactionData.getBankTransactionDataId(), memoInput.getText().toString(), sceneType, transactionData);
                break;
            case R.id.btn_set_memo_delete:
                presenter.showDeleteDialog(transactionData.getAccountId(), transactionData.getTransactionIndexNo(), transactionData.getBankTransactionDataId(), sceneType, transactionData);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        sendFirebaseScreenView(FirebaseHelper.ScreenID.SetMemoScene, SetMemoSceneActivity.class.getSimpleName());
        setWindowStatusBarColor(R.color.colorPrimaryBlue, true);
    }

    /**
     * The back key goes through the same unsaved-change check as the title bar's back button;
     * super is not called for any key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            presenter.goBack(memoText, memoInput.getText().toString());
        }
        return false;
    }

    @Override
    public void moveToNextPage(Intent intent) {
        startActivity(intent);
    }

    /**
     * Closes the screen with the left-to-right slide used by the presenter's navigation.
     */
    @Override
    public void back_finish() {
        finish();
        overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
    }

    /**
     * Scrolls by the header height so the memo field sits near the top; it is posted 100 ms after
     * focus is gained.
     */
    public Runnable scrollToTopTask = new Runnable(){
        @Override
        public void run() {
            scrollView.smoothScrollTo(0, headLayout.getHeight());
        }
    };

    /**
     * Scrolls past both the header and the error text so the error message stays in view.
     */
    public Runnable scrollToErrorTask = new Runnable() {
        @Override
        public void run() {
            scrollView.smoothScrollTo(0, headLayout.getHeight() + errorView.getHeight());
        }
    };
}
