/*
 * Screen where the user enters a transfer amount for a source account chosen on an earlier screen.
 * onCreate finds the views and attaches listeners. It then reads a scene type, a show type and,
 * for show type 3, an origin flag from the launching intent, and passes the matching serializable
 * extra to initViewFromTransferDetailsEntryScene. That method stores the extra in fields and fills
 * the account labels. onClick later reads those fields: scene type 106 hands the trimmed amount
 * back to the caller as an activity result, while scene type 101 writes it into the reminder
 * object and forwards that to the account name editor screen.
 */
package jp.co.solsanex.banking.presentation.views.TransferAmountInputScene;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountFromList;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOSelectTransferResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferTargetInfoResult;
import jp.co.solsanex.banking.presentation.views.AccountNameEditorScene.AccountNameEditorSceneActivity;
import jp.co.solsanex.banking.presentation.views.Common.DTOCreateReminder;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.HoverViewContainer;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;

import unnamed.TransferAmountEditorActionListener;
import unnamed.AmountTextWatcher;
import unnamed.TransferAmountInputPresenter;

public class TransferAmountInputSceneActivity extends BaseActivity implements BaseView , View.OnClickListener {

    public TransferAmountInputPresenter presenter;

    public RelativeLayout moveLayout;
    /**
     * On a press or drag inside the move layout, this sets the hover container's move flag.
     * Returning false leaves the event unconsumed, so the layout's own touch handling still runs.
     */
    public View.OnTouchListener touchListener=new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    hoverViewContainer.setMoveFlag(true);

