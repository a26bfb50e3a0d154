/*
 * Shows the payee-selection screen: a list of registered transfer accounts, a list of past
 * transfers, and buttons for the receivers list, transfer history and a transfer to an
 * unregistered account. onCreate builds the views, covers them with Broccoli shimmer placeholders
 * and blocks all touches. It then reads the account result from the launching Intent and passes it
 * to initData, which fills both lists, removes the placeholders, re-enables touch and clears the
 * loading flag. onNewIntent repeats initData with the new Intent. onResume installs non-scrolling
 * layout managers and dividers. Taps on items and buttons either start the next Activity directly
 * or ask the presenter's model to load data first.
 */
package jp.co.solsanex.banking.presentation.views.SelectPayeeScene;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Objects;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountToList;
import jp.co.solsanex.banking.data.entity.usecase.DTOGetOwnTargetAccountResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransHistoryList;
import jp.co.solsanex.banking.presentation.views.Common.Constants;
import jp.co.solsanex.banking.presentation.views.Common.TitleBar;
import jp.co.solsanex.banking.presentation.views.ReceiversListScene.ReceiversListSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferDetailsEntryScene.TransferDetailsEntrySceneActivity;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.StringHelper;

import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.BroccoliGradientDrawable;

import unnamed.SelectPayeeScenePresenter;
import unnamed.CommonHelper;

/**
 * Acts as the View for SelectPayeeScenePresenter, which reaches back to it through
 * presenter.baseView. It is also the single click listener for the three buttons wired in
 * onCreate.
 */