                    break;
                default:
                    break;
            }
            return false;
        }
    };
    public HoverViewContainer hoverViewContainer;
    public TextView titleTextView;
    public TextView branchNameTextView;
    public TextView accountTypeTextView;
    public TextView accountNoTextView;
    public TextView availableBalanceTitleView;
    public TextView availableBalanceView;
    public EditText amountEditText;
    public TextView messageTextView;
    public TextView amountErrorTextView;
    public Button saveButton;
    public Button backButton;
    public RelativeLayout amountInputLayout;

    /**
     * Both stay 0 if onCreate matches no intent branch; with scene type 0 the save button's case
     * does nothing.
     */
    public int sceneType=0;
    public int showType=0;
    /**
     * Only meaningful for show type 3, where "0" picks selectTransferResult and "1" picks
     * transferTargetInfo as the label source; every other call passes an empty string.
     */
    public String originFlag;
    /**
     * Of accountFrom, accountInfo, selectTransferResult and transferTargetInfo, onCreate passes at
     * most one non-null value; reminder is set only for scene type 101.
     */
    public DTOAccountFromList accountFrom;
    public DTOAccountInfo accountInfo;
    public DTOCreateReminder reminder;
    public DTOSelectTransferResult selectTransferResult;
    public DTOTransferTargetInfoResult transferTargetInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_amount_input_scene);

        //设置presenter
        presenter = new TransferAmountInputPresenter();
        // The intent handling below and both save paths in onClick reach this activity through
        // presenter.baseView.
        presenter.initView(this);
        mPresenter = presenter;

        moveLayout=findViewById(R.id.rl_move);

        moveLayout.setOnTouchListener(touchListener);

        // The touch listener attached just above dereferences this field, so it must be assigned
        // before any touch can reach the move layout.
        hoverViewContainer=findViewById(R.id.hvc_ll);

        hoverViewContainer.setActivity(this);

        messageTextView = findViewById(R.id.tv_message);

        amountEditText=findViewById(R.id.et_amount);

        // The amount field is made focusable by key and by touch, and it requests focus, so input
        // starts there when the screen opens.
        amountEditText.setFocusable(true);
        amountEditText.requestFocus();
        amountEditText.setFocusableInTouchMode(true);
        amountEditText.requestFocusFromTouch();


        saveButton=findViewById(R.id.btn_save);
        saveButton.setOnClickListener(this);
        // Save starts disabled, and no line in this class enables it again.
        saveButton.setEnabled(false);

        backButton=findViewById(R.id.btn_back);
        backButton.setOnClickListener(this);

        titleTextView=findViewById(R.id.tv_title);
        branchNameTextView=findViewById(R.id.tv_branchname);
        accountTypeTextView=findViewById(R.id.tv_type);
        accountNoTextView=findViewById(R.id.tv_account_no);
        amountErrorTextView=findViewById(R.id.tv_amount_input_error);
        amountInputLayout=findViewById(R.id.rl_amount_input);

        amountInputLayout=findViewById(R.id.rl_amount_input);

        ScrollView scrollView=findViewById(R.id.srv_main);

        availableBalanceTitleView=findViewById(R.id.tv_available_balance_title);
        availableBalanceView=findViewById(R.id.tv_available_balance);

        // Both amount listeners receive this activity, so they can reach its public views and
        // fields.
        amountEditText.setOnEditorActionListener(new TransferAmountEditorActionListener(this));
        amountEditText.addTextChangedListener(new AmountTextWatcher(this));

        // Initialize the view from the launching intent's extras
        BasePresenter basePresenter = this.presenter;
        Intent intent = ((TransferAmountInputSceneActivity) basePresenter.baseView).getIntent();
        // Missing extras default to 0, which matches neither branch below and leaves the layout's
        // default texts in place.
        int type = intent.getIntExtra(IntentName.AMOUNT_INPUT_SCENE_TYPE_KEY, 0);
        int show = intent.getIntExtra(IntentName.AMOUNT_INPUT_SCENE_TYPE_KEY_SHOW, 0);
        // For scene type 106, the class of the DTO extra depends on the show type: 1 is a
        // DTOAccountFromList, 2 is a DTOAccountInfo, and 3 is a DTOSelectTransferResult or a
        // DTOTransferTargetInfoResult, chosen by the origin flag. An extra of another class fails
        // the cast with a ClassCastException.
        if (type == 106) {
            if (show == 2) {
                DTOAccountInfo dtoAccountInfo = (DTOAccountInfo) intent.getSerializableExtra(IntentName.AMOUNT_INPUT_SCENE_TYPE_KEY_DTO);
                ((TransferAmountInputSceneActivity) basePresenter.baseView)
                        .initViewFromTransferDetailsEntryScene(type, show, "", null, dtoAccountInfo, null,
                        null, null);
            } else if (show == 1) {
                DTOAccountFromList dtoAccountFromList = (DTOAccountFromList) intent.getSerializableExtra(IntentName.AMOUNT_INPUT_SCENE_TYPE_KEY_DTO);
                ((TransferAmountInputSceneActivity) basePresenter.baseView)
                        .initViewFromTransferDetailsEntryScene(type, show, "", dtoAccountFromList, null, null,
                        null, null);
            } else if (show == 3) {
                String flag = intent.getStringExtra(IntentName.AMOUNT_INPUT_SCENE_TYPE_KEY_ORIGIN_FLG);
                // An origin flag other than "0" or "1", including a null one, skips initialisation
                // entirely.
                if ("0".equals(flag)) {
                    DTOSelectTransferResult dtoSelectTransferResult = (DTOSelectTransferResult) intent.getSerializableExtra(IntentName.AMOUNT_INPUT_SCENE_TYPE_KEY_DTO);
                    ((TransferAmountInputSceneActivity) basePresenter.baseView)
                            .initViewFromTransferDetailsEntryScene(type, show, flag, null, null, null,
                            dtoSelectTransferResult, null);
                } else if ("1".equals(flag)) {
                    DTOTransferTargetInfoResult dtoTransferTargetInfoResult = (DTOTransferTargetInfoResult) intent.getSerializableExtra(IntentName.AMOUNT_INPUT_SCENE_TYPE_KEY_DTO);
                    ((TransferAmountInputSceneActivity) basePresenter.baseView)
                            .initViewFromTransferDetailsEntryScene(type, show, flag, null, null, null,
                            null, dtoTransferTargetInfoResult);
                }
            }
        } else if (type == 101) {
            if (show == 2) {
                DTOCreateReminder dtoCreateReminder = (DTOCreateReminder) intent.getSerializableExtra(IntentName.AMOUNT_INPUT_SCENE_TYPE_KEY_DTO);
                // A missing extra makes dtoCreateReminder null, and this getter call then throws a
                // NullPointerException.
                DTOAccountInfo dtoAccountInfoFrom = dtoCreateReminder.getDtoAccountInfoFrom();
                ((TransferAmountInputSceneActivity) basePresenter.baseView)
                        .initViewFromTransferDetailsEntryScene(type, show, "", null, dtoAccountInfoFrom,
                        dtoCreateReminder, null, null);
            } else if (show == 1) {
                DTOCreateReminder dtoCreateReminder = (DTOCreateReminder) intent.getSerializableExtra(IntentName.AMOUNT_INPUT_SCENE_TYPE_KEY_DTO);
                DTOAccountFromList dtoAccountFrom = dtoCreateReminder.getDtoAccountFrom();
                ((TransferAmountInputSceneActivity) basePresenter.baseView)
                        .initViewFromTransferDetailsEntryScene(type, show, "", dtoAccountFrom, null,
                        dtoCreateReminder, null, null);
            }
        }
    }

    /**
     * This runs on every return to the screen, so the Firebase screen view is sent each time, not
     * only after creation.
     */
    @Override
    public void onResume() {
        super.onResume();

        /* FireBase送信 */
        sendFirebaseScreenView(FirebaseHelper.ScreenID.TransferAmountInputScene,
                TransferAmountInputSceneActivity.class.getSimpleName());

        // 设置状态栏透明度
        setWindowStatusBarColorAlpha();
    }

    /**
     * Starts the caller's intent without finishing this screen.
     */
    @Override
    public void moveToNextPage(Intent intent) {
        startActivity(intent);
    }

    /**
     * 初始化振込/振替金額入力画面
     */
    public void initViewFromTransferDetailsEntryScene(int sceneType, int showType, String originFlag, DTOAccountFromList dtoAccountFromList,
                                                     DTOAccountInfo dtoAccountInfo, DTOCreateReminder dtoCreateReminder,
                                                     DTOSelectTransferResult selectTransferResult, DTOTransferTargetInfoResult dtoTransferTargetInfoResult){

        // Every argument is stored first, nulls included, because onClick later reads sceneType,
        // showType and reminder from these fields.
        this.sceneType = sceneType;
        this.showType = showType;
        this.originFlag = originFlag;

        this.reminder = dtoCreateReminder;
        this.accountFrom = dtoAccountFromList;
        this.accountInfo = dtoAccountInfo;

        this.selectTransferResult = selectTransferResult;
        this.transferTargetInfo = dtoTransferTargetInfoResult;

        // Show types 1 and 2 read the account object without a null check, so the caller must pass
        // the one matching the show type. Show type 2 also replaces the title and message.
        if (showType==1){
            branchNameTextView.setText(accountFrom.getBranchFrom());
            accountTypeTextView.setText(accountFrom.getAccountTypeFrom());
            accountNoTextView.setText(accountFrom.getAccountNoFrom());
        }else if(showType==2){
            titleTextView.setText(R.string.amount_input_scence_09);
            messageTextView.setText(R.string.amount_input_scence_10);
            branchNameTextView.setText(accountInfo.getBranch());
            accountTypeTextView.setText(accountInfo.getAccountType());
            accountNoTextView.setText(accountInfo.getAccountNo());
         }else if(showType==3) {

                if ("0".equals(originFlag)) {
                    branchNameTextView.setText(selectTransferResult.getTransBranchFrom());
                    accountTypeTextView.setText(selectTransferResult.getTransAccountTypeFrom());
                    accountNoTextView.setText(selectTransferResult.getTransAccountNoFrom());
                    updateAvailableBalance(selectTransferResult.getTransAvailableBalanceFrom());
                } else if ("1".equals(originFlag)) {
                    branchNameTextView.setText(transferTargetInfo.getTransBranchFrom());
                    accountTypeTextView.setText(transferTargetInfo.getTransAccountTypeFrom());
                    accountNoTextView.setText(transferTargetInfo.getTransAccountNoFrom());
                    updateAvailableBalance(transferTargetInfo.getTransAvailableBalanceFrom());
                }
        }

        // Editing the amount of a reminder
        if(sceneType==101){
            titleTextView.setText(R.string.amount_input_scence_14);
            messageTextView.setText(R.string.amount_input_scence_15);
            amountEditText.setText(reminder.getTransactionAmount());
            saveButton.setText(R.string.amount_input_scence_19);
        }

    }

    /*
    出金可能金額の画面表示と非表示を制御するメソッド
     */
    public final void updateAvailableBalance(String availableBalance){
        // Only an exact empty string hides the balance. Null or whitespace takes the visible
        // branch, and a null value makes setText show nothing.
        if("".equals(availableBalance)){
            availableBalanceTitleView.setVisibility(View.GONE);
            availableBalanceView.setVisibility(View.GONE);
        }else{
            availableBalanceTitleView.setVisibility(View.VISIBLE);
            availableBalanceView.setVisibility(View.VISIBLE);
            availableBalanceView.setText(availableBalance);
        }
    }

    /**
     * Strips no-break spaces, the yen sign and every comma; for example, "1,234,567円" becomes
     * "1234567". Regular spaces, a decimal point and any other characters are kept.
     */
    public static String removeAmountFormatting(TransferAmountInputSceneActivity activity, String amount) {
        String res = amount.replace("\u00A0", "").replace("円", "");
        String[] arr = res.split(",");
        StringBuilder sb = new StringBuilder();
        for (String as : arr) {
            sb.append(as);
        }
        return sb.toString();
    }

    @Override
    public void onClick(View view) {
        // Clicks for which CheckClickHelper.isTwoClick() reports true are ignored for both
        // buttons.
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        // Clicks from any other view id match no case and do nothing.
        switch (view.getId()) {
            //← ボタン処理
            case R.id.btn_back:
                finish();
                // Uses no enter animation for the screen underneath while this one fades downward.
                overridePendingTransition(0,R.anim.down_fade_out);
                break;
            //登録ボタン処理
            case R.id.btn_save:
                if(sceneType==106){
                    // The result code given to setResult is the scene type, 106, so the caller has
                    // to check for that code rather than RESULT_OK.
                    String enterValue=amountEditText.getText().toString().trim();
                    // Return the entered amount to the previous screen
                    Intent intent = new Intent();
                    intent.putExtra(IntentName.DATARESULT, enterValue);
                    presenter.baseView.setResult(this.sceneType, intent);
                    presenter.baseView.finish();
                    presenter.baseView.overridePendingTransition(0, R.anim.down_fade_out);
                }else if(sceneType==101){

                    // Scene 101 stores the untrimmed text in the reminder and passes the reminder
                    // on with the same scene and show types. This screen then finishes, so going
                    // back from the editor skips it.
                    reminder.setTransactionAmount(amountEditText.getText().toString());
                    Intent intent = new Intent((Context) presenter.baseView, AccountNameEditorSceneActivity.class);
                    intent.putExtra(IntentName.ACCOUNT_NAME_EDITOR_SCENE_TYPE_KEY, this.sceneType);
                    intent.putExtra(IntentName.ACCOUNT_NAME_EDITOR_SCENE_TYPE_KEY_SHOW, this.showType);
                    intent.putExtra(IntentName.ACCOUNT_NAME_EDITOR_SCENE_TYPE_KEY_DTO, this.reminder);
                    presenter.baseView.startActivity(intent);
                    presenter.baseView.finish();
                    presenter.baseView
                            .overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);

                }

                break;
        }
    }


}