public class SelectPayeeSceneActivity extends BaseActivity implements SelectPayeeSceneView,
        View.OnClickListener {
    /**
     * Intent extra key that both onCreate and onNewIntent require; requireNonNull throws if the
     * extra is absent.
     */
    public static final String KEY_OWN_TARGET_ACCOUNT_RESULT = "OWN_TARGET_ACCOUNT_RESULT";

    public RecyclerDetailsAdapter detailsAdapter;
    public RecyclerAmountInputAdapter amountInputAdapter;
    public Context context;
    /**
     * Result shown on screen and forwarded unchanged to every next screen; it stays null until
     * initData runs.
     */
    public DTOGetOwnTargetAccountResult ownTargetAccount;
    public Button transferHistoryButton;
    public Button receiversListButton;
    public ConstraintLayout constraButton;
    public RecyclerView amountInputRecycler;
    public RecyclerView detailsRecycler;
    public SelectPayeeScenePresenter presenter;
    public TextView receiversListReplaceView;
    public TextView transferHistoryReplaceView;

    /**
     * Copied from GlobalVariable once in onCreate and reused for both model calls made from this
     * screen.
     */
    public int customerId;
    /**
     * Created in onCreate before initData runs, so the first initData call always finds it
     * non-null and ends the loading state.
     */
    public Broccoli placeholder;

    //初回アクセス時はtrueとなる
    public boolean loading = true;

    @SuppressLint("RestrictedApi")
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the back key is intercepted; every other key goes straight to the superclass.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (loading) {
                // Returning true consumes the back press, so the user cannot leave while touches
                // are blocked and placeholders are showing.
                return true;
            } else {
                return super.dispatchKeyEvent(event);
            }
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs on every finish, including the title-bar back button, so leaving always plays the
        // left-to-right animation.
        overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
    }

    /**
     * データを設定
     *
     * @param accountResult 他行口座の一覧
     */
    public void initData(DTOGetOwnTargetAccountResult accountResult) {
        //金額入力シーンから振込データRecycler
        amountInputAdapter = new RecyclerAmountInputAdapter(context, accountResult.getAccountToList());
        // These adapters replace the empty ones created in onCreate, so the RecyclerViews switch
        // from placeholder rows to real data.
        amountInputRecycler.setAdapter(amountInputAdapter);
        //取引履歴詳細Recycler
        detailsAdapter = new RecyclerDetailsAdapter(context, accountResult.getTransHistoryList());
        detailsRecycler.setAdapter(detailsAdapter);

        this.ownTargetAccount = accountResult;

        //現状の表示を復帰する
        if (placeholder != null) {
            placeholder.removeAllPlaceholders();
            // Undoes the FLAG_NOT_TOUCHABLE set in onCreate; without this the screen would stay
            // unresponsive to touch.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            loading = false;
            // 受付をする本物のボタンを表示する
            receiversListButton.setVisibility(View.VISIBLE);
            // Both buttons are shown here before the empty-list checks below, so those checks can
            // still hide a button whose list is empty.
            transferHistoryButton.setVisibility(View.VISIBLE);
            // 受け取るデータ更新する
            amountInputAdapter.updateList(accountResult.getAccountToList());
            detailsAdapter.updateList(accountResult.getTransHistoryList());
            amountInputAdapter.notifyDataSetChanged();
            detailsAdapter.notifyDataSetChanged();
        }

        //金額入力シーンから振込アイテムクリック
        final TextView transferAmountLabel = findViewById(R.id.draw_from_a_list);
        // When there are no registered accounts, the list, its label and the receivers-list button
        // are all hidden; the history section below follows the same rule.
        if (accountResult.getAccountToList().size() == 0) {
            amountInputRecycler.setVisibility(View.GONE);
            transferAmountLabel.setVisibility(View.GONE);
            receiversListButton.setVisibility(View.GONE);
        }

        amountInputAdapter.setOnItemClickListener(new RecyclerAmountInputAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, DTOAccountToList item) {
                // Passes both the tapped account and the whole result, because the next screen
                // needs both.
                presenter.baseView
                        .moveToTransferDetailsEntrySceneFromSelect(item, accountResult);
            }
        });

        //取引画面詳細シーンから取引履歴項目クリック
        final TextView transferHistoryLabel = findViewById(R.id.transfer_from_history);
        if (accountResult.getTransHistoryList().size() == 0) {
            detailsRecycler.setVisibility(View.GONE);
            transferHistoryLabel.setVisibility(View.GONE);
            transferHistoryButton.setVisibility(View.GONE);
        }

        detailsAdapter.setOnItemClickListener(new RecyclerDetailsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, DTOTransHistoryList item) {
                // The transaction number and customer ID are captured at tap time. The loading
                // indicator is shown before the request, and the presenter callbacks handle both
                // success and failure.
                String transNo = item.getTransNo();
                SelectPayeeScenePresenter detailPresenter = presenter;
                int detailCustomerId = customerId;
                detailPresenter.baseView.showLoading();
                detailPresenter.model.moveToTransactionDetailsSceneFromSelectScenetwo(
                        transNo,
                        detailCustomerId,
                        result -> detailPresenter.onTransHistoryDetailLoaded(result),
                        error -> detailPresenter.onTransHistoryDetailFailed(error));
            }
        });
    }

    @Override
    public void moveToTransferDetailsEntrySceneFromSelect(DTOAccountToList dtoAccountToList,
                                                          DTOGetOwnTargetAccountResult ownTargetAccount) {
        // Opens the transfer-entry screen for a registered account. It sets type "1", turns on the
        // reminder flag and passes the account plus the full result.
        SelectPayeeSceneActivity view = presenter.baseView;
        Intent intent = new Intent(view.getContext(), TransferDetailsEntrySceneActivity.class);
        intent.putExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_DTO_ACCOUNTTOLIST, dtoAccountToList);
        intent.putExtra(IntentName.TRANSFER_COMPLETED_NEED_CREATE_REMINDER_FLAG, true);
        intent.putExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_TYPE, "1");
        intent.putExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_DTO_GRTOWN, ownTargetAccount);
        presenter.baseView.moveToNextPage(intent);
        // Called after startActivity so that the right-to-left animation applies to this
        // transition.
        presenter.baseView
                .overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }

    @Override
    public void moveToNextPage(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Any tap is ignored while CheckClickHelper.isTwoClick() returns true; the title-bar back
        // listener uses the same guard.
        if (CheckClickHelper.isTwoClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.button_receiverslistscene: {
                Intent intent = new Intent(presenter.baseView.getContext(),
                        ReceiversListSceneActivity.class);
                // Opens the receivers list with flag 1 and the reminder flag on, and hands over
                // the current account result.
                intent.putExtra(IntentName.RECEIVERS_LIST_SCENE_FLG, 1);
                intent.putExtra(IntentName.TRANSFER_COMPLETED_NEED_CREATE_REMINDER_FLAG, true);
                intent.putExtra(IntentName.RECEIVERS_LIST_SCENE_DTO, ownTargetAccount);
                presenter.baseView.moveToNextPage(intent);
                presenter.baseView
                        .overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
                break;
            }
            case R.id.buttonTransferHistoryScene: {
                SelectPayeeScenePresenter historyPresenter = presenter;
                // Nothing navigates here directly. The model loads the transfer targets for
                // customerId, and the presenter's loaded or failed callback takes over.
                historyPresenter.baseView.showLoading();
                historyPresenter.model.moveToTransferHistorySceneFromSelectScene(customerId,
                        result -> historyPresenter.onTransferTargetLoaded(result),
                        error -> historyPresenter.onTransferTargetFailed(error));
                break;
            }
            case R.id.constrabutton: {
                // The unregistered-transfer button logs a Firebase event first. It then opens
                // transfer entry with type "8", the every-transfer confirmation type and the
                // current account result.
                sendFirebaseEvent(FirebaseHelper.EventID.TransferUnregisteredBTN);
                Intent intent = new Intent((Context) presenter.baseView, TransferDetailsEntrySceneActivity.class);
                intent.putExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_TYPE, "8");
                intent.putExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_TRANSFER_TYPE,
                        Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_EVERY_TRANS);
                intent.putExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_DTO_GRTOWN, ownTargetAccount);
                presenter.baseView.startActivity(intent);
                presenter.baseView
                        .overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //ページを設定します。
        setContentView(R.layout.activity_select_payee_scene);

        // The context must be set before initData and addBroccoliViewsAlpha run, because both read
        // it.
        context = this.getContext();
        constraButton = findViewById(R.id.constrabutton);
        receiversListButton = findViewById(R.id.button_receiverslistscene);
        transferHistoryButton = findViewById(R.id.buttonTransferHistoryScene);
        receiversListReplaceView = findViewById(R.id.button_receiverslistscene_replace);
        transferHistoryReplaceView = findViewById(R.id.buttonTransferHistoryScene_replace);
        constraButton.setOnClickListener(this);
        receiversListButton.setOnClickListener(this);
        transferHistoryButton.setOnClickListener(this);

        presenter = new SelectPayeeScenePresenter();
        presenter.initModel(this);
        // Also stores the presenter in the base class's mPresenter field.
        mPresenter = presenter;

        amountInputRecycler = findViewById(R.id.recyclerview_transferamountlnputscene);
        detailsRecycler = findViewById(R.id.recyclerview_transactiondetailsscene);

        //title
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setBackgroundColor(Color.WHITE);
        titleBar.setTitle(R.string.title_select_payee_scene);
        titleBar.setTitleSize(StringHelper.px2dip(getContext(),
                StringHelper.sp2px(getContext(), 16)));

        titleBar.setTitleBold();
        titleBar.setTitleColor(Color.BLACK);
        titleBar.setLeftImageResource(R.mipmap.title_back);

        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CheckClickHelper.isTwoClick()) {
                    return;
                }

                finish();
            }
        });
        titleBar.setStatusBarColor(this, R.color.colorWhite);

        // Read before initData so that item clicks in the history list already have a customer ID.
        customerId = GlobalVariable.customerId;

        // Empty adapters let setRecyclerBlank below draw grey placeholder rows before any data is
        // bound.
        if (amountInputAdapter == null) {
            amountInputAdapter = new RecyclerAmountInputAdapter(context, new ArrayList<DTOAccountToList>());
        }
        amountInputRecycler.setAdapter(amountInputAdapter);

        if (detailsAdapter == null) {
            detailsAdapter = new RecyclerDetailsAdapter(context, new ArrayList<DTOTransHistoryList>());
        }
        detailsRecycler.setAdapter(detailsAdapter);

        // ボタンを先に非表示する
        receiversListButton.setVisibility(View.GONE);
        // The real buttons stay hidden while their replacement text views show the shimmer;
        // initData makes the buttons visible again.
        transferHistoryButton.setVisibility(View.GONE);
        // placeholderを初期化
        placeholder = new Broccoli();
        // placeholderを追加
        addBroccoliViewsAlpha(placeholder, receiversListReplaceView, transferHistoryReplaceView);
        // ぼかしGradientを開始
        placeholder.show();
        // 金額入力シーンから振込と取引履歴詳細の灰色Gradient表示
        amountInputAdapter.setRecyclerBlank();
        detailsAdapter.setRecyclerBlank();
        // ボタンクリックできないように設定する
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        // intentを受け取る
        Intent beforeIntent = getIntent();
        // A missing extra throws NullPointerException here, so any caller starting this Activity
        // must supply KEY_OWN_TARGET_ACCOUNT_RESULT.
        DTOGetOwnTargetAccountResult ownTargetAccountResult =
                (DTOGetOwnTargetAccountResult) Objects.requireNonNull(beforeIntent.getSerializableExtra(KEY_OWN_TARGET_ACCOUNT_RESULT));

        // 取れた データから画面を初期化します
        initData(ownTargetAccountResult);
    }

    /**
     * Gives each view a shimmer that runs from secondary gray to 80% white, with a 2dp corner
     * radius, a 1000 ms cycle and a linear interpolator.
     */
    public void addBroccoliViewsAlpha(Broccoli broccoli, View... views) {
        int length = views.length;
        // the helper adds the placeholder and returns the next index
        for (int i = 0; i < length; ) {
            // The loop has no increment of its own, so its progress depends on the index returned
            // from addPlaceholderSum, which is given the current index and a step of 1.
            i = CommonHelper.addPlaceholderSum(CommonHelper.placeholderBuilderFor(views[i]),
                    new BroccoliGradientDrawable(
                            context.getResources().getColor(R.color.colorSecondaryGray, null),
                            context.getResources().getColor(R.color.colorWhiteOpacity80, null),
                            StringHelper.dip2px(context, 2), 1000,
                            new LinearInterpolator()),
                    broccoli, i, 1);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored Intent makes the getIntent call below read the new extras instead
        // of those from the first launch.
        setIntent(intent);

        DTOGetOwnTargetAccountResult ownTargetAccountResult =
                (DTOGetOwnTargetAccountResult) Objects.requireNonNull(getIntent().getSerializableExtra(KEY_OWN_TARGET_ACCOUNT_RESULT));
        // The lists are rebuilt from the new result. Touches are not blocked again here, because
        // placeholders are only re-added in onCreate.
        initData(ownTargetAccountResult);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen view on every resume, not only on first creation.
        sendFirebaseScreenView(FirebaseHelper.ScreenID.SelectPayeeScene, SelectPayeeSceneActivity.class.getSimpleName());
        amountInputRecycler = findViewById(R.id.recyclerview_transferamountlnputscene);
        // New layout managers that refuse vertical scrolling are installed on every resume, so the
        // lists never scroll on their own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //Linearmanager垂直スクロールバーを禁止する
                return false;
            }
        };
        detailsRecycler = findViewById(R.id.recyclerview_transactiondetailsscene);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //Linearmanager垂直スクロールバーを禁止する
                return false;
            }
        };

        // Each RecyclerView needs its own LayoutManager instance; that is why two separate
        // managers are created.
        amountInputRecycler.setLayoutManager(layoutManager);
        detailsRecycler.setLayoutManager(layoutManager2);
        // 再表示のたびに区切り線が重ならないようにする
        if (amountInputRecycler.getItemDecorationCount() == 0) {
            amountInputRecycler.addItemDecoration(new DividerItemDecoration(SelectPayeeSceneActivity.this, DividerItemDecoration.VERTICAL));
        }
        if (detailsRecycler.getItemDecorationCount() == 0) {
            detailsRecycler.addItemDecoration(new DividerItemDecoration(SelectPayeeSceneActivity.this, DividerItemDecoration.VERTICAL));
        }
    }
}
